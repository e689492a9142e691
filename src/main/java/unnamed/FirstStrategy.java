/*
 * Computes block's value on the first getValue and caches it, with StrategyDialog.DEFAULT as the
 * not-yet-computed marker, so a null result still counts as computed.
 */
package unnamed;

/**
 * A lazy value with no guard: used from one thread only.
 */
public final class FirstStrategy implements ChunkConsumer {
    public NullaryFunction block;
    public Object target = StrategyDialog.DEFAULT;

    @Override
    public Object getValue() {
        if (target == StrategyDialog.DEFAULT) {
            target = block.invoke();
            // Drops the block after use so whatever it captured can be freed.
            block = null;
        }
        return target;
    }

    @Override
    public boolean isInitialized() {
        return target != StrategyDialog.DEFAULT;
    }

    @Override
    public String toString() {
        // Never triggers the computation; an uncomputed value prints the fixed message.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
