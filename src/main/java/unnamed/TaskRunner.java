/*
 * Runs one of several independent background jobs, picked by an integer id given at construction:
 * cookie syncing, emoji font loading, expiry-strategy setup and rescheduling, signal-state
 * monitoring with transport diagnostics, a transport configuration pass, network monitor start-up,
 * cache cleaning, cache-info upload, or registering a foreground/background broadcast receiver.
 * Each run() executes only the branch for its id, and id 3 does nothing. The branches share no
 * state with each other. They work through static singletons and static fields of other managers,
 * so the effect of a run depends on what those hold at that moment. Most branches catch failures
 * and log them under a tag, so a failure ends only that job.
 */
package unnamed;

import android.content.IntentFilter;
import android.os.Trace;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.CookieSyncManager;

import androidx.emoji2.text.EmojiCompat;

import com.alipay.android.phone.mobilecommon.multimediabiz.biz.image.UserLeaveHintReceiver;
import com.alipay.mobile.common.transport.TransportNetInfoReceiver;
import com.alipay.xmedia.cache.biz.CacheService;
import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.thread.TaskService;
import com.alipay.xmedia.common.biz.utils.AppUtils;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class TaskRunner implements Runnable {
    /**
     * Selects the branch in run(). Values 0–9 have their own cases, and any other value reaches
     * the default receiver registration.
     */
    public final int taskId;

    /**
     * Ignores its argument and fixes the id at 6, so run() performs the transport configuration
     * pass.
     */
    public TaskRunner(ConfigManager configManager) {
        this.taskId = 6;
    }

    public TaskRunner(int i) {
        this.taskId = i;
    }

    private final void idle() {
        // Empty
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskId) {
            case 0:
                try {
                    // ensureInstance is called only when no manager exists yet. If the manager is
                    // still null afterwards, getClass() below throws NullPointerException, which
                    // the catch turns into a warning.
                    if (Session.manager == null) {
                        Session.ensureInstance();
                    }
                    AppManager appManager = Session.manager;
                    appManager.getClass();
                    // The instance is stored on the manager and then read back through
                    // Session.manager, so sync() runs on the instance just stored.
                    appManager.cookieSyncManager = CookieSyncManager.getInstance();
                    Session ensureInstance = Session.ensureInstance();
                    ensureInstance.getClass();
                    CookieSyncManager cookieSyncManager = Session.manager.cookieSyncManager;
                    cookieSyncManager.sync();
                    return;
                } catch (Throwable th) {
                    LogUtils.logWarning("CookieAccessHelper");
                    return;
                }
            case 1:
                try {
                    // The finally block closes the trace section on every exit, including both
                    // returns and any exception thrown by load().
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    if (EmojiCompat.isConfigured()) {
                        EmojiCompat.get().load();
                        return;
                    }
                    return;
                } finally {
                    Trace.endSection();
                }
            case 2:
                // While the app runs in the background, or when there is no current config, the
                // branch ends without scheduling anything new.
                if (!AppUtils.isBackgroundRunning()) {
                    ExpiredTaskConfig expiredTaskConfig = KnockOutManager.getCurrent();
                    if (expiredTaskConfig != null) {
                        if (expiredTaskConfig.strategyType == 1) {
                            // Defaults are filled in only when the list is absent, so a configured
                            // list is kept as is. Traced: types 3, 2 and 4 get 300000 ms (5
                            // minutes) and type 1 gets 900000 ms (15 minutes).
                            if (expiredTaskConfig.strategies == null && expiredTaskConfig.strategyType == 1) {
                                expiredTaskConfig.strategies = new ArrayList();
                                expiredTaskConfig.strategies.add(new Strategy(3, 300000L));
                                expiredTaskConfig.strategies.add(new Strategy(2, 300000L));
                                expiredTaskConfig.strategies.add(new Strategy(1, 900000L));
                                expiredTaskConfig.strategies.add(new Strategy(4, 300000L));
                            }
                            ArrayList arrayList = expiredTaskConfig.strategies;
                            KnockOutManager.logger.d("KnockOutExpiredTask strategies: " + arrayList);
                            if (arrayList != null && !arrayList.isEmpty()) {
                                int size = arrayList.size();
                                for (int i = 0; i < size; i++) {
                                    Strategy strategy = (Strategy) arrayList.get(i);
                                    int i2 = strategy.type;
                                    long j = strategy.delayMillis;
                                    // Type 4 sets its delay on the CacheHolder instance instead of
                                    // a looked-up handler. Types with no handler are skipped
                                    // silently.
                                    if (i2 == 4) {
                                        CacheHolder.getIgInstance().setDelay(j);
                                    } else {
                                        ExpiredHandler findHandler = KnockOutManager.findHandler(i2);
                                        if (findHandler != null) {
                                            findHandler.setDelay(j);
                                        }
                                    }
                                }
                            }
                        }
                        // Reached for any non-null config, whatever its strategyType. The task is
                        // scheduled again after intervalMillis and its future is kept in
                        // KnockOutManager.future.
                        KnockOutManager.future = KnockOutManager.scheduler.schedule(KnockOutManager.task, expiredTaskConfig.intervalMillis, TimeUnit.MILLISECONDS);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                return;
            case 4:
                // Only reads the holder so that its class gets initialised
                Dsc viewConfig = DefaultConfigHolder.DEFAULT;
                return;
            case 5:
                ContentInfoBuilder contentInfoBuilder = ContentInfoBuilder.sharedInstance;
                // Double-checked lazy creation. The unsynchronised read avoids locking once the
                // instance exists, and the re-check under the class lock lets only one instance be
                // published when threads race.
                if (contentInfoBuilder == null) {
                    synchronized (ContentInfoBuilder.class) {
                        if (ContentInfoBuilder.sharedInstance == null) {
                            ContentInfoBuilder contentInfoBuilder2 = new ContentInfoBuilder(2);
                            contentInfoBuilder2.source = 0;
                            contentInfoBuilder2.flags = 0;
                            // A failure to get the TelephonyManager is only logged. The instance
                            // is still published, with clip left unset.
                            try {
                                contentInfoBuilder2.clip = (TelephonyManager) CommonUtils3.getApplicationContext().getSystemService("phone");
                            } catch (Throwable th2) {
                                LogUtils.logWarning("SSMonitor");
                            }
                            ContentInfoBuilder.sharedInstance = contentInfoBuilder2;
                        }
                    }
                    contentInfoBuilder = ContentInfoBuilder.sharedInstance;
                }
                contentInfoBuilder.getClass();
                try {
                    // Monitoring goes on only when the switch value is exactly "T" and the device
                    // is connected. Each gate that fails just logs and skips the rest of the
                    // block.
                    if (!TextUtils.equals(ConfigManager.getInstance().getString(ConfigKey.SINGAL_STATE_SWITCH), "T")) {
                        LogUtils.logInfo("SSMonitor");
                    } else if (!NetworkStatus.isConnected(CommonUtils3.getApplicationContext())) {
                        LogUtils.logInfo("SSMonitor");
                    } else {
                        boolean z = false;
                        // If init or the probe throws, z stays false and monitoring continues as
                        // if the probe had found nothing.
                        try {
                            DataConverter.init();
                            z = SignalProbe.check();
                        } catch (Throwable th3) {
                        }
                        if (z) {
                            LogUtils.logInfo("SSMonitor");
                        } else {
                            long currentTimeMillis = System.currentTimeMillis();
                            // Throttles to one collection per 180000 ms. Example: with
                            // lastSignalTime 1000000 and now 1150000, the gap of 150000 is too
                            // small and the run is skipped; at 1180000 it passes. The timestamp is
                            // stored before collecting, so a failed collection still starts a new
                            // window.
                            if (currentTimeMillis - ContentInfoBuilder.lastSignalTime < 180000) {
                                LogUtils.logInfo("SSMonitor");
                            } else {
                                ContentInfoBuilder.lastSignalTime = currentTimeMillis;
                                String cellInfo = ContentInfoBuilder.getCellInfo();
                                int networkType = NetworkUtils.getNetworkType(CommonUtils3.getApplicationContext());
                                // Network type 3 reports the Wi-Fi info at once, with an empty
                                // middle argument. Type 0 does nothing. Any other type is handled
                                // only if startSignalThread() returns true, and is then run 2
                                // seconds later.
                                if (networkType != 3) {
                                    if (networkType != 0 && contentInfoBuilder.startSignalThread()) {
                                        CommonUtils4.schedule(new TaskRunnable2(contentInfoBuilder, cellInfo, 21, false), 2L, TimeUnit.SECONDS);
                                    }
                                } else {
                                    ContentInfoBuilder.reportSignalState(ContentInfoBuilder.getWifiInfo(), "", cellInfo);
                                }
                            }
                        }
                    }
                } catch (Throwable th4) {
                    th4.toString();
                    LogUtils.logError("SSMonitor");
                }
                // Runs whether or not the signal-monitoring block failed, because that block's
                // throwables are caught above.
                QosService.getInstance().refresh();
                CameraManagerBase.getInstance().getClass();
                try {
                    // The diagnostics class is looked up by name at run time. A null
                    // parameter-type list selects the no-argument method. If the class is absent
                    // or the call fails, the exception is logged with a "diagnoseNotify: " prefix
                    // and run() ends.
                    Class<?> cls = Class.forName("com.alipay.mobile.common.transportext.biz.diagnose.network.DiagnoseBySystemCall");
                    cls.getMethod("diagnoseNotify", null).invoke(cls.getClass(), null);
                    LogUtils.logVerbose("ExtTransportOffice");
                    return;
                } catch (Throwable th5) {
                    LogHelper.logException(th5, new StringBuilder("diagnoseNotify: "), "ExtTransportOffice");
                    return;
                }
            case 6:
                LogUtils.logInfo("TransportConfigureManager");
                // The whole pass holds the TransportConfig class lock, so it cannot interleave
                // with other code synchronising on that class.
                synchronized (TransportConfig.class) {
                    try {
                        Map values = TransportConfig.getValues();
                        if (!values.isEmpty()) {
                            for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
                                String str = (String) entry.getKey();
                                String str2 = (String) entry.getValue();
                                String string = (String) ConfigManager.getInstance().configMap.get(str);
                                // A null or empty value becomes "" and is then skipped by the next
                                // check.
                                if (TextUtils.isEmpty(string)) {
                                    string = "";
                                }
                                if (!TextUtils.isEmpty(string)) {
                                    // "0" and "64" are both treated as "32" before matching. Every
                                    // other value is used unchanged.
                                    if (TextUtils.equals("0", string) || TextUtils.equals("64", string)) {
                                        string = "32";
                                    }
                                    try {
                                        VectorMath.getInstance();
                                    } catch (Throwable th6) {
                                    }
                                    if (ConfigSwitch.match("", string, false)) {
                                        if (!TransportConfig.isValid(str2)) {
                                            String.valueOf((char) (str2.charAt(0) - 1));
                                        }
                                    } else if (TransportConfig.isValid(str2)) {
                                        String.valueOf((char) (str2.charAt(0) + 1));
                                    }
                                }
                            }
                            return;
                        }
                        return;
                    } catch (Throwable th7) {
                        LogUtils.logWarning("ABTestHelper");
                        return;
                    }
                }
            case 7:
                TransportNetInfoReceiver transportNetInfoReceiver = TransportNetInfoReceiver.a;
                NetworkMonitor.getInstance().start();
                ResultHolder.getInstance().getClass();
                // These are set only after the monitor's start() returns, and both codes are reset
                // to -1.
                ConfigUtils.enabled = true;
                NetworkStats.fallbackCode = -1;
                NetworkStats.currentCode = -1;
                return;
            case 8:
                try {
                    String str3 = CacheHolder.salt;
                    CacheHolder.getInstance().getClass();
                    // Cleanup failures are logged with the throwable appended, and nothing is
                    // rethrown.
                    CacheService.getIns().getAutoCacheCleanManager().autoClean();
                    return;
                } catch (Throwable th8) {
                    BackgroundLogger.logger.warn(StringUtils3.appendThrowable(th8, new StringBuilder("startClean exp=")));
                    return;
                }
            case 9:
                try {
                    String str4 = CacheHolder.salt;
                    CacheUploader instance = CacheUploader.getInstance();
                    instance.getClass();
                    CacheUploader.logger.info("uploadCacheInfoAsync...");
                    // The upload is handed to the shared TaskService. reset() and flush() run as
                    // soon as execute() returns, not when the upload finishes.
                    TaskService.INS.execute(new TaskRunnable4(instance, 2));
                    StringUtils3.reset();
                    StringUtils3.flush();
                    return;
                } catch (Throwable th9) {
                    BackgroundLogger.logger.warn("onReceive leave, error, t: " + th9);
                    return;
                }
            default:
                try {
                    // Handles every id outside 0–9.
                    ReceiverRegistry receiverRegistry = ReceiverRegistry.getInstance(AppUtils.getApplicationContext());
                    UserLeaveHintReceiver userLeaveHintReceiver = new UserLeaveHintReceiver();
                    userLeaveHintReceiver.a = Logger.getLogger().setLogModule("FgbgMonitor").setLogLevel(1)
                            .setTag("UserLeaveHintReceiver");
                    // The receiver's second logger is given a BackgroundMessageHandler built on
                    // TaskService's common looper.
                    BackgroundLogger limitedCountLogger = new BackgroundLogger();
                    limitedCountLogger.handler = new BackgroundMessageHandler(TaskService.INS.commonLooper(), 0);
                    userLeaveHintReceiver.b = limitedCountLogger;
                    IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction("com.alipay.mobile.framework.USERLEAVEHINT");
                    intentFilter.addAction("com.alipay.mobile.framework.BROUGHT_TO_FOREGROUND");
                    // With no registry, the receiver is built but never registered, and no error
                    // is raised.
                    if (receiverRegistry != null) {
                        receiverRegistry.register(userLeaveHintReceiver, intentFilter);
                    }
                    return;
                } catch (Exception e) {
                    Logger.E("UserLeaveHintReceiver", e, "registerUserLeaveHintReceiver");
                    return;
                }
        }
    }
}
