/*
 * Wraps four View operations: setting bounds, setting transition visibility, and mapping a matrix
 * to global or local coordinates. Each one calls a helper, and if the helper throws
 * NoSuchMethodError, it clears a static flag so later calls skip it and do nothing. The flags are
 * shared by all instances, and no method here sets them back to true. On SDK 28, visibility is
 * instead written by reflection into the View field mViewFlags, which is looked up once and cached
 * in DrawableUtils statics.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

public class ViewUtilsCompat extends DrawableUtils {

    public void setLeftTopRightBottom(View v, int left, int top, int right, int bottom) {
        if (setLeftTopRightBottomSupported) {
            try {
                ViewBoundsApi.setLeftTopRightBottom(v, left, top, right, bottom);
            } catch (NoSuchMethodError e) {
                setLeftTopRightBottomSupported = false;
            }
        }
    }

    public void setTransitionVisibility(View view, int visibility) {
        if (Build.VERSION.SDK_INT == 28) {
            // The lookup is tried only once: viewFlagsFieldFetched is set even when the field is
            // missing, so a failed lookup is not retried.
            if (!DrawableUtils.viewFlagsFieldFetched) {
                try {
                    DrawableUtils.viewFlagsField = View.class.getDeclaredField("mViewFlags");
                    DrawableUtils.viewFlagsField.setAccessible(true);
                } catch (NoSuchFieldException e) {
                    // Field not present; it stays null.
                }
                DrawableUtils.viewFlagsFieldFetched = true;
            }
            // Null here means the lookup failed, and the call then changes nothing.
            if (DrawableUtils.viewFlagsField != null) {
                try {
                    // Example: mViewFlags 0x1D with visibility 0x4 gives 0x1D & ~0xC = 0x11, then
                    // 0x11 | 0x4 = 0x15. visibility is ORed in unmasked, so any bit it carries
                    // outside 0xc is set as well.
                    int mViewFlags = DrawableUtils.viewFlagsField.getInt(view);
                    // 0xc masks the visibility bits
                    DrawableUtils.viewFlagsField.setInt(view, mViewFlags & ~0xc | visibility);
                } catch (IllegalAccessException e) {
                    // Ignored.
                }
            }
        } else {
            if (setTransitionVisibilitySupported) {
                try {
                    ViewTransitionUtil.setTransitionVisibility(view, visibility);
                } catch (NoSuchMethodError e) {
                    setTransitionVisibilitySupported = false;
                }
            }
        }
    }

    public void transformMatrixToGlobal(View view, Matrix matrix) {
        if (transformToGlobalSupported) {
            try {
                ViewMatrixApi.transformMatrixToGlobal(view, matrix);
            } catch (NoSuchMethodError e) {
                transformToGlobalSupported = false;
            }
        }
    }

    public void transformMatrixToLocal(ViewGroup ancestor, Matrix matrix) {
        if (transformToLocalSupported) {
            try {
                ViewMatrixApi.transformMatrixToLocal(ancestor, matrix);
            } catch (NoSuchMethodError e) {
                transformToLocalSupported = false;
            }
        }
    }

    /**
     * All four flags start true so the first call tries its helper. Each one turns false only in
     * the matching NoSuchMethodError catch.
     */
    public static boolean transformToGlobalSupported = true;
    public static boolean transformToLocalSupported = true;
    public static boolean setLeftTopRightBottomSupported = true;
    public static boolean setTransitionVisibilitySupported = true;

}
