package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraInfo;

/**
 * Selects a camera by applying lens-facing filters in insertion order. The given set is stored,
 * not copied, so later changes to it affect selection.
 */
public final class CameraSelector {

    public static final CameraSelector DEFAULT_BACK_CAMERA;

    public static final CameraSelector DEFAULT_FRONT_CAMERA;

    public final LinkedHashSet cameraFilterSet;

    static {
        LinkedHashSet backFilters = new LinkedHashSet<>();
        backFilters.add(new LensFacingCameraFilter(1));
        DEFAULT_BACK_CAMERA = new CameraSelector(backFilters);
        LinkedHashSet frontFilters = new LinkedHashSet<>();
        frontFilters.add(new LensFacingCameraFilter(0));
        DEFAULT_FRONT_CAMERA = new CameraSelector(frontFilters);
    }

    public CameraSelector(LinkedHashSet cameraFilterSet) {
        this.cameraFilterSet = cameraFilterSet;
    }

    /**
     * Returns null when no filter sets a lens facing, or when filters disagree. For example,
     * filters for 0 and 1 give null and log a warning.
     */
    public final Integer getLensFacing() {
        Integer lensFacing = null;
        for (LensFacingCameraFilter filter : (LinkedHashSet<LensFacingCameraFilter>) cameraFilterSet) {
            if (filter instanceof LensFacingCameraFilter) {
                Integer currentLensFacing = filter.lensFacing;
                if (lensFacing == null) {
                    lensFacing = currentLensFacing;
                } else if (!lensFacing.equals(currentLensFacing)) {
                    WarningLog.warn("Multiple conflicting lens facing requirements exist.");
                    return null;
                }
            }
        }

        return lensFacing;
    }

    /**
     * Returns the first available camera, in set order, whose info passes every filter. Returns
     * null when none passes.
     */
    public final Camera select(LinkedHashSet availableCameras) {
        // first create a list of camera infos from the Camera set.
        ArrayList availableLimitedCameras = new ArrayList<>();
        for (Camera camera : (LinkedHashSet<Camera>) availableCameras) {
            availableLimitedCameras.add(camera.getCameraInfo());
        }

        // Get the camera info list after filtered.
        List cameraInfos = filterCameras(availableLimitedCameras);

        // the output Camera set to save the final cameras.
        LinkedHashSet<Camera> finalCameras = new LinkedHashSet<>();

        // add camera to the output set if it's in the filtered camera info list.
        for (Camera camera : (LinkedHashSet<Camera>) availableCameras) {
            // Cameras are matched by their info, so the result keeps the order of the original
            // set.
            if (cameraInfos.contains(camera.getCameraInfo())) {
                finalCameras.add(camera);
            }
        }

        if (!finalCameras.iterator().hasNext()) {
            DebugLog.log("No available camera can be found");
            return null;
        } else {
            return finalCameras.iterator().next();
        }
    }

    /**
     * Returns the camera infos whose lens facing matches every filter.
     */
    public final ArrayList filterCameras(ArrayList cameraInfos) {
        // Apply all of the filters to narrow down the camera list.
        ArrayList cameras = new ArrayList<>(cameraInfos);
        for (LensFacingCameraFilter filter : (LinkedHashSet<LensFacingCameraFilter>) cameraFilterSet) {
            // Each filter sees only what earlier filters kept, so filters combine as AND. An empty
            // filter set keeps every camera.
            List input = Collections.unmodifiableList(cameras);
            cameras = new ArrayList<>();
            for (CameraInfo info : (List<CameraInfo>) input) {
                Checks.checkArgument(info instanceof CameraInfo, "The camera info doesn't contain internal implementation.");
                if (info.getLensFacing() == filter.lensFacing) {
                    cameras.add(info);
                }
            }
        }

        // Keep only cameras that were in the input list.
        cameras.retainAll(cameraInfos);

        return cameras;
    }
}
