/*
 * Base view group for an action bar strip that holds a menu view and presenter, a content height
 * taken from the theme, and at most one tracked fade animation. The constructor resolves a popup
 * theme into popupContext. animateVisibility cancels any running fade, starts an alpha animation
 * and records it in currentAnimation through the shared animationListener, so setVisibility can
 * cancel it later. On a configuration change it re-reads the bar height and refreshes the
 * presenter and its menu. The touch and hover handlers always report events as consumed, so events
 * stop at the bar.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionMenuView;

public abstract class AbstractActionBarView extends ViewGroup {
    public ActionMenuView menuView;
    public androidx.appcompat.widget.b menuPresenter;
    public int contentHeight;
    public PropertyAnimator currentAnimation;
    public boolean touchConsumed;
    public boolean hoverConsumed;
    /**
     * One listener is reused for every fade; animateVisibility rewrites its owner's
     * currentAnimation and its index before attaching it.
     */
    public final CancelAwareAnimatorListener animationListener = new CancelAwareAnimatorListener(this);
    public final Context popupContext;

    public AbstractActionBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedValue actionBarPopupThemeValue = new TypedValue();
        // The popup theme is used only when it resolves to a nonzero resource id; otherwise popups
        // share this view's own context.
        if (context.getTheme().resolveAttribute(AttrIds.actionBarPopupTheme, actionBarPopupThemeValue, true) && actionBarPopupThemeValue.resourceId != 0) {
            this.popupContext = new ContextThemeWrapper(context, actionBarPopupThemeValue.resourceId);
        } else {
            this.popupContext = context;
        }
    }

    /**
     * Calls ViewGroup.setVisibility directly and skips the override below, so the static helpers
     * change visibility without cancelling currentAnimation.
     */
    private void superSetVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    public static void makeVisible(AbstractActionBarView view) {
        view.superSetVisibility(View.VISIBLE);
    }

    public static void setVisibilityOf(AbstractActionBarView view, int visibility) {
        view.superSetVisibility(visibility);
    }

    /**
     * Measures child with at most totalWidth and returns the width left over, clamped at zero; for
     * example, totalWidth 300 and a 120-wide child give 180.
     */
    public static int measureRemainingWidth(View child, int totalWidth, int heightMeasureSpec) {
        child.measure(View.MeasureSpec.makeMeasureSpec(totalWidth, View.MeasureSpec.AT_MOST), heightMeasureSpec);
        return Math.max(0, totalWidth - child.getMeasuredWidth());
    }

    /**
     * Places child to the right of position, or to its left when fromEnd, and returns the signed
     * width the caller adds to position for the next child: with width 40, fromEnd returns -40.
     */
    public static int layoutChild(int position, int topMargin, int availableHeight, View child, boolean fromEnd) {
        int width = child.getMeasuredWidth();
        int height = child.getMeasuredHeight();
        // Centres the child vertically with integer division: availableHeight 56 and height 41
        // give an offset of 7, so the odd pixel falls below the child.
        int top = topMargin + ((availableHeight - height) / 2);
        if (fromEnd) {
            child.layout(position - width, top, position, top + height);
        } else {
            child.layout(position, top, position + width, top + height);
        }
        return fromEnd ? -width : width;
    }

    public final PropertyAnimator animateVisibility(int visibility, long duration) {
        boolean visible;
        PropertyAnimator anim = this.currentAnimation;
        if (anim != null) {
            anim.cancel();
        }
        // 0 is View.VISIBLE, so any other value fades the view out.
        visible = visibility == 0;
        PropertyAnimator anim2;
        if (!visible) {
            anim2 = ViewAnimations.animate(this);
            anim2.alpha(0.0f);
        } else {
            // A hidden view starts fading in from alpha 0 rather than from whatever alpha it had
            // before.
            if (getVisibility() != 0) {
                setAlpha(0.0f);
            }
            anim2 = ViewAnimations.animate(this);
            anim2.alpha(1.0f);
        }
        anim2.setDuration(duration);
        final CancelAwareAnimatorListener listener = this.animationListener;
        // Set the listener's state to match the animation we're starting
        listener.owner.currentAnimation = anim2;
        listener.index = visibility;
        anim2.setListener(listener);
        return anim2;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-reads the height from the current theme's actionBarStyle, defaulting to 0, because
        // resources can differ after a configuration change; setContentHeight also requests a
        // layout.
        TypedArray appearance = getContext().obtainStyledAttributes(null, StyleableIds.ActionBar, AttrIds.actionBarStyle, 0);
        setContentHeight(appearance.getLayoutDimension(StyleableIds.ActionBar_height, 0));
        appearance.recycle();

        // Update menu presenter if needed
        androidx.appcompat.widget.b presenter = this.menuPresenter;
        if (presenter != null) {
            // Stores in presenter.q the maxActionButtons value computed from presenter.b, then
            // marks presenter.c's items as changed when c is present.
            presenter.q = ActionButtonPolicy.forContext(presenter.b).maxActionButtons();

            MenuModel menu = presenter.c;
            if (menu != null) {
                menu.onItemsChanged(true);
            }
        }
    }

    @Override
    public final boolean onHoverEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // ACTION_HOVER_ENTER (9) starts a new hover sequence, so an earlier refusal is cleared.
        if (action == 9) {
            this.hoverConsumed = false;
        }

        if (!this.hoverConsumed) {
            boolean handled = super.onHoverEvent(event);
            // If the default handler declines the enter event, the rest of that sequence skips
            // super entirely.
            if (action == 9 && !handled) {
                this.hoverConsumed = true;
            }
        }

        // HOVER_EXIT (10) or CANCEL (3) ends the sequence and resets the flag for the next one.
        if (action == 10 || action == 3) {
            this.hoverConsumed = false;
        }

        // Always true, so hover events never reach views behind the bar.
        return true;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // Same scheme as hover, using ACTION_DOWN (0), UP (1) and CANCEL (3): once super declines
        // the down event, later events in that gesture skip it, but the gesture is still consumed.
        if (action == 0) {
            this.touchConsumed = false;
        }

        if (!this.touchConsumed) {
            boolean handled = super.onTouchEvent(event);
            if (action == 0 && !handled) {
                this.touchConsumed = true;
            }
        }

        if (action == 1 || action == 3) {
            this.touchConsumed = false;
        }

        return true;
    }

    public void setContentHeight(int height) {
        this.contentHeight = height;
        requestLayout();
    }

    @Override
    public void setVisibility(int visibility) {
        // Only an actual change cancels the running fade; setting the same visibility leaves it
        // running.
        if (visibility != getVisibility()) {
            PropertyAnimator anim = this.currentAnimation;
            if (anim != null) {
                anim.cancel();
            }
            super.setVisibility(visibility);
        }
    }
}
