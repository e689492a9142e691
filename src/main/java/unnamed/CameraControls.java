/*
 * Interface with no methods; CameraCallback extends it.
 */
package unnamed;

public interface CameraControls {
}
