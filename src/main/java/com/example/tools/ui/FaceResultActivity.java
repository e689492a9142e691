/*
 * Shows the outcome of a face check taken from the "is_success" extra and sets up one button whose
 * action depends on it. initView stores the flag in a field that the click handler reads later, so
 * initView must run before the button can act.
 */
package com.example.tools.ui;

import android.view.View;

import com.example.tools.base.BaseActivity;
import com.example.tools.base.BaseViewModel;
import com.example.tools.util.ActivityManager;

import unnamed.ActivityFaceResultBinding;
import unnamed.DrawableIds;
import unnamed.LayoutIds;

public final class FaceResultActivity extends BaseActivity<BaseViewModel, ActivityFaceResultBinding> {
   /**
    * Set once in initView from the launching intent; it is false when the extra is missing.
    */
   private boolean isSuccess;

   private static final void initView$lambda$0(FaceResultActivity activity, View view) {
      // On success, control goes to ActivityManager with HomeActivity as the target. On failure
      // only this screen is finished, returning to the screen below it.
      if (activity.isSuccess) {
         ActivityManager.INSTANCE.finishToActivity(HomeActivity.class);
      } else {
         activity.finish();
      }
   }

   public static void onResultButtonClick(FaceResultActivity activity, View view) {
      initView$lambda$0(activity, view);
   }

   @Override
   public int getLayoutId() {
      return LayoutIds.activity_face_result;
   }

   @Override
   public Class<BaseViewModel> getViewModelClass() {
      return BaseViewModel.class;
   }

   @Override
   public void initData() {
   }

   @Override
   public void initView() {
      this.isSuccess = this.getIntent().getBooleanExtra("is_success", false);
      // The success and failure branches set a different text and image; the failure image is
      // applied as the background.
      if (this.isSuccess) {
         ((ActivityFaceResultBinding)this.getBinding()).resultText.setText("认证成功");
         ((ActivityFaceResultBinding)this.getBinding()).resultImage.setImageResource(DrawableIds.ic_success);
      } else {
         ((ActivityFaceResultBinding)this.getBinding()).resultText.setText("认证失败");
         ((ActivityFaceResultBinding)this.getBinding()).resultImage.setBackgroundResource(DrawableIds.ic_result_fail);
      }

      ((ActivityFaceResultBinding)this.getBinding()).resultButton.setOnClickListener(view -> onResultButtonClick(this, view));
   }
}
