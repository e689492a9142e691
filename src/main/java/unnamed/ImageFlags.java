/*
 * Records whether a result came from memory or from disk and rejects both being true; the integer
 * argument is ignored.
 */
package unnamed;

public class ImageFlags {
    public static final DefaultImageFlags DEFAULT = new DefaultImageFlags(-1, false, false);

    public final boolean fromMemory;
    public final boolean fromDisk;

    static {
        new ImageFlags(-1, true, false);
        new ImageFlags(76, false, true);
        new ImageFlags(64, false, true);
    }

    public ImageFlags(int i, boolean fromMemory, boolean fromDisk) {
        this.fromMemory = fromMemory;
        this.fromDisk = fromDisk;
        // Both flags set is invalid: DebugLog.fail runs, then throw null raises a
        // NullPointerException.
        if (fromMemory && fromDisk) {
            DebugLog.fail("Failed requirement.");
            throw null;
        }
    }
}
