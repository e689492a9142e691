/*
 * Wraps an AppCompatTextView for the shared auto-size base helper and keeps its own typed
 * reference, so line-height requests reach that view with the caller's unit and size.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatTextView;

public final class AutoSizeTextHelper extends AutoSizeHelperBase {
    public final AppCompatTextView textView;

    public AutoSizeTextHelper(AppCompatTextView appCompatTextView) {
        super(appCompatTextView);
        this.textView = appCompatTextView;
    }

    @Override
    public final void setLineHeight(int unit, float size) {
        // Calls the TextView implementation, bypassing AppCompatTextView's override
        this.textView.setLineHeight(unit, size);
    }
}
