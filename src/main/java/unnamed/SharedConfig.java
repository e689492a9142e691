package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class SharedConfig {
    /**
     * One shared lazy value of CachedProvider(29), made on its first getValue().
     */
    public static final Lazy DEFAULT_PROVIDER = LazyKt.lazy(new CachedProvider(29));
}
