package unnamed;

public abstract class BatteryNotLowTrackerConfig {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        WorkLogger.createTag("BatteryNotLowTracker");
    }
}
