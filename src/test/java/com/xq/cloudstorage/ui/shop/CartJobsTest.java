/*
 * Drives the cart, checkout, store-in and wish-order screens end to end against a local server
 * whose store the tests seed and read back. Before each test logIn runs; the test then puts rows
 * in the carts table or opens a goods detail, walks the UI with click and popup helpers, and
 * asserts on toasts, screen text and the orders, stock, payments and balances the server recorded.
 * checkout and fromDetail end in openWithController, which keeps the new screen's controller, and
 * cartTab keeps the launcher, so a test can pause and resume either to make it reread preferences
 * or reload its list.
 */
package com.xq.cloudstorage.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Store.map;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.xq.cloudstorage.MainActivity;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.ServerTestBase;
import com.xq.cloudstorage.ui.ShoppingFragment;
import com.xq.cloudstorage.ui.mine.AmendPassPayWordActivity;
import com.xq.cloudstorage.ui.mine.ClientManageActivity;
import com.xq.cloudstorage.ui.mine.CusInfoActivity;
import com.xq.cloudstorage.ui.mine.InvoiceActivity;
import com.xq.cloudstorage.ui.mine.MyWishActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class CartJobsTest extends ServerTestBase {
    /**
     * Read once per test in logIn, so helpers and asserts share the same store.
     */
    private Store store;
    /**
     * A test that logs in as another account reassigns it, and inCart and orders then use that
     * account; its money and lock_money are read after paying to see what was charged.
     */
    private Store.User user;
    /**
     * Kept so a test can pause and resume the launcher, which makes the cart tab reload after a
     * purchase.
     */
    private ActivityController<MainActivity> launcher;
    /** the cart tab's view, and the last order screen opened, for the tests that come back to them */
    private View cart;
    /**
     * Set by every openWithController call; pausing and resuming it makes that screen reread the
     * invoice pick from shared preferences.
     */
    private ActivityController<? extends Activity> opened;

    @Before
    public void logIn() {
        store = server.getStore();
        // the demo user: a silver member (9.5折), balance 1000, goods money 500, pay password 123456, a default address
        user = logInAs("13800000000");
    }

    private void inCart(int gid, int skuId, int num) {
        // The tests pass sku_id 0 for goods 2 and 8 and a real sku for goods 1 and 3.
        store.insert("carts", map("uid", user.id, "gid", gid, "sku_id", skuId, "num", num, "created_at", Store.now()));
    }

    /** Opens the cart tab of the launcher and returns its view. */
    private View cartTab() {
        // setup takes the launcher through create, start, resume and visible, so the tab bar is
        // laid out and can be clicked.
        launcher = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = launcher.get();
        click(shownText(main, "购物车"));
        // The cart tab is found by its fragment type; if the click attached no ShoppingFragment
        // the test fails with an AssertionError.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ShoppingFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no cart tab");
    }

    /** Ticks every cart row and goes on with one of the checkout buttons. */
    private <T extends Activity> T checkout(int button, Class<T> screen) {
        View main = cart = cartTab();
        // Waits for the list's adapter so select-all acts on loaded rows rather than on an empty
        // list.
        waitFor("the cart rows", () -> ((RecyclerView) main.findViewById(R.id.reView)).getAdapter() != null);
        click(main.findViewById(R.id.lin_click_allSelect));
        click(main.findViewById(button));
        // The button is the cart's buy or store-in button; the class must match the Intent the
        // cart starts, or openWithController fails.
        return openWithController(screen);
    }

    /** Opens goods 2 (single spec, 39.90) and goes on with one of its buttons through the spec popup. */
    private <T extends Activity> T fromDetail(int button, Class<T> screen) {
        // Goods 2 has a single spec, so the spec popup is confirmed without picking one; its price
        // 39.90 underlies most sums below.
        ShopDetailsActivity detail = Robolectric.buildActivity(ShopDetailsActivity.class,
                new Intent().putExtra("id", "2")).setup().get();
        shown(detail, "氨基酸洁面乳 120g");
        click(detail.findViewById(button));
        click(shownPopup().findViewById(R.id.tv_click_sku_sure));
        return openWithController(screen);
    }

    /** Like openNext, keeping the controller so the test can pause and resume the screen. */
    private <T extends Activity> T openWithController(Class<T> type) {
        // A one-slot array lets the lambda hand back the Intent it polled, since a lambda cannot
        // assign a local variable.
        Intent[] started = new Intent[1];
        waitFor("start of " + type.getSimpleName(), () -> (started[0] = nextStarted()) != null);
        // Fails at once if the app started a different screen than expected.
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        // The screen is built from the exact Intent the app started, so it gets the same extras it
        // would in the app.
        ActivityController<T> controller = Robolectric.buildActivity(type, started[0]).setup();
        opened = controller;
        return controller.get();
    }

    /** Submits the order, picks the pay type in the confirm popup and pays; a password type asks for it. */
    private static void pay(Activity screen, String payType, String password) {
        // click_tv_storeIn is the submit button on each order screen here, whether it buys or
        // stores in.
        click(screen.findViewById(R.id.click_tv_storeIn));
        View confirm = shownPopup();
        // The pay type's label is not clickable itself, so the click goes to the clickable view
        // around it.
        click(clickableAround(shown(confirm, payType)));
        click(confirm.findViewById(R.id.tv_pop_click_pay));
        // With null nothing is typed: the WeChat and Alipay types ask for no password, and the
        // forgotten-password test needs the password popup left open.
        if (password != null) {
            ((TextView) shownPopup().findViewById(R.id.mPswEditText)).setText(password);
        }
    }

    /** The cart row showing these goods, waiting for the list. */
    private static View row(View main, String name) {
        // shown waits for the text; the loop then climbs to the item view that is a direct child
        // of the RecyclerView, which holds the row's tick and amount buttons.
        View view = shown(main, name);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private List<Map<String, Object>> orders() {
        // Tests read index 0 as the order just placed.
        return store.rows("orders", user);
    }

    @Test
    public void theCartTicksRowsChangesAmountsAndTotalsThem() {
        // Goods 1 is sku 101 at 59.90 × 2 and goods 2 is 39.90 × 1, so with both rows ticked the
        // total is 119.80 + 39.90 = ¥159.70.
        inCart(1, 101, 2);
        inCart(2, 0, 1);
        View main = cartTab();
        click(row(main, "氨基酸洁面乳 120g").findViewById(R.id.item_shop_select));
        shown(main, "¥39.90");
        click(row(main, "氨基酸洁面乳 120g").findViewById(R.id.item_click_shop_add));
        shown(main, "¥79.80");
        // Two minuses from 2 leave one, not zero: the total goes back to ¥39.90.
        click(row(main, "氨基酸洁面乳 120g").findViewById(R.id.item_click_shop_minus));
        click(row(main, "氨基酸洁面乳 120g").findViewById(R.id.item_click_shop_minus));
        shown(main, "¥39.90");
        click(main.findViewById(R.id.lin_click_allSelect));
        shown(main, "¥159.70");
        // A second select-all unticks every row, so the total falls to ¥0.00.
        click(main.findViewById(R.id.lin_click_allSelect));
        shown(main, "¥0.00");

        // Manage mode swaps the checkout bar lin_right for the delete bar rl_del and relabels the
        // button 取消.
        click(main.findViewById(R.id.tv_manage));
        assertEquals("取消", text(main, R.id.tv_manage));
        assertTrue(main.findViewById(R.id.rl_del).isShown());
        assertFalse(main.findViewById(R.id.lin_right).isShown());
    }

    @Test
    public void theCartDeletesTheTickedRows() {
        inCart(1, 101, 2);
        inCart(2, 0, 1);
        View main = cartTab();
        click(main.findViewById(R.id.tv_manage));
        click(row(main, "玻尿酸补水面膜").findViewById(R.id.item_shop_select));
        click(main.findViewById(R.id.tv_click_del));
        // Waits on the server's table first and then on the list, since the list reloads after the
        // delete reply.
        waitFor("the row to go", () -> store.rows("carts", user).size() == 1);
        waitFor("the list to reload", () -> find(main, "玻尿酸补水面膜") == null);
        row(main, "氨基酸洁面乳 120g");
        // The row left is goods 2's.
        assertEquals(2, (int) Store.num(store.rows("carts", user).get(0).get("gid")));
    }

    @Test
    public void selectAllAfterADeleteTicksTheRowsLeft() {
        inCart(1, 101, 2);
        inCart(2, 0, 1);
        View main = cartTab();
        shown(main, "玻尿酸补水面膜");
        // Select-all and then unticking goods 2 leave only goods 1 ticked for the delete.
        click(main.findViewById(R.id.lin_click_allSelect));
        click(row(main, "氨基酸洁面乳 120g").findViewById(R.id.item_shop_select));
        click(main.findViewById(R.id.tv_manage));
        click(main.findViewById(R.id.tv_click_del));
        waitFor("the list to reload", () -> find(main, "玻尿酸补水面膜") == null);
        // After the reload only goods 2 remains, so select-all must total its 39.90 alone.
        click(main.findViewById(R.id.lin_click_allSelect));
        assertEquals("¥39.90", text(main, R.id.tv_money));
    }

    @Test
    public void anEmptyCartShowsItsEmptyStateAndOrdersNothing() {
        View main = cartTab();
        waitFor("the empty state", () -> main.findViewById(R.id.lin_empty_state).isShown());
        click(main.findViewById(R.id.tv_click_pay));
        waitForToast("请选择商品");
        // Clears the first toast so the second wait is met only by a toast from the store-in
        // button.
        ShadowToast.reset();
        click(main.findViewById(R.id.tv_click_StoreIn));
        waitForToast("请选择商品");
        // Neither button started another screen.
        assertNull(nextStarted());
    }


    /** The wish page (H5) as the stand-in serves it to MyWishActivity's web view, and the app's bridge that it calls. */
    private String wishPage(MyWishActivity wishes) throws Exception {
        // mAgentWeb is read straight from the activity to reach the web view it created.
        WebView web = wishes.mAgentWeb.getWebCreator().getWebView();
        URL url = new URL(shadowOf(web).getLastLoadedUrl());
        // Keeps the path and query of the last loaded page but fetches it over plain http from the
        // local server's port, so the test can read the page outside the web view.
        URL local = new URL("http", "127.0.0.1", server.getPort(), url.getFile());
        try (InputStream in = local.openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static String link(String page, String callback) {
        // Captures the digits of the first call such as messagecallBack03('5'), giving "5"; if
        // none is found, the assert message names the callback.
        Matcher matcher = Pattern.compile(callback + "\\('(\\d+)'\\)").matcher(page);
        assertTrue(callback, matcher.find());
        return matcher.group(1);
    }

    @Test
    public void ordersAWishFromTheWishPage() throws Exception {
        MyWishActivity wishes = Robolectric.buildActivity(MyWishActivity.class).setup().get();
        String page = wishPage(wishes);
        assertTrue(page.contains("高山云雾绿茶 250g"));
        // The page calls the app through the JavaScript interface registered as "android", and the
        // test calls the same methods.
        MyWishActivity.Request bridge = (MyWishActivity.Request) shadowOf(wishes.mAgentWeb.getWebCreator().getWebView())
                .getJavascriptInterface("android");
        // messagecallBack03 opens the wished goods: the started Intent carries id 5.
        bridge.messagecallBack03(link(page, "messagecallBack03"));
        assertEquals("5", nextStarted().getStringExtra("id"));

        // the invoice screen leaves its pick where the order screen reads it on resume
        SPUtils.getInstance().put("invoiceId", "1");
        SPUtils.getInstance().put("invoiceName", "个人");
        // messagecallBack04 opens the wish order screen, which reads the invoice pick set above.
        bridge.messagecallBack04(link(page, "messagecallBack04"));
        WishOrderActivity order = openNext(WishOrderActivity.class);
        shown(order, "张三");
        assertEquals("个人", text(order, R.id.tv_invoice));
        click(order.findViewById(R.id.click_tv_storeIn));
        // Unlike pay, no pay type is chosen in the confirm popup; the password popup then takes
        // 123456.
        click(shownPopup().findViewById(R.id.tv_pop_click_pay));
        ((TextView) shownPopup().findViewById(R.id.mPswEditText)).setText("123456");
        waitForToast("操作成功");
        assertTrue(order.isFinishing());
        // kind "3" marks the wish order; wish 1 records the order id in oid, and the reloaded page
        // then offers messagecallBack05 for wish 1.
        assertEquals("3", orders().get(0).get("kind"));
        assertEquals("1", orders().get(0).get("invoice_id"));
        assertEquals(orders().get(0).get("id"), store.find("wishes", 1).get("oid"));
        assertEquals("1", link(wishPage(wishes), "messagecallBack05"));
    }

    @Test
    public void buysTheCartWithTheBalanceAndThePayPassword() {
        inCart(3, 301, 1);
        inCart(8, 0, 3);
        // Goods 3 (sku 301, one) and goods 8 (three) total ¥148.70; the 9.5折 price 148.70 × 0.95 =
        // 141.265 shows as ¥141.26.
        BuyShopActivity buy = checkout(R.id.tv_click_pay, BuyShopActivity.class);
        shown(buy, "张三");
        assertEquals("¥148.70", text(buy, R.id.tv_storeInMoney));
        shown(buy, "¥141.26");

        pay(buy, "余额支付", "123456");
        waitForToast("购买成功");
        assertTrue(buy.isFinishing());
        // One order row per cart row, each checked in state 1 here for the first.
        assertEquals(2, orders().size());
        assertEquals("1", orders().get(0).get("state"));
        // the balance is charged what the screen shows, and the order rows add up to it
        assertEquals(858.74, user.money, 0.001);
        assertEquals(141.26, Store.num(orders().get(0).get("sale_price")) + Store.num(orders().get(1).get("sale_price")), 0.001);
        assertTrue(store.rows("carts", user).isEmpty());
        // back on the cart tab, the list reloads once
        launcher.pause().resume();
        // Uses the cart view kept by checkout, so the test sees the same tab reload.
        waitFor("the emptied cart", () -> cart.findViewById(R.id.lin_empty_state).isShown());
        assertEquals("0", SPUtils.getInstance().getString("finish_shopping"));
    }

    @Test
    public void aForgottenPayPasswordLeadsToItsReset() {
        StoreIn2Activity storeIn = fromDetail(R.id.tv_click_storeIn, StoreIn2Activity.class);
        pay(storeIn, "余额支付", null);
        click(shownPopup().findViewById(R.id.tv_pop_forgetWord));
        assertEquals("2", openNext(AmendPassPayWordActivity.class).getIntent().getStringExtra("type"));
    }

    @Test
    public void aWishOrderWithAWrongPayPasswordStaysOpen() {
        // Opened with the extras the wish flow passes: shop 1, amount 1, price 49.00.
        WishOrderActivity order = Robolectric.buildActivity(WishOrderActivity.class, new Intent()
                .putExtra("shopId", "1").putExtra("num", "1").putExtra("price", "49.00")).setup().get();
        shown(order, "张三");
        click(order.findViewById(R.id.click_tv_storeIn));
        click(shownPopup().findViewById(R.id.tv_pop_click_pay));
        ((TextView) shownPopup().findViewById(R.id.mPswEditText)).setText("654321");
        waitForToast("支付密码错误");
        // Unlike BuyShopActivity in the next test, which finishes after the same toast, this
        // screen stays open.
        assertFalse(order.isFinishing());
        assertTrue(orders().isEmpty());
    }

    @Test
    public void aWrongPayPasswordBuysNothing() {
        inCart(2, 0, 1);
        BuyShopActivity buy = checkout(R.id.tv_click_pay, BuyShopActivity.class);
        shown(buy, "张三");
        pay(buy, "余额支付", "654321");
        waitForToast("支付密码错误");
        assertTrue(buy.isFinishing());
        assertTrue(orders().isEmpty());
        // The balance stays at 1000 and the cart row is kept.
        assertEquals(1000, user.money, 0.001);
        assertEquals(1, store.rows("carts", user).size());
    }

    @Test
    public void anOrderWithoutAnAddressAsksForOne() {
        // This account has no default address, so the buy screen shows its address prompt and
        // submitting stops at a toast.
        user = logInAs("13900000000");
        inCart(2, 0, 1);
        BuyShopActivity buy = checkout(R.id.tv_click_pay, BuyShopActivity.class);
        shown(buy, "¥39.90");
        waitFor("the address prompt", () -> buy.findViewById(R.id.tv_local_showAddress).isShown());
        click(buy.findViewById(R.id.click_tv_storeIn));
        waitForToast("请选择收货地址");
        // No popup window was opened, so the confirm popup never showed.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void buysOneGoodsToACustomersAddressWithAnInvoice() {
        BuyShop2Activity buy = fromDetail(R.id.tv_click_buy, BuyShop2Activity.class);
        shown(buy, "张三");
        // The popup button tv_photograph leads to the customer list; picking a customer and then
        // an address row finishes both screens.
        click(buy.findViewById(R.id.click_rl_chooseLocal));
        click(shownPopup().findViewById(R.id.tv_photograph));
        ClientManageActivity clients = openNext(ClientManageActivity.class);
        click(clickableAround(shown(clients, "李四")));
        CusInfoActivity info = openNext(CusInfoActivity.class);
        // the customer's address row, the buy screen and the order show the whole line, region and street
        click(clickableAround(shown(info, "上海市浦东新区世纪大道100号")));
        assertTrue(info.isFinishing());
        assertTrue(clients.isFinishing());
        click(buy.findViewById(R.id.click_rl_choose_invoice));
        InvoiceActivity invoices = openNext(InvoiceActivity.class);
        click(clickableAround(shown(invoices, "张三")));
        click(invoices.findViewById(R.id.tv_invoice_sub));
        // Resuming the buy screen makes it read the picked address and invoice.
        opened.pause().resume();
        assertEquals("李四", text(buy, R.id.tv_local_name));
        assertEquals("上海市浦东新区世纪大道100号", text(buy, R.id.tv_local_address));
        assertEquals("张三", text(buy, R.id.tv_invoice));

        pay(buy, "云储货款支付", "123456");
        waitForToast("购买成功");
        Map<String, Object> order = orders().get(0);
        assertEquals("李四", order.get("name"));
        assertEquals("上海市浦东新区世纪大道100号", order.get("address"));
        assertEquals("1", order.get("invoice_id"));
        // Goods money 500 less 39.90 × 0.95 = 37.905, charged as 37.90, leaves 462.10.
        assertEquals(462.1, user.lock_money, 0.001);
    }

    @Test
    public void storesTheCartInWithTheGoodsMoney() {
        inCart(1, 101, 2);
        StoreInActivity storeIn = checkout(R.id.tv_click_StoreIn, StoreInActivity.class);
        // Sku 101 at 59.90 × 2; store-in charges the full ¥119.80 with no discount, so 500 −
        // 119.80 = 380.20.
        assertEquals("¥119.80", text(storeIn, R.id.tv_storeInMoney));
        pay(storeIn, "云储货款支付", "123456");
        waitForToast("入库成功");
        assertTrue(storeIn.isFinishing());
        Map<String, Object> stock = store.rows("stock", user).get(0);
        assertEquals(101, (int) Store.num(stock.get("sku_id")));
        assertEquals(2, (int) Store.num(stock.get("num")));
        assertEquals(380.2, user.lock_money, 0.001);
        assertTrue(store.rows("carts", user).isEmpty());
    }

    @Test
    public void storesOneGoodsInFromItsDetail() {
        StoreIn2Activity storeIn = fromDetail(R.id.tv_click_storeIn, StoreIn2Activity.class);
        assertEquals("¥39.90", text(storeIn, R.id.tv_storeInMoney));
        pay(storeIn, "余额支付", "123456");
        waitForToast("入库成功");
        assertTrue(storeIn.isFinishing());
        assertEquals(1, (int) Store.num(store.rows("stock", user).get(0).get("num")));
        // One goods 2 stored in from the balance at full price: 1000 − 39.90 = 960.10.
        assertEquals(960.1, user.money, 0.001);
    }

    @Test
    public void storesSeveralOfOneGoodsAtTheirExactTotal() {
        ShopDetailsActivity detail = Robolectric.buildActivity(ShopDetailsActivity.class,
                new Intent().putExtra("id", "2")).setup().get();
        shown(detail, "氨基酸洁面乳 120g");
        click(detail.findViewById(R.id.tv_click_storeIn));
        View sku = shownPopup();
        // Two adds raise the amount from 1 to 3.
        click(sku.findViewById(R.id.item_sku_add));
        click(sku.findViewById(R.id.item_sku_add));
        click(sku.findViewById(R.id.tv_click_sku_sure));
        // 39.90 × 3 as doubles is 119.6999…, which the floor to the fen showed as ¥119.69
        assertEquals("¥119.70", text(openWithController(StoreIn2Activity.class), R.id.tv_storeInMoney));
    }

    @Test
    public void weChatPayLeavesTheOrderUnpaid() {
        SPUtils.getInstance().put("invoiceId", "1");
        SPUtils.getInstance().put("invoiceName", "个人");
        inCart(2, 0, 1);
        BuyShopActivity buy = checkout(R.id.tv_click_pay, BuyShopActivity.class);
        shown(buy, "张三");
        pay(buy, "微信支付", null);
        // the order's reply sends the payment, and the screen stays open after the payment's reply
        waitForReplies();
        // The amount 37.90 is goods 2 at the member price, and invoice 1 comes from the
        // preferences set above.
        Map<String, Object> payment = store.rows("payments", user).get(0);
        assertEquals("unpaid", payment.get("state"));
        assertEquals("37.90", payment.get("amount"));
        assertEquals("1", payment.get("invoice"));
        assertFalse(buy.isFinishing());
        // the order was sent with its invoice, so the screen no longer shows one chosen
        waitFor("the invoice to be reset", () -> "0".equals(SPUtils.getInstance().getString("invoiceId")));
        opened.pause().resume();
        assertEquals("未选择", text(buy, R.id.tv_invoice));
        // The unpaid payment leaves no order row, and the cart row is kept.
        assertTrue(orders().isEmpty());
        assertEquals(1, store.rows("carts", user).size());
    }

    @Test
    public void aPayTypeThatIsNotOpenIsNotOffered() {
        // Closing pay type 4 with state "2" removes 支付宝支付 from the popup while WeChat stays
        // offered.
        store.find("pay_types", 4).put("state", "2");
        inCart(2, 0, 1);
        StoreInActivity storeIn = checkout(R.id.tv_click_StoreIn, StoreInActivity.class);
        click(storeIn.findViewById(R.id.click_tv_storeIn));
        shown(shownPopup(), "微信支付");
        assertNull(find(shownPopup(), "支付宝支付"));
    }

    @Test
    public void alipayEndsUnpaid() {
        inCart(2, 0, 1);
        StoreInActivity storeIn = checkout(R.id.tv_click_StoreIn, StoreInActivity.class);
        pay(storeIn, "支付宝支付", null);
        // Alipay ends in a failure toast; the screen stays open, the payment remains unpaid and
        // nothing is stocked.
        waitForToast("支付失败");
        assertFalse(storeIn.isFinishing());
        assertEquals("unpaid", store.rows("payments", user).get(0).get("state"));
        assertTrue(store.rows("stock", user).isEmpty());
    }
}
