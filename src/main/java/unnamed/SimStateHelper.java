package unnamed;

/**
 * The SIM state as last read; -1 means read it again.
 */
public final class SimStateHelper {
    public static volatile int simState = -1;

    private SimStateHelper() {
    }

    public static void refresh() {
        simState = -1;
    }
}
