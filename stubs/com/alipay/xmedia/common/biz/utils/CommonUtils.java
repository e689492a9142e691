// Stands in for the multimedia SDK's common helpers (com.alipay.xmedia.common.biz.utils.CommonUtils).
package com.alipay.xmedia.common.biz.utils;

import java.net.URI;
import java.net.URISyntaxException;

public class CommonUtils {
    /**
     * The same URI with its scheme, host and port replaced.
     */
    public static URI changeUriByParams(URI uri, String scheme, String host, int port) throws URISyntaxException {
        return new URI(scheme, uri.getUserInfo(), host, port, uri.getPath(), uri.getQuery(), uri.getFragment());
    }
}
