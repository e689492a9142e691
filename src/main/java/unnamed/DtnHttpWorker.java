/*
 * An abstract HTTP worker on top of BaseWorker that adds tunnel-related tags to each request's
 * outcome and controls retrying. addDtnHeaders copies parameters from the HTTPS client onto the
 * response as x-mass-* headers. fillExceptionHeaders copies the same kind of values onto a failing
 * TransportException. canRetry runs an ordered series of checks, then sleeps before answering yes.
 * handleErrorCode may report a failure once per worker, then records an error code and request
 * extras in the monitor log before delegating to the base class. The retry window comes from
 * getRetryWindowMs and sets both the configured maximum retry time and the elapsed-time check in
 * canRetry.
 */
package unnamed;

import android.text.TextUtils;

import com.mpaas.gm.adapter.api.GMType;
import com.mpaas.gm.adapter.api.MPGm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.http.Header;
import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.protocol.HttpContext;

public abstract class DtnHttpWorker extends BaseWorker {
    /**
     * Static map from a request's hostKey to a failure count, shared by every worker. execute
     * reads it and treats a missing key as zero.
     */
    public static volatile HashMap hostFailCounts = new HashMap<>();
    /**
     * Fixed when the worker is constructed. It decides whether the x-mass-use-dtn tag is added and
     * whether handleErrorCode reports or writes an error code.
     */
    public final boolean useDtn;
    /**
     * Keeps handleErrorCode from reporting more than once for the same worker.
     */
    public boolean dtnReported;

    public DtnHttpWorker(RequestDispatcher requestDispatcher, RpcRequest rpcRequest) {
        super(requestDispatcher, rpcRequest);
        this.useDtn = false;
        this.dtnReported = false;
        // The constructor calls the overridable getRetryWindowMs, so an override runs before any
        // subclass fields are initialised and must not depend on them.
        this.requestConfig.maxRetryTime = getRetryWindowMs();
    }

    @Override
    public final HttpResponse addDtnHeaders() {
        HttpResponse addDtnHeaders = super.addDtnHeaders();
        RequestConfig requestConfig = this.requestConfig;
        // A null response from the base class is returned unchanged, with no headers added.
        if (addDtnHeaders != null) {
            try {
                String a = requestConfig.getHttpsClient().getParam("DTN_GROUP");
                if (!TextUtils.isEmpty(a)) {
                    // Unlike the tags below, this header and x-mass-use-dtn are added without
                    // checking containsHeader first.
                    addDtnHeaders.addHeader("x-mass-gray-group", a);
                }
                if (this.useDtn) {
                    addDtnHeaders.addHeader("x-mass-use-dtn", "T");
                }
                String a2 = requestConfig.getHttpsClient().getParam("NETTUNNEL");
                if (!addDtnHeaders.containsHeader("x-mass-provider") && !TextUtils.isEmpty(a2)) {
                    addDtnHeaders.addHeader("x-mass-provider", a2);
                }
                String a3 = requestConfig.getHttpsClient().getParam("DT");
                // The value is "F" when the client's DT parameter is non-empty, otherwise "T". For
                // example, an empty DT gives x-mass-reuselink: T.
                if (!addDtnHeaders.containsHeader("x-mass-reuselink")) {
                    addDtnHeaders.addHeader("x-mass-reuselink", !TextUtils.isEmpty(a3) ? "F" : "T");
                }
                String a4 = requestConfig.getHttpsClient().getParam("INF_DTN_QUIC");
                if (!addDtnHeaders.containsHeader("x-mass-quic-support") && !TextUtils.isEmpty(a4)) {
                    addDtnHeaders.addHeader("x-mass-quic-support", a4);
                }
                String a5 = requestConfig.getHttpsClient().getParam("DTN_VER");
                if (!addDtnHeaders.containsHeader("x-mass-dtn-ver") && !TextUtils.isEmpty(a5)) {
                    addDtnHeaders.addHeader("x-mass-dtn-ver", a5);
                }
            } catch (Throwable th) {
                LogUtils.warn("ResourceHttpWorker", "addDtnGrayInfo2HttpResponse exception", th);
            }
        }
        return addDtnHeaders;
    }

    @Override
    public HttpResponse execute(HttpHost httpHost, HttpRequest httpRequest, HttpContext httpContext) {
        boolean z;
        getOperationType();
        try {
            ConfigManager.getInstance().refreshSwitch(ConfigKey.SWITCH_OPRATIONTTYPE);
        } catch (Throwable th) {
            StringBuilder sb = new StringBuilder();
            sb.append("SwitchOperation ex= ");
            DebugStrings.logThrowable(th, sb, "TransportStrategy");
        }
        // z is true when the compat layer is absent. When the layer is present, z is true only if
        // bit 0 of the GM switch is set and the GM type is GM. For example, a switch value of 2
        // with the layer present gives z false.
        if (GeneralUtils.isMpGmCompatPresent() && (((MPGm.getGMSwitch() & 1) != 1 || MPGm.getGmType() != GMType.GM))) {
            z = false;
        } else {
            z = true;
        }
        RequestConfig requestConfig = this.requestConfig;
        String str2 = this.request.hostKey;
        // A host with no recorded failures counts as 0 failures.
        Integer num = (Integer) hostFailCounts.get(str2);
        int i = 0;
        if (num != null) {
            i = num.intValue();
        }
        int allowedFailures;
        // A positive allowed-failure count from MPGm overrides the default of 3. A value of zero
        // or less keeps the default.
        if (GeneralUtils.isMpGmCompatPresent() && MPGm.getAllowFailedTimes() > 0) {
            allowedFailures = MPGm.getAllowFailedTimes();
        } else {
            allowedFailures = 3;
        }
        LogUtils.error("ResourceHttpWorker");
        if (z && i < allowedFailures && this.request instanceof StrategyRequestConfig) {
            StrategyRequestConfig strategyRequestConfig = (StrategyRequestConfig) this.request;
            if (strategyRequestConfig.gmEnabled) {
                AtomicLong atomicLong = DtnConstants.requestCounter;
                String host = (TextUtils.isEmpty(strategyRequestConfig.rawUrl) ? strategyRequestConfig.uri : strategyRequestConfig.rawUri).getHost();
                try {
                    if (!TextUtils.isEmpty(host)) {
                        DtnManager dtnManager = DtnManager.getDefault();
                        String[] hosts = DtnReporter.hosts;
                        dtnManager.getClass();
                    }
                } catch (Throwable th2) {
                    th2.toString();
                    LogUtils.info("GmStrategy");
                }
            }
        }
        // This parameter is set on every call that gets this far, whatever the outcome of the
        // checks above, before the base class performs the request.
        requestConfig.getHttpsClient().putParam("GM_DOWN_GRADE", "T");
        LogUtils.error("ResourceHttpWorker");
        return super.execute(httpHost, httpRequest, httpContext);
    }

    @Override
    public void fillExceptionHeaders() {
        RequestConfig requestConfig;
        Throwable lastException = this.lastException;
        // Only TransportException failures get extra headers, but the base class fill runs in
        // every case.
        if (lastException != null && (lastException instanceof TransportException)) {
            TransportException transportException2 = (TransportException) lastException;
            String str = "x-mass-gray-group";
            try {
                requestConfig = this.requestConfig;
                String a = requestConfig.getHttpsClient().getParam("DTN_GROUP");
                if (!TextUtils.isEmpty(a)) {
                    if (transportException2.extraHeaders == null) {
                        // The map is created only when a first value needs storing. Later puts
                        // replace any existing value under the same key.
                        transportException2.extraHeaders = new HashMap(2);
                    }
                    transportException2.extraHeaders.put(str, a);
                }
                if (this.useDtn) {
                    if (transportException2.extraHeaders == null) {
                        transportException2.extraHeaders = new HashMap(2);
                    }
                    transportException2.extraHeaders.put("x-mass-use-dtn", "T");
                }
                String a2 = requestConfig.getHttpsClient().getParam("NETTUNNEL");
                if (!TextUtils.isEmpty(a2)) {
                    if (transportException2.extraHeaders == null) {
                        transportException2.extraHeaders = new HashMap(2);
                    }
                    transportException2.extraHeaders.put("x-mass-provider", a2);
                }
            } catch (Throwable th) {
                LogUtils.warn("ResourceHttpWorker", "addDtnGrayInfo2HttpException exception", th);
            }
        }
        super.fillExceptionHeaders();
    }

    @Override
    public void enableFastReturnFailure() {
        super.enableFastReturnFailure();
        RpcRequest rpcRequest = this.request;
        // A request already marked for fast failure is left as it is.
        if (!rpcRequest.fastReturnFailure) {
            boolean z = false;
            try {
                // If reading the switch throws, z stays false, so a config error never turns on
                // fast failure.
                z = ConfigSwitch.getBoolean(ConfigKey.FAST_RETURN_FAILURE_FOR_THIRDPARTY_HOST, false);
            } catch (Throwable th) {
                StringBuilder sb = new StringBuilder();
                sb.append("enableFastReturnFailureForThirdpartyHost ex= ");
                DebugStrings.logThrowable(th, sb, "TransportStrategy");
            }
            // Fast failure is switched on only for hosts that HttpUtils.isOwnHost rejects, and
            // only when the switch is on.
            if (z && !HttpUtils.isOwnHost(rpcRequest.uri)) {
                rpcRequest.fastReturnFailure = true;
            }
        }
    }

    @Override
    public boolean canRetry(Throwable th) {
        boolean z;
        RpcRequest rpcRequest = this.request;
        if (rpcRequest.canceled) {
            LogUtils.error("ResourceHttpWorker");
            return false;
        } else if ((th instanceof TransportException) && !((TransportException) th).retryable) {
            LogUtils.error("ResourceHttpWorker");
            return false;
        } else if (th instanceof OutOfMemoryError) {
            LogUtils.error("ResourceHttpWorker");
            return false;
        } else {
            // The whole cause chain is walked, so a certificate error wrapped inside other
            // exceptions still stops the retry.
            for (Throwable th2 = th; th2 != null; th2 = th2.getCause()) {
                if (CertUtils.getCertErrorCode(th2) != -1) {
                    LogUtils.debug("ResourceHttpWorker");
                    return false;
                }
            }
            try {
                // The name is matched against the text of the outermost throwable only, not
                // against its causes.
                if (th.toString().contains("NonRepeatableRequestException")) {
                    LogUtils.debug("ResourceHttpWorker");
                    return false;
                }
            } catch (Throwable th3) {
                th3.toString();
                LogUtils.info("ResourceHttpWorker");
            }
            try {
                if (TextUtils.equals("localhost", getTargetHost().getHostName())) {
                    LogUtils.error("ResourceHttpWorker");
                    return false;
                }
            } catch (Throwable th4) {
                th4.toString();
                LogUtils.info("ResourceHttpWorker");
            }
            if (!NetworkRetryPolicy.canRetry(rpcRequest)) {
                LogUtils.error("ResourceHttpWorker");
                return false;
            }
            long currentTimeMillis = System.currentTimeMillis() - this.requestConfig.startTime;
            // The elapsed time must be positive and no more than the window. For example, a start
            // 10,000 ms ago passes under the 60,000 ms default, 61,000 ms fails, and an elapsed
            // time of 0 also fails.
            if (currentTimeMillis <= 0 || currentTimeMillis > ((long) getRetryWindowMs())) {
                StringBuilder sb = new StringBuilder();
                sb.append("[canRetryByRunTimeAndRetries] taskTimeCost not conditions, taskTimeCost = ");
                sb.append(currentTimeMillis);
                LogUtils.error("ResourceHttpWorker");
                LogUtils.error("ResourceHttpWorker");
                z = false;
            } else {
                z = true;
            }
            if (!z) {
                return false;
            }
            if (!NetworkUtils.isNetworkAvailable(context)) {
                // Requests of the log_http_request type are not retried while offline. Other
                // requests wait one second and are then retried.
                if (TextUtils.equals(getOperationType(), "log_http_request")) {
                    LogUtils.debug("ResourceHttpWorker");
                    return false;
                }
                try {
                    LogUtils.debug("ResourceHttpWorker");
                    Thread.sleep(1000L);
                } catch (InterruptedException e) {
                    // Restoring the interrupt flag lets callers further up see the interruption,
                    // and the retry is refused.
                    Thread.currentThread().interrupt();
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append("[canRetryCurrTaskForSubBiz] sleep exception: ");
                    DebugStrings.logThrowable(e, sb3, "ResourceHttpWorker");
                    return false;
                }
                // Cancellation is checked again because the request may have been cancelled during
                // the one-second wait.
                if (rpcRequest.canceled) {
                    LogUtils.error("ResourceHttpWorker");
                    return false;
                }
            } else {
                // After more than 15 retries the pause doubles. For example, retryCount 16 sleeps
                // 1000 ms and retryCount 15 sleeps 500 ms.
                int i = retryCount > 15 ? 1000 : 500;
                try {
                    StringBuilder sb4 = new StringBuilder();
                    sb4.append("[canRetryCurrTaskForSubBiz] Network available, sleep ");
                    sb4.append(String.valueOf(i));
                    LogUtils.debug("ResourceHttpWorker");
                    Thread.sleep((long) i);
                } catch (InterruptedException e2) {
                    Thread.currentThread().interrupt();
                    StringBuilder sb6 = new StringBuilder();
                    sb6.append("[canRetryCurrTaskForSubBiz] sleep exception: ");
                    DebugStrings.logThrowable(e2, sb6, "ResourceHttpWorker");
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * The default window is 60 seconds. Subclasses may override it, and the new value then applies
     * both to maxRetryTime and to canRetry.
     */
    public int getRetryWindowMs() {
        return 60000;
    }

    @Override
    public void logRequestInfo() {
        RpcRequest rpcRequest = this.request;
        boolean isEmpty = TextUtils.isEmpty(rpcRequest.rawUrl);
        RequestConfig requestConfig = this.requestConfig;
        if (!isEmpty) {
            MonitorLogUtils.writeToMap("RAW_URL", rpcRequest.rawUrl, requestConfig.monitorExtras);
        }
        ArrayList arrayList = rpcRequest.headers;
        if (arrayList != null) {
            Iterator it = arrayList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Header header = (Header) it.next();
                // Only the first x-mass-tappid header is used, and its value is written under both
                // TAPPID and APP_ID.
                if (TextUtils.equals("x-mass-tappid", header.getName())) {
                    MonitorLogUtils.writeToMap("TAPPID", header.getValue(), requestConfig.monitorExtras);
                    MonitorLogUtils.writeToMap("APP_ID", header.getValue(), requestConfig.monitorExtras);
                    break;
                }
            }
        }
        try {
            HttpResponse httpResponse = this.httpResponse;
            if (httpResponse != null && httpResponse.getAllHeaders() != null && this.httpResponse.getAllHeaders().length > 0) {
                this.httpResponse.getAllHeaders();
                String str = rpcRequest.hostKey;
                TransportMiscStrategy transportMiscStrategy = TransportMiscHelper.instance;
                try {
                    if (!TextUtils.isEmpty(str)) {
                        TransportMiscHelper.instance.getClass();
                    }
                } catch (Throwable th) {
                    th.toString();
                    LogUtils.info("TransportMiscStrategy");
                }
            }
        } catch (Throwable th2) {
            th2.toString();
            LogUtils.info("ResourceHttpWorker");
        }
        String i = rpcRequest.getExtra("CLONE_TYPE");
        // Only the values ORIGIN and CLONE are recorded. Any other value, or a missing one, writes
        // nothing.
        if (TextUtils.equals(i, "ORIGIN")) {
            MonitorLogUtils.writeParam(requestConfig.getHttpsClient(), "CLONE_TYPE", "ORIGIN");
        } else if (TextUtils.equals(i, "CLONE")) {
            MonitorLogUtils.writeParam(requestConfig.getHttpsClient(), "CLONE_TYPE", "CLONE");
        }
    }

    @Override
    public final boolean supportsRetry() {
        return true;
    }

    public void putRequestInfos2MonitorLog() {
        RpcRequest rpcRequest = this.request;
        // A null request is skipped. Each extra is written only when it is non-empty.
        if (rpcRequest != null) {
            boolean z = false;
            try {
                String i = rpcRequest.getExtra("APP_ID");
                if (!TextUtils.isEmpty(i)) {
                    z = true;
                }
                RequestConfig requestConfig = this.requestConfig;
                if (z) {
                    MonitorLogUtils.writeExtParam(requestConfig.getHttpsClient(), "APP_ID", i);
                }
                String i2 = rpcRequest.getExtra("APP_VIEW_TRIGGER");
                if (!TextUtils.isEmpty(i2)) {
                    MonitorLogUtils.writeExtParam(requestConfig.getHttpsClient(), "APP_VIEW_TRIGGER", i2);
                }
            } catch (Throwable th) {
                StringBuilder sb = new StringBuilder();
                sb.append("[putRequestInfos2MonitorLog] Excepiton = ");
                DebugStrings.logThrowable(th, sb, "ResourceHttpWorker");
            }
        }
    }

    @Override
    public String handleErrorCode() {
        RpcRequest rpcRequest = this.request;
        RequestConfig requestConfig = this.requestConfig;
        String a = requestConfig.getHttpsClient().getParam("ERROR");
        // Reporting needs a non-empty ERROR parameter and useDtn to be set.
        if (!TextUtils.isEmpty(a) && this.useDtn) {
            String i = rpcRequest.getExtra("CLONE_TYPE");
            String i2 = rpcRequest.getExtra("DTN_VER");
            // No report is made for cloned requests, while offline, or after this worker has
            // already reported.
            if (!this.dtnReported && TextUtils.isEmpty(i) && NetworkUtils.isNetworkAvailable(context)) {
                RpcRequest rpcRequest2 = this.request;
                // A strategy request with gmEnabled is skipped without setting dtnReported, so a
                // later call sees the same conditions again.
                if (!(rpcRequest2 instanceof StrategyRequestConfig) || !((StrategyRequestConfig) rpcRequest2).gmEnabled) {
                    boolean isEmpty = TextUtils.isEmpty(i2);
                    boolean equals = TextUtils.equals(rpcRequest.getExtra("DTN_THIRD"), "true");
                    AtomicLong atomicLong = DtnConstants.requestCounter;
                    // When DTN_THIRD is "true" nothing is reported, but dtnReported is still set
                    // below, so reporting is skipped for good for this worker.
                    if (!equals) {
                        // A non-empty DTN_VER reports through the default manager. Otherwise the
                        // shared instance is used.
                        if (!isEmpty) {
                            DtnReporter.report(DtnManager.getDefault());
                        } else {
                            // Lazily create the shared manager under a lock
                            DtnManager dtnManager = DtnManager.sharedInstance;
                            if (dtnManager == null) {
                                synchronized (DtnManagerLock.class) {
                                    // The null check is repeated inside the lock so that two
                                    // threads racing here create only one instance.
                                    if (DtnManager.sharedInstance == null) {
                                        DtnManager.sharedInstance = new DtnManager();
                                    }
                                }
                                dtnManager = DtnManager.sharedInstance;
                            }
                            DtnReporter.report(dtnManager);
                        }
                    }
                    this.dtnReported = true;
                }
            }
        }
        String str2 = "U_ERR_CODE";
        String i3 = MonitorLogUtils.readParam(requestConfig.getHttpsClient(), str2);
        // An existing U_ERR_CODE is never overwritten.
        if (!TextUtils.isEmpty(a) && this.useDtn && TextUtils.isEmpty(i3)) {
            int code;
            if (rpcRequest.canceled) {
                // A cancelled request is recorded with code -7, and any other failure with -1.
                // Each is combined with "30_" by StringUtils3.concat.
                code = -7;
            } else {
                code = -1;
            }
            MonitorLogUtils.writeParam(requestConfig.getHttpsClient(), str2, StringUtils3.concat(code, "30_"));
        }
        // The request extras are written to the monitor log on every call, whether or not the DTN
        // branches above ran.
        putRequestInfos2MonitorLog();
        return super.handleErrorCode();
    }
}
