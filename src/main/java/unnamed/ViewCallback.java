/*
 * Pair of callbacks, each given the View on attach and on detach.
 */
package unnamed;

import android.view.View;

public interface ViewCallback {

    void onViewAttached(View view);

    void onViewDetached(View view);
}
