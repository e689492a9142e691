package unnamed;

import android.hardware.camera2.params.InputConfiguration;

// A session's input configuration, for reprocessable sessions (CameraX's InputConfigurationCompat).
public final class InputHolder {
    public final InputHolder impl = this;
    public final InputConfiguration inputConfiguration;

    public InputHolder(InputConfiguration inputConfiguration) {
        this.inputConfiguration = inputConfiguration;
    }
}
