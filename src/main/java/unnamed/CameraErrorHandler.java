/*
 * Routes camera lifecycle callbacks to a CameraPresenter. An error shows a fixed framework-bug
 * string through showError, and closing finishes the presenter's activity only when
 * finishWhenClosed is set. The other callbacks do nothing.
 */
package unnamed;

import com.google.zxing.client.android.R;

/** Reports camera errors and finishes the activity when the camera closes. */
public final class CameraErrorHandler implements CameraEventListener {
    public final CameraPresenter presenter;

    public CameraErrorHandler(CameraPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onCameraStart() {
    }

    @Override
    public final void onCameraError(Exception e) {
        // The exception is ignored, so every error produces the same resource message.
        this.presenter.showError(this.presenter.activity.getString(R.string.zxing_msg_camera_framework_bug));
    }

    @Override
    public final void onCameraStop() {
    }

    @Override
    public final void onCameraClose() {
        if (this.presenter.finishWhenClosed) {
            this.presenter.activity.finish();
        }
    }

    @Override
    public final void onCameraReady() {
    }
}
