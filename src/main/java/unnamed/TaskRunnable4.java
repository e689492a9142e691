/*
 * Runs one of many unrelated jobs as a single Runnable. The taskType fixed at construction picks a
 * branch of run(), and target holds the object that branch casts and works on, so the two must
 * match. Most branches do one step and return, such as recording a monitor event, refreshing
 * configuration, starting an animation or finishing a screen. A few keep going: the sticky-header
 * branch posts this same instance again every 16 ms, the auto-scroll branch reposts it on each
 * animation frame while scrolling lasts, and the executor branch loops until its shared queue is
 * empty. Any taskType outside 0 to 28 reaches the default branch.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alipay.android.phone.mobilecommon.multimedia.utils.MD5Utils;
import com.alipay.mobile.common.transport.TransportNetInfoReceiver;
import com.alipay.mobile.common.transport.sys.connectivity.ZRigorousNetworkConnReceiverBus;
import com.alipay.multimedia.adjuster.api.APMSandboxProcessor;
import com.alipay.sdk.app.PayResultActivity;
import com.alipay.xmedia.apmutils.net.ConvergeDomainConf;
import com.alipay.xmedia.cache.biz.CacheService;
import com.alipay.xmedia.common.basicmodule.configloader.config.APMConfigService;
import com.alipay.xmedia.common.biz.cloud.device.DeviceConfig;
import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.utils.AppUtils;
import com.alipay.xmedia.common.biz.utils.SDUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.widget.StickyNestedScrollView;

import java.text.DecimalFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * One instance can run many times, since the repeating branches post this object itself, so the
 * same taskType and target are reused on every run.
 */
public final class TaskRunnable4 implements Runnable {
    /**
     * Selects the branch of run(); being final, an instance always performs the same job.
     */
    public final int taskType;
    /**
     * Object the chosen branch casts and acts on; its runtime class must match the branch for
     * taskType, or the cast in run() throws ClassCastException.
     */
    public Object target;

    /**
     * Used by type 27. When the view held in Q is non-null, a rectangle derived from it is
     * invalidated, and then the method reposts itself after 16 ms, so the redraw repeats about
     * once per frame.
     */
    private final void invalidateStickyHeader() {
        StickyNestedScrollView stickyNestedScrollView = (StickyNestedScrollView) this.target;
        View view = stickyNestedScrollView.Q;
        if (view != null) {
            int left = stickyNestedScrollView.v(view);
            View current = stickyNestedScrollView.Q;
            // Starts from the view's own bottom, which is relative to its direct parent.
            int bottom = current.getBottom();
            // Adds getTop() of each ancestor up to the scroll view's first child to the view's
            // getBottom(), giving a bottom measured in that child's coordinates.
            while (current.getParent() != null && current.getParent() != stickyNestedScrollView.getChildAt(0)) {
                current = (View) current.getParent();
                bottom += current.getTop();
            }
            int right = stickyNestedScrollView.w(stickyNestedScrollView.Q);
            float scrollY = stickyNestedScrollView.getScrollY();
            // invalidate takes left, top, right and bottom. The accumulated offset is passed as
            // the top edge, and Q's height plus S plus the current scrollY as the bottom edge, so
            // the dirty area follows the scroll offset. For example, a height of 100, S of 0 and
            // scrollY of 250 give a bottom of 350.
            stickyNestedScrollView.invalidate(left, bottom, right,
                    (int) (stickyNestedScrollView.Q.getHeight() + stickyNestedScrollView.S + scrollY));
        }
        // The repost sits outside the null check, so the loop keeps running while Q is null and
        // draws again once it is set.
        stickyNestedScrollView.postDelayed(this, 16L);
    }

    /**
     * Builds a FATAL monitor event for the thread in target, records it and logs it. Any failure
     * while building or recording is caught and logged, so the watchdog branch never throws from
     * here. The time parameter is always the constant 8000 and is not a measured duration.
     */
    public void reportThreadState(Thread.State state) {
        Thread thread = (Thread) this.target;
        try {
            MonitorEvent monitorEvent = new MonitorEvent(2);
            monitorEvent.bizType = "RPC";
            monitorEvent.subType = "ThreadWatch";
            monitorEvent.monitorType = "RPC";
            monitorEvent.level = "FATAL";
            ((HashMap) monitorEvent.params).put("name", thread.getName());
            ((HashMap) monitorEvent.params).put("id", String.valueOf(thread.getId()));
            ((HashMap) monitorEvent.params).put("state", state.name());
            ((HashMap) monitorEvent.params).put("time", String.valueOf(8000L));
            BaseList.record(monitorEvent);
            LogUtils.warn("ThreadsWatchDog", "[perfLog] Time is too long. " + monitorEvent.toString());
        } catch (Throwable throwable) {
            ThrowableLogger.log(throwable, new StringBuilder("[perfLog] Exception = "), "ThreadsWatchDog");
        }
    }

    /**
     * Worker body for type 23, which takes tasks from the executor's shared queue one at a time
     * until the queue is empty. The queue's monitor guards both the queue and the state fields, so
     * a worker that sees state 4 returns at once. Tasks run outside the lock, which lets them
     * enqueue more work without blocking on it.
     */
    public void drainQueue() {
        // Makes the check-and-claim step happen once per drain, on the first pass through the
        // loop.
        boolean hasSetRunning = false;
        boolean interruptedDuringTask = false;
        try {
            while (true) {
                ArrayDeque queue = ((AvailabilityExecutor) this.target).queue;
                Runnable task;
                synchronized (queue) {
                    if (!hasSetRunning) {
                        AvailabilityExecutor availabilityExecutor = (AvailabilityExecutor) this.target;
                        // 4 marks a running worker, 1 an idle one
                        if (availabilityExecutor.workerRunningState == 4) {
                            return;
                        }
                        // Counts each drain that successfully claims the worker.
                        availabilityExecutor.workerRunCount += 1L;
                        availabilityExecutor.workerRunningState = 4;
                        hasSetRunning = true;
                    }
                    task = (Runnable) ((AvailabilityExecutor) this.target).queue.poll();
                    // An empty poll ends the drain and resets the state to 1 while the lock is
                    // still held. Code that enqueues under the same lock therefore cannot slip a
                    // task in between the empty poll and the reset.
                    if (task == null) {
                        ((AvailabilityExecutor) this.target).workerRunningState = 1;
                        return;
                    }
                }
                // Clears the interrupt flag before each task so that one task's interrupt is not
                // seen by the next; the OR remembers whether any interrupt occurred.
                interruptedDuringTask |= Thread.interrupted();
                try {
                    task.run();
                } catch (RuntimeException exception) {
                    task.toString();
                    CommonUtils4.logFailure("SequentialExecutor");
                }
            }
        } finally {
            // Restores the interrupt status on exit if any interrupt was seen, so the thread's
            // owner can still observe it.
            if (interruptedDuringTask) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final void run() {
        // Every case returns or throws, except 27, which sits last and simply ends the switch, so
        // no case falls into another.
        switch (this.taskType) {
            default: {
                ((Toolbar) this.target).showOverflowMenu();
                return;
            }
            case 26: {
                ((StaggeredGridLayoutManager) this.target).n();
                return;
            }
            case 25: {
                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) this.target;
                // A callback stored in M0 receives the layout; without one, the layout's i method
                // is called with 2000 and false.
                EventCallback eventCallback = refreshLayout.M0;
                if (eventCallback != null) {
                    eventCallback.onEvent(refreshLayout);
                } else {
                    refreshLayout.i(2000, false);
                }
                return;
            }
            case 24: {
                SignalMonitor signalMonitor = (SignalMonitor) this.target;
                try {
                    // The listener is stored on the monitor before registration. Flag 256 is
                    // PhoneStateListener.LISTEN_SIGNAL_STRENGTHS.
                    SignalStateListener listener = new SignalStateListener(signalMonitor);
                    signalMonitor.stateListener = listener;
                    ((TelephonyManager) signalMonitor.telephonyManager).listen(listener, 256);
                } catch (Throwable throwable) {
                    throwable.toString();
                    LogUtils.logError("SSMonitor");
                }
                return;
            }
            case 23: {
                try {
                    // An Error thrown from drainQueue must not leave the worker marked 4, or later
                    // drains would return without taking any tasks. The catch resets the state to
                    // 1 under the queue lock and rethrows the Error.
                    this.drainQueue();
                    return;
                } catch (Error error) {
                    synchronized (((AvailabilityExecutor) this.target).queue) {
                        ((AvailabilityExecutor) this.target).workerRunningState = 1;
                    }
                    throw error;
                }
            }
            case 22: {
                MonitorEvent monitorEvent = new MonitorEvent(2);
                monitorEvent.bizType = "MISC";
                monitorEvent.subType = "RPC_ATTR";
                monitorEvent.monitorType = NetUtils.mapMonitorType("RPC_ATTR");
                ((HashMap) monitorEvent.params).put("size",
                        String.valueOf(((ConcurrentHashMap) ((AttrStore) this.target).attributes).size()));
                BaseList.record(monitorEvent);
                monitorEvent.toString();
                LogUtils.info("RpcAttrManager");
                return;
            }
            case 21: {
                Map retryMap = (Map) ((RetryCache) this.target).retryMap;
                // totalSize counts every entry, while retrySize counts only the entries whose
                // value equals the string 1. For example, values 1, 0 and 1 give a totalSize of 3
                // and a retrySize of 2.
                int size = retryMap.size();
                int retrySize = 0;
                for (Map.Entry entry : (Set<Map.Entry>) retryMap.entrySet()) {
                    // TextUtils.equals returns false for a null value, so a null entry is not
                    // counted as a retry.
                    if (TextUtils.equals((CharSequence) entry.getValue(), "1")) {
                        retrySize++;
                    }
                }
                MonitorEvent monitorEvent = new MonitorEvent(2);
                monitorEvent.bizType = "MISC";
                monitorEvent.subType = "RetryList";
                monitorEvent.monitorType = "MISC";
                ((HashMap) monitorEvent.params).put("totalSize", String.valueOf(size));
                ((HashMap) monitorEvent.params).put("retrySize", String.valueOf(retrySize));
                BaseList.record(monitorEvent);
                monitorEvent.toString();
                LogUtils.info("RetryService");
                return;
            }
            case 20: {
                ((PayResultActivity) this.target).finish();
                return;
            }
            case 19: {
                // The shared DEFAULT holder keeps the last network snapshot: enabled holds the
                // connected flag, maxWidth the network type and maxHeight the subtype. The code
                // treats -1 or a null enabled as having no earlier snapshot.
                ViewConfig viewConfig = DefaultConfigHolder.DEFAULT;
                NetworkInfo networkInfo = NetworkUtils.getActiveNetworkInfo((Context) this.target);
                // With no active network, the snapshot is marked disconnected, but the type and
                // subtype are left as they were.
                if (networkInfo == null) {
                    LogUtils.debug("HTTP_DNS_NetManager");
                    viewConfig.enabled = Boolean.FALSE;
                } else {
                    networkInfo.isAvailable();
                    boolean connected = networkInfo.isConnected();
                    int type = networkInfo.getType();
                    int subtype = networkInfo.getSubtype();
                    Boolean lastConnected;
                    if (viewConfig.maxWidth != -1 && viewConfig.maxHeight != -1
                            && (lastConnected = viewConfig.enabled) != null) {
                        // The same connected flag, type and subtype as last time means nothing
                        // changed, so the branch ends and the DNS cache is kept. For example, a
                        // stored snapshot of true, 1, 0 and a fresh one of true, 1, 0 returns
                        // here, while a change to type 0 falls through.
                        if (lastConnected.booleanValue() == connected && viewConfig.maxWidth == type
                                && viewConfig.maxHeight == subtype) {
                            LogUtils.debug("HTTP_DNS_NetManager");
                            return;
                        }
                    } else {
                        LogUtils.debug("HTTP_DNS_NetManager");
                    }
                    // The new snapshot is stored before any action is taken, so the next run
                    // compares against it.
                    viewConfig.enabled = connected;
                    viewConfig.maxWidth = type;
                    viewConfig.maxHeight = subtype;
                    Objects.toString(networkInfo.getDetailedState());
                    LogUtils.debug("HTTP_DNS_NetManager");
                    networkInfo.hashCode();
                    networkInfo.toString();
                    LogUtils.debug("HTTP_DNS_NetManager");
                    // Only a connected network triggers work, starting with clearing the cached
                    // DNS entries.
                    if (viewConfig.enabled) {
                        DnsManager.INSTANCE.getCache().clear();
                        LogUtils.info("HTTP_DNS_NetManager");
                        // The dirty flag selects a one-time delayed job. The first connection
                        // after the flag is set schedules TaskRunner 3 after 10 seconds and clears
                        // the flag; later connections run TaskRunner 4 on the IO executor at once.
                        if (viewConfig.dirty) {
                            LogUtils.info("HTTP_DNS_NetManager");
                            viewConfig.dirty = false;
                            CommonUtils4.schedule(new TaskRunner(3), 10L, TimeUnit.SECONDS);
                        } else {
                            CommonUtils4.executeIo(new TaskRunner(4));
                        }
                    }
                }
                return;
            }
            case 18: {
                ((ViewGroup) this.target).setNestedScrollingEnabled(true);
                return;
            }
            case 17: {
                // One round of safety inspection. The inspecting flag stays true while pending
                // tasks remain and another round is scheduled, and it is reset once the map is
                // found empty.
                LoginRefreshManager loginRefreshManager = (LoginRefreshManager) this.target;
                AtomicBoolean inspecting = loginRefreshManager.inspecting;
                HashMap pendingTasks = loginRefreshManager.pendingTasks;
                try {
                    if (pendingTasks.isEmpty()) {
                        inspecting.set(false);
                    } else {
                        // Emptiness is checked again after inspect, and that check decides between
                        // clearing under the write lock and scheduling the next round.
                        LoginRefreshManager.inspect(loginRefreshManager);
                        if (pendingTasks.isEmpty()) {
                            inspecting.set(false);
                            // clearAll runs under the write lock, so it cannot overlap any holder
                            // of the matching read lock.
                            ReentrantReadWriteLock.WriteLock writeLock = loginRefreshManager.writeLock;
                            writeLock.lock();
                            try {
                                loginRefreshManager.clearAll();
                            } finally {
                                writeLock.unlock();
                            }
                        } else {
                            loginRefreshManager.scheduleNext();
                        }
                    }
                } catch (Throwable throwable) {
                    LogUtils.warnWithCause("LoginRefreshManager", "SafetyInspector. execute error. ", throwable);
                }
                return;
            }
            case 16: {
                ((CombinedFuture) this.target).results = null;
                ((CombinedFuture) this.target).futures = null;
                return;
            }
            case 15: {
                BaseHandler baseHandler = (BaseHandler) this.target;
                // Timeout handler that logs the worker's URL and cancels the worker with a fixed
                // reason string.
                LogUtils.warn("HighAvailWorkerWrapper",
                        "[startSchedule] Url:" + baseHandler.worker.url + " timeout, cancel");
                baseHandler.worker.cancel("CANCELED_BY_HIGH_AVAIL_TIMER");
                return;
            }
            case 14: {
                MultiTypeHolder holder = (MultiTypeHolder) this.target;
                ScheduledCallback callback = (ScheduledCallback) holder.source;
                // getAndSet(null) tests and clears pending in one atomic step, so the handler
                // callback is removed at most once, even if this runs twice.
                if (callback.pending.getAndSet(null) != null) {
                    ((Handler) holder.payload).removeCallbacks(callback);
                }
                return;
            }
            case 13: {
                ((TaskExecutor2) this.target).cancel(true);
                return;
            }
            case 12: {
                DeferredUpdater updater = (DeferredUpdater) this.target;
                // The flag is cleared before performUpdate is called, so it already reads false
                // while the update runs.
                updater.updatePending = false;
                updater.performUpdate();
                return;
            }
            case 11: {
                ((androidx.fragment.app.x) this.target).z(true);
                return;
            }
            case 10: {
                androidx.fragment.app.h controller = (androidx.fragment.app.h) this.target;
                if (!controller.b.isEmpty()) {
                    controller.e();
                }
                return;
            }
            case 9: {
                // In state 1 the running animator is cancelled first, in state 2 it is restarted
                // directly, and any other state returns without changes.
                FastScrollHelper fastScrollHelper = (FastScrollHelper) this.target;
                ValueAnimator animator = fastScrollHelper.animator;
                int animationState = fastScrollHelper.animationState;
                if (animationState != 1) {
                    if (animationState != 2) {
                        return;
                    }
                } else {
                    animator.cancel();
                }
                // State 3 is set before the start. The animation runs from the animator's last
                // produced value down to 0 over 500 ms, so a cancelled animation continues from
                // where it stopped.
                fastScrollHelper.animationState = 3;
                animator.setFloatValues((Float) animator.getAnimatedValue(), 0.0f);
                animator.setDuration(500L);
                animator.start();
                return;
            }
            case 8: {
                AutoScrollListView listView = (AutoScrollListView) this.target;
                // Clears the stored runnable reference before the drawable state is refreshed.
                listView.resolveHoverRunnable = null;
                listView.drawableStateChanged();
                return;
            }
            case 7: {
                // Edge peek for a drawer, where gravity 3 is Gravity.LEFT and 5 is Gravity.RIGHT.
                DrawerPeekCallback callback = (DrawerPeekCallback) this.target;
                DrawerLayout drawerLayout = callback.drawerLayout;
                int edgeSize = callback.dragHelper.edgeSize;
                int gravity = callback.gravity;
                boolean leftEdge = gravity == 3;
                View drawer;
                int targetLeft;
                if (leftEdge) {
                    drawer = drawerLayout.d(3);
                    // For the left drawer, the target left is minus its width plus edgeSize, which
                    // leaves edgeSize pixels showing; a width of 300 and an edgeSize of 20 give
                    // -280. For the right drawer, the target is the layout width minus edgeSize,
                    // so 1080 minus 20 gives 1060.
                    targetLeft = (drawer != null ? -drawer.getWidth() : 0) + edgeSize;
                } else {
                    drawer = drawerLayout.d(5);
                    targetLeft = drawerLayout.getWidth() - edgeSize;
                }
                // peek the drawer only if it is not already past the peek position and not locked
                if (drawer != null && (leftEdge && drawer.getLeft() < targetLeft || !leftEdge && drawer.getLeft() > targetLeft)
                        && drawerLayout.f(drawer) == 0) {
                    DrawerParams layoutParams = (DrawerParams) drawer.getLayoutParams();
                    callback.dragHelper.slideViewTo(drawer, targetLeft, drawer.getTop());
                    // Marks the drawer as peeking in its layout params once the slide has started.
                    layoutParams.isPeeking = true;
                    drawerLayout.invalidate();
                    View otherDrawer = drawerLayout.d(gravity == 3 ? 5 : 3);
                    if (otherDrawer != null) {
                        drawerLayout.b(otherDrawer, true);
                    }
                    // While q is false, an ACTION_CANCEL event (action 3) is sent to every child,
                    // and q is then set to true so that later peeks skip this step.
                    if (!drawerLayout.q) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        MotionEvent event = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                        int childCount = drawerLayout.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            drawerLayout.getChildAt(i).dispatchTouchEvent(event);
                        }
                        // The event came from MotionEvent's pool, so it is recycled after
                        // dispatch.
                        event.recycle();
                        drawerLayout.q = true;
                    }
                }
                return;
            }
            case 6: {
                androidx.fragment.app.i dialogFragment = (androidx.fragment.app.i) this.target;
                // Forwards the dismissal of the stored dialog to the registered listener.
                dialogFragment.mOnDismissListener.onDismiss(dialogFragment.mDialog);
                return;
            }
            case 5: {
                // Network stack startup. The outer catch logs any failure, and the latch is
                // counted down in a separate try afterwards, so the countdown happens whether or
                // not initialization succeeded.
                try {
                    NetworkStartup.notifyNetworkStartup();
                    HttpContextExtend.init(((ResourceManager) this.target).context);
                    MonitorLog.init();
                    ResourceManager.initTransport((ResourceManager) this.target);
                    Context context = ((ResourceManager) this.target).context;
                    try {
                        // The flag is 1 only for the main process when it is not also the push
                        // process, and 0 otherwise. For example, a main process that is not the
                        // push process gives 1, and the push process gives 0.
                        int processFlag = !StringUtils2.isMainProcess(context) || StringUtils2.isPushProcess(context) ? 0 : 1;
                        StartupParams startupParams = new StartupParams();
                        startupParams.context = context;
                        startupParams.processFlag = processFlag;
                        MonitorLog.applyStartupParams(startupParams, context);
                    } catch (Exception exception) {
                        ExceptionReporter.report(exception, new StringBuilder("runOnAppStart exception : "), "HttpManager");
                    }
                    ResourceManager.initNetworkMonitor((ResourceManager) this.target);
                    // Double-checked lazy creation of the shared receiver bus. The unlocked read
                    // skips synchronization once the bus exists, and the second read inside the
                    // lock keeps two threads from each creating one.
                    ZRigorousNetworkConnReceiverBus receiverBus = ZRigorousNetworkConnReceiverBus.e;
                    if (receiverBus == null) {
                        synchronized (ZRigorousNetworkConnReceiverBus.class) {
                            receiverBus = ZRigorousNetworkConnReceiverBus.e;
                            if (receiverBus == null) {
                                Context applicationContext = CommonUtils3.getApplicationContext();
                                receiverBus = new ZRigorousNetworkConnReceiverBus(applicationContext);
                                ZRigorousNetworkConnReceiverBus.e = receiverBus;
                            }
                        }
                    }
                    // Same double-checked pattern, here used to create the single
                    // TransportNetInfoReceiver.
                    TransportNetInfoReceiver netInfoReceiver = TransportNetInfoReceiver.a;
                    if (netInfoReceiver == null) {
                        synchronized (TransportNetInfoReceiver.class) {
                            if (TransportNetInfoReceiver.a == null) {
                                TransportNetInfoReceiver.a = new TransportNetInfoReceiver();
                            }
                        }
                        netInfoReceiver = TransportNetInfoReceiver.a;
                    }
                    ArrayList receivers = receiverBus.d;
                    if (netInfoReceiver != null) {
                        try {
                            // The contains check keeps the receiver list free of duplicate
                            // registrations.
                            if (!receivers.contains(netInfoReceiver)) {
                                receivers.add(netInfoReceiver);
                                "[addReceiver] broadcastReceiver = ".concat(netInfoReceiver.getClass().getName());
                                LogUtils.debug("ZRigorousNetworkConnReceiverBus");
                            }
                        } catch (Throwable throwable) {
                            ThrowableLogger.log(throwable, new StringBuilder("[addReceiver] exception = "),
                                    "ZRigorousNetworkConnReceiverBus");
                        }
                    }
                    Context appContext = ((ResourceManager) this.target).context;
                    // Tunnel mode is forced to -1 when the process is neither the main nor the
                    // lite process, or when the tunnel is disabled for this context. The
                    // strategy's current mode is recorded as the previous mode before the change
                    // is applied.
                    if (!StringUtils2.isMainProcess(appContext) && !Environment2.isLiteProcess()
                            || !StringUtils2.isNetworkTunnelEnabled(appContext)) {
                        TunnelStrategy tunnelStrategy = TunnelStrategy.getInstance();
                        TunnelModeChange modeChange = new TunnelModeChange();
                        modeChange.mode = -1;
                        modeChange.previousMode = tunnelStrategy.currentMode;
                        tunnelStrategy.apply(modeChange);
                        LogUtils.debug("NetworkTunnelStrategy");
                    }
                    LogUtils.debug("HttpManager");
                } catch (Throwable throwable) {
                    LogUtils.error("HttpManager");
                }
                // Reached even after a failure above, because the outer catch completes normally.
                try {
                    ((ResourceManager) this.target).initLatch.countDown();
                } catch (Throwable throwable) {
                    ThrowableLogger.log(throwable, new StringBuilder("countDown exception. "), "HttpManager");
                }
                return;
            }
            case 4: {
                // Configuration refresh, which pulls every listed key from the config service,
                // marks the config objects for update, re-derives the switches, and then rebuilds
                // the config cache.
                APMSandboxProcessor.setApplicationContext(AppUtils.getApplicationContext());
                AppHolder appHolder = (AppHolder) this.target;
                ConcurrentHashMap configMap = appHolder.configMap;
                try {
                    // If no config service is found, nothing is pulled, but the finally block and
                    // the cache reload below still run.
                    APMConfigService mediaService = AppUtils.getMediaService(APMConfigService.class, null);
                    if (mediaService != null) {
                        String[] configKeys = AppHolder.CONFIG_KEYS;
                        // The loop bounds are fixed at 33 and 6, so CONFIG_KEYS and
                        // DEVICE_CONFIG_KEYS must hold at least that many entries, or the
                        // resulting exception is caught by the outer handler.
                        for (int i = 0; i < 33; i++) {
                            String key = configKeys[i];
                            String value = mediaService.pullConfig(key);
                            Logger.P("ConfigManager", "updateConfigInner key=" + key + ";val=" + value);
                            // ConcurrentHashMap rejects null values; skipping them here also keeps
                            // any earlier value for that key.
                            if (value != null) {
                                configMap.put(key, value);
                            }
                        }
                        String[] deviceConfigKeys = AppHolder.DEVICE_CONFIG_KEYS;
                        for (int i = 0; i < 6; i++) {
                            String key = deviceConfigKeys[i];
                            String value = mediaService.pullConfig(key);
                            Logger.P("ConfigManager", "updateConfigInner key=" + key + ";val=" + value);
                            if (value != null) {
                                configMap.put(key, value);
                            }
                            // The device config for each key is flagged for update even when the
                            // pulled value was null.
                            DeviceConfig deviceConfig = (DeviceConfig) appHolder.deviceConfigs.get(key);
                            if (deviceConfig != null) {
                                deviceConfig.setNeedUpdate();
                            }
                        }
                        // After the pull, every config group is flagged as dirty or as needing an
                        // update, so each one is rebuilt from configMap.
                        appHolder.configDirty = true;
                        appHolder.imageConfigDirty = true;
                        appHolder.videoConfigDirty = true;
                        appHolder.audioConfigDirty = true;
                        appHolder.fileConfigDirty = true;
                        appHolder.commonConfig.setNeedUpdate();
                        appHolder.imageConfig.setNeedUpdate();
                        appHolder.videoConfig.setNeedUpdate();
                        appHolder.audioConfig.setNeedUpdate();
                        appHolder.securityConfig.setNeedUpdate();
                        appHolder.fileConfig.setNeedUpdate();
                        appHolder.diskConfig.setNeedUpdate();
                        appHolder.netConfig.setNeedUpdate();
                        appHolder.cacheConfig.setNeedUpdate();
                        appHolder.ashmemConfig.setNeedUpdate();
                        appHolder.liveConfig.setNeedUpdate();
                        appHolder.uploadConfig.setNeedUpdate();
                        appHolder.downloadConfig.setNeedUpdate();
                        try {
                            AppHolder.refreshStaticConfig();
                            CacheContext.getInstance();
                            AshmemSwitch.getInstance();
                            Logger.D("cy0", "resetUseAshmem useAshmem: false, mUseAshmem: false");
                            Logger.I("FalconFacade", "setUseAshmem useAshmem: false");
                        } catch (Throwable throwable) {
                            Logger.E("ConfigManager", throwable, "notifyAshmemSwitch error");
                        }
                        appHolder.updateCommonSwitches();
                        appHolder.updateCacheSwitches();
                        appHolder.getStatisticsConfig();
                        appHolder.updateNetSwitches();
                        // An empty default is used when the domain key is absent. A parse failure
                        // leaves the previous convergeDomainConf in place, because the assignment
                        // only happens on success.
                        String convergeDomain = appHolder.getConfigValue("APMULTIMEDIA_CONVERGE_DOMAIN", "");
                        try {
                            appHolder.convergeDomainConf = new ConvergeDomainConf(convergeDomain);
                        } catch (Throwable throwable) {
                            Logger.W("ConfigManager", "parseConvergeDomainConfig Throwable: " + throwable);
                        }
                        DomainConfigNotifier.notifyUpdate();
                        appHolder.notifyConfigListeners();
                    }
                } catch (Throwable throwable) {
                    Logger.E("ConfigManager", throwable, "updateConfigInner exp");
                } finally {
                    CacheContext.getInstance();
                    CacheService.getIns().getAutoCacheCleanManager().resetClean();
                }
                ConfigCacheManager configCacheManager = ConfigCacheManager.getInstance();
                Logger.P("ConfigMgr", "updateConfigCache start");
                // The cache is cleared while its monitor is held, and reloadCache then refills it.
                synchronized (configCacheManager.cache) {
                    configCacheManager.cache.clear();
                }
                configCacheManager.reloadCache();
                Logger.P("ConfigMgr", "updateConfigCache finish");
                AppHolder holder = (AppHolder) this.target;
                // The security config is reparsed from the APM_SECURITY JSON only when flagged,
                // which the block above does whenever the service was found.
                if (holder.securityConfig.needUpdate()) {
                    String securityValue = holder.getConfigValue("APM_SECURITY", "");
                    if (!TextUtils.isEmpty(securityValue)) {
                        try {
                            // On a parse failure the error is logged and the old securityConfig
                            // object is kept, and updateTime still runs on it below.
                            holder.securityConfig = JSON.parseObject(securityValue, SecurityConfig.class);
                            MD5Utils.getMD5String(securityValue.getBytes());
                        } catch (Throwable throwable) {
                            Logger.W("ConfigManager", MessageBuilder.withThrowable(throwable,
                                    MessageBuilder.concat("getSecurityConfig update error: ", securityValue, ", e: ")));
                        }
                    }
                    holder.securityConfig.updateTime();
                    Logger.D("ConfigManager", "getSecurityConfig config: " + holder.imageConfig);
                }
                return;
            }
            case 3: {
                ((Carousel) this.target).p.setProgress(0.0f);
                throw null;
            }
            case 2: {
                // Cache statistics upload, which proceeds only when a statistics config exists, no
                // upload is in progress, and the delta-time check passes.
                CacheInfoUploader uploader = (CacheInfoUploader) this.target;
                Long zero = 0L;
                long startTime = System.currentTimeMillis();
                Logger logger = CacheInfoUploader.logger;
                logger.p("uploadCacheInfo mUploading: " + uploader.uploading + ", shouldUploadInDeltaTime: "
                        + uploader.shouldUploadInDeltaTime());
                if (AppHolder.getInstance().getStatisticsConfig() != null
                        && !uploader.uploading && uploader.shouldUploadInDeltaTime()) {
                    uploader.uploading = true;
                    CacheContext.getInstance();
                    SparseArray<Long> mediaCacheSize = CacheContext.getCacheManager().getMediaCacheSize();
                    // A key missing from the SparseArray yields the default of 0 instead of null.
                    long imageSize = mediaCacheSize.get(1, zero).longValue();
                    long audioSize = mediaCacheSize.get(3, zero).longValue();
                    long videoSize = mediaCacheSize.get(2, zero).longValue();
                    long fileSize = mediaCacheSize.get(4, zero).longValue();
                    // Shifting right by 20 divides by 1,048,576, which converts bytes to whole
                    // megabytes and drops the remainder; 3,221,225,472 bytes become 3072.
                    long sdTotalMb = SDUtils.getSdTotalSizeBytes() >> 20;
                    long sdAvailableMb = SDUtils.getAvailableStorageSizeBytes(true) >> 20;
                    long phoneTotalMb = SDUtils.getTotalStorageSizeBytes(false) >> 20;
                    long phoneAvailableMb = SDUtils.getAvailableStorageSizeBytes(false) >> 20;
                    DecimalFormat decimalFormat = FormatUtils.DECIMAL_FORMAT;
                    StatLogger statLogger = new StatLogger("UC-MM-C19", "clicked", "CacheStatistics", "0", "0", "0");
                    statLogger.addParam("fi", String.valueOf(fileSize));
                    statLogger.addParam("im", String.valueOf(imageSize));
                    statLogger.addParam("au", String.valueOf(audioSize));
                    statLogger.addParam("vi", String.valueOf(videoSize));
                    statLogger.addParam("na", String.valueOf(sdTotalMb));
                    statLogger.addParam("ca", String.valueOf(sdAvailableMb));
                    statLogger.addParam("pt", String.valueOf(phoneTotalMb));
                    statLogger.addParam("pa", String.valueOf(phoneAvailableMb));
                    // Upload failures are only logged, so the flag is still cleared and the time
                    // is still saved below.
                    try {
                        statLogger.upload(statLogger, false);
                    } catch (Exception exception) {
                        Logger.D("UCLogUtil", "UC_MM_C19 exp=" + exception.getMessage());
                    }
                    uploader.uploading = false;
                    // apply() writes the preference asynchronously, so this branch does not wait
                    // for the disk write.
                    uploader.prefs.edit().putLong("last_upload_time", System.currentTimeMillis()).apply();
                    logger.p("uploadCacheInfo finish, cost: " + (System.currentTimeMillis() - startTime));
                }
                return;
            }
            case 1: {
                StatLogger statLogger = (StatLogger) this.target;
                try {
                    // On failure the syncing flag is set back to false.
                    StatLogger.syncConfig(statLogger);
                } catch (Throwable throwable) {
                    Logger.E("CacheHitManager", "CacheHitManager sync config error", throwable, new Object[0]);
                    ((AtomicBoolean) statLogger.syncing).set(false);
                }
                return;
            }
            case 0: {
                // One auto-scroll frame. While animating, it scrolls the list by an amount taken
                // from the ramp and reposts itself for the next animation frame. It stops once the
                // ramp-down has finished or shouldAnimate returns false.
                ListAutoScroller autoScroller = (ListAutoScroller) this.target;
                AutoScrollListView scrollTarget = autoScroller.target;
                ScrollRamp scroller = autoScroller.scroller;
                if (autoScroller.animating) {
                    // A pending reset restarts the ramp from the current time: the start and
                    // last-frame times are set to now, the stop time to -1 (not stopped), and
                    // stopValue to 0.5.
                    if (autoScroller.needsReset) {
                        autoScroller.needsReset = false;
                        long now = scroller.startTime = AnimationUtils.currentAnimationTimeMillis();
                        scroller.stopTime = -1L;
                        scroller.deltaTime = now;
                        scroller.stopValue = 0.5f;
                    }
                    // Scrolling ends once a stop time has been set and the ramp-down duration past
                    // that time has elapsed.
                    if (scroller.stopTime > 0L
                            && AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.rampDownDuration
                            || !autoScroller.shouldAnimate()) {
                        autoScroller.animating = false;
                    } else {
                        // Before scrolling, a single cancel event (action 3) is sent to the list
                        // so that its own touch handling drops the current gesture.
                        if (autoScroller.needsCancel) {
                            autoScroller.needsCancel = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent event = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            scrollTarget.onTouchEvent(event);
                            event.recycle();
                        }
                        // A deltaTime of 0 means no reset has set it, so no frame interval can be
                        // measured and an error is raised instead.
                        if (scroller.deltaTime != 0L) {
                            long currentTime = AnimationUtils.currentAnimationTimeMillis();
                            float value = scroller.getValueAt(currentTime);
                            long elapsed = currentTime - scroller.deltaTime;
                            scroller.deltaTime = currentTime;
                            // The expression 4v minus 4v squared is 0 at v of 0 and 1 and peaks at
                            // 1 when v is 0.5. Multiplying by the elapsed milliseconds and
                            // targetVelocity gives pixels, which are truncated to an int. For
                            // example, v of 0.5, 16 ms and a velocity of 0.2 give 3.2, so the list
                            // scrolls by 3.
                            int scrollDelta = (int) (elapsed * (value * 4.0f + -4.0f * value * value) * scroller.targetVelocity);
                            autoScroller.listView.scrollListBy(scrollDelta);
                            WeakHashMap viewMap = ViewCompatUtils.viewMap;
                            // Reposting this instance schedules the next frame, and the loop ends
                            // on the frame where animating is set to false.
                            scrollTarget.postOnAnimation(this);
                        } else {
                            ErrorUtils.raise("Cannot compute scroll delta before calling start()");
                        }
                    }
                }
                return;
            }
            case 28: {
                // Watchdog check: a thread that is not yet TERMINATED when this fires is reported
                // and its stack dumped, and any failure is only logged.
                Thread thread = (Thread) this.target;
                try {
                    Thread.State state = thread.getState();
                    if (state != Thread.State.TERMINATED) {
                        this.reportThreadState(state);
                        StringUtils2.dumpStack(thread);
                    }
                } catch (Throwable throwable) {
                    ThrowableLogger.log(throwable, new StringBuilder("[run] Exception = "), "ThreadsWatchDog");
                }
                return;
            }
            case 27: {
                // Starts the 16 ms repaint loop and then leaves the switch.
                this.invalidateStickyHeader();
            }
        }
    }

    /**
     * General constructor, where the target must be of the class that the branch for taskType
     * casts to.
     */
    public TaskRunnable4(Object object, int taskType) {
        this.taskType = taskType;
        this.target = object;
    }

    /**
     * Fixes the type to the network-change branch, whose target is the Context used to look up the
     * active network.
     */
    public TaskRunnable4(NetworkChangeListener listener, Context context) {
        this.taskType = 19;
        this.target = context;
    }

    /**
     * Selects the login-refresh inspection branch. target starts as null and, being public and
     * non-final, must be assigned before run() is called, because that branch reads its fields.
     */
    public TaskRunnable4() {
        this.taskType = 17;
    }
}
