/*
 * Holds the image only through a weak reference, so it can be collected, and keeps its extras map
 * strongly.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakEntry {
    public final WeakReference ref;
    public final Map extras;

    public WeakEntry(CachedImage image, Map extras) {
        this.ref = new WeakReference(image);
        this.extras = extras;
    }
}
