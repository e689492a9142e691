package unnamed;

/**
 * The transport extension's entry point, one instance.
 */
public final class ExtTransportOffice {
    private static ExtTransportOffice instance;

    public static synchronized ExtTransportOffice acquire() {
        if (instance == null) {
            instance = new ExtTransportOffice();
        }
        return instance;
    }
}
