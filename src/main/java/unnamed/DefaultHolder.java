/*
 * Singleton holding version 2 and two references, config and registry, that both point to the same
 * Defaults2.DEFAULT storage.
 */
package unnamed;

public final class DefaultHolder {
    public static final DefaultHolder instance = new DefaultHolder();
    public final IpRankStorage config;
    public final int version = 2;
    public final IpRankStorage registry = Defaults2.DEFAULT;

    public DefaultHolder() {
        IpRankStorage ipRankStorage = Defaults2.DEFAULT;
        this.config = ipRankStorage;
    }
}
