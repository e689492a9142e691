/*
 * Builds an instance of a class through its no-argument declared constructor.
 */
package unnamed;

public final class ReflectUtils {
    private ReflectUtils() {
    }

    public static Object newInstance(Class<?> cls) throws Exception {
        return cls.getDeclaredConstructor().newInstance();
    }
}
