package unnamed;

/**
 * An Invoker that reports its number of arguments through getArity.
 */
public interface ArityFunction extends Invoker {
    int getArity();
}
