/*
 * Holds an activity and the consumer given at construction; the executor argument is not kept, and
 * controller starts null because the constructor never sets it.
 */
package unnamed;

import android.app.Activity;

import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

public final class ActivityHolder {
    public final Activity activity;
    public final Consumer delegate;
    public WindowLayoutInfo controller;

    public ActivityHolder(Activity activity, Executor executor, Consumer callback) {
        this.activity = activity;
        this.delegate = callback;
    }

}
