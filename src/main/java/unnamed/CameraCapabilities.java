/*
 * Interface with no members; Camera2.getCapabilities returns it.
 */
package unnamed;

public interface CameraCapabilities {
}
