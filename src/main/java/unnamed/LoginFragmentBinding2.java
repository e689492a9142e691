/*
 * Data-binding class for a password-login layout. It looks up the layout's views once, hands them
 * to the ActivityPwdLoginBinding base constructor, and tracks pending rebinds in mDirtyFlags.
 * Construction and invalidateAll set the flag and request a rebind, and hasPendingBindings reports
 * a non-zero flag. executeBindings only clears the flag and binds nothing else.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

public final class LoginFragmentBinding2 extends ActivityPwdLoginBinding {

    /**
     * Ids map to slots 1 to 9 of the 10-slot array built in the constructor; slot 0 has no id here
     * and is cast to the NestedScrollView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.phoneEditText, 2);
        sViewsWithIds.put(R.id.passwordEditText, 3);
        sViewsWithIds.put(R.id.passwordVisibilityToggle, 4);
        sViewsWithIds.put(R.id.forgotPasswordTextView, 5);
        sViewsWithIds.put(R.id.verificationCodeLoginTextView, 6);
        sViewsWithIds.put(R.id.loginButton, 7);
        sViewsWithIds.put(R.id.agreementCheckBox, 8);
        sViewsWithIds.put(R.id.agreementTextView, 9);
    }
    /**
     * Non-zero means bindings are stale; it starts with every bit set until the constructor
     * narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public LoginFragmentBinding2(View root) {
        this(root, BaseViewHolder2.mapBindings(root, 10, sViewsWithIds));
    }
    /**
     * The base constructor's parameter order differs from slot order, so each slot is cast to the
     * view type its parameter expects.
     */
    private LoginFragmentBinding2(View root, Object[] bindings) {
        super(root
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (NestedScrollView) bindings[0]
            , (EditText) bindings[3]
            , (ImageView) bindings[4]
            , (EditText) bindings[2]
            , (TextView) bindings[6]
            );
        this.scrollView.setTag(null);
        setRootTag(root);
        // Every access to mDirtyFlags is synchronized on this, so the constructor, invalidateAll,
        // hasPendingBindings and executeBindings see one consistent value across threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
