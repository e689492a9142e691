package unnamed;

import android.graphics.Bitmap;

public abstract class BitmapConfigs {
    /**
     * Bitmap config option with its default value.
     */
    public static final IpRankDbHolder DEFAULT_VALUE;
    
    /**
     * Option with a null default.
     */
    public static final IpRankDbHolder NULL_VALUE;
    
    /**
     * Option with a TRUE default.
     */
    public static final IpRankDbHolder TRUE_VALUE;
    
    /**
     * Option with a null default.
     */
    public static final IpRankDbHolder NULL_VALUE_ALT;
    
    /**
     * Option with a TRUE default.
     */
    public static final IpRankDbHolder TRUE_VALUE_ALT;
    
    /**
     * Option with a FALSE default.
     */
    public static final IpRankDbHolder FALSE_VALUE;
    
    static {
        // Each field is a separate instance, even where the defaults are equal.
        DEFAULT_VALUE = new IpRankDbHolder(DefaultValues.defaultConfig);
        NULL_VALUE = new IpRankDbHolder((Object) null);
        TRUE_VALUE = new IpRankDbHolder(Boolean.TRUE);
        NULL_VALUE_ALT = new IpRankDbHolder((Object) null);
        TRUE_VALUE_ALT = new IpRankDbHolder(Boolean.TRUE);
        FALSE_VALUE = new IpRankDbHolder(Boolean.FALSE);
    }
    
    /**
     * Gets Bitmap config from the activity info, if no config is specified, return the default config.
     *
     * @param activityInfo Activity info.
     * @return Bitmap config.
     */
    public static final Bitmap.Config getBitmapConfig(final ActivityInfo activityInfo) {
        // The stored option is cast to Bitmap.Config; a value of any other type throws
        // ClassCastException.
        Object current = StateUtils.getOption(activityInfo, DEFAULT_VALUE);
        return (Bitmap.Config)current;
    }
}
