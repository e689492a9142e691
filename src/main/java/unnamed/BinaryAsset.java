/*
 * Holds raw bytes together with their MIME type, a name and a separately stored size.
 */
package unnamed;

public abstract class BinaryAsset {
    public byte[] data;
    public String mimeType;
    public String name;
    public int size;
}
