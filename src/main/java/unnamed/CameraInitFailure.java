package unnamed;

/**
 * The cameras could not be set up.
 */
public class CameraInitFailure extends Exception {
    public CameraInitFailure(Throwable cause) {
        super(cause);
    }
}
