/*
 * Lazily creates one shared registry bound to the application context, or to the given context
 * when that is null. It registers receivers through ContextCompat as not exported, so other apps
 * cannot send broadcasts to them.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

/**
 * Registers the framework's in-app broadcast receivers with the application context.
 */
public final class ReceiverRegistry {
    private static ReceiverRegistry instance;
    public final Context context;

    private ReceiverRegistry(Context context) {
        this.context = context;
    }

    /**
     * The shared registry; null without a context.
     */
    public static synchronized ReceiverRegistry getInstance(Context context) {
        // A null context before the first creation returns null; once created, later calls ignore
        // the context they pass.
        if (instance == null && context != null) {
            instance = new ReceiverRegistry(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public void register(BroadcastReceiver receiver, IntentFilter filter) {
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }
}
