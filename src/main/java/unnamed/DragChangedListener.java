/*
 * Holds the FileServiceImpl passed in and has no other behavior.
 */
package unnamed;

public final class DragChangedListener {
    public final FileServiceImpl fileService;

    public DragChangedListener(FileServiceImpl fileService) {
        this.fileService = fileService;
    }
}
