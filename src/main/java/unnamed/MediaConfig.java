package unnamed;

import java.util.HashMap;

/**
 * The media SDK's common config: option maps and the image URL switches.
 */
public final class MediaConfig {
    private static MediaConfig instance;
    public boolean loaded;

    public static synchronized MediaConfig getInstance() {
        if (instance == null) {
            instance = new MediaConfig();
        }
        return instance;
    }

    /**
     * The switches keep their defaults: no config service answers here.
     */
    public void load() {
        loaded = true;
    }

    public final HashMap<String, String> options = new HashMap<>();
    public final HashMap<String, String> preferences = new HashMap<>();
    public int zoomReplace = 0;
    public String originalSaveFlow = "original";
    public int changeAftsTaskId = 0;
    public int nbnetDynamicFormat = 0;

    /**
     * 1 replaces the width and height tokens of a zoom one by one; otherwise as a "WxH" pair.
     */
    public final boolean checkZoomReplace() {
        return zoomReplace == 1;
    }

    public final String getOriginalSaveFlow() {
        return originalSaveFlow;
    }

    public final boolean checkChangeAtfsTaskId() {
        return changeAftsTaskId == 1;
    }

    public final boolean isNbnetUseDynamicFormat() {
        return nbnetDynamicFormat == 1;
    }

    /**
     * 1 reports each key at most once every six hours (RateLimiter); 0 reports nothing.
     */
    public int reportMode = 0;
}
