/*
 * Opens screens reached from the launcher's mine and home tabs, each through the clicks a user
 * makes, and checks what they show and which activity and extras they start next. Each test begins
 * logged in as the demo account with MainActivity set up. Some tests first write rows straight
 * into the test server's store. The expected brands, companies and service contacts are read back
 * from that same store, so the tests follow whatever data it holds.
 */
package com.xq.cloudstorage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.xq.cloudstorage.ui.home.BrandActivity;
import com.xq.cloudstorage.ui.home.ClassifyActivity;
import com.xq.cloudstorage.ui.home.CooperativeEnterpriseActivity;
import com.xq.cloudstorage.ui.home.CusServiceActivity;
import com.xq.cloudstorage.ui.mine.AmendPassPayWordActivity;
import com.xq.cloudstorage.ui.mine.ChangePhoneEmailActivity;
import com.xq.cloudstorage.ui.mine.ChooseOrderTypeActivity;
import com.xq.cloudstorage.ui.mine.OrderTabActivity;
import com.xq.cloudstorage.ui.mine.PersianInfoActivity;
import com.xq.cloudstorage.ui.mine.PolicyActivity;
import com.xq.cloudstorage.ui.mine.WaitSendFragment;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The screens the first commit starts but lacked, each opened the way the program reaches it. */
@RunWith(RobolectricTestRunner.class)
public class NewScreensTest extends ServerTestBase {
    /**
     * The launcher built in openTheApp before each test; every helper and click below acts on it.
     */
    private MainActivity main;

    @Before
    public void openTheApp() {
        logInAs("13800000000");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void openMineTab() {
        click(shownText(main, "我的"));
    }

    /**
     * Writes an order row for the demo user straight into the store's orders table. kind decides
     * which order type lists it; every row here has state "1", one item at 10.00, and the serial S
     * plus the kind, so kinds 2 and 3 give S2 and S3.
     */
    private void addOrder(String kind, String name) {
        Map<String, Object> order = new HashMap<>();
        order.put("uid", server.getStore().user("13800000000").id);
        order.put("kind", kind);
        order.put("state", "1");
        order.put("shop_name", name);
        order.put("sn_son", "S" + kind);
        order.put("num", 1);
        order.put("single_price", "10.00");
        order.put("all_price", "10.00");
        order.put("shop_attr", "");
        order.put("picname", "");
        order.put("express_num", "");
        server.getStore().insert("orders", order);
    }

    @Test
    public void groupOrdersOpenOnTheChosenTab() {
        addOrder("2", "拼团的面膜");
        addOrder("3", "心愿的口红");
        openMineTab();
        // The wait-send entry opens a chooser of order types before the tabbed order screen.
        click(main.findViewById(R.id.tv_click_waitSend));
        ChooseOrderTypeActivity choose = openNext(ChooseOrderTypeActivity.class);
        click(choose.findViewById(R.id.tv_order2));
        OrderTabActivity orders = openNext(OrderTabActivity.class);
        ViewPager pager = orders.findViewById(R.id.vp);
        assertEquals(4, pager.getAdapter().getCount());
        // Index 1 being current shows that the chooser's wait-send choice is carried into the
        // tabbed screen, not just its order type.
        assertEquals(1, pager.getCurrentItem());
        assertEquals("待发货", pager.getAdapter().getPageTitle(1));
        assertEquals(WaitSendFragment.class, ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getClass());
        // the wait-send tab of the group orders lists the group order, not the wish order
        shownText(orders, "拼团的面膜");
        // find looks at visible views only and does not wait, so null here means the kind 3 row is
        // not shown on this page.
        assertNull(find(orders.getWindow().getDecorView(), "心愿的口红"));
    }

    @Test
    public void profileShowsTheUserAndLeadsToItsEditors() {
        openMineTab();
        click(main.findViewById(R.id.rl_click_head));
        PersianInfoActivity profile = openNext(PersianInfoActivity.class);
        shownText(profile, "云仓小店");
        // The phone text sits inside a clickable row, and clickableAround climbs the parents up to
        // it.
        click(clickableAround(shownText(profile, "13800000000")));
        // nextStarted takes started intents in order, so each check reads the activity started by
        // the click just before it; both editors get the type extra "1".
        Intent change = nextStarted();
        assertEquals(ChangePhoneEmailActivity.class.getName(), change.getComponent().getClassName());
        assertEquals("1", change.getStringExtra("type"));
        click(profile.findViewById(R.id.rl_click_password));
        Intent password = nextStarted();
        assertEquals(AmendPassPayWordActivity.class.getName(), password.getComponent().getClassName());
        assertEquals("1", password.getStringExtra("type"));
    }

    @Test
    public void policyShowsItsText() {
        openMineTab();
        click(main.findViewById(R.id.rl_click_policy));
        PolicyActivity policy = openNext(PolicyActivity.class);
        shownText(policy, policy.getString(R.string.policy_text));
    }

    @Test
    public void brandsOpenTheirGoods() {
        click(clickableAround(shownText(main, "品牌馆")));
        BrandActivity brands = openNext(BrandActivity.class);
        Object brand = server.getStore().table("brands").get(0);
        // The brand clicked is the first row of the store's brands table, its name found on screen
        // and its row clicked.
        click(clickableAround(shownText(brands, String.valueOf(((java.util.Map<?, ?>) brand).get("name")))));
        Intent goods = nextStarted();
        assertEquals(ClassifyActivity.class.getName(), goods.getComponent().getClassName());
        // If the store holds the id as a double, String.valueOf prints 2.0; removing ".0" gives
        // "2", the form compared with the bid extra.
        assertEquals(String.valueOf(((java.util.Map<?, ?>) brand).get("id")).replace(".0", ""), goods.getStringExtra("bid"));
    }

    @Test
    public void cooperativeCompaniesAreListed() {
        click(clickableAround(shownText(main, "合作企业")));
        CooperativeEnterpriseActivity companies = openNext(CooperativeEnterpriseActivity.class);
        RecyclerView list = companies.findViewById(R.id.reView);
        int expected = server.getStore().table("cooperatives").size();
        // The list fills when the server answers, so its count is waited for until it equals the
        // size of the store's cooperatives table.
        waitFor("the companies", () -> list.getAdapter().getItemCount() == expected);
    }

    @Test
    public void serviceShowsItsContacts() {
        click(clickableAround(shownText(main, "客服中心")));
        CusServiceActivity service = openNext(CusServiceActivity.class);
        shownText(service, String.valueOf(server.getStore().object("service").get("phone")));
    }
}
