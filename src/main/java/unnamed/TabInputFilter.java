/*
 * Input filter for the syntax-highlighting editor that swaps a single typed tab for spaces of the
 * editor's tab width when spaces are preferred.
 */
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
        // Only a one-character tab inserted before the end of the existing text is changed;
        // anything else, including a tab appended at the end, is kept as typed.
        if (i2 - i == 1 && i < charSequence.length() && i3 < spanned.length() && charSequence.charAt(i) == '\t') {
            SyntaxHighlightEditText syntaxHighlightEditText = this.editor;
            if (syntaxHighlightEditText.getUseSpacesInsteadOfTabs()) {
                return Strings.repeat(syntaxHighlightEditText.getTabWidth(), " ");
            }
            return "\t";
        }
        return charSequence;
    }
}
