/*
 * Exposes the one ConvergeDomainConf created in DomainConfig under three names; all three fields
 * refer to that same object.
 */
package unnamed;

import com.alipay.xmedia.apmutils.net.ConvergeDomainConf;

public final class DomainConfHolder {
    public static final ConvergeDomainConf domainConf = DomainConfig.convergeDomainConf;
    public static final ConvergeDomainConf convergeDomainConf = DomainConfig.convergeDomainConf;
    public static final ConvergeDomainConf conf = DomainConfig.convergeDomainConf;

    private DomainConfHolder() {
    }
}
