package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Routes emoji settings for a TextView through the wrapped delegate, which every method casts to
 * CommonUtils4.
 */
public final class EmojiTextHelper {
    public final TextView textView;
    public final CameraImageWrapper emojiHelper;

    public EmojiTextHelper(final TextView textView) {
        super();
        this.textView = textView;
        final CameraImageWrapper emojiWrapper = new CameraImageWrapper();
        emojiWrapper.delegate = new TextViewEmojiHelper(textView);
        this.emojiHelper = emojiWrapper;
    }

    public final InputFilter[] getFilters(InputFilter[] filters) {
        return ((CommonUtils4) this.emojiHelper.delegate).applyFilters(filters);
    }

    public final boolean isEnabled() {
        return ((CommonUtils4) this.emojiHelper.delegate).isAllCaps();
    }

    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        final Context context = this.textView.getContext();
        final TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.AppCompatTextView, defStyleAttr, 0);
        boolean enabled;
        try {
            // Emoji support defaults to enabled when the attribute is absent.
            enabled = a.hasValue(StyleableIds.AppCompatTextView_emojiCompatEnabled)
                    ? a.getBoolean(StyleableIds.AppCompatTextView_emojiCompatEnabled, true) : true;
        } finally {
            a.recycle();
        }

        // Goes through setEnabled, not updateEnabled, and the two call different delegate methods.
        this.setEnabled(enabled);
    }

    public final void updateEnabled(boolean enabled) {
        ((CommonUtils4) this.emojiHelper.delegate).setAllCaps(enabled);
    }

    public final void setEnabled(boolean enabled) {
        ((CommonUtils4) this.emojiHelper.delegate).setSingleLine(enabled);
    }
}
