package unnamed;

import com.alipay.xmedia.common.biz.log.Logger;

public abstract class FileUtils {
    /**
     * Shared logger tagged FileUtils.
     */
    public static final Logger LOGGER = Logger.getLogger("FileUtils");
}
