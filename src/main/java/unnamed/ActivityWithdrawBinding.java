package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding of layout activity_withdraw, built by DataBinderMapperImpl; WithdrawActivity sees it as
 * WithdrawBinding.
 */
public final class ActivityWithdrawBinding extends WithdrawBinding {
    /** Slot of each view id in the mapBindings array. Slot 0 is the root (tag layout/activity_withdraw_0). */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ViewIds.backButton, 1);
        viewsWithIds.put(ViewIds.withdrawList, 2);
        viewsWithIds.put(ViewIds.tvBalance, 3);
        viewsWithIds.put(ViewIds.etAmount, 4);
        viewsWithIds.put(ViewIds.btnWithdraw, 5);
    }

    public ActivityWithdrawBinding(View root) {
        this(root, BaseViewHolder2.mapBindings(root, 6, viewsWithIds));
    }

    private ActivityWithdrawBinding(View root, Object[] bindings) {
        super(root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (EditText) bindings[4], (TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
