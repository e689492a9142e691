/*
 * Declares how to create an object, name its ElementType target, and bind a Payload onto it.
 */
package unnamed;

public interface DataBinder {
    Object create(NetUtils p);

    ElementType getTarget();

    void bind(Payload p, Object obj);
}
