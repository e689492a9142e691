// Stands in for the multimedia SDK's bitmap helpers (com.alipay.xmedia.common.biz.utils.ImageUtils).
package com.alipay.xmedia.common.biz.utils;

import android.graphics.Bitmap;

public class ImageUtils {
    public static boolean checkBitmap(Bitmap bitmap) {
        return bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0;
    }

    public static int getImageAllocSize(Bitmap bitmap) {
        return bitmap == null ? 0 : bitmap.getAllocationByteCount();
    }
}
