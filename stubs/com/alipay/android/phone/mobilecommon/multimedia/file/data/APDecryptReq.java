// Stands in for the multimedia SDK's file-decrypt request (com.alipay.android.phone.mobilecommon.multimedia.file.data.APDecryptReq).
package com.alipay.android.phone.mobilecommon.multimedia.file.data;

public class APDecryptReq {
    public String cloudId;
    public String fileKey;
    public String sourceFilePath;
    public String destFilePath;
    public String businessId;
}
