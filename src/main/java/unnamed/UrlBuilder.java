/*
 * Picks a URI builder for a path by its kind and delegates the transform to it. HTTP paths map to
 * key 10. Paths accepted by PathUtils.checkAftIdNew or isDjangoPath map to 11 when
 * NetworkUtils2.isEnabled() is true, and otherwise to 12 or 13 depending on
 * AftsLinkConf.checkBuildAftsUrl(). Any other path is logged and returns null.
 */
package unnamed;

import android.util.SparseArray;

import com.alipay.xmedia.apmutils.config.AftsLinkConf;
import com.alipay.xmedia.apmutils.net.ConvergeDomainConf;
import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.utils.PathUtils;

import java.net.URISyntaxException;

public final class UrlBuilder implements UriTransformer {
    public static final Logger LOG = LoggerFactory2.getLogger("UrlBuilder");
    /**
     * Must hold a transformer under each of the keys 10 to 13 before transform is called; a
     * missing key makes get return null and the later getClass() call throw.
     */
    public SparseArray builders;

    @Override
    public final String transform(String path, Request3 request) throws URISyntaxException {
        int urlType;
        UriTransformer transformer;
        // HTTP paths are tested first, so they never reach the id checks.
        if (PathUtils.isHttp(path)) {
            urlType = 10;
        } else {
            if (PathUtils.checkAftIdNew(path) || PathUtils.isDjangoPath(path)) {
                if (PathUtils.isDjangoPath(path) || PathUtils.checkAftIdNew(path)) {
                    boolean enabled = NetworkUtils2.isEnabled();
                    if (enabled) {
                        urlType = 11;
                    } else {
                        // Loads the shared domain config before the link config is checked.
                        ConvergeDomainConf domainConf = DomainConfHolder.convergeDomainConf;
                        if (new AftsLinkConf().checkBuildAftsUrl()) {
                            urlType = 12;
                        } else {
                            urlType = 13;
                        }
                    }
                } else {
                    DebugLog.log(DebugStrings.joinThree("id: ", path, " is not aftsId or djgId"));
                    return null;
                }
            } else {
                DebugLog.log(StringUtils3.concat("unknown uri type,  ", path));
                return null;
            }
        }
        transformer = (UriTransformer) this.builders.get(urlType);
        // Logs the simple class name of the chosen builder before handing the path and request to
        // it.
        LOG.d("buildUrl urlType = ".concat(transformer.getClass().getSimpleName()), new Object[0]);
        return transformer.transform(path, request);
    }
}
