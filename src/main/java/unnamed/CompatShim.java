/*
 * Declares an empty interface with no methods, acting solely as a type.
 */
package unnamed;

public interface CompatShim {
}
