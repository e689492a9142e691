package com.example.tools;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.tools.ui.AllOrderListActivity;
import com.example.tools.ui.HomeActivity;
import com.example.tools.ui.WelcomeActivity;
import com.example.tools.util.EventBus;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowTrafficStats;
import org.robolectric.shadows.ShadowVpnService;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import backend.BackendServer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import unnamed.AbstractMoneyBinding;
import unnamed.FaceVerifyEvent;
import unnamed.ProfileStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Home screen jobs, each from the app's start: a
 * stored login token, the launcher (WelcomeActivity), then HomeActivity against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Starts at 100, so the first user here is 13900000101.
     */
    private static final AtomicInteger PHONES = new AtomicInteger(100);
    private static final Gson GSON = new Gson();
    private static final long DAY = 86_400L;

    /**
     * Server and client sockets the port helpers keep open for the whole test.
     */
    private final List<AutoCloseable> sockets = new ArrayList<>();
    private String phone;

    /**
     * Closes them after each test so listening ports and filled accept queues do not carry into
     * the next one.
     */
    @After
    public void closeSockets() throws Exception {
        for (AutoCloseable s : sockets) {
            s.close();
        }
    }

    // ------------------------------------------------------------------ jobs

    /** The profile is cached as pref_user_info (absent fields as ""), km_url stored. */
    @Test
    public void profileIsCached() {
        newUser();
        // Emptied so the wait below sees only a profile this run writes; stored reads a missing
        // value as "" too.
        ProfileStore.getSubscriptionStore().encode("pref_user_info", "");
        ProfileStore.getSubscriptionStore().encode("km_url", "");
        addServers(1, 0);
        openHome();

        assertTrue(AppRunner.runUntil(() -> !stored("pref_user_info").isEmpty(), 10_000));
        JsonObject info = GSON.fromJson(stored("pref_user_info"), JsonObject.class);
        assertEquals(phone, info.get("mobile").getAsString());
        // Fields the new user never set come back as empty strings, not as missing or null.
        for (String key : new String[] {"unitname", "unittaxid", "license", "avatar"}) {
            assertEquals(key, "", info.get(key).getAsString());
        }
        assertEquals("0", info.get("gender").getAsString());
        assertEquals(AppRunner.backend().baseUrl() + "km", stored("km_url"));
    }

    /**
     * Page 1 on open selects the first node; the list dialog loads page 2 on load-more, stops
     * at the last page, reloads page 1 on pull-to-refresh; a tap selects another node.
     */
    @Test
    public void serverListPagesRefreshesAndSelects() {
        newUser();
        // 22 servers: page 1 holds 20, so load-more fetches page 2 with the last 2.
        int first = addServers(22, 0);
        HomeActivity home = openHome();
        AbstractMoneyBinding b = home.getBinding();
        assertEquals(View.VISIBLE, b.serverLayout.getVisibility());
        assertEquals("Node 1", b.nameText.getText().toString());
        // Every node added by addServers uses 127.0.0.1.
        assertEquals("IP:127.0.0.1", b.ipText.getText().toString());
        assertEquals(first, selectedNode().get("id").getAsInt());

        b.serverLayout.performClick();
        RecyclerView list = serverList(home);
        assertEquals(20, list.getAdapter().getItemCount());
        // Index 1, since another visible text precedes the node name in the row.
        assertEquals("Node 1", rowTexts(list, 0).get(1));

        SmartRefreshLayout refresh = home.getSmartRefreshLayout();
        refresh.autoLoadMore();
        assertTrue(AppRunner.runUntil(() -> list.getAdapter().getItemCount() == 22, 10_000));
        refresh.autoLoadMore();                       // already on the last page: no request
        // One second of looper time gives a stray request the chance to land before the count is
        // checked.
        AppRunner.runUntil(() -> false, 1_000);
        assertEquals(22, list.getAdapter().getItemCount());

        refresh.autoRefresh();
        // Refresh replaces both pages with page 1 alone, 20 rows.
        assertTrue(AppRunner.runUntil(() -> list.getAdapter().getItemCount() == 20, 10_000));

        row(list, 1).performClick();
        assertEquals(first + 1, selectedNode().get("id").getAsInt());
        assertEquals("Node 2", b.nameText.getText().toString());
        // Selecting a node closes the list dialog.
        assertTrue(AppRunner.runUntil(() -> AppRunner.shownDialog() == null, 2_000));
    }

    /** A rule: an expired node (status 2) can be neither selected nor connected. */
    @Test
    public void expiredServerIsRefused() {
        newUser();
        // One active node first, so the expired one added next is row 1.
        int first = addServers(1, 0);
        // Status 2 makes addServers set the expiry a day in the past.
        addServers(1, 2);
        HomeActivity home = openHome();
        home.getBinding().serverLayout.performClick();
        RecyclerView list = serverList(home);

        row(list, 1).performClick();
        assertEquals("服务已过期，请先续费", ShadowToast.getTextOfLatestToast());
        // The refusal leaves the selection on the first node.
        assertEquals(first, selectedNode().get("id").getAsInt());
    }

    /** A branch: no server at all offers to buy, and "去购买" opens the shop. */
    @Test
    public void emptyListOffersToBuy() {
        newUser();
        HomeActivity home = openHome();
        // With no servers, the buy prompt is the dialog on top.
        assertTrue(AppRunner.runUntil(() -> AppRunner.shownDialog() != null, 10_000));
        Dialog dialog = AppRunner.shownDialog();
        assertTrue(AppRunner.texts(dialog.getWindow().getDecorView()).contains("暂无可用产品，请先购买"));
        assertEquals(View.VISIBLE, home.getBinding().emptyView.getVisibility());

        dialog.findViewById(R.id.btn_confirm).performClick();
        assertEquals(AllOrderListActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** A remark typed in the row's dialog is saved, the list reloads and shows it. */
    @Test
    public void remarkIsSavedAndShown() {
        newUser();
        addServers(2, 0);
        HomeActivity home = openHome();
        AbstractMoneyBinding b = home.getBinding();
        // No remark yet, so the remark line under the node is hidden.
        assertEquals(View.GONE, b.remarkText.getVisibility());
        b.serverLayout.performClick();
        RecyclerView list = serverList(home);

        // The row's beizhu view opens the remark dialog on top of the list.
        row(list, 0).findViewById(R.id.beizhu).performClick();
        Dialog remark = AppRunner.shownDialog();
        ((EditText) remark.findViewById(R.id.remarkEditText)).setText("家里");
        remark.findViewById(R.id.confirmButton).performClick();

        assertTrue(AppRunner.runUntil(() -> "添加备注成功".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        assertTrue(AppRunner.runUntil(() -> b.remarkText.getVisibility() == View.VISIBLE, 10_000));
        assertEquals("备注:(家里)", b.remarkText.getText().toString());
        // Both the remark dialog and the list dialog are gone once the remark is shown.
        assertNull(AppRunner.shownDialog());
    }

    /** A branch: a due server whose goods has no renew plans renews by activation code; the list then shows it renewed. */
    @Test
    public void renewByActivationCodeWithoutPlans() {
        newUser();
        String link = BackendServer.makeLink("vless", "127.0.0.1", 10001, "uuid", "Node 1");
        // Expires two days ahead with status 1, which makes the row offer renew; no renew plans
        // are set up for it.
        AppRunner.backend().addServer(phone, "Node 1", "HK", link, System.currentTimeMillis() / 1000 + 2 * DAY, 1);
        HomeActivity home = openHome();
        home.getBinding().serverLayout.performClick();
        RecyclerView list = serverList(home);

        View renew = row(list, 0).findViewById(R.id.renew);
        assertEquals(View.VISIBLE, renew.getVisibility());
        renew.performClick();
        // Renewing first looks for plans; with none the activation-code dialog follows, so the
        // wait checks for that field rather than any dialog.
        assertTrue(AppRunner.runUntil(() -> AppRunner.shownDialog() != null
                && AppRunner.shownDialog().findViewById(R.id.et_activation_code) != null, 10_000));
        Dialog dialog = AppRunner.shownDialog();
        ((EditText) dialog.findViewById(R.id.et_activation_code)).setText(AppRunner.backend().issueExchangeCode(1));
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertTrue(AppRunner.runUntil(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        // After the exchange the list reloads and the renewed row no longer shows renew.
        assertTrue(AppRunner.runUntil(() -> row(list, 0).findViewById(R.id.renew).getVisibility() == View.GONE, 10_000));
    }

    /** Each row shows 测试中 while its node is probed, then the delay in ms or 超时. */
    @Test
    public void latencyTestShowsEachNode() throws IOException {
        newUser();
        // One local port per outcome: one that accepts, one that never answers, one that refuses.
        int open = openPort();
        int hanging = hangingPort();
        int closed = closedPort();
        addServer("Open", open);
        addServer("Hanging", hanging);
        addServer("Closed", closed);
        HomeActivity home = openHome();
        home.getBinding().serverLayout.performClick();
        RecyclerView list = serverList(home);

        // Open answers and Closed is refused within 5 s, while Hanging is still waiting on its
        // connect.
        assertTrue(AppRunner.runUntil(() -> ping(list, 0).endsWith("MS") && ping(list, 2).equals("超时"), 5_000));
        assertTrue(ping(list, 0).matches("\\d+MS"));
        assertEquals("测试中", ping(list, 1));
        // Hanging's connect times out later, within 10 s.
        assertTrue(AppRunner.runUntil(() -> ping(list, 1).equals("超时"), 10_000));
        // An unselected row keeps its status colour: red for a timeout.
        assertEquals(0xFFFF0000, ((TextView) row(list, 2).findViewById(R.id.pingTv)).getCurrentTextColor());
    }

    /** While connected the clock runs and traffic speed shows; disconnect resets both. */
    @Test
    public void speedAndTimerWhileConnected() {
        newUser();
        addServers(1, 0);
        HomeActivity home = openHome();
        AbstractMoneyBinding b = home.getBinding();
        assertEquals("00:00:00", b.timeText.getText().toString());

        // Baseline totals before connecting; the later rise of 3,000,000 bytes sent and 8,000,000
        // received is what the speed readout must pick up.
        ShadowTrafficStats.setTotalTxBytes(1_000_000);
        ShadowTrafficStats.setTotalRxBytes(1_000_000);
        b.connectButton.performClick();
        // Connecting opens the VPN consent screen, which must be accepted before the clock starts.
        grantVpnConsent(home);
        assertTrue(AppRunner.runUntil(() -> !b.timeText.getText().toString().equals("00:00:00"), 15_000));
        ShadowTrafficStats.setTotalTxBytes(4_000_000);
        ShadowTrafficStats.setTotalRxBytes(9_000_000);
        assertTrue(AppRunner.runUntil(() -> !b.downSpeedText.getText().toString().equals("0.00"), 10_000));
        // Either unit passes, since the rate depends on how much looper time the sample spans.
        assertTrue(b.downUnitText.getText().toString().matches("[KM]B/s"));
        // Still under a minute of looper time.
        assertTrue(b.timeText.getText().toString().matches("00:00:\\d\\d"));

        b.connectButton.performClick();
        // Disconnecting zeroes the clock at once; the speed reads 0.00 only after a later tick.
        assertEquals("00:00:00", b.timeText.getText().toString());
        assertTrue(AppRunner.runUntil(() -> b.downSpeedText.getText().toString().equals("0.00"), 5_000));
    }

    /** Home's video button: with live links published the video button shows; it needs a connection. */
    @Test
    public void videoButtonFollowsHyperlinkType() {
        newUser();
        addServers(1, 0);
        // One published hyperlink is enough for Home to show the video button.
        AppRunner.backend().addHyperlink("Live", "https://example.com/live", "", "");
        HomeActivity home = openHome();
        View video = home.getBinding().videoButton;
        assertTrue(AppRunner.runUntil(() -> video.getVisibility() == View.VISIBLE, 10_000));

        video.performClick();
        assertEquals("请先连接服务", ShadowToast.getTextOfLatestToast());
        // Drains every started intent: each must lack a component, as Home's permission request
        // does, so no screen opened.
        for (Intent started; (started = shadowOf(home).getNextStartedActivity()) != null; ) {
            assertNull(started.getComponent());   // only the permission request, no screen
        }
    }

    /** A FaceVerifyEvent on the bus makes the home screen read the profile again. */
    @Test
    public void faceVerifyEventReloadsProfile() throws InterruptedException {
        newUser();
        addServers(1, 0);
        openHome();
        assertTrue(AppRunner.runUntil(() -> !stored("pref_user_info").isEmpty(), 10_000));
        // Money is added after the first profile load, so only a reload can show 5.00.
        AppRunner.backend().addCommission(phone, "5.00");

        // runBlocking lets plain Java call the bus's suspending post by passing it the
        // continuation; it returns once post completes.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> EventBus.INSTANCE.post(new FaceVerifyEvent(), cont));
        assertTrue(AppRunner.runUntil(() -> GSON.fromJson(stored("pref_user_info"), JsonObject.class)
                .get("money").getAsString().equals("5.00"), 10_000));
    }

    // ------------------------------------------------------------------ helpers

    /** A new user signed in: the stand-in's login token stored as the app stores it. */
    private void newUser() {
        // Prefix 1390000 keeps these phones apart from FaceTest's 1390007 numbers.
        phone = "1390000" + String.format("%04d", PHONES.incrementAndGet());
        AppRunner.signIn(phone, "pw123456");
        // Cleared so Home picks its own node instead of one an earlier test selected.
        ProfileStore.getSubscriptionStore().encode("SELECTED_NODE", "");
    }

    /** From the launcher to the home screen, with page 1 of the server list handled. */
    private HomeActivity openHome() {
        WelcomeActivity welcome = AppRunner.launch(WelcomeActivity.class, null);
        Activity next = AppRunner.follow(welcome, 10_000);
        assertTrue(next instanceof HomeActivity);
        HomeActivity home = (HomeActivity) next;
        // The wait's result is ignored: Home shows either the server row or, with no servers, a
        // dialog, and each test asserts the one it expects.
        AppRunner.runUntil(() -> home.getBinding().serverLayout.getVisibility() == View.VISIBLE
                || AppRunner.shownDialog() != null, 10_000);
        return home;
    }

    /** Servers "Node n" with the given status; returns the first id. */
    private int addServers(int count, int status) {
        // Expired servers expire a day ago, all others 30 days ahead; any status but 2 is stored
        // as 1.
        long expire = System.currentTimeMillis() / 1000 + (status == 2 ? -DAY : 30 * DAY);
        int first = -1;
        for (int i = 1; i <= count; i++) {
            // Ports 10001, 10002 and so on, each node with its own uuid and name.
            String link = BackendServer.makeLink("vless", "127.0.0.1", 10000 + i, "uuid-" + i, "Node " + i);
            int id = AppRunner.backend().addServer(phone, "Node " + i, "HK", link, expire, status == 2 ? 2 : 1);
            // Keeps the id of the first server added.
            if (first < 0) {
                first = id;
            }
        }
        return first;
    }

    private void addServer(String name, int port) {
        String link = BackendServer.makeLink("vless", "127.0.0.1", port, "uuid", name);
        // One active server on the given port, expiring 30 days ahead.
        AppRunner.backend().addServer(phone, name, "HK", link, System.currentTimeMillis() / 1000 + 30 * DAY, 1);
    }

    /** The user accepts the system's VPN consent screen that connecting opens. */
    private static void grantVpnConsent(HomeActivity home) {
        ShadowActivity.IntentForResult[] consent = new ShadowActivity.IntentForResult[1];
        assertTrue(AppRunner.runUntil(() -> {
            // Drains every for-result intent on each pass, keeping the one with request code 1002
            // as the consent screen.
            for (ShadowActivity.IntentForResult r; (r = shadowOf(home).getNextStartedActivityForResult()) != null; ) {
                if (r.requestCode == 1002) {
                    consent[0] = r;
                }
            }
            return consent[0] != null;
        }, 10_000));
        ShadowVpnService.setPrepareResult(null);         // consent given: prepare() now answers null
        // RESULT_OK back to Home lets the connection it started go on.
        shadowOf(home).receiveResult(consent[0].intent, Activity.RESULT_OK, null);
    }

    private static String stored(String key) {
        // A missing key reads as "", so callers can test isEmpty without a null check.
        String value = ProfileStore.getSubscriptionStore().decodeString(key);
        return value == null ? "" : value;
    }

    private static JsonObject selectedNode() {
        return GSON.fromJson(stored("SELECTED_NODE"), JsonObject.class);
    }

    private static RecyclerView serverList(HomeActivity home) {
        Dialog dialog = home.getServerDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        RecyclerView list = dialog.findViewById(R.id.paidRecyclerView);
        // Waits up to 2 s for rows to be bound; the result is ignored and callers check counts
        // themselves.
        AppRunner.runUntil(() -> list.getChildCount() > 0, 2_000);
        return list;
    }

    private static View row(RecyclerView list, int position) {
        // Lays the list out at 720 by 4000 px on every call so rows beyond the dialog's own size
        // get bound; otherwise findViewHolderForAdapterPosition can return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    private static List<String> rowTexts(RecyclerView list, int position) {
        return AppRunner.texts(row(list, position));
    }

    private static String ping(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.pingTv)).getText().toString();
    }

    /** A local port that accepts connections. */
    private int openPort() throws IOException {
        // Backlog 50 and kept open: the kernel completes connects even though nothing calls
        // accept.
        ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        sockets.add(server);
        return server.getLocalPort();
    }

    /** A local port with nothing listening: a connect is refused at once. */
    private static int closedPort() throws IOException {
        // Closed at once, so the port is free and a connect to it is refused.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return server.getLocalPort();
        }
    }

    /** A local port whose accept queue is full: a connect waits until it times out. */
    private int hangingPort() throws IOException {
        // Backlog 1 and never accepted: client connects fill the queue until one times out after
        // 300 ms, after which connects to the port hang.
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        sockets.add(server);
        // At most ten tries before giving up.
        for (int i = 0; i < 10; i++) {
            Socket s = new Socket();
            sockets.add(s);
            try {
                s.connect(new InetSocketAddress(InetAddress.getLoopbackAddress(), server.getLocalPort()), 300);
            } catch (SocketTimeoutException full) {
                return server.getLocalPort();
            }
        }
        throw new IllegalStateException("accept queue never filled");
    }
}
