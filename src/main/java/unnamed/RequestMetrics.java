package unnamed;

/**
 * A request's timings: when it was sent, when the first byte and the last byte came back.
 */
public class RequestMetrics {
    public long sendTime;
    public long firstByteTime;
    public long endTime;
}
