package unnamed;

import androidx.camera.core.impl.Quirk;

public interface CameraQuirk extends Quirk {
}
