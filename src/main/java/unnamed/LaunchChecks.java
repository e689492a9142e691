package unnamed;

import android.app.Activity;

public final class LaunchChecks {
    private LaunchChecks() {
    }

    /**
     * Records the activity's state at the failed step: null, finishing or alive.
     */
    public static void checkActivity(BridgeSession session, Activity activity, String step) {
        String state = activity == null ? "null" : activity.isFinishing() ? "finishing" : "alive";
        BridgeLog.recordEvent(session, "biz", "ActivityCheck", step + "|" + state);
    }
}
