package unnamed;

// The transport's per-host strategy, read from responses.
public class TransportMiscStrategy {
}
