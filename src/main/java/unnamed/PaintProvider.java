/*
 * Supplies a Paint to callers through a single getter.
 */
package unnamed;

import android.graphics.Paint;

public interface PaintProvider {
    Paint getPaint();
}
