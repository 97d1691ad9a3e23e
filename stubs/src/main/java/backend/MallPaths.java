package backend;

import static backend.BackendServer.route;
import static backend.Call.obj;
import static backend.Call.page;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Part of the backend stand-in (see BackendServer): the nongye mall screens: the mall tab's banners,
 * group buys and goods lists, hot searches, supply and demand details, and placing an order for
 * supply goods; and the shapes in which the supply and demand lists hand their records on.
 */
final class MallPaths {

    static void register() {
        route("/osapi/adv/adv_nyb", MallPaths::mallBanners);
        route("/ebapi/pink_api/get_combination_list_nyb", MallPaths::groupBuys);
        route("/ebapi/public_api/get_index_groom_list_nyb", MallPaths::groomGoods);
        route("/ebapi/store_api/get_product_list_nyb", MallPaths::mallGoods);
        route("/ebapi/store_api/get_routine_hot_search", MallPaths::hotSearches);
        route("/app228.php/Goods/demand_goods_info", MallPaths::demandInfo);
        route("/app228.php/Member/userDemandInfo", MallPaths::demandInfo);
        route("/app228.php/Order/orderAddNew", MallPaths::orderSupply);
        route("/app228.php/osx/get_login_url", MallPaths::mallLoginUrl);
        route("/app228.php/Integralshop/get_goods_list", MallPaths::pointsGoods);
        route("/app228.php/Integralshop/integral_shop_add_order", MallPaths::orderPointsGoods);
        route("/app228.php/shop/create_shop_order", MallPaths::orderZeroBuy);
    }

    /** type: which banners (6 the mall's top, 8 its middle). Answer: NewShopMallBannerBean (code 200), data. */
    static JsonElement mallBanners(Call call) {
        JsonArray data = new JsonArray();
        for (JsonElement e : call.state.list("mall_banners")) {
            if (e.getAsJsonObject().get("type").getAsString().equals(call.param("type"))) {
                data.add(call.withUrls(e.getAsJsonObject(), "pic"));
            }
        }
        return obj("code", 200, "msg", "ok", "data", data);
    }

    /** type: 1 daily, 2 hot, 3 flash group buys; page, limit. Answer: PinTuanBean (code 200), data. */
    static JsonElement groupBuys(Call call) {
        JsonArray chosen = new JsonArray();
        for (JsonElement e : call.state.list("group_buys")) {
            if (e.getAsJsonObject().get("type").getAsString().equals(call.param("type"))) {
                chosen.add(call.withUrls(e.getAsJsonObject(), "image", "image_500", "url"));
            }
        }
        return obj("code", 200, "msg", "ok", "data", page(chosen, call.intParam("page", 1), call.intParam("limit", 20)));
    }

    /**
     * The mall's lists: type 1 chosen, 2 new, 3 supermarket, 4 special price, 5 daily offers, 6 for new users
     * (a goods' groom types); page, limit. Answer: HomeBottomListBean (code 200), data.
     */
    static JsonElement groomGoods(Call call) {
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonElement e : call.state.list("mall_goods")) {
            for (JsonElement type : e.getAsJsonObject().getAsJsonArray("groom")) {
                if (type.getAsString().equals(call.param("type"))) {
                    chosen.add(mallItem(call, e.getAsJsonObject()));
                }
            }
        }
        return goodsPage(call, chosen);
    }

    /**
     * Goods of a category: cid a top category (its sub-categories' goods), or sid a sub-category
     * (0: all); keyword in the name; salesOrder desc: best selling first, priceOrder desc: dearest
     * first; page, limit. Answer: ProductListBean / HomeBottomListBean (code 200), data.
     */
    static JsonElement mallGoods(Call call) {
        List<String> subs = new ArrayList<>();
        for (JsonElement c : call.state.list("mall_categories")) {
            if (c.getAsJsonObject().get("id").getAsString().equals(call.param("cid"))) {
                for (JsonElement s : c.getAsJsonObject().getAsJsonArray("s_classify")) {
                    subs.add(s.getAsJsonObject().get("id").getAsString());
                }
            }
        }
        String sid = call.param("sid");
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonElement e : call.state.list("mall_goods")) {
            JsonObject g = e.getAsJsonObject();
            String cate = g.get("cate_id").getAsString();
            if ((call.param("cid").isEmpty() || subs.contains(cate))
                    && (sid.isEmpty() || sid.equals("0") || sid.equals(cate))
                    && g.get("store_name").getAsString().contains(call.param("keyword"))) {
                chosen.add(mallItem(call, g));
            }
        }
        if (call.param("salesOrder").equals("desc")) {
            chosen.sort(Comparator.comparingDouble((JsonObject g) -> g.get("sales").getAsDouble()).reversed());
        } else if (call.param("priceOrder").equals("desc")) {
            chosen.sort(Comparator.comparingDouble((JsonObject g) -> g.get("price").getAsDouble()).reversed());
        }
        return goodsPage(call, chosen);
    }

    /** Answer: NewSearchBean (code 200), data = the words searched most (title). */
    static JsonElement hotSearches(Call call) {
        return obj("code", 200, "msg", "ok", "data", call.state.list("hot_searches"));
    }

    /** id: a demand. Answer: NeedProductDetailBean, response = the demand; flag 0 for an unknown id. */
    static JsonElement demandInfo(Call call) {
        JsonObject demand = call.state.find("demands", "id", call.param("id"));
        if (demand == null) {
            return obj("flag", "0", "msg", "需求不存在");
        }
        return obj("flag", "200", "msg", "", "response", demandItem(call, demand));
    }

    /**
     * value: SumbitOrderForSupplyR (address_id, goods_id, num, total_price, remark, ...), for the
     * logged-in user. Adds an order awaiting payment (order_status 10; its deposit is the total_price
     * sent, which is what is paid now); with gid, an artwork (ShopPaths.orderArtwork). Answer: newOrderAddBean (status 1 and order_sn; 9 logged
     * out; 0 and content for unknown goods or address, or a number below the goods' minimum).
     */
    static JsonElement orderSupply(Call call) {
        if (!call.param("gid").isEmpty()) {
            return ShopPaths.orderArtwork(call);   // the art shop's order of one work
        }
        JsonObject user = call.userOrNull();
        if (user == null) {
            return obj("status", 9, "content", "请先登录");
        }
        JsonObject goods = call.state.find("goods", "id", call.param("goods_id"));
        if (goods == null) {
            return obj("status", 0, "content", "商品不存在");
        } else if (call.param("address_id").isEmpty()) {
            return obj("status", 0, "content", "请选择收货地址");
        } else if (call.intParam("num", 0) < goods.get("min").getAsInt()) {
            return obj("status", 0, "content", "购买数量不能少于" + goods.get("min").getAsString() + goods.get("unit").getAsString());
        }
        String sn = "GX" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + call.state.digits(2);
        String total = String.format("%.2f", goods.get("price").getAsDouble() * call.intParam("num", 0));
        JsonArray ordered = new JsonArray();
        ordered.add(obj("id", goods.get("id"), "picture", goods.get("image"), "name", goods.get("title"), "price", goods.get("price"),
                "weight", call.param("num"), "weight_unit", goods.get("unit"), "descr", call.param("descr")));
        call.state.list("orders").add(obj("order_id", call.state.nextId("orders", "order_id"), "order_sn", sn,
                "user_id", user.get("user_id"), "order_type", "1", "order_status", "10", "add_time", String.valueOf(System.currentTimeMillis() / 1000),
                "deposit", call.param("total_price"), "number", call.param("num"), "weight_unit", goods.get("unit"), "total_price", total,
                "address_id", call.param("address_id"), "remark", call.param("remark"), "ordergoods", ordered));
        return obj("status", 1, "order_sn", sn, "content", "下单成功");
    }

    /** redirect: a mall page. Answer: CommonResponse, response = that page logged in (flag 9 logged out). */
    static JsonElement mallLoginUrl(Call call) {
        JsonObject user = call.user();
        String redirect = call.param("redirect");
        return obj("flag", "200", "msg", "", "response",
                redirect + (redirect.contains("?") ? "&" : "?") + "uid=" + user.get("user_id").getAsString());
    }

    /**
     * Points-mall goods: tag_id a tab, category or sub-category (empty or "null": all); q in the title;
     * order_by "price:asc|desc" or "created_time:asc|desc"; page (from 1), page_size.
     * Answer: IntegralOrderByAndSearchResponse, response.count = all the goods found, items.
     */
    static JsonElement pointsGoods(Call call) {
        String tag = call.param("tag_id");
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonElement e : call.state.list("integral_goods")) {
            JsonObject g = e.getAsJsonObject();
            if ((tag.isEmpty() || tag.equals("null") || StartPaths.inCategory(call, g.get("tag_id").getAsString(), tag))
                    && g.get("title").getAsString().contains(call.param("q"))) {
                chosen.add(call.withUrls(g, "image"));
            }
        }
        String[] order = call.param("order_by").split(":");
        if (order.length == 2) {
            Comparator<JsonObject> by = Comparator.comparingDouble(g -> g.get(order[0].equals("price") ? "price" : "created_time").getAsDouble());
            chosen.sort(order[1].equals("desc") ? by.reversed() : by);
        }
        JsonArray all = new JsonArray();
        chosen.forEach(all::add);
        return obj("flag", "200", "msg", "", "response",
                obj("count", all.size(), "items", page(all, call.intParam("page", 1), call.intParam("page_size", 20))));
    }

    /**
     * yz_goodid, num, address_id: points goods for the logged-in user, an order awaiting payment in
     * shop_orders (paid with shop/shop_order_pay). Answer: IntegralPlaceOrderResponse, response.flag 1
     * with order_sn, total_price and the user's points; 0 and message for unknown goods or too few
     * in stock; flag 9 logged out.
     */
    static JsonElement orderPointsGoods(Call call) {
        JsonObject user = call.user();
        JsonObject goods = call.state.find("integral_goods", "item_id", call.param("yz_goodid"));
        int num = call.intParam("num", 0);
        if (goods == null || num < 1 || num > goods.get("quantity").getAsInt()) {
            return obj("flag", "200", "msg", "", "response", obj("flag", 0, "message", goods == null ? "商品不存在" : "库存不足"));
        }
        String total = String.valueOf(goods.get("price").getAsInt() * num);
        String sn = shopOrder(call, user, goods.get("title"), goods.get("image"), goods.get("price"), total, num, "3", goods.get("item_id"), "");
        return obj("flag", "200", "msg", "", "response",
                obj("flag", 1, "order_sn", sn, "total_price", total, "user_integral", user.get("integral")));
    }

    /**
     * value = Sumbit0BuyR: product_id, attr_id, num, buy_type (shop_type 1 points, 2 "0 buy"
     * points): an order of "0 buy" goods awaiting payment in shop_orders. Answer:
     * SumbitOrder0BuyResponse (flag "200", order_sn, total_price, user_integral), else "0" and why.
     */
    static JsonElement orderZeroBuy(Call call) {
        JsonObject user = call.user();
        JsonObject goods = call.state.find("zero_buy_goods", "id", call.param("product_id"));
        JsonObject attr = null;
        for (JsonElement a : goods == null ? new JsonArray() : goods.getAsJsonArray("attr")) {
            if (a.getAsJsonObject().get("id").getAsString().equals(call.param("attr_id"))) {
                attr = a.getAsJsonObject();
            }
        }
        int num = call.intParam("num", 0);
        if (attr == null || num < 1) {
            return obj("flag", "0", "msg", "请选择商品规格");
        }
        String total = String.format("%.2f", attr.get("price").getAsDouble() * num);
        String buyType = call.param("buy_type").equals("2") ? "20" : "21";
        String sn = shopOrder(call, user, goods.get("title"), attr.get("image"), attr.get("price"), total, num, buyType, goods.get("id"), attr.get("id").getAsString());
        JsonObject holder = buyType.equals("20") ? call.state.find("zero_buy_accounts", "user_id", user.get("user_id").getAsString()) : user;
        String points = holder == null ? "0" : holder.get(buyType.equals("20") ? "account" : "integral").getAsString();
        return obj("flag", "200", "msg", "", "response", obj("order_sn", sn, "order_id", sn, "total_price", total,
                "buy_type", buyType, "user_integral", points, "enough", Double.parseDouble(points) >= Double.parseDouble(total) ? "1" : "0"));
    }

    /** Adds a points order awaiting payment (status 1) to shop_orders; gives its order number. */
    private static String shopOrder(Call call, JsonObject user, JsonElement title, JsonElement image, JsonElement price,
                                    String total, int num, String buyType, JsonElement productId, String attrId) {
        String sn = "SO" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + call.state.digits(2);
        call.state.list("shop_orders").add(obj("id", call.state.nextId("shop_orders", "id"), "order_id", sn, "user_id", user.get("user_id"),
                "title", title, "image", image, "price", price, "total_money", total, "total_num", String.valueOf(num),
                "status", "1", "delivery_status", "0", "delivery_time", "", "buy_type", buyType, "paid", "0",
                "product_id", productId, "attr_id", attrId, "address_id", call.param("address_id")));
        return sn;
    }

    /** A goods record of the data as InvestListResponse.ListBean (supply lists, product details). */
    static JsonObject supplyItem(Call call, JsonObject g) {
        double price = g.get("price").getAsDouble();
        JsonArray label = new JsonArray();
        if (g.get("is_recommend").getAsString().equals("1")) {
            label.add("推荐");
        }
        return obj("id", g.get("id"), "name", g.get("title"), "picture", call.url(g.get("image").getAsString()),
                "price", g.get("price"), "weight", g.get("stock"), "weight_unit", g.get("unit"),
                "time_label", g.get("address").getAsString() + " " + date(g),
                "label", label, "total_price", String.format("%.2f", price * g.get("sales").getAsDouble() / 10000),
                "supplier_min", g.get("min"), "supplier_deposit", g.get("deposit"),
                "deposit_type", g.get("deposit").getAsDouble() < 1 ? "1" : "0",
                "online_pay", g.get("online_pay"), "supplier_phone", g.get("phone"), "add_time", g.get("add_time"));
    }

    /** A demand record of the data as NeedProductBean.ListBean / NeedProductDetailBean.ResponseBean. */
    static JsonObject demandItem(Call call, JsonObject d) {
        return obj("id", d.get("id"), "demand_title", d.get("title"), "demand_number", d.get("num"),
                "weight_unit", d.get("unit"), "demand_region", d.get("address"), "demand_addr", d.get("address"),
                "add_time", date(d), "page_views", d.get("views"), "specifications", d.get("specifications"),
                "demand_detail", d.get("description"), "demand_phone", d.get("phone"), "image", call.url(d.get("image").getAsString()));
    }

    /** A mall goods record with its picture's address and its page (with a query, for the token). */
    private static JsonObject mallItem(Call call, JsonObject g) {
        JsonObject item = call.withUrls(g, "image");
        item.addProperty("url", call.url("/h5/goods?id=" + g.get("id").getAsString()));
        return item;
    }

    private static JsonElement goodsPage(Call call, List<JsonObject> all) {
        JsonArray array = new JsonArray();
        all.forEach(array::add);
        return obj("code", 200, "msg", "ok", "data", page(array, call.intParam("page", 1), call.intParam("limit", 20)));
    }

    private static String date(JsonObject record) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(record.get("add_time").getAsLong() * 1000));
    }
}
