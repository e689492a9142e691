package unnamed;

/**
 * Holds the device-id service while it is connected.
 */
public final class ServiceHolder {
    public volatile DeviceIdInterface deviceIdService;
}
