/*
 * One lazily created shared registry. Its fetch creates a Result2 with a null value on the first
 * call and returns that same object afterwards.
 */
package unnamed;

/**
 * Holds the preloaded value that preload() asks for.
 */
public final class Registry {
    private static Registry instance;
    private Result2 result;

    public static synchronized Registry getInstance() {
        if (instance == null) {
            instance = new Registry();
        }
        return instance;
    }

    public synchronized Object fetch() {
        if (result == null) {
            result = new Result2(null);
        }
        return result;
    }
}
