package unnamed;

public final class GeneralUtils {
    private GeneralUtils() {
    }

    /**
     * Whether the mPaaS GM adapter is on the class path.
     */
    public static boolean isMpGmCompatPresent() {
        try {
            Class.forName("com.mpaas.gm.adapter.api.MPGm");
            return true;
        } catch (Throwable t) {
            return false;
        }
    }
}
