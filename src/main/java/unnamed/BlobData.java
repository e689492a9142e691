/*
 * A stateless value; DEFAULT and INSTANCE name the same object.
 */
package unnamed;

public final class BlobData {
    public static final BlobData DEFAULT = new BlobData();

    public static final BlobData INSTANCE = DEFAULT;
}
