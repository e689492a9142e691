/*
 * Wipes the application's WebView data through clearAllCache, which runs four private steps in
 * turn: deleting WebView-related folders under the app data directory, removing cookies, deleting
 * Web Storage and clearing form data. Each step catches and prints its own exceptions, so a
 * failing step does not stop the ones after it. The folder and form steps need App.application to
 * be set.
 */
package com.example.tools.util;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebStorage;
import android.webkit.WebView;

import com.example.tools.App;

import java.io.File;
import java.util.Iterator;

import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;

/** WebView 工具类，用于清除 WebView 相关数据 */
public final class WebViewUtil {

    public static final WebViewUtil INSTANCE = new WebViewUtil();

    private WebViewUtil() {
    }

    /** 清除 WebView 缓存 */
    private final void clearCache() {
        try {
            // 清除 WebView 默认缓存目录
            App app = App.application;
            if (app == null) {
                // This call always throws; the throw null only marks the branch as ending. The
                // catch below takes the exception, so no folder is deleted.
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
            // 删除常见的 WebView 文件夹（这些文件夹通常包含缓存、存储等）
            deleteDir(app, "cache");           // WebView 缓存
            // The deleteDir result is ignored, so a missing or partly deleted folder does not stop
            // the next one.
            deleteDir(app, "app_webview");      // WebView 存储数据
            deleteDir(app, "app_textures");    // 纹理缓存
            deleteDir(app, "app_chrome");     // Chrome 内核缓存
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 清除 WebView Cookie */
    private final void clearCookies() {
        try {
            CookieManager cookieManager = CookieManager.getInstance();
            // 清除所有 cookie
            cookieManager.removeAllCookies(null);
            // 同步到持久化存储（确保立即生效）
            cookieManager.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 清除 WebView 表单数据 */
    private final void clearFormData() {
        try {
            App app = App.application;
            if (app == null) {
                // Same guard as in clearCache; without an application, form data is not cleared.
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
            // 创建临时 WebView 用于清除表单数据
            WebView webView = new WebView(app);
            webView.clearFormData();
            webView.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 清除 WebView 所有存储数据 */
    private final void clearWebStorage() {
        try {
            WebStorage.getInstance().deleteAllData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 删除指定目录及其中的所有文件 */
    private final boolean deleteDir(Context context, String dirName) {
        // The folder is resolved directly under the app data directory and may be absent.
        File dir = new File(context.getApplicationInfo().dataDir, dirName);
        boolean success = true;
        // Also returns false when the folder is absent or not a directory, so false alone does not
        // mean a deletion failed.
        if (dir.exists() && dir.isDirectory()) {
            // Bottom-up order visits contents before their folder, e.g. cache/sub/b before
            // cache/sub and both before cache, so each directory is empty when deleted; the named
            // folder itself is removed as well.
            Iterator<File> iterator = FilesKt.walkBottomUp(dir).iterator();
            while (iterator.hasNext()) {
                File file = (File) iterator.next();
                // An entry that is already gone counts as deleted; after any failure success stays
                // false, but the walk still tries the remaining entries.
                boolean deletedOrNotExists = file.delete() || !file.exists();
                success = success && deletedOrNotExists;
            }
            return success;
        }
        return false;
    }

    /** 触发所有缓存清理 */
    public final void clearAllCache() {
        clearCache();
        clearCookies();
        clearWebStorage();
        clearFormData();
    }
}
