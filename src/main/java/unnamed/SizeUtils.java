package unnamed;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.Size;

public final class SizeUtils {
    public static final String TAG = "ImageUrlProcessor";

    private SizeUtils() {
    }

    /**
     * The size an image is asked for at: the requested one.
     */
    public static Size calcSize(int width, int height) {
        return new Size(width, height);
    }
}
