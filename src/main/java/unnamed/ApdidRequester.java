/*
 * One class that fills several unrelated callback roles: preference summary source, identity
 * transform, RPC-context logger, worker factory and blocking device-ID report request.
 * requestApdid copies ReportData into a DataReportRequest and starts ReportUploadTask on a new
 * thread. It then polls the shared StatStorage.lastResult every 50 ms until a result appears or
 * the wait runs out, and maps that result into a ReportResponse. createWorker2 loads a worker
 * class by name and refuses an instance already marked used. reportClient must be set before
 * requestApdid runs, since both of its branches dereference it.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.preference.EditTextPreference;
import androidx.preference.Preference;
import androidx.work.WorkerParameters;

import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

public final class ApdidRequester implements RpcContext, PreferenceSummarySource, ResourceLoader, IdentityMapper {
    public static ApdidRequester loggerInstance;
    public static ApdidRequester signatureInstance;
    public static final ApdidRequester EMPTY_CONTEXT = new ApdidRequester();
    public static final ApdidRequester NO_SIGNATURE_CONTEXT = new ApdidRequester();
    public static ApdidRequester workerInstance;
    public static ApdidRequester dataReportInstance;
    public static ApdidRequester summaryProviderInstance;

    public static StatStorage reportClient;

    @Override
    public CharSequence getSummary(Preference preference) {
        // summary is never assigned, so the result is always the not_set string from the
        // preference's context; a preference that is not an EditTextPreference fails the cast.
        Preference editTextPreference = (EditTextPreference) preference;
        String summary = null;
        return TextUtils.isEmpty(summary) ? editTextPreference.getContext().getString(StringIds.not_set) : summary;
    }

    @Override
    public Object transform(Object localdnsConfiguration) {
        return localdnsConfiguration;
    }

    @Override
    public void logEmptyContext() {
        LogUtils.log("EmptyRpcInvokeContext");
    }

    @Override
    public void logNoSignatureContext() {
        String msg = "[setNeedSignature] needSignature = ".concat(String.valueOf(false));
        LogUtils.log(msg);
    }

    public ReportResponse requestApdid(ReportData data) throws InterruptedException {
        DataReportRequest req = new DataReportRequest();
        // Null input yields a null request, which leads to a null return below.
        if (data == null) {
            req = null;
        } else {
            req.os = data.os;
            req.rpcVersion = data.rpcVersion;
            // bizType is fixed at "1", and the four token values travel inside the bizData map
            // rather than as request fields.
            req.bizType = "1";
            HashMap<String, String> bizData = new HashMap<>();
            req.bizData = bizData;
            bizData.put("apdid", data.apdid);
            req.bizData.put("apdidToken", data.apdidToken);
            req.bizData.put("umidToken", data.umidToken);
            req.bizData.put("dynamicKey", data.dynamicKey);
            req.deviceData = data.deviceData;
        }

        StatStorage client = reportClient;
        DataReportResult res;
        ReportResponse result;
        if (req == null) {
            // With no request, this only checks that reportClient is non-null, throwing otherwise,
            // and treats the result as absent.
            client.getClass();
            res = null;
        } else {
            DataReportService service = (DataReportService) client.service;
            // Without a service nothing is sent, and whatever lastResult already holds is used as
            // the result.
            if (service != null) {
                // Clears the shared slot first so that a result left by an earlier call is not
                // read as this one's.
                StatStorage.lastResult = null;
                new Thread(new ReportUploadTask(client, req)).start();
                // Poll for the asynchronous result for up to 300 seconds
                int timeout = 300000;
                // timeout runs 300000, 299950, … 0, -50, so the loop makes up to 6001 sleeps of 50
                // ms; an interrupt during a sleep propagates as InterruptedException.
                while (StatStorage.lastResult == null && timeout >= 0) {
                    Thread.sleep(50L);
                    timeout -= 50;
                }
            }
            res = StatStorage.lastResult;
        }

        result = new ReportResponse();
        result.success = false;
        result.resultCode = "";
        result.apseDegrade = "";
        // A missing result returns null rather than the failure defaults set just above.
        if (res == null) {
            return null;
        }
        result.success = res.success;
        result.resultCode = res.resultCode;
        Map<String, String> resultData = res.resultData;
        if (resultData != null) {
            result.apdid = resultData.get("apdid");
            result.apdidToken = resultData.get("apdidToken");
            result.dynamicKey = resultData.get("dynamicKey");
            result.timeInterval = resultData.get("timeInterval");
            result.webrtcUrl = resultData.get("webrtcUrl");
            result.reserved = "";
            String drmSwitch = resultData.get("drmSwitch");
            // drmSwitch is read by position: its first character, and its third when it has at
            // least three, become separate fields; for example, "1x0" gives "1" and "0".
            if (SegmentPool.hasText(drmSwitch)) {
                if (drmSwitch.length() >= 1) {
                    result.drmSwitchFirst = "" + drmSwitch.charAt(0);
                }
                if (drmSwitch.length() >= 3) {
                    result.drmSwitchThird = "" + drmSwitch.charAt(2);
                }
            }
            // apseDegrade stays empty unless the key is present.
            if (resultData.containsKey("apse_degrade")) {
                result.apseDegrade = resultData.get("apse_degrade");
            }
        }
        return result;
    }

    /**
     * The getClass calls throw on any null argument; the class must extend BackgroundWorker and
     * have a (Context, WorkerParameters) constructor.
     */
    public BackgroundWorker createWorker2(Context appContext, String workerClassName, WorkerParameters workerParameters) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        appContext.getClass();
        workerClassName.getClass();
        workerParameters.getClass();
        Class<? extends BackgroundWorker> clazz;
        try {
            clazz = Class.forName(workerClassName).asSubclass(BackgroundWorker.class);
            clazz.getClass();
        } catch (Throwable e) {
            Object logger = WorkLogger.get();
            int level = WorkerConstants.logLevel;
            logger.getClass();
            throw e;
        }
        BackgroundWorker casted;
        try {
            Object worker = clazz.getDeclaredConstructor(new Class[]{Context.class, WorkerParameters.class}).newInstance(appContext, workerParameters);
            worker.getClass();
            casted = (BackgroundWorker) worker;
        } catch (Throwable e) {
            Object logger = WorkLogger.get();
            int level = WorkerConstants.logLevel;
            logger.getClass();
            throw e;
        }
        // Only a worker not yet used is returned; the factory must hand out a fresh instance on
        // every call.
        if (!casted.used) {
            return casted;
        } else {
            throw new IllegalStateException("WorkerFactory (" + this.getClass().getName() + ") returned an instance of a ListenableWorker (" + workerClassName + ") which has already been invoked. createWorker() must always return a new instance of a ListenableWorker.");
        }
    }

    public static ApdidRequester instance;
}
