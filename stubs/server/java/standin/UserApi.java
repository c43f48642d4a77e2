// Part of the stand-in server (the real one can't be had): /api/user/*, /api/party/* and /api/auth/*.
package standin;

import standin.Store.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import static standin.Store.map;
import static standin.Store.money;

public class UserApi {
    private static final Pattern PHONE = Pattern.compile("1\\d{10}");
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final Pattern PAY_PASS = Pattern.compile("\\d{6}");
    private static final Pattern ID_CARD = Pattern.compile("\\d{17}[\\dXx]");

    static void register(StandInServer s) {
        s.route("/api/user/send_code", UserApi::sendCode);
        s.route("/api/user/party", UserApi::party);
        s.route("/api/user/register", UserApi::register);
        s.route("/api/user/login", UserApi::login);
        s.route("/api/user/forget", UserApi::forget);
        s.route("/api/party/qq_info", UserApi::qqInfo);
        s.route("/api/party/qq_info_add", UserApi::qqInfoAdd);
        s.route("/api/user/info", UserApi::info);
        s.route("/api/user/editinfo", UserApi::editInfo);
        s.route("/api/user/edit_pass", UserApi::editPass);
        s.route("/api/user/binduser", UserApi::bindUser);
        s.route("/api/user/check_pass", UserApi::checkPass);
        s.route("/api/user/verify_token", UserApi::verifyToken);
        s.route("/api/user/verify_result", UserApi::verifyResult);
        s.route("/api/auth/index", UserApi::authIndex);
        s.route("/api/auth/check", UserApi::authCheck);
        s.route("/api/user/shares", UserApi::shares);
        s.route("/api/user/store", UserApi::cloudNum);
        s.route("/api/user/wallet", UserApi::wallet);
        s.route("/api/user/transfer", UserApi::transfer);
        s.route("/api/user/dep_type", UserApi::depositTypes);
        s.route("/api/user/deposit", UserApi::deposit);
        s.route("/api/user/remark", UserApi::remark);
    }

    static Map<String, Object> empty() {
        return new LinkedHashMap<>();
    }

    static Reply notLoggedIn(Object data) {
        return Reply.fail("请先登录", data);
    }

    /** null when the account fits its type ("2" e-mail, else phone), otherwise what is wrong. */
    static String badAccount(String account, String type) {
        if (account.isEmpty()) {
            return "请输入账号";
        }
        if (type.equals("2")) {
            return EMAIL.matcher(account).matches() ? null : "邮箱格式不正确";
        }
        return PHONE.matcher(account).matches() ? null : "手机号格式不正确";
    }

    /** null when login and pay passwords and invite code are fine for a new account, otherwise what is wrong. */
    static String badNewAccount(Req req) {
        if (req.param("password").isEmpty()) {
            return "请输入登录密码";
        }
        if (!PAY_PASS.matcher(req.param("paypass")).matches()) {
            return "支付密码须为6位数字";
        }
        if (!req.param("invite_code").isEmpty() && req.store().userByInviteCode(req.param("invite_code")) == null) {
            return "邀请码不存在";
        }
        return null;
    }

    static User byOpenid(Store store, String party, String openid) {
        for (User user : store.users) {
            if (!openid.isEmpty() && openid.equals(party.equals("2") ? user.wx_openid : user.qq_openid)) {
                return user;
            }
        }
        return null;
    }

    static Object sendCode(Req req) {
        if (req.param("flag").equals("3")) {
            User user = req.user();
            if (user == null) {
                return notLoggedIn(empty());
            }
            req.store().sendCode(user.account());
            return Reply.ok("验证码已发送", empty());
        }
        String account = req.param("username");
        String bad = badAccount(account, req.param("type"));
        if (bad != null) {
            return Reply.fail(bad, empty());
        }
        boolean registered = req.store().user(account) != null;
        // flag 2: forgotten password, the account must exist; flag 1: a new account or a new phone/e-mail
        if (req.param("flag").equals("2") && !registered) {
            return Reply.fail("该账号未注册", empty());
        }
        if (!req.param("flag").equals("2") && registered) {
            return Reply.fail("该账号已注册", empty());
        }
        req.store().sendCode(account);
        return Reply.ok("验证码已发送", empty());
    }

    /** A code for binding a QQ/WeChat login to a new or an existing account. */
    static Object party(Req req) {
        String account = req.param("username");
        String bad = badAccount(account, req.param("type"));
        if (bad != null) {
            return Reply.fail(bad, empty());
        }
        req.store().sendCode(account);
        return Reply.ok("验证码已发送", empty());
    }

    static Object register(Req req) {
        Store store = req.store();
        String account = req.param("username");
        String bad = badAccount(account, req.param("type"));
        if (bad == null && req.param("user").isEmpty()) {
            bad = "请输入用户名";
        }
        if (bad == null && store.user(account) != null) {
            bad = "该账号已注册";
        }
        if (bad == null) {
            bad = badNewAccount(req);
        }
        if (bad == null && !store.takeCode(account, req.param("code"))) {
            bad = "验证码错误";
        }
        if (bad != null) {
            return Reply.fail(bad, empty());
        }
        User user = store.addUser(account, req.param("user"), req.param("password"), req.param("paypass"),
                store.userByInviteCode(req.param("invite_code")));
        return Reply.ok("注册成功", map("id", user.id));
    }

    static Object login(Req req) {
        User user = req.store().user(req.param("username"));
        if (user == null || !user.password.equals(req.param("password"))) {
            return Reply.fail("账号或密码错误", empty());
        }
        return Reply.ok("登录成功", map("id", user.id, "token", req.store().login(user)));
    }

    static Object forget(Req req) {
        Store store = req.store();
        String account = req.param("username");
        User user = store.user(account);
        String bad = user == null ? "该账号未注册" : null;
        if (bad == null && req.param("password").isEmpty()) {
            bad = "请输入密码";
        }
        if (bad == null && !req.param("password").equals(req.param("sure_pass"))) {
            bad = "两次密码输入不一致";
        }
        if (bad == null && !store.takeCode(account, req.param("code"))) {
            bad = "验证码错误";
        }
        if (bad != null) {
            return Reply.fail(bad, empty());
        }
        user.password = req.param("password");
        store.logout(user);
        return Reply.ok("密码修改成功", empty());
    }

    /** type "1" QQ, "2" WeChat: is_info 1 with the session when the openid is bound, else 2 (bind first). */
    static Object qqInfo(Req req) {
        User user = byOpenid(req.store(), req.param("type"), req.param("openid"));
        if (user == null) {
            return Reply.ok("请绑定账号", map("is_info", 2, "list", empty()));
        }
        return Reply.ok("登录成功", map("is_info", 1, "list", map("id", user.id, "token", req.store().login(user))));
    }

    /** Binds the openid (partyid "1" QQ, "2" WeChat) to an existing account or to a new one. */
    static Object qqInfoAdd(Req req) {
        Store store = req.store();
        String party = req.param("partyid");
        String openid = req.param("openid");
        String account = req.param("username");
        User user = store.user(account);
        String bad = openid.isEmpty() ? "授权信息已失效，请重新登录" : null;
        if (bad == null && !party.equals("1") && !party.equals("2")) {
            bad = "登录方式不正确";
        }
        if (bad == null) {
            bad = badAccount(account, req.param("type"));
        }
        if (bad == null && byOpenid(store, party, openid) != null) {
            bad = "该第三方账号已绑定";
        }
        if (bad == null && user != null && !user.password.equals(req.param("password"))) {
            bad = "账号或密码错误";
        }
        if (bad == null && user != null && !(party.equals("1") ? user.qq_openid : user.wx_openid).isEmpty()) {
            bad = party.equals("1") ? "该账号已绑定其他QQ" : "该账号已绑定其他微信";
        }
        if (bad == null && user == null) {
            bad = badNewAccount(req);
        }
        if (bad == null && !store.takeCode(account, req.param("code"))) {
            bad = "验证码错误";
        }
        if (bad != null) {
            return Reply.fail(bad, empty());
        }
        if (user == null) {
            user = store.addUser(account, "用户" + account.substring(Math.max(0, account.length() - 4)),
                    req.param("password"), req.param("paypass"), store.userByInviteCode(req.param("invite_code")));
            user.picname = req.param("picname");
        }
        if (party.equals("1")) {
            user.qq_openid = openid;
        } else {
            user.wx_openid = openid;
        }
        return Reply.ok("绑定成功", map("id", user.id, "token", store.login(user)));
    }

    static Object info(Req req) {
        User user = req.user();
        if (user == null) {
            return notLoggedIn(empty());
        }
        return Reply.ok("获取成功", map("id", user.id, "username", user.account(), "user", user.user,
                "invite_code", user.invite_code, "picname", user.picname, "phone", user.phone, "email", user.email,
                "level", user.level, "is_vip", user.is_vip, "is_auth", user.is_auth,
                "money", money(user.money), "lock_money", money(user.lock_money)));
    }

    /** data is the new nickname (a String). */
    static Object editInfo(Req req) {
        User user = req.user();
        if (user == null) {
            return notLoggedIn("");
        }
        if (req.param("user").isEmpty()) {
            return Reply.fail("请输入昵称", "");
        }
        user.user = req.param("user");
        return Reply.ok("修改成功", user.user);
    }

    /** cut "1" login password, "2" pay password; the code was sent with flag 3 to the user's account. */
    static Object editPass(Req req) {
        User user = req.user();
        if (user == null) {
            return notLoggedIn(empty());
        }
        String cut = req.param("cut");
        String password = req.param("password");
        String bad = !cut.equals("1") && !cut.equals("2") ? "参数错误" : null;
        if (bad == null && password.isEmpty()) {
            bad = "请输入新密码";
        }
        if (bad == null && cut.equals("2") && !PAY_PASS.matcher(password).matches()) {
            bad = "支付密码须为6位数字";
        }
        if (bad == null && !req.store().takeCode(user.account(), req.param("code"))) {
            bad = "验证码错误";
        }
        if (bad != null) {
            return Reply.fail(bad, empty());
        }
        if (cut.equals("1")) {
            user.password = password;
        } else {
            user.paypass = password;
        }
        return Reply.ok("修改成功", empty());
    }

    /** Binds or changes the phone (type "1") or the e-mail (type "2") of the logged-in user. */
    static Object bindUser(Req req) {
        User user = req.user();
        if (user == null) {
            return notLoggedIn(empty());
        }
        String account = req.param("username");
        String bad = badAccount(account, req.param("type"));
        if (bad == null && req.store().user(account) != null) {
            bad = "该账号已被绑定";
        }
        if (bad == null && !req.store().takeCode(account, req.param("code"))) {
            bad = "验证码错误";
        }
        if (bad != null) {
            return Reply.fail(bad, empty());
        }
        if (req.param("type").equals("2")) {
            user.email = account;
        } else {
            user.phone = account;
        }
        return Reply.ok("绑定成功", empty());
    }

    static Object checkPass(Req req) {
        User user = req.user();
        if (user == null) {
            return notLoggedIn(empty());
        }
        if (!user.password.equals(req.param("password"))) {
            return Reply.fail("登录密码错误", empty());
        }
        if (!user.paypass.equals(req.param("paypass"))) {
            return Reply.fail("支付密码错误", empty());
        }
        return Reply.ok("验证成功", empty());
    }

    /** Starts a face check: keeps name and id number and hands out the token the face SDK needs. */
    static Object verifyToken(Req req) {
        User user = req.user();
        if (user == null) {
            return notLoggedIn(empty());
        }
        String bad = user.is_auth == 1 ? "您已通过实名认证" : null;
        if (bad == null && req.param("name").isEmpty()) {
            bad = "请输入您的姓名";
        }
        if (bad == null && !ID_CARD.matcher(req.param("idcard")).matches()) {
            bad = "身份证号格式不正确";
        }
        if (bad != null) {
            return Reply.fail(bad, empty());
        }
        user.real_name = req.param("name");
        user.idcard = req.param("idcard").toUpperCase();
        user.verify_token = Store.randomHex(32);
        return Reply.ok("获取成功", map("verifyToken", user.verify_token));
    }

    /** The face check passed: the name and ID number given to verify_token decide, verified (1) when the ID's check digit fits, else failed (4). */
    static Object verifyResult(Req req) {
        User user = req.user();
        if (user == null) {
            return notLoggedIn(empty());
        }
        if (user.verify_token.isEmpty()) {
            return Reply.fail("请先提交认证信息", empty());
        }
        user.verify_token = "";
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (user.idcard.charAt(i) - '0') * ((1 << (17 - i)) % 11);
        }
        user.is_auth = "10X98765432".charAt(sum % 11) == user.idcard.charAt(17) ? 1 : 4;
        return user.is_auth == 1 ? Reply.ok("认证成功", empty()) : Reply.fail("身份证号有误，实名认证未通过", empty());
    }

    static Object authIndex(Req req) {
        User user = req.user();
        if (user == null) {
            return notLoggedIn(empty());
        }
        return Reply.ok("获取成功", map("is_auth", user.is_auth));
    }

    /** Real-name check by photos (multipart): puts the user under review. */
    static Object authCheck(Req req) {
        User user = req.user();
        if (user == null) {
            return notLoggedIn(empty());
        }
        String bad = user.is_auth == 1 ? "您已通过实名认证" : user.is_auth == 2 ? "认证资料审核中，请勿重复提交" : null;
        if (bad == null && req.param("name").isEmpty()) {
            bad = "请输入您的真实姓名";
        }
        if (bad == null && !ID_CARD.matcher(req.param("idcard")).matches()) {
            bad = "身份证号格式不正确";
        }
        for (String photo : new String[]{"idcard_headz", "idcard_headf", "idcard_handz", "idcard_handf"}) {
            if (bad == null && req.files.getOrDefault(photo, new byte[0]).length == 0) {
                bad = "请上传身份证照片";
            }
        }
        if (bad != null) {
            return Reply.fail(bad, empty());
        }
        user.real_name = req.param("name");
        user.idcard = req.param("idcard").toUpperCase();
        user.is_auth = 2;
        return Reply.ok("提交成功，请等待审核", empty());
    }

    static <T> List<T> newestFirst(List<T> list) {
        List<T> copy = new ArrayList<>(list);
        Collections.reverse(copy);
        return copy;
    }

    static Object shares(Req req) {
        User user = req.user();
        if (user == null) {
            return notLoggedIn(map("shares", 0, "log", new ArrayList<>()));
        }
        List<Map<String, Object>> log = newestFirst(req.store().rows("shares_log", user));
        return Reply.ok("获取成功", map("shares", user.shares, "log", Store.page(log, req.page())));
    }

    /** The QR pictures of the user's cloud shop (seed "cloud_num", {code} = the invite code). */
    @SuppressWarnings("unchecked")
    static Object cloudNum(Req req) {
        User user = req.user();
        List<String> pics = new ArrayList<>();
        if (user == null) {
            return notLoggedIn(map("pics", pics));
        }
        for (Object pic : (List<Object>) req.store().object("cloud_num").get("pics")) {
            pics.add(Store.str(pic).replace("{code}", user.invite_code));
        }
        return Reply.ok("获取成功", map("pics", pics));
    }

    /** Balance and log; type "1"/"2" picks a column of the seed's wallet_types, status one of its entries ("" or "0" = all). */
    static Object wallet(Req req) {
        User user = req.user();
        List<Map<String, Object>> types = req.store().table("wallet_types");
        if (user == null) {
            return notLoggedIn(map("money", money(0), "lock_money", money(0),
                    "log", map("current_page", 1, "last_page", 1, "total", 0, "data", new ArrayList<>()), "type", types));
        }
        String type = req.param("type");
        String status = req.param("status");
        List<Map<String, Object>> log = new ArrayList<>();
        for (Map<String, Object> row : newestFirst(req.store().rows("wallet_log", user))) {
            if ((type.isEmpty() || type.equals("0") || type.equals(row.get("type")))
                    && (status.isEmpty() || status.equals("0") || status.equals(row.get("status")))) {
                log.add(row);
            }
        }
        return Reply.ok("获取成功", map("money", money(user.money), "lock_money", money(user.lock_money),
                "log", map("current_page", req.page(), "last_page", Store.lastPage(log), "total", log.size(),
                        "data", Store.page(log, req.page())), "type", types));
    }

    /** Moves money from the balance to the cloud-warehouse goods money (lock_money). */
    static Object transfer(Req req) {
        User user = req.user();
        if (user == null) {
            return notLoggedIn(empty());
        }
        double num = Store.amount(req.param("num"));
        String bad = num < 0 ? "请输入正确的金额" : !user.paypass.equals(req.param("paypass")) ? "支付密码错误"
                : user.money < num ? "余额不足" : null;
        if (bad != null) {
            return Reply.fail(bad, empty());
        }
        req.store().moneyChange(user, "6", num, "转入云储货款");
        user.lock_money = Store.round(user.lock_money + num);
        return Reply.ok("转账成功", empty());
    }

    static String accountName(Map<String, Object> account) {
        String number = Store.str(account.get("account"));
        return account.get("type").equals("1")
                ? account.get("bank") + "(" + number.substring(Math.max(0, number.length() - 4)) + ")"
                : Store.str(account.get("bank"));
    }

    /** The user's withdrawal accounts, for the withdraw screen. */
    static Object depositTypes(Req req) {
        User user = req.user();
        List<Map<String, Object>> list = new ArrayList<>();
        if (user == null) {
            return notLoggedIn(map("list", list));
        }
        for (Map<String, Object> account : req.store().rows("withdraw_accounts", user)) {
            list.add(map("id", account.get("id"), "bank", accountName(account), "logo", account.get("bank_logo")));
        }
        return Reply.ok("获取成功", map("list", list));
    }

    /** Withdraws to one of the user's accounts (tid): the balance drops, the withdrawal waits for review. */
    static Object deposit(Req req) {
        User user = req.user();
        if (user == null) {
            return notLoggedIn(empty());
        }
        Map<String, Object> account = req.store().own("withdraw_accounts", req.param("tid"), user);
        double num = Store.amount(req.param("num"));
        String bad = account == null ? "请选择提现方式" : num < 0 ? "请输入正确的金额"
                : !user.paypass.equals(req.param("paypass")) ? "支付密码错误" : user.money < num ? "余额不足" : null;
        if (bad != null) {
            return Reply.fail(bad, empty());
        }
        req.store().moneyChange(user, "5", num, "提现到" + accountName(account));
        req.store().insert("withdrawals", map("uid", user.id, "tid", account.get("id"), "num", money(num),
                "state", "审核中", "created_at", Store.now()));
        return Reply.ok("提现申请已提交", empty());
    }

    /** A remark name for a member of the user's team. */
    static Object remark(Req req) {
        User user = req.user();
        if (user == null) {
            return notLoggedIn(empty());
        }
        User member = req.store().user(req.intParam("id"));
        if (member == null || !MineApi.team(req.store(), user).contains(member)) {
            return Reply.fail("该用户不是您的团队成员", empty());
        }
        if (req.param("nickname").isEmpty()) {
            return Reply.fail("请输入备注信息", empty());
        }
        user.remarks.put(String.valueOf(member.id), req.param("nickname"));
        return Reply.ok("修改成功", empty());
    }
}
