/*
 * Resolves the domain through the system resolver on whatever thread runs it, and puts each
 * returned address into the shared DnsCache when one is set.
 */
package unnamed;

import java.net.InetAddress;

/**
 * Resolves a domain again and stores the addresses it gets.
 */
public final class DomainResolveTask implements Runnable {
    public final String domain;

    public DomainResolveTask(String domain) {
        this.domain = domain;
    }

    @Override
    public void run() {
        try {
            DnsCache cache = DnsManager.getInstance().dnsCache;
            for (InetAddress address : InetAddress.getAllByName(domain)) {
                if (cache != null) {
                    cache.put(domain, address.getHostAddress());
                }
            }
        } catch (Exception e) {
            // Failures such as an unknown host are logged, not thrown, so the running thread
            // carries on.
            LogUtils.warn("IPR_ADNSHelper", e);
        }
    }
}
