package unnamed;

/**
 * The shared default flag set.
 */
public final class DefaultImageFlags extends ImageFlags {
    public DefaultImageFlags(int i, boolean fromMemory, boolean fromDisk) {
        super(i, fromMemory, fromDisk);
    }
}
