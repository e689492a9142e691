package unnamed;

/**
 * An Invoker whose invoke takes no arguments and returns an Object.
 */
public interface NullaryFunction extends Invoker {
    Object invoke();
}
