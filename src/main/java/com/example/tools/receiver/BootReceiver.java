/*
 * Restarts the proxy core after the device finishes booting, but only when the boot-start
 * preference is on and a server profile is selected. Any other case is logged as a warning and
 * ignored.
 */
package com.example.tools.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import libv2ray.CoreController;

import unnamed.CoreServiceManager;
import unnamed.ProfileStore;

public final class BootReceiver extends BroadcastReceiver {
   @Override
   public void onReceive(Context context, Intent intent) {
      if (intent != null) {
         intent.getAction();
      }

      // Both a non-null context and the boot-completed action are required. areEqual compares
      // nulls without throwing, so a null intent falls through to the warning branch.
      if (context != null && Intrinsics.areEqual(intent != null ? intent.getAction() : null, "android.intent.action.BOOT_COMPLETED")) {
         // A missing preference reads as false, so boot start stays off until it has been stored
         // as true.
         if (!ProfileStore.getRuleStore().decodeBool("pref_is_booted", false)) {
            return;
         }

         String selectedServer = ProfileStore.getSelectedServer();
         // A null or empty selection leaves nothing to connect to, so no service is launched.
         if (selectedServer != null && selectedServer.length() != 0) {
            CoreController controller = CoreServiceManager.coreController;
            CoreServiceManager.launchService(context, null);
         } else {
            Log.w("com.example.tools", "BootReceiver: No server selected");
         }
      } else {
         Log.w("com.example.tools", "BootReceiver: Invalid context or action");
      }
   }
}
