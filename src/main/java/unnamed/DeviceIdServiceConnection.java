/*
 * Keeps the owner's deviceIdService in step with a bound service. On connect it stores either the
 * binder's own in-process DeviceIdInterface or a DeviceIdProxy wrapping the binder. On disconnect
 * it clears the field to null.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public final class DeviceIdServiceConnection implements ServiceConnection {
    public final ServiceHolder owner;

    public DeviceIdServiceConnection(ServiceHolder serviceHolder) {
        this.owner = serviceHolder;
    }

    @Override
    public final synchronized void onServiceConnected(ComponentName componentName, IBinder binder) {
        ServiceHolder serviceHolder = this.owner;
        int state = DeviceIdState.status;
        DeviceIdInterface localDeviceIdService = null;

        // A null binder leaves no service, so the owner's field is set to null.
        if (binder != null) {
            IInterface localInterface = binder.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
            if (localInterface != null && (localInterface instanceof DeviceIdInterface)) {
                localDeviceIdService = (DeviceIdInterface) localInterface;
            } else {
                // When the binder has no matching local object, as for a service in another
                // process, calls go through a proxy that holds the binder.
                DeviceIdProxy proxy = new DeviceIdProxy();
                proxy.remote = binder;
                localDeviceIdService = proxy;
            }
        }
        serviceHolder.deviceIdService = localDeviceIdService;
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        this.owner.deviceIdService = null;
    }
}
