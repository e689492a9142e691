package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class ServiceBindContinuation extends BaseContinuation {

  public Object result;

  public int label;

  public ServiceConnector connection;

  public IBinder binder;

  public IInterface service;

  public ServiceBindContinuation(ContinuationHandle completion) {
    super(completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the sign bit of label before re-entering bind with this continuation, while the low
    // bits keep the resume point.
    this.label |= Integer.MIN_VALUE;
    return BindingHelper.bind(null, null, this);
  }
}
