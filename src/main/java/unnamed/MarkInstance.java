/*
 * An interface with no methods, implemented by MarkInstanceImpl.
 */
package unnamed;

public interface MarkInstance {
}
