/*
 * Callbacks through which camera targets are added, removed, updated and released.
 */
package unnamed;

public interface TargetListener {
    void addTarget(CameraTarget target);

    void removeTarget(CameraTarget target);

    void updateTarget(CameraTarget target);

    void releaseTarget(CameraTarget target);
}
