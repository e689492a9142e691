package unnamed;

// One row of the open id provider: the id, its result code and its expiry time.
public final class QueryResult {
    public Object id;
    public int code;
    public long timestamp;
}
