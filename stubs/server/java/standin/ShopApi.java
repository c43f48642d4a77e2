// Part of the stand-in server (the real one can't be had): goods, cart, buying, storing in, the cloud warehouse and orders.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import standin.Store.User;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import static standin.HomeApi.any;
import static standin.Store.map;
import static standin.Store.money;
import static standin.Store.num;
import static standin.Store.str;
import static standin.UserApi.empty;
import static standin.UserApi.notLoggedIn;

/**
 * Goods ("goods", seeded): sell_price, single_price (retail), cost_price, del_coin, sale_num, store_num, ku_num (the
 * platform's stock), attr (kname, vids: kid_vid, vname) and skus (id, attr_ids, attr, name, picname, sell_price,
 * num = stock, sell_num, store_num). Tables kept here: carts (uid, gid, sku_id, num); orders (uid, kind 1 shop /
 * 2 group / 3 wish / 4 gift, source buy/store/group/wish/gift, state 1 to ship / 2 shipped / 3 received, express);
 * stock (the cloud warehouse: uid, gid, sku_id, num, sale_num, price), store_in (the store-in records) and payments
 * (purchases and store-ins through WeChat Pay or Alipay, waiting unpaid with what was asked for).
 */
public class ShopApi {
    static final String[] STATE_NAMES = {"", "待发货", "待收货", "已完成"};
    static final String EXPRESS_COMPANY = "云仓速运";
    static final String SHIP_ADDRESS = "广东省深圳市南山区云仓发货中心";
    private static final AtomicInteger SERIAL = new AtomicInteger();

    static void register(StandInServer s) {
        s.route("/api/goods/detail", ShopApi::detail);
        s.route("/api/goods/attr", ShopApi::sku);
        s.route("/api/cart/add_cart", ShopApi::addCart);
        s.route("/api/cart/cart_list", ShopApi::cartList);
        s.route("/api/cart/update_cart_an", ShopApi::cartDelete);
        s.route("/api/cart/user_sale", ShopApi::userSale);
        s.route("/api/paytype/paytype_list", ShopApi::payTypes);
        s.route("/api/cart/cart_buy", ShopApi::buy);
        s.route("/api/cart/add_store", ShopApi::storeIn);
        s.route("/api/cart/cart_pay", ShopApi::payOrder);
        s.route("/api/wish/add_wish", ShopApi::addWish);
        s.route("/api/wish/create_wish", ShopApi::wishOrder);
        s.route("/api/greet/get_greet", ShopApi::giftOrder);
        s.route("/api/pay/greet_wechat", req -> giftPayLater(req, "3"));
        s.route("/api/pay/greet_alipay", req -> giftPayLater(req, "4"));
        s.route("/api/store/list", ShopApi::warehouse);
        s.route("/api/store/add_goods", ShopApi::storeInList);
        s.route("/api/store/del_goods", ShopApi::storeOutList);
        s.route("/api/store/create_order", ShopApi::storeOut);
        s.route("/api/order/type_order", req -> orderList(req, "1"));
        s.route("/api/order/group_order_list", req -> orderList(req, "2"));
        s.route("/api/order/wish_order_list", req -> orderList(req, "3"));
        s.route("/api/order/greet_list", req -> orderList(req, "4"));
        s.route("/api/order/shoping_detail", req -> orderDetail(req, "1"));
        s.route("/api/order/group_detail", req -> orderDetail(req, "2"));
        s.route("/api/order/wish_detail", req -> orderDetail(req, "3"));
        s.route("/api/order/greet_detail", req -> orderDetail(req, "4"));
        s.route("/api/order/receipt", ShopApi::receipt);
        s.route("/api/order/affirm_order", ShopApi::affirm);
        s.route("/api/order/del", ShopApi::deleteOrder);
        s.route("/api/order/logistics_jl", ShopApi::logistics);
        s.route("/api/wish/express", ShopApi::wishLogistics);
    }

    // ---- goods and their specs ----

    /** One product of an order: the goods, their sku (null for single-spec goods) and how many. */
    static class Line {
        Map<String, Object> goods;
        Map<String, Object> sku;
        int num;

        double price() {
            return num(sku == null ? goods.get("sell_price") : sku.get("sell_price"));
        }

        String attr() {
            return sku == null ? "" : str(sku.get("attr"));
        }

        String picname() {
            return str(sku == null ? goods.get("main_pic") : sku.get("picname"));
        }

        int skuId() {
            return sku == null ? 0 : (int) num(sku.get("id"));
        }

        Map<String, Object> fields() {
            return map("gid", goods.get("id"), "sku_id", skuId(), "shop_name", goods.get("name"), "picname", picname(),
                    "shop_attr", attr(), "num", num, "single_price", money(price()), "all_price", money(price() * num));
        }
    }

    /** The goods with this sku ("", "0" or none for single-spec goods), or null when they don't exist or don't fit. */
    @SuppressWarnings("unchecked")
    static Line line(Store store, Object gid, Object skuId, int num) {
        Map<String, Object> goods = store.goods(gid);
        if (goods == null) {
            return null;
        }
        Line line = new Line();
        line.goods = goods;
        line.sku = Store.sku(goods, skuId);
        line.num = num;
        boolean single = ((List<Object>) goods.getOrDefault("skus", new ArrayList<>())).isEmpty();
        return single == (line.sku == null) ? line : null;
    }

    /** The products param, [{"num":2,"sku_id":5,"product_id":7}], as lines; null when one is unknown or bad. */
    static List<Line> lines(Store store, String products) {
        List<Line> lines = new ArrayList<>();
        try {
            for (JsonElement element : new JsonParser().parse(products).getAsJsonArray()) {
                JsonObject product = element.getAsJsonObject();
                Line line = line(store, product.get("product_id").getAsString(), product.get("sku_id").getAsString(),
                        product.get("num").getAsInt());
                if (line == null || line.num < 1) {
                    return null;
                }
                lines.add(line);
            }
        } catch (RuntimeException e) {
            return null;
        }
        return lines.isEmpty() ? null : lines;
    }

    /** What is short in the platform's stock, or null. */
    static String shortage(List<Line> lines) {
        for (Line line : lines) {
            if (line.num > num(line.sku == null ? line.goods.get("ku_num") : line.sku.get("num"))) {
                return line.goods.get("name") + "库存不足";
            }
        }
        return null;
    }

    static void add(Map<String, Object> row, String key, int num) {
        row.put(key, (int) num(row.get(key)) + num);
    }

    /** The goods leave the platform's stock, sold or stored into a cloud warehouse. */
    static void take(Line line, boolean stored) {
        add(line.goods, "ku_num", -line.num);
        add(line.goods, stored ? "store_num" : "sale_num", line.num);
        if (line.sku != null) {
            add(line.sku, "num", -line.num);
            add(line.sku, stored ? "store_num" : "sell_num", line.num);
        }
    }

    static Object detail(Req req) {
        Store store = req.store();
        Map<String, Object> goods = store.goods(req.param("id"));
        if (goods == null) {
            return Reply.fail("商品不存在", map("piclist", new ArrayList<>(), "goods", map("id", 0, "sell_price", "0.00",
                    "name", "", "sale_num", 0, "store_num", 0, "ku_num", 0, "content", "", "main_pic", ""),
                    "attr", map("attr", new ArrayList<>()), "perfect", new ArrayList<>()));
        }
        List<Map<String, Object>> others = new ArrayList<>(store.table("goods"));
        others.remove(goods);
        others.sort(Comparator.comparing((Map<String, Object> other) -> !str(other.get("tid")).equals(str(goods.get("tid")))));
        List<Map<String, Object>> perfect = new ArrayList<>();
        for (Map<String, Object> other : others.subList(0, Math.min(3, others.size()))) {
            perfect.add(map("id", other.get("id"), "picname", other.get("main_pic"), "name", other.get("name"),
                    "sell_price", other.get("sell_price")));
        }
        return Reply.ok("获取成功", map("piclist", goods.get("piclist"), "goods", map("id", goods.get("id"),
                "sell_price", goods.get("sell_price"), "name", goods.get("name"), "sale_num", goods.get("sale_num"),
                "store_num", goods.get("store_num"), "ku_num", goods.get("ku_num"), "content", goods.get("content"),
                "main_pic", goods.get("main_pic")), "attr", map("attr", goods.get("attr")), "perfect", perfect));
    }

    /** The first sku of the goods that has every chosen value (attr_id "1_1,2_3,"). */
    @SuppressWarnings("unchecked")
    static Object sku(Req req) {
        Map<String, Object> goods = req.store().goods(req.param("gid"));
        List<Map<String, Object>> skus = goods == null ? new ArrayList<>()
                : (List<Map<String, Object>>) goods.getOrDefault("skus", new ArrayList<>());
        for (Map<String, Object> sku : skus) {
            boolean fits = true;
            for (String chosen : req.param("attr_id").split(",")) {
                fits &= chosen.isEmpty() || ("," + sku.get("attr_ids") + ",").contains("," + chosen + ",");
            }
            if (fits) {
                return Reply.ok("获取成功", map("id", sku.get("id"), "gid", str(goods.get("id")), "name", sku.get("attr"),
                        "picname", sku.get("picname"), "sell_price", sku.get("sell_price"), "sell_num", sku.get("sell_num"),
                        "store_num", sku.get("store_num"), "num", sku.get("num"), "attr", sku.get("attr")));
            }
        }
        return Reply.fail("该规格暂无商品", map("id", 0, "gid", "0", "name", "", "picname", "", "sell_price", "0.00",
                "sell_num", 0, "store_num", 0, "num", 0, "attr", ""));
    }

    // ---- cart ----

    static Object addCart(Req req) {
        Store store = req.store();
        User user = req.user();
        if (user == null) {
            return notLoggedIn(empty());
        }
        Line line = line(store, req.param("shop_id"), req.param("sku_id"), req.intParam("num"));
        Map<String, Object> row = null;
        for (Map<String, Object> cart : store.rows("carts", user)) {
            if (line != null && str(cart.get("gid")).equals(str(line.goods.get("id"))) && num(cart.get("sku_id")) == line.skuId()) {
                row = cart;
            }
        }
        if (line != null && row != null) {
            line.num += (int) num(row.get("num"));
        }
        String bad = store.goods(req.param("shop_id")) == null ? "商品不存在" : line == null ? "请选择全部规格"
                : req.intParam("num") < 1 ? "请选择数量" : shortage(List.of(line));
        if (bad != null) {
            return Reply.fail(bad, empty());
        }
        if (row == null) {
            row = store.insert("carts", map("uid", user.id, "gid", line.goods.get("id"), "sku_id", line.skuId(),
                    "created_at", Store.now()));
        }
        row.put("num", line.num);
        return Reply.ok("加入购物车成功", empty());
    }

    static Object cartList(Req req) {
        Store store = req.store();
        User user = req.user();
        List<Map<String, Object>> list = new ArrayList<>();
        if (user == null) {
            return notLoggedIn(list);
        }
        for (Map<String, Object> cart : UserApi.newestFirst(store.rows("carts", user))) {
            Line line = line(store, cart.get("gid"), cart.get("sku_id"), (int) num(cart.get("num")));
            if (line != null) {
                list.add(map("cart_id", cart.get("id"), "sku_id", line.skuId(), "product_id", line.goods.get("id"),
                        "name", line.goods.get("name"), "cost_price", line.goods.get("cost_price"),
                        "sell_price", money(line.price()), "num", line.num, "picpath", line.picname(), "sku", line.attr()));
            }
        }
        return Reply.ok("获取成功", list);
    }

    /** Deletes the user's cart rows named in cart_ids ("1,2,3"). */
    static Object cartDelete(Req req) {
        User user = req.user();
        if (user == null) {
            return notLoggedIn(empty());
        }
        int deleted = 0;
        for (String id : req.param("cart_ids").split(",")) {
            Map<String, Object> row = req.store().own("carts", id.trim(), user);
            if (row != null) {
                req.store().table("carts").remove(row);
                deleted++;
            }
        }
        return deleted == 0 ? Reply.fail("请选择商品", empty()) : Reply.ok("删除成功", empty());
    }

    /** Bought lines leave the cart. */
    static void leaveCart(Store store, User user, List<Line> lines) {
        for (Line line : lines) {
            store.table("carts").removeIf(cart -> num(cart.get("uid")) == user.id
                    && str(cart.get("gid")).equals(str(line.goods.get("id"))) && num(cart.get("sku_id")) == line.skuId());
        }
    }

    // ---- paying ----

    /** The factor on the price of goods bought: the member level's sea_price ("9.5" = 9.5折), 1 without a level. */
    static BigDecimal discount(Store store, User user) {
        Map<String, Object> level = user.is_vip == 1 ? MineApi.vipLevel(store, user.level) : null;
        return level == null ? BigDecimal.ONE : new BigDecimal(str(level.get("sea_price"))).movePointLeft(1);
    }

    /** Goods of this total at the discount as the buy screens show them: total × discount floored to the fen (as is at 1). */
    static double discounted(double total, BigDecimal discount) {
        DecimalFormat fen = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        fen.setRoundingMode(RoundingMode.FLOOR);
        return discount.compareTo(BigDecimal.ONE) == 0 ? Store.round(total)
                : Double.parseDouble(fen.format(Double.parseDouble(money(total)) * discount.doubleValue()));
    }

    static Object userSale(Req req) {
        User user = req.user();
        if (user == null) {
            return notLoggedIn("1");
        }
        return Reply.ok("获取成功", discount(req.store(), user).stripTrailingZeros().toPlainString());
    }

    @SuppressWarnings("unchecked")
    static Object payTypes(Req req) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> type : req.store().table("pay_types")) {
            if (((List<Object>) type.get("locations")).contains(req.param("location"))) {
                list.add(map("id", type.get("id"), "name", type.get("name"), "state", type.get("state")));
            }
        }
        return Reply.ok("获取成功", list);
    }

    static String payTypeName(Store store, String paytype) {
        Map<String, Object> type = store.find("pay_types", paytype);
        return type == null ? "" : str(type.get("name"));
    }

    /** Pays from the balance (paytype 1, logged as 购物) or from the goods money (2): null when paid, else why not. */
    static String pay(Store store, User user, String paytype, String paypass, double amount, String msg) {
        boolean balance = paytype.equals("1");
        if (!balance && !paytype.equals("2")) {
            return "暂不支持该支付方式";
        }
        if (!user.paypass.equals(paypass)) {
            return "支付密码错误";
        }
        if ((balance ? user.money : user.lock_money) < amount) {
            return balance ? "余额不足" : "云储货款不足";
        }
        if (balance) {
            store.moneyChange(user, "7", amount, msg);
        } else {
            user.lock_money = Store.round(user.lock_money - amount);
        }
        return null;
    }

    /** Gives back what pay took. */
    static void refund(Store store, User user, String paytype, double amount, String msg) {
        if (paytype.equals("2")) {
            user.lock_money = Store.round(user.lock_money + amount);
        } else {
            store.moneyChange(user, "4", amount, msg);
        }
    }

    static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%032X", new BigInteger(1, digest));
    }

    /**
     * What the app hands the SDK for a WeChat Pay (paytype 3) or Alipay (4) payment of this amount under the serial
     * sn: WeChat's prepay fields, or Alipay's signed order string. Nothing here pays it: it stays unpaid.
     */
    static Object prepay(Store store, String paytype, String sn, double amount, String subject) throws Exception {
        Map<String, Object> pay = store.object("pay");
        String key = str(pay.get("key"));
        if (paytype.equals("3")) {
            // WeChat Pay gives a prepay id only from its own order call, made from the merchant's
            // server. This stub never calls WeChat and builds the id from the serial, so these
            // fields only take the shape of WeChat's prepay reply.
            Map<String, Object> order = map("appid", pay.get("wechat_appid"), "partnerid", pay.get("wechat_partnerid"),
                    "prepayid", "wx" + sn, "noncestr", Store.randomHex(32), "timestamp", System.currentTimeMillis() / 1000,
                    "package", "Sign=WXPay");
            StringBuilder signed = new StringBuilder();
            for (Map.Entry<String, Object> field : order.entrySet()) {
                signed.append(field.getKey()).append('=').append(field.getValue()).append('&');
            }
            order.put("sign", md5(signed + "key=" + key));
            return order;
        }
        String content = "{\"out_trade_no\":\"" + sn + "\",\"total_amount\":\"" + money(amount) + "\",\"subject\":\"" + subject + "\"}";
        // Alipay's alipay.trade.app.pay is signed with the merchant's RSA or RSA2 private key.
        // This stub instead takes an MD5 hash of the query with a shared key appended, and labels
        // it sign_type MD5.
        String query = "app_id=" + pay.get("alipay_appid") + "&biz_content=" + URLEncoder.encode(content, StandardCharsets.UTF_8)
                + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=MD5&timestamp="
                + URLEncoder.encode(Store.now(), StandardCharsets.UTF_8) + "&version=1.0";
        return query + "&sign=" + md5(query + key);
    }

    /** WeChat Pay or Alipay: the order waits in "payments", unpaid, and the reply carries what the SDK is handed. */
    static Reply payLater(Req req, User user, String what, String sn, double amount, String subject) throws Exception {
        Map<String, Object> payment = req.store().insert("payments", map("uid", user.id, "sn", sn, "what", what,
                "paytype", req.param("paytype"), "amount", money(amount), "state", "unpaid", "created_at", Store.now()));
        for (String name : new String[] {"products", "name", "phone", "address", "invoice", "invoice_id", "in_out",
                "gid", "sites", "linkman", "linktel"}) {
            payment.put(name, req.param(name));
        }
        return Reply.ok("下单成功", prepay(req.store(), req.param("paytype"), sn, amount, subject));
    }

    static boolean later(String paytype) {
        return paytype.equals("3") || paytype.equals("4");
    }

    static String serial(String prefix) {
        return prefix + Store.now().replaceAll("\\D", "") + String.format("%03d", SERIAL.incrementAndGet() % 1000);
    }

    /** A new order to be shipped, with its waybill number already given. */
    static Map<String, Object> newOrder(Store store, User user, String kind, String source, String sn, Map<String, Object> fields) {
        Map<String, Object> order = store.insert("orders", map("uid", user.id, "kind", kind, "source", source, "sn", sn,
                "sn_son", sn));
        order.putAll(fields);
        order.putAll(map("state", "1", "express_num", "YC" + sn.substring(1) + order.get("id"), "express_com", EXPRESS_COMPANY,
                "express", new ArrayList<>(), "created_at", Store.now(), "send_time", "", "over_time", ""));
        return order;
    }

    static Map<String, Object> contact(String name, String phone, String address) {
        return map("name", name, "phone", phone, "address", address);
    }

    /** Buys goods (from the cart, or one with in_out "1") for delivery; the member discount applies. */
    static Object buy(Req req) throws Exception {
        Store store = req.store();
        User user = req.user();
        if (user == null) {
            return notLoggedIn(empty());
        }
        List<Line> lines = lines(store, req.param("products"));
        String bad = lines == null ? "商品信息有误" : req.param("name").isEmpty() || req.param("address").isEmpty()
                ? "请选择收货地址" : shortage(lines);
        BigDecimal discount = discount(store, user);
        double total = 0;
        for (Line line : bad == null ? lines : new ArrayList<Line>()) {
            total += line.price() * line.num;
        }
        total = discounted(total, discount);
        if (bad == null && later(req.param("paytype"))) {
            return payLater(req, user, "buy", serial("B"), total, "购买商品");
        }
        if (bad == null) {
            bad = pay(store, user, req.param("paytype"), req.param("paypass"), total, "购买商品");
        }
        if (bad != null) {
            return Reply.fail(bad, later(req.param("paytype")) ? "" : empty());
        }
        String sn = serial("B");
        String invoice = req.param("invoice").isEmpty() ? req.param("invoice_id") : req.param("invoice");
        double left = total;
        for (int i = 0; i < lines.size(); i++) {
            Line line = lines.get(i);
            // the rows add up to what was charged: the last takes what the others leave
            double sale = i < lines.size() - 1 ? discounted(line.price() * line.num, discount) : left;
            left = Store.round(left - sale);
            Map<String, Object> order = newOrder(store, user, "1", "buy", sn, line.fields());
            order.putAll(contact(req.param("name"), req.param("phone"), req.param("address")));
            order.putAll(map("sn_son", sn + "-" + (i + 1), "sale_price", money(sale),
                    "invoice_id", invoice, "paytype", payTypeName(store, req.param("paytype"))));
            take(line, false);
        }
        if (!req.param("in_out").equals("1")) {
            leaveCart(store, user, lines);
        }
        return Reply.ok("购买成功", empty());
    }

    /** Stores goods (from the cart, or one with in_out "1") into the user's cloud warehouse; members only. */
    static Object storeIn(Req req) throws Exception {
        Store store = req.store();
        User user = req.user();
        if (user == null) {
            return notLoggedIn(empty());
        }
        List<Line> lines = lines(store, req.param("products"));
        String bad = user.is_vip != 1 ? "请先开通云仓库" : lines == null ? "商品信息有误" : shortage(lines);
        double total = 0;
        for (Line line : bad == null ? lines : new ArrayList<Line>()) {
            total += line.price() * line.num;
        }
        if (bad == null && later(req.param("paytype"))) {
            return payLater(req, user, "store", serial("S"), Store.round(total), "云仓入库");
        }
        if (bad == null) {
            bad = pay(store, user, req.param("paytype"), req.param("paypass"), Store.round(total), "云仓入库");
        }
        if (bad != null) {
            return Reply.fail(bad, later(req.param("paytype")) ? "" : empty());
        }
        String sn = serial("S");
        for (Line line : lines) {
            Map<String, Object> stock = stock(store, user, line.goods.get("id"), line.skuId());
            if (stock == null) {
                stock = store.insert("stock", map("uid", user.id, "gid", line.goods.get("id"), "sku_id", line.skuId(),
                        "name", line.goods.get("name"), "picname", line.picname(), "attr_name", line.attr(), "num", 0, "sale_num", 0));
            }
            add(stock, "num", line.num);
            stock.put("price", money(line.price()));
            store.insert("store_in", map("uid", user.id, "sn", sn, "gid", line.goods.get("id"), "sku_id", line.skuId(),
                    "gname", line.goods.get("name"), "picname", line.picname(), "attr", line.attr(), "num", line.num,
                    "total", money(line.price() * line.num), "created_at", Store.now()));
            take(line, true);
        }
        warehouseValue(store, user);
        if (!req.param("in_out").equals("1")) {
            leaveCart(store, user, lines);
        }
        return Reply.ok("入库成功", empty());
    }

    /** Orders are paid when they are placed (WeChat and Alipay orders wait in "payments"), so there is nothing left to pay. */
    static Object payOrder(Req req) {
        User user = req.user();
        if (user == null) {
            return notLoggedIn(empty());
        }
        return Reply.fail(req.store().own("orders", req.param("oid"), user) == null ? "订单不存在" : "订单已支付", empty());
    }

    // ---- wishes ("wishes": uid, gid, sku_id, sku_attr; "oid" once ordered) and gift sets ----

    static Object addWish(Req req) {
        Store store = req.store();
        User user = req.user();
        if (user == null) {
            return notLoggedIn(empty());
        }
        Line line = line(store, req.param("gid"), req.param("sku_id"), 1);
        String bad = store.goods(req.param("gid")) == null ? "商品不存在" : line == null ? "请选择全部规格" : null;
        for (Map<String, Object> wish : store.rows("wishes", user)) {
            if (bad == null && str(wish.get("gid")).equals(str(line.goods.get("id"))) && num(wish.get("sku_id")) == line.skuId()
                    && !wish.containsKey("oid")) {
                bad = "该商品已在心愿单中";
            }
        }
        if (bad != null) {
            return Reply.fail(bad, empty());
        }
        store.insert("wishes", map("uid", user.id, "gid", line.goods.get("id"), "sku_id", line.skuId(),
                "sku_attr", line.attr(), "created_at", Store.now()));
        return Reply.ok("已加入心愿单", empty());
    }

    /** A wish becomes an order; wishes cost nothing but the pay password confirms them. */
    static Object wishOrder(Req req) {
        Store store = req.store();
        User user = req.user();
        if (user == null) {
            return notLoggedIn(empty());
        }
        Map<String, Object> wish = store.own("wishes", req.param("wid"), user);
        Line line = wish == null ? null : line(store, wish.get("gid"), wish.get("sku_id"), 1);
        String bad = line == null ? "心愿不存在" : wish.containsKey("oid") ? "该心愿已下单"
                : req.param("linkname").isEmpty() || req.param("detail").isEmpty() ? "请选择收货地址"
                : !user.paypass.equals(req.param("paypass")) ? "支付密码错误" : shortage(List.of(line));
        if (bad != null) {
            return Reply.fail(bad, empty());
        }
        Map<String, Object> order = newOrder(store, user, "3", "wish", serial("W"), line.fields());
        order.putAll(contact(req.param("linkname"), req.param("linktel"), req.param("detail")));
        order.putAll(map("all_price", money(0), "sale_price", money(0), "invoice_id", req.param("invoice")));
        take(line, false);
        wish.put("oid", order.get("id"));
        return Reply.ok("下单成功", empty());
    }

    @SuppressWarnings("unchecked")
    static Object giftOrder(Req req) {
        Store store = req.store();
        User user = req.user();
        if (user == null) {
            return notLoggedIn(empty());
        }
        Map<String, Object> gift = store.find("gift_sets", req.param("combination_id"));
        String bad = gift == null ? "礼包不存在" : req.param("name").isEmpty() || req.param("address").isEmpty() ? "请选择收货地址" : null;
        if (bad == null) {
            bad = pay(store, user, req.param("pay_type"), req.param("paypass"), num(gift.get("price")), "领取" + gift.get("com_name"));
        }
        if (bad != null) {
            return Reply.fail(bad, empty());
        }
        List<String> names = new ArrayList<>();
        for (Map<String, Object> item : (List<Map<String, Object>>) gift.get("items")) {
            names.add(str(item.get("good_name")));
        }
        Map<String, Object> order = newOrder(store, user, "4", "gift", serial("G"), map("gid", 0, "sku_id", 0,
                "combination_id", gift.get("id"), "shop_name", gift.get("com_name"), "picname", gift.get("com_pic"),
                "shop_attr", String.join("、", names), "num", 1, "single_price", gift.get("price"),
                "all_price", gift.get("price"), "sale_price", gift.get("price")));
        order.putAll(contact(req.param("name"), req.param("phone"), req.param("address")));
        order.putAll(map("remark", req.param("exp"), "paytype", payTypeName(store, req.param("pay_type"))));
        return Reply.ok("领取成功", empty());
    }

    /** A gift set through WeChat Pay (paytype 3) or Alipay (4): it waits in "payments", unpaid, like the cart's. */
    static Object giftPayLater(Req req, String paytype) throws Exception {
        Store store = req.store();
        User user = req.user();
        if (user == null) {
            return notLoggedIn("");
        }
        Map<String, Object> gift = store.find("gift_sets", req.param("combination_id"));
        String bad = gift == null ? "礼包不存在" : req.param("name").isEmpty() || req.param("address").isEmpty() ? "请选择收货地址" : null;
        if (bad != null) {
            return Reply.fail(bad, "");
        }
        String sn = serial("G");
        store.insert("payments", map("uid", user.id, "sn", sn, "what", "gift", "paytype", paytype, "amount", gift.get("price"),
                "state", "unpaid", "created_at", Store.now(), "combination_id", gift.get("id"), "name", req.param("name"),
                "phone", req.param("phone"), "address", req.param("address"), "exp", req.param("exp")));
        return Reply.ok("下单成功", prepay(store, paytype, sn, num(gift.get("price")), "领取" + gift.get("com_name")));
    }

    // ---- the cloud warehouse ----

    static Map<String, Object> stock(Store store, User user, Object gid, Object skuId) {
        for (Map<String, Object> row : store.rows("stock", user)) {
            if (str(row.get("gid")).equals(str(gid)) && num(row.get("sku_id")) == num(skuId)) {
                return row;
            }
        }
        return null;
    }

    /** Keeps the user's store_money at the value of the goods in the warehouse. */
    static void warehouseValue(Store store, User user) {
        double value = 0;
        for (Map<String, Object> row : store.rows("stock", user)) {
            value += num(row.get("num")) * num(row.get("price"));
        }
        user.store_money = Store.round(value);
    }

    static Object warehouse(Req req) {
        Store store = req.store();
        User user = req.user();
        List<Map<String, Object>> goods = new ArrayList<>();
        List<Map<String, Object>> sold = new ArrayList<>();
        Map<String, Object> data = map("user_store_num", "0", "user_store_coin", money(0), "user_store_sell", "0",
                "user_store_profit", money(0), "store_good", goods, "store_good_sell", sold);
        if (user == null) {
            return notLoggedIn(data);
        }
        if (user.is_vip != 1) {
            return Reply.fail("请先开通云仓库", data);
        }
        int stocked = 0;
        int sales = 0;
        for (Map<String, Object> row : store.rows("stock", user)) {
            Map<String, Object> item = map("picname", row.get("picname"), "name", row.get("name"), "attr_name", row.get("attr_name"),
                    "gsell_price", row.get("price"), "gid", row.get("gid"), "sku_id", row.get("sku_id"));
            stocked += (int) num(row.get("num"));
            sales += (int) num(row.get("sale_num"));
            if (num(row.get("num")) > 0) {
                goods.add(map("num", row.get("num")));
                goods.get(goods.size() - 1).putAll(item);
            }
            if (num(row.get("sale_num")) > 0) {
                sold.add(map("sale_num", row.get("sale_num")));
                sold.get(sold.size() - 1).putAll(item);
            }
        }
        warehouseValue(store, user);
        data.putAll(map("user_store_num", String.valueOf(stocked), "user_store_coin", money(user.store_money),
                "user_store_sell", String.valueOf(sales), "user_store_profit", money(user.store_profit)));
        return Reply.ok("获取成功", data);
    }

    static Object storeInList(Req req) {
        User user = req.user();
        List<Map<String, Object>> list = new ArrayList<>();
        if (user == null) {
            return notLoggedIn(list);
        }
        for (Map<String, Object> row : UserApi.newestFirst(req.store().rows("store_in", user))) {
            list.add(map("picname", row.get("picname"), "sn", row.get("sn"), "created_at", row.get("created_at"),
                    "gname", row.get("gname"), "total", row.get("total"), "num", row.get("num"), "attr", row.get("attr")));
        }
        return Reply.ok("获取成功", list);
    }

    static Object storeOutList(Req req) {
        User user = req.user();
        List<Map<String, Object>> list = new ArrayList<>();
        if (user == null) {
            return notLoggedIn(list);
        }
        for (Map<String, Object> order : UserApi.newestFirst(req.store().rows("orders", user))) {
            if ("store".equals(order.get("source"))) {
                list.add(map("picname", order.get("picname"), "sn", order.get("sn_son"), "created_at", order.get("created_at"),
                        "name", order.get("shop_name"), "total", order.get("all_price"), "num", order.get("num"),
                        "attr", order.get("shop_attr")));
            }
        }
        return Reply.ok("获取成功", list);
    }

    /**
     * Ships goods out of the warehouse to an address (a sale the user made): nothing is paid here, the profit
     * counted is the sold sku's price less the price the goods were stored at.
     */
    static Object storeOut(Req req) {
        Store store = req.store();
        User user = req.user();
        if (user == null) {
            return notLoggedIn(empty());
        }
        List<Line> lines = lines(store, req.param("products"));
        String bad = lines == null ? "商品信息有误" : req.param("name").isEmpty() || req.param("address").isEmpty() ? "请选择收货地址"
                : !user.paypass.equals(req.param("paypass")) ? "支付密码错误" : null;
        for (Line line : bad == null ? lines : new ArrayList<Line>()) {
            Map<String, Object> stock = stock(store, user, line.goods.get("id"), line.skuId());
            if (bad == null && (stock == null || num(stock.get("num")) < line.num)) {
                bad = line.goods.get("name") + "云仓库存不足";
            }
        }
        if (bad != null) {
            return Reply.fail(bad, empty());
        }
        String sn = serial("O");
        for (int i = 0; i < lines.size(); i++) {
            Line line = lines.get(i);
            Map<String, Object> stock = stock(store, user, line.goods.get("id"), line.skuId());
            add(stock, "num", -line.num);
            add(stock, "sale_num", line.num);
            user.store_profit = Store.round(user.store_profit + (line.price() - num(stock.get("price"))) * line.num);
            Map<String, Object> order = newOrder(store, user, "1", "store", sn, line.fields());
            order.putAll(contact(req.param("name"), req.param("phone"), req.param("address")));
            order.putAll(map("sn_son", sn + "-" + (i + 1), "single_price", stock.get("price"),
                    "all_price", money(num(stock.get("price")) * line.num), "sale_price", money(0), "invoice_id", req.param("invoice_id")));
        }
        warehouseValue(store, user);
        return Reply.ok("发货成功", empty());
    }

    // ---- orders ----

    static Map<String, Object> ownOrder(Store store, Object id, User user, String kind) {
        Map<String, Object> order = store.own("orders", id, user);
        return order != null && kind.equals(order.get("kind")) ? order : null;
    }

    /** The user's orders of one kind, newest first, with state "" or "0" for all; kind 1 wraps them as {list}. */
    static Object orderList(Req req, String kind) {
        User user = req.user();
        List<Map<String, Object>> list = new ArrayList<>();
        // the shop orders' "all" tab (OrderFragment, state 0) reads {"list":[..]}; the tabs of one state read the bare list
        Object data = kind.equals("1") && any(req.param("state")) ? map("list", list) : list;
        if (user == null) {
            return notLoggedIn(data);
        }
        for (Map<String, Object> order : UserApi.newestFirst(req.store().rows("orders", user))) {
            if (kind.equals(order.get("kind")) && (any(req.param("state")) || req.param("state").equals(order.get("state")))) {
                list.add(map("id", order.get("id"), "state", order.get("state"),
                        "state_name", STATE_NAMES[(int) num(order.get("state"))], "express_num", order.get("express_num"),
                        "picname", order.get("picname"), "sn_son", order.get("sn_son"), "shop_name", order.get("shop_name"),
                        "num", order.get("num"), "single_price", order.get("single_price"), "shop_attr", order.get("shop_attr"),
                        "all_price", order.get("all_price")));
            }
        }
        return Reply.ok("获取成功", data);
    }

    static Object orderDetail(Req req, String kind) {
        User user = req.user();
        Map<String, Object> order = user == null ? null : ownOrder(req.store(), req.param("id"), user, kind);
        if (order == null) {
            return Reply.fail(user == null ? "请先登录" : "订单不存在", map("name", "", "phone", "", "address", "",
                    "shop_pic", "", "good_name", "", "attr", "", "single_price", money(0), "num", 0, "sale_price", money(0),
                    "all_price", money(0), "sn", "", "created_at", ""));
        }
        return Reply.ok("获取成功", map("name", order.get("name"), "phone", order.get("phone"), "address", order.get("address"),
                "shop_pic", order.get("picname"), "good_name", order.get("shop_name"), "attr", order.get("shop_attr"),
                "single_price", order.get("single_price"), "num", order.get("num"), "sale_price", order.get("sale_price"),
                "all_price", order.get("all_price"), "sn", order.get("sn_son"), "created_at", order.get("created_at")));
    }

    @SuppressWarnings("unchecked")
    static void track(Map<String, Object> order, String context) {
        ((List<Object>) order.get("express")).add(0, map("context", context, "time", Store.now()));
    }

    /** The warehouse ships an order (state 2). Nothing in the app does this: a test or an operator calls it. */
    public static void ship(Map<String, Object> order) {
        order.put("state", "2");
        order.put("send_time", Store.now());
        track(order, "【" + SHIP_ADDRESS + "】" + EXPRESS_COMPANY + "已揽收，发往" + order.get("address"));
    }

    /** Confirms receipt of a shipped order: null when done, else why not. */
    static String receive(Map<String, Object> order) {
        if (order == null) {
            return "订单不存在";
        }
        if (!"2".equals(order.get("state"))) {
            return "1".equals(order.get("state")) ? "订单尚未发货" : "订单已完成";
        }
        order.put("state", "3");
        order.put("over_time", Store.now());
        track(order, "已签收，感谢使用" + EXPRESS_COMPANY);
        return null;
    }

    static Object receipt(Req req) {
        User user = req.user();
        if (user == null) {
            return notLoggedIn(empty());
        }
        // the state tabs (WaitSend/WaitReceive/OrderFinish fragments) confirm every category's orders here
        Map<String, Object> order = req.store().own("orders", req.param("id"), user);
        String bad = order != null && !user.paypass.equals(req.param("paypass")) ? "支付密码错误" : receive(order);
        return bad == null ? Reply.ok("确认收货成功", empty()) : Reply.fail(bad, empty());
    }

    /** Receipt of a wish order (type "2") or a gift order (type "1"). */
    static Object affirm(Req req) {
        User user = req.user();
        if (user == null) {
            return notLoggedIn(empty());
        }
        String kind = req.param("type").equals("2") ? "3" : req.param("type").equals("1") ? "4" : "";
        Map<String, Object> order = ownOrder(req.store(), req.param("order_id"), user, kind);
        String bad = order != null && !user.paypass.equals(req.param("paypass")) ? "支付密码错误" : receive(order);
        return bad == null ? Reply.ok("确认收货成功", empty()) : Reply.fail(bad, empty());
    }

    static Object deleteOrder(Req req) {
        User user = req.user();
        if (user == null) {
            return notLoggedIn(empty());
        }
        Map<String, Object> order = req.store().own("orders", req.param("id"), user);
        String bad = order == null ? "订单不存在" : !"3".equals(order.get("state")) ? "只能删除已完成的订单" : null;
        if (bad != null) {
            return Reply.fail(bad, empty());
        }
        req.store().table("orders").remove(order);
        return Reply.ok("删除成功", empty());
    }

    static Object logisticsOf(Map<String, Object> order) {
        if (order == null) {
            return Reply.fail("暂无物流信息", map("ship_address", "", "city", "", "express_num", "", "express_com", "",
                    "state", 0, "express", new ArrayList<>()));
        }
        return Reply.ok("获取成功", map("ship_address", SHIP_ADDRESS, "city", order.get("address"),
                "express_num", order.get("express_num"), "express_com", order.get("express_com"),
                "state", (int) num(order.get("state")), "express", order.get("express")));
    }

    /** The order with this waybill number (num), else with this id (id; the state tabs send type 1 for every kind). */
    static Object logistics(Req req) {
        User user = req.user();
        if (user == null) {
            return notLoggedIn(empty());
        }
        Map<String, Object> found = req.store().own("orders", req.param("id"), user);
        for (Map<String, Object> order : req.store().rows("orders", user)) {
            if (!req.param("num").isEmpty() && req.param("num").equals(order.get("express_num"))) {
                found = order;
            }
        }
        return logisticsOf(found);
    }

    /** Tracking by id: type "5" a wish (or its order), "2" one of the user's group-buy orders (its prize's shipment). */
    static Object wishLogistics(Req req) {
        Store store = req.store();
        User user = req.user();
        if (user == null) {
            return notLoggedIn(empty());
        }
        boolean group = req.param("type").equals("2");
        Map<String, Object> row = store.own(group ? "group_orders" : "wishes", req.param("id"), user);
        Map<String, Object> order = row != null && row.containsKey("oid") ? store.own("orders", row.get("oid"), user)
                : group ? null : ownOrder(store, req.param("id"), user, "3");
        return logisticsOf(order);
    }
}
