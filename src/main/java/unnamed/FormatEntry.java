/*
 * Pairs an int code with a ZXing BarcodeFormat; byCode is one shared SparseArray for looking
 * entries up by code.
 */
package unnamed;

import android.util.SparseArray;

import com.google.zxing.BarcodeFormat;

public final class FormatEntry {
    public static final SparseArray byCode = new SparseArray();

    public final int code;
    public final BarcodeFormat format;

    public FormatEntry(int code, BarcodeFormat format) {
        this.code = code;
        this.format = format;
    }
}
