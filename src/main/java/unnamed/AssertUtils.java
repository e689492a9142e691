package unnamed;

import java.util.HashMap;

/**
 * A performance event: its tag and name, its code, size and cost, and its other values as a map.
 */
public abstract class AssertUtils {
    public abstract void fillMap(HashMap map);

    public abstract String getTag();

    public abstract String getEventName();

    public abstract String getCodeString();

    public abstract String getSizeString();

    public abstract String getCostString();

    public static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }
}
