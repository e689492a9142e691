/*
 * Finishes a load on a SmartRefreshLayout over two runs of the same Runnable, and retries tells
 * the runs apart. The first run settles the layout state. When the layout is in Loading and e1 and
 * f1 are present, it raises retries, posts itself again through h1 after delayMillis, and moves to
 * LoadFinish. The second run asks e1 for an animation duration and replays any pending touch as
 * synthetic MotionEvents. It then posts an IndexedTask with the computed offset.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.MotionEvent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshLoadTask implements Runnable {
    public final int delayMillis;
    public int retries;
    public final SmartRefreshLayout layout;
    public final boolean shouldFinish;

    public RefreshLoadTask(int i, SmartRefreshLayout smartRefreshLayout, boolean finish) {
        this.layout = smartRefreshLayout;
        this.delayMillis = i;
        this.shouldFinish = finish;
        this.retries = 0;
    }

    @Override
    public final void run() {
        SmartRefreshLayout smartRefreshLayout = this.layout;
        // A retries value of 0 marks the first run; any other value means this task was reposted
        // below.
        if (this.retries == 0) {
            RefreshStatus state = smartRefreshLayout.j1;
            RefreshStatus none = RefreshStatus.None;
            // The else branch, which only clears k1, is taken when j1 is None and k1 is Loading.
            if (state != none || smartRefreshLayout.k1 != RefreshStatus.Loading) {
                ValueAnimator valueAnimator = smartRefreshLayout.s1;
                // A running animator during a footer drag or LoadReleased is stopped at once and
                // dropped. The state then becomes None or PullUpCanceled, depending on whether
                // i1.h(0) returns null.
                if (valueAnimator != null
                        && (state.isDragging || state == RefreshStatus.LoadReleased)
                        && state.isFooter) {
                    valueAnimator.setDuration(0L);
                    this.layout.s1.cancel();
                    this.layout.s1 = null;
                    if (smartRefreshLayout.i1.h(0) == null) {
                        this.layout.q(none);
                    } else {
                        this.layout.q(RefreshStatus.PullUpCanceled);
                    }
                } else if (state == RefreshStatus.Loading
                        && smartRefreshLayout.e1 != null
                        && smartRefreshLayout.f1 != null) {
                    // retries is raised before the post so that the reposted run takes the second
                    // branch; the state moves to LoadFinish after the post is queued.
                    this.retries++;
                    smartRefreshLayout.h1.postDelayed(this, this.delayMillis);
                    this.layout.q(RefreshStatus.LoadFinish);
                    return;
                }
            } else {
                smartRefreshLayout.k1 = none;
            }
            // Reached only when no repost happened; shouldFinish then calls s(true).
            if (this.shouldFinish) {
                smartRefreshLayout.s(true);
                return;
            }
            return;
        }
        // A value of Integer.MAX_VALUE from e1.c skips the rest of the run.
        int animDuration = smartRefreshLayout.e1.c(smartRefreshLayout, true);
        if (animDuration < Integer.MAX_VALUE) {
            SmartRefreshLayout smartRefreshLayout2 = this.layout;
            boolean clampToOffset =
                    this.shouldFinish
                            && smartRefreshLayout2.Q
                            && (smartRefreshLayout2.b < 0)
                            && smartRefreshLayout2.f1.a();
            // With clamping, offset is b minus max(b, -U0): b of -300 with U0 of 200 gives -300 -
            // (-200) = -100, and b of -150 gives 0. Without clamping, offset is b itself.
            int offset = smartRefreshLayout2.b - (clampToOffset ? Math.max(smartRefreshLayout2.b, -smartRefreshLayout2.U0) : 0);
            SmartRefreshLayout smartRefreshLayout3 = this.layout;
            if (smartRefreshLayout3.n || smartRefreshLayout3.O0) {
                long jCurrentTimeMillis = System.currentTimeMillis();
                SmartRefreshLayout smartRefreshLayout4 = this.layout;
                // A pending touch gets a synthetic ACTION_DOWN at j with y equal to k plus twice
                // a, plus offset when M is set, sent through d. It then gets an ACTION_MOVE at j
                // and k, plus offset when M is set, sent through e.
                if (smartRefreshLayout4.n) {
                    smartRefreshLayout4.i = smartRefreshLayout4.k;
                    smartRefreshLayout4.d = smartRefreshLayout4.b - offset;
                    smartRefreshLayout4.n = false;
                    MotionEvent motionEventObtain = MotionEvent.obtain(
                            jCurrentTimeMillis,
                            jCurrentTimeMillis,
                            0,
                            smartRefreshLayout4.j,
                            (this.layout.M ? offset : 0)
                                    + smartRefreshLayout4.k
                                    + (smartRefreshLayout4.a * 2),
                            0);
                    SmartRefreshLayout smartRefreshLayout5 = this.layout;
                    SmartRefreshLayout.d(smartRefreshLayout5, motionEventObtain);
                    SmartRefreshLayout.e(
                            smartRefreshLayout5,
                            MotionEvent.obtain(
                                    jCurrentTimeMillis,
                                    jCurrentTimeMillis,
                                    2,
                                    this.layout.j,
                                    ((this.layout.M ? offset : 0) + this.layout.k),
                                    0));
                }
                SmartRefreshLayout smartRefreshLayout6 = this.layout;
                // O0 gets an ACTION_UP at j and k through f; N0, O0 and d are cleared around it.
                if (smartRefreshLayout6.O0) {
                    smartRefreshLayout6.N0 = 0;
                    SmartRefreshLayout.f(
                            smartRefreshLayout6,
                            MotionEvent.obtain(
                                    jCurrentTimeMillis,
                                    jCurrentTimeMillis,
                                    1,
                                    smartRefreshLayout6.j,
                                    smartRefreshLayout6.k,
                                    0));
                    this.layout.O0 = false;
                    this.layout.d = 0;
                }
            }
            // b is read again after the synthetic events, and the IndexedTask runs after
            // animDuration only while b is negative, otherwise at once.
            smartRefreshLayout2.h1.postDelayed(
                    new IndexedTask(offset, 3, this),
                    this.layout.b < 0 ? animDuration : 0L);
        }
    }
}
