package unnamed;

/**
 * Bytes received and sent, their largest single amounts, and the time they took (ms).
 */
public final class QosStats {
    public long totalRx;
    public long totalTx;
    public long maxRx;
    public long maxTx;
    public long totalTime;
}
