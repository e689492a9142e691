package unnamed;

import android.content.Context;

/**
 * A vendor's device-id provider.
 */
public interface DeviceIdSource {
    String getDeviceId(Context context);
}
