// Stands in for the multimedia SDK's local-id service (com.alipay.xmedia.serviceapi.local.APMLocalId).
package com.alipay.xmedia.serviceapi.local;

public interface APMLocalId {
    void saveIdWithPath(String path, String localId);

    void clean();

    boolean isLocalIdRes(String localId);

    String decodeToPath(String localId);

    String encodeToLocalId(String path);
}
