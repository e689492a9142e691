package unnamed;

import okio.FileSystem;
import okio.Path;

// Where Coil's disk cache lives and how large it may grow.
public final class DiskCacheSpec {
    public final FileSystem fileSystem;
    public final Path directory;
    public final long maxSize;

    public DiskCacheSpec(FileSystem fileSystem, Path directory, long maxSize) {
        this.fileSystem = fileSystem;
        this.directory = directory;
        this.maxSize = maxSize;
    }
}
