/*
 * Holds weak references to a TextView and an EmojiInputFilter, and when reapplyFilter runs it
 * re-runs EmojiCompat over the view's text, provided both are still alive, the view is attached
 * and it still has that exact filter installed. Only if processing returns a different object is
 * the text set again, after which the selection bounds read from the processed text are restored.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

/**
 * Re-processes the text of a view that still has the given filter installed,
 * keeping the current selection.
 */
public final class ReapplyFilterTask extends TaskBase {
    /**
     * Weak, so a pending task does not keep the view or filter from being collected; either get()
     * may return null when the task runs.
     */
    public final WeakReference viewRef;
    public final WeakReference filterRef;

    public ReapplyFilterTask(TextView textView, EmojiInputFilter filter) {
        this.viewRef = new WeakReference<>(textView);
        this.filterRef = new WeakReference<>(filter);
    }

    @Override
    public final void reapplyFilter() {
        TextView textView  = (TextView)viewRef.get();
        InputFilter filter = (InputFilter)filterRef.get();
        if (filter != null && textView != null) {
            InputFilter[] filters = textView.getFilters();
            if (filters != null) {
                for (int i = 0; i < filters.length; ++i) {
                    // Identity comparison: an equal but different filter instance does not count
                    // as installed.
                    if (filters[i] == filter) {
                        // A detached view is left untouched, yet the method still returns because
                        // the filter was found.
                        if (textView.isAttachedToWindow()) {
                            CharSequence text = textView.getText();
                            EmojiCompat emojiCompat = EmojiCompat.get();
                            // Null text is processed over the empty range 0 to 0.
                            CharSequence updated = emojiCompat.process(text, 0, (text == null) ? 0 : text.length());
                            // A reference check: EmojiCompat handing back the same object means
                            // nothing was replaced, so setText and the selection work are skipped.
                            if (text != updated) {
                                // Bounds are captured before setText and applied to updated
                                // afterwards; -1 means that bound is absent.
                                int _start = Selection.getSelectionStart(updated);
                                int _end = Selection.getSelectionEnd(updated);
                                textView.setText(updated);

                                if (updated instanceof Spannable) {
                                    // With both bounds a range is restored; with only one a
                                    // collapsed cursor is placed there; with neither nothing is
                                    // set.
                                    if (_start >= 0 && _end >= 0) {
                                        Selection.setSelection((Spannable)updated, _start, _end);
                                    } else if (_start >= 0) {
                                        Selection.setSelection((Spannable)updated, _start);
                                    } else if (_end >= 0) {
                                        Selection.setSelection((Spannable)updated, _end);
                                    }
                                }
                            }
                        }
                        // Stops at the first matching filter.
                        return;
                    }
                }
            }
        }
    }
}
