/*
 * Immutable value object for one image request; the constructor only stores its arguments. It
 * groups what to load and where, the cache-key extras and the file system. It also holds an
 * executor for each of the interceptor, fetcher and decoder stages and three cache policies. The
 * rest are three policy factories, sizing, scale and precision settings, extras, and the explicit
 * and default settings.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * An image request: what to load, where it goes, and the caches, sizes and extras it uses.
 */
public final class Dispatcher {
    public final Context context;
    public final Object data;
    public final Object target;
    /**
     * Cache-key extras kept by reference exactly as passed, not copied.
     */
    public final Map keyExtras;
    public final BaseContext fileSystem;
    /**
     * Each stage has its own executor field, so interceptors, fetching and decoding can run on
     * different executors.
     */
    public final TaskExecutor interceptorContext;
    public final TaskExecutor fetcherContext;
    public final TaskExecutor decoderContext;
    /**
     * Memory, disk and network caching each take their own AccessMode.
     */
    public final AccessMode memoryCachePolicy;
    public final AccessMode diskCachePolicy;
    public final AccessMode networkCachePolicy;
    public final PolicyFactory placeholder;
    public final PolicyFactory error;
    public final PolicyFactory fallback;
    public final ActionHandler sizeResolver;
    public final TimeoutSetting scale;
    public final PrecisionMode precision;
    public final Extras extras;
    /**
     * defined holds what the caller set explicitly; defaults holds the values used where the
     * request sets none.
     */
    public final ExplicitOverrides defined;
    public final DispatcherDefaults defaults;

    /**
     * Arguments map one to one, in order, onto the fields. Swapping two of the same type, such as
     * two TaskExecutors or two AccessModes, still compiles but mis-wires the request.
     */
    public Dispatcher(Context context, Object data, Object target, Map keyExtras, BaseContext fileSystem,
            TaskExecutor interceptorContext, TaskExecutor fetcherContext, TaskExecutor decoderContext,
            AccessMode memoryCachePolicy, AccessMode diskCachePolicy, AccessMode networkCachePolicy,
            PolicyFactory placeholder, PolicyFactory error, PolicyFactory fallback, ActionHandler sizeResolver,
            TimeoutSetting scale, PrecisionMode precision, Extras extras, ExplicitOverrides defined, DispatcherDefaults defaults) {
        this.context = context;
        this.data = data;
        this.target = target;
        this.keyExtras = keyExtras;
        this.fileSystem = fileSystem;
        this.interceptorContext = interceptorContext;
        this.fetcherContext = fetcherContext;
        this.decoderContext = decoderContext;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
        this.placeholder = placeholder;
        this.error = error;
        this.fallback = fallback;
        this.sizeResolver = sizeResolver;
        this.scale = scale;
        this.precision = precision;
        this.extras = extras;
        this.defined = defined;
        this.defaults = defaults;
    }
}
