package unnamed;

/**
 * Two-argument function whose arguments and result are untyped Objects.
 */
public interface BinaryInvoker extends FunctionBase {
    Object invoke(Object obj, Object obj2);
}
