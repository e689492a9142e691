/*
 * Runs on a worker thread to turn captured camera bytes into a result for a TakePictureListener,
 * then delivers that result through a Handler. When the option's data type is 2, it decodes and
 * processes a bitmap and posts a TakePictureCallback that carries it. Otherwise it decodes the
 * bytes and saves them through the processor with the crop rectangle. If that throws, it writes
 * the raw bytes to a cache file instead, then reports success or failure through the processor.
 * Every input is a final field set by the constructor, and run reads each one once.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.text.TextUtils;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.APTakePictureOption;
import com.alipay.android.phone.mobilecommon.multimedia.video.data.CameraParams;
import com.alipay.android.phone.mobilecommon.multimedia.widget.SightCameraView;
import com.alipay.multimedia.img.ImageInfo;
import com.alipay.xmedia.apmutils.cache.CacheDirUtils;
import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.utils.XFileUtils;

import java.io.File;
import java.io.IOException;

public final class TakePictureTask implements Runnable {

    /**
     * Raw captured picture bytes. When null, no decoding happens: the bitmap path posts a null
     * bitmap and the file path reports failure.
     */
    public final byte[] data;

    /**
     * Width and height passed to decodeBitmap. It is dereferenced whenever data is non-null, so it
     * must then be non-null.
     */
    public final Camera.Size picSize;

    public final int orientation;

    public final TakePictureProcessor processor;

    public final CameraParams params;

    public final SightCameraView.TakePictureListener listener;

    /**
     * Used only by the file-saving path; the bitmap path ignores it.
     */
    public final Rect cropRect;

    /**
     * The bitmap path posts to this handler directly, while the file path hands it to the
     * processor's notify methods.
     */
    public final Handler handler;

    public final APTakePictureOption option;

    public TakePictureTask(TakePictureProcessor processor, APTakePictureOption option,
                           byte[] data, Camera.Size picSize, CameraParams params,
                           int orientation, Handler callbackHandler,
                           SightCameraView.TakePictureListener listener, Rect cropRect) {
        this.processor = processor;
        this.option = option;
        this.data = data;
        this.picSize = picSize;
        this.params = params;
        this.orientation = orientation;
        this.handler = callbackHandler;
        this.listener = listener;
        this.cropRect = cropRect;
    }


    @Override
    public final void run() {
        String imagePath = null;
        Bitmap bitmap = null;
        CameraParams reference = this.params;
        Handler mainHandler = this.handler;
        Camera.Size size = this.picSize;
        byte[] capturedData = this.data;
        TakePictureProcessor processor = this.processor;
        APTakePictureOption option = this.option;

        // Data type 2: the result is handed back as a bitmap instead of a saved file
        if (option != null && option.getDataType() == 2) {
            // Even without data, a callback is still posted below, so the listener always hears
            // back on this path.
            if (capturedData != null) {
                try {
                    bitmap = TakePictureProcessor.decodeBitmap(capturedData, size.width, size.height, option);
                    bitmap = processor.processBitmap(option, reference, bitmap, orientation);
                } catch (Throwable th) {
                    Logger.E("TakePictureProcessor", th, "saveCommonTakePicture exp");
                }
            }
            // The return keeps the bitmap path from also saving a file.
            mainHandler.post(new TakePictureCallback(processor, bitmap, this.listener, this.data, orientation));
            return;
        }

        APTakePictureOption option3 = option;
        Rect cropRect = this.cropRect;
        String valueOf = String.valueOf(data);
        String valueOf2 = String.valueOf(picSize);
        String valueOf3 = String.valueOf(params);
        int i = orientation;
        Logger.D("TakePictureProcessor", "savePicture data: " +
                valueOf + ", picSize: " + valueOf2 + ", params: " + valueOf3 + ", orientation: " + i );
        if (capturedData != null) {
            try {
                // Decoding and saving share one try block, so a failure in either step falls back
                // to storing the undecoded bytes unchanged.
                imagePath = processor.saveFalconPicture(TakePictureProcessor.decodeBitmap(capturedData, size.width, size.height, option3), i, reference, option3, cropRect);
            } catch (Throwable th2) {
                Logger.W("TakePictureProcessor", "falcon decode bitmap error, " + th2 + ", save normal");
                File makeTakenPicturePath;
                // A null option falls through to the common taken-picture path.
                if (option3 != null && option3.saveToPrivateDir) {
                    makeTakenPicturePath = CacheDirUtils.makeTakenPicturePrivatePath();
                } else {
                    makeTakenPicturePath = CacheDirUtils.makeTakenPicturePath();
                }
                try {
                    // keeps the IOException handler below valid for the compiler
                    if (false) {
                        throw (IOException) null;
                    }
                    // imagePath is set only when the copy reports success; otherwise it stays null
                    // and leads to the failure branch.
                    if (XFileUtils.safeCopyToFile(capturedData, makeTakenPicturePath)) {
                        imagePath = makeTakenPicturePath.getAbsolutePath();
                    }
                } catch (IOException e) {
                    Logger.E("TakePictureProcessor", e, "savePicture error");
                }
            }
        }

        ImageInfo imageInfo2 = ImageInfo.getImageInfo(imagePath);
        // A path whose image info cannot be read counts as a failure, the same as having no path
        // at all.
        if (TextUtils.isEmpty(imagePath) || imageInfo2 == null) {
            processor.notifyFailure(mainHandler, this.listener, capturedData);
            return;
        }

        processor.notifySuccess(imagePath, imageInfo2, mainHandler, this.listener);

    }
}
