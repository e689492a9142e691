package unnamed;

import java.util.List;

/**
 * A List that also has TaggedCollection's contract. It declares nothing of its own.
 */
public interface TrackedList<T> extends List<T>, TaggedCollection {

}
