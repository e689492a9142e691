// Stands in for the multimedia SDK's crop-decode options (com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.decode.APCropOptions).
package com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.decode;

import android.graphics.Bitmap;
import android.graphics.Point;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.Size;

public class APCropOptions {
    public Size cutSize;
    public boolean autoUseAshmem;
    public Point startPoint;
    public boolean autoRotate;
    public Bitmap.Config inPreferredConfig;
    public boolean smartFaceCut;
    public boolean usePreferSizeInstead;
    public boolean inPreferQualityOverSpeed;
    public int scaleType;
    public boolean inPerformance;
    public int forceRotate;
    public boolean canUseJpgThumbnailData;
}
