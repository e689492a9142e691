/*
 * Takes objects through write and gives the result as bytes.
 */
package unnamed;

public interface Serializer {
    void write(Object obj);

    byte[] toBytes();
}
