/*
 * Exposes the platform's file-name separator as a constant, and the class cannot be instantiated.
 */
package unnamed;

import java.io.File;

public final class PathUtils {
    public static final String SEPARATOR = File.separator;

    private PathUtils() {
    }
}
