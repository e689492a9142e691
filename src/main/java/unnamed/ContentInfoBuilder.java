/*
 * Plays two roles, depending on how an instance is used. As a ContentInfoCompat-style value it
 * holds a clip, source, flags, link URI and extras; build produces one from a builder through the
 * validating copy constructor, and toString describes it. The static helpers gather signal-monitor
 * data: getCellInfo and getWifiInfo return the cell location and the Wi-Fi connection as text, and
 * reportSignalState packs such strings with the QoS level into a SignalState event for upload.
 * startSignalThread reuses the extras field to hold a lazily started HandlerThread and posts an
 * IndexedTask to it.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;
import android.view.ContentInfo;

import java.util.HashMap;

public final class ContentInfoBuilder implements RequestBuilder2, Label {
    public static ContentInfoBuilder sharedInstance;
    /**
     * Selects toString behaviour: 1 gives the ContentInfoCompat description, and any other value
     * falls back to Object.toString; the copy constructor always sets 1.
     */
    public final int mode;
    /**
     * Holds a ClipData; getClip, toString and the copy constructor cast it, so any other type
     * fails there with ClassCastException.
     */
    public Object clip;
    /**
     * Holds either a Bundle (setExtras, copy constructor) or the HandlerThread from
     * startSignalThread, so the casts elsewhere must match how this instance is used.
     */
    public Object extras;
    /**
     * The copy constructor accepts only bit 1 here, while setFlags2 stores any value as given.
     */
    public int flags;
    public Object linkUri;
    public static long lastSignalTime = 0;
    /**
     * Source code, accepted by the copy constructor only in the range 0 to 5, each of which
     * toString maps to a name.
     */
    public int source;

    public ContentInfoBuilder(int mode) {
        this.mode = mode;
    }

    /**
     * Builds a validated snapshot with mode 1: the clip must be non-null, the source must be in
     * range and the flags may only use bit 1.
     */
    public ContentInfoBuilder(ContentInfoBuilder original) {
        this.mode = 1;
        ClipData originalClip = (ClipData) original.clip;
        // getClass() throws NullPointerException for a null clip before any field is assigned.
        originalClip.getClass();
        this.clip = originalClip;
        int originalSource = original.source;
        ArgChecks.checkInRange(originalSource, 0, 5, "source");
        this.source = originalSource;
        int originalFlags = original.flags;
        // Masking with 1 leaves the value unchanged only when no other bit is set: flags 3 gives 3
        // & 1 = 1, which differs from 3 and throws, while 0 or 1 pass.
        if ((originalFlags & 1) != originalFlags) {
            throw new IllegalArgumentException("Requested flags 0x" + Integer.toHexString(originalFlags) + ", but only 0x"
                    + Integer.toHexString(1) + " are allowed");
        }
        this.flags = originalFlags;
        // These casts require linkUri to be a Uri and extras a Bundle; an original whose extras
        // holds a HandlerThread throws ClassCastException here.
        this.linkUri = (Uri) original.linkUri;
        this.extras = (Bundle) original.extras;
    }

    /**
     * Builds a MISC/INFO SignalState event from the non-empty argument strings plus the current
     * QoS level, then hands it to MonitorUploader.
     */
    public static void reportSignalState(String signal, String otherSignal, String cell) {
        MonitorEvent monitorDataItem = new MonitorEvent(2);
        monitorDataItem.type = "MISC";
        monitorDataItem.name = "SignalState";
        monitorDataItem.eventId = BundleKeys.eventIdFor("SignalState");
        monitorDataItem.level = "INFO";
        if (!TextUtils.isEmpty(cell)) {
            ((HashMap) monitorDataItem.values).put("CELL", cell);
        }
        if (!TextUtils.isEmpty(signal)) {
            ((HashMap) monitorDataItem.values).put("SIGNAL", signal);
        }
        // Both signal arguments use the SIGNAL key, so a non-empty otherSignal replaces signal.
        if (!TextUtils.isEmpty(otherSignal)) {
            ((HashMap) monitorDataItem.values).put("SIGNAL", otherSignal);
        }
        // QOS is always added, as the decimal string of the QoS service level.
        int level = QosService.getInstance().getLevel();
        ((HashMap) monitorDataItem.values).put("QOS", String.valueOf(level));
        monitorDataItem.toString();
        LogUtils.debug("SSMonitor");
        MonitorUploader.upload(monitorDataItem);
    }

    /**
     * Returns the cell location as text, or an empty string when none is available or any step
     * throws.
     */
    public static String getCellInfo() {
        DefaultNetTelephonyManager defaultNetTelephonyManager = null;
        try {
            // Creates the telephony wrapper once and caches it in UtdidManager, so later calls
            // reuse the same TelephonyManager.
            if (UtdidManager.telephonyWrapper == null) {
                defaultNetTelephonyManager = new DefaultNetTelephonyManager(0);
                defaultNetTelephonyManager.telephonyManager =
                        (TelephonyManager) CommonUtils3.getApplicationContext().getSystemService("phone");
                UtdidManager.telephonyWrapper = defaultNetTelephonyManager;
            } else {
                defaultNetTelephonyManager = UtdidManager.telephonyWrapper;
            }
            CellLocation cellLocation = null;
            boolean enabled = false;
            // A failure in DataConverter.init or ProviderGuard.isEnabled is swallowed and leaves
            // enabled false, so the lookup below still runs.
            try {
                DataConverter.init();
                enabled = ProviderGuard.isEnabled();
            } catch (Throwable ignored) {
            }
            // The location is read only when the guard is off and ACCESS_FINE_LOCATION is granted
            // (checkSelfPermission returns 0, PERMISSION_GRANTED).
            if (!enabled) {
                try {
                    if (PermissionHelper.checkSelfPermission(CommonUtils3.getApplicationContext(), "android.permission.ACCESS_FINE_LOCATION") == 0) {
                        cellLocation = ((TelephonyManager) defaultNetTelephonyManager.telephonyManager).getCellLocation();
                    }
                } catch (Throwable error) {
                    error.toString();
                    LogUtils.error("DefaultNetTelephonyManager");
                }
            }
            // Null here covers an enabled guard, a missing permission, a failed lookup, or no
            // location from the platform.
            if (cellLocation == null) {
                LogUtils.warn("SSMonitor", "getCellInfo. cellLocation is null.");
                return "";
            } else if (cellLocation instanceof CdmaCellLocation) {
                CdmaCellLocation cdmaCellLocation = (CdmaCellLocation) cellLocation;
                cdmaCellLocation.toString();
                LogUtils.debug("SSMonitor");
                return cdmaCellLocation.toString();
            } else {
                GsmCellLocation gsmCellLocation = (GsmCellLocation) cellLocation;
                gsmCellLocation.toString();
                LogUtils.debug("SSMonitor");
                return gsmCellLocation.toString();
            }
        } catch (Throwable failure) {
            failure.toString();
            LogUtils.error("SSMonitor");
            return "";
        }
    }

    /**
     * Describes the current Wi-Fi connection as SSID_BSSID_level, where level is the RSSI bucketed
     * into 0 to 4, or returns "0" when there is no info or anything throws.
     */
    public static String getWifiInfo() {
        try {
            // Double-checked lazy creation of the WifiHelper singleton under the class lock.
            if (WifiHelper.instance == null) {
                synchronized (WifiHelper.class) {
                    if (WifiHelper.instance == null) {
                        WifiHelper.instance = new WifiHelper();
                    }
                }
            }
            WifiInfo currentInfo = WifiHelper.currentInfo();
            if (currentInfo != null) {
                int calculateSignalLevel = WifiManager.calculateSignalLevel(currentInfo.getRssi(), 5);
                currentInfo.toString();
                LogUtils.debug("SSMonitor");
                // For example, a connection whose RSSI falls into bucket 3 ends the string with
                // "_3".
                return currentInfo.getSSID() + "_" + currentInfo.getBSSID() + "_" + calculateSignalLevel;
            }
            return "0";
        } catch (Throwable ignored) {
            LogUtils.exception("SSMonitor");
            return "0";
        }
    }

    @Override
    public ClipData getClip() {
        return (ClipData) this.clip;
    }

    @Override
    public void setUri(Uri uri) {
        this.linkUri = uri;
    }

    /**
     * Wraps a validated copy, so reassigning the builder's fields later leaves the built value
     * unchanged; an invalid source or invalid flags throw here.
     */
    @Override
    public NamedWrapper build() {
        return new NamedWrapper(new ContentInfoBuilder(this));
    }

    @Override
    public void setFlags2(int newFlags) {
        this.flags = newFlags;
    }

    @Override
    public int getFlags() {
        return this.flags;
    }

    @Override
    public ContentInfo getContentInfo() {
        return null;
    }

    /**
     * Starts SignalThread at most once per instance and posts IndexedTask(this, 24) to its looper.
     * Returns true only for the call that started the thread, and false when a thread already
     * exists or anything throws.
     */
    public boolean startSignalThread() {
        try {
            LogUtils.debug("SSMonitor");
            // The read outside the lock skips locking once the thread exists, and the recheck
            // inside the lock stops two callers from both starting a thread.
            if ((HandlerThread) this.extras == null) {
                synchronized (this) {
                    if ((HandlerThread) this.extras != null) {
                        LogUtils.debug("SSMonitor");
                        return false;
                    }
                    Thread thread = new HandlerThread("SignalThread");
                    this.extras = thread;
                    thread.start();
                }
                // HandlerThread.getLooper blocks until the started thread has prepared its looper,
                // so the handler is built on a ready looper.
                new Handler(((HandlerThread) this.extras).getLooper()).post(new IndexedTask(this, 24));
                return true;
            }
            LogUtils.debug("SSMonitor");
            return false;
        } catch (Throwable error) {
            error.toString();
            LogUtils.error("SSMonitor");
            return false;
        }
    }

    @Override
    public int getSource() {
        return this.source;
    }

    @Override
    public void setExtras(Bundle bundle) {
        this.extras = bundle;
    }

    /**
     * In mode 1 this prints the clip description, the source name, the flags, only the length of
     * the link URI, and whether extras are present.
     */
    @Override
    public String toString() {
        switch (this.mode) {
            case 1: {
                String str;
                Uri uri = (Uri) this.linkUri;
                StringBuilder sb = new StringBuilder();
                sb.append("ContentInfoCompat{clip=");
                sb.append(((ClipData) this.clip).getDescription());
                sb.append(", source=");
                int sourceValue = this.source;
                // Sources 0 to 5 map to SOURCE_* names; any other value prints as its number, for
                // example 7 gives "7".
                if (sourceValue != 0) {
                    if (sourceValue != 1) {
                        if (sourceValue != 2) {
                            if (sourceValue != 3) {
                                if (sourceValue != 4) {
                                    if (sourceValue != 5) {
                                        str = String.valueOf(sourceValue);
                                    } else {
                                        str = "SOURCE_PROCESS_TEXT";
                                    }
                                } else {
                                    str = "SOURCE_AUTOFILL";
                                }
                            } else {
                                str = "SOURCE_DRAG_AND_DROP";
                            }
                        } else {
                            str = "SOURCE_INPUT_METHOD";
                        }
                    } else {
                        str = "SOURCE_CLIPBOARD";
                    }
                } else {
                    str = "SOURCE_APP";
                }
                sb.append(str);
                sb.append(", flags=");
                int flagsValue = this.flags;
                // Bit 1 prints FLAG_CONVERT_TO_PLAIN_TEXT even when other bits are set, so 3 still
                // prints the name, while 2 prints "2".
                sb.append((flagsValue & 1) != 0 ? "FLAG_CONVERT_TO_PLAIN_TEXT" : String.valueOf(flagsValue));
                String uriPart = "";
                if (uri != null) {
                    // Only the URI length appears, for example a 20-character URI gives ",
                    // hasLinkUri(20)".
                    uriPart = ", hasLinkUri(" + uri.toString().length() + ")";
                }
                sb.append(uriPart);
                // The extras marker is chosen by null-checking extras after a Bundle cast, so
                // extras holding a HandlerThread would throw here.
                return StringUtils3.join(sb, (Bundle) this.extras != null ? ", hasExtras" : "", "}");
            }
            default:
                // Any mode other than 1 falls back to Object's default text.
                return super.toString();
        }
    }
}
