package unnamed;

// An RPC call's invoke context; the empty ones only log what they are asked to set.
public interface RpcContext extends ResponseProcessor {
    void logEmptyContext();

    void logNoSignatureContext();
}
