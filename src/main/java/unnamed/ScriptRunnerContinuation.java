/*
 * Carries the resume state of a suspended ScriptRunner.execute call: a step label, saved locals
 * and the value the call resumed with. invokeSuspend stores that value and calls execute again
 * with null arguments, passing itself so execute can restore its state from these fields.
 */
package unnamed;

import coil3.ComponentRegistry;
import coil3.EventListener;
import coil3.request.ImageRequest;
import coil3.request.Options;

/**
 * Suspended state of ScriptRunner.execute.
 */
public final class ScriptRunnerContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public ScriptRunner scriptRunner;

    public Object sender;
    public EventListener session;
    public ImageRequest scope;
    public ComponentRegistry context;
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
        // ORing in the sign bit makes label negative while the step number stays in the lower 31
        // bits.
        this.label |= Integer.MIN_VALUE;

        // Arguments are null because the real values are read back from this object's fields.
        return owner.execute((ImageRequest) null, (ComponentRegistry) null, (Options) null, (EventListener) null, (Object) null, this);
    }
}
