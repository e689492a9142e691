package unnamed;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class AutoSizeHelperBase {
    public final AppCompatTextView view;

    public AutoSizeHelperBase(AppCompatTextView view) {
        this.view = view;
    }

    // The text view's line height (unit, value), set past AppCompatTextView's own handling.
    public abstract void setLineHeight(int unit, float size);
}
