package backend;

import static backend.BackendServer.route;
import static backend.Call.obj;
import static backend.Call.page;
import static backend.Call.pages;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

/**
 * Part of the backend stand-in (see BackendServer): the discover and index screens. The discover pages
 * (Find/...): exhibitions with their tickets, enrolments, comments, coupons and collecting; art
 * circle posts with their likes and comments; subjects. The index pages (index/...): rush buys,
 * new works, chosen works, the four price zones, the masterpiece on top, works open to enquiry,
 * and the search of works (Goods/search) — all over the "artworks" of the art shop (ShopPaths).
 * Logged out, the paths that need a user answer flag 401, as their callers test.
 */
final class DiscoverPaths {

    static void register() {
        route("/app228.php/Find/exhibitionList", DiscoverPaths::exhibitions);
        route("/app228.php/Find/exhibitionInfo", DiscoverPaths::exhibition);
        route("/app228.php/Find/collectExh", DiscoverPaths::collectExhibition);
        route("/app228.php/Find/getExhCoupon", DiscoverPaths::exhibitionCoupon);
        route("/app228.php/Find/exhibitionEnrol", DiscoverPaths::enrol);
        route("/app228.php/Find/exhCommList", DiscoverPaths::exhibitionComments);
        route("/app228.php/Find/exhComment", DiscoverPaths::commentExhibition);
        route("/app228.php/Find/circlesNavi", DiscoverPaths::circleKinds);
        route("/app228.php/Find/circlesList", DiscoverPaths::circles);
        route("/app228.php/Find/hitCircles", DiscoverPaths::likeCircle);
        route("/app228.php/Find/cirCommList", DiscoverPaths::circleComments);
        route("/app228.php/Find/hitCirComm", DiscoverPaths::likeCircleComment);
        route("/app228.php/Find/cirComment", DiscoverPaths::commentCircle);
        route("/app228.php/Find/delComment", DiscoverPaths::deleteCircleComment);
        route("/app228.php/Find/projectList", DiscoverPaths::projects);
        route("/app228.php/index/rushBuyList", DiscoverPaths::rushBuys);
        route("/app228.php/index/newProductList", DiscoverPaths::newWorks);
        route("/app228.php/index/worksSelectedList", DiscoverPaths::chosenWorks);
        route("/app228.php/index/jiaBaoArea", call -> zone(call, "jiaBaoPrice", 1000, 5000));
        route("/app228.php/index/zhiBaoArea", call -> zone(call, "zhiBaoPrice", 5000, 10000));
        route("/app228.php/index/guiBaoArea", call -> zone(call, "guiBaoPrice", 10000, 50000));
        route("/app228.php/index/zhenBaoArea", call -> zone(call, "zhenBaoPrice", 50000, Double.MAX_VALUE));
        route("/app228.php/index/jiazuo", DiscoverPaths::masterpiece);
        route("/app228.php/index/enquiryList", DiscoverPaths::enquiries);
        route("/app228.php/Goods/search", DiscoverPaths::search);
    }

    private static JsonObject loggedOut() {
        return obj("flag", "401", "msg", "请先登录");
    }

    private static String text(JsonObject record, String field) {
        JsonElement e = record == null ? null : record.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static boolean by(JsonObject record, JsonObject user) {
        return user != null && text(record, "user_id").equals(text(user, "user_id"));
    }

    private static List<JsonObject> where(Call call, String list, Predicate<JsonObject> test) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : call.state.list(list)) {
            if (test.test(e.getAsJsonObject())) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    private static JsonArray array(List<JsonObject> records) {
        JsonArray array = new JsonArray();
        records.forEach(array::add);
        return array;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    /** The name and avatar of the user who wrote a record. */
    private static JsonObject writer(Call call, JsonObject record) {
        JsonObject user = call.state.find("users", "user_id", text(record, "user_id"));
        return obj("nickname", text(user, "nickname"), "avatar", call.url(text(user, "avatar")));
    }

    // ---- exhibitions ----

    private static int enrolled(Call call, String exhibition) {
        int people = 0;
        for (JsonObject e : where(call, "exh_enrols", r -> text(r, "exh_id").equals(exhibition))) {
            people += Integer.parseInt(text(e, "num"));
        }
        return people;
    }

    /** p: the page of exhibitions (10 a page). Answer: NewExhibitionListBean, is_collect 1 for the user's. */
    static JsonElement exhibitions(Call call) {
        JsonObject user = call.userOrNull();
        JsonArray all = new JsonArray();
        for (JsonElement e : call.state.list("exhibitions")) {
            JsonObject x = e.getAsJsonObject();
            String id = text(x, "id");
            all.add(obj("id", id, "name", text(x, "name"), "cover", call.url(text(x, "cover")), "time", text(x, "date"),
                    "address", text(x, "address"), "enrol_fee", text(x, "enrol_fee"), "pageview", text(x, "pageview"),
                    "comments", String.valueOf(where(call, "exh_comments", c -> text(c, "exh_id").equals(id)).size()),
                    "is_collect", where(call, "exh_collects", c -> text(c, "exh_id").equals(id) && by(c, user)).isEmpty() ? 0 : 1));
        }
        return obj("flag", "200", "msg", "", "response", obj("page", pages(all, 10), "content", page(all, call.intParam("p", 1), 10)));
    }

    /**
     * id: one exhibition with its enrollers (num people each), first comments, coupon and
     * recommended exhibitions; has_enrol / get_coupon "1" where the user has enrolled / taken the
     * coupon. Answer: ExhDetailBean; flag 0 for an unknown id.
     */
    static JsonElement exhibition(Call call) {
        JsonObject x = call.state.find("exhibitions", "id", call.param("id"));
        if (x == null) {
            return obj("flag", "0", "msg", "展览不存在");
        }
        JsonObject user = call.userOrNull();
        String id = text(x, "id");
        JsonObject shown = call.withUrls(x, "cover", "picture", "introduction");
        JsonArray enrols = new JsonArray();
        for (JsonObject e : where(call, "exh_enrols", r -> text(r, "exh_id").equals(id))) {
            enrols.add(obj("name", text(e, "name"), "avatar", text(writer(call, e), "avatar"), "add_time", text(e, "add_time")));
        }
        JsonArray comments = new JsonArray();
        for (JsonObject c : where(call, "exh_comments", r -> text(r, "exh_id").equals(id))) {
            JsonObject comment = writer(call, c);
            comment.addProperty("words", text(c, "words"));
            comment.addProperty("add_time", text(c, "add_time"));
            comments.add(comment);
        }
        JsonArray recommend = new JsonArray();
        for (JsonElement r : x.getAsJsonArray("recommend")) {
            JsonObject other = call.state.find("exhibitions", "id", r.getAsString());
            recommend.add(obj("id", text(other, "id"), "name", text(other, "name"), "recom_pic", call.url(text(other, "cover"))));
        }
        shown.add("enrols", enrols);
        shown.add("comment", comments);
        shown.add("recommend", recommend);
        shown.addProperty("enrol_num", String.valueOf(enrolled(call, id)));
        shown.addProperty("has_coupon", x.has("coupon") ? "1" : "0");
        shown.addProperty("has_enrol", where(call, "exh_enrols", r -> text(r, "exh_id").equals(id) && by(r, user)).isEmpty() ? "0" : "1");
        shown.addProperty("get_coupon", where(call, "exh_coupons_taken", r -> text(r, "exh_id").equals(id) && by(r, user)).isEmpty() ? "0" : "1");
        return obj("flag", "200", "msg", "", "response", shown);
    }

    /** id: the exhibition collected (flag 1) or, when it was, no longer (flag 3). */
    static JsonElement collectExhibition(Call call) {
        JsonObject user = call.userOrNull();
        if (user == null) {
            return loggedOut();
        }
        List<JsonObject> mine = where(call, "exh_collects", c -> text(c, "exh_id").equals(call.param("id")) && by(c, user));
        if (!mine.isEmpty()) {
            call.state.list("exh_collects").remove(mine.get(0));
            return obj("flag", "3", "msg", "已取消收藏");
        }
        call.state.list("exh_collects").add(obj("exh_id", call.param("id"), "user_id", text(user, "user_id")));
        return obj("flag", "1", "msg", "收藏成功");
    }

    /** exh_id: the exhibition's coupon taken by the user (flag 1), once; flag 0 without a coupon. */
    static JsonElement exhibitionCoupon(Call call) {
        JsonObject user = call.userOrNull();
        if (user == null) {
            return loggedOut();
        }
        JsonObject x = call.state.find("exhibitions", "id", call.param("exh_id"));
        if (x == null || !x.has("coupon")) {
            return obj("flag", "0", "msg", "该展览没有优惠券");
        }
        if (!where(call, "exh_coupons_taken", r -> text(r, "exh_id").equals(text(x, "id")) && by(r, user)).isEmpty()) {
            return obj("flag", "0", "msg", "您已领取过该优惠券");
        }
        call.state.list("exh_coupons_taken").add(obj("exh_id", text(x, "id"), "user_id", text(user, "user_id")));
        return obj("flag", "1", "msg", "领取成功");
    }

    /**
     * exh_id, ticket_id, num, name, mobile, email, identity: the user enrolled (flag 1). Flag 0 for
     * an exhibition without enrolment, a missing field, an unknown ticket, a second enrolment, or
     * more people than places left.
     */
    static JsonElement enrol(Call call) {
        JsonObject user = call.userOrNull();
        if (user == null) {
            return loggedOut();
        }
        JsonObject x = call.state.find("exhibitions", "id", call.param("exh_id"));
        if (x == null || text(x, "is_enrol").equals("0")) {
            return obj("flag", "0", "msg", "该展览无需报名");
        }
        for (String field : new String[] {"name", "mobile", "email", "identity"}) {
            if (call.param(field).isEmpty()) {
                return obj("flag", "0", "msg", "请补全报名信息");
            }
        }
        boolean ticket = false;
        for (JsonElement t : x.getAsJsonArray("ticket")) {
            ticket |= text(t.getAsJsonObject(), "id").equals(call.param("ticket_id"));
        }
        int num = call.intParam("num", 0);
        if (!ticket || num < 1) {
            return obj("flag", "0", "msg", "请选择票种和人数");
        }
        String id = text(x, "id");
        if (!where(call, "exh_enrols", r -> text(r, "exh_id").equals(id) && by(r, user)).isEmpty()) {
            return obj("flag", "0", "msg", "您已报过名了");
        }
        if (enrolled(call, id) + num > Integer.parseInt(text(x, "max_enrol_num"))) {
            return obj("flag", "0", "msg", "报名人数已满");
        }
        call.state.list("exh_enrols").add(obj("id", call.state.nextId("exh_enrols", "id"), "exh_id", id, "user_id", text(user, "user_id"), "ticket_id", call.param("ticket_id"),
                "num", String.valueOf(num), "name", call.param("name"), "mobile", call.param("mobile"), "email", call.param("email"),
                "identity", call.param("identity"), "add_time", now()));
        return obj("flag", "1", "msg", "报名成功");
    }

    /** exh_id: its comments, newest first. Answer: CommentBean (del 1 on the user's own). */
    static JsonElement exhibitionComments(Call call) {
        JsonObject user = call.userOrNull();
        List<JsonObject> found = where(call, "exh_comments", c -> text(c, "exh_id").equals(call.param("exh_id")));
        JsonArray comments = new JsonArray();
        for (int i = found.size() - 1; i >= 0; i--) {
            JsonObject c = found.get(i);
            JsonObject comment = writer(call, c);
            comment.addProperty("id", text(c, "id"));
            comment.addProperty("add_time", text(c, "add_time"));
            comment.addProperty("words", text(c, "words"));
            comment.addProperty("revert", text(c, "revert"));
            comment.addProperty("hitnum", "0");
            comment.addProperty("hit_status", 0);
            comment.addProperty("del", by(c, user) ? 1 : 0);
            comments.add(comment);
        }
        return obj("flag", "200", "msg", "", "response", comments);
    }

    /** exh_id, comment: a comment of the user (flag 1); flag 0 for an empty one. */
    static JsonElement commentExhibition(Call call) {
        JsonObject user = call.userOrNull();
        if (user == null) {
            return loggedOut();
        }
        if (call.state.find("exhibitions", "id", call.param("exh_id")) == null || call.param("comment").isEmpty()) {
            return obj("flag", "0", "msg", "请输入评论内容");
        }
        call.state.list("exh_comments").add(obj("id", call.state.nextId("exh_comments", "id"), "exh_id", call.param("exh_id"),
                "user_id", text(user, "user_id"), "words", call.param("comment"), "add_time", now(), "revert", ""));
        return obj("flag", "1", "msg", "评论成功");
    }

    // ---- art circles ----

    /** The kinds of circle post. Answer: CircleNaviBean. */
    static JsonElement circleKinds(Call call) {
        return obj("flag", "200", "msg", "", "response", call.state.list("circle_kinds"));
    }

    private static List<JsonObject> likes(Call call, String list, String field, String id) {
        return where(call, list, r -> text(r, field).equals(id));
    }

    /** type, p: the posts of a kind, 10 a page, with their counts and hit_status "1" where the user likes one. Answer: DiscoverNewsBean. */
    static JsonElement circles(Call call) {
        JsonObject user = call.userOrNull();
        JsonArray all = new JsonArray();
        for (JsonObject c : where(call, "circles", r -> text(r, "type").equals(call.param("type")))) {
            String id = text(c, "id");
            List<JsonObject> hits = likes(call, "circle_hits", "circles_id", id);
            StringBuilder pictures = new StringBuilder();
            for (String picture : text(c, "pic").split(",")) {
                pictures.append(pictures.length() == 0 ? "" : ",").append(call.url(picture));
            }
            JsonObject shown = call.withUrls(c, "detail_link", "share");
            shown.addProperty("pic", pictures.toString());
            shown.addProperty("hitnum", String.valueOf(hits.size()));
            shown.addProperty("hit_status", hits.stream().anyMatch(h -> by(h, user)) ? "1" : "0");
            shown.addProperty("comment_num", String.valueOf(likes(call, "circle_comments", "circles_id", id).size()));
            all.add(shown);
        }
        return obj("flag", "200", "msg", "", "response", obj("page", pages(all, 10), "content", page(all, call.intParam("p", 1), 10)));
    }

    /** A like of the user on the record of list whose field is id, added (flag 1) or taken back (flag 2); info = the likes now. */
    private static JsonElement toggleLike(Call call, String list, String field, String id) {
        JsonObject user = call.userOrNull();
        if (user == null) {
            return loggedOut();
        }
        List<JsonObject> mine = where(call, list, r -> text(r, field).equals(id) && by(r, user));
        String flag = mine.isEmpty() ? "1" : "2";
        if (mine.isEmpty()) {
            call.state.list(list).add(obj(field, id, "user_id", text(user, "user_id")));
        } else {
            call.state.list(list).remove(mine.get(0));
        }
        return obj("flag", flag, "msg", "", "info", String.valueOf(likes(call, list, field, id).size()));
    }

    static JsonElement likeCircle(Call call) {
        return toggleLike(call, "circle_hits", "circles_id", call.param("circles_id"));
    }

    static JsonElement likeCircleComment(Call call) {
        return toggleLike(call, "circle_comment_hits", "comment_id", call.param("circles_comment_id"));
    }

    /** circles_id: the post's likes and its comments (del 1 on the user's own). Answer: NaviCommentBean. */
    static JsonElement circleComments(Call call) {
        JsonObject user = call.userOrNull();
        String id = call.param("circles_id");
        List<JsonObject> hits = likes(call, "circle_hits", "circles_id", id);
        JsonArray comments = new JsonArray();
        for (JsonObject c : likes(call, "circle_comments", "circles_id", id)) {
            List<JsonObject> commentHits = likes(call, "circle_comment_hits", "comment_id", text(c, "id"));
            JsonObject comment = writer(call, c);
            comment.addProperty("id", text(c, "id"));
            comment.addProperty("comment", text(c, "comment"));
            comment.addProperty("add_time", text(c, "add_time"));
            comment.addProperty("revert", text(c, "revert"));
            comment.addProperty("hitnum", String.valueOf(commentHits.size()));
            comment.addProperty("hit_status", commentHits.stream().anyMatch(h -> by(h, user)) ? "1" : "0");
            comment.addProperty("del", by(c, user) ? 1 : 0);
            comments.add(comment);
        }
        return obj("flag", "200", "msg", "", "response", obj("cir_hit_sta", hits.stream().anyMatch(h -> by(h, user)) ? "1" : "0",
                "cir_hit_num", String.valueOf(hits.size()), "comment", comments));
    }

    /** circles_id, comment: a comment of the user on the post (flag 1); flag 0 without text. */
    static JsonElement commentCircle(Call call) {
        JsonObject user = call.userOrNull();
        if (user == null) {
            return loggedOut();
        }
        if (call.state.find("circles", "id", call.param("circles_id")) == null || call.param("comment").isEmpty()) {
            return obj("flag", "0", "msg", "请输入评论内容");
        }
        call.state.list("circle_comments").add(obj("id", call.state.nextId("circle_comments", "id"), "circles_id", call.param("circles_id"),
                "user_id", text(user, "user_id"), "comment", call.param("comment"), "add_time", now(), "revert", ""));
        return obj("flag", "1", "msg", "评论成功");
    }

    /** id: the user's own comment deleted (flag 1); another's or none: flag 0. */
    static JsonElement deleteCircleComment(Call call) {
        JsonObject user = call.userOrNull();
        JsonObject comment = call.state.find("circle_comments", "id", call.param("id"));
        if (comment == null || !by(comment, user)) {
            return obj("flag", "0", "msg", "不能删除这条评论");
        }
        call.state.list("circle_comments").remove(comment);
        return obj("flag", "1", "msg", "删除成功");
    }

    /** p: the subjects, 10 a page. Answer: SubjectBean. */
    static JsonElement projects(Call call) {
        JsonArray all = new JsonArray();
        for (JsonElement e : call.state.list("projects")) {
            all.add(call.withUrls(e.getAsJsonObject(), "cover", "detail_link", "share"));
        }
        return obj("flag", "200", "msg", "", "response", obj("page", pages(all, 10), "content", page(all, call.intParam("p", 1), 10)));
    }

    // ---- works of the art shop ----

    private static JsonObject artist(Call call, JsonObject work) {
        return call.state.find("artists", "id", text(work, "artist_id"));
    }

    private static String picture(Call call, JsonObject work) {
        return call.url(work.getAsJsonArray("pictures").get(0).getAsString());
    }

    private static double price(JsonObject work) {
        return Double.parseDouble(text(work, "price"));
    }

    /** A work as the goods lists show it (NormalGoods' NewBean, JiaZuoBean, CoverBean, WorkSelectedBean). */
    private static JsonObject goods(Call call, JsonObject work) {
        JsonObject artist = artist(call, work);
        return obj("id", text(work, "id"), "name", text(work, "name"), "artist", text(artist, "name"), "picture", picture(call, work),
                "head_picture", call.url(text(artist, "picture")), "size", text(work, "size"), "price", text(work, "price"),
                "is_discount", text(work, "is_discount"), "discount_price", text(work, "discount_price"),
                "description", text(work, "appreciation"), "pageview", text(work, "pageview"));
    }

    private static JsonElement normalGoods(Object... response) {
        return obj("flag", "200", "msg", "", "response", obj(response));
    }

    /**
     * p: the rush buys (rush_buys: the work and when its sale starts), 9 a page, with the work's
     * rush and old price. Answer: indexbean.FestivalBean, response.page = number of pages.
     */
    static JsonElement rushBuys(Call call) {
        JsonArray all = new JsonArray();
        for (JsonElement e : call.state.list("rush_buys")) {
            JsonObject work = call.state.find("artworks", "id", text(e.getAsJsonObject(), "goods_id"));
            all.add(obj("goods_id", text(work, "id"), "goods_name", text(work, "name"), "artist_name", text(artist(call, work), "name"),
                    "picture", picture(call, work), "rush_price", text(work, "rush_price"), "old_price", text(work, "price"),
                    "start_time", text(e.getAsJsonObject(), "start_time"), "is_sell", text(work, "is_sell")));
        }
        return obj("flag", "200", "msg", "", "response", obj("page", pages(all, 9), "rushBuy", page(all, call.intParam("p", 1), 9)));
    }

    /** The works, newest (largest id) first. */
    private static List<JsonObject> newest(Call call) {
        List<JsonObject> works = where(call, "artworks", w -> true);
        works.sort(Comparator.comparingLong((JsonObject w) -> Long.parseLong(text(w, "id"))).reversed());
        return works;
    }

    /** p: the new works after the newest one (first), 4 a page. Answer: NormalGoods (newX, first, page). */
    static JsonElement newWorks(Call call) {
        List<JsonObject> works = newest(call);
        JsonArray rest = new JsonArray();
        for (JsonObject w : works.subList(1, works.size())) {
            rest.add(goods(call, w));
        }
        return normalGoods("page", pages(rest, 4), "first", goods(call, works.get(0)), "newX", page(rest, call.intParam("p", 1), 4));
    }

    /** p: the works recommended 3 or more, 4 a page, collections and is_collect 1 for the user's. Answer: NormalGoods (worksSelected). */
    static JsonElement chosenWorks(Call call) {
        JsonObject user = call.userOrNull();
        JsonArray all = new JsonArray();
        for (JsonObject w : newest(call)) {
            if (Integer.parseInt(text(w, "myrecommend")) >= 3) {
                JsonObject shown = goods(call, w);
                shown.addProperty("collections", Integer.parseInt(text(w, "collections")));
                shown.addProperty("is_collect", where(call, "artwork_collects", c -> text(c, "gid").equals(text(w, "id")) && by(c, user)).isEmpty() ? 0 : 1);
                all.add(shown);
            }
        }
        return normalGoods("page", pages(all, 4), "worksSelected", page(all, call.intParam("p", 1), 4));
    }

    /** p: the works priced from low up to (not) high, dearest first, 4 a page. Answer: NormalGoods, response.field. */
    static JsonElement zone(Call call, String field, double low, double high) {
        List<JsonObject> works = where(call, "artworks", w -> price(w) >= low && price(w) < high);
        works.sort(Comparator.comparingDouble(DiscoverPaths::price).reversed());
        JsonArray all = new JsonArray();
        works.forEach(w -> all.add(goods(call, w)));
        return normalGoods("page", pages(all, 4), field, page(all, call.intParam("p", 1), 4));
    }

    /** The most recommended work (the first of them). Answer: NormalGoods, response.cover. */
    static JsonElement masterpiece(Call call) {
        JsonObject top = null;
        for (JsonObject w : where(call, "artworks", w -> true)) {
            if (top == null || Integer.parseInt(text(w, "myrecommend")) > Integer.parseInt(text(top, "myrecommend"))) {
                top = w;
            }
        }
        return normalGoods("cover", goods(call, top));
    }

    /** p: the works open to enquiry (is_enquiry "1"), 10 a page, none enquired yet (enquiring 0). Answer: EnqiuryBean. */
    static JsonElement enquiries(Call call) {
        JsonArray all = new JsonArray();
        for (JsonObject w : where(call, "artworks", w -> text(w, "is_enquiry").equals("1"))) {
            JsonObject artist = artist(call, w);
            all.add(obj("goods_id", text(w, "id"), "goods_name", text(w, "name"), "picture", picture(call, w),
                    "head_picture", call.url(text(artist, "picture")), "artist_name", text(artist, "name"), "size", text(w, "size"), "enquiring", 0));
        }
        return obj("flag", "200", "msg", "", "response", obj("page", pages(all, 10), "enquiry", page(all, call.intParam("p", 1), 10)));
    }

    /** keyword: the works whose name or artist's name holds it (all for none). Answer: GoodsList, response.list. */
    static JsonElement search(Call call) {
        String keyword = call.param("keyword");
        JsonArray found = new JsonArray();
        for (JsonObject w : where(call, "artworks", w -> text(w, "name").contains(keyword) || text(artist(call, w), "name").contains(keyword))) {
            found.add(obj("id", text(w, "id"), "name", text(w, "name"), "pic_over_11", picture(call, w), "price", text(w, "price"),
                    "is_discount", text(w, "is_discount"), "discount_price", text(w, "discount_price"), "is_sell", text(w, "is_sell"),
                    "is_activity", text(w, "activity_id").equals("0") ? "0" : "1"));
        }
        return obj("flag", "200", "msg", "", "response", obj("list", found));
    }
}
