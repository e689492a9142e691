package unnamed;

import coil3.Image;

/**
 * Declares no members beyond those of Image.
 */
public interface BitmapSource extends Image {
}
