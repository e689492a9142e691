/*
 * Adapts an okio FileSystem to FileMeta: metadata reads the path's metadata and keeps only its
 * size; errors from the file system propagate as IOException.
 */
package unnamed;

import java.io.IOException;

import okio.FileSystem;
import okio.Path;

public final class FileStore {
    public final FileSystem fileSystem;

    public FileStore(FileSystem fileSystem) {
        this.fileSystem = fileSystem;
    }

    public FileMeta metadata(Path path) throws IOException {
        return new FileMeta(fileSystem.metadata(path).getSize());
    }
}
