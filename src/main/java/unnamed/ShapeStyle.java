/*
 * A member-less interface, serving only to name a type.
 */
package unnamed;

public interface ShapeStyle {
}
