package unnamed;

import android.hardware.camera2.CameraCaptureSession;

import java.util.List;
import java.util.concurrent.Executor;

// What a capture session is made from (CameraX's SessionConfigurationCompat).
public interface SessionConfig {
    CameraCaptureSession.StateCallback getStateCallback();

    List<OutputEntry> getOutputConfigurations();

    Executor getExecutor();

    InputHolder getInputConfiguration();

    int getSessionType();
}
