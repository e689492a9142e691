package unnamed;

import android.view.animation.Interpolator;

// One insets animation; impl is the implementation for the running API level.
public final class ViewAnimationHolder {
    public AnimationBase impl;
    // The implementation chosen at construction.
    public final AnimationBase controller;

    public ViewAnimationHolder(int typeMask, Interpolator interpolator, long durationMillis) {
        this.impl = new ControllerStrategyHolder(typeMask, interpolator, durationMillis).strategy;
        this.controller = this.impl;
    }
}
