package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class InsetsImplApi30 extends InsetsImplBase {
    public InsetsImplApi30(InsetsCompat insets, WindowInsets platformInsets) {
        super(insets, platformInsets);
    }

    /**
     * Shared instance built from the consumed insets.
     */
    public static final InsetsCompat EMPTY_INSETS = InsetsCompat.toCompat(null, DebugLog.consumed());

    @Override
    public Insets2 getInsets(int typeMask) {
        // The compat type mask is converted with InsetsTypes before the platform query.
        return Insets2.of(platformInsets.getInsets(InsetsTypes.toPlatformType(typeMask)));
    }

    @Override
    public Insets2 getInsetsIgnoringVisibility(int typeMask) {
        return Insets2.of(platformInsets.getInsetsIgnoringVisibility(InsetsTypes.toPlatformType(typeMask)));
    }

    @Override
    public void bindView(View view) {
    }
}
