/*
 * Robolectric tests that drive the home tab, the category filter, search, rankings, notices and
 * the goods-detail screens against the test server of ServerTestBase, whose store each test seeds
 * beforehand and reads afterwards. A test builds an activity, waits for server replies with
 * waitFor or waitForReplies, taps views, then checks what the views show, the next intent the app
 * started, a toast, or rows written to the store. The private helpers open activities with extras,
 * count adapter rows, read grid titles in order, find newly shown popups, tap choices by their
 * text and trigger a list's load-more directly.
 */
package com.xq.cloudstorage.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.xq.cloudstorage.MainActivity;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.ServerTestBase;
import com.xq.cloudstorage.ui.login.LoginActivity;
import com.xq.cloudstorage.ui.mine.MyWishActivity;
import com.xq.cloudstorage.ui.shop.ShopDetailsActivity;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.Store;

/** The home tab and the goods screens: categories, home page, rankings, search, notices and the goods detail. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest extends ServerTestBase {

    /**
     * Builds the main activity through its whole start-up and returns it only once R.id.reView
     * exists, so callers can look up home-page views without checking for null.
     */
    private MainActivity openApp() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the home page's tabs are built when the categories come back
        waitFor("the home page", () -> main.findViewById(R.id.reView) != null);
        return main;
    }

    /**
     * setClass changes the intent it is given and points it at the requested activity, so callers
     * pass an intent that carries only extras.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /**
     * The goods id goes in the "id" string extra, the same key assertGoodsOpened reads back from
     * the intent the app starts.
     */
    private static ShopDetailsActivity openGoods(String id) {
        return open(ShopDetailsActivity.class, new Intent().putExtra("id", id));
    }

    /** The goods detail the app starts next, by its id. */
    private static void assertGoodsOpened(String id) {
        // If nothing was started, nextStarted gives no intent and the getComponent call below
        // fails the test.
        Intent started = nextStarted();
        assertEquals(ShopDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(id, started.getStringExtra("id"));
    }

    /**
     * Counts zero while no adapter is attached, so the count can be polled inside waitFor before
     * the first reply binds the list.
     */
    private static int rows(Activity activity, int list) {
        RecyclerView view = activity.findViewById(list);
        return view.getAdapter() == null ? 0 : view.getAdapter().getItemCount();
    }

    /** The titles of a goods grid, in the order it shows them. */
    private static String titles(Activity activity, int list, int title) {
        // Only the child views currently laid out are read, not every adapter item; each title
        // ends in ";", so two cards give "A;B;" and callers can match a prefix with startsWith.
        RecyclerView view = activity.findViewById(list);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < view.getChildCount(); i++) {
            titles.append(text(view.getChildAt(i), title)).append(";");
        }
        return titles.toString();
    }

    /** The newest shown popup other than the one given. */
    private static PopupWindow popupAfter(PopupWindow earlier) {
        // A one-element array lets the lambda store the popup it found; the window must be a
        // different object from earlier and still showing, so passing null accepts any shown
        // popup.
        PopupWindow[] window = new PopupWindow[1];
        waitFor("a popup", () -> (window[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null
                && window[0] != earlier && window[0].isShowing());
        return window[0];
    }

    /** Taps the item showing this text in a list or flow of choices. */
    private static void pick(View list, String text) {
        // the drawer's lists keep their last entries until a reload answers: pick from the answered one
        waitForReplies();
        // The matching text view is found first, then the click goes to the view clickableAround
        // returns for it rather than to the text itself.
        View[] item = new View[1];
        waitFor("the choice " + text, () -> (item[0] = find(list, text)) != null);
        click(clickableAround(item[0]));
    }

    /** Pulls the list up past its end, as the user asks for the next page. */
    private static void loadMore(View layout) {
        // Reads the layout's private refreshListener field and calls its loadMore directly, so no
        // drag gesture needs simulating; the field name has to match the library's own.
        try {
            java.lang.reflect.Field listener = PullToRefreshLayout.class.getDeclaredField("refreshListener");
            listener.setAccessible(true);
            ((BaseRefreshListener) listener.get(layout)).loadMore();
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible field turns into an AssertionError, so the test fails
            // instead of silently loading nothing.
            throw new AssertionError(e);
        }
    }

    /** Adds copies of these goods under other names, so that their lists take more than a page. */
    private void addCopiesOf(int id, int count) {
        // Copies the stored row into a new HashMap so the original row is left as it is; dropping
        // "id" lets the insert give each copy a fresh one, and the names run 绿茶1 up to 绿茶count.
        for (int i = 1; i <= count; i++) {
            Map<String, Object> copy = new java.util.HashMap<>(server.getStore().goods(id));
            copy.remove("id");
            copy.put("name", "绿茶" + i);
            server.getStore().insert("goods", copy);
        }
    }

    // ---- the home tab ----

    @Test
    public void categoryTabsListTheirGoods() {
        // Nine copies give the category tab eleven goods: a first page of ten and a second page of
        // one, which the counts below rely on.
        addCopiesOf(5, 9);
        org.robolectric.android.controller.ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = app.get();
        click(shownText(main, "食品饮料"));
        ViewPager pager = main.findViewById(R.id.vp);
        // The home pager is expected to hold five category pages.
        assertEquals(5, pager.getAdapter().getCount());
        // The third page's fragment is the one whose view should fill with the 食品饮料 goods after
        // the click above.
        Fragment tab = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(2);
        waitFor("the category's goods", () -> tab.getView() != null && find(tab.getView(), "高山云雾绿茶 250g") != null);
        // A face mask from another category must not appear, so the tab lists only its own
        // category.
        assertNull(find(tab.getView(), "玻尿酸补水面膜"));
        RecyclerView list = tab.getView().findViewById(R.id.reView);
        assertEquals(10, list.getAdapter().getItemCount());
        loadMore(tab.getView().findViewById(R.id.reFresh));
        // Load-more appends the one remaining copy, taking the count from ten to eleven.
        waitFor("the second page", () -> list.getAdapter().getItemCount() == 11);
        // coming back to the tab reloads it from the first page
        app.pause().resume();
        waitForReplies();
        // After the resume the list holds only the first page again, ten rows.
        assertEquals(10, list.getAdapter().getItemCount());
        click(clickableAround(find(tab.getView(), "每日坚果")));
        // Tapping 每日坚果 starts the goods detail with id "4".
        assertGoodsOpened("4");
    }

    @Test
    public void categoryTabEmptiesWhenItsGoodsAreGone() {
        org.robolectric.android.controller.ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        click(shownText(app.get(), "食品饮料"));
        ViewPager pager = app.get().findViewById(R.id.vp);
        Fragment tab = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(2);
        waitFor("the category's goods", () -> tab.getView() != null && find(tab.getView(), "高山云雾绿茶 250g") != null);
        // Clearing every goods row after the first load checks that the reload on resume empties
        // the list rather than keeping the old rows.
        server.getStore().table("goods").clear();
        app.pause().resume();
        waitForReplies();
        assertEquals(0, ((RecyclerView) tab.getView().findViewById(R.id.reView)).getAdapter().getItemCount());
    }

    @Test
    public void homePageShowsNoticesTotalsAndRecommendedGoods() {
        Store.User user = logInAs("13800000000");
        // A cart row for goods 8 makes that goods' recommended card show the in-cart icon checked
        // below.
        server.getStore().insert("carts", Store.map("uid", user.id, "gid", 8, "sku_id", 0, "num", 1));
        MainActivity main = openApp();
        shownText(main, "云仓库正式上线");
        // The first total shows the store's user count as plain text.
        assertEquals(String.valueOf(server.getStore().userCount()), text(main.getWindow().getDecorView(), R.id.user_tv1));
        // The second total is the sum of store_num over every goods row, converted through
        // Store.num and shown as text.
        int stored = 0;
        for (Map<String, Object> row : server.getStore().table("goods")) {
            stored += (int) Store.num(row.get("store_num"));
        }
        assertEquals(String.valueOf(stored), text(main.getWindow().getDecorView(), R.id.user_tv2));
        // Nine recommended goods are expected on the home page.
        waitFor("the recommended goods", () -> rows(main, R.id.reViewRecom) == 9);
        // goods in the user's cart are marked
        View recommended = main.findViewById(R.id.reViewRecom);
        android.widget.ImageView inCart = clickableAround(find(recommended, "竹纤维抹布 10条装")).findViewById(R.id.img_isCart);
        // The icon is compared by the drawable resource it was created from.
        assertEquals(R.mipmap.icon_iscart_true, shadowOf(inCart.getDrawable()).getCreatedFromResId());
        android.widget.ImageView notInCart = clickableAround(find(recommended, "每日坚果")).findViewById(R.id.img_isCart);
        assertEquals(R.mipmap.icon_iscart_false, shadowOf(notInCart.getDrawable()).getCreatedFromResId());
        loadMore(main.findViewById(R.id.reFresh));
        // A further page answers with the no-more-data toast and adds nothing, so all nine
        // recommended goods come in one page.
        waitForToast("没有更多数据了");
        assertEquals(9, rows(main, R.id.reViewRecom));
        click(clickableAround(find(recommended, "竹纤维抹布 10条装")));
        assertGoodsOpened("8");
    }

    @Test
    public void rankingsSwitchAndShowTheirWholeList() {
        // An order for goods 6 of quantity 3, dated yesterday at 10:00, feeds the sales ranking
        // this test reads.
        server.getStore().insert("orders", Store.map("uid", 1, "gid", 6, "num", 3, "source", "buy",
                "created_at", java.time.LocalDate.now().minusDays(1) + " 10:00:00"));
        MainActivity main = openApp();
        View ranking = main.findViewById(R.id.reView);
        // The sales ranking shows three rows, 每日坚果 among them.
        waitFor("the sales ranking", () -> rows(main, R.id.reView) == 3 && find(ranking, "每日坚果") != null);
        click(main.findViewById(R.id.tv_click_home2));
        // The second ranking switch leaves a single row, the infant formula.
        assertEquals(1, rows(main, R.id.reView));
        shownText(main, "婴幼儿配方奶粉3段 800g");
        click(main.findViewById(R.id.tv_click_home3));
        // With the third ranking chosen, show-more opens TopActivity titled 总入库量TOP with nine rows
        // led by the three goods below.
        click(main.findViewById(R.id.tv_show_more));
        TopActivity top = openNext(TopActivity.class);
        assertEquals("总入库量TOP", text(top.getWindow().getDecorView(), R.id.title_tv));
        waitFor("the whole ranking", () -> rows(top, R.id.reView) == 9);
        assertTrue(titles(top, R.id.reView, R.id.tv_top_title).startsWith("每日坚果;竹纤维抹布 10条装;天然植萃洗衣液;"));
        click(clickableAround(shownText(top, "每日坚果")));
        assertGoodsOpened("4");
        // A ranking type the server does not know answers with the 榜单不存在 toast.
        open(TopActivity.class, new Intent().putExtra("title", "").putExtra("type", "9"));
        waitForToast("榜单不存在");
    }

    @Test
    public void homeButtonsLeadToTheirScreens() {
        logInAs("13800000000");
        MainActivity main = openApp();
        // 品牌馆, 客服中心 and 合作企业 are followed to their screens in NewScreensTest
        Object[][] targets = {{"每日新款", NewStyleActivity.class}, {"每日特卖", SpecialSaleActivity.class},
                {"拼团", GroupNewBookActivity.class}, {"礼包", MeetUpActivity.class}, {"心愿单", MyWishActivity.class}};
        // Each row pairs a home button's label with the activity its tap is expected to start.
        for (Object[] target : targets) {
            click(clickableAround(shownText(main, (String) target[0])));
            Intent[] started = new Intent[1];
            // The start is polled because a button's screen may open only after a reply arrives.
            waitFor("the screen of " + target[0], () -> (started[0] = nextStarted()) != null);
            assertEquals(((Class<?>) target[1]).getName(), started[0].getComponent().getClassName());
        }
    }

    @Test
    public void wishButtonWantsRealNameAndClosedButtonsSaySo() {
        // Under this account the 心愿单 button answers 请先实名认证 instead of opening the wish list.
        logInAs("13900000000");
        // Setting is_jump to "0" on home button 7 is expected to close the 礼包 button, which then
        // toasts 暂未开放.
        server.getStore().find("home_buttons", 7).put("is_jump", "0");
        MainActivity main = openApp();
        click(clickableAround(shownText(main, "心愿单")));
        waitForToast("请先实名认证");
        click(clickableAround(shownText(main, "礼包")));
        waitForToast("暂未开放");
        // Neither tap started any screen.
        assertNull(nextStarted());
    }

    @Test
    public void noticesListAndOpen() {
        MainActivity main = openApp();
        shownText(main, "云仓库正式上线");
        click(main.findViewById(R.id.notice));
        // The notice strip opens the notice with id "1".
        assertEquals("1", nextStarted().getStringExtra("id"));
        click(main.findViewById(R.id.tv_notice_more));
        NoticeListActivity notices = openNext(NoticeListActivity.class);
        waitFor("the notices", () -> rows(notices, R.id.reView) == 3);
        // The notice list shows all three notices, newest first.
        assertEquals("拼团规则更新;端午节发货安排;云仓库正式上线;", titles(notices, R.id.reView, R.id.item_notice_title));
        click(clickableAround(shownText(notices, "端午节发货安排")));
        NoticeDetailsActivity notice = openNext(NoticeDetailsActivity.class);
        android.webkit.WebView web = notice.findViewById(R.id.web);
        waitFor("the notice's text", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        // The detail loads the notice's stored content as the WebView's data, unchanged.
        assertEquals(server.getStore().find("notices", 2).get("content"), shadowOf(web).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void noticeStripOpensNothingWhenTheHomeDataFailed() {
        // The home index route answers with a failure, so the page has no notices to open.
        server.route("/api/home/index", req -> standin.Reply.fail("服务器错误", Store.map()));
        MainActivity main = openApp();
        waitForReplies();
        click(main.findViewById(R.id.notice));
        // A tap on the empty notice strip starts nothing.
        assertNull(nextStarted());
    }

    @Test
    public void theCategoriesFailingAfterTheAppClosedStillSaySo() throws Exception {
        // Port 0 asks the system for a free port; once the socket closes, connections to that port
        // are refused.
        try (java.net.ServerSocket closed = new java.net.ServerSocket(0)) {
            // a port nothing listens on once the socket is closed, so every request fails
            System.setProperty("cloudstorage.server", "127.0.0.1:" + closed.getLocalPort());
        }
        // The activity is created and destroyed before any reply can arrive, yet the network-error
        // toast must still show.
        Robolectric.buildActivity(MainActivity.class).create().start().stop().destroy();
        waitForToast(RuntimeEnvironment.getApplication().getString(R.string.okhttp_erro));
    }

    // ---- filters and search ----

    @Test
    public void filterScreenSortsAndFiltersThroughTheDrawer() {
        // Two copies push the unfiltered list past one page: ten rows, then eleven after
        // load-more.
        addCopiesOf(5, 2);
        MainActivity main = openApp();
        click(main.findViewById(R.id.img_click_screen));
        ClassifyActivity classify = openNext(ClassifyActivity.class);
        waitFor("the first page", () -> rows(classify, R.id.reView) == 10);
        loadMore(classify.findViewById(R.id.reFresh));
        waitFor("the second page", () -> rows(classify, R.id.reView) == 11);
        // a new sort starts again from the first page
        click(classify.findViewById(R.id.item_classify_status3));
        waitFor("cheapest first", () -> titles(classify, R.id.reView, R.id.tv_item_other_title).startsWith("竹纤维抹布 10条装;每日坚果;"));
        assertEquals(10, rows(classify, R.id.reView));
        click(classify.findViewById(R.id.item_classify_status3));
        waitFor("dearest first", () -> titles(classify, R.id.reView, R.id.tv_item_other_title).startsWith("婴幼儿配方奶粉3段 800g;"));

        // The drawer's four lists are category, subcategory, brand and label, picked in that
        // order; these four choices leave one goods.
        click(classify.findViewById(R.id.click_rl_screen));
        pick(classify.findViewById(R.id.reView1), "食品饮料");
        pick(classify.findViewById(R.id.reView2), "休闲零食");
        pick(classify.findViewById(R.id.reView3), "山野果园");
        pick(classify.findViewById(R.id.reView4), "包邮");
        click(classify.findViewById(R.id.tv_click_sure));
        waitFor("the filtered goods", () -> rows(classify, R.id.reView) == 1);
        shownText(classify, "每日坚果");

        click(classify.findViewById(R.id.click_rl_screen));
        // Changing only the label to 新品 keeps the other picks and matches nothing, which shows the
        // empty state and its 暂无商品 text.
        pick(classify.findViewById(R.id.reView4), "新品");
        click(classify.findViewById(R.id.tv_click_sure));
        waitFor("the empty state", () -> classify.findViewById(R.id.lin_empty_state).getVisibility() == View.VISIBLE);
        assertEquals(0, rows(classify, R.id.reView));
        shownText(classify, "暂无商品");

        // a new category drops the brand and label picked under the one before
        click(classify.findViewById(R.id.click_rl_screen));
        pick(classify.findViewById(R.id.reView1), "美妆护肤");
        pick(classify.findViewById(R.id.reView2), "面部护理");
        click(classify.findViewById(R.id.tv_click_sure));
        waitFor("the category's goods", () -> rows(classify, R.id.reView) == 2);
        shownText(classify, "氨基酸洁面乳 120g");

        // a category without brands goes on to the labels and drops the brand picked before the reset
        click(classify.findViewById(R.id.click_rl_screen));
        pick(classify.findViewById(R.id.reView1), "美妆护肤");
        pick(classify.findViewById(R.id.reView2), "彩妆");
        pick(classify.findViewById(R.id.reView3), "朱颜");
        click(classify.findViewById(R.id.tv_click_reset));
        pick(classify.findViewById(R.id.reView1), "美妆护肤");
        pick(classify.findViewById(R.id.reView2), "美妆工具");
        // For 美妆工具 the label row shows while the brand row stays hidden.
        waitFor("the labels", () -> classify.findViewById(R.id.rl_4).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, classify.findViewById(R.id.rl_3).getVisibility());
        pick(classify.findViewById(R.id.reView4), "热卖");
        click(classify.findViewById(R.id.tv_click_sure));
        waitFor("the category's goods", () -> rows(classify, R.id.reView) == 1);
        shownText(classify, "化妆刷套装");

        // reset puts the filter back as the screen opened
        click(classify.findViewById(R.id.click_rl_screen));
        // Reset followed by confirm brings back the unfiltered first page of ten.
        click(classify.findViewById(R.id.tv_click_reset));
        click(classify.findViewById(R.id.tv_click_sure));
        waitFor("all the goods", () -> rows(classify, R.id.reView) == 10);
    }

    @Test
    public void searchKeepsHistoryAndClearsIt() {
        Store.User user = logInAs("13800000000");
        MainActivity main = openApp();
        click(main.findViewById(R.id.tv_search));
        SearchShopActivity search = openNext(SearchShopActivity.class);
        // Pressing Enter with an empty search box only toasts 请输入关键字.
        search.findViewById(R.id.et_search).dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN,
                android.view.KeyEvent.KEYCODE_ENTER));
        waitForToast("请输入关键字");
        ((EditText) search.findViewById(R.id.et_search)).setText("面膜");
        click(search.findViewById(R.id.tv_click_search));
        ClassifyActivity results = openNext(ClassifyActivity.class);
        // The results screen echoes the keyword in its own search bar.
        assertEquals("面膜", text(results.getWindow().getDecorView(), R.id.tv_search));
        waitFor("the goods found", () -> rows(results, R.id.reView) == 1);
        shownText(results, "玻尿酸补水面膜");
        // The search is logged in the user's search_log rows.
        assertEquals("面膜", server.getStore().rows("search_log", user).get(0).get("name"));
        // Tapping the results' search bar goes back to the search screen and finishes the results.
        click(results.findViewById(R.id.tv_search));
        assertEquals(SearchShopActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(results.isFinishing());

        SearchShopActivity again = Robolectric.buildActivity(SearchShopActivity.class).setup().get();
        // A new search screen offers the last keyword as the box's hint.
        assertEquals("面膜", ((EditText) again.findViewById(R.id.et_search)).getHint().toString());
        // Tapping a saved or offered keyword opens the results with it as the "keyWord" extra.
        pick(again.findViewById(R.id.flowLayout2), "面膜");
        assertEquals("面膜", openNext(ClassifyActivity.class).getIntent().getStringExtra("keyWord"));
        pick(again.findViewById(R.id.flowLayout1), "坚果");
        assertEquals("坚果", openNext(ClassifyActivity.class).getIntent().getStringExtra("keyWord"));
        // The keyword taps log searches through replies; waiting for them keeps a late log from
        // landing after the clear below.
        waitForReplies();
        click(again.findViewById(R.id.img_click_delSearch));
        // Clearing the history deletes the user's search_log rows and empties the history flow.
        waitForToast("清除成功");
        assertTrue(server.getStore().rows("search_log", user).isEmpty());
        waitFor("the history to empty", () -> ((android.view.ViewGroup) again.findViewById(R.id.flowLayout2)).getChildCount() == 0);
        // A freshly opened home page shows the last keyword 坚果 in its search bar.
        assertEquals("坚果", text(openApp().getWindow().getDecorView(), R.id.tv_search));
    }

    @Test
    public void newGoodsComeNewestFirstAndSortByPrice() {
        NewStyleActivity screen = Robolectric.buildActivity(NewStyleActivity.class).setup().get();
        // New goods come newest first, and all four fit on one page.
        waitFor("the new goods", () -> titles(screen, R.id.reView, R.id.tv_item_other_title)
                .equals("竹纤维抹布 10条装;高山云雾绿茶 250g;丝绒哑光口红;玻尿酸补水面膜;"));
        click(screen.findViewById(R.id.item_classify_status3));
        waitFor("cheapest first", () -> titles(screen, R.id.reView, R.id.tv_item_other_title)
                .equals("竹纤维抹布 10条装;玻尿酸补水面膜;丝绒哑光口红;高山云雾绿茶 250g;"));
        loadMore(screen.findViewById(R.id.reFresh));
        // Load-more adds nothing beyond the four, so the toast shows and the count stays at four.
        waitForToast("没有更多数据了");
        assertEquals(4, rows(screen, R.id.reView));
    }

    @Test
    public void specialOffersShowThreeHotGoodsAndTheList() {
        SpecialSaleActivity screen = Robolectric.buildActivity(SpecialSaleActivity.class).setup().get();
        // Five offers are listed, while the two hot-goods prices are shown in their own labels.
        waitFor("the offers", () -> rows(screen, R.id.reView) == 5);
        assertEquals("¥29.90", text(screen.getWindow().getDecorView(), R.id.tv_hotMoney1));
        assertEquals("¥19.90", text(screen.getWindow().getDecorView(), R.id.tv_hotMoney2));
        // The go-to-details button inside the lipstick card opens goods 3.
        click(clickableAround(shownText(screen, "丝绒哑光口红")).findViewById(R.id.item_tv_special_goDetails));
        assertGoodsOpened("3");
    }

    // ---- the goods detail ----

    @Test
    public void goodsDetailShowsTheGoodsAndTheSkuOfTheChosenSpecs() {
        ShopDetailsActivity details = openGoods("4");
        shownText(details, "每日坚果");
        View root = details.getWindow().getDecorView();
        assertEquals("¥29.90", text(root, R.id.tv_goodMoney));
        assertEquals("现有库存5000件", text(root, R.id.tv_goodStock));
        waitForReplies();
        // The banner's first child is the pager that holds the goods pictures, two of them for
        // this goods.
        ViewPager banner = (ViewPager) ((android.view.ViewGroup) details.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount());
        click(details.findViewById(R.id.rl_click_chooseSku));
        // The spec popup is the first popup shown by this test, so no earlier one needs excluding.
        View sku = popupAfter(null).getContentView();
        pick(sku, "30袋装");
        // One chosen spec already brings a price of ¥119.00; choosing 混合 as well gives the full
        // sku at ¥125.00 with 1000 in stock.
        waitFor("the first sku", () -> text(sku, R.id.tv_sku_money).equals("¥119.00"));
        pick(sku, "混合");
        waitFor("the sku", () -> text(sku, R.id.tv_sku_money).equals("¥125.00"));
        assertEquals("现有库存1000件", text(sku, R.id.tv_sku_stock));
        // The detail page lists the chosen specs joined by a comma.
        assertEquals("30袋装,混合", text(root, R.id.tv_goodSku));
        assertEquals("玻尿酸补水面膜", text(root, R.id.tv_more_title1));
        // The related-goods tile opens goods 1 and finishes the current detail.
        click(details.findViewById(R.id.lin_click_more1));
        assertGoodsOpened("1");
        assertTrue(details.isFinishing());
    }

    @Test
    public void addToCartWantsEverySpecThenAddsTheSku() {
        Store.User user = logInAs("13800000000");
        ShopDetailsActivity details = openGoods("4");
        shownText(details, "每日坚果");
        click(details.findViewById(R.id.tv_click_addShopping));
        View sku = popupAfter(null).getContentView();
        pick(sku, "30袋装");
        waitFor("the sku", () -> text(sku, R.id.tv_sku_money).equals("¥119.00"));
        // Confirming with only one of the two specs chosen toasts 请选择全部规格 and adds nothing.
        click(sku.findViewById(R.id.tv_click_sku_sure));
        waitForToast("请选择全部规格");
        pick(sku, "原味");
        // the sure button takes the sku of the last reply
        waitForReplies();
        // The plus button raises the quantity to 2 before confirming.
        click(sku.findViewById(R.id.item_sku_add));
        click(sku.findViewById(R.id.tv_click_sku_sure));
        waitForToast("加入购物车成功");
        List<Map<String, Object>> cart = server.getStore().rows("carts", user);
        assertEquals(1, cart.size());
        // The cart row holds the sku the two specs select, 403, with the quantity 2.
        assertEquals("403", Store.str(cart.get(0).get("sku_id")));
        assertEquals("2", Store.str(cart.get(0).get("num")));
    }

    @Test
    public void specRowsBoundAgainStillTakeEverySpec() {
        logInAs("13800000000");
        ShopDetailsActivity details = openGoods("4");
        shownText(details, "每日坚果");
        click(details.findViewById(R.id.tv_click_addShopping));
        View sku = popupAfter(null).getContentView();
        shown(sku, "30袋装");
        // the list binds its rows again, as when it scrolls them out and back
        ((RecyclerView) sku.findViewById(R.id.reSkuView)).getAdapter().notifyDataSetChanged();
        // Picks made after the rows are bound again must still register, so confirming finds every
        // spec chosen.
        pick(sku, "30袋装");
        pick(sku, "原味");
        waitForReplies();
        click(sku.findViewById(R.id.tv_click_sku_sure));
        waitForToast("加入购物车成功");
    }

    @Test
    public void wishListTakesTheGoodsOnce() {
        Store.User user = logInAs("13800000000");
        ShopDetailsActivity details = openGoods("2");
        shownText(details, "0人正在参与拼团");
        // Keeps the previous round's confirm dialog so popupAfter does not hand it back as the new
        // spec popup.
        PopupWindow earlier = null;
        for (String reply : new String[]{"已加入心愿单", "该商品已在心愿单中"}) {
            click(details.findViewById(R.id.tv_click_wish));
            PopupWindow sku = popupAfter(earlier);
            // Each round confirms the spec popup, then the OK of the dialog that follows, then
            // waits for that round's toast.
            click(sku.getContentView().findViewById(R.id.tv_click_sku_sure));
            earlier = popupAfter(sku);
            click(earlier.getContentView().findViewById(R.id.dialog_ok));
            waitForToast(reply);
        }
        List<Map<String, Object>> wishes = server.getStore().rows("wishes", user);
        assertEquals("2", Store.str(wishes.get(wishes.size() - 1).get("gid")));
        // Two wish rows remain, the last for goods 2, so the second round added nothing new.
        assertEquals(2, wishes.size());
    }

    @Test
    public void actionsOnTheGoodsAskForLoginFirst() {
        ShopDetailsActivity details = openGoods("1");
        shownText(details, "玻尿酸补水面膜");
        for (int action : new int[]{R.id.tv_click_goShopping, R.id.tv_click_addShopping, R.id.tv_click_buy,
                R.id.tv_click_storeIn, R.id.tv_click_wish, R.id.tv_click_set_group}) {
            // Clearing the toasts lets each round's waitForToast match only the toast of that
            // click.
            ShadowToast.reset();
            click(details.findViewById(action));
            waitForToast("请先登录");
            assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        }
        // No action opened any popup while logged out.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void openGroupBuysOfTheGoodsLeadToJoining() {
        // A copy of group buy 8 with sku 101 gives the goods two open groups.
        Map<String, Object> second = new java.util.HashMap<>(server.getStore().find("group_buys", 8));
        second.remove("id");
        second.put("sku_id", 101);
        server.getStore().insert("group_buys", second);
        ShopDetailsActivity details = openGoods("1");
        shownText(details, "2人正在参与拼团");
        click(details.findViewById(R.id.tv_click_groupMore));
        RecyclerView all = popupAfter(null).getContentView().findViewById(R.id.rePopView);
        waitFor("every group", () -> all.getChildCount() == 2);
        // Joining the second group starts the member-choice screen with that group's type, id, gid
        // and sku as extras.
        click(all.getChildAt(1).findViewById(R.id.tv_click_go_group));
        Intent join = nextStarted();
        assertEquals(GroupPersionChooseActivity.class.getName(), join.getComponent().getClassName());
        assertEquals("2", join.getStringExtra("type"));
        assertEquals("1", join.getStringExtra("id"));
        assertEquals("9", join.getStringExtra("gid"));
        assertEquals("101", join.getStringExtra("skuId"));
    }

    @Test
    public void bigPictureOpensAndSaves() {
        ShopDetailsActivity details = openGoods("2");
        shownText(details, "氨基酸洁面乳 120g");
        click(details.findViewById(R.id.rl_click_chooseSku));
        PopupWindow sku = popupAfter(null);
        click(sku.getContentView().findViewById(R.id.img_sku_pic));
        PopupWindow big = popupAfter(sku);
        // performLongClick returns true only if a long-click listener handled it, here by opening
        // the save popup.
        assertTrue(big.getContentView().findViewById(R.id.img_big_pic).performLongClick());
        PopupWindow save = popupAfter(big);
        // Write permission is granted before saving so the save goes ahead.
        shadowOf(details.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(save.getContentView().findViewById(R.id.tv_photo_save));
        waitForToast("图片已保存至相册");
        // Exactly one image is expected in the media store after saving.
        assertEquals(1, details.getContentResolver().query(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                null, null, null, null).getCount());
    }
}
