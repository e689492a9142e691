/*
 * A lazily created process-wide registry that forwards saves to one LocalIdTool.
 */
package unnamed;

public final class LocalIdRegistry {
    public static LocalIdRegistry instance;
    public final LocalIdTool localIdTool = new LocalIdTool();

    public static synchronized LocalIdRegistry getInstance() {
        if (instance == null) {
            instance = new LocalIdRegistry();
        }
        return instance;
    }

    public final void saveIdWithPath(String id, String path) {
        // LocalIdTool takes the path first, so the arguments are swapped here.
        localIdTool.saveIdWithPath(path, id);
    }
}
