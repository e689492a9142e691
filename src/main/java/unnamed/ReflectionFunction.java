package unnamed;

/**
 * The first constructor binds no receiver; the second binds the given one.
 */
public abstract class ReflectionFunction extends FunctionRef {
    public ReflectionFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, CallableRef.NO_RECEIVER, owner, name, signature, flags);
    }

    public ReflectionFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
