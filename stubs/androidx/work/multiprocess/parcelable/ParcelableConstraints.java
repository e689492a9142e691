// Stands in for work-multiprocess' androidx.work.multiprocess.parcelable.ParcelableConstraints (the artifact is not served here).
package androidx.work.multiprocess.parcelable;

import android.os.Parcel;

public class ParcelableConstraints {
    public ParcelableConstraints(Parcel in) {
    }
}
