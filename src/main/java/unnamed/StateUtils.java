/*
 * Three static helpers: throwOnFailure wraps a FailureResult's cause in a RuntimeException and
 * ignores any other result, while get and getBool read a coil3 extras key.
 */
package unnamed;

public final class StateUtils {
    private StateUtils() {
    }

    public static void throwOnFailure(Object result) {
        if (result instanceof FailureResult) {
            throw new RuntimeException(((FailureResult) result).cause);
        }
    }

    public static Object get(Dispatcher request, coil3.Extras.Key key) {
        Object value = request.extras.get(key);
        // A missing entry, or one holding null, yields key.getDefault().
        return value != null ? value : key.getDefault();
    }

    public static Object getBool(ActivityInfo options, coil3.Extras.Key key) {
        Object value = options.extras.get(key);
        return value != null ? value : key.getDefault();
    }
}
