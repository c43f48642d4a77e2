// Part of the stand-in server (the real one can't be had): addresses, customers, invoices, withdrawal accounts, team, VIP, version, recharge, wishes.
package standin;

import net.sourceforge.pinyin4j.PinyinHelper;

import standin.Store.User;

import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static standin.Store.map;
import static standin.Store.money;
import static standin.Store.str;
import static standin.UserApi.empty;
import static standin.UserApi.notLoggedIn;

public class MineApi {

    static void register(StandInServer s) {
        s.route("/api/address/list", MineApi::addressList);
        s.route("/api/address/insert", req -> addressSave(req, "addresses", false));
        s.route("/api/address/update", req -> addressSave(req, "addresses", true));
        s.route("/api/address/edit", req -> addressEdit(req, "id", "addresses"));
        s.route("/api/address/del", req -> addressDelete(req, "id", "addresses"));
        s.route("/api/address/is_default", req -> addressDefault(req, "id", "addresses"));
        s.route("/api/address/default", MineApi::addressOfOrder);
        s.route("/api/customer/list", MineApi::customerList);
        s.route("/api/customer/insert", req -> customerSave(req, false));
        s.route("/api/customer/update", req -> customerSave(req, true));
        s.route("/api/customer/detail", MineApi::customerDetail);
        s.route("/api/customer/delete", MineApi::customerDelete);
        s.route("/api/customer/add_site", req -> addressSave(req, "customer_addresses", false));
        s.route("/api/customer/update_site", req -> addressSave(req, "customer_addresses", true));
        s.route("/api/customer/edit_site", req -> addressEdit(req, "aid", "customer_addresses"));
        s.route("/api/customer/delete_site", req -> addressDelete(req, "aid", "customer_addresses"));
        s.route("/api/customer/is_default", req -> addressDefault(req, "aid", "customer_addresses"));
        s.route("/api/bill/list", MineApi::invoiceList);
        s.route("/api/bill/edit", MineApi::invoiceEdit);
        s.route("/api/bill/insert", req -> invoiceSave(req, false));
        s.route("/api/bill/update", req -> invoiceSave(req, true));
        s.route("/api/bill/del", MineApi::invoiceDelete);
        s.route("/api/paytype/bank", req -> Reply.ok("获取成功", req.store().table("banks")));
        s.route("/api/paytype/insert", MineApi::withdrawAccountAdd);
        s.route("/api/paytype/list", MineApi::withdrawAccountList);
        s.route("/api/paytype/del", MineApi::withdrawAccountDelete);
        s.route("/api/team/list", MineApi::teamList);
        s.route("/api/team/detail", MineApi::teamDetail);
        s.route("/api/vip/index", MineApi::vipIndex);
        s.route("/api/vip/vip_info", MineApi::vipInfo);
        s.route("/api/vip/do_check", MineApi::vipOpen);
        s.route("/api/version/index", req -> Reply.ok("获取成功", req.store().object("version")));
        s.route(URI.create(str(s.getStore().object("version").get("file_url"))).getPath(), MineApi::apk);
        s.route("/api/pay/wechat", req -> recharge(req, "wechat"));
        s.route("/api/pay/alipay", req -> recharge(req, "alipay"));
        s.route("/api/wish/get_wish", MineApi::wish);
        s.route("/", MineApi::wishPage);
    }

    // ---- addresses: mine ("addresses") and my customers' ("customer_addresses", with "cid") ----

    static String regionName(Store store, Object id) {
        Map<String, Object> region = store.find("regions", id);
        return region == null ? "" : str(region.get("name"));
    }

    /** Province, city, county and detail as one line (a repeated name is written once). */
    static String addressText(Store store, Map<String, Object> row) {
        StringBuilder text = new StringBuilder();
        String last = "";
        for (String key : new String[]{"provinceid", "cityid", "countyid"}) {
            String name = regionName(store, row.get(key));
            if (!name.equals(last)) {
                text.append(name);
            }
            last = name;
        }
        return text.append(str(row.get("detail"))).toString();
    }

    /** An address row as the lists show it. */
    static Map<String, Object> addressItem(Store store, Map<String, Object> row) {
        return map("id", row.get("id"), "name", row.get("linkman"), "phone", row.get("linktel"),
                "address", addressText(store, row), "detail", row.get("detail"), "is_default", row.get("is_default"));
    }

    /** An address row as the edit screen reads it; blank when there is none. */
    static Map<String, Object> addressInfo(Store store, Map<String, Object> row) {
        Map<String, Object> none = new LinkedHashMap<>();
        row = row == null ? none : row;
        return map("id", str(row.get("id")), "name", str(row.get("linkman")), "phone", str(row.get("linktel")),
                "province", regionName(store, row.get("provinceid")), "city", regionName(store, row.get("cityid")),
                "county", regionName(store, row.get("countyid")), "provinceid", str(row.get("provinceid")),
                "cityid", str(row.get("cityid")), "countyid", str(row.get("countyid")),
                "detail", str(row.get("detail")), "is_default", row == none ? "2" : row.get("is_default"));
    }

    /** The rows sharing a default flag with this one: the user's addresses, or one customer's. */
    static List<Map<String, Object>> siblings(Store store, String table, Map<String, Object> row) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> other : store.table(table)) {
            if (str(other.get("uid")).equals(str(row.get("uid"))) && str(other.get("cid")).equals(str(row.get("cid")))) {
                list.add(other);
            }
        }
        return list;
    }

    static void makeDefault(Store store, String table, Map<String, Object> row) {
        for (Map<String, Object> other : siblings(store, table, row)) {
            other.put("is_default", other == row ? "1" : "2");
        }
    }

    static List<Map<String, Object>> defaultFirst(List<Map<String, Object>> rows) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            if ("1".equals(row.get("is_default"))) {
                list.add(0, row);
            } else {
                list.add(row);
            }
        }
        return list;
    }

    static Object addressList(Req req) {
        User user = req.user();
        List<Map<String, Object>> list = new ArrayList<>();
        if (user == null) {
            return notLoggedIn(list);
        }
        for (Map<String, Object> row : defaultFirst(req.store().rows("addresses", user))) {
            list.add(addressItem(req.store(), row));
        }
        return Reply.ok("获取成功", list);
    }

    /** Adds or (update) changes an address; customer addresses may name the contact as name/phone. */
    static Object addressSave(Req req, String table, boolean update) {
        Store store = req.store();
        User user = req.user();
        if (user == null) {
            return notLoggedIn(empty());
        }
        boolean customer = table.equals("customer_addresses");
        Map<String, Object> row = update ? store.own(table, req.param(customer ? "aid" : "id"), user) : null;
        Map<String, Object> owner = customer && !update ? store.own("customers", req.param("cid"), user) : null;
        String linkman = req.param("linkman").isEmpty() ? req.param("name") : req.param("linkman");
        String linktel = req.param("linktel").isEmpty() ? req.param("phone") : req.param("linktel");
        String bad = update && row == null ? "地址不存在" : customer && !update && owner == null ? "客户不存在"
                : linkman.isEmpty() ? "请输入收货人姓名" : linktel.isEmpty() ? "请输入收货人手机号"
                : req.param("provinceid").isEmpty() ? "请选择省份" : req.param("detail").isEmpty() ? "请输入详细地址" : null;
        if (bad != null) {
            return Reply.fail(bad, empty());
        }
        if (row == null) {
            row = store.insert(table, map("uid", user.id));
            if (customer) {
                row.put("cid", owner.get("id"));
            }
            row.put("created_at", Store.now());
        }
        row.putAll(map("linkman", linkman, "linktel", linktel, "provinceid", req.param("provinceid"),
                "cityid", req.param("cityid"), "countyid", req.param("countyid"), "detail", req.param("detail"),
                "is_default", "2"));
        boolean onlyOne = siblings(store, table, row).size() == 1;
        if (req.param("is_default").equals("1") || onlyOne) {
            makeDefault(store, table, row);
        }
        return Reply.ok(update ? "修改成功" : "添加成功", empty());
    }

    static Object addressEdit(Req req, String idParam, String table) {
        User user = req.user();
        if (user == null) {
            return notLoggedIn(addressInfo(req.store(), null));
        }
        Map<String, Object> row = req.store().own(table, req.param(idParam), user);
        if (row == null) {
            return Reply.fail("地址不存在", addressInfo(req.store(), null));
        }
        return Reply.ok("获取成功", addressInfo(req.store(), row));
    }

    static Object addressDelete(Req req, String idParam, String table) {
        User user = req.user();
        if (user == null) {
            return notLoggedIn(empty());
        }
        Map<String, Object> row = req.store().own(table, req.param(idParam), user);
        if (row == null) {
            return Reply.fail("地址不存在", empty());
        }
        req.store().table(table).remove(row);
        List<Map<String, Object>> rest = siblings(req.store(), table, row);
        if ("1".equals(row.get("is_default")) && !rest.isEmpty()) {
            makeDefault(req.store(), table, rest.get(0));
        }
        return Reply.ok("删除成功", empty());
    }

    static Object addressDefault(Req req, String idParam, String table) {
        User user = req.user();
        if (user == null) {
            return notLoggedIn(empty());
        }
        Map<String, Object> row = req.store().own(table, req.param(idParam), user);
        if (row == null) {
            return Reply.fail("地址不存在", empty());
        }
        makeDefault(req.store(), table, row);
        return Reply.ok("设置成功", empty());
    }

    /** The default address for an order: is_default 1 with list = the address, or 2 with an empty list. */
    static Object addressOfOrder(Req req) {
        User user = req.user();
        Map<String, Object> none = map("is_default", 2, "list", empty());
        if (user == null) {
            return notLoggedIn(none);
        }
        for (Map<String, Object> row : req.store().rows("addresses", user)) {
            if ("1".equals(row.get("is_default"))) {
                return Reply.ok("获取成功", map("is_default", 1, "list", map("id", row.get("id"),
                        "name", row.get("linkman"), "phone", row.get("linktel"), "address", addressText(req.store(), row))));
            }
        }
        return Reply.ok("暂无默认地址", none);
    }

    // ---- customers ----

    static Map<String, Object> customerItem(Map<String, Object> row) {
        return map("id", row.get("id"), "name", row.get("name"), "phone", row.get("phone"));
    }

    static Object customerList(Req req) {
        User user = req.user();
        List<Map<String, Object>> list = new ArrayList<>();
        if (user == null) {
            return notLoggedIn(map("cus_cy", list));
        }
        String keywords = req.param("keywords");
        for (Map<String, Object> row : req.store().rows("customers", user)) {
            if (str(row.get("name")).contains(keywords) || str(row.get("phone")).contains(keywords)) {
                list.add(customerItem(row));
            }
        }
        return Reply.ok("获取成功", map("cus_cy", list));
    }

    static Object customerSave(Req req, boolean update) {
        Store store = req.store();
        User user = req.user();
        if (user == null) {
            return notLoggedIn(empty());
        }
        Map<String, Object> row = update ? store.own("customers", req.param("id"), user) : null;
        String bad = update && row == null ? "客户不存在" : req.param("name").isEmpty() ? "请输入客户姓名"
                : req.param("phone").isEmpty() ? "请输入联系电话" : null;
        for (Map<String, Object> other : store.rows("customers", user)) {
            if (bad == null && other != row && req.param("phone").equals(other.get("phone"))) {
                bad = "该客户已存在";
            }
        }
        if (bad != null) {
            return Reply.fail(bad, empty());
        }
        if (row == null) {
            row = store.insert("customers", map("uid", user.id, "created_at", Store.now()));
        }
        row.put("name", req.param("name"));
        row.put("phone", req.param("phone"));
        return Reply.ok(update ? "修改成功" : "添加成功", empty());
    }

    static Object customerDetail(Req req) {
        User user = req.user();
        Map<String, Object> none = map("cus", map("id", 0, "name", "", "phone", ""), "address", new ArrayList<>());
        if (user == null) {
            return notLoggedIn(none);
        }
        Map<String, Object> row = req.store().own("customers", req.param("id"), user);
        if (row == null) {
            return Reply.fail("客户不存在", none);
        }
        List<Map<String, Object>> addresses = new ArrayList<>();
        for (Map<String, Object> address : defaultFirst(req.store().rows("customer_addresses", user))) {
            if (str(address.get("cid")).equals(str(row.get("id")))) {
                Map<String, Object> item = addressItem(req.store(), address);
                // the customer screen shows and picks an address by its detail: the whole line
                item.put("detail", item.get("address"));
                addresses.add(item);
            }
        }
        return Reply.ok("获取成功", map("cus", customerItem(row), "address", addresses));
    }

    static Object customerDelete(Req req) {
        User user = req.user();
        if (user == null) {
            return notLoggedIn(empty());
        }
        Map<String, Object> row = req.store().own("customers", req.param("id"), user);
        if (row == null) {
            return Reply.fail("客户不存在", empty());
        }
        req.store().table("customers").remove(row);
        req.store().table("customer_addresses").removeIf(address -> str(address.get("cid")).equals(str(row.get("id"))));
        return Reply.ok("删除成功", empty());
    }

    // ---- invoice titles: type 1 personal, 2 company; is_default 1/2 ----

    static Map<String, Object> invoiceItem(Map<String, Object> row) {
        Map<String, Object> item = new LinkedHashMap<>(row);
        item.remove("uid");
        item.put("typename", Store.num(row.get("type")) == 2 ? "企业" : "个人");
        return item;
    }

    static Object invoiceList(Req req) {
        User user = req.user();
        List<Map<String, Object>> list = new ArrayList<>();
        if (user == null) {
            return notLoggedIn(list);
        }
        for (Map<String, Object> row : req.store().rows("invoices", user)) {
            if (Store.num(row.get("is_default")) == 1) {
                list.add(0, invoiceItem(row));
            } else {
                list.add(invoiceItem(row));
            }
        }
        return Reply.ok("获取成功", list);
    }

    static Object invoiceEdit(Req req) {
        User user = req.user();
        Map<String, Object> none = map("bill", map("id", 0, "type", 1, "name", "", "duty", "", "address", "",
                "phone", "", "bank", "", "bank_num", "", "is_default", 2));
        if (user == null) {
            return notLoggedIn(none);
        }
        Map<String, Object> row = req.store().own("invoices", req.param("id"), user);
        if (row == null) {
            return Reply.fail("发票不存在", none);
        }
        return Reply.ok("获取成功", map("bill", invoiceItem(row)));
    }

    static Object invoiceSave(Req req, boolean update) {
        Store store = req.store();
        User user = req.user();
        if (user == null) {
            return notLoggedIn(empty());
        }
        Map<String, Object> row = update ? store.own("invoices", req.param("id"), user) : null;
        boolean company = req.param("type").equals("2");
        String bad = update && row == null ? "发票不存在"
                : !company && !req.param("type").equals("1") ? "请选择发票类型"
                : req.param("name").isEmpty() ? (company ? "请输入公司抬头名称" : "请填写个人姓名或店名") : null;
        String[][] companyFields = {{"duty", "请输入公司完整税号"}, {"address", "请输入公司地址"},
                {"phone", "请输入公司电话号码"}, {"bank", "请输入开户银行名称"}, {"bank_num", "请输入开户账号"}};
        for (String[] field : companyFields) {
            if (bad == null && company && req.param(field[0]).isEmpty()) {
                bad = field[1];
            }
        }
        if (bad != null) {
            return Reply.fail(bad, empty());
        }
        if (row == null) {
            row = store.insert("invoices", map("uid", user.id));
        }
        row.put("type", company ? 2 : 1);
        row.put("name", req.param("name"));
        for (String[] field : companyFields) {
            row.put(field[0], company ? req.param(field[0]) : "");
        }
        row.put("is_default", 2);
        if (req.param("is_default").equals("1")) {
            for (Map<String, Object> other : store.rows("invoices", user)) {
                other.put("is_default", other == row ? 1 : 2);
            }
        }
        return Reply.ok(update ? "修改成功" : "添加成功", empty());
    }

    static Object invoiceDelete(Req req) {
        User user = req.user();
        if (user == null) {
            return notLoggedIn(empty());
        }
        Map<String, Object> row = req.store().own("invoices", req.param("id"), user);
        if (row == null) {
            return Reply.fail("发票不存在", empty());
        }
        req.store().table("invoices").remove(row);
        return Reply.ok("删除成功", empty());
    }

    // ---- withdrawal accounts: type "1" bank card, "2" WeChat, "3" Alipay (the last two with a QR picture) ----

    @SuppressWarnings("unchecked")
    static Object withdrawAccountAdd(Req req) {
        Store store = req.store();
        User user = req.user();
        if (user == null) {
            return notLoggedIn(empty());
        }
        String type = req.param("type");
        String account = req.param("account");
        Map<String, Object> bank = type.equals("1") ? store.find("banks", req.param("bankid"))
                : (Map<String, Object>) store.object("wallets").get(type);
        String bad = !type.matches("[123]") ? "请选择提现方式" : null;
        if (bad == null && type.equals("1")) {
            bad = req.param("name").isEmpty() ? "请输入持卡人姓名" : !account.matches("\\d{12,19}") ? "请输入正确的银行卡号"
                    : bank == null ? "请选择开户银行" : null;
        } else if (bad == null) {
            bad = req.param("name").isEmpty() || account.isEmpty() ? "资料不全"
                    : req.files.getOrDefault("pic", new byte[0]).length == 0 ? "请上传二维码" : null;
        }
        for (Map<String, Object> other : store.rows("withdraw_accounts", user)) {
            if (bad == null && type.equals(other.get("type")) && account.equals(other.get("account"))) {
                bad = "该账户已添加";
            }
        }
        if (bad != null) {
            return Reply.fail(bad, empty());
        }
        Map<String, Object> row = store.insert("withdraw_accounts", map("uid", user.id, "type", type,
                "name", req.param("name"), "account", account, "bankid", type.equals("1") ? req.param("bankid") : "",
                "bank", bank.get("name"), "bank_name", req.param("bank_name"), "bank_logo", bank.get("logo"),
                "bank_logo_bg", bank.get("logo_bg"), "pic", "", "created_at", Store.now()));
        if (!type.equals("1")) {
            row.put("pic", "http://img.example/upload/qrcode_" + user.id + "_" + row.get("id") + ".png");
            store.files.put(URI.create(str(row.get("pic"))).getPath(), req.files.get("pic"));
        }
        return Reply.ok("添加成功", empty());
    }

    static Object withdrawAccountList(Req req) {
        User user = req.user();
        List<Map<String, Object>> list = new ArrayList<>();
        if (user == null) {
            return notLoggedIn(map("list", list));
        }
        for (Map<String, Object> row : req.store().rows("withdraw_accounts", user)) {
            Map<String, Object> item = new LinkedHashMap<>(row);
            item.remove("uid");
            list.add(item);
        }
        return Reply.ok("获取成功", map("list", list));
    }

    static Object withdrawAccountDelete(Req req) {
        User user = req.user();
        if (user == null) {
            return notLoggedIn(empty());
        }
        Map<String, Object> row = req.store().own("withdraw_accounts", req.param("id"), user);
        if (row == null) {
            return Reply.fail("提现方式不存在", empty());
        }
        req.store().table("withdraw_accounts").remove(row);
        return Reply.ok("删除成功", empty());
    }

    // ---- team: the users who registered with my invite code, and theirs, and so on ----

    /** Everyone below this user in the invite tree. */
    static List<User> team(Store store, User user) {
        List<User> team = new ArrayList<>(store.invited(user));
        for (int i = 0; i < team.size(); i++) {
            for (User member : store.invited(team.get(i))) {
                if (!team.contains(member) && member != user) {
                    team.add(member);
                }
            }
        }
        return team;
    }

    static int joinedToday(List<User> users) {
        int count = 0;
        for (User member : users) {
            if (member.created_at.startsWith(Store.today())) {
                count++;
            }
        }
        return count;
    }

    /** A name's index letter, upper-case A-Z (a Chinese character by its pinyin), or "~" (after Z) for any other. */
    static String indexKey(String name) {
        String[] pinyin = name.isEmpty() ? null : PinyinHelper.toHanyuPinyinStringArray(name.charAt(0));
        String first = pinyin != null && pinyin.length > 0 ? pinyin[0].substring(0, 1) : name.isEmpty() ? "" : name.substring(0, 1);
        first = first.toUpperCase(Locale.ROOT);
        return first.matches("[A-Z]") ? first : "~";
    }

    /** today_sum/user_sum: my direct invitees (today / all); today_team_sum/team_sum: the whole team. */
    static Object teamList(Req req) {
        User user = req.user();
        List<Map<String, Object>> rows = new ArrayList<>();
        if (user == null) {
            return notLoggedIn(map("today_team_sum", 0, "today_sum", 0, "team_sum", 0, "user_sum", 0, "user_cy", rows));
        }
        List<User> direct = req.store().invited(user);
        List<User> team = team(req.store(), user);
        String keywords = req.param("keywords");
        for (User member : direct) {
            String name = user.remarks.getOrDefault(String.valueOf(member.id), member.user);
            if ((name + member.user + member.phone + member.email).contains(keywords)) {
                rows.add(map("id", member.id, "name", name, "picname", member.picname, "phone", member.phone,
                        "level", member.level, "is_auth", member.is_auth, "created_at", member.created_at));
            }
        }
        // the app shows the rows as sent (IndexBar is told they are sorted): by first letter (pinyin) A-Z, "#" last
        rows.sort(Comparator.comparing((Map<String, Object> row) -> indexKey(str(row.get("name"))))
                .thenComparing(row -> str(row.get("name"))));
        return Reply.ok("获取成功", map("today_team_sum", joinedToday(team), "today_sum", joinedToday(direct),
                "team_sum", team.size(), "user_sum", direct.size(), "user_cy", rows));
    }

    static Object teamDetail(Req req) {
        User user = req.user();
        Map<String, Object> none = map("id", 0, "picname", "", "user", "", "is_vip", 0, "is_auth", 3, "level", 0,
                "user_team", 0, "user_lock_money", 0, "user_store_num", 0, "user_store_profit", 0);
        if (user == null) {
            return notLoggedIn(none);
        }
        User member = req.store().user(req.intParam("id"));
        if (member == null || !team(req.store(), user).contains(member)) {
            return Reply.fail("该用户不是您的团队成员", none);
        }
        return Reply.ok("获取成功", map("id", member.id, "picname", member.picname,
                "user", user.remarks.getOrDefault(String.valueOf(member.id), member.user), "is_vip", member.is_vip,
                "is_auth", member.is_auth, "level", member.level, "user_team", team(req.store(), member).size(),
                "user_lock_money", member.lock_money, "user_store_num", (int) member.store_money,
                "user_store_profit", (int) member.store_profit));
    }

    // ---- VIP: plan 1 vip_one a year, plan 2 vip_two paid once as goods money; levels in vip_levels ----

    static Object vipIndex(Req req) {
        User user = req.user();
        Map<String, Object> vip = req.store().object("vip");
        if (user == null) {
            return notLoggedIn(map("vip_one", vip.get("vip_one"), "vip_two", vip.get("vip_two"),
                    "user", map("id", 0, "user", "", "picname", "", "is_vip", 0, "in_date", "", "level", 0)));
        }
        return Reply.ok("获取成功", map("vip_one", vip.get("vip_one"), "vip_two", vip.get("vip_two"),
                "user", map("id", user.id, "user", user.user, "picname", user.picname, "is_vip", user.is_vip,
                        "in_date", user.in_date, "level", user.level)));
    }

    static Map<String, Object> vipLevel(Store store, Object type) {
        for (Map<String, Object> level : store.table("vip_levels")) {
            if (str(level.get("type")).equals(str(type))) {
                return level;
            }
        }
        return null;
    }

    static Object vipInfo(Req req) {
        Map<String, Object> level = vipLevel(req.store(), req.param("type"));
        if (level == null) {
            return Reply.fail("会员等级不存在", map("sea_price", "", "direct_earnings", "", "indirect_earnings", "",
                    "shop_share", "", "rule", ""));
        }
        return Reply.ok("获取成功", level);
    }

    /** Opens membership from the balance; the inviter and the inviter's inviter, when members, get their level's rewards. */
    static Object vipOpen(Req req) {
        Store store = req.store();
        User user = req.user();
        if (user == null) {
            return notLoggedIn(empty());
        }
        String type = req.param("type");
        double price = Store.num(store.object("vip").get(type.equals("2") ? "vip_two" : "vip_one"));
        String bad = user.is_vip == 1 ? "当前账户已开通云仓库，请勿重复操作" : !type.equals("1") && !type.equals("2") ? "请选择开通方式"
                : !user.paypass.equals(req.param("paypass")) ? "支付密码错误" : user.money < price ? "余额不足，请先充值" : null;
        if (bad != null) {
            return Reply.fail(bad, empty());
        }
        store.moneyChange(user, "8", price, type.equals("2") ? "开通会员(一次性充值货款)" : "开通会员(年费)");
        if (type.equals("2")) {
            user.lock_money = Store.round(user.lock_money + price);
        }
        user.is_vip = 1;
        user.level = Math.max(user.level, 1);
        user.in_date = LocalDate.now().plusYears(1).toString();
        User inviter = store.user(user.inviter);
        String[] rewards = {"direct_earnings", "indirect_earnings"};
        for (int i = 0; i < rewards.length && inviter != null; i++) {
            Map<String, Object> level = vipLevel(store, inviter.level);
            if (inviter.is_vip == 1 && level != null && Store.num(level.get(rewards[i])) > 0) {
                store.moneyChange(inviter, "3", Store.num(level.get(rewards[i])), "团队成员" + user.user + "开通会员奖励");
            }
            inviter = store.user(inviter.inviter);
        }
        return Reply.ok("开通成功", empty());
    }

    /** The apk of the version on offer: a zip holding its name and remark. */
    static Object apk(Req req) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            Map<String, Object> version = req.store().object("version");
            zip.write((version.get("name") + "\n" + version.get("remark")).getBytes(StandardCharsets.UTF_8));
        }
        return bytes.toByteArray();
    }

    // ---- recharge: a pending order for the WeChat/Alipay SDK; the balance changes only when it is paid ----

    static Object recharge(Req req, String channel) throws Exception {
        User user = req.user();
        Object none = channel.equals("wechat") ? empty() : "";
        if (user == null) {
            return notLoggedIn(none);
        }
        double num = Store.amount(req.param("num"));
        if (num < 0) {
            return Reply.fail("请输入正确的充值金额", none);
        }
        String sn = "R" + System.currentTimeMillis() + user.id;
        req.store().insert("recharges", map("uid", user.id, "sn", sn, "num", money(num), "channel", channel,
                "state", "unpaid", "created_at", Store.now()));
        return Reply.ok("下单成功", ShopApi.prepay(req.store(), channel.equals("wechat") ? "3" : "4", sn, num, "余额充值"));
    }

    // ---- wishes ("wishes": uid, gid, sku_id, sku_attr) ----

    /** One of the user's wishes with its goods, for the wish order screen. */
    static Object wish(Req req) {
        User user = req.user();
        Map<String, Object> none = map("wid", 0, "good", map("gid", 0, "sku_id", 0, "picname", "", "name", "",
                "sku_attr", "", "sell_price", "0.00"));
        if (user == null) {
            return notLoggedIn(none);
        }
        Map<String, Object> wish = req.store().own("wishes", req.param("wid"), user);
        Map<String, Object> goods = wish == null ? null : req.store().goods(wish.get("gid"));
        if (goods == null) {
            return Reply.fail("心愿不存在", none);
        }
        return Reply.ok("获取成功", map("wid", wish.get("id"), "good", wishGoods(wish, goods)));
    }

    static Map<String, Object> wishGoods(Map<String, Object> wish, Map<String, Object> goods) {
        Map<String, Object> sku = Store.sku(goods, wish.get("sku_id"));
        return map("gid", goods.get("id"), "sku_id", sku == null ? 0 : sku.get("id"),
                "picname", sku == null ? goods.get("main_pic") : sku.get("picname"), "name", goods.get("name"),
                "sku_attr", sku == null ? "" : sku.get("attr"),
                "sell_price", sku == null ? goods.get("sell_price") : sku.get("sell_price"));
    }

    /** The H5 wish list (MyWishActivity loads "/?uid=..&token=.."); its buttons call the app's JS bridge "android" (a wish ordered offers its tracking). */
    static Object wishPage(Req req) {
        User user = req.store().user(req.param("uid"), req.param("token"));
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>我的心愿</title>"
                + "</head><body><p><a href=\"javascript:android.messagecallBack06()\">返回</a> "
                + "<a href=\"javascript:android.messagecallBack07()\">云仓号</a></p><h3>我的心愿</h3>");
        if (user == null) {
            return html.append("<p>请先登录</p></body></html>").toString();
        }
        for (Map<String, Object> wish : UserApi.newestFirst(req.store().rows("wishes", user))) {
            Map<String, Object> goods = req.store().goods(wish.get("gid"));
            if (goods != null) {
                Map<String, Object> item = wishGoods(wish, goods);
                html.append("<div><img src=\"").append(item.get("picname")).append("\" width=\"60\"> ")
                        .append(item.get("name")).append(' ').append(item.get("sku_attr")).append(" ¥")
                        .append(item.get("sell_price")).append(" <a href=\"javascript:android.messagecallBack03('")
                        .append(goods.get("id")).append("')\">查看</a> <a href=\"javascript:android.messagecallBack0")
                        .append(wish.containsKey("oid") ? "5('" : "4('").append(wish.get("id"))
                        .append(wish.containsKey("oid") ? "')\">物流</a></div>" : "')\">下单</a></div>");
            }
        }
        return html.append("</body></html>").toString();
    }
}
