/*
 * Abstract per-axis measuring interface for a RecyclerView layout manager. Subclasses report
 * decorated child positions, padding and space along one axis, and the static factory builds
 * OrientationHelperImpl for orientation 0 or 1. When cachedOffset is set, getTotalSpaceChange
 * subtracts it from getEnd.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class OrientationHelper {

    public final RecyclerView.LayoutManager layoutManager;

    /**
     * Starts at Integer.MIN_VALUE, which getTotalSpaceChange treats as unset.
     */
    public int cachedOffset = Integer.MIN_VALUE;

    public OrientationHelper(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }
    public final Rect tmpRect = new Rect();

    public abstract int getDecoratedStart(View view);

    public abstract int getDecoratedEnd(View view);

    public abstract int getDecoratedMeasurement(View view);

    public abstract int getDecoratedMeasurementInOther(View view);

    public abstract int getStartAfterPadding();

    public abstract int getEndAfterPadding();

    public abstract int getTotalSpace();

    public abstract int getStartPadding();

    public abstract int getEndPadding();

    public abstract int getMode();

    public abstract int getEnd();

    public abstract int getTransformedEndWithDecoration(View view);

    public abstract int getTransformedStartWithDecoration(View view);

    public abstract void offsetChildren(int amount);

    /**
     * Orientation values other than 0 and 1 log "invalid orientation" and return null, so callers
     * must check the result.
     */
    public static OrientationHelper createOrientationHelper(RecyclerView.LayoutManager layoutManager, int orientation) {
        if (orientation != 0) {
            if (orientation == 1) {
                return new OrientationHelperImpl(layoutManager, 1);
            }
            FocusLogger.log("invalid orientation");
            return null;
        }
        return new OrientationHelperImpl(layoutManager, 0);
    }

    public final int getTotalSpaceChange() {
        // Integer.MIN_VALUE means no offset has been recorded yet
        if (Integer.MIN_VALUE == cachedOffset) {
            return 0;
        }
        // For example, cachedOffset 1000 and getEnd 1200 give 200; an end smaller than
        // cachedOffset gives a negative value.
        return getEnd() - cachedOffset;
    }
}
