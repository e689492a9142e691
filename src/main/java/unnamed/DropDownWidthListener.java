/*
 * Recomputes the position and width of a SearchView's suggestion drop-down on every layout change,
 * so the list lines up with the edit frame. The width is the frame width plus the drop-down
 * background's left and right padding plus an icon offset, minus the search plate's left padding.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.SearchView;

public final class DropDownWidthListener implements View.OnLayoutChangeListener {
    public final SearchView searchView;

    public DropDownWidthListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int isRtl;
        SearchView searchView = this.searchView;
        AutoCompleteTextView autoCompleteTextView = searchView.findViewById(R.id.search_src_text);
        View anchor = searchView.findViewById(R.id.search_edit_frame);
        // A width of 1 or less means the frame has not been laid out yet, so nothing is adjusted.
        if (anchor.getWidth() <= 1) {
            return;
        }
        Resources resources = searchView.getContext().getResources();
        int paddingLeft = searchView.findViewById(R.id.search_plate).getPaddingLeft();
        Rect rect = new Rect();
        boolean sdkSupported = android.os.Build.VERSION.SDK_INT >= 27;
        int layoutDirection = searchView.getLayoutDirection();
        // 1 is View.LAYOUT_DIRECTION_RTL.
        if (layoutDirection == 1) {
            isRtl = 1;
        } else {
            isRtl = 0;
        }
        int iconOffset = 0;
        // When the view is iconified by default, the icon width and the text padding widen the
        // list and shift it left.
        if (searchView.isIconfiedByDefault()) {
            int dimensionPixelSize = resources.getDimensionPixelSize(Dimens.abc_dropdownitem_icon_width);
            iconOffset = resources.getDimensionPixelSize(Dimens.abc_dropdownitem_text_padding_left) + dimensionPixelSize;
        }
        autoCompleteTextView.getDropDownBackground().getPadding(rect);
        int backgroundLeft = rect.left;
        // In RTL only the background padding is cancelled. Example in LTR: plate padding 16,
        // background left 8 and icon offset 40 give an offset of 16 - (8 + 40) = -32. A frame of
        // 300 with background padding 8 + 8 gives a width of 300 + 8 + 8 + 40 - 16 = 340.
        int offset = -backgroundLeft;
        if (isRtl == 0) {
            offset = paddingLeft - (backgroundLeft + iconOffset);
        }
        autoCompleteTextView.setDropDownHorizontalOffset(offset);
        autoCompleteTextView.setDropDownWidth((anchor.getWidth() + rect.left + rect.right + iconOffset) - paddingLeft);
    }
}
