/*
 * Rewrites resource URLs and stores response cookies for an HTTP client. Two static maps pair host
 * strings: CDN_HOST_LIST pairs source hosts with replacement hosts, and CN_DOMAIN_LIST pairs hosts
 * with the alternate domains that convertToCnDomain swaps in. buildCdnUrl and forceGwHttps rebuild
 * or upgrade single URLs, and those two conversion helpers that catch Throwable log the failure
 * and return the input instead of throwing. storeResponseCookies works out a cookie origin for the
 * request and passes the Set-Cookie headers through add2CookieStore into the context's store. A
 * comma-separated keyword list is read from configuration and cached behind a soft reference, and
 * isHighAvailOptSupported and isOwnHost test hosts against it by substring.
 */
package unnamed;

import android.text.TextUtils;

import java.lang.ref.SoftReference;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;

import org.apache.http.Header;
import org.apache.http.HeaderIterator;
import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.ProtocolException;
import org.apache.http.client.CookieStore;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.protocol.ClientContext;
import org.apache.http.cookie.Cookie;
import org.apache.http.cookie.CookieOrigin;
import org.apache.http.cookie.MalformedCookieException;
import org.apache.http.impl.cookie.BasicClientCookie;
import org.apache.http.impl.cookie.BrowserCompatSpec;
import org.apache.http.impl.cookie.CookieSpecBase;
import org.apache.http.protocol.HttpContext;

public abstract class HttpUtils {
    private static final String TAG = "HttpUtils";

    /**
     * Path segment that buildCdnUrl puts between the target host and the source URL without its
     * scheme.
     */
    private static final String CDN_PATH = "/uri/file/";

    /**
     * Its length of 3 is the fixed offset buildCdnUrl adds to skip past the separator.
     */
    private static final String SCHEME_SEPERATOR = "://";

    private static final String CDN_SCHEME_HTTPS = "https";

    /**
     * Both maps are filled once by the static initializers below and are plain HashMaps, so a
     * lookup needs the exact, case-sensitive host string.
     */
    public static final HashMap<String, String> CDN_HOST_LIST;
    public static final HashMap<String, String> CN_DOMAIN_LIST;


    /**
     * hold the cache of Ali domain keywords
     */
    public static SoftReference<String[]> cachedDomainKeywords = null;


    // hosts and the CDN host that replaces them
    static {
        // Not every value is a bare host: some add a path segment after the host name, so code
        // that substitutes a value for a host also brings in that segment.
        CDN_HOST_LIST = new HashMap();

        CDN_HOST_LIST.put("img.alicdn.com", "mdn.alicdn.com");
        CDN_HOST_LIST.put("gw.alicdn.com", "mdn.alicdn.com");
        CDN_HOST_LIST.put("img1.tbcdn.cn", "mdn.alicdn.com");
        CDN_HOST_LIST.put("img2.tbcdn.cn", "mdn.alicdn.com");
        CDN_HOST_LIST.put("img3.tbcdn.cn", "mdn.alicdn.com");
        CDN_HOST_LIST.put("img4.tbcdn.cn", "mdn.alicdn.com");
        CDN_HOST_LIST.put("gd1.alicdn.com", "mdn.alicdn.com");
        CDN_HOST_LIST.put("gd2.alicdn.com", "mdn.alicdn.com");
        CDN_HOST_LIST.put("gd3.alicdn.com", "mdn.alicdn.com");
        CDN_HOST_LIST.put("gd4.alicdn.com", "mdn.alicdn.com");
        CDN_HOST_LIST.put("gd8.alicdn.com", "mdn.alicdn.com");
        CDN_HOST_LIST.put("gtms01.alicdn.com", "mdn.alicdn.com");
        CDN_HOST_LIST.put("gtms02.alicdn.com", "mdn.alicdn.com");
        CDN_HOST_LIST.put("gtms03.alicdn.com", "mdn.alicdn.com");
        CDN_HOST_LIST.put("gtms04.alicdn.com", "mdn.alicdn.com");
        CDN_HOST_LIST.put("gw1.alicdn.com", "mdn.alicdn.com");
        CDN_HOST_LIST.put("gw2.alicdn.com", "mdn.alicdn.com");
        CDN_HOST_LIST.put("gw3.alicdn.com", "mdn.alicdn.com");
        CDN_HOST_LIST.put("gju1.alicdn.com", "mdn.alicdn.com");
        CDN_HOST_LIST.put("gju2.alicdn.com", "mdn.alicdn.com");
        CDN_HOST_LIST.put("gju3.alicdn.com", "mdn.alicdn.com");
        CDN_HOST_LIST.put("gju4.alicdn.com", "mdn.alicdn.com");
        CDN_HOST_LIST.put("img.taobaocdn.com", "mdn.alicdn.com");
        CDN_HOST_LIST.put("img01.taobaocdn.com", "mdn.alicdn.com");
        CDN_HOST_LIST.put("img02.taobaocdn.com", "mdn.alicdn.com");
        CDN_HOST_LIST.put("img03.taobaocdn.com", "mdn.alicdn.com");
        CDN_HOST_LIST.put("img04.taobaocdn.com", "mdn.alicdn.com");
        CDN_HOST_LIST.put("img05.taobaocdn.com", "mdn.alicdn.com");
        CDN_HOST_LIST.put("img06.taobaocdn.com", "mdn.alicdn.com");
        CDN_HOST_LIST.put("img07.taobaocdn.com", "mdn.alicdn.com");
        CDN_HOST_LIST.put("img08.taobaocdn.com", "mdn.alicdn.com");

        //// 以下替换为gw.alipayobjects.com/x
        CDN_HOST_LIST.put("tfsimg.alipay.com", "gw.alipayobjects.com/tfs");
        CDN_HOST_LIST.put("tfs.alipayobjects.com", "gw.alipayobjects.com/tfs");
        CDN_HOST_LIST.put("pic.alipayobjects.com", "gw.alipayobjects.com/pic");
        CDN_HOST_LIST.put("os.alipayobjects.com", "gw.alipayobjects.com/os");
        CDN_HOST_LIST.put("zos.alipayobjects.com", "gw.alipayobjects.com/zos");
        CDN_HOST_LIST.put("i.alipayobjects.com", "gw.alipayobjects.com/i");
        CDN_HOST_LIST.put("a.alipayobjects.com", "gw.alipayobjects.com/a");
        CDN_HOST_LIST.put("t.alipayobjects.com", "gw.alipayobjects.com/t");
        CDN_HOST_LIST.put("as.alipayobjects.com", "gw.alipayobjects.com/as");
        CDN_HOST_LIST.put("appstoreisvpic.alipayobjects.com", "gw.alipayobjects.com/appstoreisvpic");
        CDN_HOST_LIST.put("mif-pub.alipayobjects.com", "gw.alipayobjects.com/mif-pub");

        CDN_HOST_LIST.put("mdgw.alipay.com", "mass.alipay.com");
    }

    /**
     * CDN domains and the .cn domains they are converted to
     */
    static {
        // convertToCnDomain looks values up by the exact host string that URL.getHost() returns.
        CN_DOMAIN_LIST = new HashMap();

        CN_DOMAIN_LIST.put("gw.alipayobjects.com", "gw.alipayobjects.cn");
        CN_DOMAIN_LIST.put("mdn.alipayobjects.com", "mdn.alipayobjects.cn");
    }

    // CDN_HOST_LIST, under the name the downloader reads
    public static final HashMap<String, String> cdnHostMap = CDN_HOST_LIST;

    public static String convertToCnDomain(String url) {
        // If reading the switch fails, conversion stays off and the URL comes back unchanged.
        boolean enableConv = false;
        try {
            enableConv = ConfigSwitch.isEnabled(ConfigKey.CDN_CN_CONV_SWITCH, false);
        } catch (Throwable ex) {
            LogHelper.logException(ex, new StringBuilder("enableCdnCnDomainConv ex= "), "TransportStrategy");
        }
        try {
            if (enableConv) {
                URL urlObj = new URL(url);
                String host = urlObj.getHost();
                String conv = CN_DOMAIN_LIST.get(host);
                // An absent mapping becomes the empty string, which the next check treats as no
                // conversion.
                if (StringChecker.isMissing(conv)) {
                    conv = "";
                }
                if (!TextUtils.isEmpty(conv)) {
                    // Only the first occurrence of the host text is replaced, so the scheme, port,
                    // path and query stay as they were.
                    String convUrl = url.replaceFirst(urlObj.getHost(), conv);
                    LogUtils.debug(TAG);
                    return convUrl;
                }
            }
        } catch (Throwable th) {
            // A malformed URL or any other failure falls through to returning the input untouched.
            LogUtils.logFailure(TAG); //ignore以防崩溃
        }

        return url;
    }

    public static String buildCdnUrl(String sourceUrl, String bz, String host) {
        // sourceUrl must be non-null, because indexOf is called on it before any other check.
        String url = sourceUrl;
        int pos = url.indexOf(SCHEME_SEPERATOR);
        if (pos < 0) {
            url = sourceUrl;
        } else {
            // pos + 3 skips the three separator characters, so a source of http followed by
            // ://h/p.jpg leaves h/p.jpg. A source with no separator is used whole.
            url = url.substring(pos + 3);
        }

        // For the remainder h/p.jpg, bz x and host c, the builder yields https, then ://, then c,
        // then /uri/file/h/p.jpg, and then ?bz=x from the check below.
        StringBuilder sb = new StringBuilder();
        sb.append(CDN_SCHEME_HTTPS);
        sb.append(SCHEME_SEPERATOR);
        sb.append(host);
        sb.append(CDN_PATH);
        sb.append(url);

        // bz is added only when the source does not already carry it as a first or later query
        // parameter, and only when bz is non-empty. A remainder such as h/p.jpg?w=1 gets &bz=x
        // because it already has a query.
        if (!sourceUrl.contains("?bz=") && !sourceUrl.contains("&bz=")) {
            if (!TextUtils.isEmpty(bz)) {
                String urlWithoutQuery = url;
                if (urlWithoutQuery.contains("?")) {
                    sb.append("&bz=").append(bz);
                } else {
                    sb.append("?bz=").append(bz);
                }
            }
        }
        return sb.toString();
    }

    /**
     * gw.alipayobjects.com, GW域名强制https
     */
    public static String forceGwHttps(String url) {
        // Only a plain-http URL on one of the two listed hosts is rewritten, and only when the
        // configured value passes ConfigSwitch.matches. A null or empty url, a failed config read
        // or a failed check returns the input unchanged.
        try {
            if (!TextUtils.isEmpty(url)) {
                boolean checkVersion = false;
                try {
                    String maxVer = ConfigManager.getInstance().getValue(ConfigKey.GW_FORCE_HTTPS);
                    try {
                        // A failure while loading logging settings is swallowed so that it cannot
                        // stop the check that follows.
                        LoggingSetting.ensureLoaded();
                    } catch (Throwable ignored) {
                    }
                    checkVersion = ConfigSwitch.matches("", maxVer, false);
                } catch (Throwable ex) {
                    LogUtils.logFailure("TransportStrategy"); //ignore
                }
                if (checkVersion) {
                    if (url.startsWith("http://gw.alipayobjects.com")) {
                        // Only the scheme changes; the host, path and query are kept.
                        url = url.replace("http://gw.alipayobjects.com", "https://gw.alipayobjects.com");
                        LogUtils.debug(TAG);
                    } else if (url.startsWith("http://mdn.alipayobjects.com")) {
                        url = url.replace("http://mdn.alipayobjects.com", "https://mdn.alipayobjects.com");
                        LogUtils.debug(TAG);
                    }
                }
            }
        } catch (Throwable th) {
            LogUtils.logFailure(TAG); //ignore以防崩溃
        }
        return url;
    }

    /**
     * Checks if a cookie contains a field that is marked as httponly
     *
     * @param cookie
     * @return boolean status
     */
    public static final boolean isHttpOnly(Cookie cookie) {
        // Only a BasicClientCookie is inspected. Any other Cookie type, including null (which
        // fails instanceof), yields false after a warning, and a lookup that throws is logged and
        // also yields false.
        boolean bIsHttpOnly = false;
        if (cookie instanceof BasicClientCookie) {
            BasicClientCookie basicClientCookie = (BasicClientCookie) cookie;

            try {
                bIsHttpOnly = basicClientCookie.containsAttribute("httponly");
            } catch (Throwable unknown) {
                LogUtils.error(TAG, "[isHttpOnly] unknown exception = " + unknown.toString(), unknown);
            }
        } else {
            LogUtils.warn(TAG, "[isHttpOnly] cookie class type is not a BasicClientCookie type. ");
        }
        return bIsHttpOnly;
    }

    /**
     * Stores the cookies of a response in the cookie store of the context.
     */
    public static final void storeResponseCookies(final HttpHost targetHost, final HttpRequest request, final HttpResponse response, final HttpContext context) throws ProtocolException {

        // Without a cookie store in the context, nothing is parsed or stored.
        final CookieStore cookieStore = (CookieStore) context.getAttribute(ClientContext.COOKIE_STORE);
        if (cookieStore != null) {
            final String strTargetHost = targetHost.getHostName();
            final String strTargetScheme = targetHost.getSchemeName();
            int iTmpPort = targetHost.getPort();
            // Port -1 means the host carries no port. For http and https it falls back to 80 and
            // 443, and any other scheme keeps -1 in the cookie origin.
            if (iTmpPort == -1) {
                if ("http".equalsIgnoreCase(strTargetScheme)) {
                    iTmpPort = 80;
                } else if ("https".equalsIgnoreCase(strTargetScheme)) {
                    iTmpPort = 443;
                }
            }

            String path;

            // The cookie path comes from the request's URI when it has one, otherwise from parsing
            // the request line. An unparsable line becomes a ProtocolException.
            if (request instanceof HttpUriRequest) {
                URI uri = ((HttpUriRequest) request).getURI();
                path = uri.getPath();
            } else {
                try {
                    String uri = request.getRequestLine().getUri();
                    // A request-line URI such as /a/b?c parses to the path /a/b, with the query
                    // dropped.
                    URI parseUri = new URI(uri);
                    path = parseUri.getPath();
                } catch (URISyntaxException ex) {
                    throw new ProtocolException("Invalid request URI: " + request.getRequestLine().getUri(), ex);
                }
            }

            // The fourth argument marks the origin as secure whatever the scheme.
            final CookieOrigin cookieOrigin = new CookieOrigin(strTargetHost, iTmpPort, path, true);
            final String strCookieDomain = cookieOrigin.getHost();
            final int iCookiePort = cookieOrigin.getPort();
            final String strCookiePath = cookieOrigin.getPath();
            LogUtils.verbose(TAG);

            HeaderIterator it = response.headerIterator("Set-Cookie");
            final CookieSpecImpl cookieSpecBrowserCompat1 = new CookieSpecImpl();

            add2CookieStore(it, cookieSpecBrowserCompat1, cookieOrigin, cookieStore);

            // Set-Cookie2 headers are only stored for cookie versions above 0
            if (((BrowserCompatSpec) cookieSpecBrowserCompat1).getVersion() > 0) {
                add2CookieStore(response.headerIterator("Set-Cookie2"), cookieSpecBrowserCompat1, cookieOrigin, cookieStore);
            }

        }

    }

    /**
     * Consumes the iterator header by header. Each header's cookies are validated against the
     * origin one at a time, so one bad cookie or one unparsable header does not block the rest.
     */
    public static final void add2CookieStore(HeaderIterator it, CookieSpecImpl cookieSpecBrowserCompat1, CookieOrigin cookieOrigin, CookieStore cookieStore) {
        while (it.hasNext()) {
            final Header header = it.nextHeader();
            List<Cookie> cookies = null;
            try {
                cookies = ((BrowserCompatSpec) cookieSpecBrowserCompat1).parse(header, cookieOrigin);
            } catch (MalformedCookieException ex) {
                LogUtils.warn(TAG, "add2CookieStore2 exception : " + ex.toString()); //ignore warn
            }
            // A null list means this header failed to parse, so the loop moves on to the next
            // header.
            if (cookies != null) {
                for (Cookie cookie : cookies) {
                    try {
                        ((CookieSpecBase) cookieSpecBrowserCompat1).validate(cookie, cookieOrigin);
                        cookieStore.addCookie(cookie);
                    } catch (MalformedCookieException ex) {
                        LogUtils.warn(TAG, "add2CookieStore1 exception : " + ex.toString()); //ignore warn
                    }
                }
            }
        }
    }

    /**
     * @return domain keywords
     */
    public static String[] getAliDomainKeyWords() {
        // The cached array is used only while the soft reference still holds a non-empty array.
        // Once the collector clears it, the list is read from configuration and split again.
        try {
            if (cachedDomainKeywords != null && cachedDomainKeywords.get() != null && cachedDomainKeywords.get().length > 0) {
                return cachedDomainKeywords.get();
            }
            String domainKeywords = ConfigManager.getInstance().getValue(ConfigKey.ALI_DOMAIN_KEYWORD_LIST);
            if (TextUtils.isEmpty(domainKeywords)) {
                return null;
            }
            // Splitting does not trim, so "a, b" yields "a" and " b". A value made only of commas,
            // such as ",,", splits to an empty array and returns null without being cached.
            String[] keywords = domainKeywords.split(",");
            if (keywords.length > 0) {
                cachedDomainKeywords = new SoftReference<String[]>(keywords);
            } else {
                return null;
            }
            return keywords;
        } catch (Throwable th) {
            // Any failure is logged and reported as null, the same as an absent list.
            LogHelper.logException(th, new StringBuilder("[getAliDomainKeyWords] Exception = "), TAG);
        }
        return null;
    }

    /**
     * @param httpUrl
     * @return is use hign available
     */
    public static boolean isHighAvailOptSupported(URL httpUrl) {
        // True when the host contains any non-empty keyword as a substring, so the keyword ab
        // matches the host xaby. A null URL, no keywords, or a failure while matching all give
        // false.
        boolean isUseHighAvai = false;
        try {
            if (httpUrl != null) {
                String[] keywords = getAliDomainKeyWords();
                if (keywords != null && keywords.length > 0) {
                    String host = httpUrl.getHost();
                    // The loop stops at the first matching keyword.
                    for (String keyword : keywords) {
                        if (!TextUtils.isEmpty(keyword) && host.contains(keyword)) {
                            isUseHighAvai = true;
                            break;
                        }
                    }
                }
            }
        } catch (Throwable th) {
            LogHelper.logException(th, new StringBuilder("[isReqUrlSupportHighAvaiOpt] Exception = "), TAG);
        }
        return isUseHighAvai;
    }

    /**
     * Whether the URI's host contains one of the own domain keywords.
     */
    public static boolean isOwnHost(URI uri) {
        // Same substring test as isHighAvailOptSupported, but for a URI and with no catch. A null
        // URI, or a URI whose host is null or empty, returns false before the keywords are read.
        String host = uri == null ? null : uri.getHost();
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        String[] keywords = getAliDomainKeyWords();
        if (keywords == null) {
            return false;
        }
        // The method returns true on the first keyword found in the host, and empty keywords never
        // match.
        for (String keyword : keywords) {
            if (!TextUtils.isEmpty(keyword) && host.contains(keyword)) {
                return true;
            }
        }
        return false;
    }
}
