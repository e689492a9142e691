package unnamed;

import android.content.Context;
import android.media.CamcorderProfile;

/**
 * What the device can tell: its camcorder profiles and its open device id.
 */
public interface DeviceProbe {
    CamcorderProfile getCamcorderProfile(int cameraId, int quality);

    boolean hasCamcorderProfile(int cameraId, int quality);

    String readOpenDeviceId(Context context);
}
