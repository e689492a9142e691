/*
 * Pushes a computed progress value into a view: a MotionLayout directly, and any other view
 * through a reflective lookup of a public setProgress(float).
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MotionProgressApplier extends KeyCycleCurve {

    public boolean setProgressMissing;

    @Override
    public final boolean interpolate(float f, long j, ProgressState toolProgressState, View view) {
        if (view instanceof MotionLayout) {
            ((MotionLayout) view).setProgress(computeValue(f, j, toolProgressState, view));
        } else {
            // Once a lookup fails the flag stays set, so later calls return false without
            // reflecting again; a method that is found is looked up afresh on each call.
            if (this.setProgressMissing) {
                return false;
            }
            Method method = null;
            try {
                method = view.getClass().getMethod("setProgress", Float.TYPE);
            } catch (NoSuchMethodException e) {
                this.setProgressMissing = true;
            }
            if (method != null) {
                try {
                    method.invoke(view, computeValue(f, j, toolProgressState, view));
                } catch (IllegalAccessException e) {
                } catch (InvocationTargetException e) {
                }
            }
        }
        // Returns the inherited wasAnimating field, even when the reflective call threw.
        return this.wasAnimating;
    }
}
