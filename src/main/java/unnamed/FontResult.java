package unnamed;

import android.graphics.Typeface;

// A font request's outcome: code 0 with the typeface, else the failure reason.
public final class FontResult {
    public final Typeface typeface;
    public final int resultCode;

    public FontResult(Typeface typeface, int resultCode) {
        this.typeface = typeface;
        this.resultCode = resultCode;
    }
}
