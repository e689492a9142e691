/*
 * Holds one shared AftsUrlService, created when this class initializes.
 */
package unnamed;

public final class AftsUrlHolder {
    public static final AftsUrlService INSTANCE = new AftsUrlService();

    private AftsUrlHolder() {
    }
}
