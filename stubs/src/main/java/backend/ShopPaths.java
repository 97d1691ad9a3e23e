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
 * Part of the backend stand-in (see BackendServer): what aboutapp/main (the other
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
        route("/app228.php/gallery/artist_address", ShopPaths::artistAddress);
        route("/app228.php/Artist/artistGoodsList", ShopPaths::artistWorks);
        route("/app228.php/Index/artistMaster", ShopPaths::artistGoods);
        route("/app228.php/Goods/goodsInfo", ShopPaths::artworkInfo);
        route("/app228.php/Goods/rushBuyInfo", ShopPaths::rushBuyInfo);
        route("/app228.php/Goods/trendImg", ShopPaths::trend);
        route("/app228.php/Goods/wordsList", ShopPaths::words);
        route("/app228.php/goods/goodsWords", ShopPaths::addWords);
        route("/app228.php/Goods/hitWords", ShopPaths::hitWords);
        route("/app228.php/Goods/delWords", ShopPaths::deleteWords);
        route("/app228.php/Member/collect", ShopPaths::collect);
        route("/app228.php/Shopcart/intocart", ShopPaths::intoCart);
        route("/app228.php/Shopcart/chosedGoods", ShopPaths::chosenCartGoods);
        route("/app228.php/Shopcart/orderAddNew", ShopPaths::orderCart);
        route("/app228.php/index/isEnquiring", ShopPaths::enquiring);
        route("/app228.php/Goods/getHlGoodsPrice", ShopPaths::ratedPrice);
        route("/app228.php/pay/recharge_pay", ShopPaths::balancePayInfo);
        route("/app228.php/pay/recharge_pay_submit_new", ShopPaths::balancePay);
        route("/app228.php/index/messageCenter", ShopPaths::messageCenter);
        route("/app228.php/Index/messageList", ShopPaths::messageList);
        route("/app228.php/Index/readMessage", ShopPaths::readMessage);
        route("/app228.php/index/delMessage", ShopPaths::deleteMessage);
        route("/app228.php/member/getCoupon", ShopPaths::getCoupon);
        route("/app228.php/Member/my_business_shop_order_select", ShopPaths::shopOrderKinds);
        route("/app228.php/index/worksSelectedInfo", ShopPaths::chosenWorks);
        route("/app228.php/index/newProductInfo", ShopPaths::newWorks);
        route("/app228.php/Goods/rushBuyList", ShopPaths::rushBuyPeriods);
        route("/app228.php/index/zhenBaoArea_new", call -> zone(call, "zhenBaoPrice", 50000, Double.MAX_VALUE));
        route("/app228.php/index/guiBaoArea_new", call -> zone(call, "guiBaoPrice", 10000, 50000));
        route("/app228.php/index/jiaBaoArea_new", call -> zone(call, "jiaBaoPrice", 1000, 5000));
        route("/app228.php/index/zhiBaoArea_new", call -> zone(call, "zhiBaoPrice", 5000, 10000));
        route("/app228.php/Member/wantbuyAdd", ShopPaths::wantBuy);
        route("/app228.php/goods/mallList", ShopPaths::mallList);
        route("/app228.php/Goods/getTab", ShopPaths::zones);
        route("/app228.php/Goods/subjectLists_New", ShopPaths::categories);
        route("/app228.php/Index/noreadnum", ShopPaths::unread);
        route("/app228.php/Member/getCode", ShopPaths::inviteCode);
        route("/app228.php/index/recommendGoodsPages", ShopPaths::recommended);
        route("/app228.php/index/productLists", ShopPaths::products);
        route("/app228.php/index/articleLists", ShopPaths::articles);
        route("/app228.php/Artist/artistList", ShopPaths::findArtists);
        route("/app228.php/Artist/getDirection", ShopPaths::directions);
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
     * response.content (pictures: addresses separated by commas), to the POSTs of newFamousActivity
     * and FamousFrag; ArtistListActivity asks by GET and reads ArtistList, response = the page itself.
     */
    static JsonElement artists(Call call) {
        JsonArray all = new JsonArray();
        for (JsonElement e : call.state.list("artists")) {
            JsonObject artist = call.withUrls(e.getAsJsonObject(), "picture", "link");
            StringBuilder pictures = new StringBuilder();
            for (String picture : artist.get("pictures").getAsString().split(",")) {
                pictures.append(pictures.length() == 0 ? "" : ",").append(call.url(picture));
            }
            artist.addProperty("pictures", pictures.toString());
            all.add(artist);
        }
        if (call.method.equals("GET")) {
            return obj("flag", "200", "msg", "", "response", page(all, call.intParam("p", 1), 8));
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

    /** id: an artist. Answer: ArtistAddressBean, response = the address of the artist's page to share; flag "0" for none. */
    static JsonElement artistAddress(Call call) {
        JsonObject artist = call.state.find("artists", "id", call.param("id"));
        if (artist == null) {
            return obj("flag", "0", "msg", "艺术家不存在");
        }
        return obj("flag", "200", "msg", "", "response", call.url("/h5/artist?id=" + text(artist, "id")));
    }

    /** artist_id, p: the artist's works, 10 a page. Answer: ArtistgoodsListBean (count = all the works); flag "0" for no such artist. */
    static JsonElement artistWorks(Call call) {
        if (call.state.find("artists", "id", call.param("artist_id")) == null) {
            return obj("flag", "0", "msg", "艺术家不存在");
        }
        JsonArray all = new JsonArray();
        for (JsonObject art : worksOf(call, call.param("artist_id"))) {
            String picture = call.url(art.getAsJsonArray("pictures").get(0).getAsString());
            all.add(obj("name", art.get("name"), "picture", picture, "thumb", picture, "size", art.get("size")));
        }
        return obj("flag", "200", "msg", "", "response",
                obj("count", all.size(), "artistGoodsList", page(all, call.intParam("p", 1), 10)));
    }

    /** id, p: the artist's works as goods, 10 a page (is_activity 1 on a rush sale). Answer: ArtistShoopGoodsBean; flag "0" for no such artist. */
    static JsonElement artistGoods(Call call) {
        if (call.state.find("artists", "id", call.param("id")) == null) {
            return obj("flag", "0", "msg", "艺术家不存在");
        }
        JsonArray all = new JsonArray();
        for (JsonObject art : worksOf(call, call.param("id"))) {
            all.add(obj("id", Integer.parseInt(text(art, "id")), "name", art.get("name"),
                    "picture", call.url(art.getAsJsonArray("pictures").get(0).getAsString()), "price", art.get("price"),
                    "is_discount", art.get("is_discount"), "discount_price", art.get("discount_price"), "is_sell", art.get("is_sell"),
                    "is_activity", text(art, "activity_id").equals("0") ? 0 : 1));
        }
        return obj("flag", "200", "msg", "", "response", obj("count", all.size(), "master", page(all, call.intParam("p", 1), 10)));
    }

    private static java.util.List<JsonObject> worksOf(Call call, String artistId) {
        java.util.List<JsonObject> works = new java.util.ArrayList<>();
        for (JsonElement e : call.state.list("artworks")) {
            if (text(e.getAsJsonObject(), "artist_id").equals(artistId)) {
                works.add(e.getAsJsonObject());
            }
        }
        return works;
    }

    /**
     * id: an artwork. Answer: NewGoodDetailBean, response = the artwork with its artist, pictures
     * and recommended works, is_collect "yes" when the logged-in user keeps it; flag "0" for none.
     */
    static JsonElement artworkInfo(Call call) {
        JsonObject art = call.state.find("artworks", "id", call.param("id"));
        if (art == null) {
            return obj("flag", "0", "msg", "作品不存在");
        }
        return obj("flag", "200", "msg", "", "response", detail(call, art));
    }

    /** gid: an artwork on rush sale (activity_id not "0"). Answer: as goodsInfo, price = the rush price. */
    static JsonElement rushBuyInfo(Call call) {
        JsonObject art = call.state.find("artworks", "id", call.param("gid"));
        if (art == null || text(art, "activity_id").equals("0")) {
            return obj("flag", "0", "msg", "抢购已结束");
        }
        JsonObject shown = detail(call, art);
        shown.addProperty("market_price", text(art, "price"));
        shown.addProperty("price", text(art, "rush_price"));
        return obj("flag", "200", "msg", "", "response", shown);
    }

    /** id: an artwork. Answer: TrendingBean, response.url = its price trend page (under app228.php/), "" for none. */
    static JsonElement trend(Call call) {
        JsonObject art = call.state.find("artworks", "id", call.param("id"));
        return obj("flag", "200", "msg", "", "response", obj("url", art == null ? "" : text(art, "trend")));
    }

    /**
     * gid: an artwork. Answer: CommentBean, its comments newest first; hit_status 1 where the
     * logged-in user liked one, del 1 on the user's own (which the user may delete).
     */
    static JsonElement words(Call call) {
        JsonObject user = call.userOrNull();
        JsonArray shown = new JsonArray();
        JsonArray all = call.state.list("artwork_words");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject w = all.get(i).getAsJsonObject();
            if (text(w, "gid").equals(call.param("gid"))) {
                boolean mine = user != null && text(w, "user_id").equals(text(user, "user_id"));
                shown.add(obj("id", w.get("id"), "nickname", w.get("nickname"), "avatar", call.url(text(w, "avatar")),
                        "add_time", w.get("add_time"), "words", w.get("words"), "revert", w.get("revert"),
                        "hitnum", String.valueOf(hits(call, text(w, "id")).size()), "hit_status", liked(call, w, user) ? 1 : 0, "del", mine ? 1 : 0));
            }
        }
        return obj("flag", "200", "msg", "", "response", shown);
    }

    /** goods_id, words: a comment of the logged-in user. Answer: flag "1", else "0" and why ("401" logged out). */
    static JsonElement addWords(Call call) {
        JsonObject user = call.userOrNull();
        if (user == null) {
            return obj("flag", "401", "msg", "请先登录");
        } else if (call.param("words").isEmpty()) {
            return obj("flag", "0", "msg", "请输入留言内容");
        } else if (call.state.find("artworks", "id", call.param("goods_id")) == null) {
            return obj("flag", "0", "msg", "作品不存在");
        }
        call.state.list("artwork_words").add(obj("id", call.state.nextId("artwork_words", "id"), "gid", call.param("goods_id"),
                "user_id", user.get("user_id"), "nickname", user.get("nickname"), "avatar", user.get("avatar"),
                "add_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()), "words", call.param("words"), "revert", ""));
        return obj("flag", "1", "msg", "留言成功");
    }

    /** words_id: a comment, liked by the user or, liked already, no more. Answer: flag "1" liked / "2" not, info = the likes. */
    static JsonElement hitWords(Call call) {
        JsonObject user = call.userOrNull();
        if (user == null) {
            return obj("flag", "401", "msg", "请先登录");
        }
        JsonArray hits = call.state.list("artwork_word_hits");
        for (JsonElement e : hits) {
            JsonObject h = e.getAsJsonObject();
            if (text(h, "words_id").equals(call.param("words_id")) && text(h, "user_id").equals(text(user, "user_id"))) {
                hits.remove(h);
                return obj("flag", "2", "msg", "取消点赞", "info", String.valueOf(hits(call, call.param("words_id")).size()));
            }
        }
        hits.add(obj("words_id", call.param("words_id"), "user_id", user.get("user_id")));
        return obj("flag", "1", "msg", "点赞成功", "info", String.valueOf(hits(call, call.param("words_id")).size()));
    }

    /** id: one of the user's comments, removed. Answer: flag "1", else "0" and why. */
    static JsonElement deleteWords(Call call) {
        JsonObject user = call.userOrNull();
        JsonObject w = call.state.find("artwork_words", "id", call.param("id"));
        if (user == null || w == null || !text(w, "user_id").equals(text(user, "user_id"))) {
            return obj("flag", "0", "msg", "只能删除自己的留言");
        }
        call.state.list("artwork_words").remove(w);
        return obj("flag", "1", "msg", "删除成功");
    }

    /**
     * id: an artwork the user keeps, or keeps no more; its collections go up or down by one. Answer:
     * Info, msg "收藏成功" / "取消成功" and flag the artwork's collections now; flag 401 logged out,
     * 0 for an unknown artwork.
     */
    static JsonElement collect(Call call) {
        JsonObject user = call.userOrNull();
        if (user == null) {
            return obj("flag", 401, "msg", "未登录");
        }
        JsonObject art = call.state.find("artworks", "id", call.param("id"));
        if (art == null) {
            return obj("flag", 0, "msg", "作品不存在");
        }
        int collections = (int) parse(text(art, "collections"));
        JsonArray collects = call.state.list("artwork_collects");
        for (JsonElement e : collects) {
            JsonObject c = e.getAsJsonObject();
            if (text(c, "gid").equals(call.param("id")) && text(c, "user_id").equals(text(user, "user_id"))) {
                collects.remove(c);
                art.addProperty("collections", String.valueOf(Math.max(0, collections - 1)));
                return obj("flag", Math.max(0, collections - 1), "msg", "取消成功");
            }
        }
        collects.add(obj("gid", call.param("id"), "user_id", user.get("user_id")));
        art.addProperty("collections", String.valueOf(collections + 1));
        return obj("flag", collections + 1, "msg", "收藏成功");
    }

    /** gid, num, activity_id: an artwork into the user's cart (chosen for the next cart order). Answer: Info; flag 401 logged out. */
    static JsonElement intoCart(Call call) {
        JsonObject user = call.userOrNull();
        if (user == null) {
            return obj("flag", 401, "msg", "未登录");
        }
        JsonObject art = call.state.find("artworks", "id", call.param("gid"));
        if (art == null || !text(art, "is_sell").equals("0")) {
            return obj("flag", 0, "msg", "该作品已售出");
        }
        for (JsonElement e : call.state.list("cart")) {
            JsonObject c = e.getAsJsonObject();
            if (text(c, "gid").equals(call.param("gid")) && text(c, "user_id").equals(text(user, "user_id"))) {
                return obj("flag", 0, "msg", "该作品已在购物车中");
            }
        }
        call.state.list("cart").add(obj("id", call.state.nextId("cart", "id"), "user_id", user.get("user_id"), "gid", call.param("gid"),
                "activity_id", call.param("activity_id").isEmpty() ? "0" : call.param("activity_id"), "num", call.param("num"), "chosen", "1"));
        return obj("flag", 1, "msg", "加入购物车成功");
    }

    /**
     * The cart goods the user chose. Answer: NewShopCarGoods / ShopCarGoods, response.goods (type
     * "1" a normal work), total_price, total_price_normal_goods.
     */
    static JsonElement chosenCartGoods(Call call) {
        JsonObject user = call.user();
        JsonArray goods = new JsonArray();
        double total = 0, normal = 0;
        for (JsonObject art : chosen(call, user)) {
            double price = price(art);
            total += price;
            if (text(art, "type").equals("1")) {
                normal += price;
            }
            goods.add(obj("gid", art.get("id"), "activity_id", art.get("activity_id"), "type", art.get("type"), "name", art.get("name"),
                    "picture", call.url(art.getAsJsonArray("pictures").get(0).getAsString()), "artist", artist(call, art).get("name"),
                    "size", art.get("size"), "price", art.get("price"), "is_discount", art.get("is_discount"), "discount_price", art.get("discount_price")));
        }
        return obj("flag", "200", "msg", "", "response", obj("goods", goods, "total_price", round(total),
                "total_price_normal_goods", round(normal), "ad_txt", ""));
    }

    /** aid, cid: an order of the chosen cart goods, which leave the cart. Answer: newOrderAddBean (status 1 and order_sn). */
    static JsonElement orderCart(Call call) {
        JsonObject user = call.userOrNull();
        if (user == null) {
            return obj("status", 9, "content", "请先登录");
        }
        java.util.List<JsonObject> arts = chosen(call, user);
        if (arts.isEmpty()) {
            return obj("status", 0, "content", "请先选择作品");
        }
        JsonElement answer = addOrder(call, user, arts);
        for (JsonElement e : call.state.list("cart").deepCopy()) {
            if (text(e.getAsJsonObject(), "user_id").equals(text(user, "user_id")) && text(e.getAsJsonObject(), "chosen").equals("1")) {
                call.state.list("cart").remove(e);
            }
        }
        return answer;
    }

    /** aid, gid, cid: an order of one artwork (Order/orderAddNew with gid, from MallPaths). Answer: newOrderAddBean. */
    static JsonElement orderArtwork(Call call) {
        JsonObject user = call.userOrNull();
        if (user == null) {
            return obj("status", 9, "content", "请先登录");
        }
        JsonObject art = call.state.find("artworks", "id", call.param("gid"));
        if (art == null || !text(art, "is_sell").equals("0")) {
            return obj("status", 0, "content", "该作品已售出");
        }
        return addOrder(call, user, java.util.Collections.singletonList(art));
    }

    /** goods_id: whether the user may ask the price of an artwork. Answer: flag "1", else "0" and why. */
    static JsonElement enquiring(Call call) {
        JsonObject art = call.state.find("artworks", "id", call.param("goods_id"));
        if (art == null || !text(art, "is_enquiry").equals("1")) {
            return obj("flag", "0", "msg", "该作品不支持询价");
        }
        return obj("flag", "1", "msg", "");
    }

    /** goods_price: an amount. Answer: HlgoodspriceBean, zkrate = the user's discount rate, pay_price = the amount at it. */
    static JsonElement ratedPrice(Call call) {
        JsonObject user = call.user();
        double rate = user.has("zkrate") ? user.get("zkrate").getAsDouble() : 1;
        return obj("flag", "200", "msg", "", "response", obj("zkrate", String.valueOf(rate), "pay_price", round(parse(call.param("goods_price")) * rate)));
    }

    /**
     * order_sn: an order of the user awaiting payment. Answer: balancepayBean, the amount to pay
     * (its deposit where it has one), the user's balance (money) and enough "0" when it is short.
     */
    static JsonElement balancePayInfo(Call call) {
        JsonObject user = call.user();
        JsonObject order = order(call, user);
        if (order == null) {
            return obj("flag", "0", "msg", "订单不存在或已支付");
        }
        double amount = amount(order), money = parse(text(user, "money"));
        return obj("flag", "200", "msg", "", "response", obj("total_price", round(amount), "order_sn", order.get("order_sn"),
                "recharge_money", round(money), "enough", money >= amount ? "1" : "0"));
    }

    /**
     * order_sn: paid from the user's balance; the order then awaits delivery (2 in my_orders, 11
     * in orders) and its artworks are sold. Answer: Info, flag 1, else 0 and why.
     */
    static JsonElement balancePay(Call call) {
        JsonObject user = call.user();
        JsonObject order = order(call, user);
        if (order == null) {
            return obj("flag", 0, "msg", "订单不存在或已支付");
        }
        double amount = amount(order), money = parse(text(user, "money"));
        if (money < amount) {
            return obj("flag", 0, "msg", "余额不足");
        }
        user.addProperty("money", round(money - amount));
        user.addProperty("balance", round(money - amount));
        boolean farm = text(order, "order_status").equals("10");
        order.addProperty("order_status", farm ? "11" : "2");
        for (JsonElement g : order.getAsJsonArray("ordergoods")) {
            JsonObject art = farm ? null : call.state.find("artworks", "id", text(g.getAsJsonObject(), "gid"));
            if (art != null) {
                art.addProperty("is_sell", "1");   // a paid artwork is sold
            }
        }
        return obj("flag", 1, "msg", "支付成功");
    }

    /**
     * receive_id: the device's push id. Answer: MessageBean, per kind of message (1 activities, 2
     * orders, 3 notices) its newest one and the count the device has not read; no list when there
     * are none.
     */
    static JsonElement messageCenter(Call call) {
        JsonArray kinds = new JsonArray();
        for (int type = 1; type <= 3; type++) {
            JsonObject newest = null;
            int unread = 0;
            for (JsonElement e : call.state.list("shop_messages")) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("type").getAsInt() == type) {
                    newest = newest == null || text(m, "add_time").compareTo(text(newest, "add_time")) > 0 ? m : newest;
                    unread += read(call, m) ? 0 : 1;
                }
            }
            if (newest != null) {
                kinds.add(obj("type", type, "title", newest.get("title"), "content", newest.get("content"),
                        "add_time", newest.get("add_time"), "unread", unread));
            }
        }
        return kinds.size() == 0 ? obj("flag", "200", "msg", "") : obj("flag", "200", "msg", "", "response", kinds);
    }

    /**
     * receive_id, type: the messages of a kind (without type, of every kind), newest first, which
     * the device has then read.
     * Answer: ThemeActivityBean (XiaoXi): sid and mid = the message's id, status 1 where it was
     * read before.
     */
    static JsonElement messageList(Call call) {
        JsonArray shown = new JsonArray();
        JsonArray all = call.state.list("shop_messages");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject m = all.get(i).getAsJsonObject();
            if (call.param("type").isEmpty() || text(m, "type").equals(call.param("type"))) {
                JsonObject one = call.withUrls(m, "picture", "share_pic", "url");
                one.addProperty("sid", text(m, "id"));
                one.addProperty("mid", text(m, "id"));
                one.addProperty("status", read(call, m) ? 1 : 0);
                shown.add(one);
                markRead(call, text(m, "id"));
            }
        }
        return obj("flag", "200", "msg", "", "response", shown);
    }

    /** sid: a message the device has read. Answer: flag "1". */
    static JsonElement readMessage(Call call) {
        markRead(call, call.param("sid"));
        return obj("flag", "1", "msg", "");
    }

    /** type, id: a message, removed. Answer: flag "1", else "0". */
    static JsonElement deleteMessage(Call call) {
        JsonObject m = call.state.find("shop_messages", "id", call.param("id"));
        if (m == null || !text(m, "type").equals(call.param("type"))) {
            return obj("flag", "0", "msg", "消息不存在");
        }
        call.state.list("shop_messages").remove(m);
        return obj("flag", "1", "msg", "删除成功");
    }

    /** cid: a kind of coupon (coupon_kinds) the user takes. Answer: flag "1", "401" logged out, else "0" and why. */
    static JsonElement getCoupon(Call call) {
        JsonObject user = call.userOrNull();
        if (user == null) {
            return obj("flag", "401", "msg", "请先登录");
        }
        JsonObject kind = call.state.find("coupon_kinds", "cid", call.param("cid"));
        if (kind == null) {
            return obj("flag", "0", "msg", "优惠券不存在");
        }
        for (JsonElement e : call.state.list("coupons")) {
            if (text(e.getAsJsonObject(), "user_id").equals(text(user, "user_id")) && text(e.getAsJsonObject(), "cid").equals(call.param("cid"))) {
                return obj("flag", "0", "msg", "您已领取过该优惠券");
            }
        }
        call.state.list("coupons").add(obj("id", call.state.nextId("coupons", "id"), "user_id", user.get("user_id"), "cid", kind.get("cid"),
                "worth", kind.get("worth"), "cost", kind.get("cost"), "start_time", kind.get("start_time"), "end_time", kind.get("end_time"), "use_state", 1));
        return obj("flag", "1", "msg", "领取成功");
    }

    /**
     * The orders of the shop the logged-in salesman keeps (orders whose shop_id is the user), by
     * state. Answer: MenOrderBean, title, count and page_type (YewuOrderActivity's tab).
     */
    static JsonElement shopOrderKinds(Call call) {
        JsonObject user = call.user();
        String[] titles = {"全部订单", "待付款", "待发货", "已完成"};
        String[][] statuses = {{}, {"10"}, {"11", "12"}, {"13"}};
        JsonArray kinds = new JsonArray();
        for (int i = 0; i < titles.length; i++) {
            int count = 0;
            for (JsonElement e : call.state.list("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (text(o, "shop_id").equals(text(user, "user_id"))
                        && (statuses[i].length == 0 || java.util.Arrays.asList(statuses[i]).contains(text(o, "order_status")))) {
                    count++;
                }
            }
            kinds.add(obj("title", titles[i], "count", String.valueOf(count), "page_type", String.valueOf(i)));
        }
        return obj("flag", "200", "msg", "", "response", kinds);
    }

    /** The chosen works on sale. Answer: AllJingXuanBean; picture and head_pic are paths under the image host. */
    static JsonElement chosenWorks(Call call) {
        JsonArray works = new JsonArray();
        for (JsonObject art : forSale(call)) {
            JsonObject artist = artist(call, art);
            works.add(obj("id", art.get("id"), "name", art.get("name"), "picture", art.getAsJsonArray("pictures").get(0).getAsString().substring(1),
                    "pictures", String.join(",", texts(art.getAsJsonArray("pictures"))), "artist_id", text(artist, "id"),
                    "artist_name", artist.get("name"), "head_pic", text(artist, "picture").substring(1),
                    "pageview", art.get("pageview"), "collections", art.get("collections")));
        }
        return obj("flag", "200", "msg", "", "response", works);
    }

    /** p: the page of works on sale, newest (highest id) first (10 a page). Answer: AllTxpBean, response.page = pages. */
    static JsonElement newWorks(Call call) {
        JsonArray all = new JsonArray();
        java.util.List<JsonObject> arts = forSale(call);
        arts.sort(java.util.Comparator.comparingInt((JsonObject a) -> Integer.parseInt(text(a, "id"))).reversed());
        for (JsonObject art : arts) {
            all.add(obj("id", art.get("id"), "name", art.get("name"), "picture", call.url(art.getAsJsonArray("pictures").get(0).getAsString()),
                    "artist_name", artist(call, art).get("name"), "size", art.get("size"), "pageview", art.get("pageview"),
                    "price", art.get("price"), "is_discount", art.get("is_discount"), "discount_price", art.get("discount_price")));
        }
        return obj("flag", "200", "msg", "", "response", obj("page", pages(all, 10), "content", page(all, call.intParam("p", 1), 10)));
    }

    /**
     * The rush sales, by the day each ends (end_time, seconds since 1970, as text). Answer:
     * AllXianShiBean, each day with start_date (MM-dd) and its goods at their rush price.
     */
    static JsonElement rushBuyPeriods(Call call) {
        java.util.Map<String, JsonArray> byDay = new java.util.TreeMap<>();
        for (JsonObject art : forSale(call)) {
            if (!text(art, "activity_id").equals("0")) {
                String end = text(art, "end_time");
                byDay.computeIfAbsent(end, k -> new JsonArray()).add(obj("id", art.get("id"), "title", art.get("name"),
                        "picture", call.url(art.getAsJsonArray("pictures").get(0).getAsString()), "artist", artist(call, art).get("name"),
                        "price", "¥" + text(art, "price"), "rush_price", "¥" + text(art, "rush_price")));
            }
        }
        JsonArray days = new JsonArray();
        for (java.util.Map.Entry<String, JsonArray> day : byDay.entrySet()) {
            days.add(obj("start_date", new SimpleDateFormat("MM-dd").format(new Date(Long.parseLong(day.getKey()) * 1000)),
                    "end_time", day.getKey(), "goodsList", day.getValue()));
        }
        return obj("flag", "200", "msg", "", "response", days);
    }

    /**
     * p: a page (10) of the works on sale priced from low to below high, in the field zone of
     * NormalGoods.response (allpage = pages), as the price-zone screens read them.
     */
    static JsonElement zone(Call call, String zone, double low, double high) {
        JsonArray all = new JsonArray();
        for (JsonObject art : forSale(call)) {
            double price = parse(text(art, "price"));
            if (price >= low && price < high) {
                JsonObject artist = artist(call, art);
                all.add(obj("id", Integer.parseInt(text(art, "id")), "name", art.get("name"), "artist", artist.get("name"),
                        "picture", call.url(art.getAsJsonArray("pictures").get(0).getAsString()), "head_picture", call.url(text(artist, "picture")),
                        "size", art.get("size"), "price", art.get("price"), "is_discount", art.get("is_discount"), "discount_price", art.get("discount_price")));
            }
        }
        int pages = pages(all, 10);
        return obj("flag", "200", "msg", "", "response", obj("page", pages, "allpage", pages, zone, page(all, call.intParam("p", 1), 10)));
    }

    /** name, artist_name, detail, gid: a work the user wants to buy (want_buys). Answer: Info, flag 1; 401 logged out; 0 without a name. */
    static JsonElement wantBuy(Call call) {
        JsonObject user = call.userOrNull();
        if (user == null) {
            return obj("flag", 401, "msg", "未登录");
        } else if (call.param("name").isEmpty()) {
            return obj("flag", 0, "msg", "请填写求购作品名称");
        }
        JsonObject art = call.state.find("artworks", "id", call.param("gid"));
        call.state.list("want_buys").add(obj("id", call.state.nextId("want_buys", "id"), "user_id", user.get("user_id"),
                "name", call.param("name"), "picture", art == null ? "" : art.getAsJsonArray("pictures").get(0).getAsString(),
                "artist_name", call.param("artist_name"), "avatar", text(user, "avatar").replaceFirst("^/", ""),
                "nickname", user.get("nickname"), "detail", call.param("detail")));
        return obj("flag", 1, "msg", "提交成功");
    }

    /**
     * The art mall's works: sort default (as listed) / new (newest first) / price_asc / price_desc,
     * is_sell "0" on sale or "1" sold, cat_id, sub_id, type (getTab's zone), price_min, price_max;
     * p (10 a page). Answer: MallBean, response.page = pages, response.list.
     */
    static JsonElement mallList(Call call) {
        java.util.List<JsonObject> arts = new java.util.ArrayList<>();
        for (JsonElement e : call.state.list("artworks")) {
            JsonObject art = e.getAsJsonObject();
            if ((call.param("is_sell").isEmpty() || text(art, "is_sell").equals(call.param("is_sell")))
                    && (call.param("cat_id").isEmpty() || text(art, "cat_id").equals(call.param("cat_id")))
                    && (call.param("sub_id").isEmpty() || text(art, "sub_id").equals(call.param("sub_id")))
                    && (call.param("type").isEmpty() || call.param("type").equals("0") || text(art, "type").equals(call.param("type")))
                    && (call.param("price_min").isEmpty() || price(art) >= parse(call.param("price_min")))
                    && (call.param("price_max").isEmpty() || price(art) <= parse(call.param("price_max")))) {
                arts.add(art);
            }
        }
        switch (call.param("sort")) {
            case "new":
                java.util.Collections.reverse(arts);
                break;
            case "price_asc":
                arts.sort(java.util.Comparator.comparingDouble(ShopPaths::price));
                break;
            case "price_desc":
                arts.sort(java.util.Comparator.comparingDouble(ShopPaths::price).reversed());
                break;
            default:
                break;
        }
        JsonArray all = new JsonArray();
        for (JsonObject art : arts) {
            all.add(obj("id", art.get("id"), "name", art.get("name"), "picture", call.url(art.getAsJsonArray("pictures").get(0).getAsString()),
                    "pic_w", 1.0, "pic_h", 1.0, "artist", artist(call, art).get("name"), "size", art.get("size"), "price", art.get("price"),
                    "is_discount", art.get("is_discount"), "discount_price", art.get("discount_price"), "is_sell", art.get("is_sell")));
        }
        int p = (int) parse(call.param("p").isEmpty() ? "1" : call.param("p"));
        return obj("flag", "200", "msg", "", "response", obj("page", pages(all, 10), "list", page(all, p, 10)));
    }

    /** The art mall's zones (the works' types). Answer: GoodsGettabBean, type and title. */
    static JsonElement zones(Call call) {
        return obj("flag", "200", "msg", "", "response", call.state.list("art_zones"));
    }

    /** The art mall's categories with their sub-categories. Answer: shopingflnewBean. */
    static JsonElement categories(Call call) {
        return obj("flag", "200", "msg", "", "response", call.state.list("art_categories"));
    }

    /** The messages this device has not read. Answer: NotReadNum, response.noreadnum. */
    static JsonElement unread(Call call) {
        int unread = 0;
        for (JsonElement e : call.state.list("shop_messages")) {
            unread += read(call, e.getAsJsonObject()) ? 0 : 1;
        }
        return obj("flag", "200", "msg", "", "response", obj("noreadnum", unread));
    }

    /** The user's invitation code. Answer: menberCodeBean, response = the code. */
    static JsonElement inviteCode(Call call) {
        return obj("flag", "200", "msg", "", "response", call.user().get("invitecode"));
    }

    /** p: a page (4) of the works on sale with the most views. Answer: RecommBean, title, page = pages, content. */
    static JsonElement recommended(Call call) {
        java.util.List<JsonObject> arts = forSale(call);
        arts.sort(java.util.Comparator.comparingDouble((JsonObject a) -> parse(text(a, "pageview"))).reversed());
        JsonArray all = new JsonArray();
        for (JsonObject art : arts) {
            all.add(obj("id", art.get("id"), "name", art.get("name"), "picture", call.url(art.getAsJsonArray("pictures").get(0).getAsString()),
                    "artist", artist(call, art).get("name"), "size", art.get("size"), "price", "¥" + text(art, "price")));
        }
        return obj("flag", "200", "msg", "", "response", obj("title", "推荐好画", "page", pages(all, 4), "content", page(all, call.intParam("p", 1), 4)));
    }

    /**
     * The home page's works: new ones (newest on sale), good ones (the most kept) and those open to
     * enquiry. Answer: NewonBean, new_product, good_product and search_product, each with title,
     * more and content.
     */
    static JsonElement products(Call call) {
        JsonObject user = call.userOrNull();
        java.util.List<JsonObject> arts = forSale(call);
        JsonArray news = new JsonArray(), goods = new JsonArray(), enquiries = new JsonArray();
        for (int i = arts.size() - 1; i >= 0; i--) {
            JsonObject art = arts.get(i);
            boolean kept = false;
            for (JsonElement e : call.state.list("artwork_collects")) {
                kept |= user != null && text(e.getAsJsonObject(), "gid").equals(text(art, "id")) && text(e.getAsJsonObject(), "user_id").equals(text(user, "user_id"));
            }
            news.add(obj("id", Integer.parseInt(text(art, "id")), "title", art.get("name"), "author", artist(call, art).get("name"),
                    "size", art.get("size"), "price", "¥" + text(art, "price"), "page_view", (int) parse(text(art, "pageview")),
                    "collection", (int) parse(text(art, "collections")), "is_collect", kept ? 1 : 0));
            if (parse(text(art, "collections")) >= 5) {
                goods.add(obj("id", Integer.parseInt(text(art, "id")), "title", art.get("name")));
            }
            if (text(art, "is_enquiry").equals("1")) {
                enquiries.add(obj("id", Integer.parseInt(text(art, "id")), "title", art.get("name"), "name", artist(call, art).get("name"),
                        "image", call.url(art.getAsJsonArray("pictures").get(0).getAsString()), "size", art.get("size"), "enquiring", 0));
            }
        }
        return obj("flag", "200", "msg", "", "response", obj(
                "new_product", obj("title", "新品上架", "more", "更多", "content", news),
                "good_product", obj("title", "精品佳作", "more", "更多", "content", goods),
                "search_product", obj("title", "询价作品", "more", "更多", "content", enquiries)));
    }

    /**
     * The home page's articles: exhibitions, art circle posts (news) and subjects, newest first,
     * from the records of the discover pages. Answer: ArticleBean.
     */
    static JsonElement articles(Call call) {
        JsonArray exhibitions = new JsonArray(), news = new JsonArray(), subjects = new JsonArray();
        for (JsonElement e : call.state.list("exhibitions")) {
            JsonObject x = e.getAsJsonObject();
            exhibitions.add(obj("id", Integer.parseInt(text(x, "id")), "title", x.get("name"), "address", x.get("address"),
                    "type", x.get("enrol_fee"), "date", x.get("date"), "comment", 0, "page_view", (int) parse(text(x, "pageview")), "is_collect", 0));
        }
        for (JsonElement e : call.state.list("circles")) {
            JsonObject c = e.getAsJsonObject();
            news.add(obj("id", c.get("id"), "title", c.get("title"), "describe", c.get("describe"), "add_time", c.get("add_time"),
                    "pageview", c.get("pageview"), "comment_num", "0", "hitnum", "0", "hit_status", 0,
                    "detail_link", call.url(text(c, "detail_link")), "share", call.url(text(c, "share"))));
        }
        for (JsonElement e : call.state.list("projects")) {
            JsonObject p = e.getAsJsonObject();
            subjects.add(obj("title", p.get("title"), "image", call.url(text(p, "cover")), "count", p.get("count"), "describe", p.get("describe"),
                    "detail_link", call.url(text(p, "detail_link")), "share", call.url(text(p, "share"))));
        }
        return obj("flag", "200", "msg", "", "response", obj(
                "art_exhibition", obj("title", "艺术展览", "more", "更多", "content", exhibitions),
                "news", obj("title", "艺术资讯", "more", "更多", "content", news),
                "subject", obj("title", "艺术专题", "more", "更多", "content", subjects)));
    }

    /**
     * The find page's artists: p (8 a page), ss_name in the name, ss_artist_direction_id (ids of
     * art_directions separated by commas: an artist of any of them). Answer: newArtistBean (status
     * "1", content.allpage, content.artist with direction = the names of the artist's directions).
     */
    static JsonElement findArtists(Call call) {
        java.util.List<String> asked = call.param("ss_artist_direction_id").isEmpty() ? java.util.Collections.emptyList()
                : java.util.Arrays.asList(call.param("ss_artist_direction_id").split(","));
        JsonArray all = new JsonArray();
        for (JsonElement e : call.state.list("artists")) {
            JsonObject a = e.getAsJsonObject();
            JsonArray names = new JsonArray();
            boolean chosen = asked.isEmpty();
            for (JsonElement d : call.state.list("art_directions")) {
                JsonObject dir = d.getAsJsonObject();
                if (text(dir, "name").equals(text(a, "direction"))) {
                    names.add(dir.get("name"));
                    chosen |= asked.contains(text(dir, "id"));
                }
            }
            if (chosen && text(a, "name").contains(call.param("ss_name"))) {
                all.add(obj("id", text(a, "id"), "name", a.get("name"), "description", a.get("description"), "artist_sign", "1", "direction", names));
            }
        }
        return obj("flag", "200", "msg", "", "response", obj("status", "1",
                "content", obj("allpage", String.valueOf(pages(all, 8)), "artist", page(all, call.intParam("p", 1), 8))));
    }

    /** The directions checked in the find page's filter when it opens: none (no path keeps a choice). Answer: initUIBean. */
    static JsonElement directions(Call call) {
        return obj("flag", "200", "msg", "", "response", obj("content", obj("is_check", new JsonArray())));
    }

    private static java.util.List<JsonObject> forSale(Call call) {
        java.util.List<JsonObject> arts = new java.util.ArrayList<>();
        for (JsonElement e : call.state.list("artworks")) {
            if (text(e.getAsJsonObject(), "is_sell").equals("0")) {
                arts.add(e.getAsJsonObject());
            }
        }
        return arts;
    }

    private static java.util.List<String> texts(JsonArray array) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        for (JsonElement e : array) {
            texts.add(e.getAsString());
        }
        return texts;
    }

    private static boolean read(Call call, JsonObject message) {
        for (JsonElement e : call.state.list("shop_message_reads")) {
            JsonObject r = e.getAsJsonObject();
            if (text(r, "receive_id").equals(call.param("receive_id")) && text(r, "id").equals(text(message, "id"))) {
                return true;
            }
        }
        return false;
    }

    private static void markRead(Call call, String id) {
        JsonObject m = call.state.find("shop_messages", "id", id);
        if (m != null && !read(call, m)) {
            call.state.list("shop_message_reads").add(obj("receive_id", call.param("receive_id"), "id", id));
        }
    }

    /**
     * The user's order order_sn awaiting payment: of this app version (my_orders, status 1) or of
     * the farm shop (orders, status 10, whose deposit is what is paid now).
     */
    private static JsonObject order(Call call, JsonObject user) {
        for (String list : new String[] {"my_orders", "orders"}) {
            for (JsonElement e : call.state.list(list)) {
                JsonObject o = e.getAsJsonObject();
                if (text(o, "order_sn").equals(call.param("order_sn")) && text(o, "user_id").equals(text(user, "user_id"))
                        && text(o, "order_status").equals(list.equals("orders") ? "10" : "1")) {
                    return o;
                }
            }
        }
        return null;
    }

    private static double amount(JsonObject order) {
        return parse(order.has("deposit") && parse(text(order, "deposit")) > 0 ? text(order, "deposit") : text(order, "total_price"));
    }

    /**
     * An order of the artworks awaiting payment, in the orders of this app version (my_orders,
     * order_status 1, as MyPaths lists them), to the address aid, less the coupon cid (which is
     * then used).
     */
    private static JsonElement addOrder(Call call, JsonObject user, java.util.List<JsonObject> arts) {
        JsonObject address = call.state.find("addresses", "id", call.param("aid"));
        if (address == null || !text(address, "user_id").equals(text(user, "user_id"))) {
            return obj("status", 0, "content", "请选择收货地址");
        }
        double total = 0;
        JsonArray ordered = new JsonArray();
        for (JsonObject art : arts) {
            total += price(art);
            ordered.add(obj("id", String.valueOf(ordered.size() + 1), "gid", art.get("id"), "goods_id", art.get("id"), "name", art.get("name"),
                    "picture", art.getAsJsonArray("pictures").get(0), "price", round(price(art)), "old_price", art.get("price"),
                    "is_discount", art.get("is_discount"), "is_enquiry", art.get("is_enquiry"), "rate", art.get("rate"), "status", "0",
                    "artist_name", artist(call, art).get("name"), "size", art.get("size"), "weight", "1", "weight_unit", "幅", "descr", "",
                    "apply", "0", "give_status", "0", "goods_status_title", "待付款", "is_comment", 0, "content", "", "score", 5,
                    "comment_time", "", "receiver_name", "", "receiver_mobile", ""));
        }
        double couponPrice = 0;
        JsonObject coupon = call.param("cid").isEmpty() ? null : call.state.find("coupons", "id", call.param("cid"));
        if (coupon != null && text(coupon, "user_id").equals(text(user, "user_id")) && coupon.get("use_state").getAsInt() == 1
                && total >= parse(text(coupon, "cost"))) {
            couponPrice = parse(text(coupon, "worth"));
            coupon.addProperty("use_state", 2);
        }
        String sn = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + call.state.digits(4);
        String type = text(arts.get(0), "type");
        call.state.list("my_orders").add(obj("order_id", call.state.nextId("my_orders", "order_id"), "order_sn", sn,
                "user_id", user.get("user_id"), "order_status", "1", "order_type", type, "order_type_new", type,
                "cost", coupon == null ? "0" : text(coupon, "cost"), "coupon_price", round(couponPrice), "total_price", round(total - couponPrice),
                "add_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()), "last_pay_time", "0", "backtime", "", "refund_time", "",
                "deliver_goods", "0", "deposit", "0", "give", "1", "no_delivery", call.param("no_delivery").isEmpty() ? "0" : call.param("no_delivery"),
                "number", String.valueOf(arts.size()), "stop", "0", "weight_unit", "幅", "name", address.get("name"), "phone", address.get("phone"),
                "region", address.get("region"), "address", address.get("address"), "liuyan", call.param("buyer_message"), "ordergoods", ordered));
        return obj("status", 1, "order_sn", sn, "content", "下单成功");
    }

    private static java.util.List<JsonObject> chosen(Call call, JsonObject user) {
        java.util.List<JsonObject> arts = new java.util.ArrayList<>();
        for (JsonElement e : call.state.list("cart")) {
            JsonObject c = e.getAsJsonObject();
            if (text(c, "user_id").equals(text(user, "user_id")) && text(c, "chosen").equals("1")) {
                JsonObject art = call.state.find("artworks", "id", text(c, "gid"));
                if (art != null) {
                    arts.add(art);
                }
            }
        }
        return arts;
    }

    /** An artwork record as NewGoodDetailBean.NewGoodDetail for the user of the call. */
    private static JsonObject detail(Call call, JsonObject art) {
        JsonObject user = call.userOrNull();
        JsonObject shown = art.deepCopy();
        JsonObject artist = artist(call, art);
        JsonArray pictures = new JsonArray();
        for (JsonElement p : art.getAsJsonArray("pictures")) {
            pictures.add(obj("picture", call.url(p.getAsString())));
        }
        JsonArray recommend = new JsonArray();
        for (JsonElement id : art.getAsJsonArray("recommend")) {
            JsonObject r = call.state.find("artworks", "id", id.getAsString());
            recommend.add(obj("id", r.get("id"), "name", r.get("name"), "pic_over_11", call.url(r.getAsJsonArray("pictures").get(0).getAsString()),
                    "price", r.get("price"), "discount_price", r.get("discount_price"), "is_discount", r.get("is_discount"),
                    "is_enquiry", r.get("is_enquiry"), "is_activity", text(r, "activity_id").equals("0") ? "0" : "1",
                    "enquiring", 0, "pageview", r.get("pageview")));
        }
        boolean kept = false;
        for (JsonElement e : call.state.list("artwork_collects")) {
            kept |= user != null && text(e.getAsJsonObject(), "gid").equals(text(art, "id"))
                    && text(e.getAsJsonObject(), "user_id").equals(text(user, "user_id"));
        }
        shown.add("pictures", pictures);
        shown.add("recommend", recommend);
        shown.addProperty("original_picture", call.url(art.getAsJsonArray("pictures").get(0).getAsString()));
        shown.addProperty("picture", call.url(text(artist, "picture")));
        shown.addProperty("artist_id", text(artist, "id"));
        shown.addProperty("artist_name", text(artist, "name"));
        shown.addProperty("artist_desc", text(artist, "description"));
        shown.addProperty("is_collect", kept ? "yes" : "no");
        shown.addProperty("detail_link", call.url(text(art, "detail_link")));
        shown.addProperty("profit_link", call.url(text(art, "profit_link")));
        return shown;
    }

    private static JsonObject artist(Call call, JsonObject art) {
        return call.state.find("artists", "id", text(art, "artist_id"));
    }

    private static double price(JsonObject art) {
        double discount = parse(text(art, "discount_price"));
        return text(art, "is_discount").equals("1") && discount > 0 ? discount : parse(text(art, "price"));
    }

    private static JsonArray hits(Call call, String wordsId) {
        JsonArray mine = new JsonArray();
        for (JsonElement e : call.state.list("artwork_word_hits")) {
            if (text(e.getAsJsonObject(), "words_id").equals(wordsId)) {
                mine.add(e);
            }
        }
        return mine;
    }

    private static boolean liked(Call call, JsonObject words, JsonObject user) {
        for (JsonElement e : hits(call, text(words, "id"))) {
            if (user != null && text(e.getAsJsonObject(), "user_id").equals(text(user, "user_id"))) {
                return true;
            }
        }
        return false;
    }

    private static String text(JsonObject record, String field) {
        JsonElement e = record.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String round(double amount) {
        return String.format("%.2f", amount);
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
