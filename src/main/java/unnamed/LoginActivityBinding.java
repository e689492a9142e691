/*
 * A view binding for a login layout. A static table maps view ids to slots, the constructor
 * gathers the views into a ten-slot array and passes six of them to the superclass. No variables
 * are bound, so mDirtyFlags only records whether a rebind is pending: construction and
 * invalidateAll set it to 1 and request a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero. Every access to the flag is synchronized on
 * the instance.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

public final class LoginActivityBinding extends ActivityResetPwdBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 0 is taken by the root scroll view, so the table starts at 1 and the array holds 10
        // entries.
        sparseIntArray.put(ViewIds.top, 1);
        sViewsWithIds.put(ViewIds.phoneEditText, 2);
        sViewsWithIds.put(ViewIds.codeEditText, 3);
        sViewsWithIds.put(ViewIds.getCodeButton, 4);
        sViewsWithIds.put(ViewIds.passwordEditText, 5);
        sViewsWithIds.put(ViewIds.passwordToggle, 6);
        sViewsWithIds.put(ViewIds.forgotPassword, 7);
        sViewsWithIds.put(ViewIds.verifyCodeLogin, 8);
        sViewsWithIds.put(ViewIds.confirmButton, 9);
    }

    public LoginActivityBinding(View view) {
        this(view, BaseViewHolder2.mapBindings(view, 10, sViewsWithIds));
    }

    private LoginActivityBinding(View view, Object[] views) {
        // Indices follow the table: for example slot 3 is codeEditText and slot 2 is
        // phoneEditText.
        super(view, (EditText) views[3], (TextView) views[9], (TextView) views[4], (EditText) views[5], (ImageView) views[6], (EditText) views[2]);
        TextView forgotPassword = (TextView) views[7];
        RelativeLayout top = (RelativeLayout) views[1];
        TextView verifyCodeLogin = (TextView) views[8];
        ((NestedScrollView) views[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }
}
