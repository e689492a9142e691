/*
 * Changes a loading indicator's visibility by action. Action 0 sets it GONE (8), and any other
 * action clears the view's field a and makes it VISIBLE (0).
 */
package unnamed;

import com.wang.avi.AVLoadingIndicatorView;
import com.wang.avi.indicators.BallPulseIndicator;

public final class VisibilityRunnable implements Runnable {
    public final AVLoadingIndicatorView view;
    public final int action;

    public VisibilityRunnable(AVLoadingIndicatorView view, int action) {
        this.action = action;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                BallPulseIndicator indicator = AVLoadingIndicatorView.k;
                this.view.setVisibility(8);
                return;
            default:
                // Field a is cleared before the view is shown.
                this.view.a = false;
                System.currentTimeMillis();
                this.view.setVisibility(0);
                return;
        }
    }
}
