package unnamed;

// A failed specification check in strict mode.
public final class ValidationException extends Exception {
    public ValidationException(String message) {
        super(message);
    }
}
