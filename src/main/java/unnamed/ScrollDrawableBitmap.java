/*
 * Renders one of the scroller's two drawables into a new ARGB_8888 bitmap each time it is invoked:
 * variant 0 draws the drawable in field f, and every other variant the one in field e. The bitmap
 * is as wide as the scroller currently is and as tall as the value in d. The drawable's bounds are
 * reset to fill the bitmap before drawing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.blacksquircle.ui.editorkit.widget.TextScroller;

public final class ScrollDrawableBitmap extends KotlinLambda implements NullaryFunction
{
    public final int variant;
    public final TextScroller scroller;

    public ScrollDrawableBitmap(final TextScroller scroller, final int variant) {
        super(0);
        this.variant = variant;
        this.scroller = scroller;
    }

    @Override
    public final Object invoke() {
        final int variant = this.variant;
        final TextScroller scroller = this.scroller;
        switch (variant) {
            default: {
                // createBitmap throws IllegalArgumentException for a zero width, so this must run
                // after the scroller has been laid out.
                final int width = scroller.getWidth();
                final int d = scroller.d;
                final Bitmap bitmap = Bitmap.createBitmap(width, d, Bitmap.Config.ARGB_8888);
                bitmap.getClass();
                final Drawable e = scroller.e;
                e.setBounds(new Rect(0, 0, scroller.getWidth(), d));
                e.draw(new Canvas(bitmap));
                return bitmap;
            }
            case 0: {
                final int width2 = scroller.getWidth();
                final int d2 = scroller.d;
                final Bitmap bitmap2 = Bitmap.createBitmap(width2, d2, Bitmap.Config.ARGB_8888);
                bitmap2.getClass();
                final Drawable f = scroller.f;
                f.setBounds(new Rect(0, 0, scroller.getWidth(), d2));
                f.draw(new Canvas(bitmap2));
                return bitmap2;
            }
        }
    }
}
