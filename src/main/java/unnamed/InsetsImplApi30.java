/*
 * Reads insets from the platform WindowInsets. A compat type mask is converted to platform types
 * before each query, and each platform result is converted back to compat Insets. EMPTY_INSETS
 * wraps WindowInsets.CONSUMED, and bindView does nothing here.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public class InsetsImplApi30 extends InsetsImplBase {
    public InsetsImplApi30(WindowInsetsCompat insets, WindowInsets platformInsets) {
        super(insets, platformInsets);
    }

    public static final WindowInsetsCompat EMPTY_INSETS = WindowInsetsCompat.toWindowInsetsCompat(WindowInsets.CONSUMED, null);

    @Override
    public Insets getInsets(int typeMask) {
        return Insets.toCompatInsets(platformInsets.getInsets(InsetsTypes.toPlatformType(typeMask)));
    }

    @Override
    public Insets getInsetsIgnoringVisibility(int typeMask) {
        return Insets.toCompatInsets(platformInsets.getInsetsIgnoringVisibility(InsetsTypes.toPlatformType(typeMask)));
    }

    @Override
    public void bindView(View view) {
    }
}
