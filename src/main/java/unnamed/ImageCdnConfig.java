/*
 * Holds settings that decide whether an image URL may be optimized, plus the size pattern, webp
 * suffix and quality used with them. shouldOptimize rejects any URL that contains an excluded
 * path. It then accepts the URL when it contains a listed host, or the host starts with one, and
 * the path passes that entry's prefix rules.
 */
package unnamed;

import android.text.TextUtils;

import com.alipay.xmedia.apmutils.config.BaseConfig;

import java.util.regex.Pattern;

public final class ImageCdnConfig extends BaseConfig {
    public final StreamCache[] cdnHosts = new StreamCache[]{new StreamCache("img.alicdn.com", new String[]{"all"}), new StreamCache("gju1.alicdn.com", new String[]{"all"}), new StreamCache("gw.alicdn.com", new String[]{"all"})};
    /**
     * Group 1 captures a size such as 200x200. The optional group 2 captures what follows, up to
     * an image file extension. sizeGroups lists these two groups.
     */
    public final String sizeRegex = "(\\d+x\\d+)(\\S*\\.(jpg|webp|png|gif|wbmp)$)?";
    public final int[] sizeGroups = new int[]{1, 2};
    public final String webpSuffix = "_.webp";
    public final int quality = 90;
    public final String[] excludedPaths = new String[]{"montage/", "ossgw.alicdn"};
    public static Pattern sizePattern;

    public final boolean shouldOptimize(String host, String path, String url) {
        StreamCache[] cdnHosts = this.cdnHosts;
        if (cdnHosts != null && !TextUtils.isEmpty(host)) {
            String[] excludedPaths = this.excludedPaths;
            if (excludedPaths != null && excludedPaths.length > 0) {
                for (String excluded : excludedPaths) {
                    if (url.contains(excluded)) {
                        return false;
                    }
                }
            }

            for (StreamCache entry : cdnHosts) {
                if (url.contains((String) entry.host) || host.startsWith((String) entry.host)) {
                    String[] excludes = (String[]) entry.excludePrefixes;
                    if (excludes.length > 0) {
                        for (String excludedPrefix : excludes) {
                            if (!TextUtils.isEmpty(path) && path.startsWith(excludedPrefix)) {
                                return false;
                            }
                        }
                    }

                    // Only the first include prefix is examined. The value all accepts any path,
                    // even an empty one.
                    String prefix = ((String[]) entry.includePrefixes)[0];
                    if ("all".equalsIgnoreCase(prefix) || !TextUtils.isEmpty(path) && path.startsWith(prefix)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

}
