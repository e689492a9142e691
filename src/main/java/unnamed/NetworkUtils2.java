package unnamed;

/**
 * The media gateway's settings: whether it is used, its host, and the app and workspace it serves.
 */
public final class NetworkUtils2 {
    public static boolean enabled = false;
    public static boolean nbnetForced = false;
    public static String downloadHost = "https://mdgw.example";
    public static String appId = "";
    public static String workspaceId = "default";

    private NetworkUtils2() {
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static String getDownloadHost(boolean normal) {
        return downloadHost;
    }

    public static String getAppId() {
        return appId;
    }

    public static String getWorkspaceId() {
        return workspaceId;
    }

    public static boolean isNBNetForced() {
        return nbnetForced;
    }
}
