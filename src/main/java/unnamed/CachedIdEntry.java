package unnamed;

// An open id as last read, kept until its timestamp (expiry time) has passed; payload is the query's argument.
public final class CachedIdEntry {
    public Object cachedId;
    public long timestamp;
    public Object payload;

    public CachedIdEntry(Object payload) {
        this.payload = payload;
    }
}
