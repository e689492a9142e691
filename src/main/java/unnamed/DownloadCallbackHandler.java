/*
 * Fans download events from one FileDownloadListener out to any number of APFileDownCallback
 * objects kept in a synchronized set. Registration and every notification lock that same set, so
 * they run one at a time. Progress events do nothing, not even log, when no callback is
 * registered. Start, error and finished events log first and then check. Because the lock is held
 * while callbacks run, a callback that blocks stalls all other registration and event delivery on
 * this handler.
 */
package unnamed;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;
import com.alipay.android.phone.mobilecommon.multimedia.file.APFileDownCallback;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileDownloadRsp;
import com.alipay.xmedia.common.biz.log.Logger;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Forwards every download event to each registered callback. Callbacks run while the set's lock is
 * held. Another thread adding or removing waits until the loop ends. Finished and error events
 * iterate over a copy of the set. For the other events, a callback that adds or removes during
 * its own notification changes the HashSet mid-iteration, and its iterator throws
 * ConcurrentModificationException.
 */
public final class DownloadCallbackHandler implements FileDownloadListener
{
    public static final Logger logger;
    /**
     * Callbacks are held in a HashSet, so registering an equal callback twice keeps one entry, and
     * that callback is notified once per event. The synchronized wrapper uses itself as its lock,
     * which is why the methods below synchronize on this set.
     */
    public final Set callbacks;
    
    static {
        // One logger is shared by every instance of the handler.
        logger = Environment2.createLogger().setTag("DownloadCallbackHandler");
    }
    
    public DownloadCallbackHandler() {
        this.callbacks = Collections.synchronizedSet(new HashSet<Object>());
    }

    @Override
    public final void addCallback(final APFileDownCallback o) {
        // A null callback is ignored rather than stored, so addCallback never puts a null entry in
        // front of the notification loops.
        if (o == null) {
            return;
        }
        final Set callbacks = this.callbacks;
        // Locking here makes the add wait until any notification loop currently holding the set
        // has finished.
        synchronized (callbacks) {
            callbacks.add(o);
        }
    }
    
    @Override
    public final void onDownloadBatchProgress(final APMultimediaTaskModel apMultimediaTaskModel, final int n, final int n2, final long n3, final long n4) {
        final Set callbacks = this.callbacks;
        synchronized (callbacks) {
            if (!callbacks.isEmpty()) {
                // Progress at or below 1 and at or above 99 is logged through d, the rest through
                // p; for example 0, 1, 99 and 100 use d while 50 uses p.
                if (n <= 1 || n >= 99) {
                    DownloadCallbackHandler.logger.d("FileDownLoadListener callbacks " + this.callbacks.size() + ";progress=" + n);
                }
                else {
                    final Logger logger = DownloadCallbackHandler.logger;
                    final StringBuilder append = new StringBuilder().append("FileDownLoadListener callbacks ").append(this.callbacks.size()).append(";progress=");
                    final int n5 = n;
                    logger.p(append.append(n5).toString());
                }
                DownloadCallbackHandler.logger.p("notifyDownloadBatchProgress callbacks " + this.callbacks.size());
                final Iterator iterator = this.callbacks.iterator();
                while (iterator.hasNext()) {
                    ((APFileDownCallback)iterator.next()).onDownloadBatchProgress(apMultimediaTaskModel, n, n2, n3, n4);
                }
            }
        }
    }
    
    @Override
    public final void onDownloadError(final APMultimediaTaskModel apMultimediaTaskModel, final APFileDownloadRsp apFileDownloadRsp) {
        // The size is read and logged before the lock is taken, so the logged count may differ
        // from the number of callbacks actually notified. It is logged even when none are
        // registered.
        DownloadCallbackHandler.logger.p("notifyDownloadError callbacks " + this.callbacks.size() + ";rsp=" + apFileDownloadRsp);
        final Set callbacks = this.callbacks;
        synchronized (callbacks) {
            if (!callbacks.isEmpty()) {
                // The copy is taken while holding the lock, so it fixes the set as it is at this
                // moment: a callback removed by an earlier callback in the loop still receives
                // this event.
                final Iterator iterator = new HashSet<Object>(this.callbacks).iterator();
                while (iterator.hasNext()) {
                    ((APFileDownCallback)iterator.next()).onDownloadError(apMultimediaTaskModel, apFileDownloadRsp);
                }
            }
        }
    }
    
    @Override
    public final void onDownloadFinished(final APMultimediaTaskModel apMultimediaTaskModel, final APFileDownloadRsp apFileDownloadRsp) {
        DownloadCallbackHandler.logger.p("notifyDownFinish callbacks " + this.callbacks.size() + " rsp:" + apFileDownloadRsp);
        final Set callbacks = this.callbacks;
        synchronized (callbacks) {
            if (!callbacks.isEmpty()) {
                // As with errors, callbacks added during this loop are not told of this finish.
                final Iterator iterator = new HashSet<Object>(this.callbacks).iterator();
                while (iterator.hasNext()) {
                    ((APFileDownCallback)iterator.next()).onDownloadFinished(apMultimediaTaskModel, apFileDownloadRsp);
                }
            }
        }
    }
    
    @Override
    public final void onDownloadProgress(final APMultimediaTaskModel apMultimediaTaskModel, final int n, final long n2, final long n3) {
        final Set callbacks = this.callbacks;
        synchronized (callbacks) {
            if (!callbacks.isEmpty()) {
                if (n <= 1 || n >= 99) {
                    DownloadCallbackHandler.logger.d("FileDownLoadListener callbacks " + this.callbacks.size() + ";progress=" + n);
                }
                else {
                    final Logger logger = DownloadCallbackHandler.logger;
                    final StringBuilder append = new StringBuilder().append("FileDownLoadListener callbacks ").append(this.callbacks.size()).append(";progress=");
                    final int n4 = n;
                    logger.p(append.append(n4).toString());
                }
                DownloadCallbackHandler.logger.p("notifyDownloadProgress callbacks " + this.callbacks.size());
                final Iterator iterator = this.callbacks.iterator();
                while (iterator.hasNext()) {
                    ((APFileDownCallback)iterator.next()).onDownloadProgress(apMultimediaTaskModel, n, n2, n3);
                }
            }
        }
    }
    
    @Override
    public final void onDownloadStart(final APMultimediaTaskModel apMultimediaTaskModel) {
        // Start is logged unconditionally, then delivered in the set's iteration order, which a
        // HashSet does not fix.
        DownloadCallbackHandler.logger.p("notifyDownloadStart callbacks " + this.callbacks.size());
        final Set callbacks = this.callbacks;
        synchronized (callbacks) {
            if (!callbacks.isEmpty()) {
                final Iterator iterator = this.callbacks.iterator();
                while (iterator.hasNext()) {
                    ((APFileDownCallback)iterator.next()).onDownloadStart(apMultimediaTaskModel);
                }
            }
        }
    }
    
    // a null callback removes all registered callbacks
    @Override
    public final void removeCallback(final APFileDownCallback apFileDownCallback) {
        final Set callbacks = this.callbacks;
        synchronized (callbacks) {
            if (apFileDownCallback != null) {
                // Removing a callback that was never added leaves the set unchanged.
                this.callbacks.remove(apFileDownCallback);
                return;
            }
            this.callbacks.clear();
        }
    }
}
