package face.verify;

import com.alipay.bis.common.service.facade.gw.zim.ZimSMSMobileResponse;

/**
 * How an SMS task (SendSmsTask, CheckSmsTask) ended: the gateway's answer, or a message.
 */
public interface SmsCallback {
    void onSuccess(ZimSMSMobileResponse response);

    void onFailure(String message);
}
