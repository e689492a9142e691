/*
 * Holds either a typeface with result code 0, or a result code with a null typeface, depending on
 * which constructor is used.
 */
package unnamed;

import android.graphics.Typeface;

public class OperationResult {
    public final Typeface typeface;
    public final int resultCode;

    public OperationResult(int resultCode) {
        this.typeface = null;
        this.resultCode = resultCode;
    }

    public OperationResult(Typeface typeface) {
        this.typeface = typeface;
        this.resultCode = 0;
    }
}
