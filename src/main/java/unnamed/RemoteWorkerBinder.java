package unnamed;

import android.os.IInterface;

// The remote worker service's binder: runs a marshalled work request and answers the callback.
public interface RemoteWorkerBinder extends IInterface {
    void send(WorkerCallback callback, byte[] request);
}
