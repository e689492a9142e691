package com.example.tools;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;
import android.view.View;

import com.example.tools.extension._ExtKt;
import com.example.tools.service.V2RayProxyOnlyService;
import com.example.tools.service.V2RayVpnService;
import com.example.tools.ui.HomeActivity;
import com.example.tools.ui.WelcomeActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import backend.BackendServer;
import kotlin.Unit;
import unnamed.AbstractMoneyBinding;
import unnamed.CoreServiceManager;
import unnamed.ProfileStore;
import unnamed.VlessUrlParser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * VPN jobs: connect and disconnect from the app's start (a stored login token, the
 * launcher, the home screen) against the backend stand-in, the two core services, autostart after
 * boot and the package-change listener. Robolectric hosts the services; its VpnService.Builder
 * gets a tunnel from the shadow below (a file stands in for the TUN device).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = VpnTest.ShadowTunBuilder.class)
public class VpnTest {
    private static final AtomicInteger PHONES = new AtomicInteger(500);
    private static final Gson GSON = new Gson();

    /**
     * The system's side of VpnService.Builder.establish(): a descriptor for the tunnel, or null
     * (as Android gives) while the app is not the consented VPN.
     */
    @Implements(VpnService.Builder.class)
    public static class ShadowTunBuilder {
        @Implementation
        protected ParcelFileDescriptor establish() throws IOException {
            if (VpnService.prepare(RuntimeEnvironment.getApplication()) != null) {
                return null;
            }
            File tun = File.createTempFile("tun", null);
            tun.deleteOnExit();
            return ParcelFileDescriptor.open(tun, ParcelFileDescriptor.MODE_READ_WRITE);
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        CoreServiceManager.coreController.stopLoop();
        ProfileStore.getRuleStore().remove("pref_mode");
        ProfileStore.getRuleStore().remove("pref_is_booted");
        ProfileStore.getSubscriptionStore().remove("SELECTED_SERVER");
    }

    /** Consent, a vless link, the VPN service on a tunnel, the timer; stop message. */
    @Test
    public void connectAndDisconnectVless() {
        HomeActivity home = openHomeWith(BackendServer.makeLink("vless", "127.0.0.1", 20001, "uuid-vless", "HK 1"));
        AbstractMoneyBinding b = home.getBinding();
        Intent consent = new Intent("test.VPN_CONSENT");
        ShadowVpnService.setPrepareResult(consent);
        while (shadowOf(home).getNextStartedActivityForResult() != null) {
            // the permission request of the home screen's start
        }

        b.connectButton.performClick();
        assertTrue(AppRunner.runUntil(() -> shadowOf(home).peekNextStartedActivityForResult() != null, 10_000));
        Intent asked = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(consent, asked);
        ShadowVpnService.setPrepareResult(null);
        shadowOf(home).receiveResult(asked, Activity.RESULT_OK, null);

        ServiceController<V2RayVpnService> service = runStartedService(V2RayVpnService.class);
        assertTrue(b.connectButton.isConnected());
        JsonObject outbound = coreOutbound();
        assertEquals("vless", outbound.get("protocol").getAsString());
        assertTrue(outbound.toString().contains("\"port\":20001"));
        assertTrue(outbound.toString().contains("uuid-vless"));
        assertTrue(AppRunner.runUntil(() -> !"00:00:00".equals(b.timeText.getText().toString()), 5_000));

        b.connectButton.performClick();
        stoppedBySelf(service);
        assertFalse(CoreServiceManager.coreController.getIsRunning());
        assertFalse(b.connectButton.isConnected());
        assertEquals("00:00:00", b.timeText.getText().toString());
    }

    /**
     * A vmess link in proxy-only mode runs the proxy-only service, with its notification
     * when notifications are allowed; disconnect stops it.
     */
    @Test
    public void connectAndDisconnectVmessProxyOnly() {
        ProfileStore.getRuleStore().encode("pref_mode", "Proxy only");
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        HomeActivity home = openHomeWith(BackendServer.makeLink("vmess", "127.0.0.1", 20002, "uuid-vmess", "JP 1"));
        AbstractMoneyBinding b = home.getBinding();

        b.connectButton.performClick();
        ServiceController<V2RayProxyOnlyService> service = runStartedService(V2RayProxyOnlyService.class);
        assertTrue(b.connectButton.isConnected());
        JsonObject outbound = coreOutbound();
        assertEquals("vmess", outbound.get("protocol").getAsString());
        assertTrue(outbound.toString().contains("uuid-vmess"));
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        assertEquals(1, shadowOf(notifications).size());
        assertEquals("JP 1", shadowOf(notifications).getAllNotifications().get(0).extras
                .getString(Notification.EXTRA_TITLE));

        b.connectButton.performClick();
        stoppedBySelf(service);
        assertFalse(CoreServiceManager.coreController.getIsRunning());
        assertFalse(b.connectButton.isConnected());
        assertEquals(0, shadowOf(notifications).size());
    }

    /** A vless link without its query, or an http link that is no URI, does not parse; its message shows, nothing starts. */
    @Test
    public void malformedLinkShowsItsMessage() {
        // A vless link without its query, and an http link that is no valid URI.
        for (String link : new String[] {"vless://uuid@127.0.0.1:20003#broken", "http://user:pa ss@127.0.0.1:20003"}) {
            HomeActivity home = openHomeWith(link);
            ShadowToast.reset();
            home.getBinding().connectButton.performClick();

            assertTrue(AppRunner.runUntil(() -> "解析失败".equals(ShadowToast.getTextOfLatestToast()), 10_000));
            assertFalse(home.getBinding().connectButton.isConnected());
            assertNull(shadowOf(app).getNextStartedService());
        }
    }

    /** After boot the selected server's service starts, but only with autostart on. */
    @Test
    public void bootStartsTheServiceOnlyWithAutostart() throws Exception {
        String guid = "boot-guid";
        ProfileStore.addProfile(guid, VlessUrlParser.INSTANCE.parseUrl(
                BackendServer.makeLink("vless", "127.0.0.1", 20004, "uuid-boot", "Boot")));
        ProfileStore.getSubscriptionStore().encode("SELECTED_SERVER", guid);
        shadowOf(app).clearStartedServices();

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        AppRunner.runUntil(() -> false, 300);
        assertNull(shadowOf(app).getNextStartedService());

        ProfileStore.getRuleStore().encode("pref_is_booted", true);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        AppRunner.runUntil(() -> false, 300);
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals(V2RayVpnService.class.getName(), started.getComponent().getClassName());
    }

    /** Started without VPN consent (revoked since), the service gets no tunnel and stops. */
    @Test
    public void vpnServiceWithoutConsentStopsItself() throws Exception {
        String guid = "no-consent";
        ProfileStore.addProfile(guid, VlessUrlParser.INSTANCE.parseUrl(
                BackendServer.makeLink("vless", "127.0.0.1", 20005, "uuid", "X")));
        ProfileStore.getSubscriptionStore().encode("SELECTED_SERVER", guid);
        ShadowVpnService.setPrepareResult(new Intent("test.VPN_CONSENT"));

        V2RayVpnService service = Robolectric.buildService(V2RayVpnService.class).create().startCommand(0, 1).get();

        assertTrue(shadowOf(service).isStoppedBySelf());
        assertFalse(CoreServiceManager.coreController.getIsRunning());
    }

    /** The listener calls back once on a package change, then stops listening. */
    @Test
    public void packageChangeListenerCallsBackOnce() {
        AtomicInteger calls = new AtomicInteger();
        _ExtKt.listenForPackageChanges(app, true, () -> {
            calls.incrementAndGet();
            return Unit.INSTANCE;
        });

        for (int i = 0; i < 2; i++) {
            app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.other")));
            AppRunner.runUntil(() -> false, 200);
        }
        assertEquals(1, calls.get());
    }

    // ------------------------------------------------------------------ helpers

    /** A signed-in user with one server of this link, from the launcher to the home screen. */
    private HomeActivity openHomeWith(String link) {
        AppRunner.backend().setVersion(1, "1.0", "", 0);      // no update dialog on the way
        String phone = "1370000" + String.format("%04d", PHONES.incrementAndGet());
        AppRunner.signIn(phone, "pw123456");
        AppRunner.backend().addServer(phone, "Node", "HK", link, System.currentTimeMillis() / 1000 + 86_400L * 30, 1);
        ShadowVpnService.setPrepareResult(null);
        shadowOf(app).clearStartedServices();

        Activity next = AppRunner.follow(AppRunner.launch(WelcomeActivity.class, null), 10_000);
        assertTrue(next instanceof HomeActivity);
        HomeActivity home = (HomeActivity) next;
        assertTrue(AppRunner.runUntil(() -> home.getBinding().serverLayout.getVisibility() == View.VISIBLE, 10_000));
        return home;
    }

    /** Waits for the app to start this service, then runs it as Android would. */
    private <T extends Service> ServiceController<T> runStartedService(Class<T> type) {
        Intent[] started = new Intent[1];
        assertTrue(AppRunner.runUntil(() -> (started[0] = shadowOf(app).getNextStartedService()) != null, 10_000));
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        ServiceController<T> service = Robolectric.buildService(type, started[0]).create().startCommand(0, 1);
        assertTrue(CoreServiceManager.coreController.getIsRunning());
        return service;
    }

    /** Waits until the service stops itself, then destroys it as Android would. */
    private static void stoppedBySelf(ServiceController<? extends Service> service) {
        assertTrue(AppRunner.runUntil(() -> shadowOf(service.get()).isStoppedBySelf(), 5_000));
        service.destroy();
    }

    /** The proxy outbound of the configuration the core runs. */
    private static JsonObject coreOutbound() {
        JsonObject config = GSON.fromJson(CoreServiceManager.coreController.getConfig(), JsonObject.class);
        return config.getAsJsonArray("outbounds").get(0).getAsJsonObject();
    }
}
