/*
 * Runs EmojiCompat again over an EditText's current text once emoji data has loaded, keeping the
 * cursor where it was.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

public final class EditTextProcessor {
    private EditTextProcessor() {
    }

    /**
     * Once loading has succeeded, runs EmojiCompat over an attached EditText's text and keeps its
     * selection.
     */
    public static void process(EditText editText, int loadState) {
        // Processing is skipped unless loading succeeded and the view is non-null and attached to
        // a window.
        if (loadState != EmojiCompat.LOAD_STATE_SUCCEEDED || editText == null || !editText.isAttachedToWindow()) {
            return;
        }
        Editable text = editText.getEditableText();
        // The selection is read before processing because swapping characters for emoji spans can
        // move it; -1 means no selection.
        int start = Selection.getSelectionStart(text);
        int end = Selection.getSelectionEnd(text);
        EmojiCompat.get().process(text);
        // Restores the old range, or a caret at whichever end is still valid.
        if (text instanceof Spannable) {
            if (start >= 0 && end >= 0) {
                Selection.setSelection(text, start, end);
            } else if (start >= 0) {
                Selection.setSelection(text, start);
            } else if (end >= 0) {
                Selection.setSelection(text, end);
            }
        }
    }
}
