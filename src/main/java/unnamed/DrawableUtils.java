/*
 * getDrawable loads a resource through AppCompatResources, which handles vector and tinted
 * drawables across platform versions.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

import java.lang.reflect.Field;

public class DrawableUtils {
    public static Field viewFlagsField;
    public static boolean viewFlagsFieldFetched;

    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
