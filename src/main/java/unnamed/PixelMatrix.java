package unnamed;

import com.google.zxing.qrcode.encoder.ByteMatrix;

/**
 * A square QR matrix of pixel types.
 */
public class PixelMatrix extends Toolkit {
    public PixelMatrix(int size, int mask) {
        super(new ByteMatrix(size, size));
    }
}
