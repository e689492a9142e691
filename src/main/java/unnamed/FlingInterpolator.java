/*
 * Moves a value under constant deceleration from startPosition with an initial velocity, stopping
 * once the velocity reaches zero; getPosition returns whatever getInterpolation last wrote to
 * layout.d. The constructor does not set deceleration, so it starts at 0 until assigned.
 */
package unnamed;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class FlingInterpolator extends BaseInterpolator {
    public float deceleration;
    public final MotionLayout layout;
    public float startPosition;
    public float velocity;
    
    public FlingInterpolator(final MotionLayout layout) {
        this.layout = layout;
        this.velocity = 0.0f;
        this.startPosition = 0.0f;
    }
    
    @Override
    public final float getInterpolation(float n) {
        final float velocity = this.velocity;
        final float deceleration = this.deceleration;
        final MotionLayout layout = this.layout;
        // Time is clamped to the moment the velocity reaches zero; the current velocity is stored on the layout.
        if (velocity > 0.0f) {
            // Example: velocity 4 and deceleration 2 stop at time 2, so time 3 is clamped to 2,
            // the layout gets 0 and the result is 8 - 4 = 4 plus startPosition.
            final float stopTime = velocity / deceleration;
            if (stopTime < n) {
                n = stopTime;
            }
            final float delta = deceleration * n;
            layout.d = velocity - delta;
            return velocity * n - delta * n / 2.0f + this.startPosition;
        }
        // Zero velocity also takes this branch; deceleration stays a positive magnitude and is
        // added here, so the velocity rises toward zero.
        final float stopTime = -velocity / deceleration;
        if (stopTime < n) {
            n = stopTime;
        }
        final float delta = deceleration * n;
        layout.d = delta + velocity;
        return delta * n / 2.0f + velocity * n + this.startPosition;
    }
    
    @Override
    public final float getPosition() {
        return this.layout.d;
    }
}
