/*
 * Holds an opaque output configuration object and a physical camera id, while the dynamic-range,
 * mirror-mode and stream-use-case setters keep nothing.
 */
package unnamed;

public class OutputConfigImpl {
    public final Object config;

    public OutputConfigImpl(Object config) {
        this.config = config;
    }

    public Object getOutputConfiguration() {
        return config;
    }

    public void setDynamicRangeProfile(long profile) {
    }

    public void setMirrorMode(int mirrorMode) {
    }

    public void setStreamUseCase(long useCase) {
    }

    public String physicalCameraId;

    public String getPhysicalCameraId() {
        return physicalCameraId;
    }
}
