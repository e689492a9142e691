package unnamed;

/**
 * The SDK's transform of its stored key bytes; its algorithm is not in the tree, so it is not
 * available here and the AES helpers that need it give null.
 */
public final class CryptoUtil {
    private CryptoUtil() {
    }

    public static byte[] transform(byte[] bytes) {
        throw new UnsupportedOperationException("key transform not available");
    }
}
