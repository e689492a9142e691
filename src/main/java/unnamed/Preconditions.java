package unnamed;

import java.util.HashMap;

/**
 * A performance event: its id and name, start time, duration, error code and other values.
 */
public abstract class Preconditions {
    public abstract String getDurationText();

    public abstract String getErrorCode();

    public abstract String getEventId();

    public abstract String getEventName();

    public abstract String getStartTimeText();

    public abstract void putParams(HashMap params);

    /**
     * Whether a config value is missing: null, empty or "null".
     */
    public static boolean isEmptyValue(String value) {
        return value == null || value.isEmpty() || "null".equals(value);
    }

    /**
     * Throws IllegalStateException, with the message, when state is false.
     */
    public static void fail(Object message, boolean state) {
        if (!state) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }
}
