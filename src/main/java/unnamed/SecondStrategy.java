/*
 * getValue returns the stored value, running the initializer only while the DEFAULT sentinel is in
 * place; compareAndSet through the field updater decides which result is kept.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A lazy value that several threads may compute at once; the first result stored wins.
 */
public final class SecondStrategy implements ChunkConsumer {
    private static final AtomicReferenceFieldUpdater<SecondStrategy, Object> DIALOG =
            AtomicReferenceFieldUpdater.newUpdater(SecondStrategy.class, Object.class, "dialog");
    public volatile NullaryFunction action;
    public volatile Object dialog = StrategyDialog.DEFAULT;

    @Override
    public Object getValue() {
        Object value = dialog;
        if (value != StrategyDialog.DEFAULT) {
            return value;
        }
        NullaryFunction initializer = action;
        if (initializer != null) {
            Object computed = initializer.invoke();
            // Several threads may run the initializer; only the one whose swap from DEFAULT
            // succeeds drops the initializer and returns its own result.
            if (DIALOG.compareAndSet(this, StrategyDialog.DEFAULT, computed)) {
                action = null;
                return computed;
            }
        }
        // A losing thread returns the winner's stored value, not the one it computed.
        return dialog;
    }

    @Override
    public boolean isInitialized() {
        return dialog != StrategyDialog.DEFAULT;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
