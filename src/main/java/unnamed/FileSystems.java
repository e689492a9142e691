package unnamed;

public final class FileSystems {
    /**
     * The root of an archive's file system.
     */
    public static final FilePath ROOT = new FilePath("/");

    private FileSystems() {
    }
}
