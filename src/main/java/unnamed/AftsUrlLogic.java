/*
 * Static entry point that passes image URL requests unchanged to AftsUrlConvertor.buildImageUrl
 * and reuses that class's logger. It cannot be instantiated.
 */
package unnamed;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageMarkRequest;
import com.alipay.xmedia.common.biz.log.Logger;

public final class AftsUrlLogic {
    public static final Logger logger = AftsUrlConvertor.logger;

    private AftsUrlLogic() {
    }

    public static String buildImageUrl(String id, String zoom, String bizId, APImageMarkRequest markRequest, AftsParams params) {
        return AftsUrlConvertor.buildImageUrl(id, zoom, bizId, markRequest, params);
    }
}
