/*
 * Turns an id and request into a URL by sourceType. Type 0 gives a file URL, type 1 gives an image
 * URL, and any other value is logged and yields null. The biz id and zoom are read from the
 * request params, which may be absent.
 */
package unnamed;

import android.text.TextUtils;

import com.alipay.xmedia.common.biz.log.Logger;

import java.util.HashMap;

public final class MdnUrlBuilder implements UriTransformer {
    public static final Logger logger = LoggerFactory2.getLogger("MdnUrlBuilder");

    @Override // unnamed.UriTransformer
    public final String transform(String id, Request3 request) {
        String url;
        String bizId = null;
        Logger helperLogger;
        switch (request.sourceType) {
            case 0:
                // With no params map, bizId stays null and is passed on as null.
                HashMap hashMap = request.params;
                if (hashMap != null) {
                    bizId = (String) hashMap.get("bizId");
                }
                helperLogger = AftsUrlHelper.logger;
                url = AftsUrlHelperHolder.instance.buildFileUrl(id, bizId);
                break;
            case 1:
                String sizeStr = null;
                HashMap hashMap2 = request.params;
                if (hashMap2 != null) {
                    sizeStr = (String) hashMap2.get("zoom");
                    bizId = (String) request.params.get("bizId");
                }
                // A missing or empty zoom becomes "original" before the image URL is built.
                if (TextUtils.isEmpty(sizeStr)) {
                    sizeStr = "original";
                }
                helperLogger = AftsUrlHelper.logger;
                url = AftsUrlHelperHolder.instance.buildImageUrl(id, sizeStr, bizId);
                break;
            default:
                DebugLog.warn("unknown sourceType! id: ", id, ", request: ", request);
                return null;
        }
        logger.d("buildUrl url=" + url);
        return url;
    }
}
