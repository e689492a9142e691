/*
 * Drives the account screens end to end under Robolectric. Each test prepares users and stored
 * preferences, then clicks and types through the activities' bindings. AppRunner.runUntil waits
 * for asynchronous results and reports whether the condition held in time. AppRunner.follow
 * returns the activity that a screen started. Assertions check the screen reached, values stored
 * in the subscription store, the latest toast, and any dialog on top.
 */
package com.example.tools;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.example.tools.ui.HomeActivity;
import com.example.tools.ui.LoginActivity;
import com.example.tools.ui.PwdLoginActivity;
import com.example.tools.ui.RegisterActivity;
import com.example.tools.ui.ResetPwdActivity;
import com.example.tools.ui.VerificationCodeActivity;
import com.example.tools.ui.WelcomeActivity;
import com.example.tools.view.SlideToActView;
import com.example.tools.viewmodel.UserInfoViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import unnamed.ProfileStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account jobs, from the launcher through the screens to the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /** The launcher without a stored token, and no newer version on the server: the login screen. */
    private static LoginActivity startAtLogin() {
        AppRunner.backend().setVersion(1, "1.0", "", 0);
        // An empty string is stored rather than the key removed; token() later reads it back as
        // empty.
        ProfileStore.getSubscriptionStore().encode("pref_user_token", "");
        Activity welcome = AppRunner.launch(WelcomeActivity.class, null);
        // The welcome screen moves on without input; follow waits up to 10 s for the activity it
        // starts.
        return (LoginActivity) AppRunner.follow(welcome, 10_000);
    }

    /** Drags the handle of the slider in the dialog on top from its left end to its right end. */
    private static void slide() {
        // The dialog may appear only after pending work runs, so its slider is waited for instead
        // of read at once.
        assertTrue(AppRunner.runUntil(() -> AppRunner.shownDialog() != null
                && AppRunner.shownDialog().findViewById(unnamed.ViewIds.slider) != null, 5_000));
        Dialog dialog = AppRunner.shownDialog();
        SlideToActView slider = dialog.findViewById(unnamed.ViewIds.slider);
        // The drag below moves along the width, so the slider must be wider than it is tall.
        assertTrue(slider.getWidth() > slider.getHeight());
        // The press lands at (h/2, h/2), on the handle at the left end. A 600×100 slider, for
        // example, gets the down event at (50, 50) and the move and up events at (600, 50).
        float y = slider.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, y, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, slider.getWidth(), y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, slider.getWidth(), y, 0));
        // A finished slide closes the dialog; if it still shows, the drag fell short.
        assertFalse(dialog.isShowing());
    }

    private static String token() {
        return ProfileStore.getSubscriptionStore().decodeString("pref_user_token");
    }

    /**
     * Only the most recent toast counts; a matching toast followed by any other one gives false.
     */
    private static boolean toastShown(String text) {
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void smsCodeLoginReachesHome() {
        String phone = "13800000004";
        AppRunner.backend().addUser(phone, "secret4");
        LoginActivity login = startAtLogin();

        // Opens the country code popup and picks the entry at position 1, expected to be +852.
        login.getBinding().countryCodeLayout.performClick();
        ListView codes = (ListView) shadowOf(login.getApplication()).getLatestPopupWindow().getContentView();
        codes.performItemClick(null, 1, 1);
        assertEquals("+852", login.getBinding().countryCodeText.getText().toString());
        // With the first digit dropped (10 digits) the button stays disabled; the full 11 digits
        // enable it.
        login.getBinding().phoneEditText.setText(phone.substring(1));
        assertFalse(login.getBinding().verifyButton.isEnabled());
        login.getBinding().phoneEditText.setText(phone);
        assertTrue(login.getBinding().verifyButton.isEnabled());
        login.getBinding().agreementCheck.performClick();
        login.getBinding().verifyButton.performClick();
        slide();
        VerificationCodeActivity verify = (VerificationCodeActivity) AppRunner.follow(login, 10_000);
        // Both screens send a login code; the one sent last is the valid one.
        assertTrue(AppRunner.runUntil(() -> login.getViewModel().getSendCodeState().getValue() != null
                && verify.getViewModel().getSendCodeState().getValue() != null, 10_000));
        assertEquals("已发送至 +86 " + phone, verify.getBinding().tvPhoneTip.getText().toString());

        // The code comes from the backend's record of the last SMS to this number. Entering it is
        // enough to move on; no button is pressed.
        verify.getBinding().etCode.setText(AppRunner.backend().lastSmsCode(phone));
        assertTrue(AppRunner.follow(verify, 10_000) instanceof HomeActivity);
        assertFalse(token().isEmpty());

        // The stored token signs the next request in: the profile is the user's.
        UserInfoViewModel profile = new UserInfoViewModel();
        profile.getProfile();
        // The profile reply is asynchronous; the state stays null until it arrives.
        assertTrue(AppRunner.runUntil(() -> profile.getGetProfileState().getValue() != null, 10_000));
        assertEquals(phone, profile.getGetProfileState().getValue().getData().get("mobile"));
    }

    @Test
    public void unregisteredPhoneShowsItsMessage() {
        LoginActivity login = startAtLogin();
        // The new-account hint must not be among the texts found in the screen's view tree.
        assertFalse(AppRunner.texts(login.getWindow().getDecorView()).contains("未注册的手机号验证后将自动创建账号"));
        // A number that was never added to the backend.
        login.getBinding().phoneEditText.setText("13899999999");
        login.getBinding().agreementCheck.performClick();
        login.getBinding().verifyButton.performClick();

        assertTrue(AppRunner.runUntil(() -> toastShown("该手机号未注册，请先注册账号"), 10_000));
        // The error comes before the slider step, so no dialog is open.
        assertNull(AppRunner.shownDialog());
    }

    @Test
    public void codeIsNotRequestedWithoutAgreement() {
        LoginActivity login = startAtLogin();
        login.getBinding().phoneEditText.setText("13800000009");
        login.getBinding().verifyButton.performClick();

        assertTrue(toastShown("请先阅读并同意用户隐私协议"));
        // Waits half a second on a condition that never holds, giving queued work time to run
        // before the absence checks.
        AppRunner.runUntil(() -> false, 500);
        assertNull(AppRunner.shownDialog());
        // A null state shows the user check was never sent.
        assertNull(login.getViewModel().getCheckUserState().getValue());
    }

    @Test
    public void passwordLoginReachesHome() {
        String phone = "13800000005";
        AppRunner.backend().addUser(phone, "secret5");
        LoginActivity login = startAtLogin();
        login.getBinding().phoneEditText.setText(phone);
        login.getBinding().passwordLoginText.performClick();
        // followed returns the controller rather than the activity, which lets the screen be
        // recreated below.
        ActivityController<PwdLoginActivity> screen = AppRunner.followed(login, PwdLoginActivity.class);
        PwdLoginActivity pwd = screen.get();

        // The phone typed on the login screen is carried over to this one.
        assertEquals(phone, pwd.getBinding().etPhone.getText().toString());
        pwd.getBinding().etPassword.setText("wrong5");
        pwd.getBinding().ivAgreementCheck.performClick();
        pwd.getBinding().btnLogin.performClick();
        assertTrue(AppRunner.runUntil(() -> toastShown("密码错误"), 10_000));
        // Turned, the screen does not show the error again.
        ShadowToast.reset();
        // recreate destroys the activity and builds a new one, as a configuration change does, so
        // the binding must be read again from the new instance.
        pwd = screen.recreate().get();
        AppRunner.runUntil(() -> false, 500);
        assertFalse(ShadowToast.showedToast("密码错误"));
        pwd.getBinding().ivAgreementCheck.performClick();
        // A retry on the same screen: the user check answers as before, and that answer goes on to log in.
        pwd.getBinding().etPassword.setText("secret5");
        pwd.getBinding().btnLogin.performClick();

        assertTrue(AppRunner.follow(pwd, 10_000) instanceof HomeActivity);
        assertFalse(token().isEmpty());
        // A successful password login also stores the phone number.
        assertEquals(phone, ProfileStore.getSubscriptionStore().decodeString("pref_user_phone"));
    }

    @Test
    public void registerWithStoredInviteCodeLogsIn() {
        String inviter = "13800000060";
        AppRunner.backend().addUser(inviter, "secret60");
        // The invite code is stored before the register screen opens; that screen pre-fills it, as
        // checked below.
        ProfileStore.getSubscriptionStore().encode("inviter_code", AppRunner.backend().inviteCode(inviter));
        String phone = "13800000006";
        LoginActivity login = startAtLogin();
        login.getBinding().phoneEditText.setText(phone);
        login.getBinding().registerText.performClick();
        RegisterActivity register = (RegisterActivity) AppRunner.follow(login, 5_000);

        assertEquals(AppRunner.backend().inviteCode(inviter), register.getBinding().etInviteCode.getText().toString());
        assertEquals(phone, register.getBinding().etPhone.getText().toString());
        // Without code, password and agreement, 注册 sends nothing.
        register.getBinding().tvRegister.performClick();
        // One second with no toast shows nothing was sent or reported.
        AppRunner.runUntil(() -> false, 1_000);
        assertNull(ShadowToast.getTextOfLatestToast());
        register.getBinding().etPassword.setText("secret6");
        register.getBinding().ivAgreement.performClick();
        // Asking for a code opens the slider dialog, which slide() completes.
        register.getBinding().tvGetCode.performClick();
        slide();
        assertTrue(AppRunner.runUntil(() -> register.getViewModel().getSendCodeState().getValue() != null, 10_000));
        register.getBinding().etCode.setText(AppRunner.backend().lastSmsCode(phone));
        register.getBinding().tvRegister.performClick();

        assertTrue(AppRunner.follow(register, 10_000) instanceof HomeActivity);
        assertFalse(token().isEmpty());
        // Registering stores the chosen password in the subscription store.
        assertEquals("secret6", ProfileStore.getSubscriptionStore().decodeString("pref_user_password"));
    }

    @Test
    public void resetPasswordReturnsToLogin() {
        String phone = "13800000007";
        AppRunner.backend().addUser(phone, "old7");
        LoginActivity login = startAtLogin();
        login.getBinding().passwordLoginText.performClick();
        // No phone is typed on the login screen here; the reset screen gets it directly.
        PwdLoginActivity pwd = (PwdLoginActivity) AppRunner.follow(login, 5_000);
        pwd.getBinding().tvForgotPassword.performClick();
        ResetPwdActivity reset = (ResetPwdActivity) AppRunner.follow(pwd, 5_000);

        reset.getBinding().etPhone.setText(phone);
        reset.getBinding().tvGetCode.performClick();
        slide();
        assertTrue(AppRunner.runUntil(() -> toastShown("验证码发送成功"), 10_000));
        reset.getBinding().etCode.setText(AppRunner.backend().lastSmsCode(phone));
        reset.getBinding().etPassword.setText("new7");
        reset.getBinding().btnReset.performClick();

        // After a reset the user is sent back to the login screen, not to home.
        assertTrue(AppRunner.follow(reset, 10_000) instanceof LoginActivity);
        // The success toast must still be the latest one once the login screen is on top.
        assertTrue(toastShown("密码重置成功"));
    }

    @Test
    public void expiredSessionReturnsToLoginThroughDialog() {
        AppRunner.backend().setVersion(1, "1.0", "", 0);
        // The backend never issued this token. The launcher still goes home, and a confirm dialog
        // appears afterwards.
        ProfileStore.getSubscriptionStore().encode("pref_user_token", "expired-token");
        Activity home = AppRunner.follow(AppRunner.launch(WelcomeActivity.class, null), 10_000);
        assertTrue(home instanceof HomeActivity);

        assertTrue(AppRunner.runUntil(() -> AppRunner.shownDialog() != null
                && AppRunner.shownDialog().findViewById(com.example.tools.R.id.btn_confirm) != null, 10_000));
        AppRunner.shownDialog().findViewById(com.example.tools.R.id.btn_confirm).performClick();

        assertTrue(AppRunner.follow(home, 5_000) instanceof LoginActivity);
        // Confirming the dialog clears the stored token to an empty string.
        assertEquals("", token());
    }

    @Test
    public void agreementLinkOpensPage() {
        LoginActivity login = startAtLogin();
        TextView agreement = login.getBinding().agreementText;
        Spanned text = (Spanned) agreement.getText();
        // The link is found by its visible text, and the span is looked up over its first
        // character only.
        int at = text.toString().indexOf("《隐私协议》");
        ClickableSpan[] spans = text.getSpans(at, at + 1, ClickableSpan.class);
        // The span's handler is called directly rather than through a simulated touch at its
        // position.
        spans[0].onClick(agreement);

        // The link opens its page through a view intent started from the login activity.
        Intent opened = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/privacy-agreement", opened.getDataString());
    }
}
