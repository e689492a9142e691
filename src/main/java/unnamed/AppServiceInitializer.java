package unnamed;

/**
 * Runs once, at class load. The factory is stored under the trace scope that is current at that
 * moment.
 */
public abstract class AppServiceInitializer {
    public static volatile ObjectHolder serviceRegistry;

    static {
        // Registers the service factory when the class is loaded.
        StateHolder holder = StateHolder.instance;
        TraceScope scope = TraceUtils.currentScope();
        ServiceFactory factory = new ServiceFactory(3);
        holder.store.addState(scope, new CallbackWrapper(factory, 9));
    }
}
