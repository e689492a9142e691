package unnamed;

import android.graphics.Bitmap;

import coil3.Extras;
import coil3.ExtrasKt;
import coil3.request.Options;
import coil3.util.Utils_androidKt;

public abstract class BitmapConfigs {
    /**
     * Bitmap config option with its default value.
     */
    public static final Extras.Key DEFAULT_VALUE;
    
    /**
     * Option with a null default.
     */
    public static final Extras.Key NULL_VALUE;
    
    /**
     * Option with a TRUE default.
     */
    public static final Extras.Key TRUE_VALUE;
    
    /**
     * Option with a null default.
     */
    public static final Extras.Key NULL_VALUE_ALT;
    
    /**
     * Option with a TRUE default.
     */
    public static final Extras.Key TRUE_VALUE_ALT;
    
    /**
     * Option with a FALSE default.
     */
    public static final Extras.Key FALSE_VALUE;
    
    static {
        // Each field is a separate instance, even where the defaults are equal.
        DEFAULT_VALUE = new Extras.Key(Utils_androidKt.getDEFAULT_BITMAP_CONFIG());
        NULL_VALUE = new Extras.Key((Object) null);
        TRUE_VALUE = new Extras.Key(Boolean.TRUE);
        NULL_VALUE_ALT = new Extras.Key((Object) null);
        TRUE_VALUE_ALT = new Extras.Key(Boolean.TRUE);
        FALSE_VALUE = new Extras.Key(Boolean.FALSE);
    }
    
    /**
     * Gets Bitmap config from the activity info, if no config is specified, return the default config.
     *
     * @param activityInfo Activity info.
     * @return Bitmap config.
     */
    public static final Bitmap.Config getBitmapConfig(final Options activityInfo) {
        // The stored option is cast to Bitmap.Config; a value of any other type throws
        // ClassCastException.
        Object current = ExtrasKt.getExtra(activityInfo, DEFAULT_VALUE);
        return (Bitmap.Config)current;
    }

    /**
     * The bitmap config option (DEFAULT_VALUE).
     */
    public static final Extras.Key bitmapConfig = DEFAULT_VALUE;
}
