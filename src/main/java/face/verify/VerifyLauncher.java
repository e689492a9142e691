/*
 * Sends one face-verification request through the gateway on the calling thread and turns the
 * outcome into exactly one callback: a network error, success or a validation failure.
 */
package face.verify;

import com.alipay.bis.common.service.facade.gw.zim.ZimValidateGwRequest;
import com.alipay.bis.common.service.facade.gw.zim.ZimValidateGwResponse;
import com.alipay.face.ui.ToygerActivity;
import com.alipay.zoloz.android.net.FaceVerifyRpcService;

public final class VerifyLauncher {
    private VerifyLauncher() {
    }

    /**
     * Sends the verification with the two files and reports the gateway's answer: Z5120 is success.
     */
    public static void verify(ToygerActivity activity, String zimId, byte[] firstFile, byte[] secondFile, VerifyCallback callback) {
        ZimValidateGwRequest request = new ZimValidateGwRequest();
        request.zimId = zimId;
        request.firstFile = firstFile;
        request.secondFile = secondFile;
        ZimValidateGwResponse response;
        try {
            // The call is made directly, without switching threads, so verify returns only after
            // the gateway answers or throws.
            response = FaceVerifyRpcService.getRpcService().faceVerify(request);
        } catch (Throwable t) {
            // Any Throwable, Errors included, is reported as a network error. String.valueOf turns
            // a null message into the text "null".
            callback.onNetError(String.valueOf(t.getMessage()));
            return;
        }
        // A missing response counts as a network failure, not as a rejected validation.
        if (response == null) {
            callback.onNetError("no response");
        } else if ("Z5120".equalsIgnoreCase(response.retCodeSub)) {
            callback.onVerifySuccess();
        } else {
            // Any other sub-code, null included, goes here unchanged along with the sub-message
            // and result.
            callback.onValidateFail(response.retCodeSub, response.retMessageSub, response.result);
        }
    }
}
