package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.ParcelFileDescriptor
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import com.example.tools.R
import com.example.tools.dto.ProfileItem
import com.example.tools.service.V2RayProxyOnlyService
import com.example.tools.service.V2RayVpnService
import com.example.tools.util.MessageUtil
import com.example.tools.util.Utils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import libv2ray.CoreCallbackHandler
import libv2ray.CoreController
import libv2ray.Libv2ray
import java.lang.ref.SoftReference

/**
 * Starts and stops the V2Ray core for the selected server (MMKV "SELECTED_SERVER"): starts the
 * VPN service, or the proxy-only service when the SETTING store's "pref_mode" is not "VPN"; the
 * running service hands itself over (setServiceReference) and runs the core loop with the
 * configuration built from the stored profile. While the core runs, the stop message of
 * MessageUtil (4) stops the service; a notification is shown when notificationEnabled.
 */
object CoreServiceManager {
    private const val TAG = "CoreServiceManager"
    private const val NOTIFICATION_ID = 1
    private const val CHANNEL_ID = "core_service"
    const val MSG_STATE_STOP = 4

    @JvmField
    val coreController: CoreController = Libv2ray.newCoreController(CoreCallback())

    /** Whether the running service shows its notification (set by the screen that starts it). */
    var notificationEnabled = false

    /** The running core service, held softly. */
    @JvmStatic
    var serviceReference: SoftReference<ServiceControl>? = null

    private val messageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.getIntExtra(MessageUtil.EXTRA_WHAT, 0) == MSG_STATE_STOP) {
                serviceReference?.get()?.stopService()
            }
        }
    }

    /** Selects the server of this guid when one is given, then starts the core service. */
    @JvmStatic
    @JvmOverloads
    fun launchService(context: Context, guid: String? = null) {
        if (guid != null) {
            ProfileStore.getSubscriptionStore().encode("SELECTED_SERVER", guid)
        }
        startCoreService(context)
    }

    /**
     * Starts the core service for the selected server; nothing happens while the core runs or
     * when no stored profile is selected.
     */
    @JvmStatic
    fun startCoreService(context: Context) {
        if (coreController.isRunning) return
        val guid = ProfileStore.getSelectedServer()
        if (guid.isNullOrEmpty() || ProfileStore.getProfile(guid) == null) return
        val vpnMode = (ProfileStore.getRuleStore().decodeString("pref_mode") ?: "VPN") == "VPN"
        val service = if (vpnMode) V2RayVpnService::class.java else V2RayProxyOnlyService::class.java
        val intent = Intent(context.applicationContext, service)
        if (notificationEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent)
        } else {
            context.startService(intent)
        }
    }

    /**
     * Runs the core with the selected server's configuration; tun is the VPN tunnel (null for the
     * proxy-only service). False when there is no service, no profile, or the core refuses it.
     */
    @JvmStatic
    fun startCoreLoop(tun: ParcelFileDescriptor?): Boolean {
        if (coreController.isRunning) return false
        val service = serviceReference?.get()?.getService() ?: return false
        val guid = ProfileStore.getSelectedServer()
        val profile = if (guid.isNullOrEmpty()) null else ProfileStore.getProfile(guid)
        if (profile == null) return false
        ContextCompat.registerReceiver(
            service, messageReceiver, IntentFilter(MessageUtil.ACTION_SERVICE), ContextCompat.RECEIVER_NOT_EXPORTED
        )
        try {
            coreController.startLoop(buildConfig(profile), tun?.fd ?: 0)
        } catch (e: Exception) {
            Log.e(TAG, "core start failed", e)
            stopCoreLoop()
            return false
        }
        if (notificationEnabled) showNotification(service, profile)
        return coreController.isRunning
    }

    /** Stops the core, stops listening for messages and removes the notification. */
    @JvmStatic
    fun stopCoreLoop() {
        if (coreController.isRunning) {
            try {
                coreController.stopLoop()
            } catch (e: Exception) {
                Log.e(TAG, "core stop failed", e)
            }
        }
        val service = serviceReference?.get()?.getService() ?: return
        try {
            service.unregisterReceiver(messageReceiver)
        } catch (e: IllegalArgumentException) {
            // not registered: the core never started or was already stopped
        }
        ServiceCompat.stopForeground(service, ServiceCompat.STOP_FOREGROUND_REMOVE)
    }

    private fun showNotification(service: Service, profile: ProfileItem) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(CHANNEL_ID, service.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
            service.getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
        }
        val open = service.packageManager.getLaunchIntentForPackage(service.packageName)
        val notification = NotificationCompat.Builder(service, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(profile.remarks)
            .setContentText(service.getString(R.string.app_name))
            .setOngoing(true)
            .setContentIntent(open?.let { PendingIntent.getActivity(service, 0, it, PendingIntent.FLAG_IMMUTABLE) })
            .build()
        service.startForeground(NOTIFICATION_ID, notification)
    }

    /**
     * A small V2Ray configuration: a local SOCKS inbound and one outbound to the profile's server
     * in the protocol of its kind, with its transport and TLS settings.
     */
    private fun buildConfig(profile: ProfileItem): String {
        val server = JsonObject().apply {
            addProperty("address", profile.server)
            addProperty("port", Utils.parseInt(profile.serverPort ?: ""))
        }
        val settings = JsonObject()
        when (profile.configType) {
            ConfigType.VMESS, ConfigType.VLESS -> {
                val user = JsonObject().apply {
                    addProperty("id", profile.password)
                    addProperty(if (profile.configType == ConfigType.VMESS) "security" else "encryption", profile.method)
                    addProperty("flow", profile.flow)
                }
                server.add("users", JsonArray().apply { add(user) })
                settings.add("vnext", JsonArray().apply { add(server) })
            }
            ConfigType.SOCKS, ConfigType.HTTP -> {
                if (!profile.username.isNullOrEmpty()) {
                    val user = JsonObject().apply {
                        addProperty("user", profile.username)
                        addProperty("pass", profile.password)
                    }
                    server.add("users", JsonArray().apply { add(user) })
                }
                settings.add("servers", JsonArray().apply { add(server) })
            }
            ConfigType.WIREGUARD -> {
                settings.addProperty("secretKey", profile.secretKey)
                settings.add("address", JsonArray().apply { profile.localAddress?.split(",")?.forEach { add(it.trim()) } })
                val peer = JsonObject().apply {
                    addProperty("publicKey", profile.publicKey)
                    addProperty("preSharedKey", profile.preSharedKey)
                    addProperty("endpoint", "${profile.server}:${profile.serverPort}")
                }
                settings.add("peers", JsonArray().apply { add(peer) })
                settings.addProperty("mtu", profile.mtu)
                settings.addProperty("reserved", profile.reserved)
            }
            else -> {
                server.addProperty("password", profile.password)
                server.addProperty("method", profile.method)
                settings.add("servers", JsonArray().apply { add(server) })
            }
        }
        val stream = JsonObject().apply {
            addProperty("network", profile.network ?: "tcp")
            addProperty("security", profile.security ?: "none")
            if (!profile.security.isNullOrEmpty()) {
                add("${profile.security}Settings", JsonObject().apply {
                    addProperty("serverName", profile.sni ?: profile.host)
                    addProperty("allowInsecure", profile.insecure)
                    addProperty("fingerprint", profile.fingerPrint)
                    addProperty("publicKey", profile.publicKey)
                    addProperty("shortId", profile.shortId)
                })
            }
        }
        val outbound = JsonObject().apply {
            addProperty("tag", "proxy")
            addProperty("protocol", profile.configType.name.lowercase())
            add("settings", settings)
            add("streamSettings", stream)
        }
        val inbound = JsonObject().apply {
            addProperty("tag", "socks")
            addProperty("listen", "127.0.0.1")
            addProperty("port", 10808)
            addProperty("protocol", "socks")
        }
        return JsonObject().apply {
            addProperty("remarks", profile.remarks)
            add("inbounds", JsonArray().apply { add(inbound) })
            add("outbounds", JsonArray().apply { add(outbound) })
        }.toString()
    }

    private class CoreCallback : CoreCallbackHandler {
        override fun startup(): Long = 0

        override fun shutdown(): Long = 0

        override fun onEmitStatus(code: Long, message: String?): Long {
            Log.i(TAG, message ?: "")
            return 0
        }
    }
}
