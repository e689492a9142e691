/*
 * Base for Kotlin function references that forwards arity, owner class, name, signature and flags
 * to FunctionReference, using NO_RECEIVER unless a receiver is given.
 */
package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionReference;

public abstract class ReflectionFunction extends FunctionReference {
    public ReflectionFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }

    public ReflectionFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
