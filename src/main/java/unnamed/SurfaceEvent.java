/*
 * Value holder for a SurfaceOutput event whose text always reports event code 0. Equality compares
 * the outputs by reference, so two events are equal only when they wrap the same SurfaceOutput
 * instance.
 */
package unnamed;

import androidx.camera.core.SurfaceOutput;

public final class SurfaceEvent {
    public final SurfaceOutput surfaceOutput;

    public SurfaceEvent(SurfaceOutput surfaceOutput) {
        this.surfaceOutput = surfaceOutput;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SurfaceEvent) {
            SurfaceEvent other = (SurfaceEvent) o;
            return surfaceOutput == other.surfaceOutput;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XORs the output's hash with a fixed constant. This stays consistent with equals, because
        // equal events wrap the same instance.
        return surfaceOutput.hashCode() ^ 0xd5009d89;
    }

    @Override
    public final String toString() {
        return "Event{eventCode=0, surfaceOutput=" + surfaceOutput + "}";
    }
}
