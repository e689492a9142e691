package unnamed;

// Filters a camera's supported output sizes; holds the camera id the quirks are checked for.
public final class CameraSizeFilter {
    public final String cameraId;

    public CameraSizeFilter(String cameraId) {
        this.cameraId = cameraId;
    }
}
