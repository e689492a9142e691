/*
 * Carries the multimedia task model of one request.
 */
package unnamed;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;

public final class TaskRequest {
    public APMultimediaTaskModel taskModel;
}
