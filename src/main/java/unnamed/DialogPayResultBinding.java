package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding of the pay-result dialog layout dialog_pay_result, built by DataBinderMapperImpl.
 * RepayActivity and RenewRepayActivity read the same views with findViewById.
 */
public final class DialogPayResultBinding extends BaseViewHolder2 {
    /** Slot of each view id in the mapBindings array. Slot 0 is the root (tag layout/dialog_pay_result_0). */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ViewIds.ivResultIcon, 1);
        viewsWithIds.put(ViewIds.tvResultTitle, 2);
        viewsWithIds.put(ViewIds.tvResultMessage, 3);
        viewsWithIds.put(ViewIds.btnConfirm, 4);
    }

    public final ImageView ivResultIcon;
    public final TextView tvResultTitle;
    public final TextView tvResultMessage;
    public final TextView btnConfirm;

    public DialogPayResultBinding(View root) {
        this(root, BaseViewHolder2.mapBindings(root, 5, viewsWithIds));
    }

    private DialogPayResultBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.ivResultIcon = (ImageView) bindings[1];
        this.tvResultTitle = (TextView) bindings[2];
        this.tvResultMessage = (TextView) bindings[3];
        this.btnConfirm = (TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
