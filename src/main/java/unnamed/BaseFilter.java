/*
 * Builds request URLs: one from a URL and a suffix, and one for an image path with mark info, both
 * shaped by the AftsParams.
 */
package unnamed;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageMarkRequest;

public interface BaseFilter {
    String buildUrl(String url, String suffix, AftsParams params);

    String buildImageUrl(String path, String lastPathSeg, String bz, APImageMarkRequest markInfo, AftsParams aftsParams);
}
