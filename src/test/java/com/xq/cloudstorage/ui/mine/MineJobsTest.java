/*
 * Tests MineFragment's tab and the screens it opens: profile edits, phone, email and password
 * changes, addresses, customers, invoices, the real-name check, the version update, the cloud
 * number and messages. Most tests log in with logInAs and open a screen either directly or from
 * the mine tab. After the server's toast arrives, they compare the Store's rows or user fields.
 * Store rows and users are live objects, so a row fetched before an edit shows the new values
 * after it. openNextController keeps a list screen's controller so that pause().resume() can
 * reload the list after an edit screen returns.
 */
package com.xq.cloudstorage.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.suke.widget.SwitchButton;
import com.xq.cloudstorage.MainActivity;
import com.xq.cloudstorage.MyApplication;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.ServerTestBase;
import com.xq.cloudstorage.ui.MineFragment;
import com.xq.cloudstorage.ui.login.LoginActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class MineJobsTest extends ServerTestBase {
    /**
     * Set by openMineTab. JUnit makes a new instance for each test, so it starts null in every
     * test, and only tests that opened the tab read it.
     */
    private MainActivity main;

    /**
     * A null account opens the tab logged out and returns null. Otherwise the login happens before
     * MainActivity is built, so the tab starts with that session.
     */
    private Store.User openMineTab(String account) {
        Store.User user = account == null ? null : logInAs(account);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(shownText(main, "我的"));
        return user;
    }

    /** The mine tab's real-name row works once auth/index has answered. */
    private void waitForRealNameState() {
        // Keeps the last MineFragment among the activity's fragments, so the tab must have been
        // opened before this is called.
        Fragment mine = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            mine = fragment instanceof MineFragment ? fragment : mine;
        }
        Fragment tab = mine;
        waitFor("the real-name state", () -> {
            try {
                // isAuth is a private field of MineFragment, read by reflection. The wait treats a
                // non-null value as the sign that the status reply has been applied. A missing
                // field or a blocked access turns into an AssertionError.
                Field isAuth = MineFragment.class.getDeclaredField("isAuth");
                isAuth.setAccessible(true);
                return isAuth.get(tab) != null;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
    }

    private static void clickAndWaitForToast(View view) {
        int toasts = ShadowToast.shownToastCount();
        click(view);
        waitFor("a toast", () -> ShadowToast.shownToastCount() > toasts);
    }

    /** Clicks a button that ClickUtils lets through once a second. */
    private static void clickAfterASecond(View view) throws InterruptedException {
        // The sleep is one second of real time, so a clock-based gate lets the click through. Each
        // use therefore adds a second to the test.
        Thread.sleep(1000);
        click(view);
    }

    /** Opens the next started screen and keeps its controller, to bring it back after a screen it opened. */
    private static <T extends Activity> ActivityController<T> openNextController(Class<T> type) {
        // Fails at once if the next started intent is for another screen. setup brings the
        // activity to resumed, and the controller it returns can later pause and resume it.
        Intent started = nextStarted();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup();
    }

    /** The view with this id in the row at this position of the screen's list, once the list has it. */
    private static View inRow(Activity activity, int list, int position, int id) {
        RecyclerView rows = activity.findViewById(list);
        // A holder for the position only exists once the adapter has data and the list has laid it
        // out, hence the wait. Positions count from 0 in adapter order.
        waitFor("row " + position, () -> rows.findViewHolderForAdapterPosition(position) != null);
        return rows.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** Picks province, city and county in the editor's region popup, which closes after the county. */
    private static void pickRegion(AmendAddressActivity amend, String... regions) {
        click(amend.findViewById(R.id.click_chooseAddress));
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The names of each level only appear after the previous pick, so each one is waited for
        // inside the same popup's content view.
        for (String region : regions) {
            waitFor(region, () -> find(picker.getContentView(), region) != null);
            click(find(picker.getContentView(), region));
        }
        assertFalse(picker.isShowing());
    }

    private Map<String, Object> addAddress(Store.User user, String detail) {
        // Inserts a non-default address (is_default "2") for the user straight into the Store and
        // returns the live row. Later edits through the app therefore show up in the returned map.
        return server.getStore().insert("addresses", Store.map("uid", user.id, "linkman", "王五", "linktel",
                "13600000000", "provinceid", "330000", "cityid", "330100", "countyid", "330106", "detail", detail,
                "is_default", "2"));
    }

    @Test
    public void mineTabShowsTheProfileAndTodaysTeam() {
        Store store = server.getStore();
        // A new user tied to 13800000000 is added before the login, which is what makes today's
        // team count come to 1.
        store.addUser("13600000009", "新人", "secret", "123456", store.user("13800000000"));
        openMineTab("13800000000");
        shownText(main, "云仓小店");
        shownText(main, "云仓号:100001");
        TextView today = main.findViewById(R.id.tv_team_num_today);
        waitFor("today's team", () -> today.getVisibility() == View.VISIBLE && today.getText().toString().equals("1"));
        ImageView level = main.findViewById(R.id.img_vip_level);
        assertEquals(R.mipmap.img_vip_1, shadowOf(level.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void rowsAskForLoginWhenLoggedOut() {
        // While logged out, the address row sends the user to LoginActivity, but the version row
        // still opens CheckVersionActivity.
        openMineTab(null);
        click(main.findViewById(R.id.rl_click_receiveAddress));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(main.findViewById(R.id.rl_click_versionInfo));
        assertEquals(CheckVersionActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void changesTheNickname() {
        Store.User user = openMineTab("13800000000");
        click(main.findViewById(R.id.rl_click_head));
        PersianInfoActivity profile = openNext(PersianInfoActivity.class);
        click(profile.findViewById(R.id.rl_click_name));
        AmendNameActivity amend = openNext(AmendNameActivity.class);
        // An empty nickname is refused on the device with a prompt toast.
        click(amend.findViewById(R.id.btn_sure));
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        type(amend, R.id.et_name, "云仓大店");
        click(amend.findViewById(R.id.btn_sure));
        waitForToast("修改成功");
        // The screen finishes after the change, and the Store's live user record already carries
        // the new name.
        assertTrue(amend.isFinishing());
        assertEquals("云仓大店", user.user);
    }

    @Test
    public void changesThePhoneAfterThePasswordCheck() {
        Store.User user = openMineTab("13800000000");
        click(main.findViewById(R.id.rl_click_head));
        PersianInfoActivity profile = openNext(PersianInfoActivity.class);
        click(clickableAround(shownText(profile, "13800000000")));
        ChangePhoneEmailActivity check = openNext(ChangePhoneEmailActivity.class);
        // The check screen masks the middle four digits of the account's phone.
        shownText(check, "138****0000");
        // 654321 is not this account's pay password, so the server refuses it and
        // clickAndWaitForToast waits for that reply.
        type(check, R.id.et_password, "123456");
        type(check, R.id.et_payword, "654321");
        clickAndWaitForToast(check.findViewById(R.id.tv_next));
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        type(check, R.id.et_payword, "123456");
        // The second try uses 123456 and goes on to the change screen.
        click(check.findViewById(R.id.tv_next));
        Amend_Phone_EmailActivity amend = openNext(Amend_Phone_EmailActivity.class);
        shownText(amend, "更换手机号");
        type(amend, R.id.et_phone, "13600000000");
        clickAndWaitForToast(amend.findViewById(R.id.tv_click_getPhoneCode));
        type(amend, R.id.et_code, server.getStore().lastCode("13600000000"));
        click(amend.findViewById(R.id.tv_sure));
        waitForToast("操作成功");
        assertEquals("13600000000", user.phone);
        // The Store's phone and the app's cached mobile number both change.
        assertEquals("13600000000", MyApplication.getInstance().getMobile());
    }

    @Test
    public void bindsAnEmail() {
        Store.User user = openMineTab("13900000000");
        click(main.findViewById(R.id.rl_click_head));
        PersianInfoActivity profile = openNext(PersianInfoActivity.class);
        click(clickableAround(shownText(profile, "未绑定")));
        Amend_Phone_EmailActivity amend = openNext(Amend_Phone_EmailActivity.class);
        shownText(amend, "绑定邮箱");
        type(amend, R.id.et_phone, "li@example.com");
        clickAndWaitForToast(amend.findViewById(R.id.tv_click_getPhoneCode));
        type(amend, R.id.et_code, server.getStore().lastCode("li@example.com"));
        click(amend.findViewById(R.id.tv_sure));
        waitForToast("操作成功");
        assertEquals("li@example.com", user.email);
        assertEquals("li@example.com", MyApplication.getInstance().getEmail());
        // Binding an email leaves the cached phone number as it was.
        assertEquals("13900000000", MyApplication.getInstance().getMobile());
    }

    @Test
    public void changesTheLoginPasswordWithACode() {
        Store.User user = openMineTab("13800000000");
        click(main.findViewById(R.id.rl_click_head));
        click(openNext(PersianInfoActivity.class).findViewById(R.id.rl_click_password));
        AmendPassPayWordActivity amend = openNext(AmendPassPayWordActivity.class);
        shownText(amend, "修改登录密码");
        // Submitting before a code is typed is refused on the device with the code-needed toast.
        click(amend.findViewById(R.id.tv_sure));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // The code is issued for the logged-in account's phone, which is where lastCode reads it
        // below.
        clickAndWaitForToast(amend.findViewById(R.id.tv_click_getPhoneCode));
        type(amend, R.id.et_word, "newpass");
        type(amend, R.id.et_code, "wrong");
        // A wrong code reaches the server, and its error comes back as a toast.
        clickAndWaitForToast(amend.findViewById(R.id.tv_sure));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        type(amend, R.id.et_code, server.getStore().lastCode("13800000000"));
        click(amend.findViewById(R.id.tv_sure));
        waitForToast("操作成功");
        assertEquals("newpass", user.password);
    }

    @Test
    public void thePayPasswordIsSixDigits() {
        Store.User user = logInAs("13800000000");
        // The extra type "2" opens the same screen for the pay password instead of the login
        // password.
        AmendPassPayWordActivity amend = Robolectric.buildActivity(AmendPassPayWordActivity.class,
                new Intent().putExtra("type", "2")).setup().get();
        shownText(amend, "修改支付密码");
        clickAndWaitForToast(amend.findViewById(R.id.tv_click_getPhoneCode));
        type(amend, R.id.et_code, server.getStore().lastCode("13800000000"));
        // 12ab is not six digits and is refused with the six-digit toast. The toast-count wait
        // ends on that toast.
        type(amend, R.id.et_word, "12ab");
        clickAndWaitForToast(amend.findViewById(R.id.tv_sure));
        assertEquals("支付密码须为6位数字", ShadowToast.getTextOfLatestToast());
        type(amend, R.id.et_word, "654321");
        click(amend.findViewById(R.id.tv_sure));
        waitForToast("操作成功");
        assertEquals("654321", user.paypass);
    }

    @Test
    public void addsAnAddressThroughTheRegionPicker() throws Exception {
        Store.User user = openMineTab("13800000000");
        click(main.findViewById(R.id.rl_click_receiveAddress));
        // The controller is kept so the list can be paused and resumed after the edit screen,
        // which makes it show the new address.
        ActivityController<AddressActivity> list = openNextController(AddressActivity.class);
        shownText(list.get(), "广东省深圳市南山区科技园南路1号");
        click(list.get().findViewById(R.id.title_right));
        AmendAddressActivity amend = openNext(AmendAddressActivity.class);
        type(amend, R.id.et_address_name, "王五");
        type(amend, R.id.et_address_phone, "13600000000");
        type(amend, R.id.tv_addressDetails, "车公庙1号");
        click(amend.findViewById(R.id.title_right));
        // Saving before a region is picked is refused with the choose-province toast.
        assertEquals("请选择省份", ShadowToast.getTextOfLatestToast());
        pickRegion(amend, "广东省", "深圳市", "福田区");
        // a new address is the default unless the switch is turned off
        assertTrue(((SwitchButton) amend.findViewById(R.id.switch_button)).isChecked());
        ((SwitchButton) amend.findViewById(R.id.switch_button)).toggle(false);
        // The earlier title_right click counts against ClickUtils' once-a-second gate, so this
        // second save has to wait.
        clickAfterASecond(amend.findViewById(R.id.title_right));
        waitForToast("添加成功");
        assertTrue(amend.isFinishing());
        List<Map<String, Object>> rows = server.getStore().rows("addresses", user);
        // The new address is the user's second row. Its county comes from the third pick, and
        // is_default is "2" because the switch was turned off.
        assertEquals("440304", rows.get(1).get("countyid"));
        assertEquals("2", rows.get(1).get("is_default"));
        // Pausing and resuming the list makes it reload, and the new row shows the region joined
        // to the detail.
        list.pause().resume();
        shownText(list.get(), "广东省深圳市福田区车公庙1号");
    }

    @Test
    public void anAddressWithOnlyItsProvinceIsNotSaved() {
        Store.User user = logInAs("13800000000");
        // The editor is built with these extras directly. The region popup is then driven by hand,
        // so that only a province is picked before click_tv_chose confirms it.
        AmendAddressActivity amend = Robolectric.buildActivity(AmendAddressActivity.class, new Intent()
                .putExtra("type", "1").putExtra("id", "0").putExtra("cid", "0").putExtra("tag", "1")).setup().get();
        type(amend, R.id.et_address_name, "王五");
        type(amend, R.id.et_address_phone, "13600000000");
        type(amend, R.id.tv_addressDetails, "车公庙1号");
        click(amend.findViewById(R.id.click_chooseAddress));
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        waitFor("广东省", () -> find(picker.getContentView(), "广东省") != null);
        click(find(picker.getContentView(), "广东省"));
        click(picker.getContentView().findViewById(R.id.click_tv_chose));
        click(amend.findViewById(R.id.title_right));
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
        // The refused save leaves the one address the account already had as its only row.
        assertEquals(1, server.getStore().rows("addresses", user).size());
    }

    @Test
    public void editsAnAddressKeepingItsDefaultFlag() {
        Store.User user = logInAs("13800000000");
        // The added non-default address follows the account's existing one, so it sits at position
        // 1.
        Map<String, Object> row = addAddress(user, "文三路2号");
        AddressActivity list = Robolectric.buildActivity(AddressActivity.class, new Intent().putExtra("type", "1")).setup().get();
        click(inRow(list, R.id.reView, 1, R.id.item_click_edit));
        AmendAddressActivity amend = openNext(AmendAddressActivity.class);
        shownText(amend, "西湖区");
        // The editor's switch shows the row's is_default "2" as off, and saving without touching
        // it keeps "2".
        assertFalse(((SwitchButton) amend.findViewById(R.id.switch_button)).isChecked());
        type(amend, R.id.tv_addressDetails, "文三路8号");
        click(amend.findViewById(R.id.title_right));
        waitForToast("修改成功");
        assertEquals("文三路8号", row.get("detail"));
        assertEquals("2", row.get("is_default"));
    }

    @Test
    public void setsTheDefaultAndDeletesAnAddress() {
        Store.User user = logInAs("13800000000");
        Map<String, Object> row = addAddress(user, "文三路2号");
        AddressActivity list = Robolectric.buildActivity(AddressActivity.class, new Intent().putExtra("type", "1")).setup().get();
        // img_select_details makes the second row the default. The list then reloads with 王五's
        // address at position 0, so defaults are listed first.
        click(inRow(list, R.id.reView, 1, R.id.img_select_details));
        waitFor("the new default", () -> "1".equals(row.get("is_default")));
        waitFor("the list again", () -> find(inRow(list, R.id.reView, 0, R.id.rl_click_address), "王五") != null);
        // Position 1 now holds the former default, so deleting it leaves only the added row in the
        // Store.
        click(inRow(list, R.id.reView, 1, R.id.item_click_del));
        waitForToast("删除成功");
        assertEquals(List.of(row), server.getStore().rows("addresses", user));
        waitFor("one row", () -> ((RecyclerView) list.findViewById(R.id.reView)).getAdapter().getItemCount() == 1);
    }

    @Test
    public void anEmptyAddressListSaysSo() {
        Store.User user = logInAs("13800000000");
        // With the table cleared, the list's reply is empty and the empty-state view shows.
        server.getStore().table("addresses").clear();
        AddressActivity list = Robolectric.buildActivity(AddressActivity.class, new Intent().putExtra("type", "1")).setup().get();
        waitFor("the empty state", () -> list.findViewById(R.id.lin_emptyState).getVisibility() == View.VISIBLE);
    }

    @Test
    public void choosesAnAddressForAnOrder() {
        logInAs("13800000000");
        // The extra type "2" opens the list as a picker. Tapping a row stores name, phone and full
        // address joined by commas on MyApplication and closes the list.
        AddressActivity list = Robolectric.buildActivity(AddressActivity.class, new Intent().putExtra("type", "2")).setup().get();
        click(inRow(list, R.id.reView, 0, R.id.rl_click_address));
        assertEquals("张三,13800000000,广东省深圳市南山区科技园南路1号", MyApplication.getInstance().getChoose_local());
        assertTrue(list.isFinishing());
    }

    @Test
    public void addsAndSearchesCustomers() {
        Store.User user = openMineTab("13800000000");
        click(main.findViewById(R.id.rl_click_cusManage));
        ActivityController<ClientManageActivity> clients = openNextController(ClientManageActivity.class);
        shownText(clients.get(), "李四");
        click(clients.get().findViewById(R.id.title_right));
        AddCusActivity add = openNext(AddCusActivity.class);
        // A customer without a name is refused on the device.
        click(add.findViewById(R.id.tv_click_sure));
        assertEquals("请输入客户姓名", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_cus_name, "王五");
        type(add, R.id.et_cus_phone, "13600000001");
        click(add.findViewById(R.id.tv_click_sure));
        waitForToast("添加成功");
        // Row 0 is the existing 李四, so row 1 is the customer just added.
        assertEquals("王五", server.getStore().rows("customers", user).get(1).get("name"));
        clients.pause().resume();
        shownText(clients.get(), "王五");
        // The wait is on 李四 leaving, since 王五 is shown both before and after the filter.
        type(clients.get(), R.id.et_search, "王");
        waitFor("the search", () -> find(clients.get().getWindow().getDecorView(), "李四") == null);
        shownText(clients.get(), "王五");
    }

    @Test
    public void editsACustomerAndTheirAddresses() {
        Store.User user = logInAs("13800000000");
        ClientManageActivity clients = Robolectric.buildActivity(ClientManageActivity.class,
                new Intent().putExtra("isChooseAddress", "0")).setup().get();
        click(clickableAround(shownText(clients, "李四")));
        ActivityController<CusInfoActivity> info = openNextController(CusInfoActivity.class);
        shownText(info.get(), "上海市浦东新区世纪大道100号");
        // The first title_right click puts the info screen into editing, and the second click
        // saves.
        click(info.get().findViewById(R.id.title_right));
        type(info.get(), R.id.et_cus_name, "李四娘");
        click(info.get().findViewById(R.id.title_right));
        waitForToast("修改成功");
        // The Store's find reads the customer back by id 1.
        assertEquals("李四娘", server.getStore().find("customers", 1).get("name"));

        // a customer's address is deleted from its edit screen as a customer address
        click(inRow(info.get(), R.id.reView, 0, R.id.item_click_edit));
        AmendAddressActivity amend = openNext(AmendAddressActivity.class);
        shownText(amend, "浦东新区");
        click(amend.findViewById(R.id.rl_click_delAddress));
        waitForToast("删除成功");
        // The delete removes only the customer address; the user's own address table still has its
        // one row.
        assertTrue(server.getStore().rows("customer_addresses", user).isEmpty());
        assertEquals(1, server.getStore().rows("addresses", user).size());
    }

    @Test
    public void addsACustomerAddressAndDeletesTheCustomer() {
        Store.User user = logInAs("13800000000");
        // The info screen is built directly for customer 1, with the extra id passed as an int.
        ActivityController<CusInfoActivity> info = Robolectric.buildActivity(CusInfoActivity.class,
                new Intent().putExtra("id", 1).putExtra("isChooseAddress", "0")).setup();
        shownText(info.get(), "上海市浦东新区世纪大道100号");
        click(info.get().findViewById(R.id.rl_click_add_address));
        AmendAddressActivity amend = openNext(AmendAddressActivity.class);
        type(amend, R.id.et_address_name, "李四");
        type(amend, R.id.et_address_phone, "13700000000");
        type(amend, R.id.tv_addressDetails, "西溪路3号");
        pickRegion(amend, "浙江省", "杭州市", "西湖区");
        click(amend.findViewById(R.id.title_right));
        waitForToast("添加成功");
        // The new customer address is id 2 and became the default. cid is stored as the number 1,
        // while is_default is the string "1".
        Map<String, Object> added = server.getStore().find("customer_addresses", 2);
        assertEquals(1, added.get("cid"));
        assertEquals("1", added.get("is_default"));
        // After the reload the new default is listed first, so position 1 is the older address.
        // Selecting it moves the default back to id 1 and sets the new one to "2".
        info.pause().resume();
        click(inRow(info.get(), R.id.reView, 1, R.id.img_select_details));
        waitForToast("设置成功");
        assertEquals("1", server.getStore().find("customer_addresses", 1).get("is_default"));
        assertEquals("2", added.get("is_default"));

        // Edit mode brings up the delete button. Deleting the customer also removes its addresses
        // and finishes the screen.
        click(info.get().findViewById(R.id.title_right));
        click(info.get().findViewById(R.id.click_del_cus));
        waitForToast("删除成功");
        assertTrue(info.get().isFinishing());
        assertTrue(server.getStore().rows("customers", user).isEmpty());
        assertTrue(server.getStore().rows("customer_addresses", user).isEmpty());
    }

    @Test
    public void addsACompanyInvoiceAndEditsIt() throws Exception {
        Store.User user = openMineTab("13800000000");
        click(main.findViewById(R.id.rl_click_invoice));
        ActivityController<InvoiceActivity> list = openNextController(InvoiceActivity.class);
        shownText(list.get(), "张三");
        click(list.get().findViewById(R.id.tv_click_addInvoice));
        AddInvoiceActivity add = openNext(AddInvoiceActivity.class);
        type(add, R.id.et_com_name, "云仓科技有限公司");
        click(add.findViewById(R.id.tv_click_save));
        // With only the company name filled in, the save is refused until the full tax number is
        // typed.
        assertEquals("请输入公司完整税号", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_com_id, "91440300MA5F000000");
        type(add, R.id.et_com_address, "深圳市南山区");
        type(add, R.id.et_com_telephone, "0755-12345678");
        type(add, R.id.et_com_bank, "招商银行");
        type(add, R.id.et_com_admin, "6225880000000000");
        ((SwitchButton) add.findViewById(R.id.switch_button)).toggle(false);
        // The switch is turned off before this save, and the save waits out the click gate after
        // the first refused click.
        clickAfterASecond(add.findViewById(R.id.tv_click_save));
        waitForToast("添加成功");
        Map<String, Object> bill = server.getStore().rows("invoices", user).get(1);
        // For invoices, is_default is stored as the number 2, not as a string as it is for
        // addresses.
        assertEquals(2, bill.get("is_default"));
        list.pause().resume();
        click(inRow(list.get(), R.id.reView, 1, R.id.item_click_edit));
        AddInvoiceActivity edit = openNext(AddInvoiceActivity.class);
        // The edit screen is filled from the row, including the bank and the off switch. Saving
        // changes the live row and keeps its is_default.
        shownText(edit, "招商银行");
        assertFalse(((SwitchButton) edit.findViewById(R.id.switch_button)).isChecked());
        type(edit, R.id.et_com_bank, "工商银行");
        clickAfterASecond(edit.findViewById(R.id.tv_click_save));
        waitForToast("修改成功");
        assertEquals("工商银行", bill.get("bank"));
        assertEquals(2, bill.get("is_default"));
    }

    @Test
    public void aPersonalInvoiceNeedsOnlyAName() throws Exception {
        Store.User user = logInAs("13800000000");
        AddInvoiceActivity add = Robolectric.buildActivity(AddInvoiceActivity.class,
                new Intent().putExtra("type", "0").putExtra("id", "0")).setup().get();
        // lin_click_per switches to the personal form, which needs only et_per_name.
        click(add.findViewById(R.id.lin_click_per));
        click(add.findViewById(R.id.tv_click_save));
        assertEquals("请填写个人姓名或店名", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_per_name, "李四");
        clickAfterASecond(add.findViewById(R.id.tv_click_save));
        waitForToast("添加成功");
        Map<String, Object> bill = server.getStore().rows("invoices", user).get(1);
        assertEquals(1, bill.get("type"));
        // the switch starts on: the new title is the default now
        assertEquals(1, bill.get("is_default"));
    }

    @Test
    public void deletesAnInvoice() {
        Store.User user = logInAs("13800000000");
        InvoiceActivity list = Robolectric.buildActivity(InvoiceActivity.class, new Intent().putExtra("type", "1")).setup().get();
        // Deleting the account's only invoice empties both the Store table and the list.
        click(inRow(list, R.id.reView, 0, R.id.item_click_del));
        waitForToast("删除成功");
        assertTrue(server.getStore().rows("invoices", user).isEmpty());
        waitFor("an empty list", () -> ((RecyclerView) list.findViewById(R.id.reView)).getAdapter().getItemCount() == 0);
    }

    @Test
    public void choosesAnInvoiceForAnOrder() {
        logInAs("13800000000");
        ActivityController<InvoiceActivity> picker = Robolectric.buildActivity(InvoiceActivity.class,
                new Intent().putExtra("type", "2")).setup();
        InvoiceActivity choose = picker.get();
        shownText(choose, "张三");
        // Submitting before any row is chosen is refused, and the picker stays open.
        click(choose.findViewById(R.id.tv_invoice_sub));
        assertEquals("请选择发票", ShadowToast.getTextOfLatestToast());
        click(inRow(choose, R.id.reView, 0, R.id.rl_click_invoice));
        click(choose.findViewById(R.id.tv_invoice_sub));
        // The choice is saved in SPUtils under invoiceId and invoiceName.
        assertEquals("1", SPUtils.getInstance().getString("invoiceId"));
        assertEquals("张三", SPUtils.getInstance().getString("invoiceName"));
        assertTrue(choose.isFinishing());
        // the choice outlives the picker, for the order screen's later resumes
        picker.pause().stop().destroy();
        assertEquals("1", SPUtils.getInstance().getString("invoiceId"));

        InvoiceActivity none = Robolectric.buildActivity(InvoiceActivity.class, new Intent().putExtra("type", "2")).setup().get();
        // tv_invoice_null records id "0" and an empty name, replacing the earlier choice.
        click(none.findViewById(R.id.tv_invoice_null));
        assertEquals("0", SPUtils.getInstance().getString("invoiceId"));
        assertEquals("", SPUtils.getInstance().getString("invoiceName"));
    }

    @Test
    public void aDeletedInvoiceIsNoLongerTheChosenOne() {
        logInAs("13800000000");
        InvoiceActivity choose = Robolectric.buildActivity(InvoiceActivity.class, new Intent().putExtra("type", "2")).setup().get();
        shownText(choose, "张三");
        click(inRow(choose, R.id.reView, 0, R.id.rl_click_invoice));
        // Deleting the chosen row clears the choice, so submit is refused again and the picker
        // stays open.
        click(inRow(choose, R.id.reView, 0, R.id.item_click_del));
        waitForToast("删除成功");
        click(choose.findViewById(R.id.tv_invoice_sub));
        assertEquals("请选择发票", ShadowToast.getTextOfLatestToast());
        assertFalse(choose.isFinishing());
    }

    @Test
    public void passesTheRealNameCheck() {
        Store.User user = openMineTab("13900000000");
        // The real-name row only opens a screen once the status reply has been applied.
        waitForRealNameState();
        click(main.findViewById(R.id.rl_click_trueName));
        AuthenticationActivity check = openNext(AuthenticationActivity.class);
        type(check, R.id.et_trueName, "李明");
        click(check.findViewById(R.id.tv_click_submit));
        assertEquals("请输入您的身份证号", ShadowToast.getTextOfLatestToast());
        type(check, R.id.et_trueIDNum, "11010519491231002X");
        click(check.findViewById(R.id.tv_click_submit));
        // A passed check closes the screen and leaves the Store user with is_auth 1 and the
        // entered name and id number.
        waitFor("the check to end", check::isFinishing);
        assertEquals(1, user.is_auth);
        assertEquals("李明", user.real_name);
        assertEquals("11010519491231002X", user.idcard);
    }

    @Test
    public void aRejectedRealNameCheckSaysWhyAndStays() {
        Store.User user = logInAs("13900000000");
        AuthenticationActivity check = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        type(check, R.id.et_trueName, "李明");
        // The server refuses this id number, so is_auth becomes 4 and the screen stays open with
        // the reason as a toast.
        type(check, R.id.et_trueIDNum, "110105194912310021");
        click(check.findViewById(R.id.tv_click_submit));
        waitForToast("身份证号有误，实名认证未通过");
        assertFalse(check.isFinishing());
        assertEquals(4, user.is_auth);
    }

    @Test
    public void aFailedRealNameCheckCanBeRetried() {
        // is_auth is set to 4 on the live user before the tab loads. openMineTab(null) then reuses
        // this session without logging in again.
        logInAs("13900000000").is_auth = 4;
        openMineTab(null);
        waitForRealNameState();
        click(main.findViewById(R.id.rl_click_trueName));
        TrueNameResultActivity result = openNext(TrueNameResultActivity.class);
        shownText(result, "实名认证未通过");
        // From the failure screen, the return button starts AuthenticationActivity for another
        // try.
        click(result.findViewById(R.id.tv_click_return));
        assertEquals(AuthenticationActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void theMineTabOutlastsRefusedStatusAndTeamReplies() {
        // an expired session: both replies come without a data object
        server.route("/api/auth/index", req -> standin.Reply.fail("请先登录", null));
        // Both routes answer with a failure and a null data object.
        server.route("/api/team/list", req -> standin.Reply.fail("请先登录", null));
        openMineTab("13800000000");
        waitForReplies();
        // Without status data, the real-name row starts nothing. The team screen still opens and
        // stays open after its own failed reply.
        click(main.findViewById(R.id.rl_click_trueName));
        assertNull(nextStarted());
        click(main.findViewById(R.id.rl_click_myTeam));
        MyTeamActivity team = openNext(MyTeamActivity.class);
        waitForReplies();
        assertFalse(team.isFinishing());
    }

    @Test
    public void findsAndDownloadsANewVersion() throws Exception {
        CheckVersionActivity version = Robolectric.buildActivity(CheckVersionActivity.class).setup().get();
        // The reply offers 1.1.0 against the installed 1.0, so the new-version toast and popup
        // appear.
        click(version.findViewById(R.id.tv_click_check));
        waitForToast("发现新版本");
        View popup = shownPopup();
        shownText(version, "当前版本:1.0");
        assertEquals("1.1.0", ((TextView) popup.findViewById(R.id.tv_versionName)).getText().toString());
        click(popup.findViewById(R.id.tv_click_version));
        // The wait polls nextStarted until an ACTION_VIEW intent appears, which happens once the
        // download ends and the progress bar reaches 100.
        waitFor("the installer", () -> {
            Intent started = nextStarted();
            return started != null && Intent.ACTION_VIEW.equals(started.getAction());
        });
        assertEquals(100, ((NumberProgressBar) popup.findViewById(R.id.numberbar)).getProgress());
        // The apk is read from the external cache directory under its fixed name and opened as a
        // zip. Its version.txt entry must start with 1.1.0, which shows the served file was
        // written whole.
        File apk = new File(version.getExternalCacheDir(), "神仙买手.apk");
        try (ZipFile zip = new ZipFile(apk)) {
            assertTrue(new String(zip.getInputStream(zip.getEntry("version.txt")).readAllBytes(), "UTF-8").startsWith("1.1.0"));
        }
    }

    @Test
    public void theSameVersionNeedsNoUpdate() {
        // The served version name is set to match the installed 1.0, so the check finds nothing
        // newer.
        server.getStore().object("version").put("name", "1.0");
        CheckVersionActivity version = Robolectric.buildActivity(CheckVersionActivity.class).setup().get();
        int toasts = ShadowToast.shownToastCount();
        click(version.findViewById(R.id.tv_click_check));
        // one toast at once, one with the reply
        waitFor("the reply", () -> ShadowToast.shownToastCount() == toasts + 2);
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void showsTheCloudNumberAndSavesIt() {
        openMineTab("13800000000");
        click(main.findViewById(R.id.rl_click_inviteCode));
        CloudNumActivity cloud = openNext(CloudNumActivity.class);
        // The banner's first child is taken as its ViewPager. The wait ends when its adapter holds
        // the two codes.
        ViewPager codes = (ViewPager) ((ViewGroup) cloud.findViewById(R.id.xBanner)).getChildAt(0);
        waitFor("the codes", () -> codes.getAdapter() != null && codes.getAdapter().getCount() == 2);
        // without the permission the save asks for it first
        int toasts = ShadowToast.shownToastCount();
        click(cloud.findViewById(R.id.tv_click_save));
        // Without the permission, the save only asks for it with request code 1 and shows no
        // toast.
        assertEquals(1, shadowOf(cloud).getLastRequestedPermission().requestCode);
        assertEquals(toasts, ShadowToast.shownToastCount());
        shadowOf(cloud.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(cloud.findViewById(R.id.tv_click_save));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("图片已保存至"));
    }

    @Test
    public void messagesAreNotOpenYet() {
        openMineTab("13800000000");
        click(main.findViewById(R.id.img_click_messageCenter));
        MessageCenterActivity messages = openNext(MessageCenterActivity.class);
        // The message row only answers with its not-yet-open toast.
        click(messages.findViewById(R.id.rl_message));
        assertEquals("暂未开放", ShadowToast.getTextOfLatestToast());
    }
}
