/*
 * Runs the proxy core as a plain background service with no VPN interface. onCreate registers this
 * instance with CoreServiceManager through a soft reference, and onStartCommand starts the core
 * loop. onDestroy stops the loop and then clears the reference, so the manager holds the service
 * only while it is alive.
 */
package com.example.tools.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.example.tools.util.MyContextWrapper;

import java.lang.ref.SoftReference;

import libv2ray.CoreController;

import unnamed.CoreServiceManager;
import unnamed.LocaleSettings;
import unnamed.ServiceControl;

public final class V2RayProxyOnlyService extends Service implements ServiceControl {
   @Override
   public void attachBaseContext(Context context) {
      // Wraps the base context with the stored locale so resources resolve in the chosen language;
      // a null context is passed through as null.
      super.attachBaseContext(context != null ? MyContextWrapper.Companion.wrap(context, LocaleSettings.getLocale()) : null);
   }

   @Override
   public Service getService() {
      return this;
   }

   @Override
   public IBinder onBind(Intent intent) {
      // Returning null means clients cannot bind, so the service is driven only by start and stop.
      return null;
   }

   @Override
   public void onCreate() {
      super.onCreate();
      CoreController controller = CoreServiceManager.coreController;
      SoftReference reference = new SoftReference(this);
      CoreServiceManager.setServiceReference(reference);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      CoreController controller = CoreServiceManager.coreController;
      CoreServiceManager.stopCoreLoop();
      CoreServiceManager.setServiceReference(null);
   }

   @Override
   public int onStartCommand(Intent intent, int flags, int startId) {
      CoreController controller = CoreServiceManager.coreController;
      CoreServiceManager.startCoreLoop(null);
      // 1 is START_STICKY, so after the system kills the service it recreates it and calls this
      // method again, which restarts the loop.
      return 1;
   }

   public void startService() {
   }

   @Override
   public void stopService() {
      this.stopSelf();
   }

   public boolean vpnProtect(int socket) {
      // Always reports success without touching the socket.
      return true;
   }
}
