/*
 * Wraps a target as a Runnable: run casts it to ResultHandler and calls dispatch whatever kind
 * holds, since the switch has only the default branch.
 */
package unnamed;

public final class IndexedTask implements Runnable {
    public final Object target;
    public final int kind;

    public IndexedTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                ((ResultHandler) target).dispatch();
        }
    }
}
