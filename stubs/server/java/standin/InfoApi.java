// Part of the stand-in server (the real one can't be had): /api/home/brand, /api/home/cooperative and /api/home/service.
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static standin.Store.map;
import static standin.Store.str;

public class InfoApi {

    static void register(StandInServer s) {
        s.route("/api/home/brand", InfoApi::brands);
        s.route("/api/home/cooperative", req -> Reply.ok("获取成功", req.store().table("cooperatives")));
        s.route("/api/home/service", req -> Reply.ok("获取成功", req.store().object("service")));
    }

    /** The seed's brands grouped by top-level category: {"brand":[{"name","user":[{id,picname,name}]}]}. */
    static Object brands(Req req) {
        Store store = req.store();
        List<Map<String, Object>> groups = new ArrayList<>();
        for (Map<String, Object> category : store.table("categories")) {
            if (!str(category.get("pid")).equals("0")) {
                continue;
            }
            List<Map<String, Object>> user = new ArrayList<>();
            for (Map<String, Object> brand : store.table("brands")) {
                Map<String, Object> type = store.find("categories", brand.get("tid"));
                if (str(brand.get("tid")).equals(str(category.get("id")))
                        || (type != null && str(type.get("pid")).equals(str(category.get("id"))))) {
                    user.add(map("id", brand.get("id"), "picname", brand.get("picname"), "name", brand.get("name")));
                }
            }
            if (!user.isEmpty()) {
                groups.add(map("name", category.get("name"), "user", user));
            }
        }
        return Reply.ok("获取成功", map("brand", groups));
    }
}
