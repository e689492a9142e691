/*
 * One class serves many small roles. kind records which constructor built an instance, and
 * delegate holds the object that role works on: a ResourceManager, a database helper, an image
 * plane, a RecyclerView layout manager, a capture session controller, an insets controller, a map
 * or a label. Each method casts delegate to the type its role expects, so calling a method on an
 * instance built for another role fails with a ClassCastException. The longest path is
 * performRequest: it waits for the ResourceManager to finish initialising, builds a worker through
 * buildRequestTask, picks a task type from the request's operationType extra, and submits the task
 * to the thread pool for that type, which is created on first use.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.Image;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsController;

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.mobile.common.mpaas_crypto.Client;
import com.alipay.sdk.app.PayTask;

import java.net.MalformedURLException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadPoolExecutor;

public class RequestDispatcher implements ServiceCallbackBase, ExecutionCallback, ChildAccessor, LoadingCallback, Defaults {
    /**
     * Singleton built lazily by getInstance. It is volatile so that the double-checked read there
     * only ever sees a dispatcher whose delegate is already set.
     */
    public static volatile RequestDispatcher instance;
    /**
     * Kind 1 markers whose toString returns the wrapped label, FOLD or HINGE.
     */
    public static final RequestDispatcher foldMarker = new RequestDispatcher((String) "FOLD", 1);
    public static final RequestDispatcher hingeMarker = new RequestDispatcher((String) "HINGE", 1);
    /**
     * Set by each constructor: 7 for the Context form, 0 for the singleton, 12 for both insets
     * forms, 14 for the WrappedTarget form, and otherwise the value the caller passes. Only
     * toString reads it.
     */
    public final int kind;
    /**
     * The object the current role works on. It is not final because getInstance assigns it after
     * construction.
     */
    public Object delegate;

    public RequestDispatcher(Context context) {
        this.kind = 7;
        // A null context is reported first, then throw null raises a NullPointerException, so no
        // dispatcher is built.
        if (context == null) {
            NullCheck.reportNull("context may not be null");
            throw null;
        }
        // Shares one ResourceManager across all Context-built dispatchers. The unlocked read skips
        // locking once the manager exists. The second read under the class lock stops two threads
        // that both saw null from each creating a manager.
        Object manager = ResourceManager.instance;
        if (manager == null) {
            ResourceManager created;
            synchronized (ResourceManager.class) {
                created = ResourceManager.instance;
                if (created == null) {
                    created = new ResourceManager(context);
                    ResourceManager.instance = created;
                }
            }
            manager = created;
        }
        this.delegate = manager;
    }

    public static RequestDispatcher getInstance() {
        if (instance == null) {
            synchronized (RequestDispatcher.class) {
                // The map is assigned before the object is published to instance, so no thread can
                // reach the singleton with a null delegate.
                if (instance == null) {
                    RequestDispatcher dispatcher = new RequestDispatcher(0, false);
                    dispatcher.delegate = new ConcurrentHashMap<>();
                    instance = dispatcher;
                }
            }
        }

        return instance;
    }

    @Override
    public void dismissLoading2() {
        ((PayTask) this.delegate).dismissLoading();
    }

    /**
     * Submits the request to a pool chosen by task type and returns the submitted task. It returns
     * null on two paths: when a download URL cannot be parsed, and when submission throws. Both
     * follow a call to ThrowHelper.wrapInRuntime.
     */
    public ExecutorTask performRequest(RpcRequest request) {
        ResourceManager manager = (ResourceManager) this.delegate;
        manager.getClass();
        // Only a null request is rejected here, and the message then names the request as null.
        if (request == null) {
            throw new IllegalArgumentException(StringUtils3.appendAndBuild(
                    new StringBuilder("request not instanceof HttpUrlRequest. request=["),
                    request != null ? request.getClass().getName() : " is null. ", "]"));
        }

        try {
            // A count of 1 means initialisation has not finished, so the wait below will block;
            // that case is logged first.
            if (manager.initLatch.getCount() == 1L) {
                LogUtils.logDebug("HttpManager");
            }

            // Blocks until the manager's init latch reaches zero. If the thread is interrupted, a
            // warning is logged and the request goes ahead without waiting further.
            manager.initLatch.await();
        } catch (InterruptedException e) {
            LogUtils.logWarn("HttpManager", "countDownLatch await exception. " + e.toString());
        }

        // Performance figures are assembled only in debuggable builds. taskType starts at 5, which
        // the django branch keeps and which selects the multimedia pool.
        boolean debuggable = StringUtils2.isDebuggable(manager.context);
        int taskType = 5;
        if (debuggable) {
            String simpleName = getClass().getSimpleName();
            long zero = 0L;
            Long zeroTime = 0L;
            try {
                String format = simpleName + "#" + manager.hashCode()
                        + ": Avarage Speed = %d KB/S, Connetct Time = %d ms, All data size = %d bytes, All enqueueConnect time = %d ms, All socket time = %d ms, All request times = %d times";
                Object[] args = new Object[6];
                long socketTime = manager.allSocketTime;
                // Average speed in KB/s is computed as bytes times 1000 divided by socket
                // milliseconds, then shifted right by 10. For example, 2,048,000 bytes over 1,000
                // ms gives 2,048,000 >> 10 = 2000. A zero socket time yields 0 instead of dividing
                // by zero.
                args[0] = socketTime != 0L ? manager.allDataSize * 1000L / socketTime >> 10 : zero;
                args[1] = zeroTime;
                args[2] = manager.allDataSize;
                args[3] = zeroTime;
                args[4] = manager.allSocketTime;
                args[5] = 0;
                String.format(format, args);
            } catch (Exception e) {
                LogUtils.logWarn("HttpManager", "dumpPerf exception");
            }

            LogUtils.logDebug("HttpManager");
        }

        // The worker is built before the type is chosen. It is given its executor only after the
        // pool has been picked.
        BaseWorker worker = this.buildRequestTask(request);
        String value = ConfigManager.getInstance().getString(ConfigKey.USE_URGENT_RPC_POOL);
        if (!TextUtils.isEmpty(value)) {
            value.startsWith("T");
        }

        // Picks the task type. download_request gives 3 when the path ends in .amr or .jar and 2
        // otherwise. h5_http_request gives 6, django_http_request keeps 5 and log_http_request
        // gives 7. Anything else, including a missing extra, goes to the RPC branch.
        String configType = request.getExtra("operationType");
        if (TextUtils.equals(configType, "download_request")) {
            String url = request.url;
            try {
                URL parsedUrl = new URL(url);
                if (!parsedUrl.getPath().endsWith(".amr") && !parsedUrl.getPath().endsWith(".jar")) {
                    taskType = 2;
                } else {
                    // A download whose path ends in .amr or .jar must be a DownloadRequest, or
                    // this cast throws ClassCastException.
                    DownloadRequest downloadRequest = (DownloadRequest) request;
                    taskType = 3;
                }
            } catch (MalformedURLException e) {
                // A malformed URL ends the dispatch before any task is created.
                ThrowHelper.wrapInRuntime(e);
                return null;
            }
        } else if (TextUtils.equals(configType, "h5_http_request")) {
            taskType = 6;
        } else if (TextUtils.equals(configType, "django_http_request")) {
            // keeps the default task type
        } else if (TextUtils.equals(configType, "log_http_request")) {
            taskType = 7;
        } else {
            // RPC requests default to the background type 1, and an empty operationType leaves
            // them there.
            taskType = 1;
            String operationType = request.getExtra("operationType");
            if (!TextUtils.isEmpty(operationType)) {
                boolean forced = false;
                // A foreground request becomes type 0 unless its operationType matches one of the
                // first three entries of forceBgOperationTypes. A match marks the request as
                // background and moves it to type 1. For example, a foreground request whose type
                // equals the second entry ends at 1 with background set to true.
                if (!request.background) {
                    // foreground unless the operation type is in the forced background list
                    taskType = 0;
                    String[] forcedTypes = StringUtils2.forceBgOperationTypes;
                    for (int index = 0; index < 3; index++) {
                        if (TextUtils.equals(forcedTypes[index], operationType)) {
                            request.background = true;
                            LogUtils.logWarn("BgRpc", "Warning: Force bg RPC :".concat(String.valueOf(operationType)));
                            forced = true;
                            taskType = 1;
                            break;
                        }
                    }
                }

                // Only requests that arrived already marked background reach this log: forced ones
                // have forced set, and unforced foreground ones are type 0.
                if (!forced && taskType != 0) {
                    "Background RPC\uff1a ".concat(String.valueOf(operationType));
                    LogUtils.logInfo("BgRpc");
                }
            }
        }

        ExecutorTask task = new ExecutorTask(worker, taskType);
        ConfigBuilder builder = manager.executorManager;
        builder.getClass();
        TaskThreadPool pool;
        // picks the pool for the task type, creating it on first use
        switch (task.taskType) {
            case 0: {
                TaskRejectedHandler handler = builder.getRejectedHandler();
                pool = (TaskThreadPool) builder.fgRpcPool;
                // The unlocked read lets later calls skip the lock. The null check is repeated
                // inside because another thread may have built the pool in the meantime.
                if (pool == null) {
                    synchronized (builder) {
                        if (builder.fgRpcPool == null) {
                            builder.fgRpcPool = ExecutorFactory.newFgRpcPool(handler);
                        }
                    }
                    pool = (TaskThreadPool) builder.fgRpcPool;
                }
                pool.typeName = "TASK_TYPE_FG_RPC";
                break;
            }
            case 1: {
                Context context = builder.context;
                TaskRejectedHandler handler = builder.getRejectedHandler();
                pool = (TaskThreadPool) builder.bgRpcPool;
                if (pool == null) {
                    synchronized (builder) {
                        if (builder.bgRpcPool == null) {
                            builder.bgRpcPool = ExecutorFactory.newBgPool(context, handler);
                        }
                    }
                    pool = (TaskThreadPool) builder.bgRpcPool;
                }
                pool.typeName = "TASK_TYPE_BG_RPC";
                break;
            }
            case 2: {
                Context context = builder.context;
                TaskRejectedHandler handler = builder.getRejectedHandler();
                pool = (TaskThreadPool) builder.imagePool;
                if (pool == null) {
                    synchronized (builder) {
                        if (builder.imagePool == null) {
                            builder.imagePool = ExecutorFactory.newImagePool(context, handler);
                        }
                    }
                    pool = (TaskThreadPool) builder.imagePool;
                }
                pool.typeName = "TASK_TYPE_IMG";
                break;
            }
            case 4: {
                TaskRejectedHandler handler = builder.getRejectedHandler();
                pool = (TaskThreadPool) builder.urgentPool;
                if (pool == null) {
                    synchronized (builder) {
                        if (builder.urgentPool == null) {
                            builder.urgentPool = ExecutorFactory.newUrgentPool(handler);
                        }
                    }
                    pool = (TaskThreadPool) builder.urgentPool;
                }
                pool.typeName = "TASK_TYPE_URGENT";
                break;
            }
            case 5: {
                TaskRejectedHandler handler = builder.getRejectedHandler();
                pool = (TaskThreadPool) builder.multimediaPool;
                if (pool == null) {
                    synchronized (builder) {
                        if (builder.multimediaPool == null) {
                            builder.multimediaPool = ExecutorFactory.newMultimediaPool(handler);
                        }
                    }
                    pool = (TaskThreadPool) builder.multimediaPool;
                }
                pool.typeName = "TASK_TYPE_FG_MULTIMEDIA";
                break;
            }
            case 6: {
                Context context = builder.context;
                TaskRejectedHandler handler = builder.getRejectedHandler();
                pool = (TaskThreadPool) builder.h5Pool;
                if (pool == null) {
                    synchronized (builder) {
                        if (builder.h5Pool == null) {
                            ThreadPoolExecutor executor = ExecutorFactory.newH5Pool(context, handler);
                            builder.h5Pool = executor;
                            // Threads for the H5 pool come from a factory labelled h5. The log and
                            // AMR urgent pools below likewise get their own labelled factories.
                            executor.setThreadFactory(new NamedThreadFactory("h5"));
                        }
                    }
                    pool = (TaskThreadPool) builder.h5Pool;
                }
                pool.typeName = "TASK_TYPE_H5";
                break;
            }
            case 7: {
                Context context = builder.context;
                TaskRejectedHandler handler = builder.getRejectedHandler();
                pool = (TaskThreadPool) builder.logPool;
                if (pool == null) {
                    synchronized (builder) {
                        if (builder.logPool == null) {
                            ThreadPoolExecutor executor = ExecutorFactory.newBgPool(context, handler);
                            builder.logPool = executor;
                            executor.setThreadFactory(new NamedThreadFactory("log"));
                        }
                    }
                    pool = (TaskThreadPool) builder.logPool;
                }
                pool.typeName = "TASK_TYPE_LOG";
                break;
            }
            case 8: {
                Context context = builder.context;
                TaskRejectedHandler handler = builder.getRejectedHandler();
                pool = (TaskThreadPool) builder.amrUrgentPool;
                if (pool == null) {
                    synchronized (builder) {
                        if (builder.amrUrgentPool == null) {
                            PoolConfig config = ExecutorFactory.newConfig(context);
                            config.threadFactory = new NamedThreadFactory("amr-urgent");
                            // Without a configured rejection handler, the pool discards its oldest
                            // queued task to make room for the new one.
                            if (handler == null) {
                                config.rejectedHandler = new ThreadPoolExecutor.DiscardOldestPolicy();
                            } else {
                                config.rejectedHandler = handler;
                            }
                            builder.amrUrgentPool = ExecutorFactory.build(config);
                        }
                    }
                    pool = (TaskThreadPool) builder.amrUrgentPool;
                }
                pool.typeName = "TASK_TYPE_AMR_URGENT";
                break;
            }
            default: {
                Context context = builder.context;
                TaskRejectedHandler handler = builder.getRejectedHandler();
                pool = (TaskThreadPool) builder.amrPool;
                if (pool == null) {
                    synchronized (builder) {
                        if (builder.amrPool == null) {
                            PoolConfig config = ExecutorFactory.newConfig(context);
                            if (handler == null) {
                                config.rejectedHandler = new ThreadPoolExecutor.DiscardOldestPolicy();
                            } else {
                                config.rejectedHandler = handler;
                            }
                            builder.amrPool = ExecutorFactory.build(config);
                        }
                    }
                    pool = (TaskThreadPool) builder.amrPool;
                }
                pool.typeName = "TASK_TYPE_AMR";
                break;
            }
        }

        // Gives the worker a reference to the pool that will run it. A task without a worker skips
        // this step.
        BaseWorker base = task.worker;
        if (base != null) {
            base.executor = pool;
        }

        // Formats the chosen pool's statistics. A failure while reading them is only logged and
        // does not stop submission.
        try {
            String.format(ConfigBuilder.class.getSimpleName() + "#" + builder.hashCode()
                    + ": TaskTypeName = %s, Active Task = %d, Completed Task = %d, All Task = %d, Queue Size = %d",
                    pool.typeName, Integer.valueOf(pool.getActiveCount()), Long.valueOf(pool.getCompletedTaskCount()),
                    Long.valueOf(pool.getTaskCount()), Integer.valueOf(pool.getQueue().size()));
        } catch (Exception e) {
            LogHelper.warnWithCause(e, new StringBuilder("dumpPerf log exception : "), "TaskExecutorManager");
        }

        // A task without an id gets one from its target's hash code, so every task is submitted
        // with a non-empty id.
        if (TextUtils.isEmpty(task.taskId)) {
            task.taskId = String.valueOf(task.target.hashCode());
        }

        LogUtils.logDebug("TaskExecutorManager");
        TaskObserver observer;
        // Each builder has a single TaskObserver, created on first use under the builder's lock
        // and added to the observable of each submitted task.
        synchronized (builder) {
            if ((TaskObserver) builder.taskObserver == null) {
                builder.taskObserver = new TaskObserver(1);
            }

            observer = (TaskObserver) builder.taskObserver;
        }
        // A task's observable is created only if missing, so the shared observer can always be
        // attached.
        if (task.observable == null) {
            task.observable = new TaskObservable(3);
        }

        task.observable.addObserver(observer);

        try {
            // If execute throws, the pool is described, an error is logged, and the exception is
            // passed to ThrowHelper.wrapInRuntime.
            pool.execute(task);
            return task;
        } catch (Exception e) {
            pool.toString();
            LogUtils.logError("TaskExecutorManager");
            ThrowHelper.wrapInRuntime(e);
            return null;
        }
    }

    /**
     * Creates an RPC worker with call type 1. If the worker needs encryption, it attaches an
     * RpcCryptoConfig. The config starts at version 11 with key type 0, and keeps those values
     * with no client when crypto is not enabled for the application.
     */
    public BaseWorker buildRequestTask(RpcRequest request) {
        BaseRpcWorker worker = new BaseRpcWorker(this, request);
        worker.rpcContext.callType = 1;
        if (worker.needsEncryption()) {
            RpcCryptoConfig config = new RpcCryptoConfig();
            config.version = 11;
            boolean initialized = false;
            config.keyType = 0;
            if (LogUtils.isCryptoEnabled(CommonUtils3.getApplicationContext())) {
                Context context = CommonUtils3.getApplicationContext();
                int algorithm;
                try {
                    // Maps the configured algorithm name to a code: RSA 1, ECC 2, SM2 3, SMZZ 4,
                    // RMK 5, JMJ 6, RAJ 7. An unknown or missing name, or a failure reading the
                    // config, falls back to 1.
                    String name = (String) LogUtils.getNetConfig(context).get("RSA/ECC/SM2");
                    if (TextUtils.equals(name, "RSA")) {
                        algorithm = 1;
                    } else if (TextUtils.equals(name, "ECC")) {
                        algorithm = 2;
                    } else if (TextUtils.equals(name, "SM2")) {
                        algorithm = 3;
                    } else if (TextUtils.equals(name, "SMZZ")) {
                        algorithm = 4;
                    } else if (TextUtils.equals(name, "RMK")) {
                        algorithm = 5;
                    } else if (TextUtils.equals(name, "JMJ")) {
                        algorithm = 6;
                    } else if (TextUtils.equals(name, "RAJ")) {
                        algorithm = 7;
                    } else {
                        algorithm = 1;
                    }
                } catch (Throwable e) {
                    e.toString();
                    LogUtils.logFailure("MpaasNetConfigUtil");
                    algorithm = 1;
                }

                config.algorithm = (byte) algorithm;
                // The version follows the algorithm: codes 3 to 7 give 13 to 17, while 1 and 2
                // both give 15. For example, ECC yields algorithm 2 and version 15.
                if (algorithm == 3) {
                    config.version = 13;
                } else if (algorithm == 4) {
                    config.version = 14;
                } else if (algorithm == 5) {
                    config.version = 15;
                } else if (algorithm == 6) {
                    config.version = 16;
                } else if (algorithm == 7) {
                    config.version = 17;
                } else {
                    config.version = 15;
                }

                Context keyContext = CommonUtils3.getApplicationContext();
                String publicKey;
                try {
                    // A failed read falls back to an empty key, whereas a failed IV read below
                    // falls back to null.
                    publicKey = (String) LogUtils.getNetConfig(keyContext).get("PubKey");
                } catch (Throwable e) {
                    e.toString();
                    LogUtils.logFailure("MpaasNetConfigUtil");
                    publicKey = "";
                }
                if (StringUtils2.isDebuggable(CommonUtils3.getApplicationContext())) {
                    "pubKey: \n".concat(String.valueOf(publicKey));
                    LogUtils.logVerbose("ClientRpcPack");
                }

                config.publicKey = publicKey;
                Context ivContext = CommonUtils3.getApplicationContext();
                String iv;
                try {
                    iv = (String) LogUtils.getNetConfig(ivContext).get("IV");
                } catch (Throwable e) {
                    e.toString();
                    LogUtils.logFailure("MpaasNetConfigUtil");
                    iv = null;
                }
                if (StringUtils2.isDebuggable(CommonUtils3.getApplicationContext())) {
                    "iv: \n".concat(String.valueOf(iv));
                    LogUtils.logVerbose("ClientRpcPack");
                }

                config.iv = iv;
                Client client = new Client();
                config.client = client;
                byte selected = config.algorithm;
                // The algorithm decides which init slot carries the key. Code 1 uses the first
                // slot with key type 0, code 2 the second with key type 1, and codes 3 to 7 the
                // third with key types 2, 3, 4, 4 and 4.
                if (selected == 1) {
                    config.keyType = 0;
                    initialized = client.init(config.publicKey, null, null, config.iv);
                } else if (selected == 2) {
                    config.keyType = 1;
                    initialized = client.init(null, config.publicKey, null, config.iv);
                } else if (selected == 3) {
                    config.keyType = 2;
                    initialized = client.init(null, null, config.publicKey, config.iv);
                } else if (selected == 4) {
                    config.keyType = 3;
                    initialized = client.init(null, null, config.publicKey, config.iv);
                } else if (selected == 5) {
                    config.keyType = 4;
                    initialized = client.init(null, null, config.publicKey, config.iv);
                } else if (selected == 6) {
                    config.keyType = 4;
                    initialized = client.init(null, null, config.publicKey, config.iv);
                } else if (selected == 7) {
                    config.keyType = 4;
                    initialized = client.init(null, null, config.publicKey, config.iv);
                }

                // A failed init is reported to the client and logged, but the config is still
                // attached to the worker.
                if (!initialized) {
                    config.client.error();
                    LogUtils.logFailure("ClientRpcPack");
                }
            }

            worker.cryptoConfig = config;
        }

        return worker;
    }

    /**
     * Plane accessors, valid only when delegate is an Image.Plane.
     */
    public ByteBuffer getPlaneBuffer() {
        return ((Image.Plane) this.delegate).getBuffer();
    }

    /**
     * Valid when delegate is a ResourceManager, as set by the Context constructor.
     */
    public HttpClientHolder getStore() {
        return ((ResourceManager) this.delegate).getClientHolder();
    }

    /**
     * Synchronized on this, like insertLatLng, so reads and inserts through one dispatcher never
     * run at the same time. Returns every row of lbs as LbsRecord objects: an empty list for an
     * empty table, or null if any step throws. The cursor is closed in all cases.
     */
    public synchronized ArrayList queryLbsList() {
        Cursor cursor = null;
        try {
            ArrayList list = new ArrayList<>(4);
            cursor = ((DbOpenHelper) this.delegate).getWritableDatabase().rawQuery("select _id,latlng from lbs", null);
            while (cursor.moveToNext()) {
                int id = cursor.getInt(cursor.getColumnIndex("_id"));
                String latLng = cursor.getString(cursor.getColumnIndex("latlng"));
                LbsRecord record = new LbsRecord();
                record.id = id;
                record.latLng = latLng;
                list.add(record);
            }
            return list;
        } catch (Exception e) {
            LogUtils.logError("IPR_IpLbsDao");
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public int getPixelStride2() {
        return ((Image.Plane) this.delegate).getPixelStride();
    }

    public int getRowStride2() {
        return ((Image.Plane) this.delegate).getRowStride();
    }

    /**
     * Start edge of a child along the vertical axis: its decorated top minus its top margin, so
     * the margin counts as part of the child.
     */
    @Override
    public int indexOfView(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        return ((RecyclerView.LayoutManager) this.delegate).getDecoratedTop(view) - layoutParams.topMargin;
    }

    /**
     * Writes a lat/lng string into lbs and returns the new row id, or -1 when the insert fails or
     * any step throws. When the close-insert setting is on, the given value is replaced by 0;0
     * before storing.
     */
    public long insertLatLng(String latLng) {
        synchronized (this) {
            try {
                if (LogUtil.isCloseLbsDbInsert(CommonUtils3.getApplicationContext())) {
                    LogUtils.logInfo("IPR_IpLbsDao");
                    latLng = "0;0";
                }

                SQLiteDatabase database = ((DbOpenHelper) this.delegate).getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("latlng", latLng);
                long rowId = database.insert("lbs", null, values);
                LogUtils.logInfo("IPR_IpLbsDao");
                return rowId;
            } catch (Exception e) {
                LogUtils.logError("IPR_IpLbsDao");
                return -1L;
            }
        }
    }

    /**
     * The result carries no data and is ignored.
     */
    @Override
    public void onSuccess(Object value) {
        Void result = (Void) value;
    }

    @Override
    public int getChildCount() {
        // Returns the layout manager's top padding, not a count of children.
        return ((RecyclerView.LayoutManager) delegate).getPaddingTop();
    }

    /**
     * Height minus bottom padding. For example, a height of 800 with bottom padding 20 gives 780.
     */
    @Override
    public int getLimit() {
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) this.delegate;
        return layoutManager.getHeight() - layoutManager.getPaddingBottom();
    }

    /**
     * Under the session lock, the opener is always stopped. Only when the state's ordinal is 3, 5
     * or 6, and the failure is not a cancellation, is the failure logged and the session closed.
     */
    @Override
    public void onFailure(Throwable error) {
        synchronized (((SessionController) this.delegate).sessionLock) {
            ((SessionController) this.delegate).sessionOpener.stop();
            int state = StringUtils3.ordinalOf(((SessionController) this.delegate).state);
            if ((state == 3 || state == 5 || state == 6) && !(error instanceof CancellationException)) {
                CommonUtils4.logWarnWithThrowable("CaptureSession",
                        "Opening session with fail ".concat(StringUtils3.nameOf(((SessionController) this.delegate).state)), error);
                ((SessionController) this.delegate).finishClose();
            }
        }
    }

    @Override
    public String toString() {
        // Kind 1 instances return their delegate as the label, as foldMarker and hingeMarker do;
        // every other kind uses Object's default text.
        switch (kind) {
            case 1:
                return (String) this.delegate;
            default:
                return super.toString();
        }
    }

    @Override
    public View getChildAt(int index) {
        return ((RecyclerView.LayoutManager) this.delegate).getChildAt(index);
    }

    /**
     * End edge of a child: decorated bottom plus bottom margin. For example, a decorated bottom of
     * 300 with a 16 margin gives 316.
     */
    @Override
    public int indexOfChild(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        return ((RecyclerView.LayoutManager) this.delegate).getDecoratedBottom(view) + layoutParams.bottomMargin;
    }

    /**
     * General form, used by the markers and by callers that supply both the delegate and the kind.
     */
    public RequestDispatcher(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Kind 9 takes the ExtraCroppingQuirk entry from QuirkRegistry.quirks. Any other kind starts
     * with an empty insertion-ordered map.
     */
    public RequestDispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 9: {
                ExtraCroppingQuirk quirk = (ExtraCroppingQuirk) QuirkRegistry.quirks.get(ExtraCroppingQuirk.class);
                this.delegate = quirk;
                return;
            }
            default:
                this.delegate = new LinkedHashMap<>();
                new LinkedHashMap<>();
                return;
        }
    }

    /**
     * Leaves delegate null, so the caller must assign it before using any method that casts it, as
     * getInstance does.
     */
    public RequestDispatcher(int kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * Kind 14 form that wraps a WrappedTarget.
     */
    public RequestDispatcher(WrappedTarget target) {
        this.kind = 14;
        this.delegate = target;
    }

    public RequestDispatcher(View view) {
        this.kind = 12;
        // From API level 30 the insets controller is built around the view; older levels use the
        // legacy controller.
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerApi30 controller = new InsetsControllerApi30(view, 12);
            controller.view = view;
            this.delegate = controller;
        } else {
            this.delegate = new InsetsControllerLegacy(view, 12);
        }
    }

    /**
     * Wraps an existing WindowInsetsController with no view, also as kind 12.
     */
    public RequestDispatcher(WindowInsetsController insetsController) {
        this.kind = 12;
        InsetsControllerApi30 controller = new InsetsControllerApi30(null, 12);
        controller.insetsController = insetsController;
        this.delegate = controller;
    }
}
