/*
 * Runnable that, when run, reports a picture processing error with code 103 to the given
 * TakePictureListener, passing the byte array supplied at construction.
 */
package unnamed;

import com.alipay.android.phone.mobilecommon.multimedia.widget.SightCameraView;

public final class PictureErrorNotifier implements Runnable {

   public final SightCameraView.TakePictureListener listener;

   public final byte[]            data;

   public PictureErrorNotifier(final SightCameraView.TakePictureListener listener, final byte[] data) {
      this.listener = listener;
      this.data = data;
   }

   @Override
   public final void run() {
      final byte[] localData = this.data;
      listener.onPictureProcessError(103, localData);
   }

}
