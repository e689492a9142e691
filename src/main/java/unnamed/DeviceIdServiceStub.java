/*
 * Turns a raw binder into a DeviceIdService. A null binder gives null. A same-process object
 * registered under the descriptor string that implements the interface is returned directly;
 * otherwise the binder is wrapped in a new DeviceIdServiceProxy.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class DeviceIdServiceStub extends Binder implements DeviceIdService {
    public static DeviceIdService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService");
        if (queryLocalInterface == null || !(queryLocalInterface instanceof DeviceIdService)) {
            DeviceIdServiceProxy deviceIdServiceProxy = new DeviceIdServiceProxy();
            deviceIdServiceProxy.remote = iBinder;
            return deviceIdServiceProxy;
        }
        return (DeviceIdService) queryLocalInterface;
    }
}
