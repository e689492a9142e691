/*
 * Keeps OkHttp cookies in a per-host map and mirrors each host's cookies into SharedPreferences as
 * one comma-joined string. The map is refilled from storage when the class loads. OkHttp calls
 * saveFromResponse to merge new cookies into both stores, and loadForRequest to pick out the ones
 * that are unexpired and match the URL. getCookieString builds a header-style string from the same
 * map. App.application must be assigned before the class is first touched, because loading reads
 * the preferences.
 */
package com.example.tools.network;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.tools.App;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import unnamed.CachedProvider;

/**
 * 全局 Cookie 管理
 * - 手动维护 Cookie（保存/读取）
 */
public final class AppCookieJar implements CookieJar {
    private static final String COOKIE_PREFS = "app_cookies";
    /**
     * Keyed by host only. A later response replaces cookies of the same name, domain and path
     * and keeps the others.
     */
    private static final Map<String, List<Cookie>> cookieStore = Collections.synchronizedMap(new LinkedHashMap<>());

    public static final AppCookieJar INSTANCE = new AppCookieJar();

    /**
     * Must stay declared above the static block. Static initializers run in textual order, and
     * loadAllCookies reaches this field through getSp.
     */
    private static final Lazy spDelegate = LazyKt.lazy(new CachedProvider(1));

    static {
        // 启动时从 SharedPreferences 恢复已保存的 Cookie
        INSTANCE.loadAllCookies();
    }

    private AppCookieJar() {
    }


    /**
     * Calls createSharedPrefs directly instead of going through the lazy delegate.
     */
    public static final SharedPreferences getSharedPrefs() {
        return createSharedPrefs();
    }

    /**
     * Keeps only name and value, dropping expiry, domain, path and flags. This string is what gets
     * persisted, so reloaded cookies take whatever defaults Cookie.parse gives a bare pair, with
     * the domain taken from the host.
     */
    public static final CharSequence cookieToString(Cookie cookie) {
        return cookie.name() + "=" + cookie.value();
    }

    private final SharedPreferences getSp() { return (SharedPreferences) spDelegate.getValue(); }

    private final void loadAllCookies() {
        Map<String, ?> all = getSp().getAll();

        for (Map.Entry<String, ?> entry : all.entrySet()) {
            String host = entry.getKey();
            Object raw = entry.getValue();
            String value = raw != null ? raw.toString() : null;
            if (value != null) {
                // Splits on the same "," that saveFromResponse joins with, with no limit. For
                // example, "a=1,b=2" gives "a=1" and "b=2".
                Iterable<String> cookieStrings = StringsKt.split(value, new String[]{","}, false, 0);
                List list = new ArrayList();

                for (String cookieStr : cookieStrings) {
                    // Entries that Cookie.parse cannot read come back null and are skipped.
                    Cookie c = Cookie.Companion.parse(HttpUrl.Companion.parse("http://" +host), cookieStr);
                    if (c != null) {
                        list.add(c);
                    }
                }
                // A host whose entries all fail to parse gets no map entry, but its stored
                // preference is left in place.
                if (!list.isEmpty()) {
                    cookieStore.put(host, list);
                }
            }
        }
    }

    private static final SharedPreferences createSharedPrefs() {
        Context c = App.application;
        if (c == null) {
            // This call throws UninitializedPropertyAccessException itself; the following throw
            // only satisfies the compiler.
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }
        // Mode 0 is Context.MODE_PRIVATE.
        return c.getSharedPreferences(COOKIE_PREFS, 0);
    }

    /** 清空Cookie */
    public final void clear() {
        cookieStore.clear();
        // apply writes to disk asynchronously, but the in-memory map is already empty when this
        // returns.
        getSp().edit().clear().apply();
    }

    /** 获取用于请求头的 Cookie 字符串 */
    public final String getCookieString(HttpUrl url) {
        // Looks up by host only and skips the expiry and matches checks that loadForRequest
        // applies. For example, a=1 and b=2 give "a=1; b=2", and an unknown host gives "". The -1
        // limit means "..." is never added.
        List<Cookie> cookies = cookieStore.get(url.host());
        return cookies != null ?
                CollectionsKt.joinToString(cookies, "; ", "", "", -1, "...", AppCookieJar::cookieToString) :
                "";
    }
    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        // Expired or non-matching cookies are filtered out here but are not removed from the
        // store.
        List<Cookie> cookies = cookieStore.get(url.host());
        List<Cookie> list = new ArrayList<>();
        if (cookies != null) {
            long now = System.currentTimeMillis();
            for (Cookie c : cookies) {
                if (c.expiresAt() > now && c.matches(url)) {
                    list.add(c);
                }
            }
        }
        // Prints the number of cookies attached to standard output on every request.
        String s="✅ 本次请求携带的Cookie："+list.size();

        System.out.println(s);
        return list;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        String host = url.host();
        // Memory and SharedPreferences are both updated per host, keeping the two in step.
        synchronized (cookieStore) {
            List<Cookie> merged = new ArrayList<>();
            List<Cookie> old = cookieStore.get(host);
            if (old != null) {
                // Keeps an old cookie only when no new cookie has the same name, domain and path.
                // For example, old [a=1, b=2] and new [a=3, c=4] merge to [b=2, a=3, c=4].
                for (Cookie o : old) {
                    boolean replaced = false;
                    for (Cookie n : cookies) {
                        if (n.name().equals(o.name()) && n.domain().equals(o.domain()) && n.path().equals(o.path())) {
                            replaced = true;
                            break;
                        }
                    }
                    if (!replaced) {
                        merged.add(o);
                    }
                }
            }
            long now = System.currentTimeMillis();
            for (Cookie n : cookies) {
                // A new cookie that is already expired is dropped after it has displaced its old
                // namesake, so the server can delete a cookie by sending it expired.
                if (n.expiresAt() > now) {
                    merged.add(n);
                }
            }
            cookieStore.put(host, merged);
            // With the example above this persists "b=2,a=3,c=4", replacing the host's previous
            // entry.
            String s=CollectionsKt.joinToString(merged, ",", "", "", -1, "...", AppCookieJar::cookieToString);
            getSp().edit().putString(host, s).apply();
        }
    }
}
