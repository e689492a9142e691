/*
 * Collects static helpers and an abstract value reader. Upload results are cached as JSON keyed by
 * md5 in UpCache and read back when local rapid upload is switched on in DjangoConf. Monitor
 * events pass through reportMonitorLog, which adds transport headers, maps the event type to a
 * group and submits the event. The pid and process name found along the way are kept in static
 * fields for later events. The Rect helpers score focus moves in one of four View directions. The
 * reader's typed getters throw unless a subclass overrides them, and its group and index calls
 * delegate to the abstract members.
 */
package unnamed;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alipay.xmedia.apmutils.config.DjangoConf;
import com.alipay.xmedia.apmutils.net.ConvergeDomainConf;
import com.alipay.xmedia.common.biz.log.Logger;

import java.util.HashMap;
import java.util.logging.Level;

public abstract class NetUtils {
    /**
     * Process name cached for MMTP headers. It is looked up again on each MMTP event while it is
     * still null or empty.
     */
    public static String processName;
    /**
     * -1 means the pid has not been read yet. It is read once, on the first MMTP event.
     */
    public static int pid = -1;

    /**
     * Writes the result as JSON under its md5 in UpCache, then trims the cache. It returns
     * silently when any condition fails or there is no cache instance.
     */
    public static void cacheUploadResult(UploadResult rsp, String md5) {
        // reads the shared converge-domain config before building DjangoConf
        ConvergeDomainConf convergeDomainConf = ConfigHolder.convergeDomainConf;
        DjangoConf djangoConf = new DjangoConf();
        // Every condition must hold: local rapid upload set to 1, StringUtils2.isEnabled(), a
        // non-empty md5, a successful rsp whose info has a non-empty second element, and an md5
        // that starts with info's first element. For example, info ("ab", "x") with md5 "ab12..."
        // is stored, while md5 "cd12..." stores nothing.
        if (djangoConf.useLocalRapidUpload == 1 && StringUtils2.isEnabled() && !TextUtils.isEmpty(md5) && rsp != null && rsp.isSuccess()
                && rsp.info != null && !TextUtils.isEmpty((String) rsp.info.second) && md5.startsWith((String) rsp.info.first)) {
            UpCache cache = UpCache.getInstance();
            if (cache != null) {
                UpCacheEntry entry = new UpCacheEntry();
                entry.md5 = md5;
                entry.json = JSON.toJSONString(rsp);
                // A failed write is logged and swallowed, and the trim below still runs with
                // localRapidMaxCount and localRapidTrimCount.
                try {
                    // 写入本地缓存
                    synchronized (UpCache.class) {
                        // Writes to the shared cache are serialised on the UpCache class lock.
                        cache.put(entry);
                    }
                } catch (Exception e) {
                    Logger.W("UpCacheHelper", "saveToLocal error, e: " + e + ", rsp: " + rsp + ", md5: " + md5);
                }
                // 清理缓存
                cache.trimTo(djangoConf.localRapidMaxCount, djangoConf.localRapidTrimCount);
            }
        }
    }

    /**
     * Prepares and submits one monitor event. If any Throwable is raised before the submit, it is
     * logged and the event is not submitted.
     */
    public static void reportMonitorLog(MonitorEvent event) {
        try {
            // Only when the white-list and upload-at-once values are both exactly "T" is the log
            // upload size set to 10 and the footprint fetched. A failure in that fetch is logged
            // and does not stop the event.
            if (TextUtils.equals(ConfigManager.getInstance().getValue(ConfigKey.WHITE_LIST_USER), "T")
                    && TextUtils.equals(ConfigManager.getInstance().getValue(ConfigKey.UPLOAD_ATONCE), "T")){
                ConfigManager.getInstance().setValue(ConfigKey.LOG_UPLOAD_SIZE, 10);
                try {
                    FootprintRecord footprint = (FootprintRecord) FootprintService.getInstance().getFootprint();
                }catch (Throwable e){
                    Log2.log(Level.WARNING,"[setUploadSizeOfFootprint] Exception: "+e.toString());
                }
            }

            addTransportHeaders(event);

            // group and category both receive the mapped type. So "TCP_STACK" yields "MMTP" for
            // each, and an unknown type yields "network".
            String group = mapMonitorType((String) event.type);
            event.group = group;
            String level = (String) event.level;
            if (TextUtils.equals(level, "DEBUG")) {
            } else if (TextUtils.equals(level, "INFO")) {
            } else if (TextUtils.equals(level, "FATAL")) {
            }
            event.category = group;
            BaseList.submit(event);
        } catch (Throwable t) { // NOSONAR
            LogUtils.logError("MonitorLoggerUtils");
        }
    }

    /**
     * int to byte[4]
     */
    public static byte[] intToBytes(int i) {
        // Big-endian: index 0 holds the top byte, so 0x01020304 gives {1, 2, 3, 4}. For negative
        // input, % can return a negative remainder. That remainder is still congruent to the
        // wanted byte modulo 256, so the byte cast keeps the right low eight bits; -1 gives four
        // 0xFF bytes.
        byte[] result = new byte[4];
        // 由高位到低位
        result[3] = (byte) (i % 256);
        result[2] = (byte) ((i >> 8) % 256);
        result[1] = (byte) ((i >> 16) % 256);
        result[0] = (byte) ((i >> 24) % 256);
        return result;
    }

    /**
     * Edits the event's params map in place. It handles two header groups: pid and process name
     * for MMTP events, then the LIBV value, whose rules depend on the USE_LIBV switch.
     */
    public static void addTransportHeaders(MonitorEvent event) {
        HashMap params = (HashMap) event.params;
        try {
            // The type match ignores case, so "mmtp" also gets headers. A null type throws here;
            // the Throwable is logged as a warning and LIBV handling still follows.
            if (((String) event.type).equalsIgnoreCase("MMTP")) {
                if (pid < 0) {
                    pid = android.os.Process.myPid();
                }
                if (TextUtils.isEmpty(processName)) {
                    processName = ProcessUtils.getProcessName(CommonUtils3.getApplicationContext());
                }
                String name = processName;
                // An empty lookup result is sent as "unknown" and is not cached, so the next MMTP
                // event looks it up again.
                String procName = TextUtils.isEmpty(name) ? "unknown" : name;
                params.put("pid", String.valueOf(pid));
                params.put("procname", procName);
            }
        } catch (Throwable t) {
            t.toString();
            LogUtils.logWarning("MonitorLoggerUtils");
        }

        // With USE_LIBV "T", LIBV goes through three steps in order. First a default or removal by
        // environment, then a version bump when RPC downgrade is disabled, then an override to
        // "100" when LA is "T".
        if (TextUtils.equals(ConfigManager.getInstance().getValue(ConfigKey.USE_LIBV), "T")) {
            // 自动给没有设置libv的环境，加上libv为40
            try {
                String libV = (String) params.get("LIBV");
                // Internal environments get "40" when LIBV is missing or empty. Elsewhere the
                // condition below is true only for a LIBV of exactly "40", which is then removed;
                // any other value is kept.
                if (Environment2.isInternal()) {
                    if (TextUtils.isEmpty(libV)) {
                        params.put("LIBV", "40");
                    }
                } else {
                    if (!(TextUtils.isEmpty(libV) == true || TextUtils.equals(libV, "40") == false)) {
                        params.remove("LIBV");
                    }
                }
            } catch (Throwable t) { // NOSONAR
                LogUtils.logError("MonitorLoggerUtils");
            }

            // 禁用RPC降级
            try {
                // LIBV is read again so that the default set above is included. With the switch on
                // (its default is true), "40" becomes "42", "41" becomes "43" and "45" becomes
                // "47"; other values stay. If reading the switch throws, it counts as off.
                // Example: internal environment, no LIBV, switch on gives "40", then "42".
                String libV = (String) params.get("LIBV");
                if (!TextUtils.isEmpty(libV)) {
                    boolean disableRpcDowngrade;
                    try {
                        disableRpcDowngrade = ConfigSwitch.isOn(ConfigKey.BIFROST_DISABLSE_RPC_DOWNGRADE, true);
                    } catch (Throwable e) {
                        LogUtils.logThrowable("TransportStrategy", e);
                        disableRpcDowngrade = false;
                    }
                    if (disableRpcDowngrade) {
                        if (TextUtils.equals("40", libV)) {
                            params.remove("LIBV");
                            params.put("LIBV", "42");
                        } else if (TextUtils.equals("41", libV)) {
                            params.remove("LIBV");
                            params.put("LIBV", "43");
                        } else if (TextUtils.equals("45", libV)) {
                            params.remove("LIBV");
                            params.put("LIBV", "47");
                        }
                    }
                }
            } catch (Throwable t) { // NOSONAR
                LogUtils.logError("MonitorLoggerUtils");
            }

            // An LA of "T" overrides whatever the steps above left, setting LIBV to "100".
            String encodeUseNative = (String) params.get("LA");
            if (encodeUseNative != null && encodeUseNative.equals("T")) {
                params.put("LIBV", "100");
            }
        } else {
            // Without USE_LIBV "T", LIBV is set to "100" when LA is "T" and is otherwise removed,
            // whatever value it had.
            String encodeUseNative = (String) params.get("LA");
            if (encodeUseNative != null && encodeUseNative.equals("T")) {
                params.put("LIBV", "100");
            } else {
                if (!TextUtils.isEmpty((String) params.get("LIBV"))) {
                    params.remove("LIBV");
                }
            }
        }
    }

    /**
     * Decides whether candidate should replace bestCandidate as the next focus target from source.
     * Only a candidate inside source's beam, paired with a bestCandidate outside it, can return
     * true. Every other pairing returns false at the end.
     */
    public static boolean isBetterCandidate(int direction, Rect source, Rect candidate, Rect bestCandidate) {
        boolean candidateInBeam = isInDirectionBeam(direction, source, candidate);
        if (!isInDirectionBeam(direction, source, bestCandidate) && candidateInBeam) {
            // the current best lies behind the source in this direction
            switch (direction) {
                case View.FOCUS_LEFT:
                    if (source.left < bestCandidate.right) {
                        return true;
                    }
                    break;
                case View.FOCUS_UP:
                    if (source.top < bestCandidate.bottom) {
                        return true;
                    }
                    break;
                case View.FOCUS_RIGHT:
                    if (source.right > bestCandidate.left) {
                        return true;
                    }
                    break;
                case View.FOCUS_DOWN:
                    if (source.bottom > bestCandidate.top) {
                        return true;
                    }
                    break;
                default:
                    DebugLog.warn("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                    return false;
            }
            // Left and right moves return true here. Up and down moves go on to compare the
            // candidate's gap with the distance to bestCandidate's far edge.
            if (direction != View.FOCUS_LEFT && direction != View.FOCUS_RIGHT) {
                int gap = getGapInDirection(direction, source, candidate);
                int farEdgeDistance;
                switch (direction) {
                    case View.FOCUS_LEFT:
                        farEdgeDistance = source.left - bestCandidate.left;
                        break;
                    case View.FOCUS_UP:
                        farEdgeDistance = source.top - bestCandidate.top;
                        break;
                    case View.FOCUS_RIGHT:
                        farEdgeDistance = bestCandidate.right - source.right;
                        break;
                    case View.FOCUS_DOWN:
                        farEdgeDistance = bestCandidate.bottom - source.bottom;
                        break;
                    default:
                        DebugLog.warn("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                        return false;
                }
                // The candidate loses when its gap is at least that distance, floored at 1.
                // Example for FOCUS_UP with source.top 100 and best bottom 50, top 20: a candidate
                // bottom of 80 gives gap 20, the distance is 80, and 20 < 80 keeps the candidate.
                if (gap >= Math.max(1, farEdgeDistance)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * True when dest overlaps source across the axis of motion: vertical spans for left and right,
     * horizontal spans for up and down. The bounds are inclusive, so source top 10 bottom 20 and
     * dest top 20 bottom 30 overlap for a left move.
     */
    public static boolean isInDirectionBeam(int direction, Rect source, Rect dest) {
        switch (direction) {
            case View.FOCUS_LEFT:
                // fall-through
            case View.FOCUS_RIGHT:
                return (dest.bottom >= source.top) && (dest.top <= source.bottom);
            case View.FOCUS_DOWN:
                // fall-through
            case View.FOCUS_UP:
                return (dest.right >= source.left) && (dest.left <= source.right);
            default:
                DebugLog.warn("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                return false;
        }
    }

    /**
     * True when dest lies further along the direction than source. Example: source left 100 right
     * 200 and dest left 50 right 150 give true for FOCUS_LEFT (200 > 150 and 100 > 50) and false
     * for FOCUS_RIGHT.
     */
    public static boolean isFurtherInDirection(int direction, Rect source, Rect dest) {
        switch (direction) {
            case View.FOCUS_LEFT:
                return (source.right > dest.right || source.left >= dest.right) && (source.left > dest.left);
            case View.FOCUS_RIGHT:
                return (source.left < dest.left || source.right <= dest.left) && (source.right < dest.right);
            case View.FOCUS_DOWN:
                return (source.top < dest.top || source.bottom <= dest.top) && (source.bottom < dest.bottom);
            case View.FOCUS_UP:
                return (source.bottom > dest.bottom || source.top >= dest.bottom) && (source.top > dest.top);
            default:
                DebugLog.warn("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                return false;
        }
    }

    /**
     * Always throws an IllegalArgumentException naming the key without a valid saved state.
     */
    public static final void throwMissingSavedState(String key) {
        throw new IllegalArgumentException(
                "No valid saved state was found for the key '" + key + "'. It may be missing, "
                        + "null, or not of the expected type. This can occur if the value was saved "
                        + "with a different type or if the saved state was modified unexpectedly.");
    }

    /**
     * Reads back what cacheUploadResult stored. It returns null when local rapid upload is not 1,
     * the md5 is empty, no entry exists, the entry's JSON is empty, or parsing fails (the failure
     * is logged).
     */
    public static UploadResult loadCachedUploadResult(String md5) {
        UploadResult ret = null;
        ConvergeDomainConf convergeDomainConf = ConfigHolder.convergeDomainConf;
        DjangoConf djangoConf = new DjangoConf();
        if (djangoConf.useLocalRapidUpload == 1 && !TextUtils.isEmpty(md5)) {
            UpCacheEntry entry = UpCache.getInstance().get(md5);
            if (entry != null && !TextUtils.isEmpty(entry.json)) {
                try {
                    ret = JSON.parseObject(entry.json, UploadResult.class);
                    Logger.D("UpCacheHelper", "loadExistsResult success: " + ret);
                } catch (Exception e) {
                    Logger.W("UpCacheHelper", "loadExistsResult error, " + e + ", md5: " + md5
                            + ", clazz: " + UploadResult.class);
                }
            }
        }
        return ret;
    }

    /**
     * Orders nulls first. The same reference, including two nulls, gives 0; a null first argument
     * gives -1 and a null second argument gives 1. Otherwise obj1.compareTo(obj2) decides, so
     * compareNullable(null, "a") is -1.
     */
    public static int compareNullable(Comparable obj1, Comparable obj2) {
        if (obj1 == obj2) {
            return 0;
        }
        if (obj1 == null) {
            return -1;
        }
        if (obj2 == null) {
            return 1;
        }
        return obj1.compareTo(obj2);
    }

    /**
     * Maps an event type to its monitor group by exact, case-sensitive match. A null or unlisted
     * type, such as "mmtp", gives "network". Example: "DJG" and "RSRC" both give "MASS", and "H5"
     * gives "NETWORKH5".
     */
    public static String mapMonitorType(String type) {
        try {
            if (TextUtils.equals(type, "RPC")) {
                return "RPC";
            } else if (TextUtils.equals(type, "MMTP")
                    || TextUtils.equals(type, "TCP_STACK")) {
                return "MMTP";
            } else if (TextUtils.equals(type, "MASS")
                    || TextUtils.equals(type, "DJG")
                    || TextUtils.equals(type, "RSRC")) {
                return "MASS";
            } else if (TextUtils.equals(type, "H5")) {
                return "NETWORKH5";
            } else if (TextUtils.equals(type, "HTTPDNS")
                    || TextUtils.equals(type, "SignalState")
                    || TextUtils.equals(type, "NetDiago")
                    || TextUtils.equals(type, "TunnelChange")
                    || TextUtils.equals(type, "NETQOS")
                    || TextUtils.equals(type, "NetChange")) {
                return "MISC";
            } else if (TextUtils.equals(type, "LOG")) {
                return "mdaplog";
            } else {
                return "network";
            }
        } catch (Throwable t) {
            t.toString();
            LogUtils.logWarning("MonitorLoggerUtils");
        }
        return "network";
    }

    /**
     * Distance from source's leading edge to dest's facing edge in the direction, clamped at 0
     * when they touch or overlap. Example for FOCUS_RIGHT: source.right 100 and dest.left 130 give
     * 30, while dest.left 90 gives 0. An unknown direction logs and gives 0.
     */
    public static int getGapInDirection(int direction, Rect source, Rect dest) {
        int ret;
        switch (direction) {
            case View.FOCUS_LEFT:
                ret = source.left - dest.right;
                return Math.max(0, ret);
            case View.FOCUS_RIGHT:
                ret = dest.left - source.right;
                return Math.max(0, ret);
            case View.FOCUS_DOWN:
                ret = dest.top - source.bottom;
                return Math.max(0, ret);
            case View.FOCUS_UP:
                ret = source.top - dest.bottom;
                return Math.max(0, ret);
            default:
                DebugLog.warn("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                return 0;
        }
    }

    /**
     * Absolute distance between the centres across the axis of motion, using integer halves.
     * Example for FOCUS_LEFT: source top 0 height 10 has centre 5, and dest top 20 height 7 has
     * centre 23, giving 18.
     */
    public static int getCenterOffset(int direction, Rect source, Rect dest) {
        int ret;
        switch (direction) {
            case View.FOCUS_LEFT:
                // fall-through
            case View.FOCUS_RIGHT:
                ret = source.top + source.height() / 2 - (dest.top + dest.height() / 2);
                return Math.abs(ret);
            case View.FOCUS_DOWN:
                // fall-through
            case View.FOCUS_UP:
                ret = source.left + source.width() / 2 - (dest.left + dest.width() / 2);
                return Math.abs(ret);
            default:
                DebugLog.warn("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                return 0;
        }
    }

    /**
     * Supplied by subclasses; getRegistry returns it unchanged.
     */
    public abstract IpRankStorage getDescriptor();

    /**
     * Supplied by subclasses; nextIndex delegates here with the same descriptor.
     */
    public abstract int decodeIndex(ElementType descriptor);

    public boolean isNullable() {
        return true;
    }

    /**
     * getClass() throws NullPointerException on a null descriptor. Otherwise the reader returns
     * itself unchanged, which beginGroup relies on.
     */
    public NetUtils setDescriptor(ElementType descriptor) {
        descriptor.getClass();
        return this;
    }

    /**
     * visitor.getClass() rejects null with NullPointerException. The visitor then builds the value
     * from this reader; readValue goes through here.
     */
    public Object accept(DataBinder visitor) {
        visitor.getClass();
        return visitor.create(this);
    }

    /**
     * Base behaviour of every typed getter below. It throws InvalidArgumentException with a
     * message naming this reader's class, so a subclass must override each type it supports.
     */
    public void failUntyped() {
        throw new InvalidArgumentException(Reflections.createClass(this.getClass()) + " can't retrieve untyped values");
    }

    public boolean getBoolean() {
        // failUntyped always throws. The throw null that follows only ends the method without a
        // return value.
        failUntyped();
        throw null;
    }

    public byte getByte() {
        failUntyped();
        throw null;
    }

    public char getChar() {
        failUntyped();
        throw null;
    }

    public short getShort() {
        failUntyped();
        throw null;
    }

    public int getInt() {
        failUntyped();
        throw null;
    }

    public long getLong() {
        failUntyped();
        throw null;
    }

    public float getFloat() {
        failUntyped();
        throw null;
    }

    public double getDouble() {
        failUntyped();
        throw null;
    }

    public String getString() {
        failUntyped();
        throw null;
    }

    public double decodeDouble() {
        // decodeDouble and decodeFloat forward to the typed getters, so they also throw unless
        // those are overridden.
        return getDouble();
    }

    public float decodeFloat() {
        return getFloat();
    }

    /**
     * Always throws, naming the key that holds no value.
     */
    public static final void throwMissingKey(String key) {
        throwMissingSavedState(key);
    }

    public NetUtils beginGroup(ElementType descriptor) {
        return setDescriptor(descriptor);
    }

    /**
     * Ends what beginGroup began; the formats here have nothing to read at a group's end.
     */
    public void endGroup(ElementType descriptor) {
    }

    public int nextIndex(ElementType descriptor) {
        return decodeIndex(descriptor);
    }

    public String readString() {
        // Throws through getString unless a subclass overrides either method.
        return getString();
    }

    public Object readValue(DataBinder serializer) {
        return accept(serializer);
    }

    public IpRankStorage getRegistry() {
        return getDescriptor();
    }

    /**
     * Adds the transport headers (pid, process name, LIBV) to the event.
     */
    public static void enrich(MonitorEvent event) {
        addTransportHeaders(event);
    }

    /**
     * The monitor type of a performance record's subtype (mapMonitorType).
     */
    public static String getBoolean(String type) {
        return mapMonitorType(type);
    }
}
