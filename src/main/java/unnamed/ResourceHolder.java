/*
 * Groups two Caches, a SparseArray and a SparseStore, all created with the holder.
 */
package unnamed;

import android.util.SparseArray;

public final class ResourceHolder {
    public final Cache stringCache = new Cache(0);
    public final SparseArray viewCache = new SparseArray();
    public final SparseStore sparseStore = new SparseStore();
    public final Cache secondaryCache = new Cache(0);
}
