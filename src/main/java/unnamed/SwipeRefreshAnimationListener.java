/*
 * Handles animation end for a SwipeRefreshLayout, with mode choosing the action. In mode 0, when b
 * is set, it sets A's alpha to 255, starts A and stores t's top in m; otherwise it calls f(). Any
 * other mode calls j(null) unless r is true. The start and repeat callbacks do nothing.
 */
package unnamed;

import android.view.animation.Animation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshAnimationListener implements Animation.AnimationListener {
    public final int mode;
    public final SwipeRefreshLayout layout;

    public SwipeRefreshAnimationListener(SwipeRefreshLayout swipeRefreshLayout, int i) {
        this.mode = i;
        this.layout = swipeRefreshLayout;
    }

    private final void onRefreshAnimationStart(Animation animation) {
    }

    private final void onRefreshAnimationRepeat(Animation animation) {
    }

    private final void onScaleAnimationStart(Animation animation) {
    }

    private final void onScaleAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        // Every mode other than 0 takes the default branch.
        int i = this.mode;
        SwipeRefreshLayout swipeRefreshLayout = this.layout;
        switch (i) {
            case 0:
                if (swipeRefreshLayout.b) {
                    // 255 is full opacity on the 0 to 255 scale of setAlpha.
                    swipeRefreshLayout.A.setAlpha(255);
                    swipeRefreshLayout.A.start();
                    swipeRefreshLayout.m = swipeRefreshLayout.t.getTop();
                    return;
                } else {
                    swipeRefreshLayout.f();
                    return;
                }
            default:
                if (swipeRefreshLayout.r) {
                    return;
                }
                swipeRefreshLayout.j(null);
                return;
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
    }
}
