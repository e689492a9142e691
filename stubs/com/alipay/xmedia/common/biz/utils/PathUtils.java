// Stands in for the multimedia SDK's path classifier (com.alipay.xmedia.common.biz.utils.PathUtils).
package com.alipay.xmedia.common.biz.utils;

import android.net.Uri;
import android.text.TextUtils;

public class PathUtils {
    public static boolean isHttp(String path) {
        if (path == null) {
            return false;
        }
        String lower = path.toLowerCase();
        return lower.startsWith("http://") || lower.startsWith("https://");
    }

    public static boolean isHttp(Uri uri) {
        return uri != null && ("http".equalsIgnoreCase(uri.getScheme()) || "https".equalsIgnoreCase(uri.getScheme()));
    }

    /**
     * AFTS ids start with "A*".
     */
    public static boolean checkAftIdNew(String id) {
        return id != null && id.startsWith("A*");
    }

    public static boolean isFilePublic(String id) {
        return false;
    }

    /**
     * A Django id: neither a URL, a local path nor an AFTS id.
     */
    public static boolean isDjangoPath(String path) {
        return !TextUtils.isEmpty(path) && !path.contains("://") && !path.startsWith("/") && !checkAftIdNew(path);
    }

    public static String extractDomain(String url) {
        return url == null ? null : Uri.parse(url).getHost();
    }

    public static int extractPort(String url) {
        return url == null ? -1 : Uri.parse(url).getPort();
    }

    public static boolean isAftsId(String id) {
        return checkAftIdNew(id);
    }

    /**
     * No encrypted music is served here.
     */
    public static boolean isEncryptedMusic(String id) {
        return false;
    }
}
