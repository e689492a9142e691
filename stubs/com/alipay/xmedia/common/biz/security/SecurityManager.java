// Stands in for the multimedia SDK's security manager (com.alipay.xmedia.common.biz.security.SecurityManager); no security guard or media account is here, so it has no keys and no user.
package com.alipay.xmedia.common.biz.security;

public enum SecurityManager {
    INS;

    public String getAuthUid() {
        return null;
    }

    public String getSecurityKey(String name) {
        return null;
    }
}
