package unnamed;

import android.view.View;

// Below API 30: system bars through the view's system UI flags.
public class InsetsControllerLegacy {
    public final View view;
    public final int kind;

    public InsetsControllerLegacy(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }
}
