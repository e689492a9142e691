package unnamed;

/**
 * Checked exception carrying a message or a cause.
 */
public final class SdkException extends Exception {
    /**
     * Constructor with a description message.
     *
     * @param message Description.
     */
    public SdkException(String message) {
        super(message);
    }
    
    /**
     * Constructor with a throwable cause.
     *
     * @param cause Throwable cause.
     */
    public SdkException(Throwable cause) {
        // The message becomes cause.toString(), or null when the cause is null.
        super(cause);
    }
}
