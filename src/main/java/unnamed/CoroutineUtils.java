package unnamed;

import java.lang.reflect.Method;

// ActivityThread.currentApplication(), looked up once by reflection.
public final class CoroutineUtils {
    public static Method currentApplicationMethod;

    private CoroutineUtils() {
    }
}
