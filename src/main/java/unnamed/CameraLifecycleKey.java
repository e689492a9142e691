/*
 * Immutable map key pairing a lifecycle owner with a camera id; two keys are equal only when both
 * parts are equal, and the hash mixes both parts.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;

public final class CameraLifecycleKey {

    public final LifecycleOwner lifecycleOwner;

    public final CameraId cameraId;

    public CameraLifecycleKey(LifecycleOwner lifecycleOwner, CameraId cameraId) {
        // Either argument being null fails construction with a NullPointerException, which lets
        // equals and hashCode dereference both fields without checks.
        if (lifecycleOwner == null) {
            Intrinsics.throwJavaNpe("Null lifecycleOwner");
            throw null;
        }
        this.lifecycleOwner = lifecycleOwner;
        if (cameraId == null) {
            Intrinsics.throwJavaNpe("Null cameraId");
            throw null;
        }
        this.cameraId = cameraId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CameraLifecycleKey) {
            CameraLifecycleKey that = (CameraLifecycleKey) o;
            return (this.lifecycleOwner.equals(that.lifecycleOwner))
                    && (this.cameraId.equals(that.cameraId));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and then XORs in a field hash, so the result depends on
        // field order and equal keys hash equally.
        int h = 1;
        h *= 1000003;
        h ^= this.lifecycleOwner.hashCode();
        h *= 1000003;
        h ^= this.cameraId.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "Key{"
                + "lifecycleOwner=" + lifecycleOwner + ", "
                + "cameraId=" + cameraId
                + "}";
    }

}
