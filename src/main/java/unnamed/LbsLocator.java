package unnamed;

/**
 * The last known location as "latitude,longitude", or null before one is set.
 */
public final class LbsLocator {
    private static final LbsLocator INSTANCE = new LbsLocator();
    private volatile String location;

    public static LbsLocator getInstance() {
        return INSTANCE;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(double latitude, double longitude) {
        location = latitude + "," + longitude;
    }
}
