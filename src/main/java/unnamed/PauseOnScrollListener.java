/*
 * A RecyclerView scroll listener that sets or clears the host's shared pause flag according to the
 * scroll state, then forwards every callback to an optional delegate. Settling (2) sets the flag
 * only when pauseOnFling is on. Idle (0) and dragging (1) clear it and wake threads waiting on the
 * lock. Any other state leaves it as it is.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.xmedia.common.biz.utils.AppUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PauseOnScrollListener extends ScrollListenerBase {
    public static final TagLogger logger = TagLogger.forTag("PauseRecyclerViewOnScrollListener");
    public final ScrollListenerBase delegate;
    public final ScrollHost owner;
    public final boolean pauseOnFling;

    public PauseOnScrollListener(ScrollHost scrollHost, boolean z, ScrollListenerBase scrollListenerBase) {
        this.owner = scrollHost;
        this.pauseOnFling = z;
        this.delegate = scrollListenerBase;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        ScrollHost scrollHost = this.owner;
        if (AppUtils.isDebug()) {
            logger.debug(StringUtils3.withPrefix(i, "onScrollStateChanged newState="));
        }
        // RecyclerView states are 0 idle, 1 dragging and 2 settling. Dragging resumes work just as
        // idle does, so only the settling phase after a fling pauses it.
        if (i != 0) {
            if (i != 1) {
                if (i == 2 && this.pauseOnFling) {
                    ((AtomicBoolean) scrollHost.pauseLock.paused).set(true);
                }
            } else {
                PauseLock pauseLock = scrollHost.pauseLock;
                ((AtomicBoolean) pauseLock.paused).set(false);
                // notifyAll has to hold the same monitor, or it throws
                // IllegalMonitorStateException; it wakes waiters so they check paused again.
                synchronized (pauseLock.lock) {
                    pauseLock.lock.notifyAll();
                }
            }
        } else {
            PauseLock pauseLock = scrollHost.pauseLock;
            ((AtomicBoolean) pauseLock.paused).set(false);
            synchronized (pauseLock.lock) {
                pauseLock.lock.notifyAll();
            }
        }
        // The delegate sees the state only after the pause flag has been updated; a null delegate
        // is allowed.
        ScrollListenerBase scrollListenerBase = this.delegate;
        if (scrollListenerBase != null) {
            scrollListenerBase.onScrollStateChanged(recyclerView, i);
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        ScrollListenerBase scrollListenerBase = this.delegate;
        if (scrollListenerBase != null) {
            scrollListenerBase.onScrolled(recyclerView, i, i2);
        }
    }
}
