// Stands in for the multimedia SDK's take-picture options (com.alipay.android.phone.mobilecommon.multimedia.graphics.APTakePictureOption).
package com.alipay.android.phone.mobilecommon.multimedia.graphics;

public class APTakePictureOption {
    /** 2 hands the picture back as a bitmap; any other value saves a file. */
    public int dataType;
    public boolean saveToPrivateDir;

    public int getDataType() {
        return dataType;
    }
}
