package unnamed;

public interface RetryPolicy2 {
    CameraStateSupplier TIMEOUT = new CameraStateSupplier(6000L, 0);
    /**
     * Forces initialize() to run during static initialization, and the stored value is always
     * true.
     */
    boolean initialized = initialize();


    // Runs while the interface's static fields are initialized.
    static boolean initialize() {
        new CameraStateSupplier(6000L, 1);

        return true;
    }

    long getTimeoutMillis();

    RetryDecision createSession(CameraStateHolder cameraStateHolder);
}
