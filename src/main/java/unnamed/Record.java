/*
 * Request holder carrying a long lastModified value and a tag string.
 */
package unnamed;

public final class Record extends RequestHolder {
    public long lastModified;
    public String tag;

}
