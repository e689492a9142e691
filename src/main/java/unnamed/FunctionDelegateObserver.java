/*
 * Wraps a Kotlin one-argument function as an androidx Observer and forwards each onChanged value
 * to it.
 */
package unnamed;

import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.functions.Function1;

public final class FunctionDelegateObserver implements Observer, FunctionDelegateProvider {

    public final Function1 delegate;

    public FunctionDelegateObserver(Function1 delegate) {
        this.delegate = delegate;
    }

    /**
     * Equality is identity of the wrapped function, so two wrappers around the same function
     * object compare equal; hashCode uses the same delegate, which keeps the two consistent.
     */
    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof Observer) || !(o instanceof FunctionDelegateProvider)) {
            return false;
        }
        Function function = ((FunctionDelegateProvider) o).getFunctionDelegate();
        return this.delegate == function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.delegate;
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public final void onChanged(Object o) {
        this.delegate.invoke(o);
    }
}
