/*
 * Producer body for a callback flow: it registers a listener that maps each source value to a
 * constraint state and pushes it into the channel, then suspends until the channel closes and
 * removes the listener.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.channels.ProducerScope;

public final class CallbackFlowBlock implements Function2 {
    public final CallbackFlowSource source;

    public CallbackFlowBlock(CallbackFlowSource source, Continuation continuation) {
        this.source = source;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ProducerScope producer = (ProducerScope) scope;
        Function1 listener = value -> {
            // Values the source accepts yield ConstraintNotMet with the source's code; all others
            // yield ConstraintMet.
            ConstraintState state = source.accepts(value) ? new ConstraintNotMet(source.getCode()) : ConstraintMet.INSTANCE;
            ChannelsKt.trySendBlocking(producer, state);
            return Unit.INSTANCE;
        };
        source.source.addListener(listener);
        return ProduceKt.awaitClose(producer, () -> {
            source.source.removeListener(listener);
            return Unit.INSTANCE;
        }, (Continuation) continuation);
    }
}
