/*
 * Attaches a completer to a CombinedFuture as its result setter and returns a debug label naming
 * that future.
 */
package unnamed;

public final class CombinedFutureResolver implements Task {
    public final CombinedFuture future;

    public CombinedFutureResolver(CombinedFuture future) {
        this.future = future;
    }

    @Override
    public final Object attachCompleter(CompleterHolder completer) {
        // A second attach finds resultSetter already set and fails this check.
        StateChecks.checkState("The result can only set once!", future.resultSetter == null);
        future.resultSetter = completer;
        return "ListFuture[" + future + "]";
    }
}
