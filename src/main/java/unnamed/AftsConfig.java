/*
 * Holds AFTS switches in mutable static fields and forwards host and app id lookups to
 * NetworkUtils2.
 */
package unnamed;

/**
 * The media gateway's AFTS settings.
 */
public final class AftsConfig {
    public static boolean aftsEnabled = false;
    public static String groupId = "";

    private AftsConfig() {
    }

    public static boolean isAftsEnabled() {
        return aftsEnabled;
    }

    /**
     * The flag is inverted: gateway true passes false to getDownloadHost.
     */
    public static String getBaseUrl(boolean gateway) {
        return NetworkUtils2.getDownloadHost(!gateway);
    }

    public static String getAppId() {
        return NetworkUtils2.getAppId();
    }

    public static String getGroupId() {
        return groupId;
    }
}
