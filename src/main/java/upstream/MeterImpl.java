/*
 * Bandwidth meter whose one member is the dispatcher PlayerImpl adds analytics to.
 */
package upstream;

public final class MeterImpl implements BandwidthMeter {
    public final EventDispatcher eventDispatcher = new EventDispatcher();
}
