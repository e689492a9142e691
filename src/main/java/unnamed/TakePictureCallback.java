/*
 * Runs on the listener's handler after a picture has been processed.
 */
package unnamed;

import android.graphics.Bitmap;

import com.alipay.android.phone.mobilecommon.multimedia.video.data.APTakePicRsp;
import com.alipay.android.phone.mobilecommon.multimedia.widget.SightCameraView;

/**
 * Hands a captured bitmap to the listener, or reports error 103 with the raw bytes when there is
 * none.
 */
public final class TakePictureCallback implements Runnable {
    public final TakePictureProcessor processor;
    public final Bitmap bitmap;
    public final SightCameraView.TakePictureListener listener;
    public final byte[] data;
    public final int orientation;

    public TakePictureCallback(TakePictureProcessor processor, Bitmap bitmap, SightCameraView.TakePictureListener listener, byte[] data, int orientation) {
        this.processor = processor;
        this.bitmap = bitmap;
        this.listener = listener;
        this.data = data;
        this.orientation = orientation;
    }

    @Override
    public final void run() {
        if (bitmap == null) {
            listener.onPictureProcessError(103, data);
        } else if (listener instanceof SightCameraView.APTakePictureListener) {
            // The response carries the bitmap itself and its pixel size, read from the bitmap
            // after any rotation or cropping.
            APTakePicRsp rsp = new APTakePicRsp();
            rsp.bitmap = bitmap;
            rsp.width = bitmap.getWidth();
            rsp.height = bitmap.getHeight();
            rsp.dataType = 2;
            ((SightCameraView.APTakePictureListener) listener).onPictureProcessFinish(rsp);
        }
    }
}
