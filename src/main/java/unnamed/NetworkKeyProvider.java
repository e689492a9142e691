package unnamed;

/**
 * The key of the network in use (records are ranked per network).
 */
public class NetworkKeyProvider {
    public volatile long key;

    public long getKey() {
        return key;
    }
}
