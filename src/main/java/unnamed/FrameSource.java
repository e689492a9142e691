/*
 * Holds one CameraSession, fixed at construction.
 */
package unnamed;

public final class FrameSource {
    public final CameraSession session;

    public FrameSource(CameraSession session) {
        this.session = session;
    }
}
