// Stands in for the multimedia SDK's crop-decode options (com.alipay.multimedia.img.decode.CropOptions).
package com.alipay.multimedia.img.decode;

import android.graphics.Bitmap;
import android.graphics.Point;

import com.alipay.multimedia.img.ImageSize;

public class CropOptions {
    public ImageSize cutSize;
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
