/*
 * Runs one of many small deferred jobs, chosen by the int type code. Each job reads its inputs
 * from the two untyped fields arg and target and casts them to what that branch needs, so a caller
 * must pair each code with objects of the matching runtime types or the cast throws
 * ClassCastException. The branches complete futures and callbacks, show a menu popup, stop an
 * activity by reflection, evict DNS entries, run RecyclerView change animations, display images,
 * fan out network broadcasts, hook into WorkManager scheduling and upload a data report. Codes 0
 * to 27 are matched explicitly and any other value takes the report-upload branch.
 */
package unnamed;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.HandlerThread;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.LruCache;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.widget.ScrollingTabContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.multiprocess.parcelable.ParcelableForegroundInfo;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageDownloadRsp;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.ReusableBitmapDrawable;
import com.alipay.android.phone.mobilecommon.multimedia.video.APVideoDownloadCallback;
import com.alipay.android.phone.mobilecommon.multimedia.video.data.APVideoDownloadRsp;
import com.alipay.android.phone.mobilecommon.multimedia.video.data.APVideoReq;
import com.alipay.mobile.common.transport.sys.connectivity.ZRigorousNetworkConnReceiverBus;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.alipay.xmedia.common.biz.utils.AppUtils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import kotlinx.coroutines.Job;

public final class TaskRunnable2 implements Runnable {
    /**
     * Selects the branch of run(). An out-of-range code runs the upload branch and fails only if
     * that branch's casts do.
     */
    public final int type;
    /**
     * Input of the job, such as the Future in code 0 or the DataReportRequest in the default
     * branch.
     */
    public final Object arg;
    /**
     * Object the job acts on, such as the ServiceCallbackBase in code 0 or the StatStorage in the
     * default branch.
     */
    public final Object target;

    /**
     * Takes the code first, then arg, then target; the four-argument constructor takes target
     * before arg.
     */
    public TaskRunnable2(int i, Object obj, Object obj2) {
        this.type = i;
        this.arg = obj;
        this.target = obj2;
    }

    /**
     * Continues only when arg is empty or trackSubscription accepts arg for the target context. It
     * then makes at most four passes, each peeking the first value in the record cache and handing
     * it to trackSubscription, and stops at the first empty peek or rejected value. The method
     * reads entries but does not remove them itself.
     */
    private final void pollRecordPref() {
        String str;
        if (TextUtils.isEmpty((String) this.arg) || NetworkUtils.trackSubscription((Context) this.target, (String) this.arg)) {
            for (int i = 0; i < 4; i++) {
                Context context = (Context) this.target;
                // The peek runs under the BaseList class lock, so it does not interleave with
                // other code synchronized on that class; trackSubscription runs after the lock is
                // released.
                synchronized (BaseList.class) {
                    SocketUtil.flush("RecordPref", "stat peek");
                    // Reset on each pass, so a null context, an empty cache or an exception while
                    // reading leaves str null and ends the loop at the check below.
                    str = null;
                    if (context != null) {
                        RecordCache recordCache = BaseList.getCache(context);
                        if (!recordCache.records.isEmpty()) {
                            try {
                                Map.Entry entry = (Map.Entry) recordCache.records.entrySet().iterator().next();
                                str = (String) entry.getValue();
                            } catch (Throwable th) {
                                // A failure while reading the entry is only recorded; str stays
                                // null, so the method returns at the next check.
                                SocketUtil.formatStackTrace(th);
                            }
                        }
                    }
                }
                if (TextUtils.isEmpty(str) || !NetworkUtils.trackSubscription((Context) this.target, str)) {
                    return;
                }
            }
        }
    }

    /**
     * Every branch ends in return, so exactly one job runs per call.
     */
    public final void run() {
        // Assigned only in code 22.
        Pane pane = null;
        switch (this.type) {
            // Completes the ServiceCallbackBase with the finished Future's value or with its
            // failure; set is reached only when getDone returned normally.
            case 0:
                ServiceCallbackBase serviceCallbackBase = (ServiceCallbackBase) this.target;
                Object value;
                try {
                    value = ConfigSwitch.getDone((Future) this.arg);
                } catch (ExecutionException e) {
                    // The ExecutionException is unwrapped so the callback sees the task's own
                    // failure; if it has no cause, the wrapper itself is passed.
                    Throwable cause = e.getCause();
                    if (cause == null) {
                        serviceCallbackBase.setException(e);
                        return;
                    }
                    serviceCallbackBase.setException(cause);
                    return;
                } catch (RuntimeException | Error e) {
                    serviceCallbackBase.setException(e);
                    return;
                }
                serviceCallbackBase.set(value);
                return;
            // Persists the task model. Any Exception is logged as a warning and dropped, so a
            // store failure never reaches the executor running this job.
            case 1:
                try {
                    ((TaskRecordManager) this.target).store.updateTaskRecord((APMultimediaTaskModel) this.arg);
                    return;
                } catch (Exception e) {
                    TaskRecordManager.LOG.warn("updateTaskRecord err: " + e);
                    return;
                }
            case 2:
                // Switches the menu mode first, then shows the popup only while the anchor view is
                // attached to a window, which a non-null window token indicates.
                PopupHelper popupHelper = (PopupHelper) this.arg;
                androidx.appcompat.widget.b presenter = (androidx.appcompat.widget.b) this.target;
                MenuModel menuModel = presenter.c;
                if (menuModel != null) {
                    menuModel.changeMenuMode();
                }
                View anchorView = (View) presenter.h;
                if (!(anchorView == null || anchorView.getWindowToken() == null)) {
                    // If tryShow fails but the helper has its own anchor, the popup is shown at
                    // offset 0,0 instead. presenter.t is set after a successful tryShow or after
                    // that fallback call.
                    if (!popupHelper.tryShow()) {
                        if (popupHelper.anchorView != null) {
                            popupHelper.showPopup(0, 0, false, false);
                            presenter.t = popupHelper;
                        }
                    } else {
                        presenter.t = popupHelper;
                    }
                }
                // Cleared on every path, including a detached anchor.
                presenter.v = null;
                return;
            // Records target as the token currently being recreated.
            case 3:
                ((RecreationCallbacks) this.arg).currentlyRecreatingToken = this.target;
                return;
            // Removes the recreation callbacks in target from the Application in arg.
            case 4:
                ((Application) this.arg).unregisterActivityLifecycleCallbacks((RecreationCallbacks) this.target);
                return;
            case 5:
                // Stops the activity identified by token on the activityThread object by
                // reflection. It prefers the three-argument performStop method and falls back to
                // the two-argument one when the first was not found.
                Object token = this.target;
                Object activityThread = this.arg;
                try {
                    Method performStop = Recreator.performStopActivity3Params;
                    if (performStop != null) {
                        performStop.invoke(activityThread, token, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        Recreator.performStopActivity2Params.invoke(activityThread, token, Boolean.FALSE);
                    }
                } catch (RuntimeException e) {
                    // Only an exact RuntimeException whose message begins "Unable to stop" is
                    // rethrown. Subclasses such as NullPointerException, for example when the
                    // two-argument method is also null, and checked errors such as
                    // InvocationTargetException from invoke are swallowed.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null
                            && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable ignored) {
                }
                return;
            case 6:
                // Forgets the domain in three steps: its LruCache entry, its stored rows, then its
                // record in the DnsManager singleton. Any Throwable is logged and skips the
                // remaining steps.
                IpRankStorage ipRankStorage = ((DnsManager) this.target).ipRankStorage;
                String domain = (String) this.arg;
                try {
                    LogUtils.debug("IPR_ADNSHelper");
                    ((LruCache) ipRankStorage.cache).remove(domain);
                    ipRankStorage.deleteByDomain(domain);
                    DnsManager.getInstance().removeDomain(domain);
                } catch (Throwable ignored) {
                    LogUtils.error("IPR_ADNSHelper");
                }
                return;
            case 7:
                // Delivers the retrieved Typeface to the callback held by the ProgressState; with
                // a null callback the typeface is dropped.
                ProgressState progressState = (ProgressState) this.arg;
                Typeface typeface = (Typeface) this.target;
                FontRetrievedCallback fontCallback = (FontRetrievedCallback) progressState.callback;
                if (fontCallback != null) {
                    fontCallback.onFontRetrieved(typeface);
                }
                return;
            case 8:
                // Works like code 0, but for a completer. The input future's value goes to
                // completer.set, a cancellation cancels the target without interrupting, and an
                // ExecutionException passes its cause to setException; a null completer drops the
                // outcome. inputFuture is cleared in the finally block whatever the outcome.
                try {
                    CompleterFuture completerFuture = (DnsProvider) this.target;
                    Object result = ConfigSwitch.getUninterruptibly((TaskExecutor2) this.arg);
                    CompleterHolder completerHolder = completerFuture.completer;
                    if (completerHolder != null) {
                        completerHolder.set(result);
                    }
                } catch (CancellationException cancelled) {
                    ((DnsProvider) this.target).cancel(false);
                } catch (ExecutionException e) {
                    CompleterFuture failedFuture = (DnsProvider) this.target;
                    Throwable cause = e.getCause();
                    CompleterHolder failedHolder = failedFuture.completer;
                    if (failedHolder != null) {
                        failedHolder.setException(cause);
                    }
                } finally {
                    ((DnsProvider) this.target).inputFuture = null;
                }
                return;
            case 9:
                // Starts the change animations for one pending batch, each with itemAnimator.f as
                // its duration. For each change info, the old view slides by (e - c, f - d) while
                // fading to alpha 0, and the new view slides back to translation 0 while fading to
                // alpha 1.
                androidx.recyclerview.widget.l itemAnimator = (androidx.recyclerview.widget.l) this.target;
                ArrayList changeInfos = (ArrayList) this.arg;
                int changeCount = changeInfos.size();
                int index = 0;
                while (index < changeCount) {
                    Object item = changeInfos.get(index);
                    index++;
                    androidx.recyclerview.widget.j changeInfo = (androidx.recyclerview.widget.j) item;
                    ArrayList changeAnimations = itemAnimator.r;
                    long duration = itemAnimator.f;
                    // Either holder may be null, in which case only the other side is animated.
                    RecyclerView.ViewHolder oldHolder = changeInfo.a;
                    View oldView = oldHolder == null ? null : oldHolder.itemView;
                    RecyclerView.ViewHolder newHolder = changeInfo.b;
                    View newView = newHolder != null ? newHolder.itemView : null;
                    if (oldView != null) {
                        ViewPropertyAnimator oldAnimator = oldView.animate().setDuration(duration);
                        // Each animated holder is added to itemAnimator.r before its animation
                        // starts.
                        changeAnimations.add(changeInfo.a);
                        // With c = 10 and e = 50 the old view gets a translationX of 40.
                        oldAnimator.translationX(changeInfo.e - changeInfo.c);
                        oldAnimator.translationY(changeInfo.f - changeInfo.d);
                        oldAnimator.alpha(0.0f).setListener(new androidx.recyclerview.widget.h(itemAnimator, changeInfo, oldAnimator, oldView)).start();
                    }
                    if (newView != null) {
                        ViewPropertyAnimator newAnimator = newView.animate();
                        changeAnimations.add(changeInfo.b);
                        newAnimator.translationX(0.0f).translationY(0.0f).setDuration(duration).alpha(1.0f).setListener(new androidx.recyclerview.widget.i(itemAnimator, changeInfo, newAnimator, newView)).start();
                    }
                }
                // After every change has started, the batch is emptied and removed from
                // itemAnimator.n.
                changeInfos.clear();
                itemAnimator.n.remove(changeInfos);
                return;
            case 10:
                // Passes the single Pane in arg to the target's scheduler as a one-element array.
                WorkLogger workLogger = WorkLogger.getInstance();
                int counter = RescheduleTask.counter;
                Pane[] panes = {(Pane) this.arg};
                workLogger.getClass();
                ((RescheduleTask) this.target).scheduler.schedule(panes);
                return;
            case 11:
                // Codes 11, 12 and 13 show the ready Drawable only if the image view has not been
                // reused, so a late result cannot overwrite what the view now shows. Codes 11 and
                // 12 use the request's display options and source; code 13 uses the task's options
                // and the request key.
                ImageDisplayTask cacheTask = (CacheDisplayTask) this.target;
                DisplayRequest cacheRequest = cacheTask.request;
                if (!cacheTask.checkImageViewReused()) {
                    cacheRequest.options.getDisplayer().display(cacheRequest.getImageView(), (Drawable) this.arg, cacheRequest.source);
                    return;
                }
                return;
            case 12:
                ImageDisplayTask fileTask = (FileDisplayTask) this.target;
                DisplayRequest fileRequest = fileTask.request;
                if (!fileTask.checkImageViewReused()) {
                    fileRequest.options.getDisplayer().display(fileRequest.getImageView(), (Drawable) this.arg, fileRequest.source);
                    return;
                }
                return;
            case 13:
                ImageDisplayTask bitmapTask = (BitmapDisplayTask) this.target;
                DisplayRequest bitmapRequest = bitmapTask.request;
                if (!bitmapTask.checkImageViewReused()) {
                    bitmapTask.displayOptions.getDisplayer().display(bitmapRequest.getImageView(), (Drawable) this.arg, bitmapRequest.key);
                    return;
                }
                return;
            case 14:
                // Wraps the Bitmap in a ReusableBitmapDrawable when the task is marked reusable,
                // otherwise in a plain BitmapDrawable, and displays it on the view from
                // viewTarget. A reused view only gets a log line.
                Bitmap bitmap = (Bitmap) this.arg;
                BitmapDisplayTask bitmapDisplayTask = (BitmapDisplayTask) this.target;
                if (bitmapDisplayTask.checkImageViewReused()) {
                    BitmapDisplayTask.LOG.info("displayer bitmap checkImageViewReused return !");
                    return;
                }
                BitmapDrawable bitmapDrawable = bitmapDisplayTask.reusable
                        ? new ReusableBitmapDrawable(AppUtils.getResources(), bitmap)
                        : new BitmapDrawable(AppUtils.getResources(), bitmap);
                bitmapDisplayTask.displayOptions.getDisplayer().display(bitmapDisplayTask.viewTarget.getView(), bitmapDrawable, bitmapDisplayTask.request.key);
                return;
            case 15:
                // Sets the Drawable on the wrapper's view only if the view has not been reused and
                // is an ImageView. For a ReusableBitmapDrawable it also clears the view's tag
                // under key 33554432.
                CallbackWrapper callbackWrapper = (CallbackWrapper) this.arg;
                if (ViewReuseChecker.getInstance().checkReused(callbackWrapper)) {
                    ImageDisplayUtils.LOG.warn("display drawable checkImageViewReused return !");
                    return;
                } else if (callbackWrapper.getView() instanceof ImageView) {
                    Drawable drawable = (Drawable) this.target;
                    ImageView imageView = (ImageView) callbackWrapper.getView();
                    if (imageView != null) {
                        imageView.setImageDrawable(drawable);
                        if (drawable instanceof ReusableBitmapDrawable) {
                            imageView.setTag(33554432, null);
                            return;
                        }
                        return;
                    }
                    return;
                } else {
                    return;
                }
            case 16:
                // Reads the ForegroundInfo from the future, marshals it through
                // ParcelableForegroundInfo and reports the bytes as success. Any Throwable, from
                // get() or from marshalling, is reported as a failure instead.
                WorkManagerCallback workManagerCallback = (WorkManagerCallback) ((TaskRunnable3) this.target).callback;
                try {
                    ForegroundInfo foregroundInfo = (ForegroundInfo) ((TaskExecutor2) this.arg).get();
                    DispatchRunnable.reportSuccess(workManagerCallback, DataConverter.marshall(new ParcelableForegroundInfo(foregroundInfo)));
                    return;
                } catch (Throwable throwable) {
                    DispatchRunnable.reportFailure(workManagerCallback, throwable);
                    return;
                }
            case 17:
                // Handles a finished thumbnail download for a video request. If the session's view
                // was reused, the callback gets an error response with ret code 8 and the task is
                // removed from the manager's map.
                APImageDownloadRsp imageDownloadRsp = (APImageDownloadRsp) this.arg;
                ThumbDownloadListener thumbListener = (ThumbDownloadListener) this.target;
                APVideoReq videoReq = thumbListener.videoReq;
                VideoUploadManager videoManager = thumbListener.manager;
                String videoId = thumbListener.videoId;
                CallbackWrapper session = thumbListener.session;
                VideoUploadManager instance = VideoUploadManager.instance;
                boolean reused = ViewReuseChecker.getInstance().checkReused(session);
                APVideoDownloadCallback downloadCallback = thumbListener.callback;
                if (reused) {
                    if (downloadCallback != null) {
                        APVideoDownloadRsp errorRsp = new APVideoDownloadRsp();
                        errorRsp.from(imageDownloadRsp);
                        errorRsp.setFullVideoId(videoId);
                        errorRsp.setRetCode(8);
                        downloadCallback.onDownloadError(errorRsp);
                    }
                    videoManager.tasks.remove(videoId);
                } else {
                    if (downloadCallback != null) {
                        APVideoDownloadRsp thumbRsp = new APVideoDownloadRsp();
                        thumbRsp.from(imageDownloadRsp);
                        thumbRsp.setFullVideoId(videoId);
                        downloadCallback.onThumbDownloadFinished(thumbRsp);
                    }
                    // Otherwise the thumbnail result is reported first. A force-video request then
                    // downloads a clone carrying a CallbackWrapper around the same callback and
                    // session, and keeps its task entry; without force-video the task is removed.
                    if (videoReq.isForceVideo()) {
                        APVideoReq clone = videoReq.clone();
                        clone.setVideoDownloadCallback(new CallbackWrapper(videoManager, downloadCallback, session));
                        videoManager.download(clone);
                    } else {
                        videoManager.tasks.remove(videoId);
                    }
                }
                return;
            // Hands target to the dispatcher's accept.
            case 18:
                ((CallbackDispatcher) this.arg).accept(this.target);
                return;
            case 19:
                // Scrolls the tab strip so the tab is centred, then clears field a. With left 300,
                // strip width 400 and tab width 100, it scrolls to 300 - (400 - 100) / 2 = 150.
                View tabView = (View) this.arg;
                int left = tabView.getLeft();
                ScrollingTabContainerView tabContainer = (ScrollingTabContainerView) this.target;
                tabContainer.smoothScrollTo(left - ((tabContainer.getWidth() - tabView.getWidth()) / 2), 0);
                tabContainer.a = null;
                return;
            case 20:
                // Runs the queued task, then in the finally block asks the SerialExecutor for its
                // next task under the executor's lock. The queue keeps moving even when the task
                // throws, and that exception still propagates afterwards.
                try {
                    ((Runnable) this.target).run();
                } finally {
                    synchronized (((SerialExecutor) this.arg).lock) {
                        ((SerialExecutor) this.arg).scheduleNext();
                    }
                }
                return;
            case 21:
                // Reports the signal state built from flags and source, then tears the monitor
                // down. Listening with events 0 stops the listener on the TelephonyManager, and
                // the HandlerThread is quit and its field nulled so a later run skips the quit.
                ContentInfoBuilder contentInfoBuilder = (ContentInfoBuilder) this.target;
                ContentInfoBuilder.reportSignalState("", StringHelper.appendWithSuffix("]", new StringBuilder("[Dbm=").append(contentInfoBuilder.flags).append(",SignalLevel="), contentInfoBuilder.source), (String) this.arg);
                try {
                    LogUtils.debug("SSMonitor");
                    SignalStrengthListener signalListener = (SignalStrengthListener) contentInfoBuilder.linkUri;
                    if (signalListener != null) {
                        ((TelephonyManager) contentInfoBuilder.clip).listen(signalListener, 0);
                    }
                    HandlerThread handlerThread = (HandlerThread) contentInfoBuilder.extras;
                    if (handlerThread != null) {
                        handlerThread.quit();
                        contentInfoBuilder.extras = null;
                        return;
                    }
                    return;
                } catch (Throwable throwable) {
                    throwable.toString();
                    LogUtils.warn("SSMonitor");
                    return;
                }
            case 22:
                // Looks up the running work spec under the processor lock. If its constraints
                // differ from Settings2.NONE, it records the spec in constrainedWork and starts a
                // constraint-listener Job under the scheduler's own lock, both keyed by the spec
                // id. The two locks are taken one after the other, never nested.
                WorkProcessor workProcessor = ((GreedyWorkScheduler) this.target).workManager.processor;
                String workSpecId = (String) this.arg;
                Object processorLock = workProcessor.lock;
                synchronized (processorLock) {
                    WorkSpecRecord record = workProcessor.getRunningWork(workSpecId);
                    if (record != null) {
                        pane = record.workSpec;
                    }
                }
                if (!(pane == null || ConfigSwitch.areEqual(Settings2.NONE, pane.constraints))) {
                    synchronized (((GreedyWorkScheduler) this.target).lock) {
                        ((GreedyWorkScheduler) this.target).constrainedWork.put(ConfigUtils.getId(pane), pane);
                        GreedyWorkScheduler scheduler = (GreedyWorkScheduler) this.target;
                        Job job = ConstraintListener.listen(scheduler.constraintsTracker, pane, scheduler.taskExecutor.dispatcher, scheduler);
                        ((GreedyWorkScheduler) this.target).jobs.put(ConfigUtils.getId(pane), job);
                    }
                }
                return;
            // Runs the load, then clears the loading flag. If load throws, the flag stays set.
            case 23:
                ((DefaultLoader) ((Loader) this.arg)).load();
                ((LoadCoordinator) this.target).loading.set(false);
                return;
            case 24:
                // Checks the connection state first: states 0 and 1 deliver the Intent in arg, and
                // any other value returns after logging.
                ZRigorousNetworkConnReceiverBus receiverBus = (ZRigorousNetworkConnReceiverBus) this.target;
                ArrayList receivers = receiverBus.d;
                try {
                    int connState = ZRigorousNetworkConnReceiverBus.a(receiverBus, CommonUtils3.getApplicationContext());
                    if (connState == 0) {
                        LogUtils.debug("ZRigorousNetworkConnReceiverBus");
                    } else if (connState != 1) {
                        LogUtils.debug("ZRigorousNetworkConnReceiverBus");
                        return;
                    } else {
                        LogUtils.debug("ZRigorousNetworkConnReceiverBus");
                    }
                    // The receiver count is read once. A receiver's failure is logged and the loop
                    // continues, but a null entry returns and skips all later receivers.
                    int receiverCount = receivers.size();
                    if (receiverCount > 0) {
                        for (int receiverIndex = 0; receiverIndex < receiverCount; receiverIndex++) {
                            try {
                                BroadcastReceiver broadcastReceiver = (BroadcastReceiver) receivers.get(receiverIndex);
                                if (broadcastReceiver == null) {
                                    return;
                                }
                                broadcastReceiver.onReceive(CommonUtils3.getApplicationContext(), (Intent) this.arg);
                            } catch (Throwable throwable) {
                                LogUtils.print("ZRigorousNetworkConnReceiverBus", "[OnReceiverRunnable] onReceive exception = " + throwable.toString());
                            }
                        }
                    }
                } catch (Throwable throwable) {
                    // Failures outside the per-receiver loop, such as from the state check, are
                    // logged here.
                    ExceptionLogger.logThrowable(throwable, new StringBuilder("[OnReceiverRunnable] Exception = "), "ZRigorousNetworkConnReceiverBus");
                }
                return;
            // Evaluates the script in target on the WebView in arg; JsResultCallback receives the
            // result.
            case 25:
                ((WebView) this.arg).evaluateJavascript((String) this.target, new JsResultCallback());
                return;
            // Unregisters the network callback in arg from the target's ConnectivityManager.
            case 26:
                ((NetworkStateCallback) this.target).connectivityManager.unregisterNetworkCallback((NetworkStateCallback) this.arg);
                return;
            // Code 27 is the only branch that delegates to a helper method.
            case 27:
                pollRecordPref();
                return;
            default:
                try {
                    // Uploads the report and stores the result in the static
                    // StatStorage.lastResult. On failure it stores a result with success false and
                    // a resultCode holding a fixed prefix plus the full stack trace, so lastResult
                    // reflects this attempt either way.
                    StatStorage.lastResult = ((DataReportService) ((StatStorage) this.target).reportService).reportData((DataReportRequest) this.arg);
                    return;
                } catch (Throwable throwable) {
                    DataReportResult dataReportResult = new DataReportResult();
                    StatStorage.lastResult = dataReportResult;
                    dataReportResult.success = false;
                    StringWriter stringWriter = new StringWriter();
                    throwable.printStackTrace(new PrintWriter(stringWriter));
                    dataReportResult.resultCode = "static data rpc upload error, " + stringWriter.toString();
                    StringWriter stringWriter2 = new StringWriter();
                    throwable.printStackTrace(new PrintWriter(stringWriter2));
                    stringWriter2.toString();
                    return;
                }
        }
    }

    /**
     * Only code 0 gets a custom form: the class's simple name, a comma and the target callback.
     * Other codes use Object's default.
     */
    public final String toString() {
        switch (this.type) {
            case 0:
                return TaskRunnable2.class.getSimpleName() + "," + ((ServiceCallbackBase) this.target);
            default:
                return super.toString();
        }
    }

    /**
     * Fills the same fields as the three-argument constructor but takes them as target, arg, type;
     * the boolean is not stored.
     */
    public TaskRunnable2(Object obj, Object obj2, int i, boolean z) {
        this.type = i;
        this.target = obj;
        this.arg = obj2;
    }
}
