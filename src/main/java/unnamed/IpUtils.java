package unnamed;

import java.util.regex.Pattern;

public final class IpUtils {
    private static final Pattern IPV4 = Pattern.compile("^((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)$");

    private IpUtils() {
    }

    /**
     * An IPv4 dotted quad, or an IPv6 address (hex groups with colons).
     */
    public static boolean isIpAddress(String text) {
        if (text == null || text.isEmpty()) {
            return false;
        }
        if (IPV4.matcher(text).matches()) {
            return true;
        }
        return text.indexOf(':') >= 0 && text.matches("^[0-9a-fA-F:.]+$");
    }
}
