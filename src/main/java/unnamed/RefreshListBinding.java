/*
 * Binds a LinearLayout root holding a SmartRefreshLayout and a RecyclerView, and passes both views
 * to the FragmentOrderListBinding superclass. A single dirty bit tracks pending work: the
 * constructor and invalidateAll set it and request a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshListBinding extends FragmentOrderListBinding {
  /**
   * Slot numbers must match the casts in the private constructor: 1 becomes the SmartRefreshLayout
   * and 2 the RecyclerView.
   */
  public static final SparseIntArray viewIdMap;

  public long dirtyFlags = -1L;

  static {viewIdMap = new SparseIntArray(); viewIdMap.put(ViewIds.refreshLayout, 1); viewIdMap.put(ViewIds.recyclerView, 2);}

  public RefreshListBinding(final View root) {
    this(root, BaseViewHolder2.mapBindings(root, 3, viewIdMap));
  }

  // Bound views are looked up once and handed in here.
  private RefreshListBinding(final View root, final Object[] bindings) {
    super(root, (RecyclerView) bindings[2], (SmartRefreshLayout) bindings[1]);
    final LinearLayout mboundView0 = (LinearLayout) bindings[0];
    mboundView0.setTag((Object) null);
    setRootTag((View) root);
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }
}
