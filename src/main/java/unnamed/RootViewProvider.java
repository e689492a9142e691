/*
 * Exposes a root View to callers through a single getter.
 */
package unnamed;

import android.view.View;

public interface RootViewProvider {
    View getRoot();
}
