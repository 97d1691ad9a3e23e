package backend;

import static backend.BackendServer.route;
import static backend.Call.obj;
import static backend.Call.page;
import static backend.Call.pages;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Part of the backend stand-in (see BackendServer): what the start (splash, version check) and the
 * shell's tabs ask for: home banners, categories, notices and goods lists, the "0 buy" list, the
 * mall's categories and search hint.
 */
final class StartPaths {

    static void register() {
        route("/app228.php/App/getScreen_andriod", StartPaths::splash);
        route("/app228.php/Public/version", StartPaths::version);
        route("/app228.php/index/adList", StartPaths::banners);
        route("/app228.php/index/typeLists", StartPaths::categories);
        route("/app228.php/index/noticeIndex", StartPaths::notices);
        route("/app228.php/Goods/supply_goods_list", StartPaths::supplyGoods);
        route("/app228.php/Goods/demand_goods_list", StartPaths::demands);
        route("/app228.php/shop/get_banner", StartPaths::zeroBuyBanner);
        route("/app228.php/shop/product_list", StartPaths::zeroBuyGoods);
        route("/app228.php/Public/appindexbg", StartPaths::mallTop);
        route("/ebapi/store_api/get_search_referral", StartPaths::searchHint);
        route("/ebapi/store_api/get_product_category_nyb", StartPaths::mallCategories);
    }

    /** Answer: ADPictureResponse, response = the splash picture's address. */
    static JsonElement splash(Call call) {
        return obj("flag", "200", "msg", "", "response", call.url(call.state.data.get("splash").getAsString()));
    }

    /** Answer: CheckVersion, response = the latest version (version, is_update, android_apk, title, description). */
    static JsonElement version(Call call) {
        return obj("flag", "200", "msg", "", "response", call.withUrls(call.state.record("version"), "android_apk"));
    }

    /** ad_type: which banners (1 home top). Answer: bean.Banner, response = those banners. */
    static JsonElement banners(Call call) {
        JsonArray chosen = new JsonArray();
        for (JsonElement e : call.state.list("banners")) {
            if (e.getAsJsonObject().get("ad_type").getAsString().equals(call.param("ad_type"))) {
                chosen.add(call.withUrls(e.getAsJsonObject(), "picture"));
            }
        }
        return obj("flag", "200", "msg", "", "response", chosen);
    }

    /**
     * list_type 1: the top categories and, last, the entry for all of them (the home grid);
     * otherwise the whole tree with each one's s_classify. Answer: TypeListsBean, response.content.
     */
    static JsonElement categories(Call call) {
        boolean grid = call.param("list_type").equals("1");
        JsonArray content = new JsonArray();
        for (JsonElement e : call.state.list("categories")) {
            JsonObject category = call.withUrls(e.getAsJsonObject(), "image");
            if (grid) {
                category.remove("s_classify");
            }
            content.add(category);
        }
        if (grid) {
            content.add(call.withUrls(call.state.record("category_all"), "image"));
        }
        return obj("flag", "200", "msg", "", "response", obj("content", content));
    }

    /** Answer: NoticeIndexBean, response = the system notices, newest first. */
    static JsonElement notices(Call call) {
        List<JsonObject> notices = sorted(call.state.list("notices"), "add_time", true);
        JsonArray list = new JsonArray();
        notices.forEach(list::add);
        return obj("flag", "200", "msg", "", "response", list);
    }

    /**
     * Goods on offer. p, size: the page; is_painting 1: recommended only; cat_id: one category or sub-category;
     * keyword: in the title; time_sort 2 newest first (1 oldest); price_sort 2 dearest first
     * (1 cheapest; GongXuChildLeftFragment: "1为由低到高、2为由高到低"). Answer: InvestListResponse, response.page = number of pages, response.list.
     */
    static JsonElement supplyGoods(Call call) {
        List<JsonObject> goods = new ArrayList<>();
        for (JsonElement e : call.state.list("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (published(g) && (!call.param("is_painting").equals("1") || g.get("is_recommend").getAsString().equals("1"))
                    && (call.param("cat_id").isEmpty() || inCategory(call, g.get("cat_id").getAsString(), call.param("cat_id")))
                    && g.get("title").getAsString().contains(call.param("keyword"))) {
                goods.add(MallPaths.supplyItem(call, g));
            }
        }
        if (!call.param("time_sort").isEmpty()) {
            goods = sorted(goods, "add_time", call.param("time_sort").equals("2"));
        } else if (!call.param("price_sort").isEmpty()) {
            goods = sorted(goods, "price", call.param("price_sort").equals("2"));
        }
        return list(call, goods);
    }

    /** Buyers' demands. p, size, keyword. Answer: NeedProductBean, response.page, response.list. */
    static JsonElement demands(Call call) {
        List<JsonObject> demands = new ArrayList<>();
        for (JsonObject d : sorted(call.state.list("demands"), "add_time", true)) {
            if (published(d) && d.get("title").getAsString().contains(call.param("keyword"))) {
                demands.add(MallPaths.demandItem(call, d));
            }
        }
        return list(call, demands);
    }

    /** Answer: _0BuyTopBannerResponse, response.image and is_jump. */
    static JsonElement zeroBuyBanner(Call call) {
        return obj("flag", "200", "msg", "", "response", call.withUrls(call.state.record("zero_buy_banner"), "image"));
    }

    /**
     * "0 buy" goods. p, size; type 1: the user's own equity (needs a log-in), which
     * answers status 1 while the user holds no equity card. Answer: _0BuyListResponse, response.status,
     * status_msg, count (pages), list.
     */
    static JsonElement zeroBuyGoods(Call call) {
        JsonObject answer = obj("status", "0", "status_msg", "");
        if (call.param("type").equals("1")) {
            if (!call.user().get("equity").getAsString().equals("1")) {
                answer = obj("status", "1", "status_msg", "您还没有权益卡，购买权益卡后即可参与0元购");
            }
        }
        JsonArray goods = new JsonArray();
        for (JsonElement e : call.state.list("zero_buy_goods")) {
            goods.add(call.withUrls(e.getAsJsonObject(), "image"));
        }
        int size = call.intParam("size", 20);
        answer.addProperty("count", String.valueOf(pages(goods, size)));
        answer.add("list", page(goods, call.intParam("p", 1), size));
        return obj("flag", "200", "msg", "", "response", answer);
    }

    /** system: the phone's system. Answer: AppTopBgResponse (flag "1"), info.top, bottom, indicator. */
    static JsonElement mallTop(Call call) {
        return obj("flag", "1", "msg", "", "info", call.withUrls(call.state.record("mall_top"), "top", "bottom", "indicator"));
    }

    /** Answer: SearchHintBean (code 200), data = the suggested searches (title). */
    static JsonElement searchHint(Call call) {
        return obj("code", 200, "msg", "ok", "data", call.state.list("search_hints"));
    }

    /** Answer: GoodsCategoryBean (code 200), data = the mall's categories (id, title, s_classify: id, title, image). */
    static JsonElement mallCategories(Call call) {
        JsonArray data = new JsonArray();
        for (JsonElement e : call.state.list("mall_categories")) {
            JsonObject category = e.getAsJsonObject().deepCopy();
            JsonArray subs = new JsonArray();
            for (JsonElement s : category.getAsJsonArray("s_classify")) {
                subs.add(call.withUrls(s.getAsJsonObject(), "image"));
            }
            category.add("s_classify", subs);
            data.add(category);
        }
        return obj("code", 200, "msg", "ok", "data", data);
    }

    /** Whether what is filed under the category id lies under the asked id: that category or one of its s_classify. */
    static boolean inCategory(Call call, String id, String asked) {
        JsonObject category = call.state.find("categories", "id", id);
        for (JsonElement s : category == null ? new JsonArray() : category.getAsJsonArray("s_classify")) {
            if (s.getAsJsonObject().get("id").getAsString().equals(asked)) {
                return true;
            }
        }
        return id.equals(asked);
    }

    /** A user's supply or demand is listed while published: status 1, or no status. */
    private static boolean published(JsonObject record) {
        return !record.has("status") || record.get("status").getAsString().equals("1");
    }

    /** A page of a list as { flag "200", response: { page: number of pages, list } }. */
    private static JsonElement list(Call call, List<JsonObject> all) {
        JsonArray array = new JsonArray();
        all.forEach(array::add);
        int size = call.intParam("size", 20);
        return obj("flag", "200", "msg", "", "response", obj("page", pages(array, size), "list", page(array, call.intParam("p", 1), size)));
    }

    private static List<JsonObject> sorted(Iterable<?> records, String field, boolean descending) {
        List<JsonObject> list = new ArrayList<>();
        records.forEach(r -> list.add((JsonObject) r));
        Comparator<JsonObject> order = Comparator.comparingDouble(r -> r.get(field).getAsDouble());
        list.sort(descending ? order.reversed() : order);
        return list;
    }
}
