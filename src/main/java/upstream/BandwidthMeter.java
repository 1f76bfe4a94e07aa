package upstream;

/** Estimates the network bandwidth; its listeners hear of the samples. */
public interface BandwidthMeter {
}
