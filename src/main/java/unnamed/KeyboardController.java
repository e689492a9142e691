package unnamed;

import android.view.View;

// Shows and hides the soft keyboard for a view (here only held for the insets controllers).
public final class KeyboardController implements ImagePlane {
    public final View view;

    public KeyboardController(View view) {
        this.view = view;
    }
}
