package unnamed;

import android.app.Activity;

/**
 * An activity start of a payment session: the activity to start from (or null to use the
 * session's context) and why it failed.
 */
public final class LaunchRequest {
    public Activity activity;
    public BridgeSession session;
    public volatile String failureReason;
}
