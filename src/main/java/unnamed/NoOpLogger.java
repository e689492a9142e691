/*
 * Request callback adapter whose five event methods only call Defaults3.get(), shared through a
 * lazily created singleton.
 */
package unnamed;

public final class NoOpLogger extends RequestCallbackAdapter {
  public static NoOpLogger instance;

  public static NoOpLogger getInstance() {
    NoOpLogger ref = instance;
    if (ref != null) {
      return ref;
    }

    // The unlocked read returns an existing instance without locking; the second check under the
    // class lock stops racing first callers from each creating one.
    synchronized (NoOpLogger.class) {
      if (instance == null) {
        instance = new NoOpLogger();
      }
      return instance;
    }
  }

  @Override
  public final void onStart(RequestContext context) {
    Defaults3.get();
  }

  @Override
  public final void onFinish(RequestContext context) {
    Defaults3.get();
  }

  @Override
  public final void onError(RequestContext context, ResourceEntry error) {
    Defaults3.get();
  }

  @Override
  public final void onRetry(RequestContext context, int retryCount, String warning) {
    Defaults3.get();
  }

  @Override
  public final void onBackoff(RequestContext context, double backoffDelay) {
    Defaults3.get();
  }
}
