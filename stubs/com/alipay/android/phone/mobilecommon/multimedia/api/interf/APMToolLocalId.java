// Stands in for the multimedia SDK's local-id tool (com.alipay.android.phone.mobilecommon.multimedia.api.interf.APMToolLocalId).
package com.alipay.android.phone.mobilecommon.multimedia.api.interf;

public interface APMToolLocalId {
    String decodeToPath(String localId);

    String encodeToLocalId(String path);

    boolean isLocalIdRes(String localId);

    void saveIdWithPath(String id, String path);
}
