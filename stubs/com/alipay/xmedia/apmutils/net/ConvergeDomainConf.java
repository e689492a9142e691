// Stands in for the multimedia SDK's domain-convergence config (com.alipay.xmedia.apmutils.net.ConvergeDomainConf).
package com.alipay.xmedia.apmutils.net;

import java.util.HashMap;

public class ConvergeDomainConf {
    public final HashMap<String, String> targets = new HashMap<>();

    /**
     * The domain that host converges to, or null when none is configured.
     */
    public String getConvergeTargetDomain(String host) {
        return host == null ? null : targets.get(host);
    }
}
