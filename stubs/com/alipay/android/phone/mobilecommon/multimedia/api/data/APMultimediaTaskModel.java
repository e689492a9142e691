// Stands in for the multimedia SDK's task model (com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel).
package com.alipay.android.phone.mobilecommon.multimedia.api.data;

public class APMultimediaTaskModel {
    public String cloudId;
    public String taskId;

    public String getCloudId() {
        return cloudId;
    }

    public String getTaskId() {
        return taskId;
    }
}
