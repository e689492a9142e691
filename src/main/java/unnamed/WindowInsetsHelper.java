/*
 * Static forwarders to View methods for window insets, the state description and the insets
 * controller, so callers reach these platform calls through one class.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import androidx.core.view.WindowInsetsControllerCompat;

public abstract class WindowInsetsHelper {
  public static WindowInsets dispatchApplyWindowInsets(View view, WindowInsets windowInsets) {
    return view.dispatchApplyWindowInsets(windowInsets);
  }

  public static CharSequence getStateDescription(View view) {
    return view.getStateDescription();
  }

  /**
   * Wraps the platform controller in the compat type, and returns null when the view reports no
   * controller.
   */
  public static WindowInsetsControllerCompat getWindowInsetsController(View view) {
    WindowInsetsController controller;
    controller = view.getWindowInsetsController();
    if (controller != null) {
      return WindowInsetsControllerCompat.toWindowInsetsControllerCompat(controller);
    }
    return null;
  }

  public static void setStateDescription(View view, CharSequence description) {
    view.setStateDescription(description);
  }
}
