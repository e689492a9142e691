/*
 * Process-wide holder of the media SDK's configuration objects, created on the first call to
 * getInstance or get. Most configs are fields created with the holder. The media config is looked
 * up from ConfigManager on each call instead.
 */
package unnamed;

import com.alipay.xmedia.apmutils.config.AftsLinkConf;
import com.alipay.xmedia.apmutils.net.ConvergeDomainConf;

/**
 * The media SDK's configs, one instance.
 */
public final class AppHolder {
    public static AppHolder instance;
    /**
     * Copied from DomainConfig when the holder is built. It is a plain field and can be replaced
     * afterwards.
     */
    public ConvergeDomainConf convergeDomainConf = DomainConfig.convergeDomainConf;
    public final ImageProcessConfig imageProcessConfig = new ImageProcessConfig();
    public final AftsLinkConf aftsLinkConf = new AftsLinkConf();
    public final ImageCdnConfig cdnOptimizeConf = new ImageCdnConfig();
    public final AppFilterConfig filterConfig = new AppFilterConfig();

    public static synchronized AppHolder getInstance() {
        if (instance == null) {
            instance = new AppHolder();
        }
        return instance;
    }

    public static AppHolder get() {
        return getInstance();
    }

    /**
     * Not stored here: each call asks ConfigManager, so getConfig and getMediaConfig return
     * whatever it currently holds.
     */
    public final MediaConfig getConfig() {
        return ConfigManager.getInstance().getConfig();
    }

    public final MediaConfig getMediaConfig() {
        return getConfig();
    }

    public final ImageProcessConfig getImageProcessConfig() {
        return imageProcessConfig;
    }

    public final AftsLinkConf getAftsLinkConf() {
        return aftsLinkConf;
    }

    public final AppFilterConfig getFilterConfig() {
        return filterConfig;
    }

    public final ImageCdnConfig getCdnOptimizeConf() {
        return cdnOptimizeConf;
    }

    /**
     * Whether host is one of the AFTS download domains.
     */
    public final boolean isAftsDomain(String host) {
        // Compares exactly and case-sensitively against the online domain (asked for with true)
        // and the online mass domain, as the link config reports them at call time. A null host
        // gives false.
        return host != null && (host.equals(aftsLinkConf.getOnlineDomain(true)) || host.equals(aftsLinkConf.getOnlineMassDomain()));
    }

    public WebCookieHelper cacheConf = new WebCookieHelper(3);

    /**
     * The cache settings; AppHolder holds them itself.
     */
    public final AppHolder getCacheSettings() {
        // Returns the holder itself, so callers reach cacheConf and the other settings through it.
        return this;
    }
}
