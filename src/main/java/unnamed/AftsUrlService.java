/*
 * Builds download and zoomed image URLs for resource ids by turning the caller's UrlOptions into
 * AftsParams and delegating to AftsUrlConvertor.
 */
package unnamed;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageMarkRequest;
import com.alipay.xmedia.common.biz.log.Logger;

/**
 * AFTS file and image URLs for resource ids, built by AftsUrlConvertor.
 */
public final class AftsUrlService {
    public static final Logger LOGGER = Logger.getLogger("AftsUrlService");

    /**
     * One options flag sets both traceEnabled and withTid, so tracing and the tid are always on or
     * off together. Options must not be null, since its fields are read directly.
     */
    private static AftsParams toParams(UrlOptions options) {
        AftsParams params = new AftsParams();
        params.expireTime = options.expireTime;
        params.traceEnabled = options.flag;
        params.withTid = options.flag;
        return params;
    }

    public final String buildUrl(String resId, String bizId, UrlOptions options) {
        return AftsUrlConvertor.buildDownloadUrl(resId, bizId, toParams(options), true);
    }

    public final String buildUrlWithZoom(String resId, String zoom, String bizId, APImageMarkRequest markRequest, UrlOptions options) {
        return AftsUrlConvertor.buildImageUrl(resId, zoom, bizId, markRequest, toParams(options));
    }
}
