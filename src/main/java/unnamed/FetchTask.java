/*
 * A Callable whose result is whatever the AppHolder2 singleton reports as its apdid; the four
 * constructor values are stored, but call does not read them.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

// Fetches the device token (apdid) for the device record; "" until one is known.
public final class FetchTask implements Callable<String> {
    public final ExceptionContext exceptionContext;
    public final Context context;
    public final String savedId;
    public final String deviceId;

    public FetchTask(ExceptionContext exceptionContext, Context context, String savedId, String deviceId) {
        this.exceptionContext = exceptionContext;
        this.context = context;
        this.savedId = savedId;
        this.deviceId = deviceId;
    }

    @Override
    public String call() {
        // Each call asks the singleton again; nothing is cached here.
        return AppHolder2.getInstance().getApdid();
    }
}
