/*
 * Wraps a ZXing QR-code ByteMatrix in a new QrMatrix.
 */
package unnamed;

import com.google.zxing.qrcode.encoder.ByteMatrix;

public final class MatrixMapping {
    private MatrixMapping() {
    }

    public static QrMatrix wrap(ByteMatrix matrix) {
        return new QrMatrix(matrix);
    }
}
