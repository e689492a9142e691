package rpc;

import unnamed.ProxyInvoker;
import unnamed.RpcService;

/**
 * The invoker RPC proxies use when the factory is asked for the alternate one.
 */
public class AlternateProxyInvoker extends ProxyInvoker {
    public AlternateProxyInvoker(RpcService service) {
        super(service);
    }
}
