package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RpcIdLock {
    private RpcIdLock() {
    }

    /**
     * Hands each item of the source to the target in order. When put suspends, the call returns
     * the suspended marker and a later resume takes up at the next item.
     */
    public static Object process(StateSource source, StateHandle handle, StateEntry entry, StateTarget target, Continuation continuation) {
        ResumableCoroutine state;
        if (continuation instanceof ResumableCoroutine && (((ResumableCoroutine) continuation).suspendState & Integer.MIN_VALUE) != 0) {
            state = (ResumableCoroutine) continuation;
            state.suspendState &= Integer.MAX_VALUE;
        } else {
            state = new ResumableCoroutine(continuation);
        }
        ResultKt.throwOnFailure(state.result);
        switch (state.suspendState) {
            case 0: {
                List items = source.getItems();
                state.source = source;
                state.handle = handle;
                state.entry = entry;
                state.target = target;
                state.items = items;
                state.count = items.size();
                state.index = 0;
                break;
            }
            case 1:
                state.index++;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (state.index < state.count) {
            state.suspendState = 1;
            Object done = state.target.put(state.handle, state.entry, state.items.get(state.index), state);
            if (done == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return done;
            }
            state.index++;
        }
        return Unit.INSTANCE;
    }

    /**
     * Copies store[key] into map only when it is non-empty; with show set, "120" is stored as "120ms".
     */
    public static void putExtParam(Map map, String key, KeyValueStore store, boolean show) {
        String value = store.get(key);
        if (value != null && !value.isEmpty()) {
            map.put(key, show ? value + "ms" : value);
        }
    }
}
