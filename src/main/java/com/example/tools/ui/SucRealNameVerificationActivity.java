/*
 * Confirmation screen shown after real-name verification succeeds. Its only action is a close
 * button that finishes the activity. The view model type is declared for the base class, but this
 * screen loads no data.
 */
package com.example.tools.ui;

import android.view.View;

import com.example.tools.base.BaseActivity;
import com.example.tools.viewmodel.LoginViewModel;

import unnamed.ActivitySucRealNameVerificationBinding;
import unnamed.LayoutIds;

public final class SucRealNameVerificationActivity extends BaseActivity<LoginViewModel, ActivitySucRealNameVerificationBinding> {
   /**
    * Closing returns to whatever screen lies below this one in the back stack.
    */
   private static final void initView$lambda$0(SucRealNameVerificationActivity activity, View view) {
      activity.finish();
   }

   public static void onCloseClick(SucRealNameVerificationActivity activity, View view) {
      initView$lambda$0(activity, view);
   }

   @Override
   public int getLayoutId() {
      return LayoutIds.activity_suc_real_name_verification;
   }

   @Override
   public Class<LoginViewModel> getViewModelClass() {
      return LoginViewModel.class;
   }

   @Override
   public void initData() {
   }

   @Override
   public void initView() {
      ((ActivitySucRealNameVerificationBinding)this.getBinding()).closeButton.setOnClickListener(view -> onCloseClick(this, view));
   }
}
