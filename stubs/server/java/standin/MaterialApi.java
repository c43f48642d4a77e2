// Part of the stand-in server (the real one can't be had): the materials (pictures, videos, questions) of /api/source/*.
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static standin.HomeApi.any;
import static standin.Store.map;
import static standin.Store.str;

/** Seed table "materials": kind pic/video/qanda, gid (goods), tid (category), bid (brand), label, and the kind's own fields. */
public class MaterialApi {

    static void register(StandInServer s) {
        s.route("/api/source/pic", req -> Reply.ok("获取成功", map("list", page(req, "pic", "id", "title", "picname"))));
        s.route("/api/source/vedio", req -> Reply.ok("获取成功", map("list", page(req, "video", "id", "title", "click", "picname", "vedio"))));
        s.route("/api/source/qanda", req -> Reply.ok("获取成功", map("list", page(req, "qanda", "id", "question", "answer"))));
        s.route("/api/source/pic_detail", MaterialApi::picture);
    }

    /** One page of the materials of this kind that pass the filters (keywords, tid, bid, label, gid), with these keys. */
    static List<Map<String, Object>> page(Req req, String kind, String... keys) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> row : req.store().table("materials")) {
            String text = str(row.get("title")) + str(row.get("question"));
            if (kind.equals(row.get("kind")) && text.contains(req.param("keywords"))
                    && (any(req.param("tid")) || req.param("tid").equals(str(row.get("tid"))))
                    && (any(req.param("bid")) || req.param("bid").equals(str(row.get("bid"))))
                    && (any(req.param("label")) || req.param("label").equals(str(row.get("label"))))
                    && (any(req.param("gid")) || req.param("gid").equals(str(row.get("gid"))))) {
                Map<String, Object> item = map();
                for (String key : keys) {
                    item.put(key, row.get(key));
                }
                list.add(item);
            }
        }
        return Store.page(list, req.page());
    }

    /** A picture material; the app sends its id as tid. */
    @SuppressWarnings("unchecked")
    static Object picture(Req req) {
        Map<String, Object> row = req.store().find("materials", req.param("tid"));
        List<Map<String, Object>> pictures = new ArrayList<>();
        if (row == null || !"pic".equals(row.get("kind"))) {
            return Reply.fail("素材不存在", map("picname", pictures, "title", "", "content", ""));
        }
        for (Object picture : (List<Object>) row.get("pics")) {
            pictures.add(map("picname", picture));
        }
        return Reply.ok("获取成功", map("picname", pictures, "title", row.get("title"), "content", row.get("content")));
    }
}
