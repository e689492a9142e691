package unnamed;

// The lock DtnManager's shared instance is created under.
public final class DtnManagerLock {
    private DtnManagerLock() {
    }
}
