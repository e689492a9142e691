/*
 * Gives an Executor that runs tasks on the context's main thread, through ContextCompat so it also
 * works on older API levels.
 */
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

public final class ContextUtil {
    private ContextUtil() {
    }

    public static Executor getMainExecutor(Context context) {
        return ContextCompat.getMainExecutor(context);
    }
}
