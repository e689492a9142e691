/*
 * Hands each call to emoji2's EmojiTextViewHelper for one TextView, so its input filters and
 * transformation method gain emoji processing.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

import androidx.emoji2.viewsintegration.EmojiTextViewHelper;

// Emoji processing of a TextView once EmojiCompat is configured, through emoji2's helper.
public final class EmojiHelperImpl {
    public final EmojiTextViewHelper helper;
    public boolean enabled = true;

    public EmojiHelperImpl(TextView textView) {
        this.helper = new EmojiTextViewHelper(textView);
    }

    /**
     * The helper returns a filter array, with an emoji filter added when needed; callers must
     * install the returned array.
     */
    public final InputFilter[] applyFilters(InputFilter[] filters) {
        return this.helper.getFilters(filters);
    }

    public final TransformationMethod applyTransformation(TransformationMethod method) {
        return this.helper.wrapTransformationMethod(method);
    }

    public final void setAllCaps(boolean allCaps) {
        this.helper.setAllCaps(allCaps);
    }

    /**
     * Records the flag in enabled and turns the helper's emoji processing on or off with it.
     */
    public final void setSingleLine(boolean enabled) {
        this.enabled = enabled;
        this.helper.setEnabled(enabled);
    }
}
