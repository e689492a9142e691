/*
 * Prepares and finishes RPC calls on top of BaseWorker, using the shared `request` and
 * `transportContext`. Before sending, it adds RPC headers: a numeric id, an extended trace id, the
 * retry flag from the RetryCache singleton, encryption markers and an attribute version. It also
 * picks a `goSpdyMode` from several config lists. After a 200 response, it stores the server's
 * retry flag, queues storage of any returned attribute and records the gateway type.
 * `writeMonitorLogs` copies request, status and error details into the monitor log. Most methods
 * catch every Throwable and only log it, so the request keeps going.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.http.Header;
import org.apache.http.HttpResponse;

/**
 * Base RPC implementation.
 */
public final class BaseRpcWorker extends BaseWorker {
    
    /**
     * Acts only on "1" or "0"; any other value, including null, is ignored. The flag first goes
     * straight into the cache map under the API name, replacing any earlier flag. Then a
     * RetryRecord with the same flag and count 1 is handed to the pool. Failures are logged, never
     * thrown to the caller.
     */
    public static void recordRetryable(final String retryFlag, final String apiName) {
        if (TextUtils.equals(retryFlag, "1")) {
            try {
                final RetryCache cache = RetryCache.getInstance();
                // Record the RPC API retry flag.
                try {
                    // The map is written before the record is queued, so a later isRetryable check
                    // can see the new flag before the queued record runs.
                    Map db = (Map) cache.cache;
                    db.put(apiName, "1");
                    
                    final RetryRecord record = new RetryRecord(apiName, "1", 1);
                    // Enqueue the record into the thread pool.
                    CommonUtils4.execute(record);
                } catch (final Throwable e) {
                    LogUtils.error("RetryService");
                }
            } catch (final Throwable e) {
                LogUtils.error("HttpWorker");
            }
        } else if (TextUtils.equals(retryFlag, "0")) {
            try {
                final RetryCache cache = RetryCache.getInstance();
                // Record the retry flag for RPC API.
                try {
                    Map db = (Map) cache.cache;
                    db.put(apiName, "0");
                    final RetryRecord record = new RetryRecord(apiName, "0", 1);
                    // Enqueue the record into the thread pool.
                    CommonUtils4.execute(record);
                } catch (final Throwable e) {
                    LogUtils.error("RetryService");
                }
            } catch (final Throwable e) {
                LogUtils.error("HttpWorker");
            }
        }
        return;
    }
    
    /**
     * Returns true only when all of these hold: the config value is exactly "T", the request is an
     * RPC and not a GET, all three EncryptionSwitch checks pass, and the request has not set
     * `disableEncryption`. For example, a POST with every switch on but `disableEncryption` true
     * gives false. Any exception also gives false.
     */
    @Override
    public final boolean needsEncryption() {
        final RpcRequest message = this.request;
        try {
            // A missing value, or any value other than "T", turns self-encryption off before the
            // request is looked at.
            boolean selfEncryptType = TextUtils.equals(ConfigManager.getInstance().getString(ConfigKey.RPC_SELF_ENCTYPT), "T");
            if (!selfEncryptType) {
                LogUtils.debug("HttpWorker");
                return false;
            }
            
            boolean isGetRpc = TextUtils.equals(message.method, "GET");
            
            // The checks are evaluated here only for debug logging.
            if (StringUtils2.isDebug(this.rpcContext)) {
                isRpcRequest();
                EncryptionSwitch.isEnabled();
                EncryptionSwitch.supports(message);
                EncryptionSwitch.isReady();
                LogUtils.debug("HttpWorker");
            }
            
            if (
                (isRpcRequest()) &&
                (!isGetRpc) &&
                (EncryptionSwitch.isEnabled()) &&
                (EncryptionSwitch.supports(message))
            ) {
                // Readiness is checked on its own so the "supported but not ready" case reaches
                // its own debug log before falling through to false.
                if (EncryptionSwitch.isReady()) {
                    boolean needEncryption = !message.disableEncryption;
                    LogUtils.debug("HttpWorker");
                    return needEncryption;
                }
                LogUtils.debug("HttpWorker");
            }
            return false;
        } catch (final Throwable e) {
            e.toString();
            LogUtils.warn("HttpWorker");
            return false;
        }
    }
    
    /**
     * Builds "operationType;UUID" from the request extras, using "-" for an empty part. For
     * example, operation "a.b" with no UUID gives "a.b;-". A null request gives the three-part
     * "-;-;-", and an exception gives an empty string. `setTraceInfo` runs in every case.
     */
    @Override
    public final void buildTraceInfo() {
        String traceInfo;
        try {
            final RpcRequest document = this.request;
            if (document == null) {
                traceInfo = "-;-;-";
            } else {
                // Format the traceInfo.
                String operationType = document.getExtra("operationType");
                if (TextUtils.isEmpty(operationType)) {
                    operationType = "-";
                }

                String traceId = document.getExtra("UUID");
                if (TextUtils.isEmpty(traceId)) {
                    traceId = "-";
                }

                traceInfo = operationType + ";" + traceId;
                "getTraceInfo: ".concat(traceInfo);
                LogUtils.verbose("HttpWorker");
            }
        } catch (final Throwable e) {
            e.toString();
            LogUtils.notice("HttpWorker");
            traceInfo = "";
        }

        this.setTraceInfo(traceInfo);
        return;
    }
    
    /**
     * Requests that are not RPCs get no headers. The RpcId comes first because the trace id is
     * extended with it. `transport.traceId` is changed in place: traceId "abc" with id 7 becomes
     * "abc_7", and each call adds another suffix.
     */
    @Override
    public final void addRequestHeaders() {
        final RpcRequest request = this.request;
        final TransportContext transport = this.transportContext;
        try {
            if (this.isRpcRequest()) {
                // (i) - RpcId.
                final int rpcId = this.nextRpcId();
                // RpcId and TRACEID use setHeader, which replaces an existing value. The later
                // headers use addHeader, which appends.
                this.getHttpRequest().setHeader("RpcId", String.valueOf(rpcId));
                final String traceId = transport.traceId = transport.traceId + "_" + rpcId;
                // Set header - "TRACEID".
                this.getHttpRequest().setHeader("TRACEID", transport.traceId);
                "TRACEID:".concat(traceId);
                LogUtils.debug("HttpWorker");
                // (ii) - "Retryable2".
                if (!RetryCache.getInstance().isRetryable(getApiName(), request.allowRetry)) {
                    this.getHttpRequest().addHeader("Retryable2", "0");
                } else {
                    this.getHttpRequest().addHeader("Retryable2", "1");
                }
                // (iii) - Self-encrypt
                if (this.needsEncryption()) {
                    this.getHttpRequest().addHeader("x-mgs-encryption", "1");
                    this.getHttpRequest().addHeader("X-Content-Encoding", "mgss");
                }
                // (iv) - Header-Attr.
                if (Environment2.isRpcAttrEnabled()) {
                    final Header appIdHeader = this.getHttpRequest().getFirstHeader("AppId");
                    if (appIdHeader != null) {
                        final String attrKey = appIdHeader.getValue() + "_" + this.getApiName();
                        final AttrStore attrStore = AttrStore.getInstance();
                        try {
                            CommonUtils6.handleNonNull(((ConcurrentHashMap) attrStore.nullEntries).get(attrKey));
                            final String encodedAttr = (String) ((ConcurrentHashMap) attrStore.encodedAttrs).get(attrKey);
                            if (!TextUtils.isEmpty(encodedAttr)) {
                                RpcAttrDecoder.decode(Base64.decode(encodedAttr, 0));
                                // A stored attribute always ends in the catch below.
                                throw null;
                            }
                        } catch (final Throwable attrError) {
                            attrError.toString();
                            LogUtils.warn("RpcAttrManager");
                        }
                        // This is reached after every lookup outcome, because the inner catch
                        // absorbs all failures. So "0" is sent whenever attributes are enabled and
                        // AppId exists.
                        this.getHttpRequest().addHeader("rpc-attr-version", "0");
                    }
                }
            }
            return;
        } catch (final Throwable e) {
            e.toString();
            LogUtils.warn("HttpWorker");
            return;
        }
    }
    
    /**
     * Acts only on RPC requests with HTTP 200. It uses three separate try blocks, so a failure
     * reading one header does not skip the others. The retry header goes to `recordRetryable`, a
     * non-empty attribute header is queued as a StatTask2, and the gateway type goes to the
     * monitor log.
     */
    @Override
    public final void handleResponseHeaders(final RpcRequest request, final HttpResponse response) {
        if (this.isRpcRequest() && response != null && response.getStatusLine().getStatusCode() == 200) {
            try {
                final Header headerCodeObj = response.getFirstHeader("Retryable2");
                if (headerCodeObj != null) {
                    final String headerCode = headerCodeObj.getValue();
                    "response header [retryable] = ".concat(String.valueOf(headerCode));
                    LogUtils.debug("HttpWorker");
                    final String apiName = getApiName();
                    if (TextUtils.isEmpty(apiName)) {
                        LogUtils.debug("HttpWorker");
                    } else {
                        // The header value is passed through unchanged, so only "1" or "0" changes
                        // the cache.
                        recordRetryable(headerCode, apiName);
                    }
                }
            } catch (final Throwable throwable) {
                LogUtils.notice("HttpWorker");
            }

            try {
                if (!TextUtils.isEmpty(getApiName())) {
                    // Retrieve the rpcAttr from the response.
                    final Header rpcAttr = response.getFirstHeader("x-mgs-rpc-attr");
                    if (rpcAttr != null) {
                        final String rpcAttrValue = rpcAttr.getValue();
                        if (!TextUtils.isEmpty(rpcAttrValue)) {
                            // Reads AppId from this request's HTTP request; if that header is
                            // missing, the exception is caught below and the gwType step still
                            // runs.
                            final String attrKey = request.httpRequest.getFirstHeader("AppId").getValue() + "_" + getApiName();
                            final AttrStore attrStore = AttrStore.getInstance();
                            if (Environment2.isRpcAttrEnabled() && !TextUtils.isEmpty(rpcAttrValue)) {
                                CommonUtils4.execute(new StatTask2(attrStore, rpcAttrValue, attrKey));
                            }
                        }
                    }
                }
            } catch (final Throwable exceptionRpcAttr) {
                exceptionRpcAttr.toString();
                LogUtils.warn("HttpWorker");
            }

            // Check for gwType.
            try {
                final Header gwTypeObj = response.getFirstHeader("gwType");
                final TransportContext transport = this.transportContext;
                if (gwTypeObj == null) {
                    // An absent header is stored as "-", so the gwType field is still written
                    // without the header.
                    MonitorLogUtils.put(transport.getHttpsClient(), "gwType", "-");
                    return;
                }
                final String gwType = gwTypeObj.getValue();
                "response header [gwType] = ".concat(String.valueOf(gwType));
                LogUtils.debug("HttpWorker");
                MonitorLogUtils.put(transport.getHttpsClient(), "gwType", gwType);
                return;
            } catch (final Throwable monitorError) {
                monitorError.toString();
                LogUtils.warn("HttpWorker");
            }
        }
    }
    
    /**
     * Runs request fields, then the response status, then the error code, all in one try. If an
     * earlier step throws, the later ones are skipped.
     */
    @Override
    public final void writeMonitorLogs() {
        try {
            this.putRequestMonitorLog();
            this.putResponseStatusLog();
            this.putErrorCode();
            return;
        } catch (final Throwable throwable) {
            throwable.toString();
            LogUtils.warn("HttpWorker");
            return;
        }
    }
    
    /**
     * Acts only when `protocolType` is 1. The gray check and the error check run first, and either
     * may set the mode. Then the comma-separated GO_SPDY_APIS list is searched for an exact match.
     * Items are not trimmed, so "a.b, c.d" does not match "c.d". A match sets mode 4 in the
     * sandbox and 2 otherwise. No match leaves any mode set earlier.
     */
    @Override
    public final void applyGoSpdy() {
        final TransportContext transport = this.transportContext;
        try {
            if (transport.protocolType == 1) {
                this.applyGraySpdy();
                this.applyErrorSpdy();
                final String allRpcConfig = ConfigManager.getInstance().getString(ConfigKey.IPC_ERROR_ALL_RPC_GO_SPDY);
                try {
                    GrayConfig.load();
                } catch (final Throwable ignored) {
                }
                boolean flag = false;
                if (KtChecks.stringEquals("", allRpcConfig, false)) {
                    Set errorApis = SpdyConfig.errorApis;
                }
                
                final String listString = ConfigManager.getInstance().getString(ConfigKey.GO_SPDY_APIS);
                if (!TextUtils.isEmpty(listString)) {
                    // Add check for the rpcName on the list.
                    final String apiName = getApiName();
                    final String[] rpcApiArray = listString.split(",");
                    for (String apiNameList : rpcApiArray) {
                        if (TextUtils.equals(apiNameList, apiName)) {
                            final String gatewayUrl = AftsConfigManager.getInstance().getGatewayUrl(CommonUtils3.getApplicationContext());
                            try {
                                if (!TextUtils.isEmpty(gatewayUrl)) {
                                    // The flag becomes true only when the gateway URL contains the
                                    // fixed domain. A failure reading it leaves the flag false, so
                                    // the mode is still applied.
                                    flag = gatewayUrl.contains(".alipay.com");
                                }
                            } catch (final Throwable errDomain) {
                                LogUtils.error("MiscUtils");
                            }
                            // Skip when the gateway is on this domain but the request URL is not.
                            if (flag && !this.request.url.contains("alipay.com")) {
                                return;
                            }
                            if (Environment2.isSandbox()) {
                                transport.goSpdyMode = 4;
                            } else {
                                transport.goSpdyMode = 2;
                            }
                            getApiName();
                            LogUtils.debug("HttpWorker");
                            return;
                        }
                    }
                    return;
                }
            }
            return;
        } catch (final Throwable e) {
            e.toString();
            LogUtils.warn("HttpWorker");
            return;
        }
    }

    /**
     * Acts only on RPC requests. "isNewPro" is set only when the content type is exactly
     * "application/rpc-ext"; the aix values are copied from `extParams` even when null.
     * `needsEncryption` is evaluated again here, not read back from the sent headers. RPC_SOURCE
     * is copied only when it is non-empty.
     */
    public final void putRequestMonitorLog() {
        if (this.isRpcRequest()) {
            final Header pmHeader = this.getContentTypeHeader();
            final RpcRequest request = this.request;
            final TransportContext transport = this.transportContext;
            if (request != null && null != pmHeader && TextUtils.equals(pmHeader.getValue(), "application/rpc-ext")) {
                // New protocol monitor log.
                MonitorLogUtils.put(transport.getHttpsClient(), "isNewPro", "T");
                final HashMap profiling = transport.extParams;
                if (profiling != null) {
                    final String aixSize = (String) profiling.get("aixSize");
                    final String aixCost = (String) transport.extParams.get("aixCost");
                    MonitorLogUtils.put(transport.getHttpsClient(), "aixSize", aixSize);
                    MonitorLogUtils.put(transport.getHttpsClient(), "aixCost", aixCost);
                }
            }
            // Check for isNeedEncryption.
            if (this.needsEncryption()) {
                MonitorLogUtils.put(transport.getHttpsClient(), "SLEN", "T");
            }
            final HashMap threadMonitorLogParamMap = transport.extParams;
            if (threadMonitorLogParamMap != null) {
                // Get rpc_source value from map.
                final String rpcSource = (String) threadMonitorLogParamMap.get("RPC_SOURCE");
                if (!TextUtils.isEmpty(rpcSource)) {
                    // Set rpc source to the monitor log.
                    MonitorLogUtils.put(transport.getHttpsClient(), "RPC_SOURCE", rpcSource);
                }
            }
        }
    }
    
    /**
     * Writes U_ERR_CODE only when ERROR is present and no code is set yet, so an earlier code is
     * kept. Cancellation wins ("30_-7"), then the login-refresh message ("30_-50"), otherwise
     * "30_-1". For example, ERROR "timeout" on a request that was not cancelled gives "30_-1".
     */
    public final void putErrorCode() {
        final TransportContext monitorLogParam = this.transportContext;
        final String error = MonitorLogUtils.get(monitorLogParam.getHttpsClient(), "ERROR");
        if (!TextUtils.isEmpty(error) && TextUtils.isEmpty(MonitorLogUtils.get(monitorLogParam.getHttpsClient(), "U_ERR_CODE"))) {
            final String code = this.request.canceled ? "30_-7" : error.contains("Login refresh check don't pass") ? "30_-50" : "30_-1";
            MonitorLogUtils.put(monitorLogParam.getHttpsClient(), "U_ERR_CODE", code);
        }
    }
    
    public final void putResponseStatusLog() {
        final HttpResponse response = this.response;
        if (response != null) {
            try {
                // A missing or empty Result-Status header writes nothing to GW_RS.
                final Header headerObj = response.getFirstHeader("Result-Status");
                String resultStatus = "";
                if (headerObj != null) {
                    resultStatus = headerObj.getValue();
                }
                if (!TextUtils.isEmpty(resultStatus)) {
                    MonitorLogUtils.put(this.transportContext.getHttpsClient(), "GW_RS", resultStatus);
                }
            } catch (final Throwable e) {
                DebugStrings.logException(e, new StringBuilder("[putMonitorLogOfResponseHeader] Exception = "), "HttpWorker");
                return;
            }
        }
    }
    
    /**
     * Fetches the rpcId for the current request.
     *
     * @return RPC ID for the request.
     */
    public final int nextRpcId() {
        // An "id" extra on the request takes priority. A non-numeric id throws, is logged and
        // falls back to the shared counter.
        try {
            final RpcRequest request = this.request;
            if (request != null && !TextUtils.isEmpty(request.getExtra("id"))) {
                return Integer.valueOf(request.getExtra("id"));
            }
        } catch (final Throwable e) {
            e.toString();
            LogUtils.warn("HttpWorker");
        }
        
        int rpcId;
        // Ids come from a lazily created AppLog singleton, whose count starts at 0. Each id is
        // taken while holding RpcIdLock's class lock, so concurrent workers do not interleave
        // inside `nextId`.
        synchronized (RpcIdLock.class) {
            AppLog appLog = AppLog.instance;
            if (appLog == null) {
                synchronized (AppLog.class) {
                    appLog = AppLog.instance;
                    if (appLog == null) {
                        appLog = new AppLog();
                        appLog.count = 0;
                        AppLog.instance = appLog;
                    }
                }
            }
            rpcId = appLog.nextId();
        }
        return rpcId;
    }
    
    /**
     * Check whether we need to apply go-Spdy for the current background api.
     */
    public final void applyGraySpdy() {
        // Only background requests qualify. When the gray config check passes, the mode is set to
        // 4 in the sandbox, otherwise 2. Errors are logged and leave the mode unchanged.
        try {
            if (!this.request.background) {
                return;
            }
            final String grayConfig = ConfigManager.getInstance().getString(ConfigKey.BGRPC_GO_SPDY_GRAY);
            try {
                GrayConfig.load();
            } catch (final Throwable ignored) {
            }
            if (!KtChecks.stringEquals("", grayConfig, false)) {
                return;
            }
            final boolean isSandbox = Environment2.isSandbox();
            final TransportContext transport = this.transportContext;
            if (isSandbox) {
                transport.goSpdyMode = 4;
            } else {
                transport.goSpdyMode = 2;
            }
            getApiName();
            int mercuryMode = transport.goSpdyMode;
            LogUtils.debug("HttpWorker");
        } catch (final Throwable e) {
            LogUtils.error("HttpWorker");
        }
    }
    
    /**
     * Verify whether the RPC should use go spdy based on current client(app) errors.
     */
    public final void applyErrorSpdy() {
        // Sets the same sandbox-dependent mode only when the config check passes and the current
        // API name is non-empty and listed in `SpdyConfig.errorApis`. An empty name never matches.
        final String errorGoSpdyCfg = ConfigManager.getInstance().getString(ConfigKey.IPC_ERROR_GO_SPDY);
        try {
            GrayConfig.load();
        } catch (final Throwable ignored) {
        }
        boolean matched = false;
        if (KtChecks.stringEquals("", errorGoSpdyCfg, false)) {
            final String currApiName = getApiName();
            Set errorApis = SpdyConfig.errorApis;
            if (!TextUtils.isEmpty(currApiName) ? SpdyConfig.errorApis.contains(currApiName) : matched) {
                final TransportContext transport = this.transportContext;
                if (Environment2.isSandbox()) {
                    transport.goSpdyMode = 4;
                } else {
                    transport.goSpdyMode = 2;
                }
                getApiName();
                LogUtils.debug("HttpWorker");
                return;
            }
        }
    }

    public BaseRpcWorker(final RpcContext rpcContext, final RpcRequest request) {
        super(rpcContext, request);
    }

    // A worker owned by the transport manager that runs it.
    public BaseRpcWorker(final Object owner, final RpcRequest request) {
        super(owner, request);
    }
}
