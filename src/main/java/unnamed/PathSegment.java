package unnamed;

import java.util.List;

/**
 * A path node made of the nodes in items, in order.
 */
public abstract class PathSegment implements PathNode {
    public final List items;

    public PathSegment(List items) {
        this.items = items;
    }

    @Override
    public abstract PathSegment transform(RetryCache retryCache);
}
