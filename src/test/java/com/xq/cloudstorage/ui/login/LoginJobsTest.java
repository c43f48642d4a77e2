/*
 * Drives the login, registration, password-reset and QQ and WeChat sign-in screens under
 * Robolectric against the `server` from ServerTestBase. Each test checks the toasts and started
 * intents the screens produce, and also the accounts the server's Store holds afterwards.
 * Activities are built directly, filled with type and submitted with click. The tests then wait
 * for a toast or read the next started intent. Verification codes are never typed by hand: each
 * test reads the last code the Store issued for an account, after the get-code reply has arrived.
 */
package com.xq.cloudstorage.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.xq.cloudstorage.MainActivity;
import com.xq.cloudstorage.MyApplication;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest extends ServerTestBase {

    /**
     * Registers through RegisterActivity and returns the Store's record for the account. The email
     * flag first switches the form to email mode. The code can only be read from the Store after
     * the get-code reply, so clickAndWaitForReply has to come before lastCode. A successful
     * register must start LoginActivity next, so any other outcome fails here rather than later in
     * the caller.
     */
    private Store.User registerThroughScreen(boolean email, String account) {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        if (email) {
            click(register.findViewById(R.id.tv_click_choose_email));
        }
        type(register, R.id.tv_phone, account);
        clickAndWaitForReply(register.findViewById(R.id.tv_click_getPhoneCode));
        type(register, R.id.et_name, "小云");
        type(register, R.id.et_phoneCode, server.getStore().lastCode(account));
        type(register, R.id.et_password, "secret1");
        type(register, R.id.et_payWord, "123456");
        click(register.findViewById(R.id.tv_click_register));
        waitForToast("注册成功");
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        return server.getStore().user(account);
    }

    /**
     * Fills and submits a fresh LoginActivity without waiting for anything. Each caller waits for
     * the toast or started screen it expects. emptyFieldsSendNothing relies on this to read the
     * on-device validation toasts right after the click.
     */
    private void logIn(String account, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, account);
        type(login, R.id.et_password, password);
        click(login.findViewById(R.id.tv_click_login));
    }

    /** Clicks a "get code" button and waits for the toast of the server's reply. */
    private static void clickAndWaitForReply(View button) {
        // The toast count is sampled before the click, so any toast the reply brings ends the
        // wait, whether it reports success or an error.
        int toasts = ShadowToast.shownToastCount();
        click(button);
        waitFor("the reply", () -> ShadowToast.shownToastCount() > toasts);
    }

    @Test
    public void registersWithPhoneAndLogsIn() {
        Store.User user = registerThroughScreen(false, "13800000001");
        assertEquals("小云", user.user);

        logIn("13800000001", "secret1");
        MainActivity main = openNext(MainActivity.class);
        assertNotNull(main);
        // The app keeps the user id as a string, so the Store's numeric id is compared through
        // String.valueOf. The next assert checks that the stored uid and token together resolve to
        // this same Store user.
        assertEquals(String.valueOf(user.id), MyApplication.getInstance().getuId());
        assertEquals(user, server.getStore().user(MyApplication.getInstance().getuId(), MyApplication.getInstance().getToken()));
    }

    @Test
    public void registersWithEmailAndLogsIn() {
        Store.User user = registerThroughScreen(true, "yun@example.com");
        assertEquals("yun@example.com", user.email);

        // The login form takes an email in the same field it uses for a phone number.
        logIn("yun@example.com", "secret1");
        waitForToast("登录成功");
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(String.valueOf(user.id), MyApplication.getInstance().getuId());
    }

    @Test
    public void emptyFieldsSendNothing() {
        int before = server.getRequestCount();
        logIn("", "secret1");
        assertEquals("请输入手机号或邮箱", ShadowToast.getTextOfLatestToast());
        logIn("13800000001", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // Both empty-field cases are refused on the device: the server's request count is the same
        // before and after the two attempts.
        assertEquals(before, server.getRequestCount());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        registerThroughScreen(false, "13800000002");
        int toasts = ShadowToast.shownToastCount();
        logIn("13800000002", "wrong");
        waitFor("the server's answer", () -> ShadowToast.shownToastCount() > toasts);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        // A refused login starts no screen and leaves the token as the empty string.
        assertEquals("", MyApplication.getInstance().getToken());
    }

    @Test
    public void resetsAForgottenPassword() {
        registerThroughScreen(false, "13800000003");
        ForgetPassWordActivity forget = Robolectric.buildActivity(ForgetPassWordActivity.class).setup().get();
        type(forget, R.id.tv_phone, "13800000003");
        // The registration code is kept so the assert below can prove the reset issued a new code
        // instead of reusing the old one.
        String old = server.getStore().lastCode("13800000003");
        clickAndWaitForReply(forget.findViewById(R.id.tv_click_getPhoneCode));
        assertNotEquals(old, server.getStore().lastCode("13800000003"));
        type(forget, R.id.et_phoneCode, server.getStore().lastCode("13800000003"));
        type(forget, R.id.et_password, "newpass");
        type(forget, R.id.et_password2, "newpass");
        click(forget.findViewById(R.id.tv_click_sure));
        waitForToast("操作成功");

        logIn("13800000003", "newpass");
        waitForToast("登录成功");
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void weChatLoginNeedsWeChat() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.img_click_wx));
        // No WeChat client is installed under Robolectric, so the not-installed toast is already
        // the latest toast right after the click, with no wait needed.
        assertEquals("您的设备未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unknownQQUserBindsAPhone() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.img_click_qq));
        BindingTypeActivity bindingType = openNext(BindingTypeActivity.class);

        click(bindingType.findViewById(R.id.rl_binding_phone));
        Intent started = nextStarted();
        // Choosing the phone binding passes the extra type "1". The same intent then builds
        // BindingPhoneActivity, so that screen sees those extras.
        assertEquals("1", started.getStringExtra("type"));
        BindingPhoneActivity binding = Robolectric.buildActivity(BindingPhoneActivity.class, started).setup().get();
        type(binding, R.id.tv_binding_phone, "13800000004");
        clickAndWaitForReply(binding.findViewById(R.id.tv_click_getPhoneCode));
        type(binding, R.id.et_bindingPhoneCode, server.getStore().lastCode("13800000004"));
        type(binding, R.id.tv_binding_password, "secret1");
        type(binding, R.id.tv_binging_payword, "123456");
        click(binding.findViewById(R.id.tv_click_submit));
        waitForToast("注册成功");
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        Store.User user = server.getStore().user("13800000004");
        assertEquals(String.valueOf(user.id), MyApplication.getInstance().getuId());
        // the new account takes the QQ head picture the QQ login saved
        assertEquals(SPUtils.getInstance().getString("qqHead"), user.picname);
        assertNotEquals("", user.picname);

        // the QQ account is bound now: the next QQ login goes straight in
        MyApplication.getInstance().clearLogin();
        // clearLogin empties the stored uid, so the wait below can only end once the second QQ
        // login has set it again.
        click(Robolectric.buildActivity(LoginActivity.class).setup().get().findViewById(R.id.img_click_qq));
        waitFor("the QQ login", () -> !MyApplication.getInstance().getuId().isEmpty());
        assertEquals(String.valueOf(user.id), MyApplication.getInstance().getuId());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
