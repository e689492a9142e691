/*
 * Contract for a bitmap effect: apply it at an intensity, process input into output, then release.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

public interface BitmapProcessor {

    boolean applyEffect(Context context, Bitmap bitmap, float intensity);

    void process(Bitmap input, Bitmap output);

    void release();
}
