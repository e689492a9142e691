package rpc;

import unnamed.ProxyInvoker;
import unnamed.RpcService;

/**
 * The invoker RPC proxies use by default.
 */
public class DefaultProxyInvoker extends ProxyInvoker {
    public DefaultProxyInvoker(RpcService service) {
        super(service);
    }
}
