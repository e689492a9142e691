package unnamed;

import android.view.View;

/**
 * Binding of activity_welcome (WelcomeActivity; built by the mapper). The screen reads no views,
 * so only the root is mapped. No variables are bound: executeBindings only clears the flags.
 */
public final class ActivityWelcomeBinding extends BaseViewHolder2 {
    public ActivityWelcomeBinding(View root) {
        this(root, BaseViewHolder2.mapBindings(root, 1, null));
    }

    private ActivityWelcomeBinding(View root, Object[] bindings) {
        super(null, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
