/*
 * Runs the group-buy and gift-set screens end to end under Robolectric against the test server's
 * store. The flows cover listing running and drawn groups, picking seats and paying from the
 * balance, and drawing a filled group. They also cover starting or joining a group from a goods
 * page, a won order through shipping and receipt, claiming gift sets, and the refusals and
 * redirects for a missing seat, address, password or login. Each test starts logged in as the demo
 * user, and most checks read rows, balances and states straight from the store after the screens
 * act. The private helpers wrap the clicks and popups the flows repeat.
 */
package com.xq.cloudstorage.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Store.map;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xq.cloudstorage.MainActivity;
import com.xq.cloudstorage.MyApplication;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.ServerTestBase;
import com.xq.cloudstorage.ui.login.LoginActivity;
import com.xq.cloudstorage.ui.mine.AddressActivity;
import com.xq.cloudstorage.ui.mine.AmendPassPayWordActivity;
import com.xq.cloudstorage.ui.mine.LogisticsActivity;
import com.xq.cloudstorage.ui.shop.ShopDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class GroupGiftJobsTest extends ServerTestBase {
    /**
     * The test server's store, written directly to set up rows and read to check what the screens
     * caused.
     */
    private Store store;
    /**
     * The logged-in user; its money field is compared with the expected balance after payments.
     */
    private Store.User user;

    @Before
    public void logIn() {
        store = server.getStore();
        // the demo user: balance 1000, pay password 123456, a default address (张三)
        user = logInAs("13800000000");
    }

    /** Scrolls a list to its end and pulls it up from there, as a finger does for the next page. */
    private static void pullUp(ViewGroup layout) {
        // the group list asks for its first page twice (on creation and on resume): let both come first
        waitForReplies();
        // The last child is scrolled 100000 px, far past any page here, so it sits at its end
        // before the gesture starts.
        layout.getChildAt(layout.getChildCount() - 1).scrollBy(0, 100000);
        // All three events share one timestamp; only the action and the y coordinate change.
        long now = SystemClock.uptimeMillis();
        // Down at y 800, then move and up at y 200: a 600 px upward drag fed straight to the
        // layout's onTouchEvent.
        for (int[] step : new int[][] {{MotionEvent.ACTION_DOWN, 800}, {MotionEvent.ACTION_MOVE, 200}, {MotionEvent.ACTION_UP, 200}}) {
            layout.onTouchEvent(MotionEvent.obtain(now, now, step[0], 10, step[1], 0));
        }
    }

    /** Opens one of the home tab's entry buttons from the launcher. */
    private static <T extends Activity> T fromHome(String button, Class<T> screen) {
        // A fresh launcher each time; shown lets frames pass so the home tab's buttons are laid
        // out before the search.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(clickableAround(shown(main, button)));
        return openNext(screen);
    }

    /**
     * The user's group_orders rows as the store returns them; the tests read index 0 as the order
     * just made.
     */
    private List<Map<String, Object>> groupOrders(Store.User who) {
        return store.rows("group_orders", who);
    }

    /** Picks seats on a seat screen, then pays with the balance and the pay password. */
    private static void buySeats(Activity screen, String password, String... seats) {
        for (String seat : seats) {
            // Each seat label sits inside a clickable cell, so the click goes to the cell around
            // it.
            click(clickableAround(shown(screen, seat)));
        }
        click(screen.findViewById(R.id.tv_click_buy));
        // The buy button shows the pay popup, and its pay button shows the password popup; the
        // tests wait for the result right after the password is typed, with no further click.
        click(shownPopup().findViewById(R.id.tv_pop_click_pay));
        ((TextView) shownPopup().findViewById(R.id.mPswEditText)).setText(password);
    }

    @Test
    public void groupBuysListByTypeWithTheHistoryPreview() {
        GroupNewBookActivity book = fromHome("拼团", GroupNewBookActivity.class);
        shown(book, "玻尿酸补水面膜 10片装");
        shown(book, "高山云雾绿茶 250g");
        // Every reply is let through so the history preview, filled by its own request, is set
        // before the title fields are read.
        waitForReplies();
        // the three drawn groups, the latest first
        assertEquals("天然植萃洗衣液 2kg", text(book, R.id.tv_title1));
        assertEquals("氨基酸洁面乳 120g", text(book, R.id.tv_title2));
        assertEquals("竹纤维抹布 10条装", text(book, R.id.tv_title3));
        assertEquals("3", text(book, R.id.tv_chouzhong1));

        // The first type tab filters the list: the 20-piece mask appears and the tea, listed
        // before, is gone.
        click(book.findViewById(R.id.tv_click1));
        shown(book, "玻尿酸补水面膜 20片装");
        assertNull(find(book.getWindow().getDecorView(), "高山云雾绿茶 250g"));
    }

    @Test
    public void theHistoryPreviewShowsFewerThanThreeDrawnGroups() {
        // Taking win_site off group 7 leaves fewer drawn groups than the three preview slots.
        store.find("group_buys", 7).remove("win_site");
        GroupNewBookActivity book = Robolectric.buildActivity(GroupNewBookActivity.class).setup().get();
        shown(book, "高山云雾绿茶 250g");
        // The second title is waited for because the history arrives on its own reply, after the
        // list.
        waitFor("the history", () -> "氨基酸洁面乳 120g".equals(text(book, R.id.tv_title2)));
        assertEquals("天然植萃洗衣液 2kg", text(book, R.id.tv_title1));
        // The unused third slot holds an empty string, not leftover text.
        assertEquals("", text(book, R.id.tv_title3));
    }

    @Test
    public void joinsAGroupFromItsDetailAndTheSeatsStayTaken() {
        GroupNewBookActivity book = fromHome("拼团", GroupNewBookActivity.class);
        click(clickableAround(shown(book, "高山云雾绿茶 250g")));
        GroupDetailsActivity detail = openNext(GroupDetailsActivity.class);
        // ￥128.00 is group 2's seat price, the same money seatsOf(2, "128.00") passes to the seat
        // screen.
        shown(detail, "￥128.00");
        assertEquals("立即抢购", text(detail, R.id.tv_click_go));
        click(detail.findViewById(R.id.tv_click_go));
        GroupChooseActivity choose = openNext(GroupChooseActivity.class);
        // The demo user's default address is filled in from the server before any seat is picked.
        shown(choose, "张三");

        buySeats(choose, "123456", "1号", "3号");
        waitForToast("参与成功");
        assertTrue(choose.isFinishing());
        Map<String, Object> order = groupOrders(user).get(0);
        // Two seats at 128.00 make 256.00, so the balance drops from 1000 to 744.
        assertEquals(Arrays.asList(1, 3), order.get("sites"));
        assertEquals("256.00", order.get("sum"));
        assertEquals(744.0, user.money, 0.001);

        // the next user finds those seats taken, and the detail shows who joined
        logInAs("13900000000");
        // A second user opening the same group finds seats 1 and 3 disabled, while the others stay
        // enabled.
        GroupChooseActivity next = seatsOf(2, "128.00");
        assertFalse(shown(next, "3号").isEnabled());
        assertTrue(shown(next, "2号").isEnabled());
    }

    @Test
    public void theLastSeatDrawsTheGroupAndEndsIt() {
        Store.User other = store.user("13900000000");
        // Another user already holds seats 1 to 4 of group 2, so seat 5 is the last free one.
        store.insert("group_orders", map("uid", other.id, "group_id", 2, "sites", Arrays.asList(1, 2, 3, 4), "num", 4,
                "sum", "512.00", "paytype_id", "1", "state", 1, "linkman", "小李", "linktel", "13900000000", "address", "某地"));
        GroupChooseActivity choose = seatsOf(2, "128.00");
        buySeats(choose, "123456", "5号");
        waitForToast("参与成功，已开奖");

        // Buying the last seat sets win_site on the group row at once.
        assertTrue(store.find("group_buys", 2).containsKey("win_site"));
        // the full group leaves the running list and heads the history
        GroupNewBookActivity book = Robolectric.buildActivity(GroupNewBookActivity.class).setup().get();
        shown(book, "玻尿酸补水面膜 10片装");
        assertEquals("高山云雾绿茶 250g", text(book, R.id.tv_title1));
        // find over reView alone skips the preview title, which does show the tea.
        assertNull(find(book.findViewById(R.id.reView), "高山云雾绿茶 250g"));
    }
    @Test
    public void startsAGroupOnGoodsAndTakesASeat() {
        // Goods 5 is the tea that the new group is started on.
        ShopDetailsActivity goods = Robolectric.buildActivity(ShopDetailsActivity.class, new Intent().putExtra("id", "5")).setup().get();
        shown(goods, "高山云雾绿茶 250g");
        click(goods.findViewById(R.id.tv_click_set_group));
        click(shownPopup().findViewById(R.id.tv_click_sku_sure));
        GroupPersionChooseActivity choose = openNext(GroupPersionChooseActivity.class);
        shown(choose, "5号");
        // The newest group_buys row is the group the start popup made: type "1", owned by this
        // user, on goods 5.
        Map<String, Object> group = store.table("group_buys").get(store.table("group_buys").size() - 1);
        // Comparing maps checks the three fields at once, so a failure shows all of them.
        assertEquals(map("type", "1", "uid", user.id, "gid", 5), map("type", group.get("type"), "uid", group.get("uid"), "gid", group.get("gid")));

        buySeats(choose, "123456", "2号");
        waitForToast("参与成功");
        // The seat bought on the picker lands in that new group, with seat 2 as its only seat.
        assertEquals(group.get("id"), groupOrders(user).get(0).get("group_id"));
        assertEquals(Arrays.asList(2), groupOrders(user).get(0).get("sites"));
    }

    @Test
    public void joinsAUsersGroupFromTheGoodsPage() {
        ShopDetailsActivity goods = Robolectric.buildActivity(ShopDetailsActivity.class, new Intent().putExtra("id", "1")).setup().get();
        shown(goods, "1人正在参与拼团");
        click(goods.findViewById(R.id.tv_click_go_group));
        GroupPersionChooseActivity choose = openNext(GroupPersionChooseActivity.class);
        shown(choose, "已选:20片装");
        buySeats(choose, "123456", "4号");
        waitForToast("参与成功");
        // The group joined is 8, the users' group on goods 1; one seat leaves 891, so it cost 1000
        // − 891 = 109.
        assertEquals(8, Store.num(groupOrders(user).get(0).get("group_id")), 0);
        assertEquals(891.0, user.money, 0.001);
    }

    @Test
    public void myGroupOrderIsWonShippedAndReceived() {
        GroupChooseActivity choose = seatsOf(2, "128.00");
        // All five seats go to this user, which fills group 2 and draws it at once; the prize
        // order this makes is then shipped directly through ShopApi.ship.
        buySeats(choose, "123456", "1号", "2号", "3号", "4号", "5号");
        waitForToast("参与成功，已开奖");
        Map<String, Object> prize = store.rows("orders", user).get(0);
        standin.ShopApi.ship(prize);

        GroupNewBookActivity book = Robolectric.buildActivity(GroupNewBookActivity.class).setup().get();
        click(book.findViewById(R.id.title_right));
        GroupLogListActivity list = openNext(GroupLogListActivity.class);
        click(clickableAround(shown(list, "高山云雾绿茶 250g")));
        GroupLogDetailsActivity detail = openNext(GroupLogDetailsActivity.class);
        // x5 is the number of seats this user holds in the group.
        shown(detail, "x5");
        // The seat shown is the group's win_site plus 号, whichever seat the draw picked.
        assertEquals(store.find("group_buys", 2).get("win_site") + "号", text(detail, R.id.tv_seat));
        click(detail.findViewById(R.id.tv_click_logistics));
        // The logistics screen shows the express number that ship wrote into the order.
        shown(openNext(LogisticsActivity.class), (String) prize.get("express_num"));
        click(detail.findViewById(R.id.tv_click_receipt));
        ((TextView) shownPopup().findViewById(R.id.mPswEditText)).setText("123456");
        waitForToast("确认收货成功");
        // Confirming receipt with the pay password sets the order's state to "3" and fills
        // over_time, which the detail then shows.
        assertEquals("3", prize.get("state"));
        shown(detail, "成交时间:" + prize.get("over_time"));
    }

    @Test
    public void historyPagesInBothLayoutsAndOpensAnEndedGroup() {
        GroupNewBookActivity book = Robolectric.buildActivity(GroupNewBookActivity.class).setup().get();
        click(book.findViewById(R.id.tv_click_more));
        GroupHisActivity history = openNext(GroupHisActivity.class);
        // The title button switches the history's layout, and the same seat-count text must show
        // again in the other one.
        shown(history, "共5个位置");
        click(history.findViewById(R.id.title_right));
        shown(history, "共5个位置");
        // The seeded history fits in one page, so pulling up for the next page ends with the
        // no-more toast.
        pullUp(history.findViewById(R.id.reFresh));
        waitForToast("没有更多数据了");
        click(clickableAround(shown(history, "竹纤维抹布 10条装")));
        GroupDetailsActivity detail = openNext(GroupDetailsActivity.class);
        shown(detail, "￥19.90");
        // An ended group's detail shows a disabled go button with the ended label instead of the
        // buy label.
        assertEquals("已结束", text(detail, R.id.tv_click_go));
        assertFalse(detail.findViewById(R.id.tv_click_go).isEnabled());
    }

    @Test
    public void claimsAGiftSetOfEachLevelWithThePayPassword() {
        MeetUpActivity meet = fromHome("礼包", MeetUpActivity.class);
        // The screen opens on the silver level's sets; each level tab swaps the list, and the test
        // returns to silver to claim set A.
        shown(meet, "银卡开店礼包B");
        click(shown(meet, "金牌会员"));
        shown(meet, "金卡礼包");
        click(shown(meet, "直营店"));
        shown(meet, "直营礼包");
        click(shown(meet, "银牌会员"));
        click(clickableAround(shown(meet, "银卡开店礼包A")));
        SuitDetailsActivity suit = openNext(SuitDetailsActivity.class);
        shown(suit, "￥365.00");
        click(suit.findViewById(R.id.tv_click_buy));
        MeetOrderActivity order = openNext(MeetOrderActivity.class);
        shown(order, "氨基酸洁面乳 120g");
        shown(order, "张三");
        ((TextView) order.findViewById(R.id.tv_beizhu)).setText("周末送");
        click(order.findViewById(R.id.click_tv_storeIn));
        click(shownPopup().findViewById(R.id.tv_pop_click_pay));
        ((TextView) shownPopup().findViewById(R.id.mPswEditText)).setText("123456");
        waitForToast("操作成功");
        assertTrue(order.isFinishing());
        Map<String, Object> gift = store.rows("orders", user).get(0);
        assertEquals(map("kind", "4", "shop_name", "银卡开店礼包A", "remark", "周末送", "name", "张三"),
                map("kind", gift.get("kind"), "shop_name", gift.get("shop_name"), "remark", gift.get("remark"), "name", gift.get("name")));
        // 365.00 for the set leaves 1000 − 365 = 635 of the balance.
        assertEquals(635.0, user.money, 0.001);
    }
    /**
     * Opens the seat screen for a group id, with its per-seat price passed as text.
     */
    private static GroupChooseActivity seatsOf(int group, String money) {
        return Robolectric.buildActivity(GroupChooseActivity.class,
                new Intent().putExtra("id", group).putExtra("money", money)).setup().get();
    }

    /**
     * Opens the gift order for combination 1 at 365.00, the price the set's detail screen shows.
     */
    private static MeetOrderActivity giftOrder() {
        return Robolectric.buildActivity(MeetOrderActivity.class,
                new Intent().putExtra("combination_id", "1").putExtra("shop_price", "365.00")).setup().get();
    }

    /** Opens the pay sheet, picks a pay type and goes on. */
    private static void payWith(Activity screen, int button, String payType) {
        // The seat screen and the gift order share this pay sheet: pick the labelled pay type,
        // then press its pay button.
        click(screen.findViewById(button));
        click(clickableAround(shown(shownPopup(), payType)));
        click(shownPopup().findViewById(R.id.tv_pop_click_pay));
    }

    @Test
    public void weChatPayLeavesSeatsFreeAndGiftSetsUnclaimed() {
        GroupChooseActivity choose = seatsOf(2, "128.00");
        click(clickableAround(shown(choose, "2号")));
        payWith(choose, R.id.tv_click_buy, "微信支付");
        // WeChat pay only records an unpaid payment row; its seats field ends with a comma, "2,"
        // for one seat.
        waitFor("the payment", () -> !store.rows("payments", user).isEmpty());
        Map<String, Object> payment = store.rows("payments", user).get(0);
        assertEquals(map("what", "group", "gid", "2", "sites", "2,", "amount", "128.00", "state", "unpaid"), map("what",
                payment.get("what"), "gid", payment.get("gid"), "sites", payment.get("sites"), "amount", payment.get("amount"), "state", payment.get("state")));
        assertFalse(choose.isFinishing());
        // With the payment unpaid, no group order is written and the screen stays open.
        assertTrue(groupOrders(user).isEmpty());

        MeetOrderActivity order = giftOrder();
        shown(order, "张三");
        payWith(order, R.id.click_tv_storeIn, "微信支付");
        waitFor("the payment", () -> store.rows("payments", user).size() == 2);
        // The gift payment is the second row, with paytype "3" for WeChat; the Alipay test below
        // records "4".
        assertEquals(map("what", "gift", "paytype", "3"), map("what", store.rows("payments", user).get(1).get("what"),
                "paytype", store.rows("payments", user).get(1).get("paytype")));
        assertFalse(order.isFinishing());
        assertTrue(store.rows("orders", user).isEmpty());
        assertEquals(1000.0, user.money, 0.001);
    }

    @Test
    public void alipayForAGiftSetEndsUnpaid() {
        MeetOrderActivity order = giftOrder();
        shown(order, "张三");
        payWith(order, R.id.click_tv_storeIn, "支付宝支付");
        // The Alipay attempt ends with the failure toast, the payment row stays unpaid and no
        // order is made.
        waitForToast("支付失败");
        assertFalse(order.isFinishing());
        Map<String, Object> payment = store.rows("payments", user).get(0);
        assertEquals(map("what", "gift", "paytype", "4", "amount", "365.00", "state", "unpaid"), map("what", payment.get("what"),
                "paytype", payment.get("paytype"), "amount", payment.get("amount"), "state", payment.get("state")));
        assertTrue(store.rows("orders", user).isEmpty());
    }

    @Test
    public void seatsAndAnAddressAreAskedForBeforePaying() {
        logInAs("13900000000"); // no address yet
        GroupChooseActivity choose = seatsOf(2, "128.00");
        click(choose.findViewById(R.id.tv_click_buy));
        // With no seat picked the buy button is refused first; with a seat but no address it is
        // refused next.
        waitForToast("请选择位置");
        click(clickableAround(shown(choose, "1号")));
        click(choose.findViewById(R.id.tv_click_buy));
        waitForToast("请选择收货地址");

        MeetOrderActivity order = giftOrder();
        shown(order, "请选择收货地址");
        // The gift order accepts the password and only then refuses for the missing address.
        payWith(order, R.id.click_tv_storeIn, "余额支付");
        ((TextView) shownPopup().findViewById(R.id.mPswEditText)).setText("123456");
        waitForToast("请选择收货地址");
        // Checked over every user's rows: none of the refusals wrote anything.
        assertTrue(store.table("group_orders").isEmpty());
        assertTrue(store.table("orders").isEmpty());
    }

    @Test
    public void aRefusedPaymentTakesNothing() {
        // a wrong pay password: the seat screen shows why and closes, the gift screen stays for another try
        GroupChooseActivity choose = seatsOf(2, "128.00");
        buySeats(choose, "654321", "1号");
        waitForToast("支付密码错误");
        assertTrue(choose.isFinishing());
        MeetOrderActivity order = giftOrder();
        shown(order, "张三");
        payWith(order, R.id.click_tv_storeIn, "余额支付");
        ((TextView) shownPopup().findViewById(R.id.mPswEditText)).setText("654321");
        waitForToast("支付密码错误");
        assertFalse(order.isFinishing());

        // an ended group offers no seats
        choose = seatsOf(4, "119.00");
        // Group 4 has ended: opening it shows that toast, and the buy button still asks for a seat
        // because none can be picked.
        waitForToast("拼团已结束");
        click(choose.findViewById(R.id.tv_click_buy));
        waitForToast("请选择位置");
        assertTrue(groupOrders(user).isEmpty());
        assertTrue(store.rows("orders", user).isEmpty());
        // None of the refusals moved money: the balance is still 1000.
        assertEquals(1000.0, user.money, 0.001);
    }

    @Test
    public void myGroupsAndJoiningAskForALogin() {
        // With the login cleared, the my-groups button and the join button each start
        // LoginActivity, while browsing a group still works.
        MyApplication.getInstance().clearLogin();
        GroupNewBookActivity book = Robolectric.buildActivity(GroupNewBookActivity.class).setup().get();
        click(book.findViewById(R.id.title_right));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(clickableAround(shown(book, "高山云雾绿茶 250g")));
        GroupDetailsActivity detail = openNext(GroupDetailsActivity.class);
        shown(detail, "￥128.00");
        click(detail.findViewById(R.id.tv_click_go));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void emptyPagesShowTheEmptyViewOrEndTheList() {
        store.find("group_buys", 8).put("end", 0L); // the only users' group is over
        GroupNewBookActivity book = Robolectric.buildActivity(GroupNewBookActivity.class).setup().get();
        shown(book, "高山云雾绿茶 250g");
        // The default list fits in one page, so pulling up ends it with the no-more toast.
        pullUp(book.findViewById(R.id.reFresh));
        waitForToast("没有更多数据了");
        shown(book, "玻尿酸补水面膜 10片装");
        // This tab is the users' type, which now has no running group, so the empty view shows.
        click(book.findViewById(R.id.tv_click1));
        waitFor("the empty view", () -> book.findViewById(R.id.lin_not_data).getVisibility() == View.VISIBLE);

        GroupLogListActivity mine = Robolectric.buildActivity(GroupLogListActivity.class).setup().get();
        // This user has no group orders, so the my-groups screen shows its own empty view.
        waitFor("the empty view", () -> mine.findViewById(R.id.empty_data).getVisibility() == View.VISIBLE);
    }

    @Test
    public void groupOrdersShowLostAndFailedDraws() {
        // State 2 with a profit is a lost draw; its detail shows the profit and the winner's
        // masked phone.
        Map<String, Object> lostOrder = store.insert("group_orders", map("uid", user.id, "group_id", 5, "sites", Arrays.asList(1), "num", 1, "sum", "35.90",
                "paytype_id", "1", "state", 2, "profit", "6.00", "sn", "P1"));
        // group 4 ran out of time unfilled: the first look fails it and refunds the seats
        Map<String, Object> failed = store.insert("group_orders", map("uid", user.id, "group_id", 4, "sites", Arrays.asList(2),
                "num", 1, "sum", "119.00", "paytype_id", "1", "state", 1, "sn", "P2"));
        // a details screen left before its reply comes
        Robolectric.buildActivity(GroupLogDetailsActivity.class, new Intent().putExtra("id", lostOrder.get("id") + ""))
                .create().start().resume().pause().stop().destroy();
        // The destroyed screen's request finishes here, so its late reply is handled before the
        // next screens open and cannot reach them.
        waitForReplies();
        GroupLogListActivity mine = Robolectric.buildActivity(GroupLogListActivity.class).setup().get();
        click(clickableAround(shown(mine, "订单编号:P1")));
        GroupLogDetailsActivity lost = openNext(GroupLogDetailsActivity.class);
        shown(lost, "获得利润:6.00元");
        // The winner's phone keeps its first three and last four digits, and the four between
        // become asterisks.
        assertEquals("138****0000获得此商品", text(lost, R.id.tv_group_tip));
        click(clickableAround(shown(mine, "订单编号:P2")));
        GroupLogDetailsActivity fail = openNext(GroupLogDetailsActivity.class);
        waitFor("the failed state", () -> fail.findViewById(R.id.rl_state_fail).getVisibility() == View.VISIBLE);
        // The failed order moves to state 4 and its 119.00 seat is refunded: 1000 + 119 = 1119.
        assertEquals(4, Store.num(failed.get("state")), 0);
        assertEquals(1119.0, user.money, 0.001);
    }
    @Test
    public void anAddressChosenForTheSeatsIsSentWithThem() {
        Store.User other = logInAs("13900000000");
        // The second user is given money to pay with; 500 covers one 128.00 seat.
        other.money = 500;
        // is_default "2" leaves the screen without a chosen address, so the address prompt shows
        // first.
        store.insert("addresses", map("uid", other.id, "linkman", "李四", "linktel", "13900000000", "provinceid", "440000",
                "cityid", "440300", "countyid", "440305", "detail", "桃园路2号", "is_default", "2"));
        ActivityController<GroupChooseActivity> controller = Robolectric.buildActivity(GroupChooseActivity.class,
                new Intent().putExtra("id", 2).putExtra("money", "128.00")).setup();
        GroupChooseActivity choose = controller.get();
        shown(choose, "请选择收货地址");
        click(choose.findViewById(R.id.click_rl_chooseLocal));
        // A button in the address popup opens the address list, and picking a row there finishes
        // it.
        click(shownPopup().findViewById(R.id.tv_photo_album));
        AddressActivity addresses = openNext(AddressActivity.class);
        click(clickableAround(shown(addresses, "李四")));
        assertTrue(addresses.isFinishing());
        // The seat screen is paused and resumed, as it would be on coming back from the address
        // list.
        controller.pause().resume();
        buySeats(choose, "123456", "1号");
        waitForToast("参与成功");
        // The order carries the chosen address's contact and phone.
        assertEquals(map("linkman", "李四", "linktel", "13900000000"), map("linkman", groupOrders(other).get(0).get("linkman"),
                "linktel", groupOrders(other).get(0).get("linktel")));
    }

    @Test
    public void comingBackToTheGroupListShowsItsFirstPageOnce() {
        // Ten copies of group 2 added to the seeded running groups make more than one page: 10
        // rows first, then 12 after the next page.
        for (int i = 0; i < 10; i++) {
            Map<String, Object> group = new java.util.HashMap<>(store.find("group_buys", 2));
            group.remove("id");
            store.insert("group_buys", group);
        }
        ActivityController<GroupNewBookActivity> controller = Robolectric.buildActivity(GroupNewBookActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.reView);
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 10);
        pullUp(controller.get().findViewById(R.id.reFresh));
        waitFor("the second page", () -> list.getAdapter().getItemCount() == 12);
        // Resuming reloads the first page, so the two loaded pages shrink back to 10 rows.
        controller.pause().resume();
        waitFor("the first page again", () -> list.getAdapter().getItemCount() == 10);
        // Half a second of frames and every reply are let through, so a second first-page load, if
        // one came, would change the count before the last check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        waitForReplies();
        assertEquals(10, list.getAdapter().getItemCount());
    }
    @Test
    public void aForgottenPayPasswordLeadsToItsReset() {
        MeetOrderActivity order = giftOrder();
        shown(order, "张三");
        payWith(order, R.id.click_tv_storeIn, "余额支付");
        // The forgot-password link in the password popup opens the pay-password editor instead of
        // paying.
        click(shownPopup().findViewById(R.id.tv_pop_forgetWord));
        shown(openNext(AmendPassPayWordActivity.class), "修改支付密码");
        // Leaving for the reset writes no gift order.
        assertTrue(store.rows("orders", user).isEmpty());
    }
}
