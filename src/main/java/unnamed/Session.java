package unnamed;

public class Session {

    public static AppManager appManager;

    /**
     * Makes the shared app manager when there is none yet.
     */
    public static synchronized void sync() {
        if (appManager == null) {
            appManager = new AppManager(0);
        }
    }
}
