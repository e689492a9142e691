/*
 * Wraps a framework CollapsibleActionView in a FrameLayout so it satisfies the androidx interface,
 * forwarding expand and collapse calls to the wrapped view.
 */
package unnamed;

import android.view.CollapsibleActionView;
import android.view.View;
import android.widget.FrameLayout;

public final class CollapsibleActionViewWrapper extends FrameLayout implements androidx.appcompat.view.CollapsibleActionView {
    public final CollapsibleActionView actionView;

    /**
     * The child must implement android.view.CollapsibleActionView, or the cast throws
     * ClassCastException. It becomes the wrapper's only child and lends its context.
     */
    public CollapsibleActionViewWrapper(View child) {
        super(child.getContext());
        this.actionView = (CollapsibleActionView) child;
        addView(child);
    }

    @Override // unnamed.ActionViewListener
    public final void onActionViewExpanded() {
        this.actionView.onActionViewExpanded();
    }

    @Override // unnamed.ActionViewListener
    public final void onActionViewCollapsed() {
        this.actionView.onActionViewCollapsed();
    }
}
