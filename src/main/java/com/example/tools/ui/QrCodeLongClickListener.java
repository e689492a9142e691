/*
 * Long-press listener for the payment QR image, shared by the repay and renew-repay screens. It
 * keeps the activity and bitmap and hands the press to that screen's handler.
 */
package com.example.tools.ui;

import android.graphics.Bitmap;
import android.view.View;

import com.example.tools.base.BaseActivity;

public final class QrCodeLongClickListener implements View.OnLongClickListener {
   /**
    * Same selector rule as the click listener: 0 means RenewRepayActivity and anything else
    * RepayActivity. A mismatched activity makes the cast throw.
    */
   public final int $r8$classId;
   public final BaseActivity activity;
   public final Bitmap qrBitmap;

   public QrCodeLongClickListener(BaseActivity activity, Bitmap qrBitmap, int classId) {
      this.$r8$classId = classId;
      this.activity = activity;
      this.qrBitmap = qrBitmap;
   }

   @Override
   public final boolean onLongClick(View view) {
      // 0 selects the renew-repay screen, anything else the repay screen
      switch (this.$r8$classId) {
         case 0:
            // The handler's boolean is returned unchanged, so the handler decides whether the long
            // press counts as consumed.
            return RenewRepayActivity$showPayQrCodeDialog$3.onQrLongClick((RenewRepayActivity)this.activity, this.qrBitmap, view);
         default:
            return RepayActivity$showPayQrCodeDialog$3.onQrLongClick((RepayActivity)this.activity, this.qrBitmap, view);
      }
   }
}
