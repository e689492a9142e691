// Stands in for the multimedia SDK's watermark request (com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageMarkRequest).
package com.alipay.android.phone.mobilecommon.multimedia.graphics.data;

public class APImageMarkRequest {
    public String markId;
    public Integer position;
    public Integer transparency;
    public Integer markWidth;
    public Integer markHeight;
    public Integer paddingX;
    public Integer paddingY;
    public Integer percent;

    public String getMarkId() {
        return markId;
    }

    public Integer getPosition() {
        return position;
    }

    public Integer getTransparency() {
        return transparency;
    }

    public Integer getMarkWidth() {
        return markWidth;
    }

    public Integer getMarkHeight() {
        return markHeight;
    }

    public Integer getPaddingX() {
        return paddingX;
    }

    public Integer getPaddingY() {
        return paddingY;
    }

    public Integer getPercent() {
        return percent;
    }
}
