package unnamed;

import java.util.List;
import java.util.Objects;

public final class Edge extends PathSegment {
    @Override
    public final PathSegment transform(RetryCache retryCache) {
        ListBuilder builder = BaseList.newListBuilder();
        List items = this.items;
        int size = items.size();
        for (int i = 0; i < size; i++) {
            builder.add(((PathNode) items.get(i)).transform(retryCache));
        }
        ListBuilder built = BaseList.build(builder);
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
