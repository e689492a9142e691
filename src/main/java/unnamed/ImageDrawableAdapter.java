/*
 * Lets a coil Image be used wherever a Drawable is expected, scaled to the drawable's bounds when
 * drawn.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import coil3.Image;

/**
 * An Image shown as a Drawable at its own size. kind is the merged class's case; 1 is this one.
 */
public final class ImageDrawableAdapter extends Drawable {
    public final Image image;
    public final int kind;

    public ImageDrawableAdapter(Image image, int kind) {
        this.image = image;
        this.kind = kind;
    }

    @Override
    public void draw(Canvas canvas) {
        // Restoring to the saved count undoes the translate and scale, leaving the canvas
        // unchanged for later drawing.
        int save = canvas.save();
        canvas.translate(getBounds().left, getBounds().top);
        // Scales the image's own size to the bounds, e.g. a 100x50 image in 200x200 bounds scales
        // by 2 and 4. A zero size skips scaling, which avoids dividing by zero.
        if (image.getWidth() > 0 && image.getHeight() > 0) {
            canvas.scale(getBounds().width() / (float) image.getWidth(), getBounds().height() / (float) image.getHeight());
        }
        image.draw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    public int getIntrinsicWidth() {
        return image.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return image.getHeight();
    }

    /**
     * Alpha and color filters are ignored; the image draws as it is.
     */
    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // Reports translucent, whatever the image's pixels are.
        return PixelFormat.TRANSLUCENT;
    }
}
