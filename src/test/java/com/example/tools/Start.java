package com.example.tools;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.example.tools.ui.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (see README): starts the backend stand-in and launches the app as Android
 * would, follows the screens it opens until it settles, then prints the screen and its texts and
 * writes a PNG of it. -Dstart.version=N makes the stand-in offer version N (an update when N > 1).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        int version = Integer.getInteger("start.version", 1);
        AppRunner.backend().setVersion(version, version + ".0.0", "新版本说明", 0);
        Activity screen = AppRunner.launch(WelcomeActivity.class, null);
        Activity next;
        while ((next = AppRunner.follow(screen, 5_000)) != null) {
            screen = next;
        }
        AppRunner.runUntil(() -> false, 1_000);
        Dialog dialog = AppRunner.shownDialog();
        View shown = dialog != null ? dialog.getWindow().getDecorView() : screen.getWindow().getDecorView();
        System.out.println("Screen: " + screen.getClass().getSimpleName()
                + (dialog != null ? " (with a dialog)" : ""));
        for (String text : AppRunner.texts(shown)) {
            System.out.println("  " + text);
        }
        File png = new File(System.getProperty("screenshot.dir", "target/screenshots"), "start.png");
        System.out.println("Picture: " + AppRunner.screenshot(shown, png).getAbsolutePath());
    }
}
