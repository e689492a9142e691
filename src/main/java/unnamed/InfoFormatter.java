/*
 * Turns a string map into one line of key=value text joined by commas.
 */
package unnamed;

import java.util.Map;

public final class InfoFormatter {
    private InfoFormatter() {
    }

    /**
     * "key=value" pairs joined with ","; a null map gives "".
     */
    public static String format(Map<String, String> info) {
        StringBuilder sb = new StringBuilder();
        if (info != null) {
            // Order follows the map's own iteration, and nothing is escaped. A null key or value
            // appears as "null". Example: {a=1, b=2} gives "a=1,b=2".
            for (Map.Entry<String, String> entry : info.entrySet()) {
                // A comma goes before every entry but the first. Each entry adds at least "=", so
                // the length is nonzero after the first one.
                if (sb.length() > 0) {
                    sb.append(',');
                }
                sb.append(entry.getKey()).append('=').append(entry.getValue());
            }
        }
        return sb.toString();
    }
}
