package unnamed;

/**
 * Stores an API's RPC attribute (as the gateway sent it, Base64) under its key.
 */
public final class StatTask2 implements Runnable {
    public final AttrStore store;
    public final String value;
    public final String key;

    public StatTask2(AttrStore store, String value, String key) {
        this.store = store;
        this.value = value;
        this.key = key;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        store.encodedAttrs.put(key, value);
        store.nullEntries.remove(key);
    }
}
