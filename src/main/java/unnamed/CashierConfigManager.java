package unnamed;

/**
 * The cashier's switches; enabled picks the way statistics are sent.
 */
public final class CashierConfigManager {
    private static CashierConfigManager instance;
    public boolean enabled;

    public static synchronized CashierConfigManager getInstance() {
        if (instance == null) {
            instance = new CashierConfigManager();
        }
        return instance;
    }

    public org.json.JSONObject config = new org.json.JSONObject();

    /**
     * Takes the dynamic config received (JSON text); text that does not parse is logged and
     * dropped.
     */
    public static void updateConfig(CashierConfigManager manager, BridgeSession session, String content) {
        if (content == null || content.isEmpty()) {
            return;
        }
        try {
            org.json.JSONObject json = new org.json.JSONObject(content);
            synchronized (manager) {
                manager.config = json;
                manager.enabled = json.optBoolean("enabled", manager.enabled);
            }
        } catch (org.json.JSONException e) {
            BridgeLog.reportError(session, "biz", "CfgParseEx", e);
        }
    }

    public synchronized org.json.JSONObject toJson() throws org.json.JSONException {
        org.json.JSONObject json = new org.json.JSONObject(config.toString());
        json.put("enabled", enabled);
        return json;
    }
}
