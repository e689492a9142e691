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
        manager = appManager;
    }

    public static AppManager manager;
    public static Session instance;

    /**
     * Makes the shared app manager when there is none yet; one Session stands for it.
     */
    public static synchronized Session ensureInstance() {
        sync();
        if (instance == null) {
            instance = new Session();
        }
        return instance;
    }
}
