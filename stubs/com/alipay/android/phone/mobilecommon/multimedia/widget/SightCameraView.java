// Stands in for the multimedia SDK's camera view (com.alipay.android.phone.mobilecommon.multimedia.widget.SightCameraView): its picture listeners only.
package com.alipay.android.phone.mobilecommon.multimedia.widget;

import com.alipay.android.phone.mobilecommon.multimedia.video.data.APTakePicRsp;

public abstract class SightCameraView {
    public interface TakePictureListener {
        void onPictureProcessFinish(String path, int width, int height, int orientation);

        void onPictureProcessError(int errorCode, byte[] data);
    }

    public interface APTakePictureListener extends TakePictureListener {
        void onPictureProcessFinish(APTakePicRsp rsp);
    }
}
