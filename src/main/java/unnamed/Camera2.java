/*
 * Camera contract: attach, update and release targets, supply session outputs, and report status,
 * controls, capabilities and whether it is streaming.
 */
package unnamed;

import java.util.ArrayList;

public interface Camera2 {
    void addTarget(CameraTarget target);

    void removeTarget(CameraTarget target);

    CameraStatus getStatus();

    CameraControls getControls();

    void updateTarget(CameraTarget target);

    void createSessionOutputs(ArrayList list);

    void setSessionOutputs(ArrayList list);

    boolean isStreaming();

    CameraCapabilities getCapabilities();

    void releaseTarget(CameraTarget target);
}
