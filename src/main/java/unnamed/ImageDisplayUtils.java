/*
 * Holds one shared logger, tagged "ImageDisplayUtils", for image display code.
 */
package unnamed;

import com.alipay.xmedia.common.biz.log.Logger;

public abstract class ImageDisplayUtils {
    public static final Logger LOG = Logger.getLogger("ImageDisplayUtils");
}
