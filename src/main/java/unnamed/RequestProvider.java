/*
 * Single-method source of a PendingRequest, called with no arguments.
 */
package unnamed;

public interface RequestProvider {

    PendingRequest getRequest();
}
