/*
 * Exposes DomainConfig's converge-domain config, read once when the class loads.
 */
package unnamed;

import com.alipay.xmedia.apmutils.net.ConvergeDomainConf;

public final class NetConfig {
    public static final ConvergeDomainConf convergeDomainConf = DomainConfig.convergeDomainConf;

    private NetConfig() {
    }
}
