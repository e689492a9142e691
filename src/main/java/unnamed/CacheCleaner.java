/*
 * Holds a shared logger tagged "CacheCleaner"; cannot be instantiated.
 */
package unnamed;

import com.alipay.xmedia.common.biz.log.Logger;

public final class CacheCleaner {
    public static final Logger logger = Logger.getLogger("CacheCleaner");

    private CacheCleaner() {
    }
}
