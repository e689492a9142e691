/*
 * Every overridden method switches on the mode fixed at construction and lets the base delegate
 * fill in defaults first. For a scroll view it reports ScrollView as the class and puts scroll
 * position and range on events. It offers scroll actions only in directions that still have room
 * and performs page-sized scrolls for them. For a pager it reports ViewPager, not scrollable, and
 * leaves actions to the base; for a drawer child it only detaches hidden children from their
 * parent node.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import java.util.WeakHashMap;

/**
 * A {@link BaseAccessibilityDelegate} for drawer children (mode 0), {@link NestedScrollView}
 * (mode 1) and {@link ViewPager} (mode 2).
 */
public final class PagerScrollAccessibilityDelegate extends BaseAccessibilityDelegate {
    /**
     * Values other than 0, 1 or 2 fall through to the default branches, which act like the pager
     * in onInitializeAccessibilityNodeInfo and like plain delegation elsewhere.
     */
    public final int mode;

    /**
     * The pager itself isn't kept; this constructor only selects mode 2.
     */
    public PagerScrollAccessibilityDelegate(ViewPager pager) {
        super();
        mode = 2;
    }

    @Override
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        switch (mode) {
            case 1: {
                super.onInitializeAccessibilityEvent(host, event);
                NestedScrollView scrollView = (NestedScrollView) host;
                event.setClassName(ScrollView.class.getName());
                // Scrollable only when content is taller than the viewport, meaning
                // getScrollRange() is above 0.
                event.setScrollable(scrollView.getScrollRange() > 0);
                event.setScrollX(scrollView.getScrollX());
                event.setScrollY(scrollView.getScrollY());
                event.setMaxScrollX(scrollView.getScrollX());
                // The maximum vertical scroll equals the scroll range, so scrollY runs from 0 to
                // this value.
                event.setMaxScrollY(scrollView.getScrollRange());
                return;
            }
            case 2: {
                super.onInitializeAccessibilityEvent(host, event);
                event.setClassName(ViewPager.class.getName());
                event.setScrollable(false);
                event.getEventType();
                return;
            }
            default:
                super.onInitializeAccessibilityEvent(host, event);
                return;
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, NodeInfoCompat info) {
        switch (mode) {
            case 0: {
                super.onInitializeAccessibilityNodeInfo(host, info);
                int[] drawerAttrs = DrawerLayout.H;
                WeakHashMap viewMap = ViewAccessibility.viewMap;
                // Children hidden from accessibility are detached from their parent node.
                if (host.getImportantForAccessibility() == View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                        || host.getImportantForAccessibility() == View.IMPORTANT_FOR_ACCESSIBILITY_NO) {
                    info.info.setParent(null);
                }
                return;
            }
            case 1: {
                super.onInitializeAccessibilityNodeInfo(host, info);
                NestedScrollView scrollView = (NestedScrollView) host;
                // Describes the host to accessibility services as a ScrollView.
                info.setClassName(ScrollView.class.getName());
                // A disabled view exposes no scroll state or actions.
                if (scrollView.isEnabled()) {
                    int scrollRange = scrollView.getScrollRange();
                    if (scrollRange > 0) {
                        info.setScrollable(true);
                        // Backward and up are added only below the top, and forward and down only
                        // above the end; in between both pairs are added. Example: with range 500,
                        // scrollY 0 gets forward and down only, and scrollY 500 gets backward and
                        // up only.
                        if (scrollView.getScrollY() > 0) {
                            info.addAction(AccessibilityActions.SCROLL_BACKWARD);
                            info.addAction(AccessibilityActions.SCROLL_UP);
                        }
                        if (scrollView.getScrollY() < scrollRange) {
                            info.addAction(AccessibilityActions.SCROLL_FORWARD);
                            info.addAction(AccessibilityActions.SCROLL_DOWN);
                        }
                    }
                }
                return;
            }
            default:
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setClassName(ViewPager.class.getName());
                info.setScrollable(false);
                return;
        }
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        switch (mode) {
            case 1: {
                // Actions the base delegate handles take priority; only unhandled ones reach the
                // scroll logic below.
                if (super.performAccessibilityAction(host, action, args)) {
                    return true;
                }
                NestedScrollView scrollView = (NestedScrollView) host;
                if (!scrollView.isEnabled()) {
                    return false;
                }
                // Viewport height defaults to the view's height. When the view has no transform
                // and part of it is visible, the visible height is used instead, so a page matches
                // what is on screen.
                int height = scrollView.getHeight();
                Rect rect = new Rect();
                if (scrollView.getMatrix().isIdentity() && scrollView.getGlobalVisibleRect(rect)) {
                    height = rect.height();
                }
                if (action == AccessibilityNodeInfo.ACTION_SCROLL_FORWARD
                        || action == android.R.id.accessibilityActionScrollDown) {
                    // A page is the viewport minus vertical padding. Example: height 800, padding
                    // 20 top and 30 bottom, scrollY 900 and range 1200 give min(900 + 750, 1200) =
                    // 1200.
                    int viewportHeight = height - scrollView.getPaddingBottom() - scrollView.getPaddingTop();
                    int targetScrollY = Math.min(scrollView.getScrollY() + viewportHeight, scrollView.getScrollRange());
                    // Already at the end means nothing moves and the action reports failure.
                    if (targetScrollY != scrollView.getScrollY()) {
                        // The offsets passed are the distances from the current position to x 0
                        // and to targetScrollY.
                        scrollView.p(0 - scrollView.getScrollX(), targetScrollY - scrollView.getScrollY(), true);
                        return true;
                    }
                    return false;
                }
                if (action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD
                        || action == android.R.id.accessibilityActionScrollUp) {
                    int viewportHeight = height - scrollView.getPaddingBottom() - scrollView.getPaddingTop();
                    // Clamped at the top: scrollY 300 with a 750 page goes to 0.
                    int targetScrollY = Math.max(scrollView.getScrollY() - viewportHeight, 0);
                    if (targetScrollY != scrollView.getScrollY()) {
                        scrollView.p(0 - scrollView.getScrollX(), targetScrollY - scrollView.getScrollY(), true);
                        return true;
                    }
                    return false;
                }
                // Any other action, such as a left or right scroll, is declined.
                return false;
            }
            // Pager mode adds nothing to action handling.
            case 2:
                return super.performAccessibilityAction(host, action, args);
            default:
                return super.performAccessibilityAction(host, action, args);
        }
    }

    /**
     * Accepts any mode value; see mode for how unexpected values behave.
     */
    public PagerScrollAccessibilityDelegate(int mode) {
        super();
        this.mode = mode;
    }
}
