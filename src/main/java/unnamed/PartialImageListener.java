/*
 * Returns true for every partial-decode error, so ImageDecoder keeps the partly decoded image
 * instead of aborting with the exception.
 */
package unnamed;

import android.graphics.ImageDecoder;

public final class PartialImageListener implements ImageDecoder.OnPartialImageListener {
    @Override
    public final boolean onPartialImage(ImageDecoder.DecodeException e) {
        return true;
    }
}
