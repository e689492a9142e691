/*
 * Stand-in for com.github.alexzhirkevich:custom-qr-generator (QrCodeDrawable), which no registry here
 * serves. Encodes the data with zxing core and draws the dark modules as black squares of whole
 * pixels, centred in the bounds with a quiet zone of at least four modules; the background is left
 * to the canvas.
 */
package com.github.alexzhirkevich.customqrgenerator.vector;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.github.alexzhirkevich.customqrgenerator.QrData;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;

import java.util.Collections;

public class QrCodeDrawable extends Drawable {
    private static final int QUIET_ZONE = 4;

    private final ByteMatrix matrix;
    private final Paint paint = new Paint();

    /**
     * The options argument is ignored in this stub, which always draws black square modules,
     * unlike the library's QrCodeDrawable, which takes its shapes, colors, background and logo
     * from the QrVectorOptions it is given.
     */
    public QrCodeDrawable(QrData data, QrVectorOptions options) {
        try {
            matrix = Encoder.encode(data.encode(), ErrorCorrectionLevel.L,
                    Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8")).getMatrix();
        } catch (WriterException e) {
            throw new IllegalArgumentException("cannot encode QR data", e);
        }
        paint.setColor(0xFF000000);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        int modules = matrix.getWidth() + 2 * QUIET_ZONE;
        int cell = Math.min(b.width(), b.height()) / modules;
        int left0 = b.left + (b.width() - matrix.getWidth() * cell) / 2;
        int top0 = b.top + (b.height() - matrix.getHeight() * cell) / 2;
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                if (matrix.get(x, y) == 1) {
                    int left = left0 + x * cell, top = top0 + y * cell;
                    canvas.drawRect(left, top, left + cell, top + cell, paint);
                }
            }
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
