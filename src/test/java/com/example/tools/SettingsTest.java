/*
 * Drives the app's settings, profile, share, commission and withdraw screens end to end under
 * Robolectric, against a BackendServer reached through AppRunner. Each test first calls signIn,
 * which sets the shared phone and token fields; nickname(), profileJson() and the HTTP checks all
 * read these, so signIn must run first. Each test then launches WelcomeActivity, follows it to
 * HomeActivity and clicks into SettingActivity, and chains further screens with open.
 * AppRunner.runUntil polls until asynchronous work shows the expected toast, text or row count,
 * and the backend is queried directly to confirm each change. FakeMediaStore is registered as the
 * media provider for the camera test, so the captured photo's row and file resolve to one cache
 * file.
 */
package com.example.tools;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.tools.ui.CommissionListActivity;
import com.example.tools.ui.HomeActivity;
import com.example.tools.ui.LoginActivity;
import com.example.tools.ui.SettingActivity;
import com.example.tools.ui.SharePageActivity;
import com.example.tools.ui.UserInfoActivity;
import com.example.tools.ui.WelcomeActivity;
import com.example.tools.ui.WithdrawActivity;
import com.example.tools.ui.WithdrawRecordActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import backend.BackendServer;
import unnamed.ProfileStore;
import unnamed.ViewIds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Settings, profile, share page, commission and withdraw jobs, each from the
 * app's start (a stored login token, the launcher, the home screen's settings button) against the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Gives each signIn a distinct phone suffix. It is static, so it keeps counting across tests
     * in the same JVM, and incrementAndGet makes the first value 101.
     */
    private static final AtomicInteger PHONES = new AtomicInteger(100);
    /**
     * Used only to parse the cached profile string back into a JsonObject for field checks.
     */
    private static final Gson GSON = new Gson();

    /**
     * Set by signIn. nickname(), profileJson() and backend lookups such as lastSmsCode and
     * addCommission are all keyed on it.
     */
    private String phone;
    /**
     * Session token returned by AppRunner.signIn. Passing it to AppRunner.post makes each check
     * query the backend as this test's user.
     */
    private String token;

    // ------------------------------------------------------------------ jobs

    /** The cached nickname shows; each row opens its screen or sheet; the password sheet changes the password. */
    @Test
    public void settingsHubShowsCachedProfileAndOpensEachRow() {
        signIn();
        // Writing the cached profile before settings opens means the nickname shown comes from the
        // cache rather than from a reload.
        ProfileStore.getSubscriptionStore().encode("pref_user_info", profileJson());
        SettingActivity settings = openSettings();

        // nickname() joins a fixed prefix with the phone's last four digits, so phone 13900080101
        // expects the prefix followed by 0101.
        assertEquals(nickname(), ((TextView) settings.findViewById(ViewIds.nikename)).getText().toString());
        // assertOpens only reads the queued intent and never launches it, so the settings screen
        // stays current for the next row.
        assertOpens(settings, ViewIds.user_info, UserInfoActivity.class);
        assertOpens(settings, ViewIds.share_app, SharePageActivity.class);
        assertOpens(settings, ViewIds.authentication_info, com.example.tools.ui.RealNameVerificationActivity.class);
        assertOpens(settings, ViewIds.order_info, com.example.tools.ui.ShoppingActivity.class);
        // This row shows a bottom sheet rather than a new screen; the sheet is recognised by its
        // enterprise name field.
        settings.findViewById(ViewIds.enterprise_info).performClick();
        assertNotNull(AppRunner.shownDialog().findViewById(ViewIds.enterpriseNameEditText));
        // Dismissed so the next shownDialog call returns the password sheet and not this one.
        AppRunner.shownDialog().dismiss();
        // 修改密码 after an SMS-code login (only the token stored): a code to the profile's phone, then the new
        // password; the sheet closes.
        ProfileStore.getSubscriptionStore().remove("pref_user_phone");
        settings.findViewById(ViewIds.set_pwd_info).performClick();
        Dialog sheet = AppRunner.shownDialog();
        sheet.findViewById(ViewIds.getCodeButton).performClick();
        // The SMS code must be sent successfully first, because lastSmsCode reads the code the
        // backend generated for this phone.
        assertTrue(AppRunner.runUntil(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        ((EditText) sheet.findViewById(ViewIds.codeEditText)).setText(AppRunner.backend().lastSmsCode(phone));
        ((EditText) sheet.findViewById(ViewIds.passwordEditText)).setText("newpass9");
        sheet.findViewById(ViewIds.confirmButton).performClick();
        assertTrue(AppRunner.runUntil(() -> "密码修改成功".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        // The sheet only closes after the backend accepts the change.
        assertFalse(sheet.isShowing());
        // Logging in through the phone-login endpoint with the new password proves the change
        // reached the server. Code 200 means success.
        assertEquals(200, AppRunner.post("api/Accountrelated/ploneLogin",
                "{\"phone_num\":\"" + phone + "\",\"password\":\"newpass9\"}", null).get("code").getAsInt());
    }

    /** Confirm, /logout, the stored session gone, the login screen. */
    @Test
    public void logoutClearsTheSessionAndOpensLogin() {
        signIn();
        // Each key the logout must clear gets a dummy value, so the null checks below prove
        // removal rather than absence. The token key is already set by signIn.
        for (String key : new String[] {"pref_user_phone", "pref_user_password", "pref_user_info", "SELECTED_NODE", "SELECTED_SERVER"}) {
            ProfileStore.getSubscriptionStore().encode(key, "x");
        }
        // A cookie for the backend's URL lets the test show that logout also empties the WebView
        // cookie store.
        CookieManager.getInstance().setCookie(AppRunner.backend().baseUrl(), "sid=1");
        assertTrue(CookieManager.getInstance().hasCookies());
        SettingActivity settings = openSettings();

        settings.findViewById(ViewIds.logout_info).performClick();
        Dialog dialog = AppRunner.shownDialog();
        assertEquals("退出登录", ((TextView) dialog.findViewById(ViewIds.tv_title)).getText().toString());
        // Confirming is what sends the logout request. Dismissing the dialog would leave the
        // session in place.
        dialog.findViewById(ViewIds.btn_confirm).performClick();

        // follow waits up to 10 s for the next started activity and launches it.
        Activity next = AppRunner.follow(settings, 10_000);
        assertTrue(next instanceof LoginActivity);
        for (String key : new String[] {"pref_user_token", "pref_user_phone", "pref_user_password", "pref_user_info", "SELECTED_NODE", "SELECTED_SERVER"}) {
            assertNull(key, ProfileStore.getSubscriptionStore().decodeString(key));
        }
        assertFalse(CookieManager.getInstance().hasCookies());
        // The old token now gets 401, so the session ended on the server as well as locally.
        assertEquals(401, AppRunner.post("api/Accountrelated/getProfile", "{}", token).get("code").getAsInt());
    }

    /** The profile loads, nickname and gender are edited and saved, the screens follow. */
    @Test
    public void profileEditSavesNicknameAndGender() {
        signIn();
        SettingActivity settings = openSettings();
        // signIn removed the cached profile, so this screen's nickname can only come from its own
        // profile request, which the next wait observes.
        UserInfoActivity info = (UserInfoActivity) open(settings, ViewIds.user_info);
        EditText nickname = info.findViewById(ViewIds.nikename);
        TextView gender = info.findViewById(ViewIds.genderEditText);
        assertTrue(AppRunner.runUntil(() -> nickname().equals(nickname.getText().toString()), 10_000));
        assertEquals(phone, ((TextView) info.findViewById(ViewIds.pone)).getText().toString());

        gender.performClick();
        // Clicking the gender field opens a picker dialog. Its female button sets the field before
        // saving.
        AppRunner.shownDialog().findViewById(ViewIds.femaleButton).performClick();
        nickname.setText("小明");
        info.findViewById(ViewIds.btn_save).performClick();

        assertTrue(AppRunner.runUntil(() -> "资料更新成功！".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        JsonObject profile = AppRunner.post("api/Accountrelated/getProfile", "{}", token).getAsJsonObject("data");
        assertEquals("小明", profile.get("nickname").getAsString());
        // The female choice reaches the backend as gender "2".
        assertEquals("2", profile.get("gender").getAsString());
        // The reload fills the cache and reaches the settings screen underneath.
        assertTrue(AppRunner.runUntil(() -> "小明".equals(((TextView) settings.findViewById(ViewIds.nikename)).getText().toString()), 10_000));
        // The saved profile is reloaded into the cache, which is why the settings screen below
        // updates without being reopened.
        assertTrue(ProfileStore.getSubscriptionStore().decodeString("pref_user_info").contains("小明"));
        assertEquals("女", gender.getText().toString());
    }

    /** With a revoked session: the profile's 401 brings the re-login dialog, which clears the token and opens login. */
    @Test
    public void profileWithRevokedSessionAsksToLogInAgain() {
        signIn();
        SettingActivity settings = openSettings();
        // Only the server session is revoked. The stored token stays, so the profile screen's
        // request gets a 401.
        AppRunner.post("api/Accountrelated/logout", "{}", token);
        Activity info = open(settings, ViewIds.user_info);

        // This screen's own dialog: home underneath shows its 暂无可用产品 dialog whenever its server list comes.
        Dialog[] relogin = new Dialog[1];
        // The one-element array lets the lambda hand out the dialog it finds. A dialog's context
        // wraps its activity, so getBaseContext is compared with info to pick this screen's
        // dialog.
        assertTrue(AppRunner.runUntil(() -> (relogin[0] = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing()
                && ((ContextWrapper) d.getContext()).getBaseContext() == info && d.findViewById(ViewIds.tv_msg) == null)
                .findFirst().orElse(null)) != null, 10_000));
        relogin[0].findViewById(ViewIds.btn_confirm).performClick();
        assertTrue(AppRunner.follow(info, 5_000) instanceof LoginActivity);
        // After confirming, the token key holds an empty string rather than being removed, so
        // decodeString returns "" and not null.
        assertEquals("", ProfileStore.getSubscriptionStore().decodeString("pref_user_token"));
    }

    /** Picker sheet, camera permission, PictureSelector camera with compression, upload. */
    @Test
    public void avatarFromTheCameraIsUploaded() throws IOException {
        signIn();
        // The provider returns this file's path for the new image row and opens it for writes, so
        // the camera output lands here.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "camera-photo.jpg");
        FakeMediaStore.install(photo);
        Application app = RuntimeEnvironment.getApplication();
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        // Registers a camera activity answering ACTION_IMAGE_CAPTURE with the default category.
        // Without it the capture intent would resolve to nothing and the camera would not start.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter captures = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        captures.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, captures);
        SettingActivity settings = openSettings();
        UserInfoActivity info = (UserInfoActivity) open(settings, ViewIds.user_info);

        info.findViewById(ViewIds.avatar).performClick();
        AppRunner.shownDialog().findViewById(ViewIds.cameraButton).performClick();
        // The app asks for the camera permission; the user allows it.
        ShadowActivity.PermissionsRequest ask = shadowOf(info).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, ask.requestedPermissions[0]);
        // Granting on the application shadow makes later permission checks pass. The request
        // itself still needs the callback below.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // A moment passes (PictureSelector ignores a second open within 600 ms of the clock's start).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Robolectric does not deliver the permission result itself, so it is passed by hand. 0 is
        // PERMISSION_GRANTED.
        info.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[] {0});
        // PictureSelector starts the camera; it takes a photo into the given place.
        Intent[] capture = new Intent[1];
        // nextCapture returns null until the capture intent has been started, so runUntil keeps
        // polling.
        assertTrue(AppRunner.runUntil(() -> (capture[0] = nextCapture(info)) != null, 10_000));
        // The photo is written only after the intent exists, as a real camera would. receiveResult
        // then reports RESULT_OK on that same intent.
        writePhoto(photo);
        shadowOf(info).receiveResult(capture[0], Activity.RESULT_OK, new Intent());

        assertTrue(AppRunner.runUntil(() -> "图片上传成功".equals(ShadowToast.getTextOfLatestToast()), 20_000));
        String avatar = AppRunner.post("api/Accountrelated/getProfile", "{}", token).getAsJsonObject("data").get("avatar").getAsString();
        // Uploaded files are served under uploads/ on the backend's base URL.
        assertTrue(avatar, avatar.startsWith(AppRunner.backend().baseUrl() + "uploads/"));
        byte[] uploaded = get(avatar);
        // The bytes 0xFF 0xD8 are the JPEG start-of-image marker, so the served file is a JPEG and
        // not an empty or error body.
        assertTrue(uploaded.length > 0 && (uploaded[0] & 0xff) == 0xff && (uploaded[1] & 0xff) == 0xd8);
        // Luban compressed the photo. (PictureSelector hands the compressed copy on only from a path
        // under Android/data/ or data/user/, which Robolectric's directories are not, so the
        // original went up here.)
        File[] compressed = new File(app.getExternalCacheDir(), "luban_disk_cache").listFiles();
        // Exactly one compressed copy exists, and it is smaller than the written source.
        assertEquals(1, compressed.length);
        assertTrue(compressed[0].length() > 0 && compressed[0].length() < photo.length());
        // The reloaded profile brings the new avatar to the settings screen too (through Glide).
        ImageView settingsAvatar = settings.findViewById(ViewIds.avatar);
        // The drawable turns into a BitmapDrawable only once Glide has loaded the new avatar URL.
        assertTrue(AppRunner.runUntil(() -> settingsAvatar.getDrawable() instanceof BitmapDrawable, 10_000));
    }

    /** The unit sheet prefilled from the cache, /updateUnitInfo, the cache patched. */
    @Test
    public void unitInfoIsSavedAndTheCachePatched() {
        signIn();
        ProfileStore.getSubscriptionStore().encode("pref_user_info", profileJson());
        SettingActivity settings = openSettings();

        // The sheet's fields start from the cached profile written above.
        settings.findViewById(ViewIds.enterprise_info).performClick();
        Dialog sheet = AppRunner.shownDialog();
        ((EditText) sheet.findViewById(ViewIds.enterpriseNameEditText)).setText("某某科技有限公司");
        ((EditText) sheet.findViewById(ViewIds.enterpriseTaxEditText)).setText("91310000MA1FL0000X");
        ((EditText) sheet.findViewById(ViewIds.businessLicenseEditText)).setText("L-001");
        sheet.findViewById(ViewIds.confirmButton).performClick();

        assertTrue(AppRunner.runUntil(() -> "企业信息更新成功！".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        JsonObject profile = AppRunner.post("api/Accountrelated/getProfile", "{}", token).getAsJsonObject("data");
        assertEquals("某某科技有限公司", profile.get("unitname").getAsString());
        assertEquals("91310000MA1FL0000X", profile.get("unittaxid").getAsString());
        // The license is checked in the cache, which shows that the app patched its stored profile
        // with the saved fields rather than only sending them.
        JsonObject cached = GSON.fromJson(ProfileStore.getSubscriptionStore().decodeString("pref_user_info"), JsonObject.class);
        assertEquals("L-001", cached.get("license").getAsString());
        // Opened again, the sheet shows what was saved.
        settings.findViewById(ViewIds.enterprise_info).performClick();
        assertEquals("某某科技有限公司", ((EditText) AppRunner.shownDialog().findViewById(ViewIds.enterpriseNameEditText)).getText().toString());
    }

    /** The share page shows the promotion; its money icon opens the commission list. */
    @Test
    public void sharePageShowsPromotionAndOpensCommissions() {
        signIn();
        // A single 12.50 commission should appear as the share page's money figure.
        AppRunner.backend().addCommission(phone, "12.50");
        SharePageActivity share = (SharePageActivity) open(openSettings(), ViewIds.share_app);

        TextView money = share.findViewById(ViewIds.money);
        assertTrue(AppRunner.runUntil(() -> "12.50".equals(money.getText().toString()), 10_000));
        // This user has invited no one, so the people count stays 0.
        assertEquals("0", ((TextView) share.findViewById(ViewIds.people)).getText().toString());
        // A non-null drawable shows the QR image was generated and set.
        assertNotNull(((ImageView) share.findViewById(ViewIds.qrIv)).getDrawable());
        assertTrue(open(share, ViewIds.moneyList) instanceof CommissionListActivity);
    }

    /** The commission list loads page 1 and the next page on load-more. */
    @Test
    public void commissionListPages() {
        signIn();
        // With 25 rows, page 1 holds 20 (the count the first wait expects), and load-more brings
        // the remaining 5.
        for (int i = 1; i <= 25; i++) {
            AppRunner.backend().addCommission(phone, "1.00");
        }
        CommissionListActivity list = openCommissionList();
        RecyclerView rows = list.findViewById(ViewIds.commissionList);

        assertTrue(AppRunner.runUntil(() -> rows.getAdapter().getItemCount() == 20, 10_000));
        // The header shows the sum of all 25 rows, 25 × 1.00 = 25.00, even though only 20 are
        // loaded.
        assertEquals("￥25.00", ((TextView) list.findViewById(ViewIds.money)).getText().toString());
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) list.findViewById(ViewIds.refreshLayout)).autoLoadMore();
        assertTrue(AppRunner.runUntil(() -> rows.getAdapter().getItemCount() == 25, 10_000));
    }

    /** Balance, a withdrawal, the balance reloaded; the commission list refreshes. */
    @Test
    public void withdrawalIsAppliedAndTheCommissionListRefreshes() {
        signIn();
        // Four rows of 25.00 give the 100.00 balance expected on the withdraw screen.
        for (int i = 1; i <= 4; i++) {
            AppRunner.backend().addCommission(phone, "25.00");
        }
        CommissionListActivity list = openCommissionList();
        RecyclerView rows = list.findViewById(ViewIds.commissionList);
        assertTrue(AppRunner.runUntil(() -> rows.getAdapter().getItemCount() == 4, 10_000));
        AppRunner.backend().addCommission(phone, "0.00");     // a row only a reload shows

        // btnWithdraw on the list opens WithdrawActivity. The same id on that screen is its submit
        // button, clicked below.
        WithdrawActivity withdraw = (WithdrawActivity) open(list, ViewIds.btnWithdraw);
        TextView balance = withdraw.findViewById(ViewIds.tvBalance);
        assertTrue(AppRunner.runUntil(() -> balance.getText().toString().startsWith("当前可提现余额100.00元"), 10_000));
        ((EditText) withdraw.findViewById(ViewIds.etAmount)).setText("30");
        withdraw.findViewById(ViewIds.btnWithdraw).performClick();

        // 100.00 total minus the 30.00 pending leaves 70.00 available. The total stays 100.00
        // until the withdrawal is paid.
        assertTrue(AppRunner.runUntil(() -> balance.getText().toString()
                .equals("当前可提现余额70.00元 （总余额 100.00元  提现中 30.00元）"), 10_000));
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        // The list underneath loads page 1 again.
        assertTrue(AppRunner.runUntil(() -> rows.getAdapter().getItemCount() == 5, 10_000));
    }

    /** A mistake the screen checks: an empty amount sends nothing. */
    @Test
    public void emptyWithdrawAmountIsRejected() {
        signIn();
        AppRunner.backend().addCommission(phone, "10.00");
        WithdrawActivity withdraw = (WithdrawActivity) open(openCommissionList(), ViewIds.btnWithdraw);

        // Submits with etAmount still empty.
        withdraw.findViewById(ViewIds.btnWithdraw).performClick();

        // The toast is already present without any wait, so the screen rejects the input before
        // any request is made.
        assertEquals("请输入有效的提现金额", ShadowToast.getTextOfLatestToast());
        // The condition is never true, so this only runs the loopers for 500 ms, letting any
        // request the click had sent reach the backend before the count is read.
        AppRunner.runUntil(() -> false, 500);
        assertEquals(0, AppRunner.post("api/Accountrelated/withdrawLog", "{}", token).getAsJsonObject("data").get("total").getAsInt());
    }

    /** The records page by page, each with its status text and colour. */
    @Test
    public void withdrawRecordsShowStatusesAndPage() {
        signIn();
        // 100.00 covers the 21 one-unit withdrawals applied below.
        AppRunner.backend().addCommission(phone, "100.00");
        for (int i = 1; i <= 21; i++) {
            // Applied directly through the API so the records exist before the screen opens.
            assertEquals(200, AppRunner.post("api/Accountrelated/applyWithdraw", "{\"withdraw_amount\":\"1\",\"remark\":\"\"}", token).get("code").getAsInt());
        }
        // A one-row first page returns the newest record's id.
        int first = AppRunner.post("api/Accountrelated/withdrawLog", "{\"limit\":\"1\",\"page\":\"1\"}", token)
                .getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsInt();
        // Newest first: rows 0..3 are the last four applied.
        AppRunner.backend().setWithdrawStatus(first - 1, 1, "");
        AppRunner.backend().setWithdrawStatus(first - 2, 2, "账户信息有误");
        AppRunner.backend().setWithdrawStatus(first - 3, 3, "");
        WithdrawActivity withdraw = (WithdrawActivity) open(openCommissionList(), ViewIds.btnWithdraw);
        WithdrawRecordActivity records = (WithdrawRecordActivity) open(withdraw, ViewIds.withdrawList);
        RecyclerView rows = records.findViewById(ViewIds.recyclerView);

        // Page 1 holds 20 of the 21 records.
        assertTrue(AppRunner.runUntil(() -> rows.getAdapter().getItemCount() == 20, 10_000));
        // Robolectric does not lay out this list by itself. Measuring and laying it out in a 720 ×
        // 4000 box creates holders for the first rows, so findViewHolderForAdapterPosition is
        // non-null for positions 0 to 3.
        rows.measure(0, 0);
        rows.layout(0, 0, 720, 4000);
        String[] texts = {"待审核", "提现中", "已拒绝", "已打款"};
        int[] colours = new int[4];
        for (int i = 0; i < 4; i++) {
            TextView status = rows.findViewHolderForAdapterPosition(i).itemView.findViewById(ViewIds.withdrawStatus);
            assertEquals(texts[i], status.getText().toString());
            // Each status background is a GradientDrawable, and its colour state list's default
            // colour is the one set for that status.
            colours[i] = ((GradientDrawable) status.getBackground()).getColor().getDefaultColor();
        }
        // Only the first status has an exact colour checked. The others are only required to
        // differ from their neighbours.
        assertEquals(0xFFFFF3E0, colours[0]);
        assertNotEquals(colours[0], colours[1]);
        assertNotEquals(colours[1], colours[2]);
        assertNotEquals(colours[2], colours[3]);
        TextView remark = rows.findViewHolderForAdapterPosition(2).itemView.findViewById(ViewIds.withdrawRemark);
        assertEquals("备注：账户信息有误", remark.getText().toString());
        // A record with an empty remark hides its remark line entirely.
        assertEquals(View.GONE, rows.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.withdrawRemark).getVisibility());
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) records.findViewById(ViewIds.refreshLayout)).autoLoadMore();
        assertTrue(AppRunner.runUntil(() -> rows.getAdapter().getItemCount() == 21, 10_000));
    }

    // ------------------------------------------------------------------ the way in

    /** A new user of the stand-in, signed in: its token stored where the login screens put it. */
    private void signIn() {
        // A fixed prefix plus the counter padded to four digits, so counter 101 gives 13900080101.
        phone = "1390008" + String.format("%04d", PHONES.incrementAndGet());
        BackendServer backend = AppRunner.backend();
        backend.setVersion(1, "1.0", "", 0);    // the installed version: no update prompt
        token = AppRunner.signIn(phone, "secret88");
        // Each test then starts without a cached profile unless it writes one, so screens load the
        // profile from the backend.
        ProfileStore.getSubscriptionStore().remove("pref_user_info");
    }

    /** From the launcher (signed in) to the home screen, then its settings button. */
    private SettingActivity openSettings() {
        // Launched with no intent extras. With a token stored, the welcome screen goes on to the
        // home screen, which follow launches.
        Activity home = AppRunner.follow(AppRunner.launch(WelcomeActivity.class, null), 10_000);
        assertTrue(home instanceof HomeActivity);
        return (SettingActivity) open(home, ViewIds.user);
    }

    /**
     * Reaches the commission list along the user's own path: settings, then the share page, then
     * its money icon.
     */
    private CommissionListActivity openCommissionList() {
        SharePageActivity share = (SharePageActivity) open(openSettings(), ViewIds.share_app);
        return (CommissionListActivity) open(share, ViewIds.moneyList);
    }

    /** Clicks a view and launches the activity it starts. */
    private static Activity open(Activity from, int viewId) {
        from.findViewById(viewId).performClick();
        // Fails here if the click started nothing within 10 s.
        Activity next = AppRunner.follow(from, 10_000);
        assertNotNull(next);
        return next;
    }

    private static void assertOpens(Activity from, int viewId, Class<?> type) {
        // Takes the started intent off the shadow's queue without launching it, so each call
        // checks only its own click.
        from.findViewById(viewId).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
    }

    private String nickname() {
        // The last four digits of the phone, matching the nickname the backend gives a new user.
        return "用户" + phone.substring(phone.length() - 4);
    }

    /**
     * Builds a cached profile for this phone with empty unit and avatar fields, in the shape the
     * settings screens read from pref_user_info.
     */
    private String profileJson() {
        return "{\"id\":1,\"username\":\"" + phone + "\",\"nickname\":\"" + nickname() + "\",\"mobile\":\"" + phone
                + "\",\"avatar\":\"\",\"level\":\"0\",\"gender\":\"0\",\"money\":\"0\",\"score\":\"0\",\"prevtime\":\"0\","
                + "\"logintime\":\"0\",\"jointime\":\"0\",\"createtime\":\"0\",\"status\":\"normal\",\"unitname\":\"\","
                + "\"unittaxid\":\"\",\"license\":\"\",\"id_card\":\"\",\"is_verified\":\"0\"}";
    }

    /** The camera intent among the activities started for a result, or null. */
    private static Intent nextCapture(Activity activity) {
        ShadowActivity.IntentForResult next;
        // getNextStartedActivityForResult removes each intent it returns, so any non-capture
        // intents queued before the capture intent are dropped. Null means the queue is empty for
        // now.
        while ((next = shadowOf(activity).getNextStartedActivityForResult()) != null) {
            if (MediaStore.ACTION_IMAGE_CAPTURE.equals(next.intent.getAction())) {
                return next.intent;
            }
        }
        return null;
    }

    private static void writePhoto(File photo) throws IOException {
        // A noisy 1600x1200 picture, large enough (over 100 KB) for the compressor to work on.
        int[] pixels = new int[1600 * 1200];
        // The fixed seed 7 gives the same pixels on every run. Random colours resist JPEG
        // compression, which keeps the file large.
        java.util.Random random = new java.util.Random(7);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = 0xff000000 | random.nextInt(0x1000000);
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, 1600, 1200, Bitmap.Config.ARGB_8888);
        try (OutputStream out = new FileOutputStream(photo)) {
            // Quality 100 keeps the source as large as possible, so the compressed copy is
            // smaller.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
    }

    // ------------------------------------------------------------------ the stand-in over HTTP

    private static byte[] get(String url) throws IOException {
        // Plain HTTP fetch of the served upload. The stream is closed by try-with-resources.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** MediaStore for the camera: the new picture's row and file (one photo). */
    public static final class FakeMediaStore extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself. install must set it
         * before setupContentProvider runs.
         */
        static File photo;

        static void install(File file) {
            photo = file;
            // Registering under MediaStore.AUTHORITY makes media content URIs resolve to this
            // provider.
            Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Every insert gets row id 1 appended to the given URI, whatever the values, because
            // there is only one photo.
            return Uri.withAppendedPath(uri, "1");
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // A LinkedHashSet keeps the requested column order and drops duplicates. A null
            // projection starts it empty.
            java.util.LinkedHashSet<String> names = new java.util.LinkedHashSet<>(java.util.Arrays.asList(
                    projection != null ? projection : new String[0]));
            names.add(MediaStore.MediaColumns._ID);
            names.add(MediaStore.MediaColumns.DATA);
            names.add(MediaStore.MediaColumns.BUCKET_ID);
            String[] columns = names.toArray(new String[0]);
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                // The DATA column holds the photo's path. Every other column, including _ID and
                // BUCKET_ID, holds 1L.
                row[i] = MediaStore.MediaColumns.DATA.equals(columns[i]) ? photo.getAbsolutePath() : (Object) 1L;
            }
            MatrixCursor cursor = new MatrixCursor(columns);
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // Opens the one photo file in the requested mode, so the camera's write and the
            // library's later reads both use it.
            return ParcelFileDescriptor.open(photo, ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Changes nothing and reports zero rows.
            return 0;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }
    }
}
