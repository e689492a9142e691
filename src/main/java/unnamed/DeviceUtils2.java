package unnamed;

/**
 * The media servers' environment: 0 online (release), 2 development, any other value test.
 */
public final class DeviceUtils2 {
    public static int envType = 0;

    private DeviceUtils2() {
    }

    public static boolean isOnline() {
        return envType == 0;
    }

    public static boolean isReleaseEnv() {
        return envType == 0;
    }
}
