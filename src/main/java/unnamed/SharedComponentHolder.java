/*
 * get is synchronized, so concurrent first calls on one holder make a single SharedComponent and
 * every later call returns it.
 */
package unnamed;

/**
 * Holds the one SharedComponent, made on first use.
 */
public final class SharedComponentHolder {
    public static volatile SharedComponentHolder instance;
    public final int kind;
    private SharedComponent component;

    public SharedComponentHolder(int kind) {
        this.kind = kind;
    }

    public synchronized Object get() {
        if (component == null) {
            component = new SharedComponent();
        }
        return component;
    }
}
