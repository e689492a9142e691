/*
 * Builds one shared Dsc default at class load, with no primary, secondary or extra value, enabled
 * set, and both indexes at -1.
 */
package unnamed;

public abstract class DefaultConfigHolder {

    public static final Dsc DEFAULT;

    static {
        Dsc config = new Dsc();
        config.primary = null;
        config.secondary = null;
        config.extra = null;
        config.enabled = true;
        config.firstIndex = -1;
        config.lastIndex = -1;
        DEFAULT = config;
    }
}
