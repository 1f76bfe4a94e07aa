/*
 * Copies the start and end positions from a ClippingBuilder once, so later changes to the builder
 * do not change these values.
 */
package player;

public final class ClippingProperties {
    public final long startPositionMs;
    public final long endPositionMs;

    public ClippingProperties(ClippingBuilder builder) {
        startPositionMs = builder.startPositionMs;
        endPositionMs = builder.endPositionMs;
    }
}
