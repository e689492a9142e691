// Stands in for work-multiprocess' androidx.work.multiprocess.parcelable.ParcelableRemoteWorkRequest (the artifact is not served here).
package androidx.work.multiprocess.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.work.WorkerParameters;

public class ParcelableRemoteWorkRequest implements Parcelable {
    public final String workerClassName;
    public final WorkerParameters workerParameters;

    public ParcelableRemoteWorkRequest(String workerClassName, WorkerParameters workerParameters) {
        this.workerClassName = workerClassName;
        this.workerParameters = workerParameters;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the worker's class name, the work id and the run attempt count.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(workerClassName);
        parcel.writeString(workerParameters.getId().toString());
        parcel.writeInt(workerParameters.getRunAttemptCount());
    }
}
