package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The RPC service of one app and workspace: its config, the invoker its proxies call through (c),
 * listeners and attributes.
 */
public final class RpcService {
    public ArrayList listeners;
    public RequestConfig2 config;
    public ProxyInvoker c;
    public HashMap attributes;
}
