/*
 * Static helpers with several jobs. A group of reporters builds ReportItem telemetry records for
 * cache use, preload hits, uploads and downloads and hands them to XMediaLog. JSON text is
 * converted through JsonConverter and JsonSerializer. A download entry point can sign request
 * headers and falls back to a lazily built CdnAwareDownloader. Another method assembles the
 * camera2 quirk list from build fields and camera characteristics. An RPC-signature path can run a
 * release/certificate check whose Boolean results are cached in MiscUtils.releaseChecked and
 * CertUtils.verified, so later calls reuse them. reportCacheUsage maps a call group to a file-type
 * code and delegates to reportCachePerf; the remaining methods are thread, rounding and chunking
 * utilities.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk;
import androidx.camera.camera2.internal.compat.quirk.AfRegionFlipHorizontallyQuirk;
import androidx.camera.camera2.internal.compat.quirk.AspectRatioLegacyApi21Quirk;
import androidx.camera.camera2.internal.compat.quirk.CamcorderProfileResolutionQuirk;
import androidx.camera.camera2.internal.compat.quirk.CameraNoResponseWhenEnablingFlashQuirk;
import androidx.camera.camera2.internal.compat.quirk.CaptureNoResponseQuirk;
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionStuckQuirk;
import androidx.camera.camera2.internal.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk;
import androidx.camera.camera2.internal.compat.quirk.FlashTooSlowQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailedWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFlashNotFireQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureWashedOutImageQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureWithFlashUnderexposureQuirk;
import androidx.camera.camera2.internal.compat.quirk.IncorrectCaptureStateQuirk;
import androidx.camera.camera2.internal.compat.quirk.JpegCaptureDownsizingQuirk;
import androidx.camera.camera2.internal.compat.quirk.JpegHalCorruptImageQuirk;
import androidx.camera.camera2.internal.compat.quirk.LegacyCameraOutputConfigNullPointerQuirk;
import androidx.camera.camera2.internal.compat.quirk.LegacyCameraSurfaceCleanupQuirk;
import androidx.camera.camera2.internal.compat.quirk.PreviewDelayWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.internal.compat.quirk.PreviewOrientationIncorrectQuirk;
import androidx.camera.camera2.internal.compat.quirk.PreviewStretchWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.internal.compat.quirk.TemporalNoiseQuirk;
import androidx.camera.camera2.internal.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;
import androidx.camera.camera2.internal.compat.quirk.YuvImageOnePixelShiftQuirk;

import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileReq;
import com.alipay.xmedia.apmutils.net.ConvergeDomainConf;
import com.alipay.xmedia.cache.api.disk.DiskCache;
import com.alipay.xmedia.cache.biz.CacheService;
import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.report.XMediaLog;
import com.alipay.xmedia.common.biz.utils.AppUtils;
import com.alipay.xmedia.common.biz.utils.UCLogUtil;
import com.alipay.xmedia.serviceapi.download.APMDownloader;
import com.alipay.xmedia.serviceapi.report.ReportItem;
import com.alipay.xmedia.serviceapi.report.ReportUnavailableItem;

import java.lang.reflect.Type;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.alipay.JSONException;

/**
 * Declared abstract with only static members, so it is used through the class and never
 * instantiated.
 */
public abstract class CommonUtils5 {
    /**
     * Maps the call group to a two-letter type code and forwards everything to reportCachePerf;
     * the cache status decides whether the type number or "0" becomes the first report parameter.
     */
    public static void reportCacheUsage(int cacheStatus, int cacheType, int callGroup, long fileSize, String tinyFileId, String tplId, String cloudId, String bizType, boolean nbnet, boolean fromCompressRes) {
        String oriFileType;
        // A miss (nonzero status) is reported only when it carries a positive cache type; for
        // example status 1 with type 0 returns without reporting, while status 0 always reports.
        if (cacheStatus != 0 && cacheType <= 0) {
            return;
        }
        // The media subtype stays empty for every group except 1001, which also gets "original".
        String mType = "";
        if (callGroup == 1002) {
            oriFileType = "ad";
        } else if (callGroup == 1001) {
            oriFileType = "im";
            mType = "original";
        } else {
            // Any group other than 1001, 1002 and 1003, including the default 1000, falls to "fl".
            oriFileType = callGroup == 1003 ? "vd" : "fl";
        }
        // Example: status 2 with type 5 sends "5" as the first parameter, and nbnet true becomes
        // the "net" argument "1".
        reportCachePerf(cacheStatus == 0 ? "0" : String.valueOf(cacheType), fileSize, tinyFileId, oriFileType, tplId, cloudId, bizType, mType, nbnet ? "1" : "0", fromCompressRes);
    }

    /**
     * Uses the same call-group mapping as reportCacheUsage, starting from "ad" as the default; req
     * must be non-null because its cloud id and group are read first.
     */
    public static void reportPreloadHit(String code, APFileReq req) {
        String cloudId = req.getCloudId();
        int callGroup = req.getCallGroup();
        String oriFileType = "ad";
        if (callGroup != 1002) {
            if (callGroup == 1001) {
                oriFileType = "im";
            } else if (callGroup == 1003) {
                oriFileType = "vd";
            } else {
                oriFileType = "fl";
            }
        }
        // Event UC-MM-C48 carries the hit code as param1 with empty second and third parameters at
        // report level 1.
        ReportItem item = ReportItem.create().caseId("UC-MM-C48").flag("event").seedId("PreloadHitRate").param1(code).param2("").param3("").reportLevel(1);
        item.behaviourPro("ResourcePreDownloader");
        item.putArgs("id", cloudId);
        item.putArgs("tp", oriFileType);
        XMediaLog.reportEvent(item);
        // Besides the event, the cloud id and code are persisted through UCLogUtil so the hit
        // survives beyond this report.
        UCLogUtil.savePreloadResIdToSp(cloudId, code);
        Logger.D(CommonUtils5.class.getName(), "UC_MM_48 code=" + code + ";id=" + cloudId + ";type=" + oriFileType);
    }

    /**
     * Sends the upload result twice: first as a UC-MM-C03 event, then as an unavailability record
     * built from the same code, timing, size and argument string.
     */
    public static void reportUploadFile(String upLoadCode, long costTime, int upLoadSize, String upLoadExposureId, String traceId, String tplId, String cloudId, boolean nbnet) {
        // A null code becomes empty so param1 and the error code of the unavailability record are
        // never null.
        if (upLoadCode == null) {
            upLoadCode = "";
        }
        ReportItem item = ReportItem.create().caseId("UC-MM-C03").flag("clicked").seedId("UploadFile").param1(upLoadCode).param2(String.valueOf(costTime)).param3(String.valueOf(upLoadSize));
        item.putArgs("ut", String.valueOf(0));
        // Optional identifiers are attached only when non-null and non-empty, so absent values
        // leave their keys out of the argument string.
        if (!TextUtils.isEmpty(traceId)) {
            item.putArgs("ti", traceId);
        }
        if (!TextUtils.isEmpty(upLoadExposureId)) {
            item.putArgs("exp", upLoadExposureId);
        }
        if (!TextUtils.isEmpty(tplId)) {
            item.putArgs("md", tplId);
        }
        // The "unm" value is "2" when NBNetUtils.shouldUseNBNet accepts the cloud id and "1"
        // otherwise; this runs before the null default below, so the check sees the caller's
        // original id.
        String unm = "1";
        if (NBNetUtils.shouldUseNBNet(cloudId)) {
            unm = "2";
        }
        item.putArgs("unm", unm);
        item.putArgs("rf", "0");
        // A null business id is reported as "mm_other".
        if (cloudId == null) {
            cloudId = "mm_other";
        }
        item.putArgs("bz", cloudId);
        item.putArgs("nnt", nbnet ? "1" : "0");
        XMediaLog.reportEvent(item);
        String param2 = String.valueOf(costTime);
        String param3 = String.valueOf(upLoadSize);
        // The argument string is read after every putArgs call so the unavailability record
        // carries exactly the same key-value set as the event.
        String args = item.getArgsStr();
        XMediaLog.reportUnavailable(ReportUnavailableItem.create().bzName("2_0").bzErrCode(upLoadCode).reportName("UploadFile").reportParam1(upLoadCode).reportParam2(param2).reportParam3(param3).reportArgs(args));
    }

    /**
     * Reports a download as a UC-MM-C06 event and, for non-NBNet transfers only, as an
     * unavailability record under business name "3_0".
     */
    public static void reportDownloadFile(String downLoadCode, long costTime, int downLoadSize, String downLoadExposureId, String tplId, String traceId, boolean hidden, String cloudId, boolean nbnet, String netType) {
        if (downLoadCode == null) {
            downLoadCode = "";
        }
        // A null code is replaced with an empty string before it is used as param1 and as the
        // error code.
        ReportItem item = ReportItem.create().caseId("UC-MM-C06").seedId("DownloadFile").flag("clicked").param1(downLoadCode).param2(String.valueOf(costTime)).param3(String.valueOf(downLoadSize));
        item.putArgs("zi", String.valueOf(0));
        if (!TextUtils.isEmpty(downLoadExposureId)) {
            item.putArgs("exp", downLoadExposureId);
        }
        if (!TextUtils.isEmpty(tplId)) {
            // Here the template id is stored under "ti" and the trace id under "fi", which differs
            // from the keys the upload report uses.
            item.putArgs("ti", tplId);
        }
        if (!TextUtils.isEmpty(traceId)) {
            item.putArgs("fi", traceId);
        }
        // The hidden flag is encoded as "1" or "0" under "tp".
        item.putArgs("tp", hidden ? "1" : "0");
        // When the caller supplies no network type, one is derived: "3" when DiskCacheChecker
        // reports the cloud id as cached, otherwise "1"; a caller-supplied value is used
        // unchanged.
        if (TextUtils.isEmpty(netType)) {
            ConvergeDomainConf domainConf = DomainConfHolder.conf;
            if (new DiskCacheChecker().check(cloudId)) {
                netType = "3";
            } else {
                NBNetUtils.isEnabled();
                netType = "1";
            }
        }
        item.putArgs("unm", netType);
        // The null default is applied after the disk-cache check, so that check receives the
        // caller's original, possibly null, id.
        if (cloudId == null) {
            cloudId = "mm_other";
        }
        item.putArgs("bz", cloudId);
        item.putArgs("nnt", nbnet ? "1" : "0");
        item.putArgs("rf", "0");
        XMediaLog.reportEvent(item);
        // NBNet downloads stop after the event; only other downloads also produce the
        // unavailability record.
        if (!nbnet) {
            String param2 = String.valueOf(costTime);
            String param3 = String.valueOf(downLoadSize);
            String args = item.getArgsStr();
            XMediaLog.reportUnavailable(ReportUnavailableItem.create().bzName("3_0").bzErrCode(downLoadCode).reportName("DownloadFile").reportParam1(downLoadCode).reportParam2(param2).reportParam3(param3).reportArgs(args));
        }
    }

    /**
     * Builds event UC-MM-C47 at report level 3. The third parameter is always "0" and "fm" is
     * always "0". Arguments are stored without null defaults, with the cloud id under "unm", the
     * business type under "exp" and the template id under "bid".
     */
    public static void reportCachePerf(String fileTypes, long fileSize, String tinyFileId, String oriFileType, String tplId, String cloudId, String bizType, String mType, String netWork, boolean fromCompressRes) {
        ReportItem item = ReportItem.create().caseId("UC-MM-C47").flag("event").seedId("storeCachePerf").param1(fileTypes).param2(String.valueOf(fileSize)).param3("0");
        item.reportLevel(3);
        item.behaviourPro("APMultiMedia");
        item.putArgs("fm", String.valueOf(0));
        item.putArgs("id", tinyFileId);
        item.putArgs("tp", oriFileType);
        item.putArgs("bid", tplId);
        item.putArgs("unm", cloudId);
        item.putArgs("exp", bizType);
        item.putArgs("zm", mType);
        item.putArgs("net", netWork);
        item.putArgs("nnt", fromCompressRes ? "1" : "0");
        XMediaLog.reportEvent(item);
    }

    /**
     * Returns null for null or empty input. Otherwise it trims the text and picks a parser by its
     * outer characters: brackets give an array wrapper, braces an object wrapper, and anything
     * else goes to JsonConverter.convert as the bare trimmed string. Example: "  [1,2] " trims to
     * "[1,2]" and takes the array path.
     */
    public static final Object fromJson(String json, Type type) throws IllegalAccessException, InstantiationException, JSONException {
        ArrayList cache = JsonConverter.cache;
        // The emptiness test runs before trimming, so a whitespace-only string is not caught here;
        // it trims to "" and reaches the final branch.
        if (json == null || json.length() == 0) {
            return null;
        }
        String json2 = json.trim();
        // Both ends must match; a string starting with "[" but ending with "}" falls through to
        // the plain-string conversion.
        if (json2.startsWith("[") && json2.endsWith("]")) {
            Object jsonArray = new org.json.alipay.a(json2);
            return JsonConverter.convert(jsonArray, type);
        } else if (json2.startsWith("{") && json2.endsWith("}")) {
            Object jsonObject = new org.json.alipay.b(json2);
            return JsonConverter.convert(jsonObject, type);
        } else {
            return JsonConverter.convert(json2, type);
        }
    }

    /**
     * Returns null for null input. Otherwise it serializes the value first and then chooses an
     * encoder from the class of the serialized result, not of the original value.
     */
    public static String toJson(Object value) throws IllegalAccessException {
        if (value == null) {
            ArrayList cache = JsonSerializer.cache;
            return null;
        }
        Object object = JsonSerializer.serialize(value);
        // Values that RpcAttrDecoder treats as simple are encoded from their toString text by the
        // object wrapper's static helper.
        if (RpcAttrDecoder.isSimpleType(object.getClass())) {
            return org.json.alipay.b.d(object.toString());
        }
        // Collections are passed to the array wrapper as a List and maps to the object wrapper;
        // the collection test runs first.
        if (Collection.class.isAssignableFrom(object.getClass())) {
            return new org.json.alipay.a((List) object).toString();
        }
        if (Map.class.isAssignableFrom(object.getClass())) {
            return new org.json.alipay.b((Map) object).toString();
        }
        // Any other serialized type is logged with its class and yields null instead of an
        // exception.
        DebugLog.logWithClass(object.getClass(), "Unsupported Class : ");
        return null;
    }

    /**
     * Does nothing unless MiscUtils.shouldCheck allows it. A cached MiscUtils.releaseChecked
     * short-circuits everything else. Otherwise it resolves certificate verification, which is
     * itself cached in CertUtils.verified, and then records the release result. Debug mode adds a
     * configuration lookup at the end.
     */
    public static void initReleaseCheck(Context context, boolean isDebugMode) {
        if (!MiscUtils.shouldCheck(context)) {
            return;
        }
        boolean releaseChecked;
        Boolean cachedRelease = MiscUtils.releaseChecked;
        if (cachedRelease != null) {
            releaseChecked = cachedRelease;
        } else {
            boolean certVerified;
            Boolean cachedCert = CertUtils.verified;
            if (cachedCert != null) {
                certVerified = cachedCert;
            } else {
                certVerified = false;
                try {
                    PackageManager packageManager = context.getPackageManager();
                    String packageName = context.getPackageName();
                    // Flag 128 is PackageManager.GET_META_DATA, which is needed for
                    // applicationInfo.metaData to be filled in.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 128);
                    BaseBundle metaData;
                    // The meta-data switch defaults to true, so a missing key keeps verification
                    // on; only an explicit false skips the signature check and caches TRUE.
                    if (applicationInfo != null && (metaData = applicationInfo.metaData) != null
                            && !metaData.getBoolean("switch.certverifier", true)) {
                        // verification switched off in the manifest meta-data
                        LogUtils.info("CertUtils");
                        CertUtils.verified = Boolean.TRUE;
                        certVerified = true;
                    } else if (CertUtils.verifySignature(packageManager, packageName)) {
                        certVerified = true;
                    }
                } catch (Throwable th) {
                    // Any exception from package lookup or signature verification is logged and
                    // leaves the result unverified.
                    LogUtils.warn("CertUtils");
                }
                // Every unverified outcome, including one caused by an exception, caches FALSE so
                // the signature is not rechecked on later calls.
                if (!certVerified) {
                    CertUtils.verified = Boolean.FALSE;
                }
            }
            // Verification success is cached as a TRUE release check, so the next call returns at
            // the cached-value test.
            if (certVerified) {
                LogUtils.info("MiscUtils");
                MiscUtils.releaseChecked = Boolean.TRUE;
                releaseChecked = true;
            } else {
                // The release type stays empty if AppKeyInitializer.getInstance throws; otherwise
                // it becomes "UnknowReleaseType".
                String releaseType = "";
                try {
                    AppKeyInitializer.getInstance();
                    releaseType = "UnknowReleaseType";
                } catch (Throwable th) {
                    // keep the empty release type
                }
                try {
                    " getReleaseType:".concat(releaseType);
                    LogUtils.info("MiscUtils");
                    try {
                        AppKeyInitializer.getInstance();
                    } catch (Throwable th2) {
                        // ignored
                    }
                    // On the normal path an unverified certificate is cached as a FALSE release
                    // check.
                    MiscUtils.releaseChecked = Boolean.FALSE;
                    releaseChecked = false;
                } catch (Throwable th) {
                    // If the logging block throws, the exception is logged and the result counts
                    // as checked, but nothing is cached, so the next call repeats the work.
                    LogHelper.logException(th, new StringBuilder("getReleaseType exception : "), "MiscUtils");
                    releaseChecked = true;
                }
            }
        }
        // The configuration lookup runs only when the release check failed and the caller is in
        // debug mode.
        if (!releaseChecked && isDebugMode) {
            TextUtils.equals(ConfigManager2.getInstance().getString(ConfigKey.SIGN_ATLAS_OPEN), "T");
        }
    }

    /**
     * Optionally signs the request, then hands it to the registered APMDownloader service or, when
     * none is registered, to a shared CdnAwareDownloader.
     */
    public static Future startDownload(DownloadRequest request) {
        if (HttpDomainUtils.isEnabled()) {
            try {
                // One timestamp feeds both the timestamp header and the signature so the two
                // always agree.
                long currentTimeMillis = System.currentTimeMillis();
                // URL.getFile gives the path plus any query. A malformed URL throws here before
                // any header is added; the catch logs it and the download proceeds unsigned.
                String file = new URL(request.url).getFile();
                request.addHeader("appid", HttpDomainUtils.getAppId());
                request.addHeader("workspaceid", HttpDomainUtils.getWorkspaceId());
                request.addHeader("x-mmtc-timestamp", String.valueOf(currentTimeMillis));
                request.addHeader("x-mmtc-sign", HttpDomainUtils.sign(currentTimeMillis, request.httpMethod, file));
            } catch (Throwable e) {
                Logger.E("HttpDomainUtils", "addRequestHeader");
            }
        }
        // The registered media service takes precedence; the fallback downloader is used only when
        // the lookup returns null.
        APMDownloader mediaService = AppUtils.getMediaService(APMDownloader.class, null);
        if (mediaService == null) {
            // Double-checked locking: the field is tested again inside the class lock so
            // concurrent first calls create only one downloader and one DownloadClient on the
            // application context.
            if (CdnAwareDownloader.instance == null) {
                synchronized (CdnAwareDownloader.class) {
                    if (CdnAwareDownloader.instance == null) {
                        CdnAwareDownloader downloader = new CdnAwareDownloader();
                        downloader.client = new DownloadClient(AppUtils.getApplicationContext());
                        CdnAwareDownloader.instance = downloader;
                    }
                }
            }
            return CdnAwareDownloader.instance.download(request);
        }
        return mediaService.addDownload(request);
    }

    /**
     * Fails through StateChecks.checkState with the given message when called off the main
     * looper's thread.
     */
    public static void assertMainThread() {
        StateChecks.checkState("Not in application's main thread", isMainThread());
    }

    /**
     * Reads the quirk settings, then evaluates each quirk in a fixed order.
     * quirkSettings.isEnabled takes the quirk class and a device-derived default, and the quirk is
     * added to the list only if it returns true. The list is wrapped in an ObjectHolder, so its
     * order follows the order of the checks.
     */
    public static ObjectHolder createCameraQuirks(CameraCharacteristicsWrapper cameraCharacteristics) {
        CameraQuirkSettingsHolder settingsHolder = CameraQuirkSettingsHolder.instance;
        CameraQuirkSettings quirkSettings;
        try {
            // A FailedState is routed through CompletedFuture instead of being cast directly; any
            // other state is wrapped in an immediate future, and get() yields the settings.
            Object state = settingsHolder.observable.state.get();
            boolean failed = state instanceof FailedState;
            quirkSettings = (CameraQuirkSettings) (failed ? new CompletedFuture(null, 1) : FutureHelper.immediateFuture(state)).get();
        } catch (ExecutionException | InterruptedException e) {
            // ExecutionException or InterruptedException from get() is rethrown as an
            // AssertionError.
            throw new AssertionError("Unexpected error in QuirkSettings StateObservable", e);
        }
        List quirksToLoad = new ArrayList<>();
        // Hardware level 2 is INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY; a null level counts as not
        // legacy.
        Integer hardwareLevel = (Integer) cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        if (quirkSettings.isEnabled(AeFpsRangeLegacyQuirk.class, hardwareLevel != null && hardwareLevel.intValue() == 2)) {
            quirksToLoad.add(new AeFpsRangeLegacyQuirk(cameraCharacteristics));
        }
        cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        if (quirkSettings.isEnabled(AspectRatioLegacyApi21Quirk.class, false)) {
            quirksToLoad.add(new AspectRatioLegacyApi21Quirk());
        }
        // Device and model lookups use Locale.US case conversion so matching does not depend on
        // the user's locale.
        if (quirkSettings.isEnabled(JpegHalCorruptImageQuirk.class, JpegHalCorruptImageQuirk.a.contains(Build.DEVICE.toLowerCase(Locale.US)))) {
            quirksToLoad.add(new JpegHalCorruptImageQuirk());
        }
        // LENS_FACING 0 is LENS_FACING_FRONT and 1 is LENS_FACING_BACK; because of
        // short-circuiting the lens is read only for listed models.
        boolean jpegCaptureDownsizingQuirk = JpegCaptureDownsizingQuirk.a.contains(Build.MODEL.toLowerCase(Locale.US)) && ((Integer) cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)).intValue() == 0;
        if (quirkSettings.isEnabled(JpegCaptureDownsizingQuirk.class, jpegCaptureDownsizingQuirk)) {
            quirksToLoad.add(new JpegCaptureDownsizingQuirk());
        }
        Integer hardwareLevel2 = (Integer) cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        if (quirkSettings.isEnabled(CamcorderProfileResolutionQuirk.class, hardwareLevel2 != null && hardwareLevel2.intValue() == 2)) {
            CamcorderProfileResolutionQuirk camcorderProfileResolutionQuirk = new CamcorderProfileResolutionQuirk();
            cameraCharacteristics.getStreamConfigurationMap();
            quirksToLoad.add(camcorderProfileResolutionQuirk);
        }
        String str = Build.HARDWARE;
        // The hardware name is compared case-insensitively against two fixed values, and the quirk
        // defaults on only for the back lens.
        boolean captureNoResponseQuirk = ("samsungexynos7420".equalsIgnoreCase(str) || "universal7420".equalsIgnoreCase(str)) && ((Integer) cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)).intValue() == 1;
        if (quirkSettings.isEnabled(CaptureNoResponseQuirk.class, captureNoResponseQuirk)) {
            quirksToLoad.add(new CaptureNoResponseQuirk());
        }
        Integer hardwareLevel3 = (Integer) cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        if (quirkSettings.isEnabled(LegacyCameraOutputConfigNullPointerQuirk.class, hardwareLevel3 != null && hardwareLevel3.intValue() == 2)) {
            quirksToLoad.add(new LegacyCameraOutputConfigNullPointerQuirk());
        }
        Integer hardwareLevel4;
        // Also requires an SDK below 29; the hardware level is read only when that first condition
        // holds.
        boolean legacySurfaceCleanupQuirk = Build.VERSION.SDK_INT < 29 && (hardwareLevel4 = (Integer) cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)) != null && hardwareLevel4.intValue() == 2;
        if (quirkSettings.isEnabled(LegacyCameraSurfaceCleanupQuirk.class, legacySurfaceCleanupQuirk)) {
            quirksToLoad.add(new LegacyCameraSurfaceCleanupQuirk());
        }
        // These lists are checked against the upper-cased model, while others use the lower-cased
        // model, so each list's entries must use the matching case.
        boolean washedOutImageQuirk = ImageCaptureWashedOutImageQuirk.a.contains(Build.MODEL.toUpperCase(Locale.US)) && ((Integer) cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)).intValue() == 1;
        if (quirkSettings.isEnabled(ImageCaptureWashedOutImageQuirk.class, washedOutImageQuirk)) {
            quirksToLoad.add(new ImageCaptureWashedOutImageQuirk());
        }
        boolean noResponseWhenEnablingFlashQuirk = CameraNoResponseWhenEnablingFlashQuirk.a.contains(Build.MODEL.toUpperCase(Locale.US)) && ((Integer) cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)).intValue() == 1;
        if (quirkSettings.isEnabled(CameraNoResponseWhenEnablingFlashQuirk.class, noResponseWhenEnablingFlashQuirk)) {
            quirksToLoad.add(new CameraNoResponseWhenEnablingFlashQuirk());
        }
        // Fixed brand and model pairs compared case-insensitively; the trailing false does not
        // change the result.
        boolean isYuvImageOneShitQuirk = ("motorola".equalsIgnoreCase(Build.BRAND) && "MotoG3".equalsIgnoreCase(Build.MODEL)) || ("samsung".equalsIgnoreCase(Build.BRAND) && "SM-G532F".equalsIgnoreCase(Build.MODEL)) || (("samsung".equalsIgnoreCase(Build.BRAND) && "SM-J700F".equalsIgnoreCase(Build.MODEL)) || (("samsung".equalsIgnoreCase(Build.BRAND) && "SM-A920F".equalsIgnoreCase(Build.MODEL)) || (("samsung".equalsIgnoreCase(Build.BRAND) && "SM-J415F".equalsIgnoreCase(Build.MODEL)) || (("xiaomi".equalsIgnoreCase(Build.BRAND) && "Mi A1".equalsIgnoreCase(Build.MODEL)) || false))));
        if (quirkSettings.isEnabled(YuvImageOnePixelShiftQuirk.class, isYuvImageOneShitQuirk)) {
            quirksToLoad.add(new YuvImageOnePixelShiftQuirk());
        }
        boolean tooSlowQuirk = false;
        // Prefix match: the loop stops at the first list entry that starts the upper-cased model
        // when the lens faces back. Example: model "ABC-123" with entry "ABC" on a back camera
        // sets the flag.
        Iterator<String> it = FlashTooSlowQuirk.a.iterator();
        while (true) {
            if (it.hasNext()) {
                if (Build.MODEL.toUpperCase(Locale.US).startsWith(it.next()) && ((Integer) cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)).intValue() == 1) {
                    tooSlowQuirk = true;
                    break;
                }
            } else {
                break;
            }
        }
        if (quirkSettings.isEnabled(FlashTooSlowQuirk.class, tooSlowQuirk)) {
            quirksToLoad.add(new FlashTooSlowQuirk());
        }
        // Defaults on for one brand below SDK 33, front lens only.
        boolean shouldEnable = Build.BRAND.equalsIgnoreCase("SAMSUNG") && Build.VERSION.SDK_INT < 33 && ((Integer) cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)).intValue() == 0;
        if (quirkSettings.isEnabled(AfRegionFlipHorizontallyQuirk.class, shouldEnable)) {
            quirksToLoad.add(new AfRegionFlipHorizontallyQuirk());
        }
        Integer hardwareLevel5 = (Integer) cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        if (quirkSettings.isEnabled(ConfigureSurfaceToSecondarySessionFailQuirk.class, hardwareLevel5 != null && hardwareLevel5.intValue() == 2)) {
            quirksToLoad.add(new ConfigureSurfaceToSecondarySessionFailQuirk());
        }
        Integer hardwareLevel6 = (Integer) cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        if (quirkSettings.isEnabled(PreviewOrientationIncorrectQuirk.class, hardwareLevel6 != null && hardwareLevel6.intValue() == 2)) {
            quirksToLoad.add(new PreviewOrientationIncorrectQuirk());
        }
        Integer hardwareLevel7 = (Integer) cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        if (quirkSettings.isEnabled(CaptureSessionStuckQuirk.class, hardwareLevel7 != null && hardwareLevel7.intValue() == 2)) {
            quirksToLoad.add(new CaptureSessionStuckQuirk());
        }
        // The default is true for models in list b with a front lens, or for models in list a
        // whatever the lens.
        boolean imageCaptureFlashNotFireQuirk = ImageCaptureFlashNotFireQuirk.b.contains(Build.MODEL.toLowerCase(Locale.US)) && ((Integer) cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)).intValue() == 0;
        boolean flashNotFire = imageCaptureFlashNotFireQuirk || ImageCaptureFlashNotFireQuirk.a.contains(Build.MODEL.toLowerCase(Locale.US));
        if (quirkSettings.isEnabled(ImageCaptureFlashNotFireQuirk.class, flashNotFire)) {
            quirksToLoad.add(new ImageCaptureFlashNotFireQuirk());
        }
        if (quirkSettings.isEnabled(ImageCaptureWithFlashUnderexposureQuirk.class, ImageCaptureWithFlashUnderexposureQuirk.a.contains(Build.MODEL.toLowerCase(Locale.US)) && ((Integer) cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)).intValue() == 1)) {
            quirksToLoad.add(new ImageCaptureWithFlashUnderexposureQuirk());
        }
        if (quirkSettings.isEnabled(ImageCaptureFailWithAutoFlashQuirk.class, ImageCaptureFailWithAutoFlashQuirk.a.contains(Build.MODEL.toLowerCase(Locale.US)) && ((Integer) cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)).intValue() == 0)) {
            quirksToLoad.add(new ImageCaptureFailWithAutoFlashQuirk());
        }
        Integer hardwareLevel8 = (Integer) cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        if (quirkSettings.isEnabled(IncorrectCaptureStateQuirk.class, hardwareLevel8 != null && hardwareLevel8.intValue() == 2)) {
            quirksToLoad.add(new IncorrectCaptureStateQuirk());
        }
        boolean isTorchFlashRequiredForSupportingUpdateQuirk = false;
        // Unlike the flash-speed loop, this one needs an exact model match, and only the front
        // lens qualifies.
        Iterator<String> it2 = TorchFlashRequiredFor3aUpdateQuirk.a.iterator();
        while (true) {
            if (it2.hasNext()) {
                if (Build.MODEL.toUpperCase(Locale.US).equals(it2.next()) && ((Integer) cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)).intValue() == 0) {
                    isTorchFlashRequiredForSupportingUpdateQuirk = true;
                    break;
                }
            } else {
                break;
            }
        }
        if (quirkSettings.isEnabled(TorchFlashRequiredFor3aUpdateQuirk.class, isTorchFlashRequiredForSupportingUpdateQuirk)) {
            quirksToLoad.add(new TorchFlashRequiredFor3aUpdateQuirk());
        }
        // Manufacturer and model pairs, compared case-insensitively.
        boolean shouldEnable2 = ("HUAWEI".equalsIgnoreCase(Build.MANUFACTURER) && "HUAWEI ALE-L04".equalsIgnoreCase(Build.MODEL)) || ("Samsung".equalsIgnoreCase(Build.MANUFACTURER) && "sm-j320f".equalsIgnoreCase(Build.MODEL)) || (("Samsung".equalsIgnoreCase(Build.MANUFACTURER) && "sm-j700f".equalsIgnoreCase(Build.MODEL)) || (("Samsung".equalsIgnoreCase(Build.MANUFACTURER) && "sm-j111f".equalsIgnoreCase(Build.MODEL)) || (("OPPO".equalsIgnoreCase(Build.MANUFACTURER) && "A37F".equalsIgnoreCase(Build.MODEL)) || (("Samsung".equalsIgnoreCase(Build.MANUFACTURER) && "sm-j510fn".equalsIgnoreCase(Build.MODEL)) || false))));
        if (quirkSettings.isEnabled(PreviewStretchWhenVideoCaptureIsBoundQuirk.class, shouldEnable2)) {
            quirksToLoad.add(new PreviewStretchWhenVideoCaptureIsBoundQuirk());
        }
        // The default depends on the manufacturer alone.
        if (quirkSettings.isEnabled(PreviewDelayWhenVideoCaptureIsBoundQuirk.class, "Huawei".equalsIgnoreCase(Build.MANUFACTURER))) {
            quirksToLoad.add(new PreviewDelayWhenVideoCaptureIsBoundQuirk());
        }
        // Brand and model pairs plus two special cases: one model only on SDK 29, and one brand
        // matched by device name instead of model.
        boolean isImageCaptureFailedWhenVideoCaptureBoundDevice = ("blu".equalsIgnoreCase(Build.BRAND) && "studio x10".equalsIgnoreCase(Build.MODEL))
                || ("itel".equalsIgnoreCase(Build.BRAND) && "itel w6004".equalsIgnoreCase(Build.MODEL))
                || ("vivo".equalsIgnoreCase(Build.BRAND) && "vivo 1805".equalsIgnoreCase(Build.MODEL))
                || ("positivo".equalsIgnoreCase(Build.BRAND) && "twist 2 pro".equalsIgnoreCase(Build.MODEL))
                || ("pixel 4 xl".equalsIgnoreCase(Build.MODEL) && Build.VERSION.SDK_INT == 29)
                || ("motorola".equalsIgnoreCase(Build.BRAND) && "moto e13".equalsIgnoreCase(Build.MODEL))
                || ("samsung".equalsIgnoreCase(Build.BRAND) && ("gta8".equalsIgnoreCase(Build.DEVICE) || "gta8wifi".equalsIgnoreCase(Build.DEVICE)));
        if (quirkSettings.isEnabled(ImageCaptureFailedWhenVideoCaptureIsBoundQuirk.class, isImageCaptureFailedWhenVideoCaptureBoundDevice)) {
            quirksToLoad.add(new ImageCaptureFailedWhenVideoCaptureIsBoundQuirk());
        }
        if (quirkSettings.isEnabled(TemporalNoiseQuirk.class, "Pixel 8".equalsIgnoreCase(Build.MODEL) && ((Integer) cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)).intValue() == 0)) {
            quirksToLoad.add(new TemporalNoiseQuirk());
        }
        // The default comes from the quirk's own static check.
        if (quirkSettings.isEnabled(ImageCaptureFailedForVideoSnapshotQuirk.class, ImageCaptureFailedForVideoSnapshotQuirk.b())) {
            quirksToLoad.add(new ImageCaptureFailedForVideoSnapshotQuirk());
        }
        ObjectHolder cameraQuirks = new ObjectHolder(quirksToLoad);
        "camera2 CameraQuirks = ".concat(ObjectHolder.joinClassNames(cameraQuirks));
        CommonUtils4.logDebug("CameraQuirks");
        return cameraQuirks;
    }

    /**
     * Packs six bytes: the low byte of the min version, that version shifted right by four bits,
     * the minor and main app versions, a network code, and a fixed 2. Example: min version 300
     * (0x12C) gives 44 (0x2C) and 18 (0x12) for the first two bytes.
     */
    public static byte[] buildVersionBytes() {
        int mType = NetworkUtils.getNetworkType(AppUtils.getApplicationContext());
        int versionValue = AppVersionHolder.value;
        int mNetType = 0;
        // Network type mapping: 0 gives 127, 1 gives 3, 2 gives 4, 3 gives 2, 4 gives 5, and any
        // other value keeps 0.
        if (mType == 0) {
            mNetType = 127;
        } else if (mType == 1) {
            mNetType = 3;
        } else if (mType == 2) {
            mNetType = 4;
        } else if (mType == 3) {
            mNetType = 2;
        } else if (mType == 4) {
            mNetType = 5;
        }
        // The byte casts keep only the low eight bits, so 300 would be stored as 44.
        byte mSubOsVersion = (byte) AppUtils.getMinorVersion(AppUtils.getApplicationContext());
        byte mOsVersion = (byte) AppUtils.getMainVersion(AppUtils.getApplicationContext());
        short mMinorVersion = (short) AppUtils.getMinVersion(AppUtils.getApplicationContext());
        // layout: min version (two bytes), minor version, main version, network type, fixed marker
        return new byte[]{(byte) mMinorVersion, (byte) (mMinorVersion >> 4), mSubOsVersion, mOsVersion, (byte) mNetType, 2};
    }

    public static DiskCache getDiskCache3() {
        return CacheService.getIns().getDiskCache();
    }

    /**
     * True only when the calling thread is the one owned by the main looper.
     */
    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * A null request is treated the same as call group 1000.
     */
    public static boolean isDefaultCallGroup(APFileReq req) {
        return req == null || req.getCallGroup() == 1000;
    }

    /**
     * Copies entries in index order into one reusable Cache and invokes the action each time it
     * reaches 999 entries, then once more for any remainder. The same map object is cleared after
     * each call, so the action must copy anything it keeps. Example: 2000 entries give calls with
     * 999, 999 and 2 entries; 999 entries give one call; an empty source gives none.
     */
    public static final void forEachInChunks(Cache $this$forEachInChunks, UnaryFunction action) {
        // hands the entries to the action in batches of at most 999
        Cache map = new Cache(999);
        int count = 0;
        for (int i = 0; i < $this$forEachInChunks.size(); i++) {
            map.put($this$forEachInChunks.keyAt(i), $this$forEachInChunks.valueAt(i));
            count++;
            if (count == 999) {
                action.invoke(map);
                map.clear();
                count = 0;
            }
        }
        // Prevents a final call with an empty map when the size is an exact multiple of 999.
        if (count > 0) {
            action.invoke(map);
        }
    }

    /**
     * Returns 0 for NaN and logs it. Values above Integer.MAX_VALUE or below Integer.MIN_VALUE
     * saturate to those limits; everything else goes through Math.round, which rounds halves up,
     * so -2.5 becomes -2 and 2.5 becomes 3.
     */
    public static int roundDoubleToInt(double value) {
        if (Double.isNaN(value)) {
            DebugLog.log("Cannot round NaN value.");
            return 0;
        } else if (value > 2.147483647E9d) {
            return Integer.MAX_VALUE;
        } else {
            if (value < -2.147483648E9d) {
                return Integer.MIN_VALUE;
            }
            return (int) Math.round(value);
        }
    }

    /**
     * Math.round(float) already clamps to the int range, and NaN is logged before returning 0.
     */
    public static int roundFloatToInt(float f) {
        if (Float.isNaN(f)) {
            DebugLog.log("Cannot round NaN value.");
            return 0;
        }
        return Math.round(f);
    }

    /**
     * Runs the task synchronously on the main thread; from any other thread it posts to the main
     * looper, and a rejected post fails through StateChecks.checkState.
     */
    public static void runOnMainThread(Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
        } else {
            StateChecks.checkState("Unable to post to main thread", new Handler(Looper.getMainLooper()).post(runnable));
        }
    }

    /**
     * Prepares domain settings and reads the configured sign type. It then probes two classes by
     * name and takes one of three paths depending on which loads. Every normal path returns a new
     * Session; any exception returns a shared default Session instead.
     */
    public static Session getRpcSignature(Context context, boolean setupFlag, boolean isDebugMode) {
        try {
            RpcSignRequest request = new RpcSignRequest();
            DomainUtils.setup(context, setupFlag);
            ConfigReader ins = ConfigManager2.getInstance();
            ConfigKey configKey = ConfigKey.RPC_SIGN_TYPE;
            int signType = ins.getInt(configKey, configKey.defaultValue());
            // Negative sign types are clamped to zero; for example -1 becomes 0.
            if (signType < 0) {
                signType = 0;
            }
            try {
                // If the first class loads, control skips the fallback block and reaches the
                // release check below.
                Class.forName("com.alibaba.wireless.security.open.SecurityGuardManager");
            } catch (Throwable th) {
                LogUtils.error("RpcSignUtil");
                try {
                    // If the second class loads, the code logs the sign type and returns without a
                    // release check.
                    Class.forName("com.alipay.blueshield.TrustedTerminalManager");
                } catch (Throwable th2) {
                    LogUtils.error("RpcSignUtil");
                    ((SignRequest) (Object) request).appSec = ConfigManager2.getInstance().getString(ConfigKey.APP_SEC);
                    // An empty configured secret falls back to the "mpaas_appsec" application
                    // meta-data; a null metaData bundle throws inside this try and is logged as a
                    // warning.
                    if (TextUtils.isEmpty(((SignRequest) (Object) request).appSec)) {
                        try {
                            PackageManager pm = context.getPackageManager();
                            ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), 128);
                            Object obj = null;
                            obj = appInfo.metaData.get("mpaas_appsec");
                            Object appSec = obj != null ? obj : null;
                            if (!TextUtils.isEmpty(appSec != null ? appSec.toString() : null)) {
                                LogUtils.info("MpaasPropertiesUtil");
                            }
                        } catch (Throwable th3) {
                            LogUtils.warnException("MpaasPropertiesUtil", "getAppKeyFromMetaData get appsec fail", th3);
                        }
                    }
                    CommonUtils2.getInstance();
                    return new Session();
                }
                "[signature] signType ".concat(String.valueOf(signType));
                LogUtils.info("RpcSignUtil");
                CommonUtils2.getInstance();
                return new Session();
            }
            // Only the path where the first class loaded, with sign type 0, runs initReleaseCheck.
            if (signType == 0) {
                initReleaseCheck(context, isDebugMode);
            }
            "[signature] signType ".concat(String.valueOf(signType));
            LogUtils.info("RpcSignUtil");
            CommonUtils2.getInstance();
            return new Session();
        } catch (Throwable e) {
            LogUtils.errorException("RpcSignUtil", e);
            // The fallback Session is created on the first failure and returned again for later
            // failures.
            if (Session.defaultInstance == null) {
                Session.defaultInstance = new Session();
            }
            return Session.defaultInstance;
        }
    }
}
