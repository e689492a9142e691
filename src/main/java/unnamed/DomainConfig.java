/*
 * Holds the single ConvergeDomainConf instance that DomainConfHolder's fields share.
 */
package unnamed;

import com.alipay.xmedia.apmutils.net.ConvergeDomainConf;

public final class DomainConfig {
    public static final ConvergeDomainConf convergeDomainConf = new ConvergeDomainConf();

    private DomainConfig() {
    }
}
