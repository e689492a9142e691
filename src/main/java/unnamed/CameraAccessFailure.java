package unnamed;

/**
 * A camera could not be reached.
 */
public class CameraAccessFailure extends Exception {
    public CameraAccessFailure(String message) {
        super(message);
    }
}
