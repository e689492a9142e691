/*
 * Constant holder for the default image endpoint on the path rest/1.0/file.
 */
package unnamed;

public final class DefaultRestEndpoint {
    public static final ImageEndpoint DEFAULT_PATH = new ImageEndpoint(1, "rest/1.0/file");

    private DefaultRestEndpoint() {
    }
}
