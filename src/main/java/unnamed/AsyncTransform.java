/*
 * An AsyncFunction whose apply returns a TaskExecutor2.
 */
package unnamed;

import androidx.camera.core.impl.utils.futures.AsyncFunction;

public interface AsyncTransform extends AsyncFunction {
    @Override
    TaskExecutor2 apply(Object input);
}
