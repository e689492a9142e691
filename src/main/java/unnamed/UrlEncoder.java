package unnamed;

import java.net.URI;
import java.net.URL;

public final class UrlEncoder {
    private UrlEncoder() {
    }

    /**
     * The url with each part percent-encoded where it needs to be.
     */
    public static String encode(String url) throws Exception {
        URL u = new URL(url);
        return new URI(u.getProtocol(), u.getUserInfo(), u.getHost(), u.getPort(), u.getPath(), u.getQuery(), u.getRef()).toASCIIString();
    }
}
