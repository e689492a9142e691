/*
 * Turns a resource id into a download URL through the shared AftsUrlService, chosen by the
 * request's sourceType. Type 0 builds a plain URL from the bizId parameter. Type 1 also passes a
 * zoom value, which falls back to "original". Both copy the request's token expire time into new
 * UrlOptions. Any other type logs a warning and returns null.
 */
package unnamed;

import android.text.TextUtils;

import com.alipay.xmedia.common.biz.log.Logger;

import java.util.HashMap;

public final class AftsUrlBuilder implements UriTransformer {
    public static final Logger LOGGER;

    @Override
    public final String transform(String resId, Request3 request) {
        String url;
        String bizId;
        UrlOptions options;
        String zoom;
        switch (request.sourceType) {
            case 0: {
                HashMap params = request.params;
                // With no params map the bizId is the empty string, but a map lacking a "bizId"
                // key yields null; either value goes to the service as is.
                if (params != null) {
                    bizId = (String) params.get("bizId");
                } else {
                    bizId = "";
                }
                Logger serviceLogger = AftsUrlService.LOGGER;
                AftsUrlService service = AftsUrlHolder.INSTANCE;
                options = new UrlOptions();
                options.flag = false;
                options.expireTime = request.tokenExpireTime;
                url = service.buildUrl(resId, bizId, new UrlOptions(options));
                break;
            }
            case 1: {
                HashMap params = request.params;
                if (params != null) {
                    zoom = (String) params.get("zoom");
                } else {
                    zoom = "";
                }
                // TextUtils.isEmpty treats null and "" alike, so a missing map, a missing key or
                // an empty value all end up as "original".
                if (TextUtils.isEmpty(zoom))
                    zoom = "original";
                HashMap params2 = request.params;
                if (params2 != null) {
                    bizId = (String) params2.get("bizId");
                } else {
                    bizId = "";
                }
                Logger serviceLogger = AftsUrlService.LOGGER;
                AftsUrlService service = AftsUrlHolder.INSTANCE;
                options = new UrlOptions();
                options.flag = false;
                options.expireTime = request.tokenExpireTime;
                url = service.buildUrlWithZoom(resId, zoom, bizId, null, new UrlOptions(options));
                break;
            }
            default:
                DebugLog.warn("unknown sourceType! id: ", resId, ", request: ", request);
                return null;
        }
        // The message is already fully concatenated, so no format arguments are passed.
        Object[] strs = new Object[0];
        LOGGER.d(StringUtils3.concat("buildUrl url=", url), strs);
        return url;
    }

    static {
        LOGGER = LoggerFactory2.getLogger("AftsUrlBuilder");
    }
}
