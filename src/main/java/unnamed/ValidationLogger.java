package unnamed;

// Where a failed specification check is logged.
public interface ValidationLogger {
    void debug(String tag, String message);
}
