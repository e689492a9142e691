/*
 * Image-processing configuration built on BaseConfig, with defaults and the URL checks that
 * consult them. The constructor fills every field: whitelist mode, switches on, seven host rules,
 * one fallback host rule, six path rules, excluded suffixes for scripts, pages and archives, and
 * size limits. matchesHostRule is static and takes its rules as a parameter, so it can be run
 * against any of the three rule arrays. shouldProcess and hasQueryMarker read this instance's
 * suffix, type and marker lists.
 */
package unnamed;

import android.text.TextUtils;

import com.alipay.xmedia.apmutils.config.BaseConfig;
import com.alipay.xmedia.common.biz.utils.PathUtils;

public final class ImageProcessConfig extends BaseConfig {
    /**
     * 配置协议版本号
     */
    public final int version;

    /**
     * 过滤模式。 0 黑名单，1 白名单
     */
    public final int mode;

    /**
     * 过滤应用身份
     */
    public final String[] appIds;

    /**
     * 过滤SDK身份，白名单模式有效；多个SDK时，均满足时，算命中白名单。没有身份，即落地页等H5调用时，参数为null，算命中白名单
     */
    public final String[] sdkIds;

    /**
     * 开关，SDK侧读取即可,1开启，其他关闭
     */
    public final int enabledFlag;

    /**
     * 协议栈接口重试次数
     */
    public final int retryCount;

    /**
     * 协议栈接口超时时间
     */
    public final int timeoutSeconds;

    /**
     * 读取cache,1开启
     */
    public final int cacheEnabled;

    /**
     * 允许的host
     */
    public final StreamCache[] hostRules;

    /**
     * Same host-plus-paths shape as hostRules, with a single entry by default.
     */
    public final StreamCache[] fallbackHostRules;

    /**
     * Rules whose host strings include a path prefix, each paired with an all-paths list, in a
     * form matchesHostRule accepts.
     */
    public final StreamCache[] pathRules;

    /**
     * 允许优化转换图片的域名类型，全部可以使用："all"
     */
    public final String[] allowedTypes;

    /**
     * 屏蔽掉这些图片和其他文件不转换
     */
    public final String[] excludedSuffixes;

    /**
     * 大于等于指定像素值才处理。width > 0
     */
    public final int minWidth;

    /**
     * 大于等于指定像素值才处理。height>0
     */
    public final int minHeight;

    /**
     * 图片压缩比例
     */
    public final float qualityRatio;

    /**
     * 图片大小，单位KB
     */
    public final int maxSizeKb;

    /**
     * 1启用progressive_jpeg特性，其他不启用
     */
    public final int progressiveEnabled;

    /**
     * 1启用webp特性，其他不启用
     */
    public final int webpEnabled;

    /**
     * 较长边的长度，单位像素
     */
    public final int maxDimension;

    /**
     * 1进行URL带有NeedAYUV=y字段的过滤，其他不启用
     */
    public final int queryCheckEnabled;

    public final String[] allowedPaths;

    /**
     * Substrings that hasQueryMarker searches for; one marker by default.
     */
    public final String[] queryMarkers;

    /**
     * Each StreamCache default pairs a host string with a one-element {"all"} list, which
     * matchesHostRule treats as matching any referer.
     */
    public ImageProcessConfig() {
        version = 1;
        mode = 1;
        appIds = new String[]{"all"};
        sdkIds = new String[]{"68687659"};
        enabledFlag = 1;
        retryCount = 1;
        timeoutSeconds = 1;
        cacheEnabled = 1;
        hostRules = new StreamCache[] {
                new StreamCache("mdn.alipay.com", new String[]{"all"}),
                new StreamCache("mdn.alipayobjects.com", new String[]{"all"}),
                new StreamCache("gw.alipayobjects.com/mdn", new String[]{"all"}),
                new StreamCache("alipay.dl.django.t.taobao.com", new String[]{"all"}),
                new StreamCache("dl.django.t.taobao.com", new String[]{"all"}),
                new StreamCache("oalipay-dl-django.alicdn.com", new String[]{"all"}),
                new StreamCache("alipay-dl.django.t.taobao.com", new String[]{"all"})
        };
        fallbackHostRules = new StreamCache[] {
                new StreamCache("mdn.alipayobjects.com", new String[]{"all"})
        };
        pathRules = new StreamCache[] {
                new StreamCache("gw.alipayobjects.com/tfs/", new String[]{"all"}),
                new StreamCache("tfs.alipayobjects.com/", new String[]{"all"}),
                new StreamCache("t.alipayobjects.com/", new String[]{"all"}),
                new StreamCache("zos.alipayobjects.com/", new String[]{"all"}),
                new StreamCache("gw.alipayobjects.com/zos/", new String[]{"all"}),
                new StreamCache("cube.elemecdn.com", new String[]{"all"})
        };
        allowedTypes = new String[]{"all"};
        excludedSuffixes = new String[]{".js", ".htm", ".css", ".zip", ".rar"};
        minWidth = 1;
        minHeight = 1;
        qualityRatio = 0.2f;
        maxSizeKb = 600; //KB
        progressiveEnabled = 1;
        webpEnabled = 1;
        maxDimension = 512;
        queryCheckEnabled = 1;
        allowedPaths = new String[]{"all"};
        queryMarkers = new String[] {"NeedAYUV=y"};
    }

    /**
     * True when url is http, survives the two exclusions below, and contains some rule's host
     * whose first path is "all" (any case) or a prefix of a non-empty referer. Example: a rule for
     * "cdn.example.com" with paths {"/shop"} matches referer "/shop/list" but not an empty
     * referer. A null rule array gives false.
     */
    public static boolean matchesHostRule(String url, String referer, StreamCache[] hostRules, boolean ignoreQuery) {
        if (hostRules == null || !PathUtils.isHttp(url)) {
            return false;
        }
        // Unless ignoreQuery is set, a URL containing x-oss-process anywhere is rejected.
        if (!ignoreQuery && url.contains("x-oss-process")) {
            return false;
        }

        // URLs containing zoom2 are rejected whatever ignoreQuery says.
        if (url.contains("zoom2")) {
            return false;
        }

        for (StreamCache item : hostRules) {
            if (url.contains((String) item.host)) {
                // Only the first entry of paths is consulted; later entries are ignored.
                final String path = ((String[]) item.paths)[0];
                // A null or empty referer can match only an "all" rule.
                if ("all".equalsIgnoreCase(path) || (!TextUtils.isEmpty(referer) && referer.startsWith(path))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Exclusion is checked before inclusion, and both are substring tests anywhere in uri, not
     * suffix tests. Example: "x/style.css?v=1" is rejected even though allowedTypes is "all". A
     * null or empty allowedTypes makes every uri false.
     */
    public final boolean shouldProcess(String uri) {
        if(TextUtils.isEmpty(uri)) {
            return false;
        }

        // 先看禁止转换的后缀
        if(excludedSuffixes != null && excludedSuffixes.length > 0) {
            for(String item : excludedSuffixes) {
                if(uri.contains(item)) {
                    return false;
                }
            }
        }

        // 看是否允许转换该图片
        if(allowedTypes != null && allowedTypes.length > 0) {
            for(String item : allowedTypes) {
                // 允许全部转换
                if("all".equalsIgnoreCase(item) || uri.contains(item)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * True when queryCheckEnabled is non-zero and some marker occurs at index 20 or later.
     * Example: a marker at index 30 of a URL matches; one only at index 10 is not seen.
     */
    public final boolean hasQueryMarker(String uri) {
        if(queryCheckEnabled == 0 || uri == null || queryMarkers == null) {
            return false;
        }
        // 从第20个字符开始查找
        int start = 20;
        for(String item : queryMarkers) {
            // On a hit indexOf returns at least start (20), so > 0 works as a plain found test.
            if(uri.indexOf(item, start) > 0) {
                return true;
            }
        }
        return false;
    }
}
