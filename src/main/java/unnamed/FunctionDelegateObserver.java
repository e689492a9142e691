package unnamed;

import androidx.lifecycle.Observer;

public final class FunctionDelegateObserver implements Observer, FunctionDelegateProvider {

    public final DelegateFunction delegate;

    public FunctionDelegateObserver(DelegateFunction delegate) {
        this.delegate = delegate;
    }

    /**
     * Two wrappers around the same delegate instance are equal. The other object must be both
     * Observer and FunctionDelegateProvider.
     */
    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof Observer) || !(o instanceof FunctionDelegateProvider)) {
            return false;
        }
        Invoker function = ((FunctionDelegateProvider) o).getFunctionDelegate();
        return this.delegate == function;
    }

    @Override
    public final Invoker getFunctionDelegate() {
        return this.delegate;
    }

    @Override
    public final int hashCode() {
        // This matches equals, since equal objects share one delegate reference.
        return this.delegate.hashCode();
    }

    @Override
    public final void onChanged(Object o) {
        this.delegate.invoke(o);
    }
}
