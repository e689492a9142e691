package unnamed;

// An RPC proxy's invoke context: what the last call set and got back; cleared before each new proxy.
public interface ResponseProcessor {
    default void clear() {
    }

    default void reset() {
    }
}
