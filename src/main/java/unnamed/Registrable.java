/*
 * Contract for objects with a paired register and unregister step.
 */
package unnamed;

public interface Registrable {
    void register();
    void unregister();
}
