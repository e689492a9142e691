/*
 * An interface that adds no members to the FutureCallback it extends.
 */
package unnamed;

import androidx.camera.core.impl.utils.futures.FutureCallback;

public interface FutureListener extends FutureCallback {
}
