/*
 * Fills an ImageMarkParams from an APImageMarkRequest.
 */
package unnamed;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageMarkRequest;

public final class SwitchTagHelper {
    private SwitchTagHelper() {
    }

    /**
     * Copies the mark request's id, place and look into params.
     */
    public static void applyParams(ImageMarkParams params, APImageMarkRequest request) {
        // Eight values are copied: mark id, position, transparency, mark width and height, the x
        // and y padding, and percent.
        params.markId = request.getMarkId();
        params.position = request.getPosition();
        params.transparency = request.getTransparency();
        params.markWidth = request.getMarkWidth();
        params.markHeight = request.getMarkHeight();
        params.paddingX = request.getPaddingX();
        params.paddingY = request.getPaddingY();
        params.percent = request.getPercent();
    }
}
