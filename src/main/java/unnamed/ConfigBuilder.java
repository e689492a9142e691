/*
 * Holds two groups of mutable, untyped settings: those that build() turns into a Dispatcher, and
 * executor pools with a shared rejection handler. build reads context, locale, scheduler, params,
 * extra and defaults. Each policy field left null falls back to the matching value in defaults.
 * The ExplicitOverrides passed along records only the raw fields, so nulls there mark settings the
 * caller left unset. defaults, params and extra must be set before build is called.
 */
package unnamed;

import android.content.Context;

import coil3.target.Target;

import java.util.Map;

public final class ConfigBuilder {
    public static ConfigBuilder instance;
    public Context context;
    /**
     * Must hold a DispatcherDefaults. build dereferences it with no null check, and it supplies
     * every fallback plus the contexts, modes and executors.
     */
    public Object defaults;
    public Object locale;
    public Object scheduler;
    public Object params;
    public Object primaryPolicy;
    public Object secondaryPolicy;
    public Object tertiaryPolicy;
    public Object retryPolicy;
    public Object timeoutPolicy;
    public Object cache;
    public Object extra;
    public Object cacheConfig;

    /**
     * Lazily stores a CacheConfig in cacheConfig, apart from cache, which build() reads as the
     * PrecisionMode.
     */
    public CacheConfig getCache() {
        CacheConfig existing = (CacheConfig) this.cacheConfig;
        if (existing != null) {
            return existing;
        }
        CacheConfig created = new CacheConfig();
        this.cacheConfig = created;
        return created;
    }

    public Dispatcher build() {
        Context context = this.context;

        Object locale = this.locale;
        if (locale == null) {
            // A missing locale becomes NullValue.INSTANCE, so the Dispatcher never receives a null
            // locale.
            locale = NullValue.INSTANCE;
        }
        Target scheduler = (Target) this.scheduler;
        Map params = (Map) this.params;

        if (ConfigSwitch.areEqual(params, Boolean.FALSE)) {
            params = NetworkUtils.toUnmodifiableMap(TraceUtils.asMutableMap(params));
        } else if (params == null) {
            // If the first check does not match and params is null, build stops with
            // AssertionError instead of passing a null map on.
            throw new AssertionError();
        }

        DispatcherDefaults d = (DispatcherDefaults) this.defaults;

        // The base context, access modes and executors always come from defaults; no builder field
        // can override them.
        BaseContext baseContext = d.baseContext;
        AccessMode firstMode = d.firstMode;
        AccessMode secondMode = d.secondMode;
        AccessMode thirdMode = d.thirdMode;
        TaskExecutor firstExecutor = d.firstExecutor;
        TaskExecutor secondExecutor = d.secondExecutor;
        TaskExecutor thirdExecutor = d.thirdExecutor;

        // Each policy uses the builder value when set and the defaults value otherwise. For
        // example, a null retryPolicy yields d.retryPolicy.
        PolicyFactory primary = (PolicyFactory) this.primaryPolicy;
        if (primary == null) {
            primary = d.primaryPolicy;
        }

        PolicyFactory secondary = (PolicyFactory) this.secondaryPolicy;
        if (secondary == null) {
            secondary = d.secondaryPolicy;
        }

        PolicyFactory tertiary = (PolicyFactory) this.tertiaryPolicy;
        if (tertiary == null) {
            tertiary = d.tertiaryPolicy;
        }

        ActionHandler retry = (ActionHandler) this.retryPolicy;
        if (retry == null) {
            retry = d.retryPolicy;
        }

        TimeoutSetting timeout = (TimeoutSetting) this.timeoutPolicy;
        if (timeout == null) {
            timeout = d.timeoutPolicy;
        }

        PrecisionMode cacheMode = (PrecisionMode) this.cache;
        if (cacheMode == null) {
            cacheMode = d.cache;
        }

        Object extra = this.extra;
        Extras extras;
        // A MutableExtras has its entries turned into an unmodifiable map inside a new Extras, and
        // an Extras is used as is. Anything else, null included, fails instanceof and ends in
        // AssertionError.
        if (extra instanceof MutableExtras) {
            MutableExtras mutableExtras = (MutableExtras) extra;
            extras = new Extras(NetworkUtils.toUnmodifiableMap(mutableExtras.entries));
        } else if (extra instanceof Extras) {
            extras = (Extras) extra;
        } else {
            throw new AssertionError();
        }

        // Built from the raw fields, not the fallback values resolved above, so it shows which
        // settings were explicitly given.
        ExplicitOverrides overrides = new ExplicitOverrides((PolicyFactory) this.primaryPolicy, (PolicyFactory) this.secondaryPolicy, (PolicyFactory) this.tertiaryPolicy, (ActionHandler) this.retryPolicy, (TimeoutSetting) this.timeoutPolicy, (PrecisionMode) this.cache);

        DispatcherDefaults defaults = (DispatcherDefaults) this.defaults;
        return new Dispatcher(context, locale, scheduler, params, baseContext, firstExecutor, secondExecutor, thirdExecutor, firstMode, secondMode, thirdMode, primary, secondary, tertiary, retry, timeout, cacheMode, extras, overrides, defaults);
    }

    // Transport use (TaskExecutorManager): one pool per kind of task, and the handler and observer they share.
    public Object fgRpcPool;
    public Object bgRpcPool;
    public Object imagePool;
    public Object urgentPool;
    public Object multimediaPool;
    public Object h5Pool;
    public Object logPool;
    public Object amrPool;
    public Object amrUrgentPool;
    public Object taskObserver;
    public TaskRejectedHandler rejectedHandler;

    /**
     * Synchronized, so concurrent first callers all receive the same lazily created handler.
     */
    public synchronized TaskRejectedHandler getRejectedHandler() {
        if (rejectedHandler == null) {
            rejectedHandler = new TaskRejectedHandler();
        }
        return rejectedHandler;
    }
}
