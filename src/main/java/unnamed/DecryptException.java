package unnamed;

/**
 * Loaded image data that could not be decrypted.
 */
public class DecryptException extends Exception {
    public DecryptException(String message) {
        super(message);
    }
}
