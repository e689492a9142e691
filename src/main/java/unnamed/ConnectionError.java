package unnamed;

import android.os.RemoteException;
import android.util.Log;

// Reports a remote worker call's result to its callback; a callback whose process is gone is logged.
public final class ConnectionError {
    private ConnectionError() {
    }

    public static void dispatch(WorkManagerCallback callback, byte[] result) {
        try {
            callback.onResult(result);
        } catch (RemoteException e) {
            Log.e("ListenableCallbackRbl", "Unable to notify successful operation", e);
        }
    }
}
