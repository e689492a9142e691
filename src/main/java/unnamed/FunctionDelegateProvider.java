package unnamed;

/**
 * Implementers supply the FunctionBase instance they expose as their delegate.
 */
public interface FunctionDelegateProvider {    public abstract FunctionBase getFunctionDelegate();
}
