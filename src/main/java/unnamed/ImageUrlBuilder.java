package unnamed;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.CutScaleType;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.Size;

import java.util.HashMap;

/**
 * Zoom parameters of image URLs: "<w>w_<h>h" and a suffix, "_1l" to keep the ratio or "_1e_1c" to
 * crop.
 */
public final class ImageUrlBuilder {
    public static final HashMap urlCache = new HashMap();

    private ImageUrlBuilder() {
    }

    /**
     * The address the request's image loads from: its URL, else its path.
     */
    public static String buildUrl(DownloadRequest2 request) {
        return request.url != null ? request.url : request.path;
    }

    public static Size calcCropSize(int width, int height) {
        return new Size(width, height);
    }

    public static String buildZoom(int width, int height, CutScaleType type, String cropParam, boolean minWidth) {
        StringBuilder zoom = new StringBuilder().append(width).append("w_").append(height).append('h');
        if (type == CutScaleType.KEEP_RATIO) {
            zoom.append("_1l");
        } else {
            zoom.append("_1e_1c");
            if (cropParam != null && !cropParam.isEmpty()) {
                zoom.append('_').append(cropParam);
            }
        }
        return zoom.toString();
    }

    /**
     * The zoom with "_1w" added when the minimum-width rule is on.
     */
    public static String applyFormat(String zoom, boolean minWidth) {
        return minWidth && !"original".equals(zoom) ? zoom + "_1w" : zoom;
    }

    public static void prepare() {
        synchronized (urlCache) {
            urlCache.clear();
        }
    }
}
