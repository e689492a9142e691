/*
 * Builds a camera backend suited to the running SDK level and reads camera characteristics through
 * it, keeping one wrapper per camera id. create chooses the backend from Build.VERSION.SDK_INT and
 * passes it to the constructor. getCameraCharacteristics calls that backend only when the id is
 * not already in the cache. The cache map is the only shared state, and its lock is held during
 * the backend call.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.os.Handler;
import android.util.ArrayMap;

public final class CameraManagerCompat {
    public final CameraManagerBase impl;
    /**
     * Keyed by camera id; no method here removes entries, so the first wrapper built for an id is
     * returned for the life of this object.
     */
    public final ArrayMap<String, CameraCharacteristicsWrapper> cache = new ArrayMap<>(4);

    public CameraManagerCompat(CameraManagerBase impl) {
        this.impl = impl;
    }

    public final CameraCharacteristicsWrapper getCameraCharacteristics(String cameraId) throws CameraAccessWrapperException {
        CameraCharacteristicsWrapper cached;
        // The lock stays held during the backend call, so two threads asking for the same uncached
        // id build only one wrapper, and the second thread finds it in the map.
        synchronized (this.cache) {
            cached = this.cache.get(cameraId);
            if (cached == null) {
                try {
                    CameraCharacteristics characteristics = this.impl.getCameraCharacteristics(cameraId);
                    cached = new CameraCharacteristicsWrapper(characteristics, cameraId);
                    this.cache.put(cameraId, cached);
                } catch (AssertionError e) {
                    // An AssertionError from the backend becomes the checked
                    // CameraAccessWrapperException, and nothing is cached for that id, so a later
                    // call tries again.
                    throw new CameraAccessWrapperException(e.getMessage(), e);
                }
            }
        }
        return cached;
    }

    public static CameraManagerCompat create(Context context, Handler handler) {
        int sdk = Build.VERSION.SDK_INT;
        CameraManagerBase impl;
        // Thresholds are tested from highest down: SDK 29, for example, skips the first branch and
        // gets CameraServiceBase. Only the branch below 28 uses the handler.
        if (sdk >= 30) {
            impl = new ConcurrentCameraService(context, null);
        } else if (sdk >= 29) {
            impl = new CameraServiceBase(context, null);
        } else if (sdk >= 28) {
            impl = new CameraManagerWrapper(context, null);
        } else {
            impl = new CameraManagerBase(context, new CameraOptions(handler));
        }
        return new CameraManagerCompat(impl);
    }
}
