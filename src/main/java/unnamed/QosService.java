/*
 * A process-wide singleton holding the current QoS value and its source, plus a Qoe and a
 * QosModel. refresh derives the value from the per-network-type estimates in qoe, and the level is
 * derived from the value by fixed thresholds.
 */
package unnamed;

/**
 * The network quality: a value in milliseconds (lower is better) and its level, 1 good to 4 bad.
 */
public final class QosService {
    private static QosService instance;

    public final Qoe qoe = new Qoe();
    public final QosModel qosModel = new QosModel();
    public volatile double qosValue;
    public volatile byte source;

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized QosService getInstance() {
        if (instance == null) {
            instance = new QosService();
        }
        return instance;
    }

    public double getQosValue() {
        return qosValue;
    }

    public int getQosLevel(double value) {
        // Values at or below 0 are already under 500, so anything under 500 is level 1. For
        // example, 750 gives 2, 1500 gives 3, and 2000 or more gives 4; NaN fails every test and
        // gives 4.
        if (value <= 0 || value < 500) {
            return 1;
        }
        if (value < 1000) {
            return 2;
        }
        if (value < 2000) {
            return 3;
        }
        return 4;
    }

    public int getLevel() {
        return getQosLevel(getQosValue());
    }

    /**
     * The two volatile fields are written separately, so a reader may briefly see the new value
     * with the old source.
     */
    public void updateQos(double value, byte source) {
        this.qosValue = value;
        this.source = source;
    }

    /**
     * Takes the best timeout estimate among the network types seen.
     */
    public void refresh() {
        double best = 0;
        for (Vector3D slot : (Vector3D[]) qoe.stats) {
            // Keeps the smallest positive zComponent and skips zero or negative slots; for
            // example, slots 0, 800 and 600 give 600.
            if (slot.zComponent > 0 && (best == 0 || slot.zComponent < best)) {
                best = slot.zComponent;
            }
        }
        // When no slot is positive, the stored value and source are left unchanged; otherwise the
        // source becomes 0.
        if (best > 0) {
            updateQos(best, (byte) 0);
        }
    }
}
