/*
 * Static helpers: list-to-Parcelable conversion, a long read from the alipay_cashier preferences,
 * and the path pieces of an ImageUri.
 */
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

    public static long getLong(android.content.Context context, String key) {
        // A null context or a missing key both give 0.
        return context == null ? 0L : context.getSharedPreferences("alipay_cashier", android.content.Context.MODE_PRIVATE).getLong(key, 0L);
    }

    public static List<String> pathSegments(ImageUri uri) {
        List<String> segments = new ArrayList<>();
        // A null path gives an empty list.
        if (uri.path != null) {
            // Splitting yields empty pieces at leading, trailing or doubled slashes; these are
            // skipped, so "/a//b/" gives [a, b].
            for (String segment : uri.path.split("/")) {
                if (!segment.isEmpty()) {
                    segments.add(segment);
                }
            }
        }
        return segments;
    }

    public static String filePath(ImageUri uri) {
        return uri.path;
    }
}
