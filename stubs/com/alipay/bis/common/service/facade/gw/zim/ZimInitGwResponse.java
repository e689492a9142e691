// Stand-in for the Alipay/ZOLOZ face SDK's ZimInitGwResponse (not served): sub code (Z5110 = ready), its message, the capture protocol.
package com.alipay.bis.common.service.facade.gw.zim;

public final class ZimInitGwResponse {
    public String retCodeSub;
    public String retMessageSub;
    public String protocol;
    public String message;
}
