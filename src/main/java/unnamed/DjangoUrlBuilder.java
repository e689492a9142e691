/*
 * Builds the URL for an id. It picks an endpoint path from the request's sourceType, composes the
 * URL from the id, retry flag, params and path, and, when the request prefers HTTPS, rewrites
 * scheme, host and port.
 */
package unnamed;

import com.alipay.xmedia.apmutils.config.Net;
import com.alipay.xmedia.apmutils.net.ConvergeDomainConf;
import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.utils.CommonUtils;

import java.net.URI;
import java.net.URISyntaxException;

public final class DjangoUrlBuilder implements UriTransformer {
    public static final Logger LOG = LoggerFactory2.getLogger("DjangoUrlBuilder");

    @Override
    public final String transform(String id, Request3 request) throws URISyntaxException {
        String path;
        switch (request.sourceType) {
            case 0:
                path = DefaultRestEndpoint.DEFAULT_PATH.getPath();
                break;
            case 1:
                path = ImageRestEndpoint.IMAGE_PATH_V1.getPath();
                break;
            // Any sourceType other than 0 or 1 is logged and yields null instead of a URL, so
            // callers must handle null.
            default:
                DebugLog.log("unknown sourceType! id: ", id, ", request: ", request);
                return null;
        }
        String uri = UrlComposer.compose(id, request.isRetry, request.params, path);
        if (request.preferHttps) {
            // If the composed string is not a valid URI, this throws URISyntaxException, which
            // propagates out of transform.
            URI parsedUri = new URI(uri);
            ConvergeDomainConf convergeDomainConf = ConfigHolder.domainConf;
            // Scheme becomes https, the host comes from a new Net's dlHttpsHost, and the port is
            // 443.
            uri = CommonUtils.changeUriByParams(parsedUri, "https", new Net().dlHttpsHost, 443).toString();
        }
        LOG.d(StringUtils2.concat("buildUrl url=", uri), new Object[0]);
        return uri;
    }
}
