package unnamed;

public final class EmitContinuation extends BaseContinuation {
   public Object result;
   public int label;
   public final FlowEmitter owner;

   public EmitContinuation(FlowEmitter owner, CoroutineContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks a resumed call, so emit continues from label instead of
      // starting over.
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
