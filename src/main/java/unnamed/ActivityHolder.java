package unnamed;

import android.app.Activity;

public final class ActivityHolder {
    public final Activity activity;
    public final LayoutConsumer delegate;
    public WindowLayoutInfo controller;

    /**
     * controller is not set here and stays null until assigned.
     */
    public ActivityHolder(Activity activity, CallbackExecutor executor, LayoutConsumer callback) {
        this.activity = activity;
        this.delegate = callback;
    }

}
