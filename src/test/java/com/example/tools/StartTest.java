package com.example.tools;

import android.app.Activity;
import android.app.Dialog;

import com.example.tools.ui.LoginActivity;
import com.example.tools.ui.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ProfileStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The start job: the launcher checks the version, then opens the login screen or the update dialog. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherWithoutTokenOpensLogin() {
        AppRunner.backend().setVersion(1, "1.0", "", 0);
        // Without this token the launcher ends on LoginActivity rather than HomeActivity.
        ProfileStore.getSubscriptionStore().remove("pref_user_token");
        WelcomeActivity welcome = AppRunner.launch(WelcomeActivity.class, null);

        Activity next = AppRunner.follow(welcome, 10_000);

        assertNotNull("the welcome screen opened nothing", next);
        assertEquals(LoginActivity.class, next.getClass());
        // Version 1 must prompt nothing, so no dialog may be left showing.
        assertNull(AppRunner.shownDialog());
    }

    @Test
    public void newerServerVersionShowsUpdateDialogFirst() {
        // The last argument 0 makes the update optional, so the dialog can be dismissed and the
        // start goes on.
        AppRunner.backend().setVersion(2, "2.0.0", "修复若干问题", 0);
        ProfileStore.getSubscriptionStore().remove("pref_user_token");
        WelcomeActivity welcome = AppRunner.launch(WelcomeActivity.class, null);

        assertTrue("no update dialog", AppRunner.runUntil(() -> AppRunner.shownDialog() != null, 10_000));
        Dialog dialog = AppRunner.shownDialog();
        assertTrue(AppRunner.texts(dialog.getWindow().getDecorView()).contains("2.0.0"));

        // An optional update closed by the user moves on to the next screen.
        dialog.dismiss();
        // Only after the dismiss does the launcher open its next screen.
        Activity next = AppRunner.follow(welcome, 10_000);
        assertNotNull(next);
        assertEquals(LoginActivity.class, next.getClass());
    }
}
