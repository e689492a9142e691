/*
 * Looks up the APM_LOCAL_ID_CONF config through the shared ConfigLoader and casts the result to
 * this class.
 */
package unnamed;

import com.alipay.xmedia.common.basicmodule.configloader.loader.ConfigLoader;

public abstract class LocalIdConfig {

    public static void loadConfig() {
        ConfigLoader configLoader = ConfigLoader.getIns();
        LocalIdConfig localIdConfig = (LocalIdConfig) configLoader.getConfig("APM_LOCAL_ID_CONF", LocalIdConfig.class);
    }
}
