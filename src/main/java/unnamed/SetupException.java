package unnamed;

/**
 * Setting a component up failed; the cause tells why.
 */
public final class SetupException extends Exception {
    public SetupException(Throwable cause) {
        super(cause);
    }
}
