// Stands in for the multimedia SDK's config loader (com.alipay.xmedia.common.basicmodule.configloader.loader.ConfigLoader).
package com.alipay.xmedia.common.basicmodule.configloader.loader;

import java.util.HashMap;
import java.util.HashSet;

public class ConfigLoader {
    private static final ConfigLoader INS = new ConfigLoader();
    public final HashSet<Class<?>> registered = new HashSet<>();
    public final HashMap<String, Object> configs = new HashMap<>();

    public static ConfigLoader getIns() {
        return INS;
    }

    public synchronized void registerConfig(Class<?> configClass) {
        registered.add(configClass);
    }

    /**
     * The config stored under key if it is of the given type, else null.
     */
    public synchronized <T> T getConfig(String key, Class<T> configClass) {
        Object config = configs.get(key);
        return configClass.isInstance(config) ? configClass.cast(config) : null;
    }
}
