/*
 * Exposes a single ViewGroup through getLayout.
 */
package unnamed;

import android.view.ViewGroup;

public interface LayoutProvider {

    ViewGroup getLayout();
}
