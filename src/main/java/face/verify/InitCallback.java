package face.verify;

/**
 * Callback of FaceInitTask: the init RPC succeeded with this capture protocol.
 */
public interface InitCallback {
    void a(String protocol);
}
