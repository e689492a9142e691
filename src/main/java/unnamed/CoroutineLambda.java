/*
 * Wraps a one-argument block as a two-argument suspending lambda for the Kotlin coroutine runtime.
 * invoke casts the receiver to DelegatingSource and has create build a fresh instance that holds
 * it in scope. It then runs invokeSuspend on that copy, which passes the ContextProvider source to
 * block and returns block's result. Both values of variant lead to identical steps.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CoroutineLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object scope;
   public final int variant;
   public final UnaryFunction block;

   /**
    * The arity of 2 given to the superclass matches Function2, and every copy that create makes
    * carries over block and variant.
    */
   public CoroutineLambda(Continuation continuation, UnaryFunction block, int variant) {
      super(2, continuation);
      this.variant = variant;
      this.block = block;
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      switch (this.variant) {
         case 0: {
            CoroutineLambda lambda = new CoroutineLambda(continuation, this.block, 0);
            lambda.scope = scope;
            return lambda;
         }
         default: {
            CoroutineLambda lambda = new CoroutineLambda(continuation, this.block, 1);
            lambda.scope = scope;
            return lambda;
         }
      }
   }

   @Override
   public final Object invoke(Object source, Object continuation) {
      UnitValue unit = UnitValue.INSTANCE;
      DelegatingSource delegatingSource = (DelegatingSource) source;
      Continuation continuationRef = (Continuation) continuation;
      switch (this.variant) {
         case 0:
            return ((CoroutineLambda) create(delegatingSource, continuationRef)).invokeSuspend(unit);
         default:
            return ((CoroutineLambda) create(delegatingSource, continuationRef)).invokeSuspend(unit);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      DelegatingSource source = (DelegatingSource) this.scope;
      switch (this.variant) {
         case 0:
            return this.block.invoke(((ContextProvider) source).getSource());
         default:
            return this.block.invoke(((ContextProvider) source).getSource());
      }
   }
}
