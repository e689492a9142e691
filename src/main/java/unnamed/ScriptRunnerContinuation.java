package unnamed;

/**
 * Suspended state of ScriptRunner.execute.
 */
public final class ScriptRunnerContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public ScriptRunner scriptRunner;

    public Object sender;
    public BitmapTarget session;
    public BitmapRequest scope;
    public Context2 context;
    public Options options;
    public int savedInt;

    public final ScriptRunner owner;

    public ScriptRunnerContinuation(ScriptRunner owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label so execute recognises this object as its own resumed state.
        // The null arguments leave execute to use these fields.
        this.label |= Integer.MIN_VALUE;

        return owner.execute((BitmapRequest) null, (Context2) null, (Options) null, (BitmapTarget) null, (Object) null, this);
    }
}
