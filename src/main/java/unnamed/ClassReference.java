/*
 * Tests whether a value is an instance of the referenced class.
 */
package unnamed;

public interface ClassReference {
    boolean isInstance(Object value);
}
