/*
 * Exercises the order and cloud-warehouse screens with Robolectric against the server kept by the
 * base class, checking both what the screens show and the rows in the server's store. Before each
 * test a user logs in. Helpers then create orders by posting the same form requests the app sends,
 * and ShopApi.ship moves an order on so its receipt can be confirmed. Screens are reached as a
 * user would reach them: from the main activity's tab, through each activity it starts. Rows are
 * found by a text they show, and the button in that same row is clicked. Store rows read early are
 * checked again after actions, so the assertions see the server's later updates to those same
 * rows.
 */
package com.xq.cloudstorage.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.xq.cloudstorage.MainActivity;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.ServerTestBase;
import com.xq.cloudstorage.api.Callback;
import com.xq.cloudstorage.api.Contents;
import com.xq.cloudstorage.ui.shop.ShopDetailsActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.ShopApi;
import standin.Store;

/** Orders by category and state, their details and logistics, the cloud warehouse and its orders. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest extends ServerTestBase {
    /**
     * Set anew before each test; newestOrder and the stock and store-in lookups read only this
     * user's rows.
     */
    private Store.User user;

    @Before
    public void logIn() {
        user = logInAs("13800000000");
    }

    /** Posts to the stand-in server as the app does for the logged-in user (the screens of other jobs). */
    private static void post(String path, String... params) {
        // Params come as name, value pairs in turn, so an odd count reads past the end of the
        // array.
        PostFormBuilder post = OkHttpUtils.post().url("http://api.shop.example" + path);
        for (int i = 0; i < params.length; i += 2) {
            post.addParams(params[i], params[i + 1]);
        }
        // The one-slot array lets the anonymous callback hand its result out. Both a reply and an
        // error fill it, so the wait below ends either way, and the request has finished before
        // the caller reads the store.
        String[] reply = new String[1];
        post.build().execute(new Callback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                reply[0] = e.toString();
            }

            @Override
            public void onResponse(String response, int id) {
                reply[0] = response;
            }
        });
        waitFor(path, () -> reply[0] != null);
    }

    private static final String CONTACT_NAME = "李四";

    /**
     * Builds a one-item JSON products array; gid and skuId go in unquoted, so they must be numeric
     * text. For ("1", "101", 2) it yields [{"num":2,"sku_id":101,"product_id":1}].
     */
    private static String products(String gid, String skuId, int num) {
        return "[{\"num\":" + num + ",\"sku_id\":" + skuId + ",\"product_id\":" + gid + "}]";
    }

    private Map<String, Object> buy(String gid, String skuId, int num) {
        // Buys at once, paying with pay type 1 and the user's pay password; the resulting order is
        // the last row of the user's orders.
        post("/api/cart/cart_buy", "name", CONTACT_NAME, "phone", "13700000000", "address", "北京市朝阳区一号", "paytype", "1",
                "paypass", "123456", "in_out", "1", "products", products(gid, skuId, num));
        return newestOrder();
    }

    private Map<String, Object> takeGiftSet() {
        // Takes gift combination 1; tests find the resulting order by the gift set's name shown in
        // its row.
        post("/api/greet/get_greet", "combination_id", "1", "name", CONTACT_NAME, "phone", "13700000000", "address", "北京市朝阳区一号",
                "pay_type", "1", "paypass", "123456", "exp", "");
        return newestOrder();
    }

    private Map<String, Object> newestOrder() {
        List<Map<String, Object>> orders = server.getStore().rows("orders", user);
        // The last row is taken as the newest, so this needs at least one order; an empty list
        // throws.
        return orders.get(orders.size() - 1);
    }

    /**
     * Each call builds a fresh main activity. entry picks the state tab the list opens on (the
     * wait-receive entry lands on index 2), and category picks which kind of order is listed.
     */
    private OrderTabActivity openOrders(int entry, int category) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(shownText(main, "我的"));
        click(main.findViewById(entry));
        click(openNext(ChooseOrderTypeActivity.class).findViewById(category));
        return openNext(OrderTabActivity.class);
    }

    /** The view of the tab shown now (the pager keeps its neighbours too). */
    private static View page(OrderTabActivity orders) {
        ViewPager pager = orders.findViewById(R.id.vp);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    /**
     * Climbs from the text to the nearest ancestor that holds the button, so the button returned
     * is the one in that text's own row rather than the first one on the page. If no ancestor
     * holds it, the climb leaves the view tree and fails with an exception.
     */
    private static View button(View page, String rowText, int button) {
        View row = shownText(page, rowText);
        while (row.findViewById(button) == null) {
            row = (View) row.getParent();
        }
        return row.findViewById(button);
    }

    /**
     * Tests wait for the server's reply right after this, with no further click, so filling the
     * field is what sends the password.
     */
    private static void typePayPassword(String password) {
        ((TextView) shownPopup().findViewById(R.id.mPswEditText)).setText(password);
    }

    @Test
    public void ordersShowByCategoryAndState() {
        // Two pieces at 59.90 each give the 119.80 total checked below. The gift set is ordered
        // too, so the test can show that the first category leaves it out.
        Map<String, Object> order = buy("1", "101", 2);
        takeGiftSet();
        OrderTabActivity orders = openOrders(R.id.tv_click_allOrder, R.id.tv_order1);
        View all = page(orders);
        shownText(all, "玻尿酸补水面膜");
        shownText(all, "待发货");
        assertEquals("合计:￥119.80", ((TextView) button(all, order.get("sn_son").toString(), R.id.item_tv_orderSurePay)).getText().toString());
        assertNull(find(all, "银卡开店礼包A"));

        ((ViewPager) orders.findViewById(R.id.vp)).setCurrentItem(2);
        // The pager now shows index 2, the tab the wait-receive entry opens on; nothing has been
        // shipped, so it shows its empty state.
        View waitReceive = page(orders);
        waitFor("the empty state", () -> waitReceive.findViewById(R.id.lin_emptyState).getVisibility() == View.VISIBLE);
    }

    @Test
    public void confirmsReceiptWithThePayPassword() {
        Map<String, Object> order = buy("1", "101", 1);
        // After shipping, the order's state reads "2", and the receipt button is in its row.
        ShopApi.ship(order);
        View all = page(openOrders(R.id.tv_click_allOrder, R.id.tv_order1));
        click(button(all, "待收货", R.id.item_tv_orderSureReceive));
        // A wrong pay password is refused with a toast and leaves the state at "2"; the right one
        // then moves it to "3", and the row's state text changes.
        typePayPassword("654321");
        waitForToast("支付密码错误");
        assertEquals("2", order.get("state"));

        click(button(all, "待收货", R.id.item_tv_orderSureReceive));
        typePayPassword("123456");
        waitForToast("操作成功");
        assertEquals("3", order.get("state"));
        shownText(all, "已完成");
    }

    @Test
    public void wishOrdersConfirmTheirReceipt() {
        // Creates a wish order for wish 1 with an empty pay type; the third category lists it.
        post("/api/wish/create_wish", "wid", "1", "linkname", CONTACT_NAME, "linktel", "13700000000", "detail", "北京市朝阳区一号",
                "paypass", "123456", "paytype", "");
        Map<String, Object> order = newestOrder();
        ShopApi.ship(order);
        View all = page(openOrders(R.id.tv_click_allOrder, R.id.tv_order3));
        click(button(all, "高山云雾绿茶 250g", R.id.item_tv_orderSureReceive));
        typePayPassword("654321");
        waitForToast("支付密码错误");
        assertEquals("2", order.get("state"));

        click(button(all, "高山云雾绿茶 250g", R.id.item_tv_orderSureReceive));
        typePayPassword("123456");
        waitForToast("操作成功");
        assertEquals("3", order.get("state"));
        shownText(all, "已完成");
    }

    @Test
    public void waitReceiveTabConfirmsAGroupPrize() {
        // Joining group 2 with five sites creates a prize order of kind "2", which the second
        // category lists.
        post("/api/group/is_buy", "gid", "2", "sites", "1,2,3,4,5", "linkman", CONTACT_NAME, "linktel", "13700000000",
                "address", "北京市朝阳区一号", "paytype", "1", "paypass", "123456");
        Map<String, Object> prize = newestOrder();
        assertEquals("2", prize.get("kind"));
        ShopApi.ship(prize);
        OrderTabActivity orders = openOrders(R.id.tv_click_waitReceive, R.id.tv_order2);
        // The wait-receive entry must open the pager on index 2 without any swipe.
        assertEquals(2, ((ViewPager) orders.findViewById(R.id.vp)).getCurrentItem());
        View waitReceive = page(orders);
        click(button(waitReceive, "高山云雾绿茶 250g", R.id.item_tv_orderSureReceive));
        typePayPassword("123456");
        waitForToast("操作成功");
        assertEquals("3", prize.get("state"));
        // Once confirmed, the prize leaves this tab, which is then empty.
        waitFor("the empty state", () -> waitReceive.findViewById(R.id.lin_emptyState).getVisibility() == View.VISIBLE);
    }

    @Test
    public void stateTabsKeepTheirCategoryWhenTheScreenIsRecreated() {
        Map<String, Object> order = buy("1", "101", 1);
        ShopApi.ship(order);
        // Starts the tab screen straight from an intent carrying tag 2 and type "1", skipping the
        // screen that chooses the category.
        ActivityController<OrderTabActivity> controller = Robolectric.buildActivity(OrderTabActivity.class,
                new Intent().putExtra("tag", 2).putExtra("type", "1")).setup();
        // the pager's restored tabs are made anew by the system, with no arguments but their saved ones
        controller.recreate();
        // The shipped order is still listed after recreation only if the restored tab still knows
        // its category and state.
        shownText(controller.get(), "订单编号：" + order.get("sn_son"));
    }

    @Test
    public void finishedOrdersAreDeleted() {
        Map<String, Object> order = takeGiftSet();
        ShopApi.ship(order);
        // Confirms receipt through the request itself, so the order is finished before the list
        // opens.
        post("/api/order/affirm_order", "type", "1", "order_id", order.get("id").toString(), "paypass", "123456");
        OrderTabActivity orders = openOrders(R.id.tv_click_allOrder, R.id.tv_order4);
        ((ViewPager) orders.findViewById(R.id.vp)).setCurrentItem(3);
        // The pager now shows index 3, where the finished gift order is listed.
        View finished = page(orders);
        click(button(finished, "银卡开店礼包A", R.id.item_tv_orderDel));
        waitForToast("删除成功");
        // Deleting removes the row from the store, not only from the list.
        assertNull(server.getStore().find("orders", order.get("id")));
        waitFor("the empty state", () -> finished.findViewById(R.id.lin_emptyState).getVisibility() == View.VISIBLE);
    }

    @Test
    public void detailShowsTheOrderAndConfirmsAGiftsReceipt() {
        Map<String, Object> order = takeGiftSet();
        ShopApi.ship(order);
        // The gift order's details are opened from its row in the fourth category.
        click(button(page(openOrders(R.id.tv_click_allOrder, R.id.tv_order4)), "银卡开店礼包A", R.id.rl_click_orderDetails));
        OrderDetailsActivity detail = openNext(OrderDetailsActivity.class);
        shownText(detail, "订单编号:" + order.get("sn_son"));
        assertEquals("待收货", text(detail, R.id.orderDetailState));
        assertEquals(CONTACT_NAME, text(detail, R.id.orderDetailName));
        assertEquals("北京市朝阳区一号", text(detail, R.id.orderDetailAddress));
        assertEquals("支付金额:￥365.00", text(detail, R.id.orderDetailMoney));

        click(detail.findViewById(R.id.item_tv_orderSureReceive));
        typePayPassword("654321");
        waitForToast("支付密码错误");
        assertEquals("2", order.get("state"));
        // After a wrong password the password popup stays up, so the right password is typed again
        // without clicking the button.
        typePayPassword("123456");
        waitForToast("操作成功");
        assertEquals("3", order.get("state"));
        // A confirmed receipt closes the detail screen.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void logisticsTracksTheShipmentAndCopiesItsNumber() {
        Map<String, Object> order = buy("1", "101", 1);
        ShopApi.ship(order);
        click(button(page(openOrders(R.id.tv_click_allOrder, R.id.tv_order1)), "待收货", R.id.item_tv_orderLogistics));
        LogisticsActivity logistics = openNext(LogisticsActivity.class);
        // The tracking loads after the screen opens, so the test waits for the number before
        // reading the other fields.
        waitFor("the tracking", () -> text(logistics, R.id.tv_num).equals(order.get("express_num")));
        assertEquals("运输中", text(logistics, R.id.tv_logistics_stateAtTime));
        assertEquals("北京市朝阳区一号", text(logistics, R.id.tv_logistics_address));
        // The text of the first tracking entry must be on screen.
        shownText(logistics, ((List<Map<String, Object>>) order.get("express")).get(0).get("context").toString());
        click(logistics.findViewById(R.id.img_click_copy));
        // Copying puts the express number on the clipboard and shows a toast.
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) logistics.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(order.get("express_num"), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void stateTabsTrackAnyCategoryByTheOrderId() {
        // The gift order is not shipped, yet its row in the wait-send tab still opens logistics,
        // looked up by the order id whatever the order's category.
        Map<String, Object> order = takeGiftSet();
        OrderTabActivity orders = openOrders(R.id.tv_click_waitSend, R.id.tv_order4);
        click(button(page(orders), "银卡开店礼包A", R.id.item_tv_orderLogistics));
        LogisticsActivity logistics = openNext(LogisticsActivity.class);
        waitFor("the tracking", () -> text(logistics, R.id.tv_num).equals(order.get("express_num")));
        // An unshipped order shows the same state text the order list gives a freshly bought
        // order.
        assertEquals("待发货", text(logistics, R.id.tv_logistics_stateAtTime));
    }

    /** Stores five 10片装 masks (59.90 each) into the warehouse and ships one out, as the store-in screen and this screen do. */
    private Map<String, Object> stockAndSellOne() {
        // After these two posts, the user's first stock row holds num 4 and sale_num 1; the
        // warehouse tests count from these.
        post("/api/cart/add_store", "paytype", "1", "paypass", "123456", "in_out", "1", "products", products("1", "101", 5));
        post("/api/store/create_order", "name", CONTACT_NAME, "phone", "13700000000", "address", "北京市朝阳区一号", "paypass", "123456",
                "invoice_id", "0", "type", "1", "products", products("1", "101", 1));
        return server.getStore().rows("stock", user).get(0);
    }

    private WareHouseActivity openWarehouse() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(shownText(main, "我的"));
        click(main.findViewById(R.id.rl_click_wareHouse));
        return openNext(WareHouseActivity.class);
    }

    @Test
    public void warehouseShowsItsTotalsStockAndSales() {
        stockAndSellOne();
        WareHouseActivity house = openWarehouse();
        // The totals load from the server, so the test waits for the first of them. tv_1 is the
        // remaining count, 5 - 1 = 4; tv_2 is its value, 4 × 59.90 = 239.60; tv_3 is the one piece
        // sold.
        waitFor("the totals", () -> text(house, R.id.tv_1).equals("4"));
        assertEquals("239.60", text(house, R.id.tv_2));
        assertEquals("1", text(house, R.id.tv_3));
        // sold at the sku's price it was stored at: no profit (the goods' retail price is not the sku's)
        assertEquals("0.00", text(house, R.id.tv_4));
        shownText(house, "剩余库存4件");
        // The button found from the sold count starts the goods details with goods id 1.
        click(button(house.getWindow().getDecorView(), "已售1件", R.id.item_tv_store_click_StoreIn));
        Intent goods = nextStarted();
        assertEquals(ShopDetailsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("1", goods.getStringExtra("id"));

        // The title's right button goes back to the main screen and sets Contents.MainState to
        // "1".
        click(house.findViewById(R.id.title_right));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("1", Contents.MainState);
    }

    @Test
    public void warehouseNeedsAMembership() {
        // This number's user has no warehouse, so the screen shows a toast and hides its right
        // title button.
        logInAs("13900000000");
        WareHouseActivity house = Robolectric.buildActivity(WareHouseActivity.class).setup().get();
        waitForToast("请先开通云仓库");
        assertEquals(View.GONE, house.findViewById(R.id.title_right).getVisibility());
    }

    @Test
    public void shipsGoodsOutWithAnAddressAndAnInvoice() {
        Map<String, Object> stock = stockAndSellOne();
        // Robolectric records the started intent without running it, so the intent is reused below
        // to build the shipping screen with the extras the warehouse passed.
        click(button(openWarehouse().getWindow().getDecorView(), "剩余库存4件", R.id.item_tv_store_click_StoreIn));
        Intent started = nextStarted();
        ActivityController<WareHouseOrderActivity> controller = Robolectric.buildActivity(WareHouseOrderActivity.class, started).setup();
        WareHouseOrderActivity order = controller.get();
        // The default address arrives from the server after setup.
        waitFor("the default address", () -> text(order, R.id.tv_local_name).equals("张三"));
        click(order.findViewById(R.id.item_click_shop_add));
        // One add takes the count from 1 to 2, so the total is 2 × 59.90 = 119.80.
        assertEquals("¥119.80", text(order, R.id.item_tv_storeIn_money));

        click(order.findViewById(R.id.click_rl_choose_invoice));
        InvoiceActivity invoices = openNext(InvoiceActivity.class);
        click(clickableAround(shownText(invoices, "张三")));
        click(invoices.findViewById(R.id.tv_invoice_sub));
        // Pausing and resuming lets the shipping screen pick up the chosen invoice, as it does on
        // return from the invoice screen.
        controller.pause().resume();
        assertEquals("张三", text(order, R.id.tv_invoice));

        click(order.findViewById(R.id.click_tv_storeIn));
        typePayPassword("123456");
        waitForToast("操作成功");
        assertTrue(order.isFinishing());
        // Shipping two pieces moves them from stock to sales: num 4 - 2 = 2 and sale_num 1 + 2 =
        // 3. The new order carries that count, the chosen invoice and the state "1".
        assertEquals(2, ((Number) stock.get("num")).intValue());
        assertEquals(3, ((Number) stock.get("sale_num")).intValue());
        Map<String, Object> shipped = newestOrder();
        assertEquals(2, shipped.get("num"));
        assertEquals("1", shipped.get("invoice_id"));
        assertEquals("张三", shipped.get("name"));
        assertEquals("1", shipped.get("state"));
    }

    @Test
    public void theShippingTotalIsExactToTheCent() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WareHouseOrderActivity.class).putExtra("shopId", "1")
                .putExtra("skuId", "101").putExtra("price", "0.29");
        WareHouseOrderActivity order = Robolectric.buildActivity(WareHouseOrderActivity.class, intent).setup().get();
        click(order.findViewById(R.id.item_click_shop_add));
        click(order.findViewById(R.id.item_click_shop_add));
        // Two adds make three pieces, and 3 × 0.29 = 0.87. In double arithmetic that product falls
        // just below 0.87, so the total must be rounded to the cent, not cut.
        assertEquals("¥0.87", text(order, R.id.item_tv_storeIn_money));
    }

    @Test
    public void shippingNeedsAnAddressAndThePayPassword() {
        Map<String, Object> stock = stockAndSellOne();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WareHouseOrderActivity.class).putExtra("shopId", "1")
                .putExtra("skuId", "101").putExtra("title", "玻尿酸补水面膜").putExtra("attr", "10片装").putExtra("price", "59.90");
        WareHouseOrderActivity order = Robolectric.buildActivity(WareHouseOrderActivity.class, intent).setup().get();
        waitFor("the default address", () -> text(order, R.id.tv_local_name).equals("张三"));
        click(order.findViewById(R.id.click_tv_storeIn));
        typePayPassword("654321");
        waitForToast("支付密码错误");
        // A wrong password ships nothing, so stock stays at 4.
        assertEquals(4, ((Number) stock.get("num")).intValue());

        // With no address stored, the screen shows its no-address prompt once the address reply
        // arrives.
        server.getStore().table("addresses").clear();
        WareHouseOrderActivity noAddress = Robolectric.buildActivity(WareHouseOrderActivity.class, intent).setup().get();
        waitFor("the address reply", () -> noAddress.findViewById(R.id.tv_local_showAddress).getVisibility() == View.VISIBLE);
        int requests = server.getRequestCount();
        click(noAddress.findViewById(R.id.click_tv_storeIn));
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        // The unchanged request count shows that the submit is refused on the device, before any
        // request is sent.
        assertEquals(requests, server.getRequestCount());
    }

    @Test
    public void cloudOrdersListStoreInsAndShipmentsAndCopyTheirNumbers() {
        stockAndSellOne();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(shownText(main, "我的"));
        click(main.findViewById(R.id.tv_click_cloudOrder));
        CloudHouseOrderActivity cloud = openNext(CloudHouseOrderActivity.class);
        // The store-in made by stockAndSellOne is the user's only one.
        Object storeIn = server.getStore().rows("store_in", user).get(0).get("sn");
        // The store-in row lists the five pieces stored.
        shownText(cloud, "入库5件商品");
        click(button(cloud.getWindow().getDecorView(), "编号:" + storeIn, R.id.img_order_copy));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) cloud.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(storeIn, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The second tab lists shipments: the shipped order's number shows, and the store-in's
        // number no longer does.
        click(cloud.findViewById(R.id.tv_click2));
        shownText(cloud, "编号:" + newestOrder().get("sn_son"));
        assertNull(find(cloud.getWindow().getDecorView(), "编号:" + storeIn));
    }
}
