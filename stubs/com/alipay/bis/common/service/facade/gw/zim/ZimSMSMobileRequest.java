/*
 * Stand-in for the Alipay/ZOLOZ face SDK's
 * com.alipay.bis.common.service.facade.gw.zim.ZimSMSMobileRequest (the SDK is not served here):
 * an SMS request of one verification (zimId), with the code the user typed when checking it.
 */
package com.alipay.bis.common.service.facade.gw.zim;

public final class ZimSMSMobileRequest {
    public String zimId;
    public String smsCode;
}
