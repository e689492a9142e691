/*
 * Creates two shared ServiceBuilder constants once, when the class loads, each wrapping its own
 * CachedProvider built from 25 and 26 respectively.
 */
package unnamed;

public abstract class SpringPresets {
    public static final ServiceBuilder springLow;
    public static final ServiceBuilder springHigh;

    static {
        CachedProvider num = new CachedProvider(25);
        springLow = new ServiceBuilder(num);
        num = new CachedProvider(26);
        springHigh = new ServiceBuilder(num);
    }
}
