package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

/**
 * Binding of the row layout item_withdraw_record, built by DataBinderMapperImpl. WithdrawRecordAdapter
 * reads the same views through its holder by id.
 */
public final class ItemWithdrawRecordBinding extends BaseViewHolder2 {
    /** Slot of each view id in the mapBindings array. Slot 0 is the root (tag layout/item_withdraw_record_0). */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ViewIds.withdrawTime, 1);
        viewsWithIds.put(ViewIds.withdrawStatus, 2);
        viewsWithIds.put(ViewIds.withdrawAmount, 3);
        viewsWithIds.put(ViewIds.withdrawRemark, 4);
    }

    public final TextView withdrawTime;
    public final TextView withdrawStatus;
    public final TextView withdrawAmount;
    public final TextView withdrawRemark;

    public ItemWithdrawRecordBinding(View root) {
        this(root, BaseViewHolder2.mapBindings(root, 5, viewsWithIds));
    }

    private ItemWithdrawRecordBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.withdrawTime = (TextView) bindings[1];
        this.withdrawStatus = (TextView) bindings[2];
        this.withdrawAmount = (TextView) bindings[3];
        this.withdrawRemark = (TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
