/*
 * Marker interface with no members, passed to request lifecycle callbacks.
 */
package unnamed;

public interface RequestContext {
}
