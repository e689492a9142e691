package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * A Handler for the owner on the given looper; kind tells the owners apart.
 */
public final class MessageHandler extends Handler {
    public final Object owner;
    public final int kind;

    public MessageHandler(Object owner, Looper looper, int kind) {
        super(looper);
        this.owner = owner;
        this.kind = kind;
    }
}
