/*
 * Exposes DomainConfig.convergeDomainConf under two names. Both are copied once when this class
 * loads, so a later reassignment in DomainConfig is not seen here.
 */
package unnamed;

import com.alipay.xmedia.apmutils.net.ConvergeDomainConf;

public final class ConvergeConfigHolder {
    public static final ConvergeDomainConf conf = DomainConfig.convergeDomainConf;
    public static final ConvergeDomainConf domainConf = DomainConfig.convergeDomainConf;

    private ConvergeConfigHolder() {
    }
}
