/*
 * Starts OverScroller animations toward 0 or toward the view's width, and clamps reported
 * translations into one shared OffsetResult.
 */
package unnamed;

import android.view.View;
import android.widget.OverScroller;

/**
 * Horizontal scroll behaviour that keeps the offset between -width and 0.
 */
public final class HorizontalOverScroller extends ScrollEffectBase {

    @Override
    public final void startScroll(OverScroller scroller, int from, int to) {
        // Animates from −|from| to 0 over `to` milliseconds; for example, from 120 scrolls from
        // −120 to 0.
        scroller.startScroll(-Math.abs(from), 0, Math.abs(from), 0, to);
    }

    @Override
    public final void continueScroll(OverScroller scroller, int from, int to) {
        // Animates from |from| to the view's width; for example, width 300 and from 120 scroll
        // from 120 to 300.
        scroller.startScroll(Math.abs(from), 0, (((View)this.target).getWidth() - Math.abs(from)), 0, to);
    }

    /**
     * Mutates and returns the same helper object, so each call replaces the previous result.
     * atOrigin is set from the raw translation, so 50 clamps to 0 but leaves atOrigin false.
     */
    @Override
    public final OffsetResult createMotion(int translation, int velocity) {
        View v = (View)this.target;
        OffsetResult helper = (OffsetResult) this.helper;

        ((OffsetResult)helper).offset = translation;
        ((OffsetResult)helper).velocity = velocity;
        ((OffsetResult)helper).atOrigin = false;
        if (translation == 0) {
            ((OffsetResult)helper).atOrigin = true;
        }
        if (((OffsetResult)helper).offset >= 0) {
            ((OffsetResult)helper).offset = 0;
        }
        if (((OffsetResult)helper).offset <= -v.getWidth()) {
            ((OffsetResult)helper).offset = -v.getWidth();
        }
        return ((OffsetResult)helper);
    }

    @Override
    public final boolean onTouchMove(int pointerIndex, float deltaDrag) {
        View v = (View)this.target;
        return deltaDrag > v.getWidth();
    }

    public HorizontalOverScroller(int pivot, View ov) {
        super(pivot, ov);
    }

    // The drag callbacks of ScrollEffectBase's other subclasses; a swipe menu has none of them.
    @Override
    public final ScrollHandle createHandle(Priority rect) {
        return null;
    }

    @Override
    public final void onAttached(Priority view) {}

    @Override
    public final void onDetached(Priority view) {}

    @Override
    public final void onDragStart(Priority view) {}

    @Override
    public final void onDragEnd(Priority view) {}

    @Override
    public final void onReleased(Priority view) {}

    @Override
    public final void onDismissed(Priority view) {}
}
