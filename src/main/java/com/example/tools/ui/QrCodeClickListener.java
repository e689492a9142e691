/*
 * Click listener for the save action in the payment QR dialog, shared by the repay and renew-repay
 * screens. It keeps the owning activity and the QR bitmap and forwards the click to that screen's
 * handler.
 */
package com.example.tools.ui;

import android.graphics.Bitmap;
import android.view.View;

import com.example.tools.base.BaseActivity;

public final class QrCodeClickListener implements View.OnClickListener {
   /**
    * Selector: 0 casts the activity to RenewRepayActivity, any other value to RepayActivity. A
    * mismatch between selector and activity makes the cast throw.
    */
   public final int $r8$classId;
   public final BaseActivity activity;
   public final Bitmap qrBitmap;

   public QrCodeClickListener(BaseActivity activity, Bitmap qrBitmap, int classId) {
      this.$r8$classId = classId;
      this.activity = activity;
      this.qrBitmap = qrBitmap;
   }

   @Override
   public final void onClick(View view) {
      // 0 selects the renew-repay screen, anything else the repay screen
      switch (this.$r8$classId) {
         case 0:
            RenewRepayActivity$showPayQrCodeDialog$3.onQrSaveClick((RenewRepayActivity)this.activity, this.qrBitmap, view);
            break;
         default:
            RepayActivity$showPayQrCodeDialog$3.onSaveButtonClick((RepayActivity)this.activity, this.qrBitmap, view);
      }
   }
}
