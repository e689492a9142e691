/*
 * Handles a map of three switch configuration strings, but only when mode is 0. It parses each
 * string as JSON and has Base64Alphabet.collectSwitches gather them, tagged stl1, stl2 and
 * stl_quic, into one ordered map. The joined entries are reported as a "SWITCH" monitor event. It
 * then stores the non-empty raw strings in SwitchConfigStore, derives a readConfigFromDB flag from
 * the "dbss" field, and passes the same map on to MonitorLog's shared observable. A null or
 * non-Map argument is only logged as a warning.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONObject;

public final class NetworkSwitchObserver implements Observer {
    public final int mode;

    public NetworkSwitchObserver(int i) {
        this.mode = i;
    }

    private final void ignoreUpdate(Observable observable, Object obj) {
    }

    @Override
    public final void update(Observable o, Object arg) {
        // Any mode other than 0 returns here without reading the argument.
        switch (this.mode) {
            case 0:
                break;
            default:
                return;
        }
        // A null or non-Map argument skips everything and reaches the warning at the end.
        if (arg != null && (arg instanceof Map)) {
            Map readTo = (Map) arg;
            String str = (String) readTo.get("netsdk_normal_switch");
            String str2 = (String) readTo.get("android_network_core");
            String str3 = (String) readTo.get("ant_network_quic");
            // The android_network_core string is parsed first and tagged stl1, and
            // netsdk_normal_switch is tagged stl2, so their entries appear in that order in the
            // map.
            JSONObject parseJson = WorkUtils.parseJson(str2);
            JSONObject parseJson2 = WorkUtils.parseJson(str);
            JSONObject parseJson3 = WorkUtils.parseJson(str3);
            // A LinkedHashMap keeps insertion order, so the joined id lists entries in the order
            // they were collected.
            LinkedHashMap<String, String> stlSwitchMap = new LinkedHashMap<>(3);
            Base64Alphabet.collectSwitches(parseJson, stlSwitchMap, "stl1");
            Base64Alphabet.collectSwitches(parseJson2, stlSwitchMap, "stl2");
            Base64Alphabet.collectSwitches(parseJson3, stlSwitchMap, "stl_quic");
            if (!stlSwitchMap.isEmpty()) {
                Context applicationContext = CommonUtils3.getApplicationContext();
                if (stlSwitchMap.isEmpty()) {
                    LogCatUtil.debug("SwitchMonitorLogUtil", "monitorLog.  switchIdMap is empty");
                } else {
                    StringBuilder sb = new StringBuilder();
                    for (Map.Entry<String, String> entry : stlSwitchMap.entrySet()) {
                        String key = entry.getKey();
                        String value = entry.getValue();
                        // An entry with an empty key or value is logged and left out of the id.
                        if (StringUtils2.isEmpty(key) || StringUtils2.isEmpty(value)) {
                            LogCatUtil.debug("SwitchMonitorLogUtil", "buildSwitchId.  stlKey:" + key + "，stlValue:" + value);
                        } else {
                            // Each kept entry adds "|key_value", so entries a=1 and b=2 build
                            // "|a_1|b_2", which becomes "a_1|b_2" once the leading separator is
                            // dropped below.
                            StringUtils3.appendAll(sb, "|", key, "_", value);
                        }
                    }
                    // deleteCharAt(0) removes the leading '|'; an empty builder gives "".
                    String sb2 = sb.length() > 0 ? sb.deleteCharAt(0).toString() : "";
                    String switchId = sb2;
                    if (StringUtils2.isEmpty(switchId)) {
                        LogCatUtil.debug("SwitchMonitorLogUtil", "monitorLog.  switchId is empty");
                    } else if (applicationContext == null) {
                        LogCatUtil.debug("SwitchMonitorLogUtil", "monitorLog. context is null");
                    } else if (StringUtils2.isEmpty("recv")) {
                        LogCatUtil.debug("SwitchMonitorLogUtil", "monitorLog. subType is empty");
                    } else {
                        if (StringUtils2.isEmpty(switchId)) {
                            LogCatUtil.debug("SwitchMonitorLogUtil", "monitorLog. switchId is empty");
                        } else if (StringUtils2.isEmpty("rpc")) {
                            LogCatUtil.debug("SwitchMonitorLogUtil", "monitorLog. source is empty");
                        } else {
                            try {
                                // The event is built with module and scope "network", type
                                // "SWITCH", level "INFO" and subType "recv"; its extras carry
                                // switch_id, proc and source "rpc", and the casts assume extras is
                                // a HashMap.
                                MonitorEvent monitorEvent = new MonitorEvent(2);
                                monitorEvent.module = "network";
                                monitorEvent.eventType = "SWITCH";
                                monitorEvent.scope = "network";
                                monitorEvent.level = "INFO";
                                monitorEvent.subType = "recv";
                                ((HashMap) monitorEvent.extras).put("switch_id", switchId);
                                // Sub-process name after ':' in the process name, "main" otherwise
                                String proc = "main";
                                // proc is the part after ':' in the process name, so "app:push"
                                // gives "push". A name without ':', an empty name, or a failure to
                                // read it keeps "main".
                                try {
                                    String processName = StringUtils2.getProcessName(applicationContext);
                                    if (!StringUtils2.isEmpty(processName)) {
                                        String[] parts = processName.split(":");
                                        if (parts.length >= 2) {
                                            proc = parts[1];
                                        }
                                    }
                                } catch (Throwable e) {
                                    LogCatUtil.error("MiscUtils");
                                }
                                ((HashMap) monitorEvent.extras).put("proc", proc);
                                ((HashMap) monitorEvent.extras).put("source", "rpc");
                                // The event is logged under the tag "SWITCH_PERF" and handed to
                                // BaseList.report. Anything thrown while building or reporting it
                                // is logged and swallowed, so the config stores below still run.
                                String perfTag = monitorEvent.eventType + "_PERF";
                                monitorEvent.toString();
                                LogCatUtil.info(perfTag);
                                BaseList.report(monitorEvent);
                            } catch (Throwable unused) {
                                LogCatUtil.error("SwitchMonitorLogUtil");
                            }
                        }
                    }
                }
            }
            // The raw strings are stored under their own keys, skipping null or empty ones;
            // keySwitchSrc is set to "rpc" only if at least one was stored.
            HashMap<String, String> configMap = new HashMap<>(3);
            configMap.put("netsdk_normal_switch", str);
            configMap.put("android_network_core", str2);
            configMap.put("ant_network_quic", str3);
            boolean stored = false;
            for (Map.Entry<String, String> entry2 : configMap.entrySet()) {
                String key2 = entry2.getKey();
                String value2 = entry2.getValue();
                if (!StringUtils2.isEmpty(key2) && !StringUtils2.isEmpty(value2)) {
                    SwitchConfigStore.getInstance().setValue(key2, value2);
                    stored = true;
                }
            }
            if (stored) {
                SwitchConfigStore.getInstance().setValue("keySwitchSrc", "rpc");
            }
            // A "dbss" value of "-1" forces readConfigFromDB to false. Any other non-empty value
            // is checked with ConfigSwitch.isInGrayscale, defaulting to false, and the result is
            // stored as "true" or "false". A missing or empty dbss leaves the stored flag as it
            // was.
            if (parseJson2 != null) {
                String optString = parseJson2.optString("dbss");
                if (!StringUtils2.isEmpty(optString)) {
                    boolean readFromDb;
                    if (TextUtils.equals(optString, "-1")) {
                        readFromDb = false;
                    } else {
                        try {
                            // The result of this call is discarded, and anything it throws is
                            // ignored.
                            VectorMath.getInstance();
                        } catch (Throwable unused2) {
                            // ignored
                        }
                        readFromDb = ConfigSwitch.isInGrayscale("", optString, false);
                    }
                    SwitchConfigStore.getInstance().setValue("readConfigFromDB", String.valueOf(readFromDb));
                    "processSwitchOfSwitch. grayscaleUtdid readConfigFromDB:".concat(String.valueOf(readFromDb));
                    LogCatUtil.info("NwSharedSwitchUtil");
                }
            }
            // The shared observable is created on first use and then receives the original map
            // unchanged.
            if (MonitorLog.observable == null) {
                MonitorLog.observable = new ConfigObservable(2);
            }
            MonitorLog.observable.notifyObservers(readTo);
            return;
        }
        LogCatUtil.warn("NwSharedSwitchUtil");
    }
}
