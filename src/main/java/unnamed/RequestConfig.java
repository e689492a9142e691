/*
 * Holds one request's settings, results and metrics as public fields that callers read and write
 * directly. Only getHttpsClient has logic: it lazily creates a per-request store under the "https"
 * key of clients, and getData returns that same map.
 */
package unnamed;

import java.util.HashMap;

public final class RequestConfig {
    /**
     * Shared store returned whenever session is null, in which case no entry is added to clients.
     */
    public static final NoOpKeyValueStore DEFAULT = new NoOpKeyValueStore();
    public boolean allowRedirect;
    public int cacheSize;
    public int requestType;
    public String contentType;
    public String serverId;
    public String userId;
    public HashMap headers;
    public boolean cancelable;
    public Session session;
    public HashMap clients;
    public HashMap extras;
    public int priority;
    public byte flags;
    public RequestCallback callback;
    public String url;
    public long startTime;
    public boolean useCache;
    public String method;
    public boolean retryEnabled;
    public int connectTimeout;
    public int readTimeout;
    public int retryCount;
    public long contentLength;
    public int status;
    public RequestMetrics metrics;
    public String host;
    public String tag;

    public KeyValueStore getHttpsClient() {
        HashMap clients = this.clients;
        // When session is set, clients must already be non-null, because it is dereferenced
        // without a check.
        if (this.session == null) {
            return DEFAULT;
        }
        KeyValueStore httpClient = (KeyValueStore) clients.get("https");
        if (httpClient == null) {
            httpClient = new KeyValueStore();
            // Stored back, so later calls and getData callers get the same instance.
            clients.put("https", httpClient);
        }
        return httpClient;
    }

    public int maxRetryTime;
    /**
     * Always allocated, unlike headers, clients and extras, which start null.
     */
    public final HashMap monitorExtras = new HashMap();

    /**
     * 2 H5, 3 Django, 4 resource, 5 log; anything else is an RPC or a plain resource.
     */
    public byte protocolType;
    public String api;
    public int netType;
    public int netSubType;
    public String uuid;
    public boolean showUrl = true;
    public QosStats netStats;
    public String spi;
    public int tcpCount;
    public int sslCount;
    public KeyValueStore signRequest;
    public String signErrorCode;
    public String bizLog;
    public String perfResult;

    /**
     * The timing stores by request type ("https" and the others), the same map as clients.
     */
    public HashMap getData() {
        return clients;
    }
}
