package unnamed;

// The empty result that a remote worker call reports when it has nothing to return.
public final class WorkerAction {
    public static final byte[] DEFAULT = new byte[0];

    private WorkerAction() {
    }
}
