package unnamed;

import org.apache.http.client.utils.URLEncodedUtils;

import java.util.List;

public final class ParamEncoder {
    private ParamEncoder() {
    }

    /**
     * The pairs as a form-encoded query ("a=1&b=2") in the given charset.
     */
    public static String encode(List pairs, String charset) {
        return URLEncodedUtils.format(pairs, charset);
    }
}
