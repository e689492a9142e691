package unnamed;

import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class SeqPreferences {
    private SeqPreferences() {
    }

    /**
     * The list as an ArrayList of Parcelables; a non-Parcelable element throws ClassCastException.
     */
    public static ArrayList<Parcelable> toParcelables(List list) {
        ArrayList<Parcelable> result = new ArrayList<>(list.size());
        for (Object item : list) {
            result.add((Parcelable) item);
        }
        return result;
    }
}
