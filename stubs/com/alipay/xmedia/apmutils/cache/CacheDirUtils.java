// Stands in for the multimedia SDK's cache-directory helpers (com.alipay.xmedia.apmutils.cache.CacheDirUtils).
package com.alipay.xmedia.apmutils.cache;

import android.content.Context;
import android.os.Environment;

import com.alipay.xmedia.common.biz.utils.AppUtils;

import java.io.File;

public class CacheDirUtils {
    /**
     * A new JPEG path in the public pictures directory.
     */
    public static File makeTakenPicturePath() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
    }

    /**
     * A new JPEG path in the app's own files directory.
     */
    public static File makeTakenPicturePrivatePath() {
        Context context = AppUtils.getApplicationContext();
        File dir = new File(context.getFilesDir(), "pictures");
        dir.mkdirs();
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
    }
}
