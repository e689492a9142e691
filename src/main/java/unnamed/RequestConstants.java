/*
 * Holds one string constant, defaultValue; the private constructor blocks instances.
 */
package unnamed;

public final class RequestConstants {
    public static final String defaultValue = "";

    private RequestConstants() {
    }
}
