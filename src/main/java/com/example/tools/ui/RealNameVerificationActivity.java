/*
 * Collects a name and an 18-character ID card number, restores earlier values from the
 * subscription store, and then moves on to face certification. Text watchers on both fields call
 * checkInputs on every edit to style and enable the verify button. The verify click validates the
 * fields again, saves both values and starts FaceCertificationActivity with them as extras.
 * initView fills in the saved values first and then attaches the listeners.
 */
package com.example.tools.ui;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.tools.base.BaseActivity;
import com.example.tools.viewmodel.LoginViewModel;

import kotlin.Unit;

import unnamed.Base64Alphabet;
import unnamed.ColorRes;
import unnamed.DrawableIds;
import unnamed.LayoutIds;
import unnamed.ProfileStore;
import unnamed.VerifyActivityBinding;

public final class RealNameVerificationActivity extends BaseActivity<LoginViewModel, VerifyActivityBinding> {
   /**
    * Enables the button only for a non-empty name and an ID of exactly 18 characters. For example,
    * 17 or 19 characters leave it grey and disabled. Only the length is checked, not the
    * characters themselves.
    */
   private final void checkInputs() {
      CharSequence name = ((VerifyActivityBinding)this.getBinding()).nameEditText.getText().toString();
      String idCard = ((VerifyActivityBinding)this.getBinding()).idCardEditText.getText().toString();
      // Each branch sets background, text colour and enabled state together, so the look always
      // matches whether the button can be pressed.
      if (name.length() > 0 && idCard.length() == 18) {
         ((VerifyActivityBinding)this.getBinding()).verifyButton.setBackgroundResource(DrawableIds.shape_16_d81b60);
         ((VerifyActivityBinding)this.getBinding()).verifyButton.setTextColor(this.getResources().getColor(ColorRes.white));
         ((VerifyActivityBinding)this.getBinding()).verifyButton.setEnabled(true);
      } else {
         ((VerifyActivityBinding)this.getBinding()).verifyButton.setBackgroundResource(DrawableIds.shape_16_9f9fa7);
         ((VerifyActivityBinding)this.getBinding()).verifyButton.setTextColor(this.getResources().getColor(ColorRes.color_9F9FA7));
         ((VerifyActivityBinding)this.getBinding()).verifyButton.setEnabled(false);
      }
   }

   /**
    * The back button closes this screen without saving the fields.
    */
   private static final Unit initView$lambda$0(RealNameVerificationActivity activity, View view) {
      activity.finish();
      return Unit.INSTANCE;
   }

   public static Unit onBackClick(RealNameVerificationActivity activity, View view) {
      return initView$lambda$0(activity, view);
   }

   /**
    * Bridge that lets the click lambda reach the private static handler.
    */
   public static Unit onVerifyClick(RealNameVerificationActivity activity, View view) {
      return handleVerifyClick(activity, view);
   }

   /**
    * Both watchers act only in onTextChanged, so the button state follows every keystroke, whether
    * it inserts or deletes text.
    */
   private final void setupInputListeners() {
      ((VerifyActivityBinding)this.getBinding()).nameEditText.addTextChangedListener(new TextWatcher() {
         @Override
         public void afterTextChanged(Editable editable) {
         }

         @Override
         public void beforeTextChanged(CharSequence text, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence text, int start, int before, int count) {
            RealNameVerificationActivity.this.checkInputs();
         }
      });
      ((VerifyActivityBinding)this.getBinding()).idCardEditText.addTextChangedListener(new TextWatcher() {
         @Override
         public void afterTextChanged(Editable editable) {
         }

         @Override
         public void beforeTextChanged(CharSequence text, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence text, int start, int before, int count) {
            RealNameVerificationActivity.this.checkInputs();
         }
      });
   }

   private final void setupVerifyButton() {
      TextView verifyButton = ((VerifyActivityBinding)this.getBinding()).verifyButton;
      Base64Alphabet.click(verifyButton, view -> onVerifyClick(this, view));
   }

   /**
    * Re-checks the fields in order and shows a toast for the first problem only: an empty name,
    * then an empty ID, then an ID whose length is not 18. The save and navigation run only when
    * all three checks pass.
    */
   private static final Unit handleVerifyClick(RealNameVerificationActivity activity, View view) {
      String name = ((VerifyActivityBinding)activity.getBinding()).nameEditText.getText().toString();
      String idCard = ((VerifyActivityBinding)activity.getBinding()).idCardEditText.getText().toString();
      if (name.length() == 0) {
         Base64Alphabet.showToast(activity, "请输入姓名");
         return Unit.INSTANCE;
      } else if (idCard.length() == 0) {
         Base64Alphabet.showToast(activity, "请输入身份证号");
         return Unit.INSTANCE;
      } else if (idCard.length() != 18) {
         Base64Alphabet.showToast(activity, "请输入有效的身份证号");
         return Unit.INSTANCE;
      } else {
         // Saving before navigating lets initView restore the same values when this screen is
         // opened again.
         ProfileStore.getSubscriptionStore().encode("REAL_NAME", name);
         ProfileStore.getSubscriptionStore().encode("ID_CARD", idCard);
         // The values also travel as extras, so the next screen gets them without reading the
         // store.
         Intent intent = new Intent(activity, FaceCertificationActivity.class);
         intent.putExtra("user_name", name);
         intent.putExtra("id_card", idCard);
         activity.startActivity(intent);
         return Unit.INSTANCE;
      }
   }

   @Override
   public int getLayoutId() {
      return LayoutIds.activity_real_name_verification;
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
      ImageView backButton = ((VerifyActivityBinding)this.getBinding()).backButton;
      Base64Alphabet.click(backButton, view -> onBackClick(this, view));
      // Stored values that are null or empty leave the matching field untouched.
      String savedName = ProfileStore.getSubscriptionStore().decodeString("REAL_NAME");
      String savedIdCard = ProfileStore.getSubscriptionStore().decodeString("ID_CARD");
      if (!(savedName == null)) {
         if (savedName.length() != 0) {
            ((VerifyActivityBinding)this.getBinding()).nameEditText.setText(savedName);
         }
      }

      if (!(savedIdCard == null)) {
         if (savedIdCard.length() != 0) {
            ((VerifyActivityBinding)this.getBinding()).idCardEditText.setText(savedIdCard);
         }
      }

      // Listeners are attached only after the saved text has been filled in.
      this.setupInputListeners();
      this.setupVerifyButton();
   }
}
