package unnamed;

// Runs a transport request on the pool for its kind.
public interface ExecutionCallback {
    ExecutorTask performRequest(RpcRequest request);
}
