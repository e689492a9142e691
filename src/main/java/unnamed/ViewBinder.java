package unnamed;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class ViewBinder {
    public abstract BaseViewHolder2 bindView(int i, View view);

    public abstract BaseViewHolder2 bindViews(int i, View[] view);

    /**
     * By default there are no views, so an empty immutable list is returned.
     */
    public List getViews() {
        return Collections.emptyList();
    }
}
