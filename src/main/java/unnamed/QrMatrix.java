/*
 * A Toolkit built from an existing zxing ByteMatrix, which is passed unchanged to the superclass.
 */
package unnamed;

import com.google.zxing.qrcode.encoder.ByteMatrix;

public final class QrMatrix extends Toolkit {
    public QrMatrix(ByteMatrix matrix) {
        super(matrix);
    }
}
