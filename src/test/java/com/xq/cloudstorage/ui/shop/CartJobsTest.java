package com.xq.cloudstorage.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Store.map;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.xq.cloudstorage.MainActivity;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.ServerTestBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class CartJobsTest extends ServerTestBase {
    private Store store;
    private Store.User user;

    @Before
    public void logIn() {
        store = server.getStore();
        // the demo user: a silver member (9.5折), balance 1000, goods money 500, pay password 123456, a default address
        user = logInAs("13800000000");
    }

    private void inCart(int gid, int skuId, int num) {
        store.insert("carts", map("uid", user.id, "gid", gid, "sku_id", skuId, "num", num, "created_at", Store.now()));
    }

    private MainActivity cartTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(shownText(main, "购物车"));
        return main;
    }

    /** Ticks every cart row and goes on with one of the checkout buttons. */
    private <T extends Activity> T checkout(int button, Class<T> screen) {
        MainActivity main = cartTab();
        waitFor("the cart rows", () -> ((RecyclerView) main.findViewById(R.id.reView)).getAdapter() != null);
        click(main.findViewById(R.id.lin_click_allSelect));
        click(main.findViewById(button));
        return openNext(screen);
    }

    private static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Submits the order, picks the pay type in the confirm popup and pays; a password type asks for it. */
    private static void pay(Activity screen, String payType, String password) {
        click(screen.findViewById(R.id.click_tv_storeIn));
        View confirm = popup();
        click(clickableAround(shown(confirm, payType)));
        click(confirm.findViewById(R.id.tv_pop_click_pay));
        if (password != null) {
            ((TextView) popup().findViewById(R.id.mPswEditText)).setText(password);
        }
    }

    /** The view showing this text, letting frames pass so that lists and popups lay their rows out. */
    private static View shown(View root, String text) {
        View[] found = new View[1];
        waitFor("a view showing " + text, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return (found[0] = find(root, text)) != null;
        });
        return found[0];
    }

    private static View shown(Activity activity, String text) {
        return shown(activity.getWindow().getDecorView(), text);
    }

    private List<Map<String, Object>> orders() {
        return store.rows("orders", user);
    }

    @Test
    public void buysTheCartWithTheBalanceAndThePayPassword() {
        inCart(1, 101, 2);
        BuyShopActivity buy = checkout(R.id.tv_click_pay, BuyShopActivity.class);
        shown(buy, "张三");
        assertEquals("¥119.80", text(buy, R.id.tv_storeInMoney));
        shown(buy, "¥113.80");

        pay(buy, "余额支付", "123456");
        waitForToast("购买成功");
        assertTrue(buy.isFinishing());
        assertEquals(1, orders().size());
        assertEquals("1", orders().get(0).get("state"));
        assertEquals(886.19, user.money, 0.001);
        assertTrue(store.rows("carts", user).isEmpty());
    }

    @Test
    public void weChatPayLeavesTheOrderUnpaid() {
        inCart(2, 0, 1);
        BuyShopActivity buy = checkout(R.id.tv_click_pay, BuyShopActivity.class);
        shown(buy, "张三");
        pay(buy, "微信支付", null);
        waitFor("the payment", () -> !store.rows("payments", user).isEmpty());
        Map<String, Object> payment = store.rows("payments", user).get(0);
        assertEquals("unpaid", payment.get("state"));
        assertEquals("37.90", payment.get("amount"));
        assertFalse(buy.isFinishing());
        assertTrue(orders().isEmpty());
        assertEquals(1, store.rows("carts", user).size());
    }

    @Test
    public void alipayEndsUnpaid() {
        inCart(2, 0, 1);
        StoreInActivity storeIn = checkout(R.id.tv_click_StoreIn, StoreInActivity.class);
        pay(storeIn, "支付宝支付", null);
        waitForToast("支付失败");
        assertFalse(storeIn.isFinishing());
        assertEquals("unpaid", store.rows("payments", user).get(0).get("state"));
        assertTrue(store.rows("stock", user).isEmpty());
    }
}
