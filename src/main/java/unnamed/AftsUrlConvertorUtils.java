/*
 * Builds the parts of an image download URL: the protocol, an optional trace-id parameter, an
 * optional token parameter and an environment-specific domain. Each getter returns a fragment that
 * callers concatenate; the protocol and online domain come from a freshly created AftsLinkConf on
 * every call, and offline domains from DeviceUtils2.envType.
 */
package unnamed;

import android.text.TextUtils;

import com.alipay.xmedia.apmutils.config.AftsLinkConf;
import com.alipay.xmedia.apmutils.net.ConvergeDomainConf;
import com.alipay.xmedia.common.biz.log.Logger;

import java.io.File;

/**
 * Conveter of afts url
 */
public abstract class AftsUrlConvertorUtils {

    public static final String IMAGE_PATH = "/afts/img" + File.separator;
    public static final int ENV_TYPE = DeviceUtils2.envType;
    public static final Logger LOG = LoggerFactory2.getLogger("AftsUrlConvertorUtils");

    /**
     * get the prtocol http:// or https://
     */
    public static String getProtocol() {
        ConvergeDomainConf domainConf = ConfigHolder.domainConf;
        // A switch value of 1 selects plain http; any other value falls through to https.
        if (new AftsLinkConf().imageDlHttpSwitch == 1) { // img http switch
            return "http://";
        }

        return "https://";
    }

    /**
     * get the tid parameter if exist.
     */
    public static String getTidParam(TokenOptions authOptions) {
        // Only options that are present and disabled suppress the tid; null options still produce
        // "&tid=" plus the trace id.
        if (authOptions != null && !authOptions.enabled) {
            return ""; // no tid
        }

        return "&tid=" + LoggerFactory2.getTraceId();
    }

    /**
     * get the token parameter if exist
     */
    public static String getTokenParam(String fileId, TokenOptions authOptions) {
        // 取配置值, 除非被overide
        int defaultTokenExpireTime;
        // Null options fall back to the configured expiry; otherwise the caller's expireTime
        // always wins, even if it is zero.
        if (authOptions == null) {
            String tag = LoggerFactory2.tag;
            ConvergeDomainConf domainConf = ConfigHolder.domainConf;
            defaultTokenExpireTime = new AftsLinkConf().aftsTokenExpireTime;
        } else {
            defaultTokenExpireTime = authOptions.expireTime;
        }

        String aftsToken = AftsTokenUtils.createToken(defaultTokenExpireTime, fileId);
        if (!TextUtils.isEmpty(aftsToken)) {
            return "&t=" + aftsToken;
        }

        // Returns null rather than an empty string when no token is created, unlike getTidParam,
        // so callers must null-check before appending.
        return null;
    }

    /**
     * get the domain for different env
     */
    public static String getDomain(boolean normal) {
        String domain;
        if (DeviceUtils2.isOnline()) {
            ConvergeDomainConf domainConf = ConfigHolder.domainConf;
            domain = new AftsLinkConf().getOnlineDomain(normal);
        } else {
            // Off the online environment, envType 2 picks the dev domain and every other value
            // picks the cdn domain.
            switch (DeviceUtils2.envType) {
                case 2:
                    domain = "media-dev.example";
                    break;
                default:
                    domain = "media-cdn.example";
                    break;
            }
        }
        return domain;
    }
}
