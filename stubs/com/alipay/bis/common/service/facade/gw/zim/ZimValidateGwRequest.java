// Stand-in for the Alipay/ZOLOZ face SDK's verify request (not served): the verification id and the two attached files.
package com.alipay.bis.common.service.facade.gw.zim;

public final class ZimValidateGwRequest {
    public String zimId;
    public byte[] firstFile;
    public byte[] secondFile;
}
