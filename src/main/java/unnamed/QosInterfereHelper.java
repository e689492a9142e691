package unnamed;

/**
 * Smooths QoS samples over the last three (weights 0.05, 0.27, 0.68) and counts the level-4
 * readings that look like interference.
 */
public final class QosInterfereHelper {
    public static final double oldestWeight = 0.05d;
    private static QosInterfereHelper instance;

    public long sampleCount;
    public double olderSample;
    public double lastSample;
    public int interfereCount;

    public static synchronized QosInterfereHelper getInstance() {
        if (instance == null) {
            instance = new QosInterfereHelper();
        }
        return instance;
    }
}
