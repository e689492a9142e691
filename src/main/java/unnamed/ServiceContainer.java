package unnamed;

/**
 * Holds the one security service, made on first use.
 */
public final class ServiceContainer implements ServiceInterface {
    public static volatile ServiceContainer instance;
    public final int kind;

    public ServiceContainer(int kind) {
        this.kind = kind;
    }

    public Object get() {
        return this;
    }
}
