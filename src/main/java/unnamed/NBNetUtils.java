/*
 * Decides whether downloads and uploads go through the NBNet channel, and hands out the NBNet
 * clients. Each switch is read first from a setting content provider and, when that yields no
 * value, from remote config. The first result computed is stored in a static field that later
 * calls never overwrite. shouldUseNBNet layers a global force check and an app meta-data flag on
 * top of the upload switch, and copyFromShareStats runs only when the download switch is on. The
 * static Boolean fields start null and are filled without locking.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.alipay.mobile.common.nbnet.api.NBNetFactory;
import com.alipay.mobile.common.nbnet.api.download.NBNetDownloadClient;
import com.alipay.mobile.common.nbnet.api.upload.NBNetUploadClient;
import com.alipay.xmedia.apmutils.net.ConvergeDomainConf;
import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.utils.AppUtils;

import java.util.HashMap;

public abstract class NBNetUtils {
    public static Boolean downloadSwitch = null;
    public static Boolean uploadSwitch = null;
    public static Boolean forceUpSwitch = null;

    public static boolean isNBNetSwitchOn() {
        ConvergeDomainConf conf = DomainConfHolder.conf;
        boolean z;
        // The labelled block lets a definite answer from the setting provider skip the
        // remote-config fallback via break.
        readSwitch:
        {
            // The provider is consulted only when StringUtils2.isSettingEnabled allows it for the
            // app context.
            if (StringUtils2.isSettingEnabled(CommonUtils3.getAppContext())) {
                AftsConfigManager.getInstance();
                Context k = CommonUtils3.getAppContext();
                Boolean setting;
                try {
                    if (!AftsConfigManager.isSettingProviderAvailable(k)) {
                        LogUtils.debug("ReadSettingServerUrl");
                        // A missing provider yields FALSE, which is a definite answer, so the
                        // config fallback is skipped and the switch reads off.
                        setting = Boolean.FALSE;
                    } else {
                        String value = AftsConfigManager.querySetting(k,
                                "content://com.alipay.setting/nbnet_download_switch", null);
                        TextUtils.isEmpty(value);
                        LogUtils.debug("ReadSettingServerUrl");
                        // Only a null query result leaves the setting null and falls through to
                        // remote config. Any non-null string counts as on exactly when it equals
                        // "1", so "true" or "" read as off.
                        if (value == null) {
                            setting = null;
                        } else {
                            setting = TextUtils.equals(value, "1");
                        }
                    }
                } catch (Throwable e) {
                    StringOutlines.logException(e, new StringBuilder("isEnabledNbnetDownloadSwitch exception. "),
                            "ReadSettingServerUrl");
                    // A failing query also produces a definite FALSE, so errors turn the switch
                    // off instead of falling back to config.
                    setting = Boolean.FALSE;
                }
                if (setting != null) {
                    LogUtils.debug("TransportStrategy");
                    z = setting;
                    break readSwitch;
                }
            }
            // Fall back to the remote config when the setting provider gives no answer
            String configValue = ConfigManager.getInstance().getConfig(ConfigKey.NBNET_DL_SWITCH);
            try {
                LoggingSetting.ensureLoaded();
            } catch (Throwable ignored) {
            }
            z = ConfigSwitch.isEnabled("", configValue, false);
            LogUtils.debug("TransportStrategy");
        }
        // Only the first computed value is cached. The method still recomputes and returns a fresh
        // z on every call, so downloadSwitch can differ from later results.
        if (downloadSwitch == null) {
            downloadSwitch = Boolean.valueOf(z);
            Logger.D("NBNetUtils", "getNBNetSwitch ret1=true" + ";ret2=" + z);
        }
        return z;
    }

    /**
     * Returns true when NBNet is forced globally, when url equals "mpaas_xiongantong", or when the
     * mmupgw.url meta-data is non-empty. Otherwise the upload switch decides.
     */
    public static boolean shouldUseNBNet(String url) {
        if (NetworkUtils2.isNBNetForced())
            return true;
        if (!"mpaas_xiongantong".equals(url)) {
            Boolean cachedForce = forceUpSwitch;
            boolean isForce;
            // The meta-data lookup runs only while forceUpSwitch is still null; after the first
            // call, the cached value is reused.
            if (cachedForce != null) {
                isForce = cachedForce;
            } else {
                // The mmupgw.url meta-data forces the upload channel onto NBNet
                String mm_url = null;
                try {
                    ApplicationInfo appInfo = AppUtils.getApplicationContext().getPackageManager()
                            .getApplicationInfo(AppUtils.getApplicationContext().getPackageName(), PackageManager.GET_META_DATA);
                    Bundle bundle = appInfo.metaData;
                    // A null metaData bundle makes getString throw. That exception is caught and
                    // logged, so the flag resolves to FALSE below.
                    mm_url = bundle.getString("mmupgw.url");
                    if (!TextUtils.isEmpty(mm_url)) {
                        forceUpSwitch = Boolean.TRUE;
                    }
                    Logger.D("NBNetUtils", "getForceNBNetUpSwitch mmupgwUrl=" + mm_url);
                } catch (Exception e) {
                    Logger.E("NBNetUtils", e, "getForceNBNetUpSwitch");
                }
                // An empty value or a failure resolves to FALSE, so the package-manager lookup is
                // not repeated.
                if (forceUpSwitch == null) {
                    forceUpSwitch = Boolean.FALSE;
                }
                isForce = forceUpSwitch;
            }
            // When the meta-data flag is set, this branch is skipped and control falls through to
            // return true.
            if (!isForce) {
                if (isNBNetUpSwitchOn()) {
                    ConvergeDomainConf conf = DomainConfHolder.conf;
                    new HashMap<>();
                    new HashMap<>();
                    new HashMap<>();
                    new HashMap<>();
                    new HashMap<>();
                    new HashMap<>();
                    new HashMap<>();
                    new HashMap<>();
                    new HashMap<>();
                    new HashMap<>();
                    return true;
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Uses the same two-stage lookup as isNBNetSwitchOn, but with the nbnet_up_switch URI and the
     * NBNET_UP_SWITCH config key, and keeps its first result in uploadSwitch.
     */
    public static boolean isNBNetUpSwitchOn() {
        ConvergeDomainConf conf = DomainConfHolder.conf;
        boolean z;
        readSwitch:
        {
            if (StringUtils2.isSettingEnabled(CommonUtils3.getAppContext())) {
                AftsConfigManager.getInstance();
                Context k = CommonUtils3.getAppContext();
                Boolean setting;
                try {
                    if (!AftsConfigManager.isSettingProviderAvailable(k)) {
                        LogUtils.debug("ReadSettingServerUrl");
                        setting = Boolean.FALSE;
                    } else {
                        String value = AftsConfigManager.querySetting(k,
                                "content://com.alipay.setting/nbnet_up_switch", null);
                        TextUtils.isEmpty(value);
                        LogUtils.debug("ReadSettingServerUrl");
                        if (value == null) {
                            setting = null;
                        } else {
                            // As with the download switch, only the exact string "1" enables it.
                            setting = TextUtils.equals(value, "1");
                        }
                    }
                } catch (Throwable e) {
                    StringOutlines.logException(e, new StringBuilder("isEnabledNbnetUpSwitch exception. "),
                            "ReadSettingServerUrl");
                    setting = Boolean.FALSE;
                }
                if (setting != null) {
                    LogUtils.debug("TransportStrategy");
                    z = setting;
                    break readSwitch;
                }
            }
            // Fall back to the remote config when the setting provider gives no answer
            String configValue = ConfigManager.getInstance().getConfig(ConfigKey.NBNET_UP_SWITCH);
            try {
                LoggingSetting.ensureLoaded();
            } catch (Throwable ignored) {
            }
            z = ConfigSwitch.isEnabled("", configValue, false);
            LogUtils.debug("TransportStrategy");
        }
        if (uploadSwitch == null) {
            uploadSwitch = Boolean.valueOf(z);
            Logger.D("NBNetUtils", "getNBNetUPSwitch ret1=true" + ";ret2=" + z);
        }
        return z;

    }

    /**
     * Does nothing beyond reading the download switch when that switch is off.
     */
    public static void copyFromShareStats() {
        boolean shouldUse = isNBNetSwitchOn();
        if (shouldUse) {
            ConvergeDomainConf conf = DomainConfHolder.conf;
            new HashMap<>();
            new HashMap<>();
            new HashMap<>();
            new HashMap<>();
            new HashMap<>();
            ShareStats stats = new ShareStats(3);
            stats.statsMap = new HashMap<>();
            stats.bizMap = new HashMap<>();
            HashMap targetStats = new HashMap<>();
            HashMap sourceStats = new HashMap<>();
            stats.taskMap = new HashMap<>();
            // Copy share stats to private stats
            synchronized (stats) {
                try {
                    targetStats.clear();
                    targetStats.putAll(sourceStats);
                } catch (Exception e) {
                    // Copy errors are logged and swallowed, so this step does not propagate
                    // exceptions.
                    Logger.P("NBNetBiz", "copyFromShareStats exp=" + e.toString());
                }
            }
            ConvergeDomainConf conf1 = DomainConfHolder.conf;
            new HashMap<>();
            new HashMap<>();
            new HashMap<>();
            new HashMap<>();
            new HashMap<>();
        }
    }

    /**
     * Both client getters ask NBNetFactory's default instance on every call; nothing is cached in
     * this class.
     */
    public static NBNetDownloadClient getDownloadClient2() {
        return NBNetFactory.getDefault().getDownloadClient();
    }

    public static NBNetUploadClient getUploadClient2() {
        return NBNetFactory.getDefault().getUploadClient();
    }
}
