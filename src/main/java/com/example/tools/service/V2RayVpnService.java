/*
 * Runs the core inside an Android VPN tunnel and ties the core's lifetime to the service's.
 * onCreate publishes a soft reference to the service for CoreServiceManager. Each start command
 * calls startService, which builds the tunnel once and hands its descriptor to the core loop.
 * stopService, onRevoke and onDestroy all lead to stopVpn, which undoes those steps in reverse
 * order. startService and stopVpn share the tunnel descriptor and the callback flag, and stopVpn
 * resets both so that a later start can run again.
 */
package com.example.tools.service;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.VpnService;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.example.tools.R;
import com.example.tools.util.MyContextWrapper;

import java.io.IOException;
import java.lang.ref.SoftReference;
import java.net.InetAddress;
import java.net.UnknownHostException;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.CoreServiceManager;
import unnamed.LocaleSettings;
import unnamed.ServiceControl;
import unnamed.VpnServiceAccessor;

/**
 * The VPN (TUN) mode of the core: establishes the tunnel with VpnService.Builder and runs the core
 * loop on it with the selected server's configuration. It is stopped by the manager's stop message,
 * by the system revoking the VPN, or when the tunnel cannot be established.
 */
public final class V2RayVpnService extends VpnService implements ServiceControl {
   private static final String TAG = "V2RayVpnService";
   /**
    * Packet size set on the tunnel interface; 1500 is the usual Ethernet payload size.
    */
   private static final int VPN_MTU = 1500;
   /**
    * Address given to the tunnel interface in startService, with a prefix length of 30.
    */
   private static final String VPN_ADDRESS = "10.10.14.1";

   /**
    * Each of these objects is built on its first getValue. Nothing is created until startService
    * or stopVpn needs it, and stopVpn unregisters the same callback instance that startService
    * registered.
    */
   private final Lazy connectivity = LazyKt.lazy(new VpnServiceAccessor(this, 0));
   private final Lazy defaultNetworkRequest = LazyKt.lazy(new VpnServiceAccessor(this, 1));
   private final Lazy defaultNetworkCallback = LazyKt.lazy(new VpnServiceAccessor(this, 2));
   private final Lazy configureIntent = LazyKt.lazy(new VpnServiceAccessor(this, 3));
   /**
    * Non-null exactly while an established tunnel is held. startService treats non-null as already
    * running, and stopVpn closes and clears it.
    */
   private ParcelFileDescriptor tunnel;
   /**
    * Set only after requestNetwork succeeds, so stopVpn unregisters only a callback that was
    * actually registered.
    */
   private boolean networkCallbackRegistered;

   /** The connectivity manager. */
   public static Object provideFirst(V2RayVpnService service) {
      return service.getSystemService(Context.CONNECTIVITY_SERVICE);
   }

   /** The request for the device's default (non-VPN) network with internet. */
   public static Object provideSecond(V2RayVpnService service) {
      return new NetworkRequest.Builder()
              .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
              .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
              .build();
   }

   /** Keeps the tunnel's underlying network the device's current default network. */
   public static Object provideThird(V2RayVpnService service) {
      return new ConnectivityManager.NetworkCallback() {
         @Override
         public void onAvailable(Network network) {
            // Tells the system which network carries the tunnel's traffic, so the VPN's reported
            // connectivity follows the current network.
            service.setUnderlyingNetworks(new Network[]{network});
         }

         @Override
         public void onLost(Network network) {
            // Null lets the system fall back to its default network as the underlying one.
            service.setUnderlyingNetworks(null);
         }
      };
   }

   /** Opens the app from the system's VPN settings. */
   public static Object provideDefault(V2RayVpnService service) {
      Intent launch = service.getPackageManager().getLaunchIntentForPackage(service.getPackageName());
      // Without a launch intent, the builder gets no configure intent. The intent is immutable
      // because nothing fills it in later.
      return launch == null ? null : PendingIntent.getActivity(service, 0, launch, PendingIntent.FLAG_IMMUTABLE);
   }

   @Override
   public void attachBaseContext(Context context) {
      // Applies the app's chosen locale to the service's context, so strings it reads, such as the
      // session name, follow that locale; a null context is passed through unchanged.
      super.attachBaseContext(context != null ? MyContextWrapper.Companion.wrap(context, LocaleSettings.getLocale()) : null);
   }

   @Override
   public Service getService() {
      return this;
   }

   @Override
   public void onCreate() {
      super.onCreate();
      // With a soft reference, the manager can call back into the service without keeping it
      // alive.
      CoreServiceManager.setServiceReference(new SoftReference<>(this));
   }

   @Override
   public int onStartCommand(Intent intent, int flags, int startId) {
      startService();
      // START_STICKY asks the system to recreate the service after it is killed; onStartCommand
      // then runs again and rebuilds the tunnel.
      return START_STICKY;
   }

   @Override
   public void onRevoke() {
      // The system took the VPN away, for example because another VPN started, so everything is
      // torn down.
      stopService();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Releases the tunnel and the callback even when the service ends without stopService, then
      // drops the manager's reference.
      stopVpn();
      CoreServiceManager.setServiceReference(null);
   }

   /** Establishes the tunnel and runs the core on it; stops the service when either fails. */
   @Override
   public void startService() {
      // A repeated start command while a tunnel is open changes nothing.
      if (tunnel != null) {
         return;
      }
      Builder builder = new Builder();
      builder.setMtu(VPN_MTU);
      try {
         // A prefix of 30 gives the interface a four-address subnet, and the all-zero route with
         // prefix 0 sends every IPv4 destination into the tunnel.
         builder.addAddress(InetAddress.getByName(VPN_ADDRESS), 30);
         builder.addRoute(InetAddress.getByName("0.0.0.0"), 0);
         builder.addDnsServer(InetAddress.getByName("1.1.1.1"));
      } catch (UnknownHostException e) {
         // These are literal addresses, so getByName parses them without any DNS lookup.
         throw new IllegalStateException(e);
      }
      // Session name shown in the system's VPN dialog and notification.
      builder.setSession(getString(R.string.app_name));
      PendingIntent configure = (PendingIntent) configureIntent.getValue();
      if (configure != null) {
         builder.setConfigureIntent(configure);
      }
      // Registration needs P or later. If it fails, the failure is logged and the tunnel still
      // starts without the callback.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
         try {
            ((ConnectivityManager) connectivity.getValue()).requestNetwork(
                    (NetworkRequest) defaultNetworkRequest.getValue(),
                    (ConnectivityManager.NetworkCallback) defaultNetworkCallback.getValue());
            networkCallbackRegistered = true;
         } catch (RuntimeException e) {
            Log.w(TAG, "no default network callback", e);
         }
      }
      try {
         // If establish throws, tunnel stays null, and the check below turns that into a stop.
         tunnel = builder.establish();
      } catch (RuntimeException e) {
         Log.e(TAG, "tunnel not established", e);
      }
      // establish() gives null when the app is not (or no longer) the prepared VPN.
      if (tunnel == null || !CoreServiceManager.startCoreLoop(tunnel)) {
         // Also undoes the callback registration above, and closes the tunnel if the core loop
         // refused it.
         stopService();
      }
   }

   @Override
   public void stopService() {
      stopVpn();
      // stopSelf leads to onDestroy and a second stopVpn. Because the flag and the tunnel are
      // already cleared, that second call does not unregister or close again.
      stopSelf();
   }

   @Override
   public boolean vpnProtect(int socket) {
      // Lets the core mark its own sockets so their traffic goes out directly instead of looping
      // back into the tunnel.
      return protect(socket);
   }

   /** Stops the core, releases the default-network callback and closes the tunnel. */
   private void stopVpn() {
      // The core stops before the descriptor it reads from is closed.
      CoreServiceManager.stopCoreLoop();
      if (networkCallbackRegistered) {
         // Cleared before unregistering, so a later call skips this step even if unregistering
         // throws.
         networkCallbackRegistered = false;
         try {
            ((ConnectivityManager) connectivity.getValue())
                    .unregisterNetworkCallback((ConnectivityManager.NetworkCallback) defaultNetworkCallback.getValue());
         } catch (RuntimeException e) {
            Log.w(TAG, "default network callback not registered", e);
         }
      }
      if (tunnel != null) {
         try {
            tunnel.close();
         } catch (IOException e) {
            Log.w(TAG, "tunnel close failed", e);
         }
         // Cleared even when close fails, so a later startService can build a new tunnel.
         tunnel = null;
      }
   }
}
