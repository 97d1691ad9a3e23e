package backend;

import static backend.BackendServer.encoded;
import static backend.BackendServer.route;
import static backend.Call.obj;
import static backend.Call.page;
import static backend.Call.pages;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Part of the backend stand-in (see BackendServer): what part P5 (aboutapp/main, the other
 * version's shop) asks for: notices, the coupons an order may use, the user's withdrawal accounts
 * and payment cards, artists and art advisers.
 */
final class ShopPaths {

    static void register() {
        route("/app228.php/index/noticeList", ShopPaths::noticeList);
        route("/app228.php/index/noticeInfo", ShopPaths::noticeInfo);
        route("/app228.php/Member/availableCoupon", ShopPaths::availableCoupons);
        route("/app228.php/Member/accountList", encoded(ShopPaths::accounts));
        route("/app228.php/Member/bankaccountDelete", ShopPaths::deleteBankAccount);
        route("/app228.php/joinpay/delete_bank_card", ShopPaths::deletePayCard);
        route("/app228.php/Index/artistMoreList", ShopPaths::artists);
        route("/app228.php/Index/expertMoreList", ShopPaths::experts);
    }

    /** size, p: the page, newest first. Answer: NoticelistBean, response.page (text) = number of pages. */
    static JsonElement noticeList(Call call) {
        JsonArray all = new JsonArray();
        for (JsonElement e : call.state.list("notices")) {
            JsonObject n = e.getAsJsonObject();
            all.add(obj("id", n.get("id"), "title", n.get("title"), "date", day(n.get("add_time").getAsLong())));
        }
        int size = call.intParam("size", 10);
        return obj("flag", "200", "msg", "", "response",
                obj("page", String.valueOf(pages(all, size)), "content", page(all, call.intParam("p", 1), size)));
    }

    /** id: a notice. Answer: NoticeDateBean, response.content = its text as HTML; flag "0" for no such notice. */
    static JsonElement noticeInfo(Call call) {
        JsonObject n = call.state.find("notices", "id", call.param("id"));
        if (n == null) {
            return obj("flag", "0", "msg", "公告不存在");
        }
        return obj("flag", "200", "msg", "", "response",
                obj("content", "<p><b>" + n.get("title").getAsString() + "</b></p><p>" + n.get("content").getAsString() + "</p>"));
    }

    /**
     * cost: the order's amount. Answer: CanUseYHQ, the user's unused coupons (use_state 1), each
     * available "1" when the order reaches its cost, else "0".
     */
    static JsonElement availableCoupons(Call call) {
        JsonObject user = call.user();
        double cost = parse(call.param("cost"));
        JsonArray mine = new JsonArray();
        for (JsonElement e : call.state.list("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("user_id").equals(user.get("user_id")) && c.get("use_state").getAsInt() == 1) {
                boolean reached = cost >= parse(c.get("cost").getAsString());
                mine.add(obj("id", c.get("id"), "cid", c.get("id"), "title", "满" + c.get("cost").getAsString() + "减" + c.get("worth").getAsString(),
                        "cost", c.get("cost"), "worth", c.get("worth"), "start_time", c.get("start_time"), "end_time", c.get("end_time"),
                        "available", reached ? "1" : "0"));
            }
        }
        return obj("flag", "200", "msg", "", "response", mine);
    }

    /** The user's withdrawal accounts. Answer (encoded): AccountListBean, response.alipay and response.bank. */
    static JsonElement accounts(Call call) {
        JsonObject user = call.user();
        return obj("flag", "200", "msg", "", "response",
                obj("alipay", mine(call, "ali_accounts", user), "bank", mine(call, "pay_cards", user)));
    }

    /** id: one of the user's bank cards. Answer: deletePayBean, flag 1 when it is removed. */
    static JsonElement deleteBankAccount(Call call) {
        return removeCard(call, call.param("id"));
    }

    /** card_id: one of the user's payment cards. Answer: Info, flag 1 when it is removed. */
    static JsonElement deletePayCard(Call call) {
        return removeCard(call, call.param("card_id"));
    }

    /**
     * p: the page of artists (8 a page). Answer: Artist, response.page = number of pages,
     * response.content (pictures: addresses separated by commas).
     */
    static JsonElement artists(Call call) {
        JsonArray all = new JsonArray();
        for (JsonElement e : call.state.list("artists")) {
            JsonObject artist = call.withUrls(e.getAsJsonObject(), "picture");
            StringBuilder pictures = new StringBuilder();
            for (String picture : artist.get("pictures").getAsString().split(",")) {
                pictures.append(pictures.length() == 0 ? "" : ",").append(call.url(picture));
            }
            artist.addProperty("pictures", pictures.toString());
            all.add(artist);
        }
        return obj("flag", "200", "msg", "", "response",
                obj("page", pages(all, 8), "content", page(all, call.intParam("p", 1), 8)));
    }

    /** p: the page of art advisers (8 a page). Answer: ExpertList, response = that page. */
    static JsonElement experts(Call call) {
        JsonArray all = new JsonArray();
        for (JsonElement e : call.state.list("experts")) {
            all.add(call.withUrls(e.getAsJsonObject(), "picture", "link"));
        }
        return obj("flag", "200", "msg", "", "response", page(all, call.intParam("p", 1), 8));
    }

    private static JsonElement removeCard(Call call, String id) {
        JsonObject user = call.user();
        JsonObject card = call.state.find("pay_cards", "id", id);
        if (card == null || !card.get("user_id").equals(user.get("user_id"))) {
            return obj("flag", 0, "msg", "没有这张银行卡");
        }
        call.state.list("pay_cards").remove(card);
        return obj("flag", 1, "msg", "删除成功");
    }

    private static JsonArray mine(Call call, String list, JsonObject user) {
        JsonArray mine = new JsonArray();
        for (JsonElement e : call.state.list(list)) {
            if (e.getAsJsonObject().get("user_id").equals(user.get("user_id"))) {
                mine.add(call.withUrls(e.getAsJsonObject(), "logo"));
            }
        }
        return mine;
    }

    private static String day(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(seconds * 1000));
    }

    private static double parse(String number) {
        try {
            return Double.parseDouble(number);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
