package unnamed;

public final class ConfigManager {
    public static ConfigManager instance;
    public final MediaConfig config = new MediaConfig();

    public static synchronized ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }

    public final MediaConfig getConfig() {
        return config;
    }
}
