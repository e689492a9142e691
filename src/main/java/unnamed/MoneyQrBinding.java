/*
 * Binds a layout with a scrolling root view. It looks up its views by id, passes six of them to
 * the superclass, and tracks whether a rebind is pending in one dirty-flag word. The constructor
 * marks the binding dirty and requests a rebind; executeBindings then only clears the flag, since
 * no view values are set here. Every read and write of the flag is synchronized on the instance.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

public final class MoneyQrBinding extends AbstractMoneyQrBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Each id maps to its slot in the array that mapBindings returns. Slot 0 holds the
        // NestedScrollView and the eight ids take slots 1 to 8, hence the array length of 9 passed
        // below.
        VIEW_IDS.put(ViewIds.moneyList, 1);
        VIEW_IDS.put(ViewIds.linear, 2);
        VIEW_IDS.put(ViewIds.money, 3);
        VIEW_IDS.put(ViewIds.moneyText, 4);
        VIEW_IDS.put(ViewIds.te, 5);
        VIEW_IDS.put(ViewIds.qrIv, 6);
        VIEW_IDS.put(ViewIds.people, 7);
        VIEW_IDS.put(ViewIds.peopleText, 8);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1 and the 1 set by
            // invalidateAll.
            return this.dirtyFlags != 0;
        }
    }

    public MoneyQrBinding(View view) {
        this(view, BaseViewHolder2.mapBindings(view, 9, VIEW_IDS));
    }

    // The bound views are looked up first so they can be handed to the superclass
    private MoneyQrBinding(View view, Object[] objArr) {
        // Arguments follow the superclass parameter order, not slot order; for example, slot 3 is
        // passed before slot 1.
        super(view, (NestedScrollView) objArr[0], (TextView) objArr[3], (ImageView) objArr[1], (TextView) objArr[4],
                (TextView) objArr[7], (ImageView) objArr[6]);
        LinearLayout linearLayout = (LinearLayout) objArr[2];
        TextView textView4 = (TextView) objArr[8];
        TextView textView5 = (TextView) objArr[5];

        scrollView.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
