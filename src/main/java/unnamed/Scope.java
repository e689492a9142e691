/*
 * Builds an android Path for a given size and its Neighbors.
 */
package unnamed;

import android.graphics.Path;

public interface Scope {
    Path createPath(float size, Neighbors neighbors);
}
