package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

public class SystemBarsApplier extends WindowPolicy {
    @Override
    public void applyWindowStyle(@NonNull RangeEntry statusBarStyle, @NonNull RangeEntry navigationBarStyle, @NonNull Window window, @NonNull View decorView, boolean z, boolean z2) {
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        decorView.getClass();
        // Lets content draw behind the system bars.
        DataConverter.setDecorFitsSystemWindows(window, false);

        // z picks the dark status bar colour and z2 the dark navigation bar colour.
        window.setStatusBarColor(z ? statusBarStyle.darkColor : statusBarStyle.lightColor);
        window.setNavigationBarColor(z2 ? navigationBarStyle.darkColor : navigationBarStyle.lightColor);
        RequestDispatcher windowInsetsListener = new RequestDispatcher(decorView);
        SystemBarsController controller;
        // The controller is chosen by API level, checking the highest level first.
        if (Build.VERSION.SDK_INT >= 35) {
            controller = new SystemBarsControllerApi35(window, windowInsetsListener);
        } else if (Build.VERSION.SDK_INT >= 30) {
            controller = new SystemBarsControllerApi30(window, windowInsetsListener);
        } else if (Build.VERSION.SDK_INT >= 26) {
            controller = new SystemBarsControllerApi26(window, windowInsetsListener);
        } else {
            controller = new SystemBarsControllerLegacy(window, windowInsetsListener);
        }
        // The light-bar appearance is the inverse of each dark flag, so the icon style follows the
        // chosen colour.
        controller.setLightStatusBars(!z);
        controller.setLightNavigationBars(!z2);
    }

}
