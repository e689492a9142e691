package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

/**
 * Binding of activity_suc_real_name_verification (SucRealNameVerificationActivity; built by the
 * mapper). Id: closeButton. No variables are bound: executeBindings only clears the flags.
 */
public final class ActivitySucRealNameVerificationBinding extends BaseViewHolder2 {
    /**
     * Slot of each view id in the bindings array; slot 0 is the root.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ViewIds.closeButton, 1);
    }

    public final ImageView closeButton;

    public ActivitySucRealNameVerificationBinding(View root) {
        this(root, BaseViewHolder2.mapBindings(root, 2, viewsWithIds));
    }

    private ActivitySucRealNameVerificationBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.closeButton = (ImageView) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
