package unnamed;

// Where code that must not be reached ends.
public final class ErrorHelper {
    private ErrorHelper() {
    }

    public static void fail() {
        throw new IllegalStateException();
    }
}
