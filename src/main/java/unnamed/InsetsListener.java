package unnamed;

import android.view.View;

/**
 * Applies a window's insets to a view and returns what is left of them.
 */
public interface InsetsListener {
    InsetsState onApplyWindowInsets(View view, InsetsState insets);
}
