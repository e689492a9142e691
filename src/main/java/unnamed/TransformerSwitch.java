/*
 * Forwards each value it is given into a MediatorLiveData and returns Unit.
 */
package unnamed;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

public final class TransformerSwitch implements UnaryFunction {
    public final int kind;
    public final MediatorLiveData source;

    public TransformerSwitch(MediatorLiveData mediatorLiveData, int i) {
        this.kind = i;
        this.source = mediatorLiveData;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both kinds behave the same; LiveData.setValue must be called on the main thread.
        switch (this.kind) {
            case 0:
                this.source.setValue(obj); return kotlin.Unit.INSTANCE;
            default:
                this.source.setValue(obj); return kotlin.Unit.INSTANCE;
        }
    }
}
