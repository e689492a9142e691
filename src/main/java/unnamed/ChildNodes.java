/*
 * A DataBinder that also exposes its children and siblings as arrays.
 */
package unnamed;

public interface ChildNodes extends DataBinder {
  DataBinder[] getChildren();

  DataBinder[] getSiblings();
}
