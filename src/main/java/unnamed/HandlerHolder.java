package unnamed;

import android.os.Handler;

// The handler that a camera device's callbacks run on.
public final class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
