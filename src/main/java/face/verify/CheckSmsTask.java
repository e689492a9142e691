/*
 * Submits an SMS code for a verification session to the RPC service and reports the result to a
 * callback. The call blocks inside run(), so the task belongs on a background thread. A thrown
 * error is printed and then handled the same way as a missing response.
 */
package face.verify;

import com.alipay.bis.common.service.facade.gw.zim.ZimSMSMobileRequest;
import com.alipay.bis.common.service.facade.gw.zim.ZimSMSMobileResponse;
import com.alipay.zoloz.android.net.FaceVerifyRpcService;

public final class CheckSmsTask implements Runnable {
    public final String zimId;
    public final String smsCode;
    public final SmsCallback callback;

    public CheckSmsTask(String zimId, String smsCode, SmsCheckCallback callback) {
        this.zimId = zimId;
        this.smsCode = smsCode;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ZimSMSMobileResponse response = null;
        FaceVerifyRpcService rpcService = FaceVerifyRpcService.getRpcService();
        ZimSMSMobileRequest request = new ZimSMSMobileRequest();
        request.zimId = zimId;
        request.smsCode = smsCode;
        try {
            response = rpcService.checkSMSCode(request);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // Only retCode 5010 counts as success, and 5012 gets its own failure message. A null
        // response gets the generic message alone, and any other code has it appended, e.g.
        // "(code=5003)".
        if ((response == null) || (response.retCode != 5010)) {
            if ((response != null) && (response.retCode == 5012)) {
                callback.onFailure("验证码失效");
            } else {
                callback.onFailure(response == null ? "短信验证码校验失败" : "短信验证码校验失败(code=" + response.retCode + ")");
            }
        } else {
            // 校验验证码成功
            callback.onSuccess(response);
        }
    }
}
