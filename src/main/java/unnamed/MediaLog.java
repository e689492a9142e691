/*
 * Holds one shared xmedia Logger named MediaLog, created when the class loads.
 */
package unnamed;

import com.alipay.xmedia.common.biz.log.Logger;

public final class MediaLog {
    public static final Logger logger = Logger.getLogger("MediaLog");

    private MediaLog() {
    }
}
