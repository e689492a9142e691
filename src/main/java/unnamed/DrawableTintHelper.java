/*
 * Applies AppCompat-style tint to drawables and hands out drawables through a lazily created
 * process-wide instance. That instance is backed by AppCompat's ResourceManagerInternal.
 * createInstance builds the singleton, attaches the shared manager and runs
 * AppCompatDrawableManager.preload. getInstance calls it on first use. tintDrawable is static and
 * does not need the instance.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuff.Mode;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.appcompat.widget.ResourceManagerInternal;

public final class DrawableTintHelper {
    public ResourceManagerInternal drawableManager;
    public static DrawableTintHelper instance;
    public static final Mode DEFAULT_TINT_MODE = Mode.SRC_IN;
    
    /**
     * Tinting happens only when mutate returns the same object; a drawable whose mutate yields a
     * copy is left untouched. If neither a tint mode nor a tint list is set, any filter is
     * cleared. Otherwise the tint list's color for stateSet, defaulting to 0, is combined with the
     * mode, which falls back to SRC_IN.
     */
    public static void tintDrawable(Drawable drawable, TintInfo tintInfo, int[] stateSet) {
        Mode porterDuffMode = DEFAULT_TINT_MODE;
        int[] state = drawable.getState();
        if (drawable.mutate() == drawable) {
            if (drawable instanceof LayerDrawable) {
                if (drawable.isStateful()) {
                    // Setting an empty state and then the original one makes a stateful
                    // LayerDrawable re-evaluate its layers after mutate.
                    drawable.setState(new int[0]);
                    drawable.setState(state);
                }
            }

            boolean hasTintMode = tintInfo.hasTintMode;
            if (!(hasTintMode || tintInfo.hasTintList)) {
                drawable.clearColorFilter();
                return;
            }

            ColorStateList colorStateList = null;
            if (tintInfo.hasTintList) {
                colorStateList = tintInfo.tintList;
            }

            PorterDuff.Mode mode = DEFAULT_TINT_MODE;
            if (hasTintMode) {
                mode = tintInfo.tintMode;
            }

            PorterDuffColorFilter colorFilter = null;
            // With no tint list, or with a tint mode explicitly set to null, a null filter is
            // passed, which removes any existing filter.
            if (colorStateList != null && mode != null) {
                int color = colorStateList.getColorForState(stateSet, 0);
                colorFilter = ResourceManagerInternal.getPorterDuffColorFilter(color, mode);
            }
            drawable.setColorFilter(colorFilter);
        }
    }

    /**
     * Synchronized on the instance, so drawable lookups through the shared manager run one at a
     * time.
     */
    public final synchronized Drawable getCachedDrawable(Context context, int drawableRes) {
        return drawableManager.getDrawable(context, drawableRes);
    }

    public static synchronized DrawableTintHelper getInstance() {
        if (instance == null) {
            createInstance();
        }
        return instance;
    }

    public static synchronized PorterDuffColorFilter getPorterDuffColorFilter(int tintColor, Mode mode) {
        return ResourceManagerInternal.getPorterDuffColorFilter(tintColor, mode);
    }
    
    /**
     * Repeats getInstance's null check, so a direct call never replaces an existing instance.
     */
    public static synchronized void createInstance() {
        if (instance == null) {
            instance = new DrawableTintHelper();
            instance.drawableManager = ResourceManagerInternal.get();
            ResourceManagerInternal manager = instance.drawableManager;
            AppCompatDrawableManager.preload();
            synchronized (manager) {
                // preload() has set AppCompat's tint hooks on this shared manager.
            }
        }
    }
}
