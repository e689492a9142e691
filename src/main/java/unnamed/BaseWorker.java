/*
 * Runs one HTTP request as a Callable. call first sets trace info and headers through overridable
 * hooks, then executes the request on one lazily created HttpClient shared by the whole process.
 * On success it stores the response and runs the response and monitor hooks. On failure it records
 * lastException and its extra headers in the config's HTTPS client entries, then either retries or
 * rethrows. Most hooks are empty here and supportsRetry returns false, so without an override the
 * first failure ends the call.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.Callable;

import org.apache.http.Header;
import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.utils.URIUtils;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;

/**
 * Runs one request: headers and trace info first, then the call, retried while canRetry allows;
 * the subclasses fill in the steps.
 */
public abstract class BaseWorker implements Callable<Object> {
    /**
     * One client serves all workers; the synchronized client() builds it on first use.
     */
    private static HttpClient sharedClient;

    public final Object owner;
    public final RpcRequest request;
    public final RequestConfig requestConfig = new RequestConfig();
    public final TransportContext transportContext = new TransportContext(requestConfig);
    public final TransportContext rpcContext = transportContext;
    public Object cryptoConfig;
    // The pool that the worker runs on.
    public Object executor;
    public Context context;
    public HttpResponse response;
    public HttpResponse httpResponse;
    public Throwable lastException;
    public int retryCount;
    public String traceInfo;

    public BaseWorker(Object owner, RpcRequest request) {
        this.owner = owner;
        this.request = request;
        this.context = CommonUtils3.getApplicationContext();
        // Taken at construction, so time spent waiting on an executor counts toward the request.
        this.requestConfig.startTime = System.currentTimeMillis();
        this.requestConfig.clients = new HashMap();
        this.requestConfig.session = new Session();
        // With a null request, url and method stay unset. call still needs a request, since it
        // reads its httpRequest and fastReturnFailure.
        if (request != null) {
            this.requestConfig.url = request.url;
            this.requestConfig.method = request.method;
        }
    }

    @Override
    public Object call() throws Exception {
        buildTraceInfo();
        applyGoSpdy();
        addRequestHeaders();
        logRequestInfo();
        while (true) {
            try {
                HttpResponse result = execute(getTargetHost(), getHttpRequest(), new BasicHttpContext());
                this.response = result;
                this.httpResponse = result;
                addDtnHeaders();
                handleResponseHeaders(request, result);
                writeMonitorLogs();
                return result;
            } catch (Throwable t) {
                lastException = t;
                // Each failure overwrites ERROR, so the entry holds the latest attempt's error.
                requestConfig.getHttpsClient().putString("ERROR", String.valueOf(t));
                enableFastReturnFailure();
                fillExceptionHeaders();
                // With the defaults supportsRetry is false, so the first failure is thrown. If a
                // subclass overrides it, canRetry allows retryCount 0, 1 and 2, which gives at
                // most four attempts.
                if (request.fastReturnFailure || !supportsRetry() || !canRetry(t)) {
                    handleErrorCode();
                    writeMonitorLogs();
                    // An Exception is rethrown as it is. Any other Throwable, such as an Error,
                    // becomes a TransportException with code 0.
                    if (t instanceof Exception) {
                        throw (Exception) t;
                    }
                    throw new TransportException(0, String.valueOf(t));
                }
                retryCount++;
            }
        }
    }

    public HttpResponse execute(HttpHost host, HttpRequest httpRequest, HttpContext httpContext) {
        try {
            return client().execute(host, httpRequest, httpContext);
        } catch (IOException e) {
            // An IOException leaves as an unchecked TransportException with code 0 and the
            // IOException as its cause, so call handles it like any other failure.
            TransportException exception = new TransportException(0, String.valueOf(e.getMessage()));
            exception.initCause(e);
            throw exception;
        }
    }

    private static synchronized HttpClient client() {
        if (sharedClient == null) {
            sharedClient = HttpClients.createSystem();
        }
        return sharedClient;
    }

    public HttpUriRequest getHttpRequest() {
        return request.httpRequest;
    }

    public HttpHost getTargetHost() {
        return request.uri == null ? null : URIUtils.extractHost(request.uri);
    }

    public String getOperationType() {
        // A missing or empty operationType makes the request non-RPC, because it also serves as
        // the API name.
        return request == null ? null : request.getExtra("operationType");
    }

    public String getApiName() {
        return getOperationType();
    }

    public boolean isRpcRequest() {
        return !TextUtils.isEmpty(getApiName());
    }

    public Header getContentTypeHeader() {
        HttpUriRequest httpRequest = getHttpRequest();
        return httpRequest == null ? null : httpRequest.getFirstHeader("Content-Type");
    }

    public void setTraceInfo(String traceInfo) {
        this.traceInfo = traceInfo;
    }

    public HttpResponse addDtnHeaders() {
        return response;
    }

    public void fillExceptionHeaders() {
        // Each extra header of a TransportException is copied into the HTTPS client entries as
        // text; a null value becomes the string null.
        if (lastException instanceof TransportException) {
            HashMap extraHeaders = ((TransportException) lastException).extraHeaders;
            if (extraHeaders != null) {
                for (Object key : extraHeaders.keySet()) {
                    requestConfig.getHttpsClient().putString(String.valueOf(key), String.valueOf(extraHeaders.get(key)));
                }
            }
        }
    }

    public void enableFastReturnFailure() {
    }

    public boolean canRetry(Throwable t) {
        return !request.canceled && retryCount < 3;
    }

    public boolean supportsRetry() {
        return false;
    }

    public void logRequestInfo() {
    }

    /**
     * The error code written for a failed call, if any.
     */
    public String handleErrorCode() {
        // Reads from the entries that fillExceptionHeaders fills, so a TransportException carrying
        // U_ERR_CODE supplies this value; call discards the result.
        return requestConfig.getHttpsClient().getString("U_ERR_CODE");
    }

    public boolean needsEncryption() {
        return false;
    }

    public void buildTraceInfo() {
        setTraceInfo(getApiName());
    }

    public void addRequestHeaders() {
    }

    public void handleResponseHeaders(RpcRequest request, HttpResponse response) {
    }

    public void writeMonitorLogs() {
    }

    public void applyGoSpdy() {
    }

    /**
     * Only RPC requests wait for a login refresh.
     */
    public boolean needsLoginRefresh() {
        return isRpcRequest();
    }
}
