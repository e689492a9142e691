package unnamed;

/**
 * Wrapper for Session and SizeHolder.
 */
public final class SessionPair {
    /**
     * Session wrapper.
     */
    public final Session session;
    
    /**
     * Session callback.
     */
    public final SizeHolder callback;
    
    /**
     * Constructor.
     *
     * @param session Session wrapper.
     * @param callback Session callback.
     */
    public SessionPair(Session session, SizeHolder callback) {
        // Both references are stored as given; neither is checked for null.
        this.session = session;
        this.callback = callback;
    }
}
