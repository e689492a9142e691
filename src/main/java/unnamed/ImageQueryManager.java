/*
 * A single-instance enum that answers original-image queries with the disk-cache lookup in
 * ImageQueryHelper.
 */
package unnamed;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageOriginalQuery;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageQueryResult;

public enum ImageQueryManager {
    INS;

    public final APImageQueryResult queryOriginal(APImageOriginalQuery query) {
        return ImageQueryHelper.queryImage(query);
    }
}
