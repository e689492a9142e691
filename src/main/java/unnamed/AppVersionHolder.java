package unnamed;

/**
 * The version data the media server last reported.
 */
public final class AppVersionHolder {
    public static volatile int value;
    public static volatile int flag;
    public static volatile Object version;

    private AppVersionHolder() {
    }

    public static void setVersion(Object data) {
        version = data;
    }
}
