/*
 * Wraps a TaskRunnable3 in the pipeline's DelayedRunnable and exposes one shared EmptyRunnable
 * instance.
 */
package unnamed;

import com.alipay.mobile.framework.pipeline.DelayedRunnable;

public final class DelayedTaskRunnable extends DelayedRunnable {
	public static final EmptyRunnable EMPTY = new EmptyRunnable();

	public DelayedTaskRunnable(TaskRunnable3 r) {
		super(r);
	}
}
