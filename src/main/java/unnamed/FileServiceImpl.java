package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.work.multiprocess.parcelable.ParcelableForegroundRequestInfo;

import com.alibaba.fastjson.JSON;
import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;
import com.alipay.android.phone.mobilecommon.multimedia.api.transfer.IFileService;
import com.alipay.android.phone.mobilecommon.multimedia.file.APDecryptCallback;
import com.alipay.android.phone.mobilecommon.multimedia.file.APFileDownCallback;
import com.alipay.android.phone.mobilecommon.multimedia.file.APFileUploadCallback;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APCacheRecord;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APCacheReq;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APDecryptReq;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileDownloadRsp;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileQueryResult;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileReq;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileUploadRsp;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageOriginalQuery;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageQueryResult;
import com.alipay.xmedia.apmutils.cache.CacheDirUtils;
import com.alipay.xmedia.apmutils.config.QueryCacheConf;
import com.alipay.xmedia.apmutils.net.ConvergeDomainConf;
import com.alipay.xmedia.cache.api.disk.model.FileCacheModel;
import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.thread.TaskService;
import com.alipay.xmedia.common.biz.utils.AppUtils;
import com.alipay.xmedia.common.biz.utils.XFileUtils;
import com.alipay.xmedia.serviceapi.task.APMTask;

import java.net.InetAddress;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The three interfaces are served by the same fields, so which callbacks make sense depends on the
 * constructor used; handleEvent and onError pick their branch from kind at call time.
 */
public final class FileServiceImpl implements ServiceCallbackBase, IFileService, ServiceEventListener {
    /**
     * Fixed at construction. The constructors set 0, 1, 3, 5, 6 or 9, or take the value from the
     * caller, and only the value 2 reaches the camera branches of handleEvent and onError.
     */
    public final int kind;
    /**
     * Untyped slot whose meaning depends on the role: the transfer methods cast it to
     * FileNetContext, the host cache methods to a HashMap of CachedHost entries, the image query
     * methods to LruCache2, dispatchRequestInfo to String, and onError to CameraDeviceWrapper or
     * ExportRecorderImpl.
     */
    public Object store;
    /**
     * Second untyped slot. It is read as FileNetSettings by decryptFile, CameraImageWrapper by
     * queryLocalDns, ProfileSupport by the image option methods, ImageQueryManager by
     * queryOriginalImage, ForegroundInfo by dispatchRequestInfo, and Camera2CameraImpl or
     * AftsConfigManager by handleEvent and onError.
     */
    public Object delegate;
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread an instance
     * whose store has not been assigned yet.
     */
    public static volatile FileServiceImpl inst;
    /**
     * Leaves store and delegate null; getInstance uses this form with kind 0 and then fills store
     * itself.
     */
    public FileServiceImpl(int i) {
        this.kind = i;
    }
    /**
     * Note the argument order: the first object goes to delegate and the second to store, the
     * reverse of the next constructor.
     */
    public FileServiceImpl(int i, Object obj, Object obj2) {
        this.kind = i;
        this.delegate = obj;
        this.store = obj2;
    }
    /**
     * Here the first object goes to store and the second to delegate; the boolean argument is not
     * read.
     */
    public FileServiceImpl(Object obj, Object obj2, int kind, boolean z) {
        this.kind = kind;
        this.store = obj;
        this.delegate = obj2;
    }
    /**
     * Fixed kind 9, with a fresh plain Object in store and an AtomicBoolean starting at false in
     * delegate.
     */
    public FileServiceImpl() {
        this.kind = 9;
        this.store = new Object();
        this.delegate = new AtomicBoolean(false);
    }
    /**
     * Kind 3. postValue hands the initial StateChange to the main thread rather than setting it in
     * place, so an observer sees it only once that thread runs the posted update.
     */
    public FileServiceImpl(StateOwner stateOwner) {
        this.kind = 3;
        this.store = stateOwner;
        MutableLiveData liveData = new MutableLiveData<>();
        this.delegate = liveData;
        liveData.postValue(new StateChange(5, null));
    }
    /**
     * Kind 1. Picks delegate from the platform level and FeatureFlags.restricted: on API 26 or 27
     * without restriction it is DeviceCapabilities(6), on API 28 or later without restriction
     * WarmupHelper(true), and in every other case WarmupHelper(false).
     */
    public FileServiceImpl(RequestSource requestSource) {
        super();
        this.kind = 1;
        this.store = requestSource;
        int api = Build.VERSION.SDK_INT;
        Object profileSupport;
        if (api >= 26) {
            if (!FeatureFlags.restricted) {
                if (api == 26 || api == 27) {
                    profileSupport = new DeviceCapabilities(6);
                } else {
                    profileSupport = new WarmupHelper(true);
                }
                // The early return keeps the WarmupHelper(false) fallback below from overwriting
                // the choice made for unrestricted devices.
                delegate = profileSupport;
                return;
            }
        } else {
            boolean restricted = FeatureFlags.restricted;
        }
        // Reached when the device is below API 26, or when FeatureFlags.restricted is set at any
        // level.
        profileSupport = new WarmupHelper(false);
        delegate = profileSupport;
    }
    /**
     * Kind 6, the host address cache role. store starts as an empty HashMap with capacity 4, and
     * the wrapper in delegate is what queryLocalDns hands to each lookup task.
     */
    public FileServiceImpl(CameraImageWrapper cameraImageWrapper) {
        super();
        this.kind = 6;
        this.delegate = cameraImageWrapper;
        this.store = new HashMap(4);
    }
    /**
     * Copies two parallel lists into a primitive int array in store and a float array in delegate.
     * Each index must hold an Integer and a Float, a null element fails on unboxing, and a second
     * list shorter than the first throws IndexOutOfBoundsException. For example, [7, 9] and [0.0,
     * 1.0] give {7, 9} and {0.0f, 1.0f}.
     */
    public FileServiceImpl(ArrayList arrayList, ArrayList arrayList2) {
        super();
        this.kind = 5;
        int[] intValues = new int[arrayList.size()];
        this.store = intValues;
        float[] floatValues = new float[arrayList.size()];
        for (int i = 0; i < arrayList.size(); i++) {
            intValues[i] = (Integer) arrayList.get(i);
            floatValues[i] = (Float) arrayList2.get(i);
        }
        this.delegate = floatValues;
    }
    /**
     * Two values placed at positions 0.0 and 1.0, the same layout the list constructor builds from
     * two-element lists.
     */
    public FileServiceImpl(int i, int i2) {
        super();
        this.kind = 5;
        this.store = new int[]{i, i2};
        this.delegate = new float[]{0.0f, 1.0f};
    }
    /**
     * Three values placed evenly at 0.0, 0.5 and 1.0.
     */
    public FileServiceImpl(int i, int i2, int i3) {
        super();
        this.kind = 5;
        this.store = new int[]{i, i2, i3};
        this.delegate = new float[]{0.0f, 0.5f, 1.0f};
    }

    /**
     * Builds, rather than throws, an UnknownHostException whose message carries the host name and
     * whose cause is th; callers write throw on the result. If attaching the cause fails, an
     * UnknownHostException given as th is rethrown as is, and any other th is thrown as a new
     * UnknownHostException whose message joins the host and th's text.
     */
    public static UnknownHostException wrapHostException(String str, Throwable th) throws UnknownHostException {
        UnknownHostException unknownHostException = new UnknownHostException("original hostname: " + str);
        try {
            unknownHostException.initCause(th);
            return unknownHostException;
        } catch (Exception e) {
            if (th instanceof UnknownHostException) {
                throw ((UnknownHostException) th);
            }
            throw new UnknownHostException(TextBuilders.formatThrowable(th, TextBuilders.newBuilderThree(" host:", str, "  message: ")));
        }
    }

    /**
     * Lazily creates the shared kind 0 instance under a class lock, checking twice so only the
     * first caller builds it. Its store is the LruCache2 that getCachedImage reads and
     * queryOriginalImage fills.
     */
    public static FileServiceImpl getInstance() {
        if (inst == null) {
            synchronized (FileServiceImpl.class) {
                if (inst == null) {
                    FileServiceImpl fileServiceImpl = new FileServiceImpl(0);
                    fileServiceImpl.store = null;
                    fileServiceImpl.store = new LruCache2(150, 1);
                    inst = fileServiceImpl;
                }
            }
        }
        return inst;
    }

    /**
     * When the save path is a local id resource it is replaced with the decoded file path; a null
     * request or an ordinary path is left unchanged. The upload paths call this before the request
     * is inspected.
     */
    public static void decodeSavePath(APFileReq aPFileReq) {
        if ((aPFileReq != null) && LocalIdResolver.getInstance().isLocalIdRes(aPFileReq.getSavePath())) {
            aPFileReq.setSavePath(LocalIdResolver.getInstance().decodeToPath(aPFileReq.getSavePath()));
        }
    }

    /**
     * Returns the shared QueryCacheConf, refreshing it from the "APM_QUERY_CACHE" setting only
     * when needUpdate says so. A value that fails to parse is logged and the previous values stay
     * in place.
     */
    public static QueryCacheConf getQueryCacheConf() {
        AppHolder appHolder = AppHolder.getInstance();
        QueryCacheConf conf = appHolder.queryCacheConf;
        if (conf.needUpdate()) {
            String string = appHolder.getString("APM_QUERY_CACHE", "");
            try {
                // cloneValue copies into the existing object, so callers that already hold conf
                // see the new switches without fetching it again.
                conf.cloneValue(JSON.parseObject(string, QueryCacheConf.class));
            } catch (Throwable th) {
                try {
                    Logger.W("ConfigManager", "getQueryCacheConf parseJson error: " + string + ", error: " + th);
                } catch (Throwable th2) {
                    // updateTime still runs before the rethrow, so even a failure during logging
                    // waits for the next needUpdate window instead of reparsing on every call.
                    conf.updateTime();
                    throw th2;
                }
            }
            conf.updateTime();
            Logger.D("ConfigManager", "getQueryCacheConf mQueryCache: " + conf);
            return conf;
        }
        return conf;
    }

    /**
     * Returns cached addresses when present and unexpired, and otherwise performs a bounded local
     * lookup, which throws UnknownHostException on failure or timeout.
     */
    public InetAddress[] lookupHost(String host) {
        InetAddress[] cachedAddresses = getCachedAddresses(host);
        if (cachedAddresses != null) {
            DnsLog.info("HTTP_DNS");
            return cachedAddresses;
        }
        // The second cache check after taking the lock lets a thread that waited for another
        // caller of the same host use any entry written in the meantime instead of querying again.
        synchronized (host) {
            cachedAddresses = getCachedAddresses(host);
            if (cachedAddresses == null) {
                return queryLocalDns(host);
            }
            DnsLog.info("HTTP_DNS");
        }
        return cachedAddresses;
    }

    @Override
    public String buildUrl(String bizId, Bundle bundle) throws URISyntaxException {
        Request3 newBuilder = new Request3(0);
        if (bundle != null) {
            try {
                String str = "bizId";
                newBuilder.setBizId(bundle.getString(str, "biz_file"));
                String str2 = "expireTime";
                if (bundle.containsKey(str2)) {
                    newBuilder.expireTime = bundle.getInt(str2);
                }
            } catch (Throwable th) {
                Logger.D("FileServiceImpl", TextBuilders.formatThrowable(th, TextBuilders.newBuilderThree("buildUrl bizId id=", bizId, ";exp=")));
            }
        }
        Logger urlLogger = UrlConfig.logger;
        return UrlBuilder.INSTANCE.transform(bizId, newBuilder);
    }

    /**
     * Runs the host lookup on the shared executor and waits at most the GET_ALL_BY_NAME_TIME_OUT
     * setting, in seconds. A timeout, an interruption or a lookup failure always ends in an
     * UnknownHostException carrying the host name.
     */
    public InetAddress[] queryLocalDns(String str) {
        try {
            Future future = null;
            InetAddress[] inetAddressArr;
            try {
                DnsMonitor.start("localdns");
                ConfigReader reader = ConfigManager.getReader();
                ConfigKey timeoutKey = ConfigKey.GET_ALL_BY_NAME_TIME_OUT;
                int timeout = reader.getInt(timeoutKey, timeoutKey.defaultValue());
                MultiModeTask multiModeTask = new MultiModeTask((CameraImageWrapper) this.delegate, str);
                CommonUtils4.getExecutors();
                AbstractExecutorService executor = ExecutorHolder.executor;
                PayloadCallable callable = new PayloadCallable(3);
                callable.payload = multiModeTask;
                future = executor.submit(callable);
                // Blocks the caller for up to the timeout; for example a setting of 10 gives up
                // after ten seconds with a TimeoutException.
                inetAddressArr = (InetAddress[]) future.get(timeout, TimeUnit.SECONDS);
            } catch (Throwable th) {
                try {
                    if (th instanceof UnknownHostException) {
                        throw wrapHostException(str, th);
                    }
                    // A lookup failure arrives wrapped in an ExecutionException, so the root cause
                    // is searched to keep the real UnknownHostException as the cause when there is
                    // one.
                    Throwable cause = DnsHelper.getRootCause(th);
                    if (cause != null && cause instanceof UnknownHostException) {
                        throw wrapHostException(str, cause);
                    }
                    throw wrapHostException(str, th);
                } finally {
                    // Cancels with interruption a task still running after a timeout, so the
                    // worker does not keep resolving a host nobody is waiting for.
                    if (future != null) {
                        try {
                            if (!future.isDone()) {
                                future.cancel(true);
                            }
                        } catch (Throwable th2) {
                            DnsLog.info("HTTP_DNS");
                        }
                    }
                }
            }
            // After get has returned the future is already done, so this check normally skips
            // cancel; a failure in it is only logged and the addresses are still returned.
            try {
                if (!future.isDone()) {
                    future.cancel(true);
                }
                return inetAddressArr;
            } catch (Throwable th) {
                DnsLog.info("HTTP_DNS");
                return inetAddressArr;
            }
        } catch (Throwable thrown) {
            // Lets the checked UnknownHostException escape although the method declares no throws
            // clause, so callers of lookupHost and resolveByRank must expect it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void cancelLoad(String id) {
        FileNetContext fileNetContext = (FileNetContext) this.store;
        FileNetContext.logger.d(TextBuilders.concatPair("cancelLoad ", id));
        fileNetContext.cancel(id);
    }

    @Override
    public final void cancelUp(String id) {
        FileNetContext fileNetContext = (FileNetContext) this.store;
        FileNetContext.logger.d(TextBuilders.concatPair("cancelUp ", id));
        fileNetContext.cancel(id);
    }

    /**
     * Empties the host cache. The emptiness check skips taking the lock when there is nothing to
     * clear, and any failure, such as store not holding a HashMap, is logged as a warning instead
     * of thrown.
     */
    public void clearHostCache() {
        try {
            HashMap hashMap = (HashMap) this.store;
            if (hashMap != null && !hashMap.isEmpty()) {
                synchronized (this) {
                    ((HashMap) this.store).clear();
                    return;
                }
            }
            return;
        } catch (Throwable th) {
            th.toString();
            DnsLog.warn("HTTP_DNS");
            return;
        }
    }

    @Override
    public final void decryptFile(APDecryptReq aPDecryptReq, APDecryptCallback aPDecryptCallback) {
        FileNetSettings fileNetSettings = (FileNetSettings) this.delegate;
        if (aPDecryptReq == null) {
            FileNetSettings.logger.d("processDecryptReq req == null ~~~");
            return;
        }
        FileNetSettings.logger.d("FileSecurityTool", "processDecryptReq.cloudid=" + aPDecryptReq.cloudId + ",sourceFilePath=" + aPDecryptReq.sourceFilePath + ",destFilePath=" + aPDecryptReq.destFilePath);
        TaskService.INS.commonExecutor().submit(new DecryptTask(fileNetSettings, aPDecryptReq, aPDecryptCallback, 0));
    }

    @Override
    public final boolean deleteFileCache(String id) {
        FileNetContext fileNetContext = (FileNetContext) this.store;
        if (!TextUtils.isEmpty(id)) {
            try {
                String tag = FileTaskUtils.getDownloadKey(id);
                String tag2 = FileTaskUtils.getUploadKey(id);
                fileNetContext.cancel(tag);
                fileNetContext.cancel(tag2);
                CacheManager cacheManager = AppManager.cacheManager;
                cacheManager.evict(tag);
                cacheManager.evict(tag2);
                // The request only carries the cloud id for the log line and the disk cache
                // removal below.
                APFileReq aPFileReq = new APFileReq();
                aPFileReq.setCloudId(id);
                FileTaskUtils.logger.d("removeCacheFile req: " + aPFileReq);
                if (!TextUtils.isEmpty(aPFileReq.getCloudId())) {
                    DiskCacheHolder.getDiskCache().remove(aPFileReq.getCloudId());
                }
                return true;
            } catch (Exception e) {
                FileNetContext.logger.e(e, "deleteFileCache exception");
                return false;
            }
        }
        return false;
    }

    @Override
    public final APMultimediaTaskModel downLoad(APFileReq aPFileReq, APFileDownCallback aPFileDownCallback, String str) {
        aPFileReq.businessId = str;
        FileNetContext fileNetContext = (FileNetContext) this.store;
        FileNetContext.logger.d("downLoad " + aPFileReq + ", callback: " + aPFileDownCallback);
        if (fileNetContext.tryCache(aPFileReq, aPFileDownCallback, null)) {
            return null;
        }
        DownloadTask2 createDownloadTask = fileNetContext.createDownloadTask(aPFileReq, aPFileDownCallback);
        fileNetContext.taskManager.addTask(createDownloadTask);
        return createDownloadTask.model;
    }

    @Override
    public final APFileDownloadRsp downLoadSync(APFileReq aPFileReq, APFileDownCallback aPFileDownCallback, String str) {
        aPFileReq.businessId = str;
        FileNetContext fileNetContext = (FileNetContext) this.store;
        FileNetContext.logger.d("downLoadSync " + aPFileReq + ", callback: " + aPFileDownCallback);
        APFileDownloadRsp aPFileDownloadRsp = new APFileDownloadRsp();
        if (fileNetContext.tryCache(aPFileReq, aPFileDownCallback, aPFileDownloadRsp)) {
            return aPFileDownloadRsp;
        }
        SyncDownloadTask createDownloadTask = fileNetContext.createDownloadTask(aPFileReq, aPFileDownCallback);
        try {
            return (APFileDownloadRsp) fileNetContext.taskManager.addTask(createDownloadTask).get();
        } catch (InterruptedException e) {
            FileNetContext.logger.e(e, "downLoadSync InterruptedException");
            aPFileDownloadRsp.setRetCode(5);
            aPFileDownloadRsp.setMsg(e.getMessage());
            return aPFileDownloadRsp;
        } catch (Exception e2) {
            FileNetContext.logger.e(e2, "downLoadSync ExecutionException");
            aPFileDownloadRsp.setRetCode(1);
            aPFileDownloadRsp.setMsg(e2.getMessage());
            return aPFileDownloadRsp;
        }
    }

    @Override
    public final APFileDownloadRsp downloadOffline(APFileReq aPFileReq) {
        FileNetContext fileNetContext = (FileNetContext) this.store;
        ArrayList arrayList = new ArrayList();
        arrayList.add(aPFileReq);
        // The "file_dl_" prefix matches the download tasks' model naming, while upLoad uses
        // "file_up_".
        APMultimediaTaskModel taskModel = FileNetContext.createTaskModel("file_dl_", aPFileReq);
        Context context = fileNetContext.context;
        Logger taskLogger = TaskFactory.logger;
        OfflineDownloadTask offlineDownloadTask = new OfflineDownloadTask(context, arrayList, taskModel);
        offlineDownloadTask.listener = new CameraManagerBase(7);
        try {
            return offlineDownloadTask.taskRun();
        } catch (Exception e) {
            FileNetContext.logger.e(e, "downloadOffline exception");
            APFileDownloadRsp aPFileDownloadRsp = new APFileDownloadRsp();
            aPFileDownloadRsp.setRetCode(1);
            aPFileDownloadRsp.setMsg(e.getMessage());
            return aPFileDownloadRsp;
        }
    }

    @Override
    public final void dispatchRequestInfo(IInterface callback, RequestCallback callback2) throws RemoteException {
        ((RemoteService) callback).dispatch(callback2, DataConverter.toBytes(new ParcelableForegroundRequestInfo((String) this.store, (ForegroundInfo) this.delegate)));
    }

    /**
     * Chooses a resolver from configuration. When IPRANK_MODEL_SWITCH is exactly "T" and the AB
     * switch is on, DnsManager does the lookup; when only the model switch is "T",
     * MiscUtils.resolveHost does; a missing or other value falls back to lookupHost.
     */
    public InetAddress[] resolveByRank(String str) {
        if (TextUtils.equals("T", ConfigManager.getReader().getString(ConfigKey.IPRANK_MODEL_SWITCH))) {
            if (DnsHelper.isSwitchOn(ConfigKey.IPRANK_AB_SWITCH)) {
                "httpdns getAllByName,use ip rank,host:".concat(String.valueOf(str));
                DnsLog.info("HTTP_DNS");
                return DnsManager.getInstance().lookup(str);
            }
            return MiscUtils.resolveHost(str);
        }
        return lookupHost(str);
    }

    @Override
    public final String getCacheFileNameByKey(String str) {
        return CacheDirUtils.getCacheFileNameByKey(str);
    }

    @Override
    public final APMultimediaTaskModel getLoadTaskStatus(String str) {
        return ((FileNetContext) this.store).getTaskModel(str);
    }

    @Override
    public final APMultimediaTaskModel getLoadTaskStatusByCloudId(String id) {
        FileNetContext fileNetContext = (FileNetContext) this.store;
        String tag = FileTaskUtils.getDownloadKey(id);
        APMultimediaTaskModel taskModel = fileNetContext.getTaskModel(tag);
        FileNetContext.logger.d(TextConcat.newBuilderFive("getLoadTaskStatusByCloudId ", id, " downloadTaskId=", tag, "  model=null?").append(taskModel == null).toString());
        return taskModel;
    }

    @Override
    public final APMultimediaTaskModel getTaskStatusByCloudId(String id) {
        APMTask task;
        FileNetContext fileNetContext = (FileNetContext) this.store;
        String tag = FileTaskUtils.getDownloadKey(id);
        if (!TextUtils.isEmpty(tag) && (task = fileNetContext.taskManager.getTask(tag)) != null) {
            if (task instanceof SyncDownloadTask) {
                return ((SyncDownloadTask) task).model;
            }
        }
        return null;
    }

    @Override
    public final APMultimediaTaskModel getUpTaskStatus(String str) {
        return ((FileNetContext) this.store).getTaskModel(str);
    }

    @Override
    public final APMultimediaTaskModel getUpTaskStatusByCloudId(String id) {
        FileNetContext fileNetContext = (FileNetContext) this.store;
        FileNetContext.logger.d(TextBuilders.concatPair("getLoadTaskStatusByCloudId ", id));
        return fileNetContext.getTaskModel(FileTaskUtils.getUploadKey(id));
    }

    /**
     * Reads the entry under the instance lock. An entry past its expiry is removed and reported as
     * a miss, and an empty address array is also a miss. For example, an entry stored at 1,000,000
     * ms expires at 1,300,000 ms and is dropped by a lookup at 1,300,001 ms. Any failure is logged
     * and also treated as a miss.
     */
    public InetAddress[] getCachedAddresses(String host) {
        try {
            CachedHost cachedHost;
            synchronized (this) {
                cachedHost = (CachedHost) ((HashMap) this.store).get(host);
            }
            if (cachedHost != null) {
                // Strictly greater, so a lookup at exactly expireTime still returns the entry.
                if (System.currentTimeMillis() > cachedHost.expireTime) {
                    "getCache. cache expire host: ".concat(String.valueOf(host));
                    DnsLog.info("HTTP_DNS");
                    synchronized (this) {
                        ((HashMap) this.store).remove(host);
                        return null;
                    }
                }
                InetAddress[] inetAddressArr = cachedHost.addresses;
                if (inetAddressArr.length > 0) {
                    DnsMonitor.start("localCacheDns");
                    DnsLog.verbose("HTTP_DNS");
                    return inetAddressArr;
                }
            }
            return null;
        } catch (Throwable th2) {
            DnsLog.error("HTTP_DNS", "getCache fail", th2);
            return null;
        }
    }

    /**
     * Serves a cached image result only for a non-empty key with the image query switch on, and
     * only on the main looper. Every other thread always gets null and must fall back to a real
     * query.
     */
    public Settings2 getCachedImage(String str) {
        if ((!TextUtils.isEmpty(str)) && getQueryCacheConf().getQueryImageSwitch()) {
            if (AppUtils.inMainLooper()) {
                return (Settings2) ((LruCache2) this.store).get(str);
            }
            return null;
        }
        return null;
    }

    @Override
    public final void handleEvent(Object obj) {
        switch (this.kind) {
            case 2: {
                Camera2CameraImpl camera = (Camera2CameraImpl) this.delegate;
                if (camera.cameraConfig.mode == 2 && camera.internalState == 9) {
                    ((Camera2CameraImpl) this.delegate).setInternalState(10);
                }
                return;
            }
            default:
                ((Listenable) ((AftsConfigManager) this.delegate).listenable).removeListener((ResultHolder) obj);
                return;
        }
    }

    /**
     * Derives the effective bitmap config and flag for a request, merges extras with headers, and
     * writes back only the options that changed before building the load options. The disk cache
     * key is left null.
     */
    public ImageLoadOptions createImageRequest(ImageLoadRequest request, TargetSize targetSize) {
        Context context = request.context;
        ConfigSource configSource = request.sourceConfig;
        PrecisionMode precisionMode = request.precision;
        CacheStrategy cacheStrategy = request.cacheStrategy;
        ImageHolder placeholder = request.placeholder;
        ImageHolder loading = request.loading;
        ImageHolder failure = request.failure;
        ConfigOption configOption = BitmapConfigs.DEFAULT_VALUE;
        Bitmap.Config config = (Bitmap.Config) StateUtils.getValue(request, configOption);
        ConfigOption configOption2 = BitmapConfigs.FALSE_VALUE;
        boolean booleanValue = ((Boolean) StateUtils.getValue(request, configOption2)).booleanValue();
        ConfigOption listOption = TransformOptions.KEY_LIST;
        // The requested config is kept only without transformations or when it is one they can handle.
        boolean configAllowed = ((List) StateUtils.getValue(request, listOption)).isEmpty()
                || ConfigUtils.matches(DefaultValues.DEFAULT_CONFIG, (Bitmap.Config) StateUtils.getValue(request, configOption));
        boolean hardwareAllowed;
        // Hardware configs survive only when the TRUE_VALUE_ALT option is true and ProfileSupport
        // supports the target size. For example, a hardware request with that option false is
        // rewritten to ARGB_8888 even for a supported size.
        if (ApiCompat.isBitmapConfigHardware((Bitmap.Config) StateUtils.getValue(request, configOption))
                && (ApiCompat.isBitmapConfigHardware((Bitmap.Config) StateUtils.getValue(request, configOption))
                        && !((Boolean) StateUtils.getValue(request, BitmapConfigs.TRUE_VALUE_ALT)).booleanValue()
                        || !((ProfileSupport) this.delegate).supports(targetSize))) {
            hardwareAllowed = false;
        } else {
            hardwareAllowed = true;
        }
        if (!configAllowed || !hardwareAllowed) {
            config = Bitmap.Config.ARGB_8888;
        }
        boolean z;
        // The FALSE_VALUE flag stays true only with no transformations and a config other than
        // ALPHA_8; for example, a true flag on a request with one transformation is written back
        // as false.
        if (booleanValue && ((List) StateUtils.getValue(request, listOption)).isEmpty() && config != Bitmap.Config.ALPHA_8) {
            z = true;
        } else {
            z = false;
        }
        Map defaultValues = request.extras.params.values;
        Map headerValues = request.headers.values;
        // Headers are added after the extras, so on a duplicate key the header value wins, and the
        // LinkedHashMap keeps the original key order.
        Map linkedHashMap = new LinkedHashMap(defaultValues);
        linkedHashMap.putAll(headerValues);
        Map linkedHashMap2 = new LinkedHashMap(linkedHashMap);
        // The comparison is by reference against the requested config, so the key is rewritten
        // only when a fallback replaced it; a null config removes the key instead.
        if (config != ((Bitmap.Config) StateUtils.getValue(request, configOption))) {
            if (config != null) {
                linkedHashMap2.put(configOption, config);
            } else {
                linkedHashMap2.remove(configOption);
            }
        }
        if (z != ((Boolean) StateUtils.getValue(request, configOption2)).booleanValue()) {
            linkedHashMap2.put(configOption2, Boolean.valueOf(z));
        }
        // The merged options are wrapped as unmodifiable before they go into ImageLoadOptions.
        ParamMap paramMap3 = new ParamMap(NetworkUtils.toUnmodifiableMap(linkedHashMap2));
        return new ImageLoadOptions(context, targetSize, configSource, precisionMode, null, cacheStrategy, placeholder, loading, failure, paramMap3);
    }

    /**
     * When the key is non-empty and the original image cache switch is on, queries the original
     * image and caches the result under the query's own key, failures included, with success,
     * path, width and height copied into the entry. delegate defaults to ImageQueryManager.INS the
     * first time it is null.
     */
    public void queryOriginalImage(String str) {
        if ((!TextUtils.isEmpty(str)) && getQueryCacheConf().getImgOriginalCacheSwitch()) {
            APImageOriginalQuery aPImageOriginalQuery = new APImageOriginalQuery(str);
            if (((ImageQueryManager) this.delegate) == null) {
                this.delegate = ImageQueryManager.INS;
            }
            APImageQueryResult query = ((ImageQueryManager) this.delegate).query(aPImageOriginalQuery);
            Logger.P("QueryCacheManager", TextBuilders.newBuilderThree("queryOriginalAndPut key=", str, ";result=").append(query.path).toString());
            Settings2 cacheEntry = new Settings2();
            cacheEntry.enabled = query.success;
            cacheEntry.name = query.path;
            cacheEntry.retries = query.width;
            cacheEntry.limit = query.height;
            ((LruCache2) this.store).put(aPImageOriginalQuery.getQueryKey(), cacheEntry);
        }
    }

    /**
     * Removes one host with the same empty check, locking and warning-only error handling as
     * clearHostCache.
     */
    public void removeCachedHost(String host) {
        try {
            HashMap hashMap = (HashMap) this.store;
            if (hashMap != null && !hashMap.isEmpty()) {
                synchronized (this) {
                    ((HashMap) this.store).remove(host);
                    return;
                }
            }
            return;
        } catch (Throwable th) {
            th.toString();
            DnsLog.warn("HTTP_DNS");
            return;
        }
    }

    /**
     * Empty arrays are ignored because getCachedAddresses would treat them as misses anyway. A new
     * entry replaces any earlier one for the same host.
     */
    public void putCachedHost(String host, InetAddress[] addresses) {
        if (addresses.length <= 0) {
            return;
        }
        CachedHost cachedHost = new CachedHost();
        cachedHost.expireTime = -1L;
        cachedHost.addresses = addresses;
        // Entries stay valid for five minutes.
        cachedHost.expireTime = System.currentTimeMillis() + 300000L;
        synchronized (this) {
            ((HashMap) this.store).put(host, cachedHost);
            DnsLog.verbose("HTTP_DNS");
            return;
        }
    }

    /**
     * Downgrades a hardware config to ARGB_8888 when ProfileSupport is not enabled and copies
     * every other field, the disk cache key included. Otherwise the same instance comes back, so
     * callers can tell by identity whether anything changed.
     */
    public ImageLoadOptions applyDefaultConfig(ImageLoadOptions loadOptions) {
        ParamMap paramMap = loadOptions.options;
        ConfigOption configOption = BitmapConfigs.DEFAULT_VALUE;
        boolean z;
        if (ApiCompat.isBitmapConfigHardware((Bitmap.Config) StateUtils.getValueOrNull(loadOptions, configOption)) && (!((ProfileSupport) this.delegate).isEnabled())) {
            Map map = new LinkedHashMap(paramMap.values);
            Bitmap.Config config = Bitmap.Config.ARGB_8888;
            if (config != null) {
                map.put(configOption, config);
            } else {
                map.remove(configOption);
            }
            paramMap = new ParamMap(NetworkUtils.toUnmodifiableMap(map));
            z = true;
        } else {
            z = false;
        }
        if (z) {
            Context context = loadOptions.context;
            TargetSize size = loadOptions.size;
            ConfigSource configSource = loadOptions.sourceConfig;
            PrecisionMode precision = loadOptions.precision;
            String diskCacheKey = loadOptions.diskCacheKey;
            CacheStrategy cacheStrategy = loadOptions.cacheStrategy;
            ImageHolder placeholder = loadOptions.placeholder;
            ImageHolder loading = loadOptions.loading;
            ImageHolder failure = loadOptions.failure;
            return new ImageLoadOptions(context, size, configSource, precision, diskCacheKey, cacheStrategy, placeholder, loading, failure, paramMap);
        }
        return loadOptions;
    }

    @Override
    public final APFileQueryResult queryCacheFile(String fileId) {
        boolean empty = TextUtils.isEmpty(fileId);
        APFileQueryResult aPFileQueryResult;
        lookup: {
            if (!empty) {
                ConfigOption.getInstance();
                ConvergeDomainConf domainConf = DomainConfigs.convergeDomainConf;
                if (!getQueryCacheConf().getFileSwitch()) {
                    ConfigOption fileCache = ConfigOption.getInstance();
                    APFileQueryResult cachedFile;
                    // The memory cache is read only on the main looper; other threads always go on
                    // to the disk check.
                    if (!TextUtils.isEmpty(fileId) && getQueryCacheConf().getQueryFileSwitch() && AppUtils.inMainLooper()) {
                        cachedFile = (APFileQueryResult) ((LruCache2) fileCache.cache).get(fileId);
                    } else {
                        cachedFile = null;
                    }
                    if (cachedFile != null && cachedFile.success) {
                        return cachedFile;
                    }
                    aPFileQueryResult = new APFileQueryResult();
                    ConfigOption.getInstance();
                    String path;
                    if (getQueryCacheConf().getFileTimeoutSwitch()) {
                        // The task fills the shared result object through the holder. When the
                        // wait times out or fails, the error is logged and the result keeps only
                        // what the task has written so far.
                        ObjectHolder holder = new ObjectHolder(8, false);
                        holder.payload = aPFileQueryResult;
                        Future future = TaskService.INS.commonExecutor().submit(new MultiModeTask(3, fileId, holder));
                        try {
                            ConfigOption.getInstance();
                            future.get(getQueryCacheConf().queryTimeout, TimeUnit.MILLISECONDS);
                        } catch (Exception e) {
                            Logger.E("FileServiceImpl", e, TextBuilders.concatPair("queryCacheFile exp url: ", fileId));
                        }
                        // The path stays empty here only for the failure log; the task sets the
                        // result's own path.
                        path = "";
                    } else {
                        // Synchronous check: the result succeeds and keeps the path only when
                        // XFileUtils confirms the file exists.
                        path = DiskCacheHolder.getDiskCache().genPathByKey(fileId);
                        aPFileQueryResult.path = (aPFileQueryResult.success = XFileUtils.checkFile(path)) ? path : null;
                    }
                    if (!aPFileQueryResult.success) {
                        Logger.D("FileServiceImpl", TextConcat.joinFour("queryCacheFile fail,id=", fileId, ";path=", path));
                    }
                    break lookup;
                }
            }
            aPFileQueryResult = new APFileQueryResult();
            aPFileQueryResult.success = false;
            aPFileQueryResult.path = null;
        }
        // Only successes are cached, so a missing file is looked up again on the next call. A
        // memory hit returned earlier is not stored again.
        if (aPFileQueryResult.success) {
            ConfigOption fileCache = ConfigOption.getInstance();
            if (!TextUtils.isEmpty(fileId)) {
                ConvergeDomainConf domainConf = DomainConfigs.convergeDomainConf;
                if (getQueryCacheConf().getQueryFileSwitch()) {
                    Logger.P("QueryFileCacheManager", TextBuilders.newBuilderThree("put file query key=", fileId, ";result=").append(aPFileQueryResult.path).toString());
                    ((LruCache2) fileCache.cache).put(fileId, aPFileQueryResult);
                }
            }
        }
        return aPFileQueryResult;
    }

    @Override
    public final APCacheRecord queryCacheRecord(String str) {
        Logger logger = FileTaskUtils.logger;
        FileCacheModel ret = DiskCacheHolder.getDiskCache().get(str);
        if (ret != null) {
            APCacheRecord aPCacheRecord = new APCacheRecord();
            aPCacheRecord.id = ret.id;
            aPCacheRecord.cacheKey = ret.cacheKey;
            aPCacheRecord.aliasKey = ret.aliasKey;
            aPCacheRecord.path = ret.path;
            aPCacheRecord.fileSize = ret.fileSize;
            aPCacheRecord.modifyTime = ret.modifyTime;
            aPCacheRecord.accessTime = ret.accessTime;
            aPCacheRecord.businessId = ret.businessId;
            aPCacheRecord.tag = ret.tag;
            aPCacheRecord.type = ret.type;
            aPCacheRecord.expiredTime = ret.expiredTime;
            aPCacheRecord.extra = ret.extra;
            aPCacheRecord.multiAliasKeys = ret.multiAliasKeys;
            return aPCacheRecord;
        }
        return null;
    }

    @Override
    public final APFileQueryResult queryEncryptCacheFile(String str) {
        APFileQueryResult aPFileQueryResult = new APFileQueryResult();
        if (!TextUtils.isEmpty(str)) {
            String join = TextConcat.concatTwo(DiskCacheHolder.getDiskCache().genPathByKey(str), ".enc");
            aPFileQueryResult.path = (aPFileQueryResult.success = XFileUtils.checkFile(join)) ? join : null;
        } else {
            aPFileQueryResult.success = false;
            aPFileQueryResult.path = null;
        }
        return aPFileQueryResult;
    }

    @Override
    public final APFileQueryResult queryTempFile(String str) {
        APFileQueryResult aPFileQueryResult = new APFileQueryResult();
        if (!TextUtils.isEmpty(str)) {
            Logger logger = FileTaskUtils.logger;
            String genPathByKey = DiskCacheHolder.getDiskCache().genPathByKey(str) + ".dltmp";
            boolean checkFile = XFileUtils.checkFile(genPathByKey);
            aPFileQueryResult.success = checkFile;
            aPFileQueryResult.path = (checkFile ? genPathByKey : null);
            if (!checkFile) {
                Logger.D("FileServiceImpl", TextConcat.joinFour("queryCacheFile fail,id=", str, ";path=", genPathByKey));
            }
        } else {
            aPFileQueryResult.success = false;
            aPFileQueryResult.path = null;
        }
        return aPFileQueryResult;
    }

    @Override
    public final void registeLoadCallBack(String str, APFileDownCallback aPFileDownCallback) {
        FileNetContext fileNetContext = (FileNetContext) this.store;
        if (str != null && aPFileDownCallback != null) {
            APMTask task = fileNetContext.taskManager.getTask(str);
            if (task != null) {
                if (task.getState() == 2 || task.getState() == 3) {
                    TaskLogger.info("MMTask is already canceled or finished");
                    return;
                }
                if (task instanceof FileDownloadListener) {
                    ((FileDownloadListener) task).addCallback(aPFileDownCallback);
                }
            }
            return;
        }
        FileNetContext.logger.d(TextBuilders.concatPair("registeLoadCallback ", str));
    }

    @Override
    public final void registeUpCallBack(String str, APFileUploadCallback aPFileUploadCallback) {
        FileNetContext fileNetContext = (FileNetContext) this.store;
        if ((!TextUtils.isEmpty(str)) && aPFileUploadCallback != null) {
            APMTask task = fileNetContext.taskManager.getTask(str);
            if (task != null) {
                if (task.getState() == 2 || task.getState() == 3) {
                    TaskLogger.info("MMTask is already canceled or finished");
                    return;
                }
                if (task instanceof FileUploadListener) {
                    ((FileUploadListener) task).addCallback(aPFileUploadCallback);
                }
            }
            return;
        }
        FileNetContext.logger.d(TextBuilders.concatPair("registeUpCallBack id=", str));
    }

    @Override
    public final int saveToCache(APCacheReq req) {
        return FileTaskUtils.saveToCache(req);
    }

    @Override
    public void onError(Throwable th) {
        switch (this.kind) {
            case 2: {
                Camera2CameraImpl camera = (Camera2CameraImpl) this.delegate;
                if (th instanceof SurfaceClosedException) {
                    DeferrableSurface deferrableSurface = ((SurfaceClosedException) th).surface;
                    Iterator it = camera.registry.getUseCases().iterator();
                    CaptureSessionConfig sessionConfig;
                    // Find the session config that owns the closed surface.
                    while (true) {
                        if (!it.hasNext()) {
                            sessionConfig = null;
                            break;
                        }
                        sessionConfig = (CaptureSessionConfig) it.next();
                        if (sessionConfig.getSurfaces().contains(deferrableSurface)) {
                            break;
                        }
                    }
                    // Nothing is posted when no session owns the surface or that session has no
                    // error listener.
                    if (sessionConfig != null) {
                        Camera2CameraImpl cameraImpl = (Camera2CameraImpl) this.delegate;
                        HandlerExecutor executor = CameraExecutors.mainThreadExecutor();
                        SessionErrorListener errorListener = sessionConfig.errorListener;
                        if (errorListener != null) {
                            new Throwable();
                            cameraImpl.logWarning("Posting surface closed");
                            // The listener runs later on the main thread executor, not on the
                            // thread reporting the failure.
                            executor.execute(new TaskRunnable(10, errorListener, sessionConfig));
                            return;
                        }
                    }
                    return;
                }
                if (th instanceof CancellationException) {
                    camera.logWarning("Unable to configure camera cancelled");
                } else {
                    // The error is recorded only while the camera is still in internal state 9,
                    // keeping that state number and attaching StateError(4, th).
                    if (camera.internalState == 9) {
                        ((Camera2CameraImpl) this.delegate).setInternalStateWithError(9, new StateError(4, th), true);
                    }
                    ((Camera2CameraImpl) this.delegate).toString();
                    CommonUtils4.logFailure("Camera2CameraImpl");
                    Camera2CameraImpl cameraImpl = (Camera2CameraImpl) this.delegate;
                    // Reopens only when the camera's current device is the one this callback was
                    // built for, so a failure reported for a device that has since been replaced
                    // does not trigger a reopen.
                    if (cameraImpl.cameraDevice == ((CameraDeviceWrapper) this.store)) {
                        cameraImpl.reopenCamera();
                    }
                }
                return;
            }
            default: {
                int target = ((ExportRecorderImpl) this.store).target;
                if (target == 2 && th instanceof CancellationException) {
                    CommonUtils4.logDebug("DualSurfaceProcessorNode");
                } else {
                    CommonUtils4.logWarnWithThrowable("DualSurfaceProcessorNode", "Downstream node failed to provide Surface. Target: ".concat(TargetNames.imageCaptureTypesToString(target)), th);
                }
                return;
            }
        }
    }

    @Override
    public final void unregisteLoadCallBack(String str, APFileDownCallback aPFileDownCallback) {
        APMTask task;
        FileNetContext fileNetContext = (FileNetContext) this.store;
        if (str == null) {
            FileNetContext.logger.d("registeLoadCallback is null");
        } else if ((task = fileNetContext.taskManager.getTask(str)) != null && (task instanceof FileDownloadListener)) {
            ((FileDownloadListener) task).removeCallback(aPFileDownCallback);
        }
    }

    @Override
    public final void unregisteUpCallBack(String str, APFileUploadCallback aPFileUploadCallback) {
        APMTask task;
        FileNetContext fileNetContext = (FileNetContext) this.store;
        if (TextUtils.isEmpty(str)) {
            FileNetContext.logger.d("unregisteUpCallBack id=null");
        } else if ((task = fileNetContext.taskManager.getTask(str)) != null && (task instanceof FileUploadListener)) {
            ((FileUploadListener) task).removeCallback(aPFileUploadCallback);
        }
    }

    @Override
    public final APMultimediaTaskModel upLoad(APFileReq aPFileReq, APFileUploadCallback aPFileUploadCallback, String str) {
        decodeSavePath(aPFileReq);
        aPFileReq.businessId = str;
        FileNetContext fileNetContext = (FileNetContext) this.store;
        FileNetContext.logger.d("upLoad " + aPFileReq);
        FileTaskUtils.preFillUploadRequest(aPFileReq);
        if (FileNetContext.isUploadCached(aPFileReq, aPFileUploadCallback)) {
            return null;
        }
        APMultimediaTaskModel createTaskModel = FileNetContext.createTaskModel("file_up_", aPFileReq);
        DownloadTask2 createUploadTask = TaskFactory.createUploadTask(fileNetContext.context, aPFileReq, createTaskModel, aPFileUploadCallback);
        fileNetContext.taskManager.addTask(createUploadTask);
        return createUploadTask.model;
    }

    @Override
    public final APFileUploadRsp upLoadSync(APFileReq aPFileReq, APFileUploadCallback aPFileUploadCallback, String str) {
        decodeSavePath(aPFileReq);
        aPFileReq.businessId = str;
        FileNetContext fileNetContext = (FileNetContext) this.store;
        FileNetContext.logger.d("upLoadSync " + aPFileReq);
        FileTaskUtils.preFillUploadRequest(aPFileReq);
        if (FileNetContext.isUploadCached(aPFileReq, aPFileUploadCallback)) {
            return null;
        }
        APFileUploadRsp aPFileUploadRsp = new APFileUploadRsp();
        APMultimediaTaskModel createTaskModel = FileNetContext.createTaskModel("file_up_", aPFileReq);
        createTaskModel.cLock = true;
        UploadSyncTask createUploadTask = TaskFactory.createUploadTask(fileNetContext.context, aPFileReq, createTaskModel, aPFileUploadCallback);
        try {
            return (APFileUploadRsp) fileNetContext.taskManager.addTask(createUploadTask).get();
        } catch (InterruptedException e) {
            FileNetContext.logger.e(e, "upLoadSync InterruptedException");
            aPFileUploadRsp.setRetCode(5);
            aPFileUploadRsp.setMsg(e.getMessage());
            return aPFileUploadRsp;
        } catch (Exception e2) {
            FileNetContext.logger.e(e2, "upLoadSync ExecutionException");
            aPFileUploadRsp.setRetCode(1);
            aPFileUploadRsp.setMsg(e2.getMessage());
            return aPFileUploadRsp;
        }
    }

    @Override
    public final APMultimediaTaskModel downLoad(String id, APFileDownCallback callback, String source) {
        APFileReq aPFileReq = new APFileReq();
        aPFileReq.setCloudId(id);
        if (TextUtils.isEmpty(source)) {
            source = "mm_other";
        }
        aPFileReq.businessId = source;
        return downLoad(aPFileReq, callback, source);
    }

    @Override
    public final APMultimediaTaskModel downLoad(String id, String str, APFileDownCallback callback, String source) {
        APFileReq aPFileReq = new APFileReq();
        aPFileReq.setCloudId(id);
        aPFileReq.setSavePath(str);
        aPFileReq.businessId = source;
        aPFileReq.businessId = TextUtils.isEmpty(aPFileReq.businessId) ? "mm_other" : aPFileReq.businessId;
        return downLoad(aPFileReq, callback, aPFileReq.businessId);
    }

    @Override
    public final APMultimediaTaskModel upLoad(String id, APFileUploadCallback callback, String src) {
        APFileReq aPFileReq = new APFileReq();
        aPFileReq.setSavePath(id);
        aPFileReq.businessId = TextUtils.isEmpty(src) ? "mm_other" : src;
        decodeSavePath(aPFileReq);
        return upLoad(aPFileReq, callback, aPFileReq.businessId);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed; the
        // cast is erased at runtime and the original throwable is thrown unchanged.
        throw (T) thrown;
    }
}
