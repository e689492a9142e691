/*
 * A path segment shown as "Edge". Its transform maps each PathNode item through the given
 * RetryCache, keeping their order, and returns a new Edge built from the results; this instance's
 * own list is only read.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Objects;

public final class Edge extends PathSegment {
    @Override
    public final PathSegment transform(RetryCache retryCache) {
        List builder = CollectionsKt.createListBuilder();
        List items = this.items;
        int size = items.size();
        for (int i = 0; i < size; i++) {
            // If any node's transform throws, no new Edge is built, because the result is created
            // only after the loop has finished.
            builder.add(((PathNode) items.get(i)).transform(retryCache));
        }
        List built = CollectionsKt.build(builder);
        return new Edge(Objects.requireNonNull(built));
    }

    @Override
    public final String toString() {
        return "Edge";
    }

    public Edge(List list) {
        super(list);
    }
}
