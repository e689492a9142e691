/*
 * Declares an empty interface with no methods, used only as a type.
 */
package unnamed;

public interface CameraStatus {
}
