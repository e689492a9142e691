package unnamed;

// The target that a kind-14 dispatcher wraps.
public interface WrappedTarget {
}
