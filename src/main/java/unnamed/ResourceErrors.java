/*
 * Throws IllegalArgumentException for a resource kind the close path cannot handle.
 */
package unnamed;

public final class ResourceErrors {
    private ResourceErrors() {
    }

    public static void unsupportedResource() {
        throw new IllegalArgumentException("Unsupported resource type to close");
    }
}
