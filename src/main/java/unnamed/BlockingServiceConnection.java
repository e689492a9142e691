/*
 * Hands the binder from Android's connection callback to a thread that waits for it, through a
 * blocking queue. onServiceConnected queues the binder, and awaitBinder takes it, waiting at most
 * 5 seconds. Both kind values behave the same way.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class BlockingServiceConnection implements ServiceConnection {
    public final int kind;

    public BlockingServiceConnection(int i) {
        this.kind = i;
        switch (i) {
            case 1:
                this.bound = false;
                this.binders = new LinkedBlockingQueue();
                return;
            default:
                this.bound = false;
                this.binders = new LinkedBlockingQueue();
                return;
        }
    }

    /**
     * Set by the first awaitBinder call. Any later call throws IllegalStateException, so each
     * connection is awaited once.
     */
    public boolean bound;

    public final LinkedBlockingQueue binders;

    public final IBinder awaitBinder() throws InterruptedException {
        switch (this.kind) {
            case 0:
                if (!this.bound) {
                    this.bound = true;
                    // poll returns null when no binder is queued within 5 seconds.
                    return (IBinder) this.binders.poll(5, TimeUnit.SECONDS);
                }
                throw new IllegalStateException();
            default:
                if (!this.bound) {
                    this.bound = true;
                    return (IBinder) this.binders.poll(5, TimeUnit.SECONDS);
                }
                throw new IllegalStateException();
        }
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        int i = this.kind;
        switch (i) {
            case 0:
                try {
                    // The queue was built without a capacity, so put does not wait for room. An
                    // interrupt is caught and ignored.
                    this.binders.put(iBinder);
                } catch (InterruptedException unused) {
                }
                return;
            default:
                try {
                    this.binders.put(iBinder);
                } catch (InterruptedException unused) {
                }
                return;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        // Disconnection leaves both the queue and the bound flag as they are.
        switch (this.kind) {
            case 0:
            default:
        }
    }
}
