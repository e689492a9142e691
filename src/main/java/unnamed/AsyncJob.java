/*
 * Abstract job that stores an executor and a dispatcher. dispatch wraps this job in an
 * AsyncJobRunnable and registers it on the dispatcher as a listener that runs on the executor.
 * Subclasses supply computeBytes.
 */
package unnamed;

import java.util.concurrent.Executor;

public abstract class AsyncJob implements Serializer {

   public Object  executor;

   public Object  dispatcher;

   public Object resultHolder;

   public AsyncJob(Executor executor, Object offlineMetaData) {
      this.executor = executor;
      this.dispatcher = offlineMetaData;
   }

   public void dispatch() {
      ((TaskExecutor2) this.dispatcher).addListener(new AsyncJobRunnable(this), (Executor) executor);
   }

   public abstract byte[] computeBytes(Object input);

   public AsyncJob() {}

}
