/*
 * Sets up an RPC service for one app and workspace and creates dynamic proxies for service
 * interfaces whose calls go through the service's invoker. The constructor installs the chosen
 * invoker, and createProxy copies it into each proxy's handler, so the replacement in the
 * constructor must succeed before any proxy is made.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;

import rpc.AlternateProxyInvoker;
import rpc.DefaultProxyInvoker;

public final class RpcProxyFactory {
    public final RpcService rpcService;

    public RpcProxyFactory(Context context, String appId, String workspaceId, String accessKey, boolean useAlternateInvoker) {
        ProxyInvoker proxyInvoker;
        RequestConfig2 requestConfig = new RequestConfig2(context, accessKey, appId, workspaceId);
        RpcService service = new RpcService();
        service.listeners = new ArrayList(2);
        service.config = requestConfig;
        // A default invoker is set first and then replaced below with the chosen one.
        service.c = new ProxyInvoker(service);
        service.attributes = new HashMap(5);
        this.rpcService = service;
        if(useAlternateInvoker) {
            proxyInvoker = new AlternateProxyInvoker(service);
        }
        else {
            proxyInvoker = new DefaultProxyInvoker(this.rpcService);
        }
        try {
            // The invoker field is replaced through reflection by its name "c".
            Field field = RpcService.class.getDeclaredField("c");
            // Accessibility is enabled only for the write and turned off again afterwards.
            field.setAccessible(true);
            field.set(this.rpcService, proxyInvoker);
            field.setAccessible(false);
        }
        catch(NoSuchFieldException | IllegalAccessException e) {
            DebugLog.error("无法覆盖 RpcInvoker, 请检查接入的 mPaaS 基线 SDK");
            // Throwing null raises a NullPointerException, so construction fails when the field
            // cannot be replaced.
            throw null;
        }
    }

    public final Object createProxy(Class serviceClass) {
        RpcService service = this.rpcService;
        service.getClass();
        LogUtils.trace("RpcFactory");
        ProxyInvocationHandler handler = new ProxyInvocationHandler();
        handler.session = service.config;
        handler.targetClass = serviceClass;
        handler.delegate = service.c;
        // The proxy implements only serviceClass, which must be an interface, and is defined in
        // that interface's class loader.
        Object proxy = Proxy.newProxyInstance(serviceClass.getClassLoader(), new Class[]{serviceClass}, handler);
        this.rpcService.getClass();
        ResponseProcessor invokeContext;
        try {
            invokeContext = ((ProxyInvocationHandler)Proxy.getInvocationHandler(proxy)).getInvokeContext();
        }
        catch(Throwable throwable) {
            LogUtils.warn("RpcFactory", "[getRpcInvokeContext] Class name = " + proxy.getClass().getName() + ", Exception = " + throwable.toString(), throwable);
            // If the invoke context cannot be read, a lazily created shared ApdidRequester is used
            // instead, built under a class lock with a second null check.
            ResponseProcessor fallback = ApdidRequester.instance;
            if(fallback == null) {
                synchronized(ApdidRequester.class) {
                    ApdidRequester requester = ApdidRequester.instance;
                    if(requester == null) {
                        requester = new ApdidRequester();
                        ApdidRequester.instance = requester;
                    }
                    fallback = requester;
                }
            }
            invokeContext = fallback;
        }
        // Whichever context was obtained is cleared and reset before the proxy is returned.
        invokeContext.clear();
        invokeContext.reset();
        return proxy;
    }
}
