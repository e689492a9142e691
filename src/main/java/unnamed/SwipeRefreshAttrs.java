/*
 * Styleable array holding one swipe-refresh attribute, with that attribute's index 0 in the array.
 */
package unnamed;

public abstract class SwipeRefreshAttrs {
	public static int[] SwipeRefreshLayout = {
            R.attr.swipeRefreshLayoutProgressSpinnerBackgroundColor
    };

    public static int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 0;
}
