/*
 * Drives the wallet, withdrawal, account, transfer, recharge, shares, VIP and team screens under
 * Robolectric against the test server, whose store each test seeds and then checks. Each test logs
 * in by phone number, builds a screen or reaches it through the mine tab, then clicks and types as
 * a user would. It waits for the server's toast or for list counts, and asserts both on the screen
 * and on store rows. The user records that logInAs returns show the server's changes, so balances
 * are asserted on them directly after a reply. Popups are read from the newest window, and the pay
 * password popup sends its request once the password is typed.
 */
package com.xq.cloudstorage.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.ImageView;
import android.widget.TextView;

import com.xq.cloudstorage.MainActivity;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.ServerTestBase;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;
import standin.Store;

/**
 * Runs on Robolectric's test runner. The server, the login and the clicking, typing and waiting
 * helpers used throughout come from ServerTestBase.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest extends ServerTestBase {

    /** The content of the popup shown last. */
    private static View popup() {
        // Idling runs queued main-thread work first, so a popup shown through a posted message is
        // attached before the window list is read.
        shadowOf(Looper.getMainLooper()).idle();
        List<View> views = WindowManagerGlobal.getInstance().getWindowViews();
        // The last window added is taken as the popup. On an empty window list this get throws.
        return views.get(views.size() - 1);
    }

    /** Types the pay password into the password popup, which sends the request once it is complete. */
    private static void payWith(String password) {
        ((TextView) popup().findViewById(R.id.mPswEditText)).setText(password);
    }

    /** Waits for the toast of the server's reply to what the action sends. */
    private static String replyTo(Runnable action) {
        // The count is taken before the action, so a reply whose text equals an earlier toast
        // still counts as new; comparing texts would miss it.
        int toasts = ShadowToast.shownToastCount();
        action.run();
        waitFor("the reply", () -> ShadowToast.shownToastCount() > toasts);
        // Only the newest toast is returned, so if the action raises several, the earlier ones go
        // unchecked.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Scrolls the list to its end and pulls it up, as a finger does, to load the next page. */
    private static void pullUp(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.reView);
        // Scrolling to the last item makes the pull start with the list at its end. On an empty
        // adapter the position would be -1.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Lets the scroll be laid out before the touches arrive.
        shadowOf(Looper.getMainLooper()).idle();
        View refresh = activity.findViewById(R.id.reFresh);
        // Each pair is an action and a y coordinate: down at 1000, a move to 100 and up at 100, an
        // upward drag of 900 pixels at x 0.
        for (int[] move : new int[][]{{MotionEvent.ACTION_DOWN, 1000}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_UP, 100}}) {
            // The obtain arguments are down time, event time, action, x, y and meta state; both
            // times are 0.
            refresh.onTouchEvent(MotionEvent.obtain(0, 0, move[0], 0, move[1], 0));
        }
    }

    private static int rows(Activity activity, int listId) {
        // Counts the adapter's items, not the views on screen, so rows scrolled out of view still
        // count. A list without an adapter would throw here.
        return ((RecyclerView) activity.findViewById(listId)).getAdapter().getItemCount();
    }

    /** Opens the mine tab and the screen behind one of its rows. */
    private static <T extends Activity> T fromMineTab(String row, Class<T> screen) {
        // setup takes the activity through create, start and resume and makes it visible, so the
        // tab labels can be found.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(shownText(main, "我的"));
        click(shownText(main, row));
        // Returns the activity that the row click started, checked against the given class.
        return openNext(screen);
    }

    /**
     * Writes the account straight into the withdraw_accounts table, with no request through the
     * app. Type "3" is also the value the Alipay form is opened with in
     * accountFormsCheckTheirFields. The picture and logo fields are empty, and the inserted row is
     * returned.
     */
    private Map<String, Object> addAlipayAccount(Store.User user) {
        return server.getStore().insert("withdraw_accounts", Store.map("uid", user.id, "type", "3", "name", "张三",
                "account", "zs@pay.example", "bank", "支付宝", "bank_logo", "", "bank_logo_bg", "", "pic", ""));
    }

    // ---- wallet ----

    @Test
    public void walletShowsBalancesAndLog() {
        // 13800000000 is the account with a balance and a log. 13900000000, used in
        // emptyWalletShowsNoData, has neither.
        logInAs("13800000000");
        MyWalletActivity wallet = fromMineTab("我的钱包", MyWalletActivity.class);
        shownText(wallet, "+1500.00");
        assertEquals("1000.00", text(wallet, R.id.tv_money));
        assertEquals("500.00", text(wallet, R.id.tv_cloud));
        assertTrue(shownText(wallet, "余额充值").isShown());
        // lin_not_data is the empty-log placeholder and must stay hidden while the log has rows.
        assertFalse(wallet.findViewById(R.id.lin_not_data).isShown());
    }

    /** Filters the wallet's log to withdrawals and waits for the other rows to go. */
    private void filterToWithdrawals(MyWalletActivity wallet) {
        // the screen asks for its first page twice (on creation and on resume): let both come before the filter
        waitForReplies();
        // Opens the filter popup, picks the 支出 group, then the 提现 type, and confirms with item_ok.
        // Each lookup goes to the newest window.
        click(wallet.findViewById(R.id.click_chooseType));
        click(find(popup(), "支出"));
        click(find(popup(), "提现"));
        click(popup().findViewById(R.id.item_ok));
        // The recharge row going away shows that the filtered page has replaced the whole log.
        waitFor("the filtered log", () -> find(wallet.getWindow().getDecorView(), "新的充值") == null);
    }

    @Test
    public void walletFiltersAndPagesItsLog() {
        Store.User user = logInAs("13800000000");
        // Adds twelve rows of type "5", which the withdrawal filter keeps. The counts below show
        // this: 10 rows on page 1 and 2 more on page 2.
        for (int i = 0; i < 12; i++) {
            server.getStore().moneyChange(user, "5", 1, "提现" + i);
        }
        // One row of type "1", which the withdrawal filter must drop.
        server.getStore().moneyChange(user, "1", 1, "新的充值");
        // The controller is kept so the screen can be paused and resumed later.
        ActivityController<MyWalletActivity> controller = Robolectric.buildActivity(MyWalletActivity.class).setup();
        MyWalletActivity wallet = controller.get();
        shownText(wallet, "新的充值");
        filterToWithdrawals(wallet);
        // The type label shows the confirmed filter.
        assertEquals("提现", text(wallet, R.id.click_chooseType));

        // the next page keeps the filter: the last two withdrawals, none of the other rows
        pullUp(wallet);
        // Page 2 adds the last 2 of the 12 withdrawals to the 10 of page 1.
        waitFor("page 2", () -> rows(wallet, R.id.reView) == 12);
        pullUp(wallet);
        // A third pull finds nothing more. The screen says so by a toast and keeps its 12 rows.
        waitForToast("没有更多数据了");
        assertEquals(12, rows(wallet, R.id.reView));

        click(wallet.findViewById(R.id.click_chooseType));
        click(find(popup(), "全部"));
        click(popup().findViewById(R.id.item_ok));
        // Going back to all reloads from page 1, giving 10 rows rather than adding to the 12
        // filtered ones.
        waitFor("page 1 of all", () -> rows(wallet, R.id.reView) == 10);
        pullUp(wallet);
        // Page 2 of all brings 15 rows: the 13 added here plus 2 that the user's log already
        // holds.
        waitFor("all rows", () -> rows(wallet, R.id.reView) == 15);
        // back from another screen the log starts again at its first page
        controller.pause().resume();
        // Resuming reloads page 1, so the 15 rows drop back to 10.
        waitFor("page 1 again", () -> rows(wallet, R.id.reView) == 10);
    }

    @Test
    public void closingTheFilterWithoutConfirmShowsTheWholeLogAgain() {
        Store.User user = logInAs("13800000000");
        // One withdrawal and one recharge, so the filter has a row to hide.
        server.getStore().moneyChange(user, "5", 1, "提现");
        server.getStore().moneyChange(user, "1", 1, "新的充值");
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        shownText(wallet, "新的充值");
        filterToWithdrawals(wallet);

        click(wallet.findViewById(R.id.click_chooseType));
        // Cancelling instead of confirming clears the filter. The label goes back to 全部 and the
        // recharge row returns.
        click(popup().findViewById(R.id.item_cancel));
        shownText(wallet, "新的充值");
        assertEquals("全部", text(wallet, R.id.click_chooseType));
    }

    @Test
    public void emptyWalletShowsNoData() {
        logInAs("13900000000");
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        // The placeholder shows only after the empty reply arrives, hence the wait.
        waitFor("the empty log", () -> wallet.findViewById(R.id.lin_not_data).isShown());
        assertEquals("0.00", text(wallet, R.id.tv_money));
    }

    // ---- withdrawals ----

    @Test
    public void withdrawsToAChosenAccount() {
        Store.User user = logInAs("13800000000");
        // The account is added before the wallet opens, so the account popup can list it.
        addAlipayAccount(user);
        ActivityController<MyWalletActivity> controller = Robolectric.buildActivity(MyWalletActivity.class).setup();
        click(controller.get().findViewById(R.id.click_withdraw));
        WithDrawActivity withdraw = openNext(WithDrawActivity.class);
        click(withdraw.findViewById(R.id.rl_click_chooseType));
        // The account popup fills from a server reply, hence the wait before clicking.
        waitFor("the accounts", () -> find(popup(), "支付宝") != null);
        // The click goes to the clickable view around the label, which is the account's row.
        click(clickableAround(find(popup(), "支付宝")));
        assertEquals("支付宝", text(withdraw, R.id.bank_name));
        type(withdraw, R.id.et_money, "100");
        click(withdraw.findViewById(R.id.tv_click_submit));
        // The popup shows the amount with a ¥ sign and no decimals: 100 typed gives ¥100.
        assertEquals("¥100", ((TextView) popup().findViewById(R.id.tv_pop_money)).getText().toString());
        assertEquals("提现申请已提交", replyTo(() -> payWith("123456")));
        // A successful withdrawal closes the screen. The balance drops from 1000 to 900, and the
        // withdrawals table stores the amount as 100.00.
        assertTrue(withdraw.isFinishing());
        assertEquals(900, user.money, 0);
        assertEquals("100.00", server.getStore().rows("withdrawals", user).get(0).get("num"));

        // Pausing and resuming makes the wallet fetch its balance and log again, now 900.00 with a
        // 提现到支付宝 row.
        controller.pause().resume();
        waitFor("the new balance", () -> text(controller.get(), R.id.tv_money).equals("900.00"));
        shownText(controller.get(), "提现到支付宝");
    }

    @Test
    public void withdrawalNeedsAnAccountAnAmountAndThePayPassword() {
        Store.User user = logInAs("13800000000");
        WithDrawActivity withdraw = Robolectric.buildActivity(WithDrawActivity.class).setup().get();
        // With no account, the chooser asks the server and gets 请添加提现方式 back.
        assertEquals("请添加提现方式", replyTo(() -> click(withdraw.findViewById(R.id.rl_click_chooseType))));
        // Submitting with no account chosen is refused on the screen itself, so the toast is read
        // at once, with no wait.
        click(withdraw.findViewById(R.id.tv_click_submit));
        assertEquals("请选择提现方式", ShadowToast.getTextOfLatestToast());

        // The chooser asks the server again on its next click, so an account added to the store
        // after the screen opened still shows up.
        addAlipayAccount(user);
        click(withdraw.findViewById(R.id.rl_click_chooseType));
        waitFor("the accounts", () -> find(popup(), "支付宝") != null);
        click(clickableAround(find(popup(), "支付宝")));
        click(withdraw.findViewById(R.id.tv_click_submit));
        assertEquals("请输入转账金额", ShadowToast.getTextOfLatestToast());
        type(withdraw, R.id.et_money, "100");
        click(withdraw.findViewById(R.id.tv_click_submit));
        // A wrong pay password is refused by the server. The screen stays open and the balance
        // stays at 1000.
        assertEquals("支付密码错误", replyTo(() -> payWith("654321")));
        assertFalse(withdraw.isFinishing());
        assertEquals(1000, user.money, 0);
    }

    // ---- withdrawal accounts ----

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void addsAnAlipayAccountWithItsQrPicture() throws Exception {
        // Runs in Robolectric's native graphics mode, so the QR picture is decoded into a real
        // bitmap that the list row can show.
        Store.User user = logInAs("13800000000");
        // The types screen's controller is kept so it can be resumed once the account exists.
        ActivityController<WithDrawTypeActivity> types = Robolectric.buildActivity(WithDrawTypeActivity.class).setup();
        click(types.get().findViewById(R.id.tv_click_addWithDraw));
        AddWithDrawTypeActivity chooseType = openNext(AddWithDrawTypeActivity.class);
        click(chooseType.findViewById(R.id.rl_click_zfb));
        AddWithDrawWX_ZFBActivity add = openNext(AddWithDrawWX_ZFBActivity.class);
        assertEquals("添加支付宝", text(add, R.id.title_tv));

        // the gallery hands back a picture, the crop screen writes its crop
        shadowOf(add.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With write permission granted just above, clicking the QR image goes straight to the
        // gallery pick.
        click(add.findViewById(R.id.img_addQrCode));
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        // The picked file is an empty temp file. Only its Uri is used, and the screen answers it
        // by starting a crop.
        File picture = File.createTempFile("picked", ".jpg");
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The crop request names, in MediaStore.EXTRA_OUTPUT, the file it expects the crop in. The
        // test writes a real JPEG there from the resources beside StandInServer, then reports
        // success with no data.
        Intent crop = shadowOf(add).getNextStartedActivityForResult().intent;
        byte[] qrCode = StandInServer.class.getResourceAsStream("files/material/1.jpg").readAllBytes();
        Files.write(new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()).toPath(), qrCode);
        shadowOf(add).receiveResult(crop, Activity.RESULT_OK, null);

        type(add, R.id.et_name, "张三");
        type(add, R.id.et_account, "zs@pay.example");
        // Submitting uploads the picture and saves the account. Both this form and the earlier
        // type chooser finish, back to the types list.
        assertEquals("添加成功", replyTo(() -> click(add.findViewById(R.id.tv_click_submit))));
        assertTrue(add.isFinishing());
        assertTrue(chooseType.isFinishing());
        Map<String, Object> account = server.getStore().rows("withdraw_accounts", user).get(0);
        assertEquals("zs@pay.example", account.get("account"));
        // The saved pic is an http URL of the uploaded file, not a local path.
        assertTrue(account.get("pic").toString().startsWith("http://"));

        // Resuming reloads the list with the new account.
        types.pause().resume();
        shownText(types.get(), "zs@pay.example");
        // the row shows the uploaded QR picture from where the account keeps it
        waitFor("the QR picture", () -> ((ImageView) types.get().findViewById(R.id.item_withDrawCode)).getDrawable() != null);
        // Deleting the only row removes the account on the server, which empties both the list and
        // the table.
        click(types.get().findViewById(R.id.item_withDrawTypeDel));
        waitForToast("删除成功");
        waitFor("the emptied list", () -> rows(types.get(), R.id.reView) == 0);
        assertTrue(server.getStore().rows("withdraw_accounts", user).isEmpty());
    }

    @Test
    public void addsABankCard() {
        Store.User user = logInAs("13800000000");
        AddWithDrawBankActivity add = Robolectric.buildActivity(AddWithDrawBankActivity.class).setup().get();
        click(add.findViewById(R.id.rl_choose_bank));
        // The banks come from a server reply, hence the wait.
        waitFor("the banks", () -> find(popup(), "招商银行") != null);
        click(clickableAround(find(popup(), "招商银行")));
        assertEquals("招商银行", text(add, R.id.tv_bank));
        type(add, R.id.et_bank_name, "张三");
        type(add, R.id.et_bank_num, "6225880000001234");
        type(add, R.id.et_bank_address, "北京分行");
        assertEquals("添加成功", replyTo(() -> click(add.findViewById(R.id.tv_click_submit))));
        Map<String, Object> account = server.getStore().rows("withdraw_accounts", user).get(0);
        assertEquals("招商银行", account.get("bank"));
        // The branch typed into et_bank_address is saved under bank_name.
        assertEquals("北京分行", account.get("bank_name"));
    }

    @Test
    public void accountFormsCheckTheirFields() {
        logInAs("13800000000");
        // The request count taken here shows that every check up to the bank choice runs on the
        // screen and sends nothing.
        int before = server.getRequestCount();
        AddWithDrawWX_ZFBActivity alipay = Robolectric.buildActivity(AddWithDrawWX_ZFBActivity.class,
                new Intent().putExtra("type", "3")).setup().get();
        click(alipay.findViewById(R.id.tv_click_submit));
        assertEquals("资料不全", ShadowToast.getTextOfLatestToast());
        type(alipay, R.id.et_name, "张三");
        type(alipay, R.id.et_account, "zs@pay.example");
        click(alipay.findViewById(R.id.tv_click_submit));
        // A name and an account are not enough; the QR picture is checked next.
        assertEquals("请上传二维码", ShadowToast.getTextOfLatestToast());

        AddWithDrawBankActivity bank = Robolectric.buildActivity(AddWithDrawBankActivity.class).setup().get();
        click(bank.findViewById(R.id.tv_click_submit));
        assertEquals("请输入持卡人姓名", ShadowToast.getTextOfLatestToast());
        type(bank, R.id.et_bank_name, "张三");
        click(bank.findViewById(R.id.tv_click_submit));
        assertEquals("请输入银行卡号", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.getRequestCount());

        // the bank itself is checked by the server
        type(bank, R.id.et_bank_num, "6225880000001234");
        // The missing bank choice is the first check made by the server, and the form stays open.
        assertEquals("请选择开户银行", replyTo(() -> click(bank.findViewById(R.id.tv_click_submit))));
        assertFalse(bank.isFinishing());
    }

    // ---- transfer, recharge ----

    @Test
    public void transfersBalanceToGoodsMoney() {
        Store.User user = logInAs("13800000000");
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        // click_loans opens the transfer screen.
        click(wallet.findViewById(R.id.click_loans));
        TransferActivity transfer = openNext(TransferActivity.class);
        click(transfer.findViewById(R.id.tv_click_submit));
        // An empty amount is refused locally, with no reply to wait for.
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        type(transfer, R.id.et_money, "2000");
        click(transfer.findViewById(R.id.tv_click_submit));
        // 2000 is more than the 1000 balance, so the server refuses it.
        assertEquals("余额不足", replyTo(() -> payWith("123456")));

        type(transfer, R.id.et_money, "200");
        click(transfer.findViewById(R.id.tv_click_submit));
        assertEquals("转账成功", replyTo(() -> payWith("123456")));
        assertTrue(transfer.isFinishing());
        // After transferring 200, the balance is 1000 - 200 = 800 and lock_money is 500 + 200 =
        // 700.
        assertEquals(800, user.money, 0);
        assertEquals(700, user.lock_money, 0);
    }

    @Test
    public void rechargeThroughWeChatOrAlipayStaysUnpaid() {
        Store.User user = logInAs("13800000000");
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        click(wallet.findViewById(R.id.click_recharge));
        RechargeActivity recharge = openNext(RechargeActivity.class);
        click(recharge.findViewById(R.id.tv_click_submit));
        // With no amount, the screen refuses locally.
        assertEquals("请选择充值金额", ShadowToast.getTextOfLatestToast());
        type(recharge, R.id.et_money, "100");
        click(recharge.findViewById(R.id.rl_click_bank));
        click(recharge.findViewById(R.id.tv_click_submit));
        // Bank card recharge is refused on the screen with 暂未开放.
        assertEquals("暂未开放", ShadowToast.getTextOfLatestToast());

        click(recharge.findViewById(R.id.rl_click_wx));
        click(recharge.findViewById(R.id.tv_click_submit));
        // The WeChat choice stores an order row. Only that row is waited for, not a toast.
        waitFor("the WeChat order", () -> server.getStore().rows("recharges", user).size() == 1);
        click(recharge.findViewById(R.id.rl_click_zfb));
        // The Alipay choice stores a second order while its payment ends in a 支付失败 toast.
        assertEquals("支付失败", replyTo(() -> click(recharge.findViewById(R.id.tv_click_submit))));
        assertFalse(recharge.isFinishing());
        List<Map<String, Object>> orders = server.getStore().rows("recharges", user);
        assertEquals("alipay", orders.get(1).get("channel"));
        assertEquals("unpaid", orders.get(1).get("state"));
        // Neither order was paid, so the balance stays at 1000.
        assertEquals(1000, user.money, 0);
    }

    // ---- shares ----

    @Test
    public void sharesShowTheirCountAndLog() {
        logInAs("13800000000");
        MyGupiaoActivity shares = fromMineTab("我的股票", MyGupiaoActivity.class);
        shownText(shares, "拼团成功赠送股票");
        // The count keeps a trailing space: "10 " for this account.
        assertEquals("10 ", text(shares, R.id.tv_gupiao_num));

        // Logging in as another user before building a new screen makes that screen load the new
        // user's data.
        logInAs("13900000000");
        MyGupiaoActivity none = Robolectric.buildActivity(MyGupiaoActivity.class).setup().get();
        waitFor("the empty log", () -> none.findViewById(R.id.empty_data).isShown());
        assertEquals("0 ", text(none, R.id.tv_gupiao_num));
    }

    // ---- VIP ----

    private static View page(MyVipActivity vip, int index) {
        // The index follows the fragment manager's list, and the tests use 1 and 2 for the gold
        // and direct pages. getView is null for a page not yet created.
        Fragment fragment = vip.getSupportFragmentManager().getFragments().get(index);
        return fragment.getView();
    }

    @Test
    public void buysSilverMembershipFromTheBalance() {
        Store.User user = logInAs("13900000000");
        // Sets the balance on the user record to 400, enough for the 365.00 silver price.
        user.money = 400;
        Store.User inviter = server.getStore().user(user.inviter);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        click(shownText(main, "我的"));
        ImageView level = main.findViewById(R.id.img_vip_level);
        // Before buying, the mine tab shows the img_vip_null badge.
        waitFor("no badge", () -> shadowOf(level.getDrawable()).getCreatedFromResId() == R.mipmap.img_vip_null);
        click(shownText(main, "我的会员"));
        MyVipActivity vip = openNext(MyVipActivity.class);
        shownText(vip, "365.00元/年");
        shownText(vip, "立即开通");
        shownText(vip, "9.5折");
        click(vip.findViewById(R.id.tv_open_vip));
        assertEquals("¥365.00", ((TextView) popup().findViewById(R.id.tv_pop_money)).getText().toString());
        // The pay button on the amount popup leads on to the password popup.
        click(popup().findViewById(R.id.tv_pop_click_pay));
        assertEquals("开通成功", replyTo(() -> payWith("123456")));
        shownText(vip, "已开通");
        assertEquals(1, user.level);
        // 400 - 365 = 35 is left. The inviter's balance is expected at 1050 afterwards.
        assertEquals(35, user.money, 0);
        assertEquals(1050, inviter.money, 0);

        click(vip.findViewById(R.id.tv_open_vip));
        // A second purchase is refused on the screen, with no request.
        assertEquals("当前账户已开通云仓库，请勿重复操作", ShadowToast.getTextOfLatestToast());

        // the mine tab shows the new level
        controller.pause().resume();
        // The same badge view read before the purchase changes to img_vip_1 once the tab reloads
        // on resume.
        waitFor("the silver badge", () -> shadowOf(level.getDrawable()).getCreatedFromResId() == R.mipmap.img_vip_1);
    }

    @Test
    public void membershipNeedsEnoughBalance() {
        Store.User user = logInAs("13900000000");
        MyVipActivity vip = Robolectric.buildActivity(MyVipActivity.class).setup().get();
        // The second pay type asks for a one-off 3000.00 payment of goods money.
        shownText(vip, "一次性充3000.00元货款");
        shownText(vip, "9.5折"); // the popup shows its amount once the rewards have loaded
        click(vip.findViewById(R.id.rl_vip_payType2));
        // Choosing that pay type hides the WeChat option.
        assertFalse(vip.findViewById(R.id.rl_click_wx).isShown());
        click(vip.findViewById(R.id.tv_open_vip));
        assertEquals("¥3000.00", ((TextView) popup().findViewById(R.id.tv_pop_money)).getText().toString());
        click(popup().findViewById(R.id.tv_pop_click_pay));
        // This user's balance is 0.00 (see emptyWalletShowsNoData), which is below 3000.
        assertEquals("余额不足，请先充值", replyTo(() -> payWith("123456")));
        assertEquals(0, user.is_vip);
    }

    @Test
    public void goldAndDirectPagesShowTheirRewards() {
        logInAs("13800000000");
        MyVipActivity vip = Robolectric.buildActivity(MyVipActivity.class).setup().get();
        ((android.support.v4.view.ViewPager) vip.findViewById(R.id.vp)).setCurrentItem(2);
        // Moving to item 2 makes the pager create the pages around it, so both page 1 and page 2
        // have views to read.
        waitFor("the gold and direct rules", () -> "8.5折".equals(((TextView) page(vip, 1).findViewById(R.id.tv_sea)).getText().toString())
                && "7.5折".equals(((TextView) page(vip, 2).findViewById(R.id.tv_sea)).getText().toString()));
        // The direct page shows its sale reward, 120.
        assertEquals("可返货款120", ((TextView) page(vip, 2).findViewById(R.id.tv_sell_reward)).getText().toString());
        assertTrue(vip.findViewById(R.id.img_tab3).isShown());
    }

    // ---- team ----

    @Test
    public void teamListsMembersFromAToZAndSearches() {
        Store.User me = logInAs("13800000000");
        // Zoe and amy are invited by me, and Bob by amy, so Bob is not a direct member. 小李 is
        // already in the team.
        server.getStore().addUser("13800000011", "Zoe", "x", "123456", me);
        Store.User amy = server.getStore().addUser("13800000012", "amy", "x", "123456", me);
        server.getStore().addUser("13800000013", "Bob", "x", "123456", amy);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(shownText(main, "我的"));
        // Today's count is 2, for Zoe and amy; Bob, invited by amy, is not counted.
        waitFor("today's badge", () -> text(main, R.id.tv_team_num_today).equals("2"));
        click(shownText(main, "我的团队"));
        MyTeamActivity team = openNext(MyTeamActivity.class);
        // Three direct members: amy, 小李 and Zoe.
        waitFor("the team", () -> rows(team, R.id.rv) == 3);
        assertEquals("今日邀请: 2人", text(team, R.id.title_right));
        assertEquals("共3人", text(team, R.id.tv_team_num));
        assertEquals("3", text(team, R.id.tv_today1));
        assertEquals("4", text(team, R.id.tv_today3));
        RecyclerView list = team.findViewById(R.id.rv);
        // Letter case does not change the order: lowercase amy comes first and capital Zoe last.
        assertEquals("amy", ((TextView) list.getChildAt(0).findViewById(R.id.item_team_name)).getText().toString());
        assertEquals("小李", ((TextView) list.getChildAt(1).findViewById(R.id.item_team_name)).getText().toString());
        assertEquals("Zoe", ((TextView) list.getChildAt(2).findViewById(R.id.item_team_name)).getText().toString());

        type(team, R.id.et_search, "Zo");
        // "Zo" matches Zoe only, and "nobody" below matches no one.
        waitFor("the search", () -> rows(team, R.id.rv) == 1);
        shownText(team, "Zoe");
        type(team, R.id.et_search, "nobody");
        waitFor("no match", () -> rows(team, R.id.rv) == 0);
    }

    @Test
    public void memberDetailsAndRemarkName() {
        Store.User me = logInAs("13800000000");
        MyTeamActivity team = Robolectric.buildActivity(MyTeamActivity.class).setup().get();
        // Clicking the member's row opens that member's details.
        click(clickableAround(shownText(team, "小李")));
        TeamerInfoActivity info = openNext(TeamerInfoActivity.class);
        shownText(info, "小李");
        // 小李 has no members of their own and no VIP mark.
        assertEquals("0人", text(info, R.id.tv_teamer_num));
        assertFalse(info.findViewById(R.id.img_teamer_vip).isShown());

        click(info.findViewById(R.id.rl_click_nikName));
        NikeNameActivity remark = openNext(NikeNameActivity.class);
        // The remark field starts with the current name, so saving it unchanged gives 昵称重复.
        click(remark.findViewById(R.id.title_right));
        assertEquals("昵称重复", ShadowToast.getTextOfLatestToast());
        type(remark, R.id.et_name, "");
        click(remark.findViewById(R.id.title_right));
        assertEquals("请输入备注信息", ShadowToast.getTextOfLatestToast());
        type(remark, R.id.et_name, "李总");
        assertEquals("修改成功", replyTo(() -> click(remark.findViewById(R.id.title_right))));
        assertTrue(remark.isFinishing());
        // Remarks are keyed by the member's id as a string, "2" for 小李.
        assertEquals("李总", me.remarks.get("2"));
        // onResume is called directly, with no controller, to reload the team list with the new
        // name.
        team.onResume();
        shownText(team, "李总");
    }

    @Test
    public void strangersAreNoTeamMembers() {
        Store.User user = logInAs("13900000000");
        // User id 1 is not in this user's team.
        TeamerInfoActivity info = Robolectric.buildActivity(TeamerInfoActivity.class, new Intent().putExtra("id", 1)).setup().get();
        waitFor("the reply", () -> !info.findViewById(R.id.img_teamer_vip).isShown());
        // No details come back, so the name stays empty.
        assertEquals("", text(info, R.id.tv_teamer_name));

        NikeNameActivity remark = Robolectric.buildActivity(NikeNameActivity.class,
                new Intent().putExtra("id", "1").putExtra("name", "")).setup().get();
        type(remark, R.id.et_name, "老板");
        assertEquals("该用户不是您的团队成员", replyTo(() -> click(remark.findViewById(R.id.title_right))));
        assertFalse(remark.isFinishing());
        // The refused remark is not stored.
        assertTrue(user.remarks.isEmpty());
    }
}
