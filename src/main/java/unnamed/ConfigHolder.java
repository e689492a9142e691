/*
 * Shares the DomainConfig converge-domain setting under two static names, and carries a mode and a
 * name on each instance.
 */
package unnamed;

import com.alipay.xmedia.apmutils.net.ConvergeDomainConf;

public final class ConfigHolder {
    public static final ConvergeDomainConf domainConf = DomainConfig.convergeDomainConf;
    public static final ConvergeDomainConf convergeDomainConf = DomainConfig.convergeDomainConf;

    private ConfigHolder() {
    }

    public int mode;
    public String name;

    public String getName() {
        return name;
    }
}
