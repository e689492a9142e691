package unnamed;

import android.view.View;
import android.view.WindowInsetsController;

// From API 30: system bars through the window's WindowInsetsController, taken from the view when not given.
public class InsetsControllerApi30 {
    public View view;
    public WindowInsetsController insetsController;
    public final int kind;

    public InsetsControllerApi30(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    public WindowInsetsController getController() {
        if (insetsController == null && view != null) {
            insetsController = view.getWindowInsetsController();
        }
        return insetsController;
    }
}
