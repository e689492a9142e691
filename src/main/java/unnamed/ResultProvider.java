/*
 * Supplies a one-element list holding source on each invoke; both branches on kind return the same
 * list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class ResultProvider implements NullaryFunction {
    public final int kind;
    public final ComponentFactory source;

    public ResultProvider(ComponentFactory launcher, int i) {
        this.kind = i;
        this.source = launcher;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CollectionsKt.listOf(this.source);
            default:
                return CollectionsKt.listOf(this.source);
        }
    }
}
