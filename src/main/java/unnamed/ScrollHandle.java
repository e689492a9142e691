/*
 * A method-less interface; implementing it only marks a type.
 */
package unnamed;

public interface ScrollHandle {
}
