/*
 * Steps a view's progress between 0 and 1 each frame, and adds itself to the scene's animation
 * list when built. Each update turns the nanoseconds since the previous call into milliseconds and
 * scales them by the rate. Progress moves up while running is false and down after startAnimation.
 * The eased value goes to the target's applyProgress. At the bound, the animation updates the view
 * tags and queues itself on the scene's removeList, and it invalidates the MotionLayout while
 * frames are still needed.
 */
package unnamed;

import android.graphics.Rect;
import android.view.animation.Interpolator;

import androidx.constraintlayout.motion.widget.MotionLayout;

import java.util.ArrayList;

public final class MotionKeyAnimation {
    public final ViewMotion target;
    public final MonitorEvent scene;
    public long lastFrameTime;
    public final Rect bounds = new Rect();
    public boolean running = false;
    public float progress;
    public float rate;
    public boolean holdAtEnd = false;
    public final int repeatCount;
    public final Interpolator interpolator;
    public final int startTagKey;
    public final int endTagKey;
    public final ProgressState pathState =new ProgressState();

    /**
     * Advances the target's progress on every update until the animation completes.
     * The view's tags record when the animation ended.
     */
    public MotionKeyAnimation(MonitorEvent scene, ViewMotion target, int duration, int repeatCount, int repeatMode, Interpolator interpolator,
                              int startTagKey, int endTagKey) {
        this.scene = scene;
        this.target = target;

        this.repeatCount = repeatCount;

        lastFrameTime = System.nanoTime();
        // The scene's list is created on first use, so the first animation added to a scene
        // allocates it.
        if ((ArrayList) scene.animations == null) {
            scene.animations = new ArrayList<MotionKeyAnimation>();
        }
        ((ArrayList) scene.animations).add(this);

        this.interpolator = interpolator;
        this.startTagKey = startTagKey;
        this.endTagKey = endTagKey;
        // Repeat mode 3 keeps a forward animation at 1 instead of queuing it for removal; the
        // backward path ignores this flag.
        if (repeatMode == 3) {
            holdAtEnd = true;
        }
        // Rate is progress per millisecond: duration 500 gives 0.002, so a 16 ms frame adds 0.032.
        // Duration 0 gives Float.MAX_VALUE, so any nonzero elapsed time reaches the bound at once.
        this.rate = duration == 0 ? Float.MAX_VALUE : 1.0f / duration;
        update();
    }


    public final void update() {
        if (running) {
            long time = System.nanoTime();
            long currentTime = time;
            long duration = (currentTime - lastFrameTime);
            lastFrameTime = currentTime;
            float deltaF = (float) ((duration) * 1E-6) * rate;
            progress -= deltaF;

            if (progress < 0.0f) { // clamp at the start
                progress = 0.0f;
            }

            float currentProgress = progress;
            if (interpolator != null) {
                currentProgress = interpolator.getInterpolation(currentProgress);
            }

            // A true result keeps the layout invalidating even after progress has hit its bound.
            boolean end = target.applyProgress(currentProgress,time, this.pathState,target.view);
            if (progress <= 0.0f) {
                // A tag key of -1 skips that tag; otherwise the start tag gets the current time
                // and the end tag is cleared.
                if (startTagKey != -1) {
                   target.view.setTag(startTagKey, System.nanoTime());
                }
                if (endTagKey != -1) {
                    target.view.setTag(endTagKey, null);
                }
                ((ArrayList) scene.removeList).add(this);
            }
            if ((progress > 0.0f) || end) {
                ((MotionLayout)(scene.motionLayout)).invalidate();
            }

        } else {
            long n = System.nanoTime();
            long d = (n - lastFrameTime);
            lastFrameTime = n;
            float delta = (float) ((d) * 1E-6) * rate;
            progress += delta;

            if (progress >= 1.0f) { // clamp at the end
                progress = 1.0f;
            }
            float currentProgress = progress;
            if (interpolator != null) {
                currentProgress = interpolator.getInterpolation(currentProgress);
            }
            boolean end = target.applyProgress(currentProgress,n, this.pathState,target.view);

            if (progress >= 1.0f) {
                if (startTagKey != -1) {
                    target.view.setTag(startTagKey, System.nanoTime());
                }
                if (endTagKey != -1) {
                    target.view.setTag(endTagKey, null);
                }
                if (!holdAtEnd) {
                    ((ArrayList) scene.removeList).add(this);
                }
            }
            if ((progress < 1.0f) || end) {
                ((MotionLayout)(scene.motionLayout)).invalidate();
            }

        }

    }

    /**
     * Switches update to moving progress down; unless repeatCount is -1, the rate is recomputed
     * from repeatCount the same way the constructor uses duration.
     */
    public final void startAnimation() {
        running = true;
        if (repeatCount != -1) {
            rate = repeatCount == 0 ? Float.MAX_VALUE : 1.0f / repeatCount;
        }
        ((MotionLayout)(scene.motionLayout)).invalidate();
        // Resetting the frame time makes the next update count only the time since this call, not
        // time spent idle.
        lastFrameTime = System.nanoTime();
    }
}
