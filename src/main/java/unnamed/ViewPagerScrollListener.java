/*
 * Pauses and resumes a file service while the user drags pages, then passes each event on to an
 * optional delegate. Pausing works through an AtomicBoolean flag on the drag listener's file
 * service. Resuming also wakes the threads waiting on that service's store.
 */
package unnamed;

import com.alipay.xmedia.common.biz.utils.AppUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ViewPagerScrollListener implements PageChangeCallback {

    public static final TaggedLogger LOGGER = TaggedLogger.create(ViewPagerScrollListener.class.getSimpleName());

    public final DragChangedListener dragListener;

    public final boolean pauseOnDrag;

    public final PageChangeCallback delegate;

    public ViewPagerScrollListener(DragChangedListener dragChangedListener, boolean pauseOnDrag, PageChangeCallback delegate) {
        this.dragListener = dragChangedListener;
        this.pauseOnDrag = pauseOnDrag;
        this.delegate = delegate;
    }

    @Override // unnamed.PageChangeCallback
    public final void onPageScrollStateChanged(int state) {
        DragChangedListener dragChangedListener = this.dragListener;
        if (AppUtils.isDebug()) {
            LOGGER.debug(StringUtils3.concat(state, "onPageScrollStateChanged "));
        }
        // State 0 (idle) clears the flag and calls notifyAll while holding the store's monitor, so
        // threads waiting on it wake up and check the flag again. State 1 (dragging) sets the flag
        // only when pauseOnDrag is true. Other states leave the flag as it is.
        if (state == 0) {
            FileServiceImpl fileServiceImpl = dragChangedListener.fileService;
            ((AtomicBoolean) fileServiceImpl.delegate).set(false);
            synchronized (fileServiceImpl.store) {
                fileServiceImpl.store.notifyAll();
            }
        } else if (state == 1 && this.pauseOnDrag) {
            ((AtomicBoolean) dragChangedListener.fileService.delegate).set(true);
        }
        // The delegate is called after the flag has been updated. If it is null, the event goes no
        // further.
        PageChangeCallback callback = this.delegate;
        if (callback != null) {
            callback.onPageScrollStateChanged(state);
        }
    }

    @Override // unnamed.PageChangeCallback
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Scroll offsets are only passed to the delegate and never change the pause flag.
        PageChangeCallback callback = this.delegate;
        if (callback != null) {
            callback.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }
}
