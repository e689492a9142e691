package unnamed;

/**
 * The hash code of the device's ROM name as the permission helpers compare it; -1 while unknown.
 */
public final class RomInfo {
    public static int romCode = -1;

    private RomInfo() {
    }
}
