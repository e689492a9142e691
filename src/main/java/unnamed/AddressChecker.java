/*
 * Tells whether a string is a literal IP address.
 */
package unnamed;

import java.util.regex.Pattern;

public final class AddressChecker {
    private static final Pattern IPV4 = Pattern.compile("^((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)$");
    private static final Pattern IPV6 = Pattern.compile("^[0-9a-fA-F:]+(%\\w+)?$");

    private AddressChecker() {
    }

    /**
     * An IPv4 or IPv6 address literal, not a host name.
     */
    public static boolean isIp(String address) {
        if (address == null || address.isEmpty()) {
            return false;
        }
        // Requiring a colon stops plain hex like "abc" passing as IPv6.
        return IPV4.matcher(address).matches() || (address.indexOf(':') >= 0 && IPV6.matcher(address).matches());
    }
}
