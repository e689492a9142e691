/*
 * Marker interface joining ScopeBase and NullaryFunction, with no members of its own.
 */
package unnamed;

public interface ComposedScope extends ScopeBase, NullaryFunction {}
