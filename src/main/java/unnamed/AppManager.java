/*
 * Holds a kind code plus optional config, dispatcher, started flag and cookie sync manager. Each
 * of the three constructors sets kind and at most one other field.
 */
package unnamed;

public final class AppManager {
    public final int kind;

    public AppManager(int kind) {
        this.kind = kind;
    }

    public Object config;

    public AppManager(Object config, int kind) {
        this.kind = kind;
        this.config = config;
    }

    public static volatile AppManager instance;
    public Object dispatcher;
    public boolean started;

    public AppManager(int kind, boolean started) {
        this.kind = kind;
        this.started = started;
    }

    public android.webkit.CookieSyncManager cookieSyncManager;
}
