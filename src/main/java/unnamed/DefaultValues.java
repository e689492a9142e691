package unnamed;

import android.graphics.Bitmap;

public final class DefaultValues {
    /**
     * The bitmap configs that transformations can take as they are.
     */
    public static final Bitmap.Config[] supportedConfigs = {Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16};
    public static final Bitmap.Config[] CONFIGS = supportedConfigs;

    private DefaultValues() {
    }
}
