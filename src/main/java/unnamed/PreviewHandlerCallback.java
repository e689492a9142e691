/*
 * Handles CameraPreview handler messages. A size-ready message derives three rectangles and tells
 * the listener when they are usable. Camera error and camera closed messages are forwarded to the
 * listener. Returning false, as every path except a computed or deferred size does, lets the
 * Handler's own handleMessage run as well.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.zxing.client.android.R;
import com.journeyapps.barcodescanner.CameraPreview;

public final class PreviewHandlerCallback implements Handler.Callback {
	public final CameraPreview preview;

	public PreviewHandlerCallback(CameraPreview preview) {
		this.preview = preview;
	}

	@Override
	public final boolean handleMessage(Message message) {
		boolean handled;
		CameraPreview cameraPreview = preview;
		PreviewStateListener listener = cameraPreview.z;
		int what = message.what;
		// The size is stored in n first, so it is kept even when m is still null and nothing is
		// computed.
		if (what == R.id.zxing_prewiew_size_ready) {
			PreviewSize previewSize = (PreviewSize) message.obj;
			cameraPreview.n = previewSize;
			PreviewSize containerSize = cameraPreview.m;
			if (containerSize == null) {
				handled = true;
			} else {
				PreviewConfig previewConfig = cameraPreview.k;
				// With no size or config, r, q and o are cleared and false is returned without
				// requesting layout.
				if (previewSize == null || previewConfig == null) {
					cameraPreview.r = null;
					cameraPreview.q = null;
					cameraPreview.o = null;
					AppLog.i("containerSize or previewSize is not set yet");
					handled = false;
				} else {
					int previewWidth = previewSize.width;
					int previewHeight = previewSize.height;
					int containerWidth = containerSize.width;
					int containerHeight = containerSize.height;
					Rect surfaceRect = ((FramingCalculator) previewConfig.framingCalculator).getScaledRect(previewSize, (PreviewSize) previewConfig.targetSize);
					// An empty scaled rect skips every rectangle update but still requests layout.
					if (surfaceRect.width() > 0 && surfaceRect.height() > 0) {
						cameraPreview.o = surfaceRect;
						Rect rect = new Rect(0, 0, containerWidth, containerHeight);
						Rect rect2 = cameraPreview.o;
						Rect rect3 = new Rect(rect);
						// The framing area starts as the container bounds clipped to o.
						rect3.intersect(rect2);
						// With s set, the area shrinks evenly around its center toward s's size;
						// max with 0 keeps it from growing.
						if (this.preview.s != null) {
							rect3.inset(Math.max(0, (rect3.width() - this.preview.s.width) / 2), Math.max(0, (rect3.height() - this.preview.s.height) / 2));
						} else {
							// Otherwise each edge moves in by fraction t of the shorter side and a
							// tall result is trimmed to a square: 1080x1920 with t 0.1 insets 108
							// to 864x1704, then 420 top and bottom to 864x864.
							int min = (int) Math.min(((float) rect3.width()) * cameraPreview.t,
									((float) rect3.height()) * cameraPreview.t);
							rect3.inset(min, min);
							if (rect3.height() > rect3.width()) {
								rect3.inset(0, (rect3.height() - rect3.width()) / 2);
							}
						}
						this.preview.q = rect3;
						Rect rect4 = new Rect(this.preview.q);
						// q is made relative to o's origin before scaling.
						rect4.offset(-cameraPreview.o.left, -cameraPreview.o.top);
						// Integer division scales from o's size to preview pixels: x 540 in a
						// 1080-wide o with previewWidth 1920 gives 960.
						cameraPreview.r = new Rect((rect4.left * previewWidth) / cameraPreview.o.width(),
								(rect4.top * previewHeight) / cameraPreview.o.height(), (rect4.right * previewWidth) / cameraPreview.o.width(),
								(rect4.bottom * previewHeight) / cameraPreview.o.height());
						// A rect that rounds to zero width or height clears r and q, and the
						// listener is not told.
						if (cameraPreview.r.width() <= 0 || cameraPreview.r.height() <= 0) {
							cameraPreview.r = null;
							cameraPreview.q = null;
							Log.w("CameraPreview", "Preview frame is too small");
						} else {
							listener.onPreviewSized();
						}
					}
					cameraPreview.requestLayout();
					cameraPreview.h();
					handled = true;
				}
			}
		} else {
			if (what != R.id.zxing_camera_error) {
				if (what == R.id.zxing_camera_closed) {
					listener.onCameraClosed();
				}
				handled = false;
			} else {
				Exception error = (Exception) message.obj;
				// The error reaches the listener only while a is non-null, after d() runs.
				if (cameraPreview.a != null) {
					cameraPreview.d();
					listener.onCameraError(error);
				}
				handled = false;
			}
		}
		return handled;
	}
}
