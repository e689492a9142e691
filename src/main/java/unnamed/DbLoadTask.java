/*
 * Loads fonts through FontLoader.loadSync on whatever thread calls it, with the mode chosen by
 * kind. Kind 0 expects requests to be a single FontRequest, wraps it in an unmodifiable
 * one-element list and lets any failure propagate out of call. Every other kind passes requests as
 * an ArrayList and turns any Throwable into a FontLoadResult with code -3.
 */
package unnamed;

import android.content.Context;

import androidx.core.provider.FontRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class DbLoadTask implements Callable {
    public final int kind;
    public final String key;
    public final Context context;
    public final Object requests;
    public final int flags;

    public DbLoadTask(String key, Context context, Object requests, int flags, int kind) {
        this.kind = kind;
        this.key = key;
        this.context = context;
        this.requests = requests;
        this.flags = flags;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        int flags = this.flags;
        Object requests = this.requests;
        Context context = this.context;
        String key = this.key;
        switch (kind) {
            case 0:
                // Throws ClassCastException when requests is not a FontRequest.
                Object[] requestArray = new Object[]{(FontRequest) requests};
                ArrayList list = new ArrayList(1);
                Object request = requestArray[0];
                // A null request throws a NullPointerException before loading starts.
                Objects.requireNonNull(request);
                list.add(request);
                return FontLoader.loadSync(key, context, Collections.unmodifiableList(list), flags);
            default:
                FontLoadResult result;
                try {
                    // The ArrayList cast is inside the try, so a wrong type also ends up as the -3
                    // result.
                    result = FontLoader.loadSync(key, context, (ArrayList) requests, flags);
                } catch (Throwable e) {
                    result = new FontLoadResult(-3);
                }
                return result;
        }
    }
}
