package unnamed;

import java.util.HashMap;

/**
 * A worker's per-call state: trace id, protocol, the spdy mode chosen, and the monitor store of
 * its request config.
 */
public class TransportContext {
    public final RequestConfig config;
    public String traceId = "";
    public int protocolType = 1;
    public int goSpdyMode;
    public int callType;
    public HashMap extParams;

    public TransportContext(RequestConfig config) {
        this.config = config;
    }

    public KeyValueStore getHttpsClient() {
        return config.getHttpsClient();
    }
}
