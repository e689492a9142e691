package unnamed;

import android.content.ClipData;
import android.graphics.fonts.Font;
import android.view.ContentInfo;

public abstract class CompatBuilders {
    /**
     * Font.Builder needs API 29 and ContentInfo.Builder needs API 31; callers must check the SDK
     * level first.
     */
    public static Font.Builder newFontBuilder(final Font font) {
        return new Font.Builder(font);
    }
    
    /**
     * Instantiates [ContentInfo.Builder].
     *
     * @param clipData Clip data.
     * @param source Operation source.
     * @return The new [ContentInfo.Builder].
     */
    public static ContentInfo.Builder newContentInfoBuilder(final ClipData clipData, final int source) {
        return new ContentInfo.Builder(clipData, source);
    }
    
    /**
     * Does nothing beyond causing the class to be initialized.
     */
    public static void warmUp() {
        return;
    }
}
