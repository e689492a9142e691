package unnamed;

/**
 * Holds the one Session, made on first use.
 */
public final class SessionProvider {
    public static SessionProvider instance;
    public final int kind;
    private Session session;

    public SessionProvider(int kind) {
        this.kind = kind;
    }

    public synchronized Object get() {
        if (session == null) {
            session = new Session();
        }
        return session;
    }
}
