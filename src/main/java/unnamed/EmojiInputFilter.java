/*
 * Runs text typed into a TextView through EmojiCompat when the load state is 1. In states 0 and 3
 * it instead registers a callback so the filter can be applied again later. Text is returned
 * unchanged in edit mode, in any other state, and when the view's own text is placed into an empty
 * destination.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiInputFilter implements InputFilter {
    /**
     * Created on first need and then reused, so repeated filtering registers the same callback
     * object.
     */
    public ReapplyFilterTask delegateFilter;
    public final TextView textView;

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        TextView view = this.textView;
        if (!view.isInEditMode()) {
            int loadState = EmojiCompat.get().getLoadState();
            if (loadState != 0) {
                if (loadState != 1) {
                    if (loadState != 3) {
                        return source;
                    }
                } else {
                    // Returns the source untouched when the view's own text object is placed into
                    // an empty destination.
                    if (dend == 0 && dstart == 0 && dest.length() == 0 && source == view.getText()) {
                        return source;
                    } else if (source == null) {
                        return source;
                    } else {
                        CharSequence text = source;
                        // Only the range from start to end is processed. For source abcd with
                        // start 1 and end 3, the processed text is bc.
                        if (start != 0 || end != source.length()) {
                            text = source.subSequence(start, end);
                        }

                        return EmojiCompat.get().process(text, 0, text.length());
                    }
                }
            }

            EmojiCompat processor = EmojiCompat.get();
            if (this.delegateFilter == null) {
                this.delegateFilter = new ReapplyFilterTask(view, this);
            }

            processor.registerInitCallback(this.delegateFilter);
        }

        return source;
    }

    public EmojiInputFilter(TextView textView) {
        this.textView = textView;
    }
}
