/*
 * Adapts one of two source types to the ContextProvider and Lookup interfaces by forwarding each
 * call to the delegate. Kind decides the cast, so kind 0 must be paired with a PrimarySource and
 * any other kind with a SecondarySource; a mismatch fails with ClassCastException.
 */
package unnamed;

public final class DelegatingSource implements ContextProvider, Lookup {
    public final int kind;
    public final Object delegate;

    public DelegatingSource(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object resolve(String key, UnaryFunction unaryFunction, BaseContinuation baseContinuation) {
        int kind = this.kind;
        Object obj = this.delegate;
        switch (kind) {
            case 0: {
                return ((PrimarySource) obj).resolve(key, unaryFunction, baseContinuation);
            }
            default: {
                return ((SecondarySource) obj).resolve(key, unaryFunction, baseContinuation);
            }
        }
    }

    @Override
    public final Priority getSource() {
        switch (this.kind) {
            case 0: {
                return ((PrimarySource) this.delegate).priority;
            }
            default: {
                return ((SecondarySource) this.delegate).priority;
            }
        }
    }
}
