/*
 * Binder proxy that sends a byte array and an interface reference to the remote service.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceProxy implements RemoteService {

	public IBinder remote;

	@Override
	public final IBinder asBinder() {
		return this.remote;
	}

	@Override
	public final void transactBytes(RecordingState ref, byte[] data) throws RemoteException {
		Parcel parcel = Parcel.obtain();
		try {
			IBinder binder = this.remote;
			parcel.writeInterfaceToken(RemoteService.DESCRIPTOR);
			parcel.writeByteArray(data);
			parcel.writeStrongInterface(ref);
			// Flag 1 is FLAG_ONEWAY, so no reply parcel is read; remote must be set before this
			// call.
			binder.transact(10, parcel, null, 1);
		} finally {
			parcel.recycle();
		}
	}


}
