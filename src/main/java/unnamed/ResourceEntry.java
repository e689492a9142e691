/*
 * Bundles a body's bytes with its headers, a size stored apart from the array length, a name, and
 * a concurrent attribute map.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public class ResourceEntry {
    public final byte[] data;

    public final HttpHeaders source;

    public final int size;

    public final String name;

    public final ConcurrentHashMap attributes = new ConcurrentHashMap();

    public ResourceEntry(HttpHeaders source, int size, String name, byte[] data) {
        this.source = source;
        this.size = size;
        this.name = name;
        this.data = data;
    }


}
