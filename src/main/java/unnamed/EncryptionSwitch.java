package unnamed;

import android.text.TextUtils;

/**
 * Self-encryption of RPC bodies: on when the config says "T", ready once a key is set.
 */
public final class EncryptionSwitch {
    public static volatile String publicKey;

    private EncryptionSwitch() {
    }

    public static boolean isEnabled() {
        return TextUtils.equals(ConfigManager.getInstance().getString(ConfigKey.RPC_SELF_ENCTYPT), "T");
    }

    public static boolean supports(RpcRequest request) {
        return request != null && !request.disableEncryption;
    }

    public static boolean isReady() {
        return !TextUtils.isEmpty(publicKey);
    }
}
