package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public final class ViewCompatUtils {
    // Animators of views, one per view while it animates.
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewCompatUtils() {
    }

    public static void setPaneTitle(View view, CharSequence title) {
        ViewCompat.setAccessibilityPaneTitle(view, title);
    }
}
