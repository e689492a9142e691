/*
 * Asks the RPC service to send an SMS code for a session and reports the outcome to the callback,
 * blocking in run() on the network call. A thrown error is printed and handled as a missing
 * response.
 */
package face.verify;

import com.alipay.bis.common.service.facade.gw.zim.ZimSMSMobileRequest;
import com.alipay.bis.common.service.facade.gw.zim.ZimSMSMobileResponse;
import com.alipay.zoloz.android.net.FaceVerifyRpcService;

public final class SendSmsTask implements Runnable {
    public final String zimId;
    public final SmsCallback callback;

    public SendSmsTask(String zimId, SmsSendCallback callback) {
        this.zimId = zimId;
        this.callback = callback;
    }

    @Override
    public void run() {
        ZimSMSMobileResponse response = null;
        FaceVerifyRpcService rpcService = FaceVerifyRpcService.getRpcService();
        ZimSMSMobileRequest request = new ZimSMSMobileRequest();
        request.zimId = zimId;
        try {
            response = rpcService.sendSMSCode(request);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // Only retCode 5000 counts as success. On failure, "(code=N)" is appended to the message
        // when a response arrived, and the message stays bare when the response is null.
        if ((response == null) || (response.retCode != 5000)) {
            callback.onFailure(response == null ? "短信验证码发送异常" : "短信验证码发送异常(code=" + response.retCode + ")");
        } else {
            callback.onSuccess(response);
        }
    }
}
