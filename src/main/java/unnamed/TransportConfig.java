package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The transport's A/B-test switches: switch name to its current value.
 */
public final class TransportConfig {
    private static final Map<String, String> values = new HashMap<>();

    private TransportConfig() {
    }

    public static synchronized Map<String, String> getValues() {
        return values;
    }

    /**
     * Whether the value is a switch's first state, a lone "0".
     */
    public static boolean isValid(String value) {
        return value != null && value.length() == 1 && value.charAt(0) == '0';
    }
}
