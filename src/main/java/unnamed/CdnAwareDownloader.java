/*
 * Accepts download requests, rewrites their URL and hands them to the HighAvailHandlerFactory,
 * whose task is returned as the Future. resolveDownload first applies HttpUtils.forceGwHttps. For
 * hosts with high-availability support, and requests without skipCdn or a converged URL, it then
 * may remap the host through cdnHostMap. It may also rebuild the URL on a CDN host when config and
 * domain-key switches allow, then applies forceGwHttps again. Whenever the URL changes, the
 * caller's URL is kept in originalUrl before setUrl.
 */
package unnamed;

import android.text.TextUtils;

import com.alipay.xmedia.serviceapi.download.APMDownloader;

import java.lang.ref.SoftReference;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Future;

public final class CdnAwareDownloader implements APMDownloader {
    /**
     * volatile so a write from one thread is seen by readers on other threads.
     */
    public static volatile CdnAwareDownloader instance;
    /**
     * Must be set before any download; resolveDownload throws NullPointerException through
     * requireNonNull when it is null.
     */
    public HighAvailHandlerFactory factory;

    @Override
    public final Future addDownload(Object downloadRequest) {
        // The cast throws ClassCastException for any other argument type; the ExecutorTask from
        // resolveDownload serves as the returned Future.
        return this.resolveDownload((DownloadRequest)downloadRequest);
    }

    public final ExecutorTask resolveDownload(DownloadRequest request) {
        HighAvailHandlerFactory factory = this.factory;
        Objects.requireNonNull(factory);
        if (request != null) {
            if (!TextUtils.isEmpty(request.url)) {
                // Gives later readers of the request a list instead of null.
                if (request.params == null) {
                    request.params = new ArrayList<>();
                }
                SoftReference softReference = HttpUtils.cachedDomainKeywords;
                String url = request.url;
                // Read once here; it is used only when building the CDN URL further down.
                String bizId = request.getParam("bizId");
                String url2 = HttpUtils.forceGwHttps(url);
                // When forceGwHttps returns a different string, the caller's URL is saved as
                // originalUrl and, if it parses, as parsedUrl; a malformed URL leaves parsedUrl
                // unset but the rewrite still happens.
                if (!TextUtils.equals(url2, url)) {
                    request.originalUrl = url;
                    try {
                        request.parsedUrl = new URL(request.originalUrl);
                    } catch (Throwable unused) {
                    }
                    request.setUrl(url2);
                }
                // Requests whose host lacks high-availability support, that set skipCdn, or that
                // already carry a convergedUrl keep only the first rewrite.
                if (HttpUtils.isHighAvailOptSupported(request.host) && !request.skipCdn) {
                    if (request.convergedUrl != null) {
                        LogUtils.debug("HttpUtils");
                    } else {
                        // This stage starts over from the caller's URL, not from the first
                        // forceGwHttps result; forceGwHttps is applied again at the end of the
                        // stage.
                        url2 = url;
                        if (!TextUtils.isEmpty(url)) {
                            // With the converge switch off, no host mapping happens, but the CDN
                            // step below still runs.
                            if (!ConfigSwitch.getSwitch(ConfigKey.CDN_CONVERGE_SWITCH, false)) {
                                LogUtils.debug("HttpUtils");
                            } else {
                                try {
                                    URL u = new URL(url2);
                                    // A URL with an explicit port is left unmapped; only URLs
                                    // whose getPort() is -1 are looked up in cdnHostMap.
                                    if (u.getPort() >= 0) {
                                        u.getPort();
                                        LogUtils.debug("HttpUtils");
                                    } else {
                                        String host = u.getHost();
                                        String mappedHost = (String) HttpUtils.cdnHostMap.get(host);
                                        String mappedHost2 = Preconditions.isEmptyValue(mappedHost) ? "" : mappedHost;
                                        if (!TextUtils.isEmpty(mappedHost2)) {
                                            url2 = url2.replaceFirst(u.getHost(), mappedHost2);
                                            LogUtils.info("HttpUtils");
                                            url2 = HttpUtils.convertToCnDomain(url2);
                                        }
                                    }
                                } catch (Throwable th) {
                                    th.toString();
                                    LogUtils.warn("HttpUtils");
                                    // Any failure while parsing or mapping drops the mapping and
                                    // restores the caller's URL.
                                    url2 = url;
                                }
                            }
                            GrayConfigChecker instance2 = GrayConfigChecker.getInstance();
                            Objects.requireNonNull(instance2);
                            // Every break resolveCdn leaves url2 untouched by the CDN step; only
                            // the plain break out of the domain-key loop reaches the CDN URL
                            // construction below.
                            resolveCdn:
                            {
                                try {
                                    if (TextUtils.isEmpty(url2)) {
                                        LogUtils.warn("AftsCdnConfigChangedListener");
                                        break resolveCdn;
                                    }
                                    try {
                                        VectorMath.getInstance();
                                    } catch (Throwable unused2) {
                                    }
                                    if (!ConfigSwitch.isConfigOn("", "0", false)) {
                                        LogUtils.info("AftsCdnConfigChangedListener");
                                        break resolveCdn;
                                    }
                                    if (TextUtils.isEmpty("media-cdn.example")) {
                                        LogUtils.warn("AftsCdnConfigChangedListener");
                                        break resolveCdn;
                                    }
                                    int indexOf = url2.indexOf("://");
                                    String urlWithoutScheme;
                                    if (indexOf < 0) {
                                        urlWithoutScheme = url2;
                                    } else {
                                        urlWithoutScheme = url2.substring(indexOf + "://".length());
                                    }
                                    // The first non-empty key that prefixes the scheme-less URL
                                    // and whose switch is on ends the search; if none qualifies,
                                    // the CDN step is skipped.
                                    Iterator it = instance2.domainKeys.entrySet().iterator();
                                    while (true) {
                                        if (!it.hasNext()) {
                                            break resolveCdn;
                                        }
                                        Map.Entry entry = (Map.Entry) it.next();
                                        if (!TextUtils.isEmpty((String) entry.getKey()) && urlWithoutScheme.startsWith((String) entry.getKey())) {
                                            try {
                                                VectorMath.getInstance();
                                            } catch (Throwable unused4) {
                                            }
                                            if (ConfigSwitch.isConfigOn("", (String) entry.getValue(), false)) {
                                                break;
                                            }
                                        }
                                    }
                                } catch (Throwable th2) {
                                    // Any exception inside the block aborts the CDN step and keeps
                                    // the URL from the mapping stage.
                                    th2.toString();
                                    LogUtils.error("AftsCdnConfigChangedListener");
                                    break resolveCdn;
                                }
                                GrayConfigChecker.getInstance().getClass();
                                // The CDN URL is built from the mapped URL, the bizId read earlier
                                // and the fixed host string, then passed through
                                // convertToCnDomain.
                                String cdnUrl = HttpUtils.buildCdnUrl(url2, bizId, "media-cdn.example");
                                LogUtils.info("HttpUtils");
                                url2 = HttpUtils.convertToCnDomain(cdnUrl);
                            }
                            url2 = HttpUtils.forceGwHttps(url2);
                        }
                        // Same bookkeeping as the first rewrite, but compared against the caller's
                        // URL, so originalUrl always ends up holding the caller's URL.
                        if (!TextUtils.equals(url2, url)) {
                            request.originalUrl = url;
                            try {
                                request.parsedUrl = new URL(request.originalUrl);
                            } catch (Throwable unused5) {
                            }
                            request.setUrl(url2);
                        }
                    }
                }
                LogUtils.info("DownloadManager");
                return factory.download(request);
            }
            // A null or empty URL is logged and returns null instead of a task; the same holds for
            // a null request below.
            DebugLog.error("downloadRequest#url may not be null");
            return null;
        }
        DebugLog.error("downloadRequest may not be null");
        return null;
    }
}
