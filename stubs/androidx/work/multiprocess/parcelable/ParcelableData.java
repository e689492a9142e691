// Stands in for work-multiprocess' androidx.work.multiprocess.parcelable.ParcelableData (the artifact is not served here).
package androidx.work.multiprocess.parcelable;

import android.os.Parcel;

public class ParcelableData {
    public ParcelableData(Parcel in) {
    }
}
