package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

// The drop-down of a spinner: shown as a list popup or as a dialog.
public interface ListPopup {
    boolean isShowing();

    void dismiss();

    void show(int textDirection, int textAlignment);

    void setAdapter(ListAdapter adapter);

    void setPromptText(CharSequence hintText);

    CharSequence getHintText();

    void setBackgroundDrawable(Drawable background);

    Drawable getBackground();

    void setVerticalOffset(int offset);

    void setHorizontalOffset(int offset);

    int getVerticalOffset();

    int getHorizontalOffset();

    void setDropDownWidth(int width);
}
