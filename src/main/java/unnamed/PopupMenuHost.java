package unnamed;

import android.view.View;

// Holds the anchor view that a popup is shown against.
public class PopupMenuHost {
    public View shownAnchorView;
}
