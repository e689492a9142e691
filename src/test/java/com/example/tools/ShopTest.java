package com.example.tools;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.tools.dto.GoodsInfo;
import com.example.tools.dto.HyperlinkItem;
import com.example.tools.dto.Server;
import com.example.tools.dto.ServerListData;
import com.example.tools.network.ApiResponse;
import com.example.tools.ui.AllOrderListActivity;
import com.example.tools.ui.HomeActivity;
import com.example.tools.ui.RenewRepayActivity;
import com.example.tools.ui.RepayActivity;
import com.example.tools.ui.ShoppingActivity;
import com.example.tools.ui.VideoListActivity;
import com.example.tools.ui.WebViewActivity;
import com.example.tools.ui.WelcomeActivity;
import com.example.tools.ui.fragment.OrderListFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipFile;

import backend.BackendServer;
import unnamed.AbstractMoneyBinding;
import unnamed.ProfileStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shop and payment jobs from the app's start, against the backend
 * stand-in: catalog, exchange code, pay and renew with QR and status polling, purchase history,
 * video links and the in-app web page, deep link, update download.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopTest {
    private static final String GOODS = "香港月卡";
    private static final String PWD = "secret88";
    private static int goodsId;
    private static int phones;
    private static String phone;

    /** The shop's catalog, once per JVM (the stand-in keeps its state): 2 categories, 21+1 goods, prices, renew items, 21 links. */
    private static synchronized BackendServer shop() {
        BackendServer b = AppRunner.backend();
        if (goodsId == 0) {
            int monthly = b.addCategory("月卡");
            goodsId = b.addGoods(monthly, GOODS, "香港", "vless", 10443);
            b.addPrice(goodsId, "19.90", 1);
            b.addPrice(goodsId, "49.90", 3);
            b.addRenewItem(goodsId, "18.00", 1);
            b.addRenewItem(goodsId, "45.00", 3);
            int traffic = b.addCategory("流量包");
            for (int i = 1; i <= 21; i++) b.addGoods(traffic, "流量包" + i, "日本", "trojan", 20000 + i);
            for (int i = 1; i <= 21; i++) b.addHyperlink("直播" + i, b.baseUrl() + "km", "", "第" + i + "个");
        }
        b.setVersion(1, "1.0", "", 0);   // not newer than the app: no update prompt
        return b;
    }

    /** Leaves the stand-in with a version that prompts no update. */
    @After
    public void noUpdatePrompt() {
        AppRunner.backend().setVersion(1, "1.0", "", 0);
    }

    /** Home's buy button opens the catalog: "全部" and a tab per category, 20 goods a page, the next page on load-more. */
    @Test
    public void catalogPagesGoodsPerCategory() throws Exception {
        signIn();
        AllOrderListActivity catalog = catalog(home());
        TabLayout tabs = catalog.findViewById(R.id.tablayout);
        assertTrue(AppRunner.runUntil(() -> tabs.getTabCount() >= 3, 10_000));
        assertEquals("全部", tabs.getTabAt(0).getText().toString());
        assertEquals(20, goods(page(catalog, 0)).size());
        int traffic = 1;
        while (!"流量包".equals(tabs.getTabAt(traffic).getText().toString())) traffic++;
        OrderListFragment page = page(catalog, traffic);
        assertEquals(20, goods(page).size());
        page.getBinding().refreshLayout.autoLoadMore();
        assertTrue(AppRunner.runUntil(() -> goods(page).size() == 21, 10_000));
        assertEquals("流量包21", ((GoodsInfo) goods(page).get(20)).getGood_name());
    }

    /** A goods row opens the activation-code dialog; "get code" opens km_url; a shop-issued code gives a server and Home reloads. */
    @Test
    public void exchangeCodeOnGoodsRowGivesServer() throws Exception {
        signIn();
        String code = AppRunner.backend().issueExchangeCode(1);
        HomeActivity home = home();
        AllOrderListActivity catalog = catalog(home);
        goodsRow(page(catalog, 0)).performClick();
        Dialog dialog = AppRunner.shownDialog();
        dialog.findViewById(R.id.btn_get_code).performClick();
        Intent browser = shadowOf(catalog).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(AppRunner.backend().baseUrl() + "km", browser.getDataString());
        ((EditText) dialog.findViewById(R.id.et_activation_code)).setText(" " + code + " ");
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertTrue(AppRunner.runUntil(() -> !dialog.isShowing(), 10_000));
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRunner.runUntil(() -> servers(home).contains(GOODS), 10_000));
    }

    /** A mistake the code checks: confirming an empty code asks for one and keeps the dialog open. */
    @Test
    public void emptyExchangeCodeIsRefused() throws Exception {
        signIn();
        AllOrderListActivity catalog = catalog(home());
        goodsRow(page(catalog, 0)).performClick();
        Dialog dialog = AppRunner.shownDialog();
        ((EditText) dialog.findViewById(R.id.et_activation_code)).setText("   ");
        dialog.findViewById(R.id.btn_confirm).performClick();
        AppRunner.runUntil(() -> false, 500);
        assertEquals("请输入激活码", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
    }

    /** A toolsdemo link resolves to WelcomeActivity, which stores inviter_code and opens repay (1) or renew (2). */
    @Test
    public void deepLinkStoresInviterAndOpensPayScreen() {
        shop();
        String[][] cases = {{"1", RepayActivity.class.getName()}, {"2", RenewRepayActivity.class.getName()}};
        for (String[] c : cases) {
            Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("toolsdemo://pay/back?order_type=" + c[0] + "&inviter_code=INV" + c[0]));
            ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
            assertEquals(WelcomeActivity.class.getName(), target.activityInfo.name);
            Activity welcome = AppRunner.launch(WelcomeActivity.class, link.setClassName(target.activityInfo.packageName, target.activityInfo.name));
            Activity screen = AppRunner.follow(welcome, 5_000);
            assertEquals(c[1], screen.getClass().getName());
            assertEquals("1", screen.getIntent().getStringExtra("deep_link_data"));
            assertTrue(welcome.isFinishing());
            assertEquals("INV" + c[0], ProfileStore.getSubscriptionStore().decodeString("inviter_code"));
        }
    }

    /** A newer version prompts; 立即更新 downloads download_url with its progress and hands the APK to the installer. */
    @Test
    public void updateDownloadsApkForInstaller() throws Exception {
        shop().setVersion(2, "2.0.0", "修复问题", 0);
        Activity welcome = AppRunner.launch(WelcomeActivity.class, null);
        assertTrue(AppRunner.runUntil(() -> AppRunner.shownDialog() != null, 10_000));
        Dialog dialog = AppRunner.shownDialog();
        assertEquals("2.0.0", ((TextView) dialog.findViewById(R.id.tvVersion)).getText().toString());
        dialog.findViewById(R.id.btnUpdate).performClick();
        Intent[] install = new Intent[1];
        assertTrue(AppRunner.runUntil(() -> (install[0] = shadowOf(welcome).getNextStartedActivity()) != null, 10_000));
        assertEquals("100%", ((TextView) dialog.findViewById(R.id.tvProgress)).getText().toString());
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertEquals("content://com.example.tools.fileprovider/update/update.apk", install[0].getDataString());
        try (ZipFile apk = new ZipFile(new File(welcome.getCacheDir(), "update.apk"))) {
            assertNotNull(apk.getEntry("META-INF/version.txt"));
        }
    }

    /** Forced (no cancel, Back ignored): after the installer is left, 立即更新 can be tapped again and starts it again. */
    @Test
    public void forcedUpdateCanBeStartedAgain() {
        shop().setVersion(2, "2.0.0", "修复问题", 1);
        Activity welcome = AppRunner.launch(WelcomeActivity.class, null);
        assertTrue(AppRunner.runUntil(() -> AppRunner.shownDialog() != null, 10_000));
        View update = AppRunner.shownDialog().findViewById(R.id.btnUpdate);
        // The APK cannot be written: the download fails, and 立即更新 can be tapped again.
        File target = new File(welcome.getCacheDir(), "update.apk");
        assertTrue(target.mkdirs());
        update.performClick();
        assertTrue(AppRunner.runUntil(() -> update.isEnabled(), 10_000));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("下载失败"));
        assertTrue(target.delete());
        for (int i = 0; i < 2; i++) {
            assertTrue(update.isEnabled());
            update.performClick();
            assertTrue(AppRunner.runUntil(() -> shadowOf(welcome).getNextStartedActivity() != null, 10_000));
        }
    }

    /** 购买 on a goods row opens RepayActivity with its price cards; pay shows the QR of pay_url, opened in
     *  WebViewActivity; once paid there, polling shows the result and goes back to Home with the server. */
    @Test
    public void payForPackageByQrAndPolling() throws Exception {
        String token = signIn();
        HomeActivity home = home();
        AllOrderListActivity catalog = catalog(home);
        goodsRow(page(catalog, 0)).findViewById(R.id.purchaseButton).performClick();
        ActivityController<RepayActivity> screen = AppRunner.followed(catalog, RepayActivity.class);
        RepayActivity repay = screen.get();
        RecyclerView cards = repay.findViewById(R.id.price_info_rv);
        assertEquals(2, cards.getAdapter().getItemCount());
        row(cards, 1).performClick();
        repay.findViewById(R.id.purchaseButton).performClick();
        assertTrue(AppRunner.runUntil(() -> AppRunner.shownDialog() != null && qr(AppRunner.shownDialog()) != null, 10_000));
        Dialog qrDialog = AppRunner.shownDialog();
        String payUrl = qr(qrDialog);
        assertTrue(payUrl.startsWith(AppRunner.backend().baseUrl() + "pay/"));
        qrDialog.findViewById(R.id.btn_liulanqi).performClick();
        Activity web = AppRunner.follow(repay, 5_000);
        assertTrue(web instanceof WebViewActivity);
        assertEquals("测试", ((TextView) web.findViewById(R.id.titleTextView)).getText().toString());
        assertEquals(payUrl, shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        screen.pause();
        open(payUrl);
        web.findViewById(R.id.backButton).performClick();
        assertTrue(web.isFinishing());
        screen.resume();
        assertTrue(AppRunner.runUntil(() -> AppRunner.shownDialog() != null
                && AppRunner.shownDialog().findViewById(R.id.tvResultTitle) != null, 10_000));
        Dialog result = AppRunner.shownDialog();
        assertEquals("支付成功", ((TextView) result.findViewById(R.id.tvResultTitle)).getText().toString());
        result.findViewById(R.id.btnConfirm).performClick();
        assertTrue(repay.isFinishing() && catalog.isFinishing());
        assertFalse(home.isFinishing());
        assertTrue(AppRunner.runUntil(() -> servers(home).contains(GOODS), 10_000));
        assertTrue(AppRunner.post("api/order/getOrderList", "{}", token).toString().contains("\"pay_amount\":\"49.90\""));
    }

    /** A server's renew button (shown near expiry) opens RenewRepayActivity with its renew plans; pay shows the QR of
     *  pay_url, opened in the browser; once paid, polling shows the result and goes back to Home. */
    @Test
    public void renewServerByPayment() throws Exception {
        String token = signIn();
        long expire = System.currentTimeMillis() / 1000 + 2 * 86_400;
        AppRunner.backend().addServer(phone, GOODS, "香港", BackendServer.makeLink("vless", "127.0.0.1", 10443, "u1", GOODS), expire, 1);
        HomeActivity home = home();
        assertTrue(AppRunner.runUntil(() -> servers(home).contains(GOODS), 10_000));
        home.findViewById(R.id.linear).performClick();
        Dialog list = AppRunner.shownDialog();
        row(list.findViewById(R.id.paidRecyclerView), 0).findViewById(R.id.renew).performClick();
        ActivityController<RenewRepayActivity> screen = AppRunner.followed(home, RenewRepayActivity.class);
        RenewRepayActivity renew = screen.get();
        assertEquals(2, ((RecyclerView) renew.findViewById(R.id.price_info_rv)).getAdapter().getItemCount());
        renew.findViewById(R.id.purchaseButton).performClick();
        assertTrue(AppRunner.runUntil(() -> AppRunner.shownDialog() != null && qr(AppRunner.shownDialog()) != null, 10_000));
        Dialog qrDialog = AppRunner.shownDialog();
        String payUrl = qr(qrDialog);
        qrDialog.findViewById(R.id.btn_liulanqi).performClick();
        Intent browser = shadowOf(renew).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(payUrl, browser.getDataString());
        screen.pause();
        open(payUrl);
        screen.resume();
        assertTrue(AppRunner.runUntil(() -> AppRunner.shownDialog() != null
                && AppRunner.shownDialog().findViewById(R.id.tvResultTitle) != null, 10_000));
        assertFalse(qrDialog.isShowing());
        AppRunner.shownDialog().findViewById(R.id.btnConfirm).performClick();
        assertTrue(renew.isFinishing());
        assertFalse(home.isFinishing());
        assertTrue(AppRunner.post("api/order/getOrderList", "{}", token).toString().contains("\"pay_amount\":\"18.00\""));
    }

    /** Settings' purchase history shows the user's paid orders, 20 a page, the rest on load-more. */
    @Test
    public void purchaseHistoryPagesOrders() throws Exception {
        String token = signIn();
        for (int i = 0; i < 21; i++) {
            AppRunner.post("api/Order/useExchangeCode", "{\"exchange_code\":\"" + AppRunner.backend().issueExchangeCode(1)
                    + "\",\"order_type\":\"1\",\"server_id\":\"" + goodsId + "\"}", token);
        }
        ShoppingActivity history = history(home());
        RecyclerView list = history.findViewById(R.id.recyclerView);
        assertTrue(AppRunner.runUntil(() -> data(list).size() == 20, 10_000));
        ((SmartRefreshLayout) history.findViewById(R.id.refreshLayout)).autoLoadMore();
        assertTrue(AppRunner.runUntil(() -> data(list).size() == 21, 10_000));
        assertTrue(AppRunner.texts(row(list, 0)).contains("¥0.00"));
    }

    /** Empty state: a user who bought nothing is told so. */
    @Test
    public void purchaseHistoryEmptyState() throws Exception {
        signIn();
        ShoppingActivity history = history(home());
        assertTrue(AppRunner.runUntil(() -> "暂无购买记录".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        assertTrue(AppRunner.texts(history.findViewById(R.id.recyclerView)).contains("暂无数据"));
    }

    /** Connected, Home's video button lists the links, 20 a page; a row opens its page in WebViewActivity under its title. */
    @Test
    public void videoLinksOpenInWebView() throws Exception {
        signIn();
        AppRunner.backend().addServer(phone, GOODS, "香港", BackendServer.makeLink("vless", "127.0.0.1", 10443, "u2", GOODS),
                System.currentTimeMillis() / 1000 + 30 * 86_400, 1);
        ShadowVpnService.setPrepareResult(null);   // the user gave VPN consent before
        HomeActivity home = home();
        AbstractMoneyBinding b = home.getBinding();
        assertTrue(AppRunner.runUntil(() -> b.serverLayout.getVisibility() == View.VISIBLE, 10_000));
        b.connectButton.performClick();
        assertTrue(AppRunner.runUntil(() -> b.connectButton.isConnected(), 10_000));
        assertEquals(View.VISIBLE, b.videoButton.getVisibility());
        while (shadowOf(home).getNextStartedActivity() != null) {
            // the permission request of the home screen's start
        }
        b.videoButton.performClick();
        Activity videos = AppRunner.follow(home, 5_000);
        assertTrue(videos instanceof VideoListActivity);
        RecyclerView list = videos.findViewById(R.id.recyclerView);
        assertTrue(AppRunner.runUntil(() -> data(list).size() == 20, 10_000));
        ((SmartRefreshLayout) videos.findViewById(R.id.refreshLayout)).autoLoadMore();
        assertTrue(AppRunner.runUntil(() -> data(list).size() > 20, 10_000));
        HyperlinkItem first = (HyperlinkItem) data(list).get(0);
        row(list, 0).findViewById(R.id.init).performClick();
        Activity web = AppRunner.follow(videos, 5_000);
        assertTrue(web instanceof WebViewActivity);
        assertEquals(first.getTitle(), ((TextView) web.findViewById(R.id.titleTextView)).getText().toString());
        assertEquals(first.getUrl(), shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    /** A new user of the stand-in (its phone kept in `phone`), signed in: its token is stored as the app stores it after login; returns the token. */
    private static String signIn() throws Exception {
        BackendServer b = shop();
        phone = String.format("1391%07d", ++phones + (int) (System.nanoTime() % 100000) * 100);
        String token = AppRunner.signIn(phone, PWD);
        ProfileStore.getSubscriptionStore().encode("km_url", b.baseUrl() + "km");
        return token;
    }

    /** The app's start with a stored token: WelcomeActivity, then HomeActivity. */
    private static HomeActivity home() {
        Activity welcome = AppRunner.launch(WelcomeActivity.class, null);
        Activity home = AppRunner.follow(welcome, 10_000);
        assertTrue(home instanceof HomeActivity);
        return (HomeActivity) home;
    }

    /** Opens a page as the user's browser would (the stand-in marks an order paid when its pay_url is opened). */
    private static void open(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, c.getResponseCode());
        c.getInputStream().close();
    }

    private static AllOrderListActivity catalog(HomeActivity home) {
        home.findViewById(R.id.goShopping).performClick();
        return (AllOrderListActivity) AppRunner.follow(home, 5_000);
    }

    /** Names of the servers in Home's list. */
    private static List<String> servers(HomeActivity home) {
        List<String> names = new ArrayList<>();
        ApiResponse<ServerListData> state = home.getViewModel().getGetServerListState().getValue();
        if (state != null && state.getData() != null) for (Server s : state.getData().getData()) names.add(s.getGood_name());
        return names;
    }

    private static ShoppingActivity history(HomeActivity home) {
        home.findViewById(R.id.user).performClick();
        Activity settings = AppRunner.follow(home, 5_000);
        settings.findViewById(R.id.order_info).performClick();
        return (ShoppingActivity) AppRunner.follow(settings, 5_000);
    }

    /** The text a QR code in the dialog's image carries, read by zxing at the size the app draws it; null while there is no image yet. */
    private static String qr(Dialog dialog) {
        ImageView view = dialog.findViewById(R.id.ivQrCode);
        if (view == null || !(view.getDrawable() instanceof BitmapDrawable)) return null;
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        } catch (Exception e) {
            throw new AssertionError("no readable QR code in the dialog", e);
        }
    }

    /** Selects a catalog tab as the user does and returns its page once its list has loaded. */
    private static OrderListFragment page(AllOrderListActivity catalog, int position) {
        TabLayout tabs = catalog.findViewById(R.id.tablayout);
        assertTrue(AppRunner.runUntil(() -> tabs.getTabCount() > position, 10_000));
        tabs.getTabAt(position).select();
        OrderListFragment[] page = new OrderListFragment[1];
        assertTrue(AppRunner.runUntil(() -> {
            Fragment f = catalog.getSupportFragmentManager().findFragmentByTag("f" + position);
            page[0] = f instanceof OrderListFragment && f.getView() != null ? (OrderListFragment) f : null;
            return page[0] != null && !goods(page[0]).isEmpty();
        }, 10_000));
        return page[0];
    }

    private static List<?> goods(OrderListFragment page) {
        return data(page.getBinding().rvList);
    }

    /** The row of GOODS in a catalog page. */
    private static View goodsRow(OrderListFragment page) {
        int i = 0;
        while (!GOODS.equals(((GoodsInfo) goods(page).get(i)).getGood_name())) i++;
        return row(page.getBinding().rvList, i);
    }

    private static List<?> data(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** The row view of a list position, laid out. */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
