package unnamed;

import java.io.File;
import java.util.Iterator;

import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Walks the file tree of a file walk in its direction (bottom-up: a directory after its files).
 */
public final class ReverseIterator implements Iterator, KMappedMarker {
    public final Iterator files;

    public ReverseIterator(SortedIterable walk) {
        this.files = FilesKt.walk((File) walk.source, (FileWalkDirection) walk.comparator).iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.files.hasNext();
    }

    @Override
    public final Object next() {
        return this.files.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
