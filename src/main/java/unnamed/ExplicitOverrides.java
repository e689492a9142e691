package unnamed;

/**
 * What a request set itself, as opposed to what it took from the defaults (null where unset).
 */
public final class ExplicitOverrides {
    public final PolicyFactory placeholder;
    public final PolicyFactory error;
    public final PolicyFactory fallback;
    public final ActionHandler sizeResolver;
    public final TimeoutSetting scale;
    public final PrecisionMode precision;

    public ExplicitOverrides(PolicyFactory placeholder, PolicyFactory error, PolicyFactory fallback, ActionHandler sizeResolver, TimeoutSetting scale, PrecisionMode precision) {
        this.placeholder = placeholder;
        this.error = error;
        this.fallback = fallback;
        this.sizeResolver = sizeResolver;
        this.scale = scale;
        this.precision = precision;
    }
}
