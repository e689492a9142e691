/*
 * Wraps a list of display features as a value: equality and hash code follow the list, and
 * toString joins the features with commas between a fixed prefix and suffix.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class WindowLayoutInfo {
    public final List displayFeatures;

    public WindowLayoutInfo(List displayFeatures) {
        this.displayFeatures = displayFeatures;
    }

    @Override
    public final String toString() {
        return CollectionsKt.joinToString(this.displayFeatures, ", ", "WindowLayoutInfo{ DisplayFeatures[", "] }", -1, "...", null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires exactly the same class rather than any subclass, so a null or foreign object is
        // unequal.
        if (!(other != null && WindowLayoutInfo.class.equals(other.getClass()))) {
            return false;
        }
        return this.displayFeatures.equals(((WindowLayoutInfo) other).displayFeatures);

    }

    @Override
    public final int hashCode() {
        return this.displayFeatures.hashCode();
    }
}
