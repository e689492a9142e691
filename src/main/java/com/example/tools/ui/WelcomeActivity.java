/*
 * Start screen that routes the user. initView handles an incoming link first; otherwise it
 * compares the server's latest version with the installed one. A matching link can open the repay
 * or renew-repay screen directly. The other paths, including a failed version request and a closed
 * update dialog, end in jumpToNextPage, which waits 1.5 seconds and then opens login or home
 * depending on whether a token is stored.
 */
package com.example.tools.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.example.tools.base.BaseActivity;
import com.example.tools.dto.VersionData;
import com.example.tools.util.ActivityManager;
import com.example.tools.util.UpdateUtil;
import com.example.tools.viewmodel.WelcomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import unnamed.ActivityWelcomeBinding;
import unnamed.Base64Alphabet;
import unnamed.LayoutIds;
import unnamed.ProfileStore;

public final class WelcomeActivity extends BaseActivity<WelcomeViewModel, ActivityWelcomeBinding> {
   private final void checkVersionAndNavigate() {
      WelcomeViewModel viewModel = this.getViewModel();
      // Success and failure are passed as separate callbacks; both end up in jumpToNextPage,
      // except when an update dialog is shown first.
      Function1<VersionData, Unit> onSuccess = data -> onVersionLoaded(this, data);
      Function0<Unit> onFailure = () -> onVersionError(this);
      viewModel.getVersion(onSuccess, onFailure);
   }

   /**
    * Reads the installed versionCode, falling back to 1 if the lookup throws. The update dialog
    * appears only when the server's code is higher. For example, server 5 against installed 4
    * shows it, while 4 against 4 goes straight on.
    */
   private static final Unit handleVersionLoaded(WelcomeActivity activity, VersionData data) {
      int currentVersion;
      label27: {
         int versionCode;
         try {
            versionCode = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
         } catch (Exception e) {
            // Fall back to version 1 when the package info cannot be read
            versionCode = 1;
            currentVersion = versionCode;
            break label27;
         }

         currentVersion = versionCode;
      }

      if (data.getVersion_code() > currentVersion) {
         boolean isForce = true;
         // Only an is_force value of 1 makes the update forced; 0 or any other value keeps it
         // optional.
         if (data.is_force() != 1) {
            isForce = false;
         }

         UpdateUtil updateUtil = UpdateUtil.Companion.getInstance();
         String version = data.getVersion();
         String remark = data.getRemark();
         // When the dialog closes, onUpdateDialogClosed continues to the next page.
         updateUtil.showForceUpdateDialog(activity, version, remark, data.getDownload_url(), isForce, () -> onUpdateDialogClosed(activity));
      } else {
         activity.jumpToNextPage();
      }

      return Unit.INSTANCE;
   }

   private static final Unit checkVersionAndNavigate$lambda$0$0(WelcomeActivity activity) {
      activity.jumpToNextPage();
      return Unit.INSTANCE;
   }

   private static final Unit checkVersionAndNavigate$lambda$1(WelcomeActivity activity) {
      activity.jumpToNextPage();
      return Unit.INSTANCE;
   }

   private final void handleDeepLink(Intent intent) {
      Uri data;
      if (intent != null) {
         data = intent.getData();
      } else {
         data = null;
      }

      if (data != null) {
         CharSequence link = data.toString();
         // The link must contain "toolsdemo" somewhere in its text, matched with case (ignoreCase
         // is false). Any other link is handled as if there were none.
         if (StringsKt.contains(link, "toolsdemo", false)) {
            String orderType = data.getQueryParameter("order_type");
            String inviterCode = data.getQueryParameter("inviter_code");
            // The inviter code is stored whenever it is present, even if the order type is
            // unknown.
            if (Base64Alphabet.isNotEmpty(inviterCode)) {
               ProfileStore.getSubscriptionStore().encode("inviter_code", inviterCode);
            }

            // order_type "1" opens repay and "2" opens renew-repay, and both skip the version
            // check. Any other value, including a missing one, falls through to the version check.
            if (Intrinsics.areEqual(orderType, "1")) {
               this.navigateToRepay();
               return;
            }

            if (Intrinsics.areEqual(orderType, "2")) {
               this.navigateToRenewRepay();
               return;
            }

            this.checkVersionAndNavigate();
            return;
         }
      }

      this.checkVersionAndNavigate();
   }

   public static Unit onVersionError(WelcomeActivity activity) {
      return checkVersionAndNavigate$lambda$1(activity);
   }

   /**
    * The 1.5-second delay is posted on the main looper, so navigation runs on the UI thread after
    * the welcome screen has been shown.
    */
   private final void jumpToNextPage() {
      (new Handler(Looper.getMainLooper())).postDelayed(() -> onJumpDelayElapsed(this), 1500L);
   }

   private static final void jumpToNextPage$lambda$0(WelcomeActivity activity) {
      String token = ProfileStore.getSubscriptionStore().decodeString("pref_user_token");
      boolean noToken;
      // A null or empty token means no stored login, so the login screen opens; otherwise home
      // opens.
      if (token != null && token.length() != 0) {
         noToken = false;
      } else {
         noToken = true;
      }

      Class target;
      if (noToken) {
         target = LoginActivity.class;
      } else {
         target = HomeActivity.class;
      }

      activity.startActivity(new Intent(activity, target));
      // The target is started first, and then ActivityManager finishes its tracked activities, so
      // the welcome screen does not stay behind the new screen.
      ActivityManager.INSTANCE.finishAllActivities();
   }

   public static Unit onUpdateDialogClosed(WelcomeActivity activity) {
      return checkVersionAndNavigate$lambda$0$0(activity);
   }

   public static void onJumpDelayElapsed(WelcomeActivity activity) {
      jumpToNextPage$lambda$0(activity);
   }

   public static Unit onVersionLoaded(WelcomeActivity activity, VersionData data) {
      return handleVersionLoaded(activity, data);
   }

   private final void navigateToRenewRepay() {
      Intent intent = new Intent(this, RenewRepayActivity.class);
      // 131072 is FLAG_ACTIVITY_REORDER_TO_FRONT, so an existing RenewRepayActivity is brought
      // forward instead of stacking a new one. The "deep_link_data" extra marks entry through a
      // link, and this screen then finishes.
      intent.setFlags(131072);
      intent.putExtra("deep_link_data", "1");
      this.startActivity(intent);
      this.finish();
   }

   private final void navigateToRepay() {
      Intent intent = new Intent(this, RepayActivity.class);
      // Same flag, extra and finish as navigateToRenewRepay, but the target is RepayActivity.
      intent.setFlags(131072);
      intent.putExtra("deep_link_data", "1");
      this.startActivity(intent);
      this.finish();
   }

   @Override
   public int getLayoutId() {
      return LayoutIds.activity_welcome;
   }

   @Override
   public Class<WelcomeViewModel> getViewModelClass() {
      return WelcomeViewModel.class;
   }

   @Override
   public void initData() {
   }

   @Override
   public void initView() {
      // Routing starts from the launch intent; handleDeepLink also handles a null intent or one
      // without data by going to the version check.
      this.handleDeepLink(this.getIntent());
   }
}
