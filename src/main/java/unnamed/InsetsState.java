/*
 * Wraps WindowInsetsCompat and offers a shared CONSUMED instance built over the compat CONSUMED
 * value.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;

/**
 * A window's insets, over WindowInsetsCompat.
 */
public class InsetsState {
    public static final InsetsState CONSUMED = new InsetsState(WindowInsetsCompat.CONSUMED);
    public final WindowInsetsCompat insets;
    public final InsetsState impl = this;

    public InsetsState(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    /**
     * Builds a new InsetValues from the compat insets for the mask on every call. Nothing is
     * cached.
     */
    public InsetValues getInsets(int typeMask) {
        return new InsetValues(insets.getInsets(typeMask));
    }
}
