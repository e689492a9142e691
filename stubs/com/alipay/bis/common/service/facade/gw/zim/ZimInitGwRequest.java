// Stand-in for the Alipay/ZOLOZ face SDK's ZimInitGwRequest (not served): the init request of one verification (zimId).
package com.alipay.bis.common.service.facade.gw.zim;

public final class ZimInitGwRequest {
    public String zimId;
    public String metaInfo;
}
