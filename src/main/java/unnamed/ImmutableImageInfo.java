/*
 * Immutable value holding a tag bundle, a timestamp, a rotation in degrees and a sensor-to-buffer
 * matrix, with value-based equals, hashCode and toString. Its RetryPolicy getters return these
 * fields: getRequest gives the tag bundle, getDelayMillis the timestamp and getAttemptCount the
 * rotation.
 */
package unnamed;

import android.graphics.Matrix;
import androidx.camera.core.impl.TagBundle;
import kotlin.jvm.internal.Intrinsics;

public final class ImmutableImageInfo implements RetryPolicy {

    public final TagBundle tagBundle;
    public final long timestamp;
    public final int rotationDegrees;
    public final Matrix sensorToBufferTransformMatrix;

    public ImmutableImageInfo(TagBundle tagBundle, long timestamp, int rotationDegrees, Matrix sensorToBufferTransformMatrix) {
        // Only tagBundle is checked; a null there throws a NullPointerException with the message
        // Null tagBundle, so the throw null after it is not reached.
        if (tagBundle == null) {
            Intrinsics.throwJavaNpe("Null tagBundle");
            throw null;
        }
        this.tagBundle = tagBundle;
        this.timestamp = timestamp;
        this.rotationDegrees = rotationDegrees;
        this.sensorToBufferTransformMatrix = sensorToBufferTransformMatrix;
    }

    @Override
    public final TagBundle getRequest() {
        return this.tagBundle;
    }

    @Override
    public final long getDelayMillis() {
        return this.timestamp;
    }

    @Override
    public final int getAttemptCount() {
        return this.rotationDegrees;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ImmutableImageInfo)) {
            return false;
        }
        ImmutableImageInfo other = (ImmutableImageInfo) obj;
        // Compares the primitive fields before the matrix and returns false at the first mismatch.
        if (this.tagBundle.equals(other.tagBundle) && this.timestamp == other.timestamp && this.rotationDegrees == other.rotationDegrees) {
            return this.sensorToBufferTransformMatrix.equals(other.sensorToBufferTransformMatrix);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step XORs in one field and multiplies by 1000003; the long timestamp is folded to
        // an int by XORing its high and low halves, as Long.hashCode does.
        int hash = (this.tagBundle.hashCode() ^ 1000003) * 1000003;
        long ts = this.timestamp;
        int hash2 = (((hash ^ ((int) (ts ^ (ts >>> 32)))) * 1000003) ^ this.rotationDegrees) * 1000003;
        return hash2 ^ this.sensorToBufferTransformMatrix.hashCode();
    }

    @Override
    public final String toString() {
        return "ImmutableImageInfo{tagBundle=" + this.tagBundle + ", timestamp=" + this.timestamp + ", rotationDegrees=" + this.rotationDegrees + ", sensorToBufferTransformMatrix=" + this.sensorToBufferTransformMatrix + "}";
    }
}
