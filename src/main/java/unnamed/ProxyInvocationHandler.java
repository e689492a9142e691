/*
 * Dynamic-proxy handler that sends every proxied call to a ProxyInvoker, with the target class and
 * one CallOptions object. The options are created lazily with defaults. On each call they are
 * filled in from the session config and flagged by whether the method carries @Cacheable. The same
 * options instance is reused, so values set during one call carry into later calls unless
 * overwritten.
 */
package unnamed;

import android.text.TextUtils;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

public final class ProxyInvocationHandler implements InvocationHandler {
    public ProxyInvoker delegate;
    public Class targetClass;
    public RequestConfig2 session;
    public CallOptions cachedOptions;

    /**
     * Builds and stores the options on the first call only. Later calls return that same instance.
     */
    public final CallOptions getOptions() {
        if (cachedOptions == null) {
            CallOptions options = new CallOptions();
            options.headers = new CaseInsensitiveMap(5);
            options.annotated = null;
            options.cancelled = false;
            options.mode = CallOptions.DEFAULT_MODE;
            options.priority = -1;
            options.tag = null;
            options.label = "";
            options.extras = new HashMap(4);
            new HashMap();
            cachedOptions = options;
        }
        return cachedOptions;
    }

    @Override // java.lang.reflect.InvocationHandler
    public final Object invoke(Object proxy, Method method, Object[] args) {
        Object result;
        ProxyInvoker delegateInvoker = delegate;
        Class<?> clsClass = targetClass;
        RequestConfig2 sessionConfig = session;
        CallOptions options = getOptions();
        // Only null fields are filled, so values already present, from an earlier call or from
        // another holder of the options, are kept.
        if (options.verbose == null) {
            options.verbose = Boolean.FALSE;
        }
        if (options.retry == null) {
            options.retry = Boolean.FALSE;
        }
        // TextUtils.isEmpty(null) is true, so this null check of the session runs on every call.
        // The session must be set before the first proxied call.
        if (TextUtils.isEmpty(null)) {
            sessionConfig.getClass();
        }
        // A null or empty access key is replaced with the session's key.
        if (TextUtils.isEmpty(options.accessKey)) {
            options.accessKey = sessionConfig.accessKey;
        }
        if (options.secure == null) {
            sessionConfig.getClass();
            options.secure = Boolean.TRUE;
        }
        // Set on each call from that call's method, as the options object is shared.
        ArrayList arrayList = AnnotationRegistry.ALL;
        // Set on each call, so a call to a method without @Cacheable clears a true value left by
        // an earlier one.
        if (((Cacheable) method.getAnnotation(Cacheable.class)) != null) {
            options.annotated = Boolean.TRUE;
        } else {
            options.annotated = Boolean.FALSE;
        }
        result = delegateInvoker.invoke(proxy, clsClass, method, args, options);
        return result;
    }


    public ResponseProcessor invokeContext;

    /**
     * The context of the calls through this handler; created on first use.
     */
    public final ResponseProcessor getInvokeContext() {
        if (invokeContext == null) {
            invokeContext = new ResponseProcessor() {
            };
        }
        return invokeContext;
    }
}
