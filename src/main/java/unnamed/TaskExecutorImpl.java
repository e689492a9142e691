/*
 * Implements IMPTaskExecutor while declaring no fields or methods of its own.
 */
package unnamed;

import com.mpaas.mdc.api.IMPTaskExecutor;

public final class TaskExecutorImpl implements IMPTaskExecutor {
}
