package unnamed;

/**
 * Invoker taking one untyped argument and returning an untyped result.
 */
public interface UnaryFunction extends Invoker {
    Object invoke(Object input);
}
