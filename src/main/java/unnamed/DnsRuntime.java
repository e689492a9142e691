package unnamed;

/**
 * What the IP-rank feedback works with: the context, the network key and the record store.
 */
public class DnsRuntime {
    public Object context;
    public Object keyProvider;
    public Object store;
}
