/*
 * Suspension state for a call to the owner's emit. On resume it stores the result and re-enters
 * emit with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final FlowCollector owner;

   public EmitContinuation(FlowCollector owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label tells emit that this call is a resumption, not a fresh call.
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
