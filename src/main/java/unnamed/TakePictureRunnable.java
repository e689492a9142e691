/*
 * Carries captured picture bytes and the camera's picture size to a take-picture listener when
 * run. Only listeners of the APTakePictureListener subtype receive a response; for any other
 * listener, run does nothing.
 */
package unnamed;

import android.hardware.Camera;

import com.alipay.android.phone.mobilecommon.multimedia.video.data.APTakePicRsp;
import com.alipay.android.phone.mobilecommon.multimedia.widget.SightCameraView;

public final  class TakePictureRunnable implements Runnable {
    public final SightCameraView.TakePictureListener listener;
    public final byte[] data;
    public final Camera.Size size;

    public TakePictureRunnable(SightCameraView.TakePictureListener listener, byte[] data, Camera.Size size) {
        this.listener = listener;
        this.data = data;
        this.size = size;
    }

    @Override
    public final void run() {
        // Plain TakePictureListener instances are skipped with no callback.
        if (listener instanceof SightCameraView.APTakePictureListener) {
            APTakePicRsp rsp = new APTakePicRsp();
            rsp.data = data;
            // Width and height come from the Camera.Size, so size must not be null when the
            // listener qualifies.
            rsp.width = size.width;
            rsp.height = size.height;
            rsp.dataType = 1;
            ((SightCameraView.APTakePictureListener)listener).onPictureProcessFinish(rsp);
        }

    }
}
