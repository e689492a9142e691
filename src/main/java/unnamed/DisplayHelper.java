/*
 * Holds only a shared logger named DisplayHelper and cannot be instantiated.
 */
package unnamed;

import com.alipay.xmedia.common.biz.log.Logger;

public final class DisplayHelper {
    public static final Logger LOGGER = Logger.getLogger("DisplayHelper");

    private DisplayHelper() {
    }
}
