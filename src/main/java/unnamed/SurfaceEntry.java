package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A surface that becomes available later.
 */
public interface SurfaceEntry {
    ListenableFuture getSurfaceFuture();
}
