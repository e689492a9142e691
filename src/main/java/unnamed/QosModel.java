package unnamed;

/**
 * Adds up the traffic of finished requests. speed is the last request's bytes per ms, bandwidth
 * that of all requests so far.
 */
public final class QosModel {
    private final QosStats totals = new QosStats();
    public volatile double speed;
    public volatile double bandwidth;

    public synchronized QosStats calculateCurrentQos(QosStats sample) {
        totals.totalRx += sample.totalRx;
        totals.totalTx += sample.totalTx;
        totals.totalTime += sample.totalTime;
        totals.maxRx = Math.max(totals.maxRx, sample.totalRx);
        totals.maxTx = Math.max(totals.maxTx, sample.totalTx);
        if (sample.totalTime > 0) {
            speed = (sample.totalRx + sample.totalTx) / (double) sample.totalTime;
        }
        if (totals.totalTime > 0) {
            bandwidth = (totals.totalRx + totals.totalTx) / (double) totals.totalTime;
        }
        QosStats copy = new QosStats();
        copy.totalRx = totals.totalRx;
        copy.totalTx = totals.totalTx;
        copy.maxRx = totals.maxRx;
        copy.maxTx = totals.maxTx;
        copy.totalTime = totals.totalTime;
        return copy;
    }
}
