// Stand-in for the Alipay/ZOLOZ face SDK's verify response (not served): sub code (Z5120 = verified), its message, the server's result.
package com.alipay.bis.common.service.facade.gw.zim;

public final class ZimValidateGwResponse {
    public String retCodeSub;
    public String retMessageSub;
    public String result;
}
