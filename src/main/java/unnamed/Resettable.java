/*
 * Single clear method for objects whose state can be reset.
 */
package unnamed;

public interface Resettable {
  void clear();
}
