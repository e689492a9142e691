/*
 * Acts as a condition that holds only when the inherited appliesTo accepts the account and the
 * subclass's accepts approves the tracker's current state. observe builds a callback-based Flow
 * from a CallbackFlowBlock bound to this instance.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public abstract class CallbackFlowSource implements FlowCondition {
    public final StateTracker source;

    public CallbackFlowSource(StateTracker tracker) {
        tracker.getClass();
        this.source = tracker;
    }

    public abstract int getCode();

    public abstract boolean accepts(Object value);

    @Override
    public final boolean matches(AccountInfo xh) {
        return appliesTo(xh) && accepts(this.source.getState());
    }

    @Override
    public final Flow observe(Settings2 settings2) {
        settings2.getClass();
        return FlowKt.callbackFlow(new CallbackFlowBlock(this, null));
    }
}
