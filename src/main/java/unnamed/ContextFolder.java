/*
 * Serves as the accumulator function for several coroutine-context folds, with the branch picked
 * by a fixed opcode. Opcode 0 joins element strings with commas. Opcode 3 merges one element into
 * a context and keeps any interceptor outermost. Opcodes 1, 2 and 4 to 7 forward to static helpers
 * in kotlinx.coroutines classes, and any other opcode uses ThreadContextKt.a.
 */
package unnamed;

import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.ThreadContextElement;
import kotlinx.coroutines.debug.internal.ConcurrentWeakMap;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class ContextFolder implements BinaryInvoker {
    /**
     * Set once in the constructor; selects which branch of invoke runs on every call.
     */
    public final int opcode;

    public ContextFolder(int opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object invoke(Object acc, Object element) {
        switch (opcode) {
            case 0: {
                String text = (String) acc;
                ContextElement item = (ContextElement) element;
                // These getClass() calls act as null checks and throw NullPointerException for a
                // null argument.
                text.getClass();
                item.getClass();
                // An empty accumulator yields the element's own text; otherwise the element is
                // appended after a comma, so "A" followed by B gives "A, B".
                return text.length() == 0 ? item.toString() : text + ", " + item;
            }
            case 1: {
                return ConcurrentWeakMap.a(acc, element);
            }
            case 2: {
                return ConcurrentWeakMap.b(acc, element);
            }
            case 3: {
                // Adds the element to the context, keeping the interceptor as the last element
                CoroutineContext queue = (CoroutineContext) acc;
                ContextElement currentScope = (ContextElement) element;
                CoroutineContext elementContext = currentScope;
                queue.getClass();
                elementContext.getClass();
                // Removing the element's key first means an existing entry with the same key is
                // replaced rather than duplicated.
                CoroutineContext remaining = queue.minusKey(currentScope.getKey());
                EmptyContext emptyContext = EmptyContext.INSTANCE;
                if (remaining == emptyContext) {
                    queue = elementContext;
                } else {
                    DurationCompanion durationCompanion = DurationCompanion.KEY;
                    ContinuationHook interceptor = (ContinuationHook) remaining.get(durationCompanion);
                    // Without an interceptor, the element is simply paired after the remaining
                    // context.
                    if (interceptor == null) {
                        queue = new ContextPair(remaining, currentScope);
                    } else {
                        CoroutineContext rest = remaining.minusKey(durationCompanion);
                        if (rest == emptyContext) {
                            queue = new ContextPair(elementContext, interceptor);
                        } else {
                            queue = new ContextPair(new ContextPair(rest, currentScope), interceptor);
                        }
                    }
                }
                return queue;
            }
            case 4: {
                return CoroutineContextKt.c((Boolean) acc, (ContextElement) element);
            }
            case 5: {
                return CoroutineContextKt.b((CoroutineContext) acc, (ContextElement) element);
            }
            case 6: {
                return SafeCollector.a((Integer) acc, (ContextElement) element);
            }
            case 7: {
                return ThreadContextKt.b(acc, (ContextElement) element);
            }
            default: {
                return ThreadContextKt.a((ThreadContextElement) acc, (ContextElement) element);
            }
        }
    }
}
