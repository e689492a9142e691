/*
 * Camera bytes are decoded into a bitmap, rotated to the given orientation, cropped and written as
 * a JPEG. The outcome is posted to the listener through a Handler, so callbacks run on that
 * handler's thread rather than on the processing thread.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Handler;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.APTakePictureOption;
import com.alipay.android.phone.mobilecommon.multimedia.video.data.CameraParams;
import com.alipay.android.phone.mobilecommon.multimedia.widget.SightCameraView;
import com.alipay.multimedia.img.ImageInfo;
import com.alipay.xmedia.apmutils.cache.CacheDirUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Turns captured camera bytes into a bitmap or a saved JPEG and tells the listener on its handler.
 */
public final class TakePictureProcessor {

    public static Bitmap decodeBitmap(byte[] data, int width, int height, APTakePictureOption option) {
        // Decodes the whole byte array; the width, height and option arguments do not affect the
        // result.
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    /**
     * The bitmap turned by orientation degrees.
     */
    public final Bitmap processBitmap(APTakePictureOption option, CameraParams params, Bitmap bitmap, int orientation) {
        // Java's % keeps the sign, so 0, 360 and -360 all return the same bitmap unchanged, while
        // 450 gives a 90-degree turn.
        if (bitmap == null || orientation % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(orientation);
        // The filter flag (true) smooths the rotated pixels; a rotation of 90 degrees swaps the
        // width and height of the result.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Turns and crops the bitmap, saves it as a JPEG and returns its path.
     */
    public final String saveFalconPicture(Bitmap bitmap, int orientation, CameraParams params, APTakePictureOption option, Rect cropRect) throws IOException {
        Bitmap picture = processBitmap(option, params, bitmap, orientation);
        // The crop runs after rotation, so cropRect is in the rotated picture's coordinates. A
        // null or empty rect skips cropping.
        if (cropRect != null && !cropRect.isEmpty()) {
            picture = Bitmap.createBitmap(picture, cropRect.left, cropRect.top, cropRect.width(), cropRect.height());
        }
        // With a null option, the shared taken-picture path is used.
        File file = option != null && option.saveToPrivateDir ? CacheDirUtils.makeTakenPicturePrivatePath() : CacheDirUtils.makeTakenPicturePath();
        // The stream is closed by try-with-resources even if compress throws. JPEG quality is 90
        // out of 100.
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getAbsolutePath();
    }

    public final void notifyFailure(Handler handler, SightCameraView.TakePictureListener listener, byte[] data) {
        handler.post(new PictureErrorNotifier(listener, data));
    }

    public final void notifySuccess(final String path, final ImageInfo info, Handler handler, final SightCameraView.TakePictureListener listener) {
        // The fields of info are read when the runnable runs on the handler, not when it is
        // posted.
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onPictureProcessFinish(path, info.width, info.height, info.orientation);
            }
        });
    }
}
