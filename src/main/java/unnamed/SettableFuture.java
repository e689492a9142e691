/*
 * A generic ValueFuture subclass adding no members of its own.
 */
package unnamed;

public class SettableFuture<V> extends ValueFuture {
}
