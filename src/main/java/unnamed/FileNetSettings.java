package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.security.SecurityManager;
import com.alipay.xmedia.common.biz.utils.MD5Utils;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class FileNetSettings {
    public static final Logger logger = Logger.getLogger("FileSecurityTool");
    public Context context;

    /**
     * An AES cipher for mode (Cipher.ENCRYPT_MODE or DECRYPT_MODE) keyed by fileKey, or by the
     * security guard's file key when fileKey is empty; without a key it throws.
     */
    public static Cipher createCipher(int mode, String fileKey, Object report) throws GeneralSecurityException {
        String key = !TextUtils.isEmpty(fileKey) ? fileKey : SecurityManager.INS.getSecurityKey("mdfilekey");
        if (TextUtils.isEmpty(key)) {
            throw new GeneralSecurityException("no file key");
        }
        byte[] keyBytes = MD5Utils.getMD5String(key).substring(0, 16).getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(keyBytes, "AES"));
        return cipher;
    }
}
