package unnamed;

/**
 * Abstraction for device-specific information.
 */
public interface DeviceInfoProvider {
    String getAndroidId();
    String getSubscriberId();
    boolean isBackgroundRunning();
}
