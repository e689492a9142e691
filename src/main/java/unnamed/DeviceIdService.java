package unnamed;

import android.os.IInterface;

// The vendor device-id service's binder interface (com.samsung.android.deviceidservice.IDeviceIdService).
public interface DeviceIdService extends IInterface {
}
