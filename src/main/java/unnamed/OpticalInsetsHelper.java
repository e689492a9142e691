/*
 * Looks up the Drawable getOpticalInsets method and the left, top, right and bottom fields of
 * android.graphics.Insets by reflection, once at class load. It publishes them in static fields
 * for callers to read. The results are all or nothing: available is true only when every lookup
 * succeeded.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class OpticalInsetsHelper {
    /**
     * Check this before using the members below; when it is false, each of them is null.
     */
    public static boolean available;
    public static Method getOpticalInsetsMethod;
    public static Field insetBottomField;
    public static Field insetLeftField;
    public static Field insetRightField;
    public static Field insetTopField;

    // Resolves the hidden Insets API; everything stays null when any part is missing.
    static {
        Method method = null;
        Field insetLeft = null;
        Field insetTop = null;
        Field insetRight = null;
        Field insetBottom = null;
        boolean gotAll = false;

        try {
            Class insetsClass = Class.forName("android.graphics.Insets");
            method = Drawable.class.getMethod("getOpticalInsets", new Class[0]);
            insetLeft = insetsClass.getField("left");
            insetTop = insetsClass.getField("top");
            insetRight = insetsClass.getField("right");
            insetBottom = insetsClass.getField("bottom");
            // Reached only after all five lookups succeed; any caught exception above skips it, so
            // partial results are thrown away.
            gotAll = true;
        } catch (ClassNotFoundException e) {
        } catch (NoSuchMethodException e) {
        } catch (NoSuchFieldException e) {
        }

        // Fields are assigned only here, after the try, so readers never see a half-filled set.
        if (gotAll) {
            getOpticalInsetsMethod = method;
            insetLeftField = insetLeft;
            insetTopField = insetTop;
            insetRightField = insetRight;
            insetBottomField = insetBottom;
            available = true;
        } else {
            getOpticalInsetsMethod = null;
            insetLeftField = null;
            insetTopField = null;
            insetRightField = null;
            insetBottomField = null;
            available = false;
        }
    }
}
