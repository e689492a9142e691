/*
 * Downloads one file over HTTP for a file request and records the outcome in a DownloadResponse.
 * It decides whether the plain-HTTP path applies, builds a dispatcher request with optional extra
 * and cookie headers, starts it, and then blocks on the returned Future with a timeout. The
 * outcome becomes a return code and message: a successful status is checked by MD5, and the file
 * may then be encrypted and added to a cache. The finally block always reports the code, size and
 * elapsed time. The Future is kept in a field so cancel() can abort the download while
 * downloadHttpFile waits on it.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.CookieManager;

import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileReq;
import com.alipay.xmedia.apmutils.config.AftsLinkConf;
import com.alipay.xmedia.apmutils.config.Net;
import com.alipay.xmedia.apmutils.net.ConvergeDomainConf;
import com.alipay.xmedia.apmutils.net.ExceptUtils;
import com.alipay.xmedia.common.biz.utils.AppUtils;
import com.alipay.xmedia.common.biz.utils.PathUtils;
import com.alipay.xmedia.common.biz.utils.XFileUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class HttpFileDownloader extends BaseFileTask {

    /**
     * Set by downloadHttpFile right after dispatch and read by cancel(); it stays null until the
     * first download starts, so an earlier cancel() does nothing.
     */
    public Future downloadFuture;

    @Override
    public boolean isHttpRequired(APFileReq req, Bundle extra) {
        // The request takes the HTTP path when it forces its URL, or when its cloud id is an http
        // address whose host the Afts link config does not support. For example, an http cloud id
        // with an unsupported host and forceUrl false gives true; the same id with a supported
        // host gives false.
        boolean forceUrl = req.getForceUrl();
        boolean isHttp = PathUtils.isHttp(req.getCloudId());
        ConvergeDomainConf domainConf = ConfigHolder.convergeDomainConf;
        boolean supportAfts = new AftsLinkConf().checkFileUrlHostSupportAfts(PathUtils.extractDomain(req.getCloudId()), req.getBizType(), req.getCloudId());
        return forceUrl || (isHttp && !supportAfts);
    }

    @Override
    public void batchDownload(List httpReqs, ArrayList httpRsps, DownloadResponse downloadRsp) {
        // A null or empty list returns without touching downloadRsp.
        if (httpReqs == null || httpReqs.isEmpty()) {
            return;
        }
        try {
            // Marks the response as task type 1 and downloads only the first request of the list.
            downloadRsp.taskType = 1;
            downloadHttpFile((APFileReq) httpReqs.get(0), downloadRsp);
        } catch (Exception e) {
            // Exceptions are logged and not rethrown, so the caller sees downloadRsp as the
            // download left it.
            logger.e(e, "batchDownloadFile~", new Object[0]);
        }
    }

    public final void downloadHttpFile(APFileReq fileRequest, DownloadResponse downloadRsp) {
        logger.d("requestHttpFile req: " + fileRequest + ", rsp: " + downloadRsp, new Object[0]);
        // A generated cache path is written back into the request because the MD5 check,
        // encryption and caching below all read getSavePath().
        if (TextUtils.isEmpty(fileRequest.getSavePath())) {
            String localPath = FileTaskUtils.genCachePath(fileRequest);
            fileRequest.setSavePath(localPath);
            logger.d("savePath is empty, add genPath: " + fileRequest.getSavePath() + ";bMdn=" + getClass().getSimpleName(), new Object[0]);
        }
        // Started before dispatch; its statusOf result goes into both reports in the finally
        // block.
        this.tracker.start();
        String resolvedUrl = resolveUrl(fileRequest);
        DownloadListener downloadCallback = new DownloadListener(this);
        DownloadRequest dispatcherRequest = new DownloadRequest(resolvedUrl, fileRequest.getSavePath());
        dispatcherRequest.callback = new DownloadCallback(downloadCallback);
        dispatcherRequest.setExtra("bizId", bizId);
        // Hook that runs after bizId is set and before the headers are added and the download
        // starts, so a subclass can adjust the request at this point.
        configureRequest(resolvedUrl, dispatcherRequest);
        Bundle extraBundle = fileRequest.getBundle();
        // Builds the X-MMDP-Extra header from the ssid and refid bundle entries, and sends no
        // header when both are empty.
        if (extraBundle != null) {
            String ssid = extraBundle.getString("ssid");
            String extraContent = null;
            if (!TextUtils.isEmpty(ssid)) {
                extraContent = StringUtils3.concat("ssid=", ssid);
            }
            String refid = extraBundle.getString("refid");
            if (!TextUtils.isEmpty(refid)) {
                // The refid part gets a '^' separator only when an ssid part is already present.
                if (TextUtils.isEmpty(extraContent)) {
                    extraContent = StringUtils3.newBuilder(extraContent).append("refid=" + refid).toString();
                } else {
                    extraContent = StringUtils3.newBuilder(extraContent).append("^refid=" + refid).toString();
                }
            }
            if (!TextUtils.isEmpty(extraContent)) {
                dispatcherRequest.addHeader("X-MMDP-Extra", extraContent);
            }
        }
        // A forced-URL request for an Afts id carries the WebView cookies stored for the Afts
        // cookie URL; blank cookies are not sent.
        if (fileRequest.getForceUrl() && PathUtils.isAftsId(fileRequest.getCloudId())) {
            String appId = AftsConfigManager.getInstance().getCookieUrl(AppUtils.getApplicationContext());
            String cookie1 = CookieManager.getInstance().getCookie(appId);
            if (!CookieUtil.isBlank(cookie1)) {
                dispatcherRequest.addHeader("Cookie", cookie1);
            }
        }
        // Stored in the field before waiting, so cancel() can reach the running download.
        this.downloadFuture = CommonUtils5.startDownload(dispatcherRequest);
        // Taken after dispatch, so the reported duration covers the wait and the result mapping.
        long startTime = System.currentTimeMillis();
        ConvergeDomainConf domainConf = ConfigHolder.convergeDomainConf;
        // The network config default is in milliseconds, while a positive request timeout is in
        // seconds, for example 30 becomes 30000 ms.
        long defaultTimeout = new Net().dsFileDownloadTimeOut;
        if (fileRequest.getTimeout() > 0) {
            defaultTimeout = fileRequest.getTimeout() * 1000;
        }
        Future future = this.downloadFuture;
        ResourceEntry responseEntry = null;
        // The value -1 marks "no HTTP status" and "no outcome yet". If the future yields null
        // without throwing, both stay -1 and the error branch below reports 888.
        int responseCode = -1;
        int processError = -1;
        long downloadSize = 0;
        String errorMsg = null;
        try {
            try {
                // A non-positive timeout waits without limit.
                if (defaultTimeout <= 0) {
                    responseEntry = (ResourceEntry) future.get();
                } else {
                    responseEntry = (ResourceEntry) future.get(defaultTimeout, TimeUnit.MILLISECONDS);
                }
            } catch (InterruptedException e2) {
                processError = 5;
                responseCode = -1;
                errorMsg = ExceptUtils.getExceptionMsg(e2);
            } catch (TimeoutException e3) {
                // A timeout also cancels the dispatcher request so the transfer does not keep
                // running; a failing cancel is only logged.
                processError = 14;
                responseCode = -1;
                try {
                    dispatcherRequest.cancel("timeout to cancel");
                } catch (Exception e4) {
                    logger.d("timeout cancel exp=" + e4.toString(), new Object[0]);
                }
                errorMsg = "requestHttpFile timeout exp after " + defaultTimeout + "ms";
            } catch (Exception e1) {
                // Any other failure takes its HTTP status from the exception and records it as
                // netcode. A 429 is reclassified as 2000, the limited-current case.
                processError = 1;
                responseCode = -1;
                errorMsg = ExceptUtils.getExceptionMsg(e1);
                responseCode = ExceptionCodes.getStatusCode(e1);
                downloadRsp.addExtra("netcode", String.valueOf(responseCode));
                if (429 == responseCode) {
                    responseEntry = null;
                    processError = 2000;
                    errorMsg = "download fail for limited current";
                }
            }
            // The size is the body's byte length when the body is in memory, otherwise the
            // content-length header; a missing or unparseable header leaves it 0.
            if (responseEntry != null) {
                if (responseEntry.data != null) {
                    downloadSize = (long) responseEntry.data.length;
                } else if (responseEntry.source != null) {
                    String sizeStr = responseEntry.source.getHeader("content-length");
                    try {
                        if (!TextUtils.isEmpty(sizeStr)) {
                            downloadSize = Long.parseLong(sizeStr);
                        }
                    } catch (Exception e5) {
                        logger.d("parse size exp=" + e5.toString(), new Object[0]);
                    }
                }
                // Starting result at true sends a non-success status to the last branch instead of
                // the MD5 one, which gives three outcomes: verified (0), a success status with an
                // MD5 mismatch (4), and any other status (10, with that status as the return
                // code).
                boolean result = true;
                boolean verified = false;
                // The entry's size field is what gets checked as the HTTP status here, and it is
                // reported as netcode below.
                if (FileTaskUtils.isSuccessHttpCode(responseEntry.size)) {
                    result = XFileUtils.checkFileByMd5(this.md5, fileRequest.getSavePath(), true);
                    if (result) {
                        downloadRsp.setRetCode(0);
                        verified = true;
                    }
                }
                if (verified) {
                    processError = 0;
                    // An encryption failure sets 13, and that also skips caching because caching
                    // requires processError to be 0.
                    if (fileRequest.isEncrypt() && !FileTaskUtils.encryptFile(fileRequest)) {
                        processError = 13;
                        downloadRsp.setRetCode(13);
                        downloadRsp.setMsg("file encrypt error");
                    }
                    if (processError == 0 && fileRequest.isNeedCache()) {
                        FileTaskUtils.addToCache(fileRequest);
                    }
                } else if (!result) {
                    processError = 4;
                    downloadRsp.setRetCode(4);
                    downloadRsp.setMsg("Http invoker md5 error :4");
                } else {
                    downloadRsp.setRetCode(responseEntry.size);
                    downloadRsp.setMsg("Http invoker error :" + responseEntry.size);
                    processError = 10;
                    downloadRsp.addExtra("netcode", String.valueOf(responseEntry.size));
                }
            } else if (2000 == processError) {
                downloadRsp.setRetCode(processError);
                downloadRsp.setMsg("download fail for limited current");
            } else if (14 != processError) {
                int retCode;
                if (responseCode != 0 && responseCode != -1) {
                    retCode = responseCode;
                } else {
                    // ErrorCodes is loaded before falling back to 888
                    int baseCode = ErrorCodes.baseCode;
                    retCode = 888;
                }
                downloadRsp.setRetCode(retCode);
                downloadRsp.setMsg("Http invoker error : " + errorMsg);
            } else {
                downloadRsp.setRetCode(processError);
                downloadRsp.setMsg(errorMsg);
            }
        } finally {
            // Runs even if the result mapping throws, so both reports always go out with whatever
            // processError and size were reached.
            logger.d("requestHttpFile finally downloadRsp: " + downloadRsp + ", req: " + fileRequest + ";bMdn= " + getClass().getSimpleName(), new Object[0]);
            // The elapsed milliseconds are cast to int for the report, and the returned string is
            // passed on as bizType.
            String bizType = reportDownload(fileRequest, errorMsg, downloadSize, processError, (int) (System.currentTimeMillis() - startTime));
            CommonUtils5.reportCacheUsage(processError, responseCode, fileRequest.getCallGroup(), downloadSize, fileRequest.getCloudId(), bizId, bizType, errorMsg, fileRequest.isHttps(), this.tracker.statusOf(processError));
        }
    }

    /**
     * No-op hook here; it receives the resolved URL and the request before it is started.
     */
    public void configureRequest(String str, DownloadRequest downloadRequest) {
    }

    /**
     * A forced request uses its explicit URL; otherwise its cloud id serves as the address.
     */
    public String resolveUrl(APFileReq bMfileReq) {
        String cloudId = bMfileReq.getCloudId();
        return bMfileReq.getForceUrl() ? bMfileReq.getUrl() : cloudId;
    }

    public String reportDownload(APFileReq bMfileReq, String str, long j, int i, int i2) {
        // Reports only for the default call group, passing the process code as a string; it
        // returns "1" in every case.
        if (CommonUtils5.isDefaultCallGroup(bMfileReq)) {
            CommonUtils5.reportDownloadFile(String.valueOf(i), j, i2, str, "", bMfileReq.getCloudId(), true, bizId, tracker.statusOf(i), "1");
        }
        return "1";
    }

    @Override
    public final void cancel() {
        // Reading the field once keeps the null check and the cancel on the same Future;
        // cancel(true) may interrupt the thread running the download.
        Future future = this.downloadFuture;
        if (future != null) {
            future.cancel(true);
        }
    }

    @Override
    public int priority() {
        return 90;
    }

}
