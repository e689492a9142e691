/*
 * Animator listener that settles a fragment view when its animation ends. It ends the container's
 * transition hold on the view, then applies the operation's final state if this is a pop or the
 * operation's a field is 3. It then passes the fragment info on and logs when enabled.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public final class FragmentAnimatorListener extends AnimatorListenerAdapter {
    public final ViewGroup container;
    public final View view;
    public final boolean isPop;
    public final androidx.fragment.app.e0 operation;
    public final androidx.fragment.app.e fragmentInfo;

    public FragmentAnimatorListener(ViewGroup viewGroup, View view, boolean z, androidx.fragment.app.e0 e0Var, androidx.fragment.app.e eVar) {
        this.container = viewGroup;
        this.view = view;
        this.isPop = z;
        this.operation = e0Var;
        this.fragmentInfo = eVar;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        animator.getClass();
        ViewGroup container = this.container;
        View view = this.view;
        // Ends the transition begun on the container, so the view is no longer kept as a
        // disappearing child.
        container.endViewTransition(view);
        boolean z = this.isPop;
        androidx.fragment.app.e0 operation = this.operation;
        // In any other case the view keeps whatever state the animation left it in.
        if (z || operation.a == 3) {
            int i = operation.a;
            view.getClass();
            DebugStrings.applyState(i, view, container);
        }
        androidx.fragment.app.e eVar = fragmentInfo;
        // Passes the info to the object reached through its c.a fields, with the info itself as
        // the argument.
        eVar.c.a.c(eVar);
        // The log message is built only when x.K(2) returns true.
        if (androidx.fragment.app.x.K(2)) {
            Log.v("FragmentManager", "Animator from operation " + operation + " has ended.");
        }
    }
}
