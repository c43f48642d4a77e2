// Part of the stand-in server (the real one can't be had): home page, categories, search, notices, rankings, gift sets.
package standin;

import standin.Store.User;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static standin.Store.map;
import static standin.Store.num;
import static standin.Store.str;
import static standin.UserApi.empty;

/**
 * Seed tables read here: categories (id, pid: 0 for a home tab), brands (id, tid, name), labels (id, name, picname),
 * goods (see ShopApi), banners, notices, home_buttons (name, picname, is_jump, alias_name), hot_keywords, gift_sets
 * (type 1 silver, 2 gold, 3 direct store; price, items). Per-user table: search_log (uid, name).
 */
public class HomeApi {

    static void register(StandInServer s) {
        s.route("/api/home/type", req -> Reply.ok("获取成功", map("list", categories(req.store(), "0"))));
        s.route("/api/home/index", HomeApi::index);
        s.route("/api/home/glist", HomeApi::rankings);
        s.route("/api/home/more_good", HomeApi::ranking);
        s.route("/api/home/commend", HomeApi::commend);
        s.route("/api/home/type_goods", HomeApi::typeGoods);
        s.route("/api/home/search", HomeApi::search);
        s.route("/api/home/globle", HomeApi::globalSearch);
        s.route("/api/home/search_type", req -> Reply.ok("获取成功", map("list", categories(req.store(), req.param("tid")))));
        s.route("/api/home/search_brand", HomeApi::brands);
        s.route("/api/home/search_label", HomeApi::labels);
        s.route("/api/home/search_key", HomeApi::searchKeys);
        s.route("/api/home/search_del", HomeApi::searchDelete);
        s.route("/api/home/in_good", HomeApi::inGoods);
        s.route("/api/notice/list", HomeApi::notices);
        s.route("/api/notice/detail", HomeApi::notice);
        s.route("/api/greet/greet_list", HomeApi::greets);
        s.route("/api/greet/shop_detail", HomeApi::greet);
        s.route("/api/greet/greet_detail", HomeApi::greetItems);
    }

    /** A catalogue row as every goods list shows it (each bean picks its keys). */
    static Map<String, Object> goodsItem(Map<String, Object> goods) {
        return map("id", goods.get("id"), "picname", goods.get("main_pic"), "name", goods.get("name"),
                "sell_price", goods.get("sell_price"), "single_price", goods.get("single_price"),
                "del_coin", goods.get("del_coin"), "store_num", goods.get("store_num"),
                "sell_num", goods.get("sale_num"), "sale_num", goods.get("sale_num"));
    }

    static List<Map<String, Object>> items(List<Map<String, Object>> goods) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> row : goods) {
            list.add(goodsItem(row));
        }
        return list;
    }

    /** "" and "0" mean "any". */
    static boolean any(String value) {
        return value.isEmpty() || value.equals("0");
    }

    /** The sub-categories of tid; "" or "0" gives the top level. */
    static List<Map<String, Object>> categories(Store store, String tid) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> row : store.table("categories")) {
            if (str(row.get("pid")).equals(any(tid) ? "0" : tid)) {
                list.add(map("id", row.get("id"), "name", row.get("name")));
            }
        }
        return list;
    }

    /** True when the goods are in this category or in one of its sub-categories. */
    static boolean inCategory(Store store, Map<String, Object> goods, String tid) {
        Map<String, Object> category = store.find("categories", goods.get("tid"));
        return any(tid) || str(goods.get("tid")).equals(tid) || category != null && str(category.get("pid")).equals(tid);
    }

    /** status 2 by sales, 3 price up, 4 price down, else the catalogue order. */
    static List<Map<String, Object>> sorted(List<Map<String, Object>> goods, String status, String priceKey) {
        List<Map<String, Object>> list = new ArrayList<>(goods);
        Comparator<Map<String, Object>> price = Comparator.comparingDouble(row -> num(row.get(priceKey)));
        if (status.equals("2")) {
            list.sort(Comparator.comparingDouble((Map<String, Object> row) -> num(row.get("sale_num"))).reversed());
        } else if (status.equals("3")) {
            list.sort(price);
        } else if (status.equals("4")) {
            list.sort(price.reversed());
        }
        return list;
    }

    /** goods id → how many were sold (orders, not warehouse shipments) or stored (store_in) on this day. */
    static Map<String, Double> onDay(Store store, boolean stored, String day) {
        Map<String, Double> counts = new HashMap<>();
        for (Map<String, Object> row : store.table(stored ? "store_in" : "orders")) {
            if (str(row.get("created_at")).startsWith(day) && (stored || !"store".equals(row.get("source")))) {
                counts.merge(str(row.get("gid")), num(row.get("num")), Double::sum);
            }
        }
        return counts;
    }

    /** The goods ranked by sale_num or store_num, or by yesterday's sales or store-ins ("b_sell", "b_store"). */
    static List<Map<String, Object>> top(Store store, String key, int count) {
        Map<String, Double> counts = key.startsWith("b_")
                ? onDay(store, key.equals("b_store"), LocalDate.now().minusDays(1).toString()) : null;
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> goods : store.table("goods")) {
            if (counts == null || counts.containsKey(str(goods.get("id")))) {
                list.add(goods);
            }
        }
        list.sort(Comparator.comparingDouble((Map<String, Object> row) ->
                counts == null ? num(row.get(key)) : counts.get(str(row.get("id")))).reversed());
        return items(list.subList(0, Math.min(count, list.size())));
    }

    static int sum(List<Map<String, Object>> rows, String key, boolean today) {
        int sum = 0;
        for (Map<String, Object> row : rows) {
            if (!today || str(row.get("created_at")).startsWith(Store.today())) {
                sum += (int) num(row.get(key));
            }
        }
        return sum;
    }

    static Object index(Req req) {
        Store store = req.store();
        int newUsers = 0;
        for (User user : store.users) {
            newUsers += user.created_at.startsWith(Store.today()) ? 1 : 0;
        }
        List<Map<String, Object>> sales = new ArrayList<>();
        for (Map<String, Object> order : store.table("orders")) {
            if (!"store".equals(order.get("source"))) {
                sales.add(order);
            }
        }
        Map<String, Object> total = map("is_show", "0", "user_sum", store.userCount(),
                "store_sum", sum(store.table("goods"), "store_num", false), "sell_sum", sum(store.table("goods"), "sale_num", false),
                "new_add_sum", newUsers, "new_store_sum", sum(store.table("store_in"), "num", true),
                "new_sell_sum", sum(sales, "num", true));
        List<Map<String, Object>> notices = new ArrayList<>();
        for (Map<String, Object> notice : store.table("notices")) {
            notices.add(map("id", notice.get("id"), "title", notice.get("title")));
        }
        return Reply.ok("获取成功", map("banner", store.table("banners"), "notice", notices, "total", total,
                "home", store.table("home_buttons")));
    }

    static Object rankings(Req req) {
        Store store = req.store();
        return Reply.ok("获取成功", map("sell", top(store, "sale_num", 10), "b_sell", top(store, "b_sell", 10),
                "store", top(store, "store_num", 10), "b_store", top(store, "b_store", 10)));
    }

    /** type 1 total sales, 2 yesterday's sales, 3 total stored, 4 yesterday's stored. */
    static Object ranking(Req req) {
        String[] keys = {"sale_num", "b_sell", "store_num", "b_store"};
        int type = req.intParam("type");
        if (type < 1 || type > 4) {
            return Reply.fail("榜单不存在", new ArrayList<>());
        }
        return Reply.ok("获取成功", top(req.store(), keys[type - 1], 10));
    }

    /** Recommended goods: is_cart 1 when they are in the user's cart, label = the label pictures. */
    @SuppressWarnings("unchecked")
    static Object commend(Req req) {
        Store store = req.store();
        User user = req.user();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> goods : Store.page(store.table("goods"), req.page())) {
            boolean inCart = false;
            if (user != null) {
                for (Map<String, Object> cart : store.rows("carts", user)) {
                    inCart |= str(cart.get("gid")).equals(str(goods.get("id")));
                }
            }
            List<String> labels = new ArrayList<>();
            for (Object id : (List<Object>) goods.getOrDefault("labels", new ArrayList<>())) {
                Map<String, Object> label = store.find("labels", id);
                if (label != null) {
                    labels.add(str(label.get("picname")));
                }
            }
            Map<String, Object> item = goodsItem(goods);
            item.put("is_cart", inCart ? 1 : 2);
            item.put("label", labels);
            list.add(item);
        }
        return Reply.ok("获取成功", list);
    }

    /** One home tab: the goods of a top category. */
    static Object typeGoods(Req req) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> goods : req.store().table("goods")) {
            if (inCategory(req.store(), goods, req.param("typeid"))) {
                list.add(goods);
            }
        }
        return Reply.ok("获取成功", map("list", items(Store.page(list, req.page()))));
    }

    @SuppressWarnings("unchecked")
    static Object search(Req req) {
        Store store = req.store();
        String keywords = req.param("keywords");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> goods : store.table("goods")) {
            List<Object> labels = (List<Object>) goods.getOrDefault("labels", new ArrayList<>());
            if (inCategory(store, goods, req.param("tid")) && (any(req.param("bid")) || req.param("bid").equals(str(goods.get("bid"))))
                    && (any(req.param("lable")) || labels.stream().anyMatch(id -> str(id).equals(req.param("lable"))))
                    && str(goods.get("name")).contains(keywords)) {
                list.add(goods);
            }
        }
        User user = req.user();
        if (user != null && !keywords.isEmpty() && req.page() == 1) {
            store.table("search_log").removeIf(row -> num(row.get("uid")) == user.id && keywords.equals(row.get("name")));
            store.insert("search_log", map("uid", user.id, "name", keywords));
        }
        return Reply.ok("获取成功", items(Store.page(sorted(list, req.param("status"), "sell_price"), req.page())));
    }

    static Object globalSearch(Req req) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> goods : req.store().table("goods")) {
            if (str(goods.get("name")).contains(req.param("keywords"))) {
                list.add(goods);
            }
        }
        return Reply.ok("获取成功", items(Store.page(list, req.page())));
    }

    static Object brands(Req req) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> brand : req.store().table("brands")) {
            if (str(brand.get("tid")).equals(req.param("tid"))) {
                list.add(map("id", brand.get("id"), "name", brand.get("name")));
            }
        }
        return Reply.ok("获取成功", map("list", list));
    }

    static Object labels(Req req) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> label : req.store().table("labels")) {
            list.add(map("id", label.get("id"), "name", label.get("name")));
        }
        return Reply.ok("获取成功", map("list", list));
    }

    static Object searchKeys(Req req) {
        User user = req.user();
        List<Map<String, Object>> log = new ArrayList<>();
        if (user != null) {
            for (Map<String, Object> row : UserApi.newestFirst(req.store().rows("search_log", user))) {
                log.add(map("name", row.get("name")));
            }
        }
        return Reply.ok("获取成功", map("keywords", req.store().table("hot_keywords"), "search_log", log));
    }

    static Object searchDelete(Req req) {
        User user = req.user();
        if (user == null) {
            return UserApi.notLoggedIn(empty());
        }
        req.store().table("search_log").removeIf(row -> num(row.get("uid")) == user.id);
        return Reply.ok("清除成功", empty());
    }

    /** type 1 new goods (newest first; status 2 by sales, 4 price up, 3 price down), 2 special offers with three "hot" ones. */
    static Object inGoods(Req req) {
        Store store = req.store();
        boolean special = req.param("type").equals("2");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> goods : store.table("goods")) {
            if (num(goods.get(special ? "is_special" : "is_new")) == 1) {
                list.add(goods);
            }
        }
        if (!special) {
            list.sort(Comparator.comparing((Map<String, Object> row) -> str(row.get("created_at"))).reversed());
        }
        // the new goods' sort tab sends "4" under its up arrow and "3" under its down arrow
        String status = special ? "" : req.param("status").equals("4") ? "3" : req.param("status").equals("3") ? "4" : req.param("status");
        List<Map<String, Object>> page = items(Store.page(sorted(list, status, "single_price"), req.page()));
        if (!special) {
            return Reply.ok("获取成功", map("list", page));
        }
        return Reply.ok("获取成功", map("list", page, "hot", top(store, "sale_num", 3)));
    }

    static Object notices(Req req) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> notice : UserApi.newestFirst(req.store().table("notices"))) {
            list.add(map("id", notice.get("id"), "title", notice.get("title"), "addtime", notice.get("addtime"),
                    "desc", notice.get("desc")));
        }
        return Reply.ok("获取成功", map("list", list));
    }

    static Object notice(Req req) {
        Map<String, Object> notice = req.store().find("notices", req.param("id"));
        if (notice == null) {
            return Reply.fail("公告不存在", map("list", map("content", "")));
        }
        return Reply.ok("获取成功", map("list", map("id", notice.get("id"), "title", notice.get("title"),
                "content", notice.get("content"))));
    }

    static Object greets(Req req) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> greet : req.store().table("gift_sets")) {
            if (str(greet.get("type")).equals(req.param("type"))) {
                list.add(map("id", greet.get("id"), "price", greet.get("price"), "com_pic", greet.get("com_pic"),
                        "com_name", greet.get("com_name"), "r_o_l", greet.get("r_o_l")));
            }
        }
        return Reply.ok("获取成功", Store.page(list, req.page()));
    }

    static Object greet(Req req) {
        Map<String, Object> greet = req.store().find("gift_sets", req.param("shop_id"));
        if (greet == null) {
            return Reply.fail("礼包不存在", map("good_pics", new ArrayList<>(), "price", "0.00", "good_name", "", "detail", ""));
        }
        return Reply.ok("获取成功", map("good_pics", greet.get("good_pics"), "price", greet.get("price"),
                "good_name", greet.get("com_name"), "detail", greet.get("detail")));
    }

    static Object greetItems(Req req) {
        Map<String, Object> greet = req.store().find("gift_sets", req.param("combination_id"));
        if (greet == null) {
            return Reply.fail("礼包不存在", new ArrayList<>());
        }
        return Reply.ok("获取成功", greet.get("items"));
    }
}
