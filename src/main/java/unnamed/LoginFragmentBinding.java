/*
 * Data binding for a login layout. A static table maps view ids to slots in the array that
 * mapBindings fills from the inflated view, and the constructor passes chosen slots to the parent
 * binding. dirtyFlags, guarded by the instance lock, marks pending bindings. The constructor and
 * invalidateAll both set it to 1 and request a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.example.tools.databinding.ActivityLoginBinding;

public final class LoginFragmentBinding extends ActivityLoginBinding {

    /**
     * Slot 0 is absent from the table, and that slot is cast to the NestedScrollView below.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ViewIds.top, 1);
        VIEW_IDS.put(ViewIds.countryCodeLayout, 2);
        VIEW_IDS.put(ViewIds.countryCodeText, 3);
        VIEW_IDS.put(ViewIds.countryCodeArrow, 4);
        VIEW_IDS.put(ViewIds.phoneEditText, 5);
        VIEW_IDS.put(ViewIds.passwordLoginTextView, 6);
        VIEW_IDS.put(ViewIds.getCodeButton, 7);
        VIEW_IDS.put(ViewIds.regirst, 8);
        VIEW_IDS.put(ViewIds.agreementCheckBox, 9);
        VIEW_IDS.put(ViewIds.agreementTextView, 10);
        VIEW_IDS.put(ViewIds.alipayLoginButton, 11);
    }

    public LoginFragmentBinding(View view) {
        // An array of 12 covers slots 0 to 11, the highest slot in VIEW_IDS.
        this(view, BaseViewHolder2.mapBindings(view, 12, VIEW_IDS));
    }

    private LoginFragmentBinding(View view, Object[] bindings) {
        // Argument order must match the parent constructor. Slots 1, 4 and 11 are mapped but not
        // passed.
        super(view, (ImageView) bindings[9],
                (TextView) bindings[10],
                (RelativeLayout) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[7],
                (NestedScrollView) bindings[0],
                (TextView) bindings[6],
                (EditText) bindings[5],
                (TextView) bindings[8]);
        this.scrollView.setTag(null);
        this.setRootTag(view);
        synchronized (this) {
            // Written under the same lock hasPendingBindings reads with, so a rebind request is
            // never missed as pending.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        // Sets the flags to 1 and requests a rebind, so hasPendingBindings() returns true until it runs.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a rebind is still outstanding.
            return this.dirtyFlags != 0;
        }
    }
}
