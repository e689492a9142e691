/*
 * Callback contract for an animation's start, cancel and end events.
 */
package unnamed;

public interface AnimationCallbacks {
    void onAnimationStart();

    void onAnimationCancel();

    void onAnimationEnd();
}
