package unnamed;

/**
 * The transport's per-host extras, read from responses.
 */
public class TransportMiscStrategy {
    public final java.util.concurrent.ConcurrentHashMap<String, String> hostExtras = new java.util.concurrent.ConcurrentHashMap<>();
}
