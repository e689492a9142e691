/*
 * Starts a pending transition on a scene root at its next pre-draw, or cleans up if the root
 * leaves the window first. Registered as both a pre-draw listener and an attach-state listener, it
 * removes itself from both before acting, so it runs once. Both paths drop the root from
 * TransitionRunner.pendingRoots and resume the transitions listed for the root in the shared
 * runningTransitions map. onPreDraw also adds its transition to that list, attaches a
 * TransitionEndListener, captures values and plays the transition.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

public final class TransitionStarter implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {

    public AnimatorContainer transition;
    public ViewGroup sceneRoot;

    @Override
    public final void onViewAttachedToWindow(View v) {
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        ViewGroup view = this.sceneRoot;
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        view.removeOnAttachStateChangeListener(this);
        // After detaching, the transitions still listed for the root are resumed and this
        // transition's captured values are cleared.
        TransitionRunner.pendingRoots.remove(view);
        ArrayList arrayList = (ArrayList) TransitionRunner.runningTransitions().get(view);
        if (arrayList != null && arrayList.size() > 0) {
            for (Object obj : arrayList) {
                ((AnimatorContainer) obj).resume(view);
            }
        }
        AnimatorContainer transition = this.transition;
        transition.clearValues(true);
    }

    @Override
    public final boolean onPreDraw() {
        final AnimatorContainer transition = this.transition;
        ViewGroup view = this.sceneRoot;
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        view.removeOnAttachStateChangeListener(this);
        // If the root was not in pendingRoots, nothing starts; returning true lets the draw go
        // ahead.
        if (!TransitionRunner.pendingRoots.remove(view)) {
            return true;
        }
        Cache runningTransitions = TransitionRunner.runningTransitions();
        ArrayList arrayList = (ArrayList) runningTransitions.get(view);
        ArrayList arrayList2 = null;
        if (arrayList == null) {
            arrayList = new ArrayList();
            runningTransitions.put(view, arrayList);
        } else if (arrayList.size() > 0) {
            // The list is copied before the new transition is added, so only transitions that were
            // already running get resumed below.
            arrayList2 = new ArrayList(arrayList);
        }
        arrayList.add(transition);
        TransitionEndListener listener = new TransitionEndListener(this, runningTransitions);
        transition.addListener(listener);
        transition.captureValues(view, false);
        if (arrayList2 != null) {
            for (Object obj : arrayList2) {
                ((AnimatorContainer) obj).resume(view);
            }
        }
        transition.playTransition(view);
        return true;
    }
}
