package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * Helper data holder that contains tint information.
 */
public final class TintInfo {
    /**
     * Holds a tint list and a mode, with one has-flag beside each.
     */
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public boolean hasTintMode;
    public boolean hasTintList;
}
