/*
 * Callback for item clicks from a BaseQuickAdapter, given the view and an int.
 */
package unnamed;

import android.view.View;
import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemClickListener {
    void onItemClick(BaseQuickAdapter baseAdapter, View view, int type);
}
