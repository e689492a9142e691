/*
 * Wraps construction of the platform's WindowInsetsAnimation.Bounds from a lower and an upper
 * Insets; ensureSupported has an empty body.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;

public final class BoundsFactory {
    private BoundsFactory() {
    }

    // WindowInsetsAnimation.Bounds needs API 30; callers check the level first.
    public static void ensureSupported() {
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }
}
