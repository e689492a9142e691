/*
 * Adapts WorkDataLoader to UnaryFunction: invoke casts its argument to a Cache, asks the owner to
 * load progress or tags for the stored Priority according to kind, and returns the unit value.
 */
package unnamed;

public final class ActionInvoker implements UnaryFunction {
    public final int kind;
    public final WorkDataLoader owner;
    public final Priority target;

    public ActionInvoker(WorkDataLoader workDataLoader, Priority priority, int kind) {
        this.kind = kind;
        this.owner = workDataLoader;
        this.target = priority;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object input) {
        int kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        Priority priority = this.target;
        WorkDataLoader workDataLoader = this.owner;
        Cache cache = (Cache) input;
        // Kind 0 loads progress and every other kind falls to loadTags; before either, the
        // getClass call throws NullPointerException on a null cache.
        switch (kind) {
            case 0:
                cache.getClass();
                workDataLoader.loadProgress(priority, cache);
                return unitValue;
            default:
                cache.getClass();
                workDataLoader.loadTags(priority, cache);
                return unitValue;
        }
    }
}
