package com.example.tools;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.provider.Settings;

import com.alipay.mobile.android.verify.sdk.ServiceFactory;
import com.example.tools.ui.FaceCertificationActivity;
import com.example.tools.ui.FaceResultActivity;
import com.example.tools.ui.HomeActivity;
import com.example.tools.ui.RealNameVerificationActivity;
import com.example.tools.ui.SettingActivity;
import com.example.tools.ui.SucRealNameVerificationActivity;
import com.example.tools.ui.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.ActivityFaceCertificationBinding;
import unnamed.ActivityFaceResultBinding;
import unnamed.ProfileStore;
import unnamed.VerifyActivityBinding;
import unnamed.ViewIds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Real-name and face verification, from the app's start (a stored login token, the launcher,
 * Home, settings, the verification row): the form, the face check through the SDK stand-in, the
 * result from the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceTest {
    /**
     * Shared by every test in the JVM, so each signIn gets a new phone: the first call yields
     * 13900070001, the next 13900070002.
     */
    private static final AtomicInteger PHONES = new AtomicInteger();
    /**
     * An 18-character ID number the form accepts; shortIdNumberIsRefused cuts it to 17 characters.
     */
    private static final String ID_CARD = "11010519491231002X";

    private String phone;
    /**
     * Set by openForm; the success test checks it is still alive after the result page closes and
     * opens settings from it a second time.
     */
    private HomeActivity home;

    /** Success: PROCESSING is asked again every 2 s until SUCCESS, which opens the result page once; the button goes Home,
     *  where the row now opens the verified page. */
    @Test
    public void verifiedFaceShowsSuccessAndTheVerifiedPage() {
        signIn();
        FaceCertificationActivity face = fillForm(openForm(), "张三", ID_CARD);
        startFaceCheck(face);
        // The first certify-result reply must be PROCESSING for the app's polling, measured below,
        // to start.
        assertTrue(AppRunner.runUntil(() -> face.getViewModel().getGetCertifyResultState().getValue() != null, 10_000));
        assertEquals("PROCESSING", face.getViewModel().getGetCertifyResultState().getValue().getData().get("certify_state"));
        // One query every 2 s while PROCESSING: the fourth goes out 6 s after the first reply.
        String certifyId = AppRunner.backend().lastCertifyId(phone);
        // Looper time, not wall time: runUntil advances the main looper 100 ms per pass, so
        // uptimeMillis measures the app's 2 s polling delays.
        long firstReply = SystemClock.uptimeMillis();
        assertTrue(AppRunner.runUntil(() -> AppRunner.backend().certifyQueries(certifyId) >= 4, 20_000));
        // Four queries mean three 2 s waits after the first reply, 6 s in all; 5,500 ms leaves 500
        // ms of slack because firstReply is read a pass or so after the reply arrived.
        assertTrue(SystemClock.uptimeMillis() - firstReply >= 5_500);
        AppRunner.backend().setCertifyResult(certifyId, true);

        // 15 s of real time covers at least one more 2 s poll and its reply.
        FaceResultActivity result = (FaceResultActivity) AppRunner.follow(face, 15_000);
        assertNotNull(result);
        assertEquals("认证成功", ((ActivityFaceResultBinding) result.getBinding()).resultText.getText().toString());
        // On success the face screen finishes itself as it opens the result page.
        assertTrue(face.isFinishing());
        ((ActivityFaceResultBinding) result.getBinding()).resultButton.performClick();
        assertTrue(result.isFinishing());
        // The result button returns to the Home that openForm launched rather than a new one.
        assertFalse(home.isFinishing());

        // Home reloads the profile on the FaceVerifyEvent; the cached is_verified is then "1".
        assertTrue(AppRunner.runUntil(() -> String.valueOf(ProfileStore.getSubscriptionStore()
                .decodeString("pref_user_info")).contains("\"is_verified\":\"1\""), 10_000));
        // Settings opens from the same Home again; after the profile reload its row leads to the
        // verified page instead of the form.
        SettingActivity settings = (SettingActivity) open(home, ViewIds.user);
        settings.findViewById(ViewIds.authentication_info).performClick();
        assertEquals(SucRealNameVerificationActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        // Had polling gone on after SUCCESS, a second result page intent would now be queued on
        // the face screen.
        assertNull(shadowOf(face).getNextStartedActivity());    // the result page opened once
    }

    @Test
    public void failedFaceShowsFailureAndGoesBack() {
        signIn();
        FaceCertificationActivity face = fillForm(openForm(), "李四", ID_CARD);
        startFaceCheck(face);
        // Here the test only waits for the certify id to exist; three queries then show polling is
        // under way before FAILED is set.
        assertTrue(AppRunner.runUntil(() -> AppRunner.backend().lastCertifyId(phone) != null, 10_000));
        String certifyId = AppRunner.backend().lastCertifyId(phone);
        assertTrue(AppRunner.runUntil(() -> AppRunner.backend().certifyQueries(certifyId) >= 3, 20_000));
        AppRunner.backend().setCertifyResult(certifyId, false);

        FaceResultActivity result = (FaceResultActivity) AppRunner.follow(face, 15_000);
        assertNotNull(result);
        assertEquals("认证失败", ((ActivityFaceResultBinding) result.getBinding()).resultText.getText().toString());
        ((ActivityFaceResultBinding) result.getBinding()).resultButton.performClick();
        assertTrue(result.isFinishing());
        // Unlike success, failure leaves the face screen open beneath the result page.
        assertFalse(face.isFinishing());
        // Two seconds of looper time give a leftover poll the chance to start a second result
        // page, which the next line rules out.
        AppRunner.runUntil(() -> false, 2_000);
        assertNull(shadowOf(face).getNextStartedActivity());    // no second failure page after 完成
    }

    @Test
    public void cancelledFaceCheckStaysOnTheFaceScreen() {
        signIn();
        FaceCertificationActivity face = fillForm(openForm(), "王五", ID_CARD);
        ServiceFactory.answerNext("6001");
        startFaceCheck(face);
        assertTrue(AppRunner.runUntil(() -> "用户取消人脸认证".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        assertNull(shadowOf(face).getNextStartedActivity());
    }

    @Test
    public void refusedPermissionsStopBeforeTheFaceCheck() {
        signIn();
        // Denied after signIn granted them, so the face screen has to ask again.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);
        FaceCertificationActivity face = fillForm(openForm(), "赵六", ID_CARD);
        startFaceCheck(face);

        // Phone first, then camera, in a single request.
        ShadowActivity.PermissionsRequest asked = shadowOf(face).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA),
                Arrays.asList(asked.requestedPermissions));
        // Both denied; the app toasts that they are permanently refused and opens the app's system
        // settings page.
        face.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("电话权限和相机权限 被永久拒绝，请在设置中开启", ShadowToast.getTextOfLatestToast());
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(face).getNextStartedActivity().getAction());
        AppRunner.runUntil(() -> false, 500);
        assertNull(AppRunner.backend().lastCertifyId(phone));
    }

    /** The button stays grey for a 17-character ID number; the check behind it refuses it too. */
    @Test
    public void shortIdNumberIsRefused() {
        signIn();
        RealNameVerificationActivity form = openForm();
        VerifyActivityBinding binding = (VerifyActivityBinding) form.getBinding();
        binding.nameEditText.setText("张三");
        binding.idCardEditText.setText(ID_CARD.substring(0, 17));
        assertFalse(binding.verifyButton.isEnabled());

        // performClick runs the listener even on a disabled button, so this reaches the click
        // handler's own check of the number.
        binding.verifyButton.performClick();
        assertEquals("请输入有效的身份证号", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    /** A new user signed in at the backend stand-in; camera and phone permissions granted. */
    private void signIn() {
        // Prefix 1390007 keeps these phones apart from HomeTest's, whose counter starts at 100
        // under prefix 1390000.
        phone = "1390007" + String.format("%04d", PHONES.incrementAndGet());
        AppRunner.backend().setVersion(1, "1.0", "", 0);    // the installed version: no update prompt
        AppRunner.signIn(phone, "secret1");
        // Removed so a profile, name or ID number stored by an earlier test cannot be read as this
        // user's.
        for (String key : new String[] {"pref_user_info", "REAL_NAME", "ID_CARD"}) {
            ProfileStore.getSubscriptionStore().remove(key);
        }
        // Granted here so the face check goes ahead unless a test denies them afterwards.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);
    }

    /** The launcher, Home, settings, the verification row. */
    private RealNameVerificationActivity openForm() {
        // With the stored token the launcher moves to Home by itself; follow launches Home.
        home = (HomeActivity) AppRunner.follow(AppRunner.launch(WelcomeActivity.class, null), 10_000);
        // That request has no component, so follow passed over it; reading it here also takes it
        // off Home's queue.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(home).getNextStartedActivity().getAction());  // Home's own
        SettingActivity settings = (SettingActivity) open(home, ViewIds.user);
        return (RealNameVerificationActivity) open(settings, ViewIds.authentication_info);
    }

    /** The form filled in and sent; its next step, the face screen. */
    private static FaceCertificationActivity fillForm(RealNameVerificationActivity form, String name, String idCard) {
        VerifyActivityBinding binding = (VerifyActivityBinding) form.getBinding();
        binding.nameEditText.setText(name);
        binding.idCardEditText.setText(idCard);
        assertTrue(binding.verifyButton.isEnabled());
        binding.verifyButton.performClick();
        // Sending the form stores the ID number under ID_CARD before the face screen opens.
        assertEquals(idCard, ProfileStore.getSubscriptionStore().decodeString("ID_CARD"));
        // 0: the click above already started the face screen, so open only follows it.
        return (FaceCertificationActivity) open(form, 0);
    }

    /** The agreement first, then the start button. */
    private static void startFaceCheck(FaceCertificationActivity face) {
        ActivityFaceCertificationBinding binding = face.getBinding();
        binding.startButton.performClick();
        // Without the agreement ticked, the start button only toasts and starts nothing.
        assertEquals("请先阅读并同意《人脸识别协议》", ShadowToast.getTextOfLatestToast());
        binding.agreementCheck.performClick();
        binding.startButton.performClick();
    }

    /** Clicks a view (0: none) and launches the activity it starts. */
    private static Activity open(Activity from, int viewId) {
        if (viewId != 0) {
            from.findViewById(viewId).performClick();
        }
        // Any activity started, not just the expected type; callers cast the result, so a wrong
        // screen fails there.
        Activity next = AppRunner.follow(from, 10_000);
        assertNotNull(next);
        return next;
    }
}
