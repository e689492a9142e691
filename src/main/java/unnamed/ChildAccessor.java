/*
 * Gives index-based access to a container's child views, plus a limit.
 */
package unnamed;

import android.view.View;

public interface ChildAccessor {
    int getChildCount();

    int getLimit();

    View getChildAt(int index);

    int indexOfChild(View child);

    int indexOfView(View view);
}
