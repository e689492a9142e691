/*
 * Presents a Bitmap as a CachedImage. The dimensions come straight from the bitmap, and the image
 * counts as valid until the bitmap is recycled.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapHolder implements CachedImage {
    public final Bitmap bitmap;

    public BitmapHolder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public int getWidth() {
        return bitmap.getWidth();
    }

    @Override
    public int getHeight() {
        return bitmap.getHeight();
    }

    @Override
    public boolean isValid() {
        return !bitmap.isRecycled();
    }
}
