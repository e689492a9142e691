/*
 * A named alias of ViewTreeObserver.OnGlobalLayoutListener that adds no methods.
 */
package unnamed;

import android.view.ViewTreeObserver;

public interface PopupLayoutListener extends ViewTreeObserver.OnGlobalLayoutListener {
}
