/*
 * Holds a file size; a boxed Long, so it can be null.
 */
package unnamed;

public final class FileMeta {
    public final Long size;

    public FileMeta(Long size) {
        this.size = size;
    }
}
