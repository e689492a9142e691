/*
 * Switches a window to edge-to-edge drawing. It stops the decor from fitting system windows, makes
 * both bar colours transparent and enforces navigation bar contrast. It then picks an insets
 * controller class by SDK level, wrapping a KeyboardController for the view, and sets the
 * light-bar appearance to the inverse of the given dark flags.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.view.WindowCompat;

import java.util.List;

public final class EdgeToEdgeImpl extends WindowFlagsHelper {
    @Override
    public void setUp(RangeEntry statusBarStyle, RangeEntry navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        // Looks through the view's direct children for one tagged with a four-element List whose
        // first entry is a ViewTagEntry, and stops at the first match. A null child at an index
        // below getChildCount is raised as an IndexOutOfBoundsException.
        ViewGroup viewGroup = view instanceof ViewGroup ? (ViewGroup) view : null;
        if (viewGroup != null) {
            int i = 0;
            while (i < viewGroup.getChildCount()) {
                int index = i++;
                View child = viewGroup.getChildAt(index);
                if (child == null) {
                    throw new IndexOutOfBoundsException();
                }
                Object tag = child.getTag();
                if (tag instanceof List) {
                    List list = (List) tag;
                    if (list.size() == 4 && list.get(0) instanceof ViewTagEntry) {
                        // walks the tagged list without using its elements
                        for (Object element : (Iterable) tag) {
                        }
                        break;
                    }
                }
            }
        }
        window.setNavigationBarContrastEnforced(true);
        ImagePlane requestDispatcher = new KeyboardController(view);
        InsetsControllerImpl insetsController;
        // The four branches cover SDK 35 and above, 30 to 34, 26 to 29, and below 26. Each
        // controller receives the same window and dispatcher.
        if (Build.VERSION.SDK_INT >= 35) {
            insetsController = new Api30InsetsController(window, requestDispatcher);
        } else if (Build.VERSION.SDK_INT >= 30) {
            insetsController = new PlatformInsetsController(window, requestDispatcher);
        } else if (Build.VERSION.SDK_INT >= 26) {
            insetsController = new Api26InsetsController(window, requestDispatcher);
        } else {
            insetsController = new LegacyInsetsController(window, requestDispatcher);
        }
        insetsController.setLightStatusBars(!statusBarIsDark);
        insetsController.setLightNavigationBars(!navigationBarIsDark);
    }
}
