// Part of the stand-in server (the real one can't be had): group buys (/api/group/*): seats, joining, the draw, my group orders.
package standin;

import standin.Store.User;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import static standin.Store.map;
import static standin.Store.money;
import static standin.Store.num;
import static standin.Store.str;
import static standin.UserApi.empty;
import static standin.UserApi.notLoggedIn;

/**
 * "group_buys" (seeded; type "0" the platform's, "1" a user's, made by /api/group/add with the seed's group_rule):
 * goods gid/sku_id, nums seats at sell_price each, start/end (epoch seconds; the seed gives offsets from the server's
 * start). When the last seat is taken one seat is drawn: its buyer gets the goods (an order of kind 2 in "orders")
 * and stock_num shares, every other buyer gets the money back plus profit per seat. A group whose time is up before
 * that fails and refunds. "group_orders": uid, group_id, sites, num, sum, contact, state 1 waiting / 2 not drawn /
 * 3 drawn (oid = the goods' order) / 4 failed.
 */
public class GroupApi {
    private static final Random RANDOM = new Random();

    static void register(StandInServer s) {
        for (Map<String, Object> group : s.getStore().table("group_buys")) {
            group.put("start", now() + (long) num(group.get("start_offset")));
            group.put("end", now() + (long) num(group.get("end_offset")));
        }
        s.route("/api/group/group_booking", GroupApi::booking);
        s.route("/api/group/index", GroupApi::index);
        s.route("/api/group/histroy_log", GroupApi::history);
        s.route("/api/group/detail", GroupApi::detail);
        s.route("/api/group/is_buy_sure", GroupApi::seats);
        s.route("/api/group/is_buy", GroupApi::join);
        s.route("/api/group/add", GroupApi::create);
        s.route("/api/group/order", GroupApi::myOrders);
        s.route("/api/group/order_de", GroupApi::myOrder);
        s.route("/api/group/send_ok", GroupApi::receipt);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static boolean over(Map<String, Object> group) {
        return group.containsKey("win_site") || group.containsKey("failed");
    }

    /** 1 running, 2 ended, 3 not started. */
    static int state(Map<String, Object> group) {
        return over(group) || now() >= num(group.get("end")) ? 2 : now() < num(group.get("start")) ? 3 : 1;
    }

    /** The group's orders that hold seats (all but the failed ones). */
    static List<Map<String, Object>> seated(Store store, Map<String, Object> group) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> order : store.table("group_orders")) {
            if (str(order.get("group_id")).equals(str(group.get("id"))) && num(order.get("state")) != 4) {
                list.add(order);
            }
        }
        return list;
    }

    @SuppressWarnings("unchecked")
    static Set<Integer> taken(Store store, Map<String, Object> group) {
        Set<Integer> seats = new LinkedHashSet<>();
        for (Map<String, Object> order : seated(store, group)) {
            for (Object site : (List<Object>) order.get("sites")) {
                seats.add((int) num(site));
            }
        }
        return seats;
    }

    /** Groups whose time ran out before they filled fail: every seat is refunded. */
    static void settle(Store store) {
        for (Map<String, Object> group : store.table("group_buys")) {
            if (!over(group) && state(group) == 2) {
                group.put("failed", 1);
                for (Map<String, Object> order : seated(store, group)) {
                    order.put("state", 4);
                    ShopApi.refund(store, store.user((int) num(order.get("uid"))), str(order.get("paytype_id")),
                            num(order.get("sum")), "拼团未成团退款");
                }
            }
        }
    }

    static String masked(String phone) {
        return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }

    /** A group as every group list shows it (each bean picks its keys). */
    static Map<String, Object> item(Store store, Map<String, Object> group) {
        return map("id", group.get("id"), "gid", group.get("gid"), "sku_id", group.get("sku_id"),
                "picname", group.get("picname"), "good_name", group.get("good_name"), "name", group.get("good_name"),
                "nums", group.get("nums"), "in_nums", group.containsKey("win_site") ? group.get("nums") : taken(store, group).size(),
                "sell_price", group.get("sell_price"), "sell", group.get("sell_price"), "profit", group.get("profit"),
                "charge", group.get("profit"), "curcle", group.get("curcle"), "stock_num", group.get("stock_num"),
                "shares", group.get("stock_num"), "state", state(group), "end_time", group.get("end"), "time", group.get("end"),
                "site", group.getOrDefault("win_site", 0), "reward_pic", str(group.get("win_user_pic")),
                "reward", str(group.get("win_user_tel")), "win_user_pic", str(group.get("win_user_pic")),
                "win_user_tel", str(group.get("win_user_tel")));
    }

    /** Running groups: of one kind (group_type "0" platform, "1" users') paged, or (with gid) the users' groups on these goods. */
    static Object booking(Req req) {
        Store store = req.store();
        settle(store);
        String gid = req.param("gid");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> group : store.table("group_buys")) {
            String type = str(group.getOrDefault("type", "0"));
            if (state(group) == 1 && (gid.isEmpty() ? type.equals(req.param("group_type"))
                    : type.equals("1") && gid.equals(str(group.get("gid"))))) {
                Map<String, Object> item = item(store, group);
                if (!gid.isEmpty()) {
                    Map<String, Object> goods = store.goods(gid);
                    Map<String, Object> sku = goods == null ? null : Store.sku(goods, group.get("sku_id"));
                    User owner = store.user((int) num(group.get("uid")));
                    item.put("picname", owner == null ? "" : owner.picname);
                    item.put("sku_name", sku == null ? "" : str(sku.get("attr")));
                }
                list.add(item);
            }
        }
        return Reply.ok("获取成功", gid.isEmpty() ? Store.page(list, req.page()) : list);
    }

    /** The groups in one state (type 1 running, 2 ended, 3 not started). */
    static Object index(Req req) {
        settle(req.store());
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> group : req.store().table("group_buys")) {
            if (String.valueOf(state(group)).equals(req.param("type"))) {
                list.add(item(req.store(), group));
            }
        }
        return Reply.ok("获取成功", Store.page(list, req.page()));
    }

    /** Drawn groups, the latest first. */
    static Object history(Req req) {
        List<Map<String, Object>> drawn = new ArrayList<>();
        for (Map<String, Object> group : req.store().table("group_buys")) {
            if (group.containsKey("win_site")) {
                drawn.add(group);
            }
        }
        drawn.sort(Comparator.comparingDouble((Map<String, Object> group) -> num(group.get("end"))).reversed());
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> group : Store.page(drawn, req.page())) {
            list.add(item(req.store(), group));
        }
        return Reply.ok("获取成功", list);
    }

    static Object detail(Req req) {
        Store store = req.store();
        settle(store);
        Map<String, Object> group = store.find("group_buys", req.param("id"));
        Map<String, Object> goods = group == null ? null : store.goods(group.get("gid"));
        if (goods == null) {
            return Reply.fail("拼团不存在", map("res", map("id", 0, "name", "", "sell", money(0), "content", "", "end", 0, "start", 0),
                    "piclist", new ArrayList<>(), "pic", new ArrayList<>()));
        }
        List<String> heads = new ArrayList<>();
        for (Map<String, Object> order : seated(store, group)) {
            String head = store.user((int) num(order.get("uid"))).picname;
            if (!heads.contains(head)) {
                heads.add(head);
            }
        }
        return Reply.ok("获取成功", map("res", map("id", group.get("id"), "name", group.get("good_name"),
                "sell", group.get("sell_price"), "content", goods.get("content"), "end", group.get("end"), "start", group.get("start")),
                "piclist", goods.get("piclist"), "pic", heads));
    }

    /** Why this group can't be joined now, or null. */
    static String closed(Map<String, Object> group) {
        return group == null ? "拼团不存在" : state(group) == 3 ? "拼团未开始" : state(group) == 2 ? "拼团已结束" : null;
    }

    /** The seats ("3号", is_exit 1 free / 2 taken) and the user's default address. */
    static Object seats(Req req) {
        Store store = req.store();
        User user = req.user();
        settle(store);
        Map<String, Object> group = store.find("group_buys", req.param("id"));
        List<Map<String, Object>> seats = new ArrayList<>();
        Map<String, Object> data = map("nums", seats, "is_add", 2, "address", map("name", "", "phone", "", "address", ""));
        String bad = user == null ? "请先登录" : closed(group);
        if (bad != null) {
            return Reply.fail(bad, data);
        }
        Set<Integer> taken = taken(store, group);
        for (int seat = 1; seat <= num(group.get("nums")); seat++) {
            seats.add(map("nums", seat + "号", "is_exit", taken.contains(seat) ? 2 : 1));
        }
        for (Map<String, Object> row : store.rows("addresses", user)) {
            if ("1".equals(row.get("is_default"))) {
                data.put("is_add", 1);
                data.put("address", map("name", row.get("linkman"), "phone", row.get("linktel"),
                        "address", MineApi.addressText(store, row)));
            }
        }
        return Reply.ok("获取成功", data);
    }

    /**
     * Takes the seats in sites ("3,7,") and pays for them; the last seat taken starts the draw. Through WeChat Pay or
     * Alipay the seats wait in "payments", unpaid, and stay free.
     */
    static Object join(Req req) throws Exception {
        Store store = req.store();
        User user = req.user();
        if (user == null) {
            return notLoggedIn(empty());
        }
        settle(store);
        Map<String, Object> group = store.find("group_buys", req.param("gid"));
        Set<Integer> sites = new LinkedHashSet<>();
        String bad = closed(group);
        try {
            for (String site : req.param("sites").split(",")) {
                if (!site.trim().isEmpty()) {
                    sites.add(Integer.parseInt(site.trim()));
                }
            }
        } catch (NumberFormatException e) {
            bad = "请选择位置";
        }
        Set<Integer> taken = bad == null ? taken(store, group) : new LinkedHashSet<>();
        for (int site : sites) {
            if (bad == null && (site < 1 || site > num(group.get("nums")) || taken.contains(site))) {
                bad = site + "号位置已被选，请重新选择";
            }
        }
        if (bad == null) {
            bad = sites.isEmpty() ? "请选择位置" : req.param("linkman").isEmpty() || req.param("address").isEmpty() ? "请选择收货地址" : null;
        }
        double sum = bad == null ? Store.round(num(group.get("sell_price")) * sites.size()) : 0;
        if (bad == null && ShopApi.later(req.param("paytype"))) {
            return ShopApi.payLater(req, user, "group", ShopApi.serial("P"), sum, "参与拼团" + group.get("good_name"));
        }
        if (bad == null) {
            bad = ShopApi.pay(store, user, req.param("paytype"), req.param("paypass"), sum, "参与拼团" + group.get("good_name"));
        }
        if (bad != null) {
            return Reply.fail(bad, ShopApi.later(req.param("paytype")) ? "" : empty());
        }
        store.insert("group_orders", map("uid", user.id, "group_id", group.get("id"), "sites", new ArrayList<>(sites),
                "num", sites.size(), "sum", money(sum), "linkman", req.param("linkman"), "linktel", req.param("linktel"),
                "address", req.param("address"), "paytype_id", req.param("paytype"),
                "paytype", ShopApi.payTypeName(store, req.param("paytype")), "sn", ShopApi.serial("P"),
                "time", Store.now(), "state", 1, "profit", money(0), "shares", 0));
        if (taken.size() + sites.size() == num(group.get("nums"))) {
            draw(store, group);
            return Reply.ok("参与成功，已开奖", empty());
        }
        return Reply.ok("参与成功", empty());
    }

    @SuppressWarnings("unchecked")
    static void draw(Store store, Map<String, Object> group) {
        List<Integer> seats = new ArrayList<>(taken(store, group));
        int win = seats.get(RANDOM.nextInt(seats.size()));
        for (Map<String, Object> order : seated(store, group)) {
            User user = store.user((int) num(order.get("uid")));
            if (!((List<Object>) order.get("sites")).stream().anyMatch(site -> num(site) == win)) {
                double profit = Store.round(num(group.get("profit")) * num(order.get("num")));
                order.put("state", 2);
                order.put("profit", money(profit));
                ShopApi.refund(store, user, str(order.get("paytype_id")), num(order.get("sum")), "拼团未中退款");
                if (profit > 0) {
                    store.moneyChange(user, "2", profit, "拼团利润");
                }
                continue;
            }
            int shares = (int) num(group.get("stock_num"));
            user.shares += shares;
            if (shares > 0) {
                store.insert("shares_log", map("uid", user.id, "msg", "拼团中奖赠送股票", "num", shares, "created_at", Store.now()));
            }
            ShopApi.Line line = ShopApi.line(store, group.get("gid"), group.get("sku_id"), 1);
            Map<String, Object> prize = ShopApi.newOrder(store, user, "2", "group", ShopApi.serial("T"), map("gid", group.get("gid"),
                    "sku_id", group.get("sku_id"), "shop_name", group.get("good_name"), "picname", group.get("picname"),
                    "shop_attr", line == null ? "" : line.attr(), "num", 1, "single_price", group.get("sell_price"),
                    "all_price", order.get("sum"), "sale_price", order.get("sum")));
            prize.putAll(ShopApi.contact(str(order.get("linkman")), str(order.get("linktel")), str(order.get("address"))));
            prize.putAll(map("group_id", group.get("id"), "paytype", order.get("paytype")));
            if (line != null) {
                ShopApi.take(line, false);
            }
            order.putAll(map("state", 3, "shares", shares, "oid", prize.get("id")));
            group.putAll(map("win_uid", user.id, "win_user_pic", user.picname, "win_user_tel", masked(user.account())));
        }
        group.put("win_site", win);
    }

    /** A users' group on goods (gid) and a sku ("0" for single-spec goods), per the seed's group_rule; data is its id. */
    static Object create(Req req) {
        Store store = req.store();
        User user = req.user();
        if (user == null) {
            return notLoggedIn(0);
        }
        ShopApi.Line line = ShopApi.line(store, req.param("gid"), req.param("sku_id"), 1);
        if (line == null) {
            return Reply.fail(store.goods(req.param("gid")) == null ? "商品不存在" : "请选择全部规格", 0);
        }
        Map<String, Object> rule = store.object("group_rule");
        int curcle = 1;
        for (Map<String, Object> group : store.table("group_buys")) {
            curcle += str(group.get("gid")).equals(str(line.goods.get("id"))) ? 1 : 0;
        }
        Map<String, Object> group = store.insert("group_buys", map("gid", line.goods.get("id"), "sku_id", line.skuId(),
                "good_name", (line.goods.get("name") + " " + line.attr()).trim(), "picname", line.picname(),
                "sell_price", money(line.price()), "profit", rule.get("profit"), "nums", rule.get("nums"), "curcle", curcle,
                "stock_num", rule.get("stock_num"), "type", "1", "uid", user.id, "start", now(),
                "end", now() + (long) num(rule.get("hours")) * 3600));
        return Reply.ok("发起成功", group.get("id"));
    }

    static Object myOrders(Req req) {
        Store store = req.store();
        User user = req.user();
        List<Map<String, Object>> list = new ArrayList<>();
        if (user == null) {
            return notLoggedIn(list);
        }
        settle(store);
        for (Map<String, Object> order : UserApi.newestFirst(store.rows("group_orders", user))) {
            Map<String, Object> group = store.find("group_buys", order.get("group_id"));
            list.add(map("id", order.get("id"), "picname", group.get("picname"), "sn", order.get("sn"),
                    "name", group.get("good_name"), "sell", group.get("sell_price"), "sum", order.get("sum"),
                    "num", order.get("num"), "state", order.get("state")));
        }
        return Reply.ok("获取成功", list);
    }

    /** One of my group orders: its contact, the draw, the order and my seats. */
    @SuppressWarnings("unchecked")
    static Object myOrder(Req req) {
        Store store = req.store();
        User user = req.user();
        settle(store);
        Map<String, Object> order = user == null ? null : store.own("group_orders", req.param("oid"), user);
        Map<String, Object> group = order == null ? map() : store.find("group_buys", order.get("group_id"));
        Map<String, Object> prize = order == null || !order.containsKey("oid") ? map() : store.find("orders", order.get("oid"));
        prize = prize == null ? map() : prize;
        order = order == null ? map() : order;
        List<String> sites = new ArrayList<>();
        for (Object site : (List<Object>) order.getOrDefault("sites", new ArrayList<>())) {
            sites.add(str(site) + "号");
        }
        Map<String, Object> data = map("add", map("linkman", str(order.get("linkman")), "address", str(order.get("address")),
                "linktel", str(order.get("linktel"))),
                "state", map("state", (int) num(order.get("state")), "end", (long) num(group.get("end")),
                        "win_user_pic", str(group.get("win_user_pic")), "win_user_tel", str(group.get("win_user_tel")),
                        "wish_num", group.containsKey("win_site") ? group.get("win_site") + "号" : "",
                        "win_oid", (int) num(prize.get("id"))),
                "order", map("picname", str(group.get("picname")), "name", str(group.get("good_name")),
                        "sell", str(group.get("sell_price")), "sum", str(order.get("sum")), "num", (int) num(order.get("num")),
                        "sn", str(order.get("sn")), "paytype", str(order.get("paytype")), "time", str(order.get("time")),
                        "profit", str(order.get("profit")), "shares", (int) num(order.get("shares")),
                        "status", (int) num(prize.get("state")), "send_time", str(prize.get("send_time")),
                        "over_time", str(prize.get("over_time"))),
                "site", sites);
        if (order.isEmpty()) {
            return Reply.fail(user == null ? "请先登录" : "订单不存在", data);
        }
        return Reply.ok("获取成功", data);
    }

    /** Receipt of the goods won in a group (id: that order, kind 2). */
    static Object receipt(Req req) {
        User user = req.user();
        if (user == null) {
            return notLoggedIn(empty());
        }
        Map<String, Object> order = ShopApi.ownOrder(req.store(), req.param("id"), user, "2");
        String bad = order != null && !user.paypass.equals(req.param("paypass")) ? "支付密码错误" : ShopApi.receive(order);
        return bad == null ? Reply.ok("确认收货成功", empty()) : Reply.fail(bad, empty());
    }
}
