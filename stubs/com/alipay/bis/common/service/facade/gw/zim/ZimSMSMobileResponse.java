/*
 * Stand-in for the Alipay/ZOLOZ face SDK's
 * com.alipay.bis.common.service.facade.gw.zim.ZimSMSMobileResponse (the SDK is not served here):
 * the answer's code (5000 sent, 5010 checked, 5012 code expired, see FaceVerifyRpcService).
 */
package com.alipay.bis.common.service.facade.gw.zim;

public final class ZimSMSMobileResponse {
    public int retCode;
}
