/*
 * Builds a download URL on the download host read from a fresh Net config, with the file id first,
 * then the extra params, then the retry marker.
 */
package unnamed;

import com.alipay.xmedia.apmutils.config.Net;

import java.util.HashMap;
import java.util.Map;

public final class UrlComposer {
    private UrlComposer() {
    }

    /**
     * A Django URL: http://host/path?fileIds=id, then each param as &key=value, then &retry=1 on a
     * retry.
     */
    public static String compose(String id, boolean isRetry, HashMap params, String path) {
        StringBuilder sb = new StringBuilder("http://").append(new Net().dlHost).append('/').append(path);
        sb.append("?fileIds=").append(id);
        if (params != null) {
            // Keys and values are appended as their toString forms without percent-encoding, and
            // HashMap iteration gives them no fixed order.
            for (Object entry : params.entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                sb.append('&').append(e.getKey()).append('=').append(e.getValue());
            }
        }
        if (isRetry) {
            sb.append("&retry=1");
        }
        return sb.toString();
    }
}
