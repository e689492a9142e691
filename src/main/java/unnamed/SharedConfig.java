package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class SharedConfig {
    /**
     * One shared ServiceBuilder, built once when the class loads, around CachedProvider(29).
     */
    public static final Lazy DEFAULT_PROVIDER = LazyKt.lazy(new CachedProvider(29));
}
