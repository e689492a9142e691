package unnamed;

public final class StateUtils {
    private StateUtils() {
    }

    public static void throwOnFailure(Object result) {
        if (result instanceof FailureResult) {
            throw new RuntimeException(((FailureResult) result).cause);
        }
    }
}
