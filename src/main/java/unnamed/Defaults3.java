package unnamed;

/**
 * The shared default instance, made at class load.
 */
public final class Defaults3 {
    private static final Defaults3 INSTANCE = new Defaults3();

    private Defaults3() {
    }

    public static Defaults3 get() {
        return INSTANCE;
    }
}
