/*
 * View binding for a verification screen. The constructor maps the root view's children into five
 * slots through sViewIdMap and keeps the back button, the two edit texts and the verify button.
 * There are no bound variables, so dirtyFlags only records whether a rebind is pending:
 * invalidateAll sets it to 1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. Access to dirtyFlags is synchronized on the instance.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

public final class VerifyActivityBinding extends BaseViewHolder2 {
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    public final ImageView backButton;
    public final EditText idCardEditText;
    public final EditText nameEditText;
    public final TextView verifyButton;
    public long dirtyFlags;

    @Override // unnamed.BaseViewHolder2
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // unnamed.BaseViewHolder2
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public VerifyActivityBinding(View obj) {
        super(null, obj, 0);
        Object[] objects;
        // Slot 0 is the root NestedScrollView, and slots 1 to 4 come from the ids in the static
        // block, so the indices below must match that map.
        objects = BaseViewHolder2.mapBindings(obj, 5, sViewIdMap);
        ImageView imageView = (ImageView) objects[1];
        EditText editText = (EditText) objects[3];
        EditText editText2 = (EditText) objects[2];
        TextView textView = (TextView) objects[4];
        this.backButton = imageView;
        this.idCardEditText = editText;
        this.nameEditText = editText2;
        this.verifyButton = textView;
        NestedScrollView nestedScrollView = (NestedScrollView) objects[0];
        this.dirtyFlags = -1L;
        nestedScrollView.setTag(null);
        setRootTag(obj);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        sViewIdMap.put(ViewIds.backButton, 1);
        sViewIdMap.put(ViewIds.nameEditText, 2);
        sViewIdMap.put(ViewIds.idCardEditText, 3);
        sViewIdMap.put(ViewIds.verifyButton, 4);
    }
}
