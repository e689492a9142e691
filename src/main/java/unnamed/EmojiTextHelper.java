/*
 * Adapts emoji2's EmojiTextViewHelper to a TextView. It reads the emojiCompatEnabled attribute and
 * forwards input filters, the enabled flag and the all-caps setting to that helper.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.emoji2.viewsintegration.EmojiTextViewHelper;

public final class EmojiTextHelper {
    public final TextView textView;
    public final EmojiTextViewHelper emojiHelper;

    public EmojiTextHelper(final TextView textView) {
        super();
        this.textView = textView;
        final EmojiTextViewHelper emojiWrapper = new EmojiTextViewHelper(textView, false);
        // The helper skips emoji processing by itself until EmojiCompat is configured.
        this.emojiHelper = emojiWrapper;
    }

    /**
     * Returns whatever array the helper builds from the caller's existing filters.
     */
    public final InputFilter[] getFilters(InputFilter[] filters) {
        return this.emojiHelper.getFilters(filters);
    }

    public final boolean isEnabled() {
        return this.emojiHelper.isEnabled();
    }

    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        final Context context = this.textView.getContext();
        final TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.AppCompatTextView, defStyleAttr, 0);
        boolean enabled;
        try {
            // When the attribute is absent, emoji processing is enabled.
            enabled = a.hasValue(StyleableIds.AppCompatTextView_emojiCompatEnabled)
                    ? a.getBoolean(StyleableIds.AppCompatTextView_emojiCompatEnabled, true) : true;
        } finally {
            // The TypedArray is recycled before the flag is applied, and also when reading fails.
            a.recycle();
        }

        this.setEnabled(enabled);
    }

    /**
     * The flag is passed to the helper's all-caps setting, not to its enabled state.
     */
    public final void updateEnabled(boolean enabled) {
        this.emojiHelper.setAllCaps(enabled);
    }

    public final void setEnabled(boolean enabled) {
        this.emojiHelper.setEnabled(enabled);
    }
}
