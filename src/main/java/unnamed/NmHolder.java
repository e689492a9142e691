/*
 * Holds one static, publicly assignable reference of its own type; nothing here creates an
 * instance.
 */
package unnamed;

public final class NmHolder {
    public static NmHolder sInstance;
}
