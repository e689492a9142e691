/*
 * Runnable that delivers one camera device state event to the holder's CameraDevice.StateCallback
 * on whatever thread runs it.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

public final class StateCallbackDispatcher implements Runnable {

	public final int event;
	public final DeviceStateHolder stateHolder;
	public final CameraDevice device;


	public StateCallbackDispatcher(DeviceStateHolder stateHolder, CameraDevice device, int event) {
		this.event = event;
		this.stateHolder = stateHolder;
		this.device = device;
	}

	@Override
	public final void run() {
		int i = this.event;
		final CameraDevice device = this.device;
		final DeviceStateHolder stateHolder = this.stateHolder;
		// Event 0 calls onClosed, 1 calls onDisconnected, and any other value calls onOpened; a
		// callback of another type throws ClassCastException here.
		switch (i) {
			case 0:
				((CameraDevice.StateCallback) stateHolder.callback).onClosed(device);
				return;
			case 1:
				((CameraDevice.StateCallback) stateHolder.callback).onDisconnected(device);
				return;
			default:
				((CameraDevice.StateCallback) stateHolder.callback).onOpened(device);
				return;
		}
	}


}
