package unnamed;

import android.graphics.Canvas;

/**
 * An image that can draw itself on a canvas.
 */
public interface ImageDescriptor {
    void draw(Canvas canvas);
}
