/*
 * Reads a typed Parcelable ArrayList from a Bundle through androidx BundleCompat, which picks the
 * call suited to the platform level.
 */
package unnamed;

import android.os.Bundle;

import androidx.core.os.BundleCompat;

import java.util.ArrayList;

public final class BundleApi34 {
    private BundleApi34() {
    }

    public static ArrayList getParcelableArrayList(Bundle bundle, String key, Class elementClass) {
        return BundleCompat.getParcelableArrayList(bundle, key, elementClass);
    }
}
