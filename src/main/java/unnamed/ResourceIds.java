/*
 * Holds one mutable, process-wide resource id, zero until something sets it.
 */
package unnamed;

public final class ResourceIds {
    public static int resourceId;
}
