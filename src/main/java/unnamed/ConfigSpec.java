/*
 * Declares an empty interface with no methods, existing only as a type.
 */
package unnamed;

public interface ConfigSpec {
}
