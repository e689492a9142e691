/*
 * Network image task that loads data and hands it to the result path, turning a decryption failure
 * into a DECRYPT_FAILED error report.
 */
package unnamed;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageRetMsg;

public final class NetworkDecryptTask extends NetworkTask {
    public static final TaggedLogger LOG;

    static {
        LOG = TaggedLogger.getLogger("ImageNbNetTask");
    }

    public NetworkDecryptTask(DownloadRequest2 downloadRequest, CallbackWrapper callbackWrapper) {
        super(downloadRequest, callbackWrapper);
    }

    @Override
    public final void executeTask() {
        LOG.debug("executeTask req: " + this.request, new Object[0]);
        try {
            this.handleResult(this.loadData());
        }
        catch(DecryptException e) {
            // Only DecryptException is caught here; any other exception from loading or handling
            // leaves this method.
            this.onError(APImageRetMsg.RETCODE.DECRYPT_FAILED, "decrypt file fail", e);
        }
    }
}
