package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

import com.blacksquircle.ui.editorkit.widget.internal.SyntaxHighlightEditText;

public final class TabInputFilter implements InputFilter {
    public final SyntaxHighlightEditText editor;

    public TabInputFilter(SyntaxHighlightEditText syntaxHighlightEditText) {
        this.editor = syntaxHighlightEditText;
    }

    @Override
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        int i5 = SyntaxHighlightEditText.y;
        if (i2 - i == 1 && i < charSequence.length() && i3 < spanned.length() && charSequence.charAt(i) == '\t') {
            SyntaxHighlightEditText syntaxHighlightEditText = this.editor;
            if (syntaxHighlightEditText.q) {
                return Strings.repeat(syntaxHighlightEditText.r, " ");
            }
            return "\t";
        }
        return charSequence;
    }
}
