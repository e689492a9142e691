package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.WindowId;

/**
 * Holds the state of one transition. Every field except transitionHolder starts out null.
 */
public final class TransitionInfo {
    public AnimatorContainer transitionHolder;
    public View targetView = null;
    public Animator animator = null;
    public String transitionName = null;
    public TransitionCallback transitionCallback = null;
    public WindowId windowId = null;
}
