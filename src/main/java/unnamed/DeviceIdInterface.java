package unnamed;

import android.os.IInterface;

// The vendor device-id service's binder interface (com.zui.deviceidservice.IDeviceidInterface).
public interface DeviceIdInterface extends IInterface {
}
