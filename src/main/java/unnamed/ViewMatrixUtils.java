/*
 * Builds the transform from a view's own coordinates into a CoordinatorLayout's coordinates. It
 * recurses up the parent chain first, so ancestor steps are applied to the matrix before the
 * view's own. At each level it pre-applies the parent's scroll offset, then the view's position,
 * then the view's own transform matrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ViewMatrixUtils {
    public static final ThreadLocal matrixCache;
    public static final ThreadLocal rectCache;

    static {
        matrixCache = new ThreadLocal<>();
        rectCache = new ThreadLocal<>();
    }

    public static void computeMatrix(CoordinatorLayout coordinatorLayout, View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        // Recursion stops at the layout itself or at a parent that is not a View. Whatever the
        // caller's matrix already holds is applied after these steps, so a pure view-to-layout
        // mapping needs a reset matrix.
        if ((parent instanceof View) && parent != coordinatorLayout) {
            View child = (View) parent;
            computeMatrix(coordinatorLayout, child, matrix);
            // Scrolling moves content the opposite way, so the scroll is subtracted; a view at
            // left 10 in a parent scrolled by 4 ends up 6 from that parent's left edge.
            matrix.preTranslate((float) (-child.getScrollX()), (float) (-child.getScrollY()));
        }

        matrix.preTranslate((float) view.getLeft(), (float) view.getTop());
        // The view's own matrix is concatenated only when it is not the identity.
        if (!view.getMatrix().isIdentity()) {
            matrix.preConcat(view.getMatrix());
        }
    }
}
