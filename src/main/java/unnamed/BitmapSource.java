package unnamed;

import android.graphics.Bitmap;

import coil3.Image;

/**
 * An Image that holds a bitmap.
 */
public interface BitmapSource extends Image {
    Bitmap getBitmap();
}
