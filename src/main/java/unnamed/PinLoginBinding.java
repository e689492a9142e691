/*
 * Data-binding class for a PIN verification screen with no bound expressions. A dirty-flag word
 * marks a pending rebind: invalidateAll sets it and requests a rebind, and executeBindings only
 * clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.chaos.view.PinView;

public final class PinLoginBinding  extends ActivityVerificationCodeBinding {


    /**
     * Maps seven view ids to the numbers 1 through 7; the main scroll view passed to the
     * constructor is not among them.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ViewIds.top, 1);
        viewsWithIds.put(ViewIds.pone, 2);
        viewsWithIds.put(ViewIds.pinView, 3);
        viewsWithIds.put(ViewIds.repetSend, 4);
        viewsWithIds.put(ViewIds.finish, 5);
        viewsWithIds.put(ViewIds.agreementCheckBox, 6);
        viewsWithIds.put(ViewIds.agreementTextView, 7);
    }

    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        // Every read and write of dirtyFlags locks on this, so set, clear and check see one
        // consistent value across threads.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public PinLoginBinding(View root, ImageView agreementCheckBox, TextView agreementTextView, ImageView finish, NestedScrollView main, PinView pinView, TextView pone, TextView repetSend) {
        super(root, agreementCheckBox, agreementTextView, finish, main, pinView, pone, repetSend);
    }
}
