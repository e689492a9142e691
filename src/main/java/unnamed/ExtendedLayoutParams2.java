/*
 * Layout params that add an overlay flag and a span to width and height; both constructors leave
 * these at false and 0.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtendedLayoutParams2 extends ViewGroup.LayoutParams {

    public boolean isOverlay;
    public int span;

    public ExtendedLayoutParams2(int width, int height) {
        super(width, height);
    }

    public ExtendedLayoutParams2(Context c, AttributeSet attrs) {
        super(c, attrs);
    }
}
