/*
 * Declares an empty interface with no methods, acting only as a type.
 */
package unnamed;

public interface CompatHelper {
}
