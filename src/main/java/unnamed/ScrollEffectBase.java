/*
 * Abstract base for scroll and drag effects, holding an integer flag set plus a target and a
 * helper whose types depend on which constructor is used. Subclasses implement starting and
 * continuing a scroller, creating motions and handles, touch moves, and the attach, drag, release
 * and dismiss callbacks.
 */
package unnamed;

import android.view.View;
import android.widget.OverScroller;

public abstract class ScrollEffectBase {
    public int flags;
    public final Object target;
    public final Object helper;

    public abstract void continueScroll(OverScroller scroller, int deltaY, int velocityY);
    public abstract OffsetResult createMotion(int x, int y);
    public abstract ScrollHandle createHandle(Priority rect);
    public abstract void onAttached(Priority view);
    public abstract void onDetached(Priority view);
    public abstract boolean onTouchMove(int mode, float pixelsConsumed);
    public abstract void onDragStart(Priority view);
    public abstract void onDragEnd(Priority view);
    public abstract void onReleased(Priority view);
    public abstract void onDismissed(Priority view);
    public abstract void startScroll(OverScroller scroller, int startY, int endY);

    public ScrollEffectBase(int hints, View decorView) {
        this.flags = hints;
        this.target = decorView;
        this.helper = new OffsetResult();
    }
    /**
     * In this form target and helper hold the two strings rather than a view and a state object,
     * which is why both are typed Object.
     */
    public ScrollEffectBase(int hints, String message, String detailedMessage) {
        this.flags = hints;
        this.target = message;
        this.helper = detailedMessage;
    }
    public ScrollEffectBase(EffectOwner variable) {
        this.flags = 0;
        this.helper = new EffectState();
        this.target = variable;
    }
}
