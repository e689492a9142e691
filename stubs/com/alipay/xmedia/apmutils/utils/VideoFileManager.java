// Stands in for the multimedia SDK's video file manager (com.alipay.xmedia.apmutils.utils.VideoFileManager).
package com.alipay.xmedia.apmutils.utils;

import android.content.Context;

import com.alipay.xmedia.common.biz.utils.AppUtils;

import java.io.File;

public class VideoFileManager {
    private static final VideoFileManager INSTANCE = new VideoFileManager();

    public static VideoFileManager getInstance() {
        return INSTANCE;
    }

    /**
     * The path a video with this id is kept at: <cache>/video/<id>.mp4.
     */
    public String generateVideoPath(String id) {
        Context context = AppUtils.getApplicationContext();
        File dir = new File(context != null ? context.getCacheDir() : new File(System.getProperty("java.io.tmpdir")), "video");
        dir.mkdirs();
        return new File(dir, id + ".mp4").getAbsolutePath();
    }
}
