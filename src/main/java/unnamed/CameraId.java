/*
 * Immutable value pairing a camera id string with a camera config identifier. Both parts are
 * required, and equality and hashing use both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.camera.core.impl.Identifier;

public final class CameraId {
    public final String cameraIdString;
    public final Identifier cameraConfigId;

    public CameraId(String cameraIdString, Identifier cameraConfigId) {
        if (cameraIdString == null) {
            Intrinsics.throwJavaNpe("Null cameraIdString");
            // throwJavaNpe already throws, so this throw only tells the compiler that execution
            // cannot continue past the null case.
            throw null;
        }
        this.cameraIdString = cameraIdString;
        if (cameraConfigId == null) {
            Intrinsics.throwJavaNpe("Null cameraConfigId");
            throw null;
        }
        this.cameraConfigId = cameraConfigId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CameraId) {
            CameraId cameraId = (CameraId) obj;
            return this.cameraIdString.equals(cameraId.cameraIdString) && this.cameraConfigId.equals(cameraId.cameraConfigId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes both hashes by XOR with 1000003, multiplying by 1000003, then XOR with the second
        // hash, so ids that are equal by equals always hash equally.
        return ((this.cameraIdString.hashCode() ^ 1000003) * 1000003) ^ this.cameraConfigId.hashCode();
    }

    @Override
    public final String toString() {
        return "CameraId{cameraIdString=" + this.cameraIdString + ", cameraConfigId=" + this.cameraConfigId + "}";
    }
}
