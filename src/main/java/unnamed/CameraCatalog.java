/*
 * Maps camera ids to camera objects in insertion order, failing with CameraAccessFailure for
 * unknown ids.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Set;

/**
 * The cameras the device offers, by id.
 */
public class CameraCatalog {
    public final LinkedHashMap<String, Object> cameras = new LinkedHashMap<>();
    /**
     * A live key view, so ids added later appear here.
     */
    public final Set<String> cameraIds = cameras.keySet();

    public Object getCamera(String cameraId) throws CameraAccessFailure {
        Object camera = cameras.get(cameraId);
        if (camera == null) {
            throw new CameraAccessFailure("No camera " + cameraId);
        }
        return camera;
    }
}
