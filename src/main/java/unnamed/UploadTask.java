/*
 * Base for prioritized upload tasks: init must run first to store the request and its task model,
 * and subclasses then upload a list of items and return the upload response.
 */
package unnamed;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileUploadRsp;

import java.util.ArrayList;

public abstract class UploadTask implements PriorityTask {
    public TaskRequest fallbackRequest;
    public TaskRequest request;
    public APMultimediaTaskModel taskModel;

    public abstract APFileUploadRsp upload(ArrayList items);

    public void init(TaskRequest request) {
        this.request = request;
        this.taskModel = request.taskModel;
    }

    public void reset() {
    }
}
