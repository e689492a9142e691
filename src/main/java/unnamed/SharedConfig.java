package unnamed;

public abstract class SharedConfig {
    /**
     * One shared ServiceBuilder, built once when the class loads, around CachedProvider(29).
     */
    public static final ServiceBuilder DEFAULT_PROVIDER = new ServiceBuilder(new CachedProvider(29));
}
