/*
 * Gives callers holding AftsParams the protocol, domain, tid and token parts from
 * AftsUrlConvertorUtils. Each params argument is first converted into the TokenOptions those
 * utilities take.
 */
package unnamed;

import com.alipay.xmedia.common.biz.log.Logger;

/**
 * AftsUrlConvertorUtils' URL parts for callers holding AftsParams.
 */
public final class AftsUrlParts {
    public static final Logger LOG = AftsUrlConvertorUtils.LOG;

    private AftsUrlParts() {
    }

    /**
     * Copies only withTid (as enabled) and expireTime. A null params gives null options, which are
     * then passed on to the utilities as they are.
     */
    private static TokenOptions toTokenOptions(AftsParams params) {
        if (params == null) {
            return null;
        }
        TokenOptions options = new TokenOptions();
        options.enabled = params.withTid;
        options.expireTime = params.expireTime;
        return options;
    }

    public static String getProtocol() {
        return AftsUrlConvertorUtils.getProtocol();
    }

    public static String getDomain(boolean normal) {
        return AftsUrlConvertorUtils.getDomain(normal);
    }

    public static String getTidParam(AftsParams params) {
        return AftsUrlConvertorUtils.getTidParam(toTokenOptions(params));
    }

    public static String getTokenParam(String fileId, AftsParams params) {
        return AftsUrlConvertorUtils.getTokenParam(fileId, toTokenOptions(params));
    }
}
