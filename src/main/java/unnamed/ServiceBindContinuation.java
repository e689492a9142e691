/*
 * Suspension frame for BindingHelper.bind whose fields keep the connection, binder and service
 * across suspension. invokeSuspend stores the result, sets the top bit of label and re-enters bind
 * with null arguments and this frame.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceBindContinuation extends ContinuationImpl {

  public Object result;

  public int label;

  public ServiceConnector connection;

  public IBinder binder;

  public IInterface service;

  public ServiceBindContinuation(Continuation completion) {
    super(completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return BindingHelper.bind(null, null, this);
  }
}
