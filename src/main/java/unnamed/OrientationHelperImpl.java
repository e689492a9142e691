/*
 * Maps the axis-neutral measurements of OrientationHelper onto either the layout manager's
 * horizontal geometry or its vertical geometry, so layout code can run unchanged in both
 * directions. Every method checks orientation and reads the matching width/left/right or
 * height/top/bottom values. Any orientation other than 0 is treated as vertical. Decorated
 * measurements include the child's margins on the chosen axis. The transformed bounds are written
 * into the base class's shared tmpRect, which each call overwrites.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// Orientation 0 measures along x, 1 along y.
public final class OrientationHelperImpl extends OrientationHelper {
    public final int orientation;

    public OrientationHelperImpl(RecyclerView.LayoutManager layoutManager, int orientation) {
        super(layoutManager);
        this.orientation = orientation;
    }

    private boolean horizontal() {
        return orientation == 0;
    }

    private RecyclerView.LayoutParams params(View view) {
        return (RecyclerView.LayoutParams) view.getLayoutParams();
    }

    @Override
    public int getEndAfterPadding() {
        // The coordinate where content ends; for example, width 1080 with right padding 24 gives
        // 1056.
        return horizontal() ? layoutManager.getWidth() - layoutManager.getPaddingRight()
                : layoutManager.getHeight() - layoutManager.getPaddingBottom();
    }

    @Override
    public int getEnd() {
        // The full size along the axis, including both paddings.
        return horizontal() ? layoutManager.getWidth() : layoutManager.getHeight();
    }

    @Override
    public void offsetChildren(int amount) {
        if (horizontal()) {
            // Moves every attached child by amount pixels along the axis, which is how scrolling
            // shifts laid-out views.
            layoutManager.offsetChildrenHorizontal(amount);
        } else {
            layoutManager.offsetChildrenVertical(amount);
        }
    }

    @Override
    public int getStartAfterPadding() {
        return horizontal() ? layoutManager.getPaddingLeft() : layoutManager.getPaddingTop();
    }

    @Override
    public int getDecoratedMeasurement(View view) {
        RecyclerView.LayoutParams lp = params(view);
        // The size along the axis with decorations and both margins; a 200px-wide decorated view
        // with 8px side margins measures 216 horizontally.
        return horizontal()
                ? layoutManager.getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin
                : layoutManager.getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
    }

    @Override
    public int getDecoratedMeasurementInOther(View view) {
        RecyclerView.LayoutParams lp = params(view);
        // The same measurement taken on the cross axis, so a horizontal helper returns the
        // margined height.
        return horizontal()
                ? layoutManager.getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin
                : layoutManager.getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
    }

    @Override
    public int getDecoratedEnd(View view) {
        RecyclerView.LayoutParams lp = params(view);
        // The end moves outward by the trailing margin and the start (below) moves inward by the
        // leading one. Start to end therefore spans the full margined box.
        return horizontal() ? layoutManager.getDecoratedRight(view) + lp.rightMargin
                : layoutManager.getDecoratedBottom(view) + lp.bottomMargin;
    }

    @Override
    public int getDecoratedStart(View view) {
        RecyclerView.LayoutParams lp = params(view);
        return horizontal() ? layoutManager.getDecoratedLeft(view) - lp.leftMargin
                : layoutManager.getDecoratedTop(view) - lp.topMargin;
    }

    @Override
    public int getTransformedEndWithDecoration(View view) {
        // Fills tmpRect with the view's bounds after its transform and decorations are applied.
        // The rect is read at once because the next call overwrites it.
        layoutManager.getTransformedBoundingBox(view, true, tmpRect);
        return horizontal() ? tmpRect.right : tmpRect.bottom;
    }

    @Override
    public int getTransformedStartWithDecoration(View view) {
        layoutManager.getTransformedBoundingBox(view, true, tmpRect);
        return horizontal() ? tmpRect.left : tmpRect.top;
    }

    @Override
    public int getTotalSpace() {
        // The space between the paddings; height 1920 with top 40 and bottom 60 gives 1820.
        return horizontal()
                ? layoutManager.getWidth() - layoutManager.getPaddingLeft() - layoutManager.getPaddingRight()
                : layoutManager.getHeight() - layoutManager.getPaddingTop() - layoutManager.getPaddingBottom();
    }

    @Override
    public int getEndPadding() {
        return horizontal() ? layoutManager.getPaddingRight() : layoutManager.getPaddingBottom();
    }

    @Override
    public int getMode() {
        // The measure-spec mode for the axis, as the layout manager reports it.
        return horizontal() ? layoutManager.getWidthMode() : layoutManager.getHeightMode();
    }

    @Override
    public int getStartPadding() {
        return horizontal() ? layoutManager.getPaddingLeft() : layoutManager.getPaddingTop();
    }
}
