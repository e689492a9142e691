/*
 * Each instance delivers one outcome to a FontsContractCompat.FontRequestCallback, and the
 * constructor used decides which callback method run calls.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;

// Tells a font request's callback its outcome: kind 0 the typeface, kind 1 the failure reason (code).
public final class ProgressRunnable implements Runnable {
    public final int code;
    public final int kind;
    public final Object target;
    public final Typeface typeface;

    /**
     * With this form, kind 0 would call onTypefaceRetrieved with a null typeface; any nonzero kind
     * reports code through onTypefaceRequestFailed.
     */
    public ProgressRunnable(int code, int kind, Object target) {
        this.code = code;
        this.kind = kind;
        this.target = target;
        this.typeface = null;
    }

    /**
     * Success form: kind is fixed at 0, so run always reports this typeface as retrieved.
     */
    public ProgressRunnable(Typeface typeface, Object target) {
        this.code = 0;
        this.kind = 0;
        this.target = target;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        // target must be a FontRequestCallback, or this cast throws ClassCastException.
        FontsContractCompat.FontRequestCallback callback = (FontsContractCompat.FontRequestCallback) target;
        if (kind == 0) {
            callback.onTypefaceRetrieved(typeface);
        } else {
            callback.onTypefaceRequestFailed(code);
        }
    }
}
