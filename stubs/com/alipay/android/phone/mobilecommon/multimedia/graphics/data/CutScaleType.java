// Stands in for the multimedia SDK's image cut/scale types (com.alipay.android.phone.mobilecommon.multimedia.graphics.data.CutScaleType).
package com.alipay.android.phone.mobilecommon.multimedia.graphics.data;

public enum CutScaleType {
    NONE,
    KEEP_RATIO,
    SCALE_AUTO_LIMIT,
    REGION_CROP,
    SMART_CROP;

    public boolean isRegionCrop() {
        return this == REGION_CROP;
    }

    public boolean isSmartCrop() {
        return this == SMART_CROP;
    }
}
