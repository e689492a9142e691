/*
 * executeTask calls loadData and then handleResult, so the downloaded bytes end up in result.
 * loadData reports its own IO failures through onError and returns null, which handleResult still
 * stores, so result is null after a failed load. A DecryptException escaping loadData is turned
 * into a DECRYPT_FAILED error instead.
 */
package unnamed;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageRetMsg;
import com.alipay.xmedia.common.biz.log.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Loads the request's image bytes from its URL; result or error stays on the task.
 */
public class NetworkTask extends RequestGroup {
    public static final Logger LOG = Logger.getLogger("ImageNetTask");
    public Object result;
    public APImageRetMsg.RETCODE errorCode;

    public NetworkTask(DownloadRequest2 request, Object callback) {
        super(request, callback);
    }

    @Override
    public void executeTask() {
        try {
            handleResult(loadData());
        } catch (DecryptException e) {
            onError(APImageRetMsg.RETCODE.DECRYPT_FAILED, "decrypt file fail", e);
        }
    }

    public Object loadData() throws DecryptException {
        // url is preferred, and path is used only when url is null.
        String address = request.url != null ? request.url : request.path;
        try (InputStream in = new URL(address).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Copies in 8192-byte chunks until read returns -1. For example, a 20000-byte body
            // needs at least three reads.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            onError(APImageRetMsg.RETCODE.UNKNOWN_ERROR, "load fail: " + address, e);
            // The error is already recorded, and executeTask goes on to pass this null to
            // handleResult.
            return null;
        }
    }

    public void handleResult(Object data) {
        this.result = data;
    }

    /**
     * Only the latest code is kept, and nothing here clears it on a later success.
     */
    public void onError(APImageRetMsg.RETCODE code, String msg, Exception e) {
        this.errorCode = code;
        LOG.e(e, msg);
    }
}
