/*
 * Sets a view's transition visibility through the platform View method.
 */
package unnamed;

import android.view.View;

public abstract class ViewTransitionUtil {
    public static void setTransitionVisibility(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }
}
