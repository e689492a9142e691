package unnamed;

import android.graphics.Typeface;

// A font load's outcome: the typeface, or a failure code (0 when it loaded).
public final class FontLoadResult {
    public final Typeface typeface;
    public final int result;

    public FontLoadResult(int result) {
        this.typeface = null;
        this.result = result;
    }

    public FontLoadResult(Typeface typeface) {
        this.typeface = typeface;
        this.result = 0;
    }
}
