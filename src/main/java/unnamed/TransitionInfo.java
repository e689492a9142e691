/*
 * A holder for one transition's data: the transition, target view, animator, name, callback and
 * window id. All fields are public and mutable, and each starts as null.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.WindowId;

import androidx.transition.Transition;

public final class TransitionInfo {
    public Transition transitionHolder;
    public View targetView = null;
    public Animator animator = null;
    public String transitionName = null;
    public TransitionCallback transitionCallback = null;
    public WindowId windowId = null;
}
