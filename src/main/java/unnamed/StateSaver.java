/*
 * Saved-state provider whose saveState picks its source by kind. Kind 0 uses a FragmentActivity
 * via ComponentActivity.a, and kind 1 calls Z on an androidx.fragment.app.x. Any other kind uses a
 * SavedStateHandleImpl.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.internal.SavedStateHandleImpl;

public final class StateSaver implements StateSaveable {
    public final int kind;
    public final Object target;

    /**
     * The target must match the type that its kind expects, or saveState throws
     * ClassCastException.
     */
    public StateSaver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Bundle saveState() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return ComponentActivity.a((FragmentActivity) obj);
            case 1:
                return ((androidx.fragment.app.x) obj).Z();
            default:
                return SavedStateHandleImpl.a((SavedStateHandleImpl) obj);
        }
    }
}
