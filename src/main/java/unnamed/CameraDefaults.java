/*
 * Builds one shared CameraConfig at class load, with every field null or false except code, which
 * is set to "0".
 */
package unnamed;

public abstract class CameraDefaults {
    public static final CameraConfig DEFAULT_CONFIG;

    static {
        CameraConfig config = new CameraConfig();
        config.key = null;
        config.value = null;
        config.label = null;
        config.extra = null;
        config.code = "0";
        config.data = null;
        config.tag = null;
        config.flag = false;
        DEFAULT_CONFIG = config;
    }
}
