package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.chaos.view.PinView;

public final class PinLoginBinding  extends PinLoginBindingBase {


    /**
     * Maps each view id to an index from 1 to 7.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(ViewIds.top, 1);
        viewIdMap.put(ViewIds.pone, 2);
        viewIdMap.put(ViewIds.pinView, 3);
        viewIdMap.put(ViewIds.repetSend, 4);
        viewIdMap.put(ViewIds.finish, 5);
        viewIdMap.put(ViewIds.agreementCheckBox, 6);
        viewIdMap.put(ViewIds.agreementTextView, 7);
    }

    /**
     * Non-zero means bindings are pending. Read and cleared only under this instance's lock.
     */
    public long dirtyFlags;

    @Override
    public final void clearDirtyFlags() {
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

    public PinLoginBinding(View root, ImageView top, TextView pone, ImageView repetSend, NestedScrollView scroll, PinView pinView, TextView finish, TextView agreementTextView) {
        super(root, top, pone, repetSend, scroll, pinView, finish, agreementTextView);
    }
}
