package backend;

import static backend.BackendServer.encoded;
import static backend.BackendServer.route;
import static backend.Call.obj;
import static backend.Call.page;
import static backend.Call.pages;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;

/**
 * Part of the backend stand-in (see BackendServer): the "mine" area (aboutapp/mine): a
 * salesman's clients, their orders and his shops' statistics; wallet records and earnings; bank
 * accounts; exhibition orders; want-to-buy goods; the SMS notice setting.
 */
final class SalesPaths {

    static void register() {
        route("/app228.php/Member/clientOrderList", SalesPaths::clientOrderList);
        route("/app228.php/member/clientOrder", SalesPaths::clientOrders);
        route("/app228.php/member/myClient", SalesPaths::myClients);
        route("/app228.php/Member/my_business_client_list", SalesPaths::clientList);
        route("/app228.php/Member/my_business", SalesPaths::business);
        route("/app228.php/Member/my_business_statistic", SalesPaths::statistic);
        route("/app228.php/Member/my_business_statistic_detail", SalesPaths::statisticDetail);
        route("/app228.php/Member/my_business_shop_list", SalesPaths::shopList);
        route("/app228.php/Member/my_business_order_list", SalesPaths::businessOrders);
        route("/app228.php/Member/my_business_shop_order_list", SalesPaths::businessOrders);
        route("/app228.php/member/bankaccountList", encoded(SalesPaths::bankAccounts));
        route("/app228.php/member/addBankaccount", SalesPaths::addBankAccount);
        route("/app228.php/Find/orderList", encoded(SalesPaths::exhOrders));
        route("/app228.php/Member/wantbuyList", SalesPaths::wantBuys);
        route("/app228.php/Member/deleteWantbuy", SalesPaths::deleteWantBuy);
        route("/app228.php/member/getIsSendmsg", SalesPaths::isSendMsg);
        route("/app228.php/member/setIsSendmsg", SalesPaths::setIsSendMsg);
        route("/app228.php/member/third_iden", SalesPaths::bindThirdAccount);
        route("/app228.php/member/real", SalesPaths::realName);
        route("/app228.php/member/businessInfo", SalesPaths::businessInfo);
        route("/app228.php/Shopcart/index", SalesPaths::cart);
        route("/app228.php/Shopcart/chose", SalesPaths::choose);
        route("/app228.php/Shopcart/choseAll", SalesPaths::chooseAll);
        route("/app228.php/Shopcart/getCartnum", SalesPaths::cartCount);
        route("/app228.php/Shopcart/handle", SalesPaths::handleCart);
        route("/app228.php/Member/collectList", SalesPaths::collections);
        route("/app228.php/Member/footprintList", SalesPaths::footprints);
        route("/app228.php/Member/deleteFootprint", SalesPaths::deleteFootprint);
        route("/app228.php/Order/refundAmount", SalesPaths::refundAmount);
        route("/app228.php/Order/refundOrder_New", SalesPaths::refundOrder);
    }

    /** The records of a list that belong to the user (field user_id, or the salesman's own field). */
    private static JsonArray of(Call call, String list, String field, JsonObject user) {
        JsonArray mine = new JsonArray();
        for (JsonElement e : call.state.list(list)) {
            if (e.getAsJsonObject().get(field).equals(user.get("user_id"))) {
                mine.add(e);
            }
        }
        return mine;
    }

    /** The records whose field equals value; an empty value keeps them all. */
    private static JsonArray where(JsonArray all, String field, String value) {
        JsonArray chosen = new JsonArray();
        for (JsonElement e : all) {
            if (value.isEmpty() || e.getAsJsonObject().get(field).getAsString().equals(value)) {
                chosen.add(e);
            }
        }
        return chosen;
    }

    /** The records whose date field (yyyy-MM-dd...) lies in date_start..date_end; empty bounds keep them all. */
    private static JsonArray dated(Call call, JsonArray all, String field) {
        String start = call.param("date_start");
        String end = call.param("date_end");
        JsonArray chosen = new JsonArray();
        for (JsonElement e : all) {
            String day = e.getAsJsonObject().get(field).getAsString().substring(0, 10);
            if ((start.isEmpty() || day.compareTo(start) >= 0) && (end.isEmpty() || day.compareTo(end) <= 0)) {
                chosen.add(e);
            }
        }
        return chosen;
    }

    private static String sum(JsonArray all, String field) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement e : all) {
            total = total.add(new BigDecimal(e.getAsJsonObject().get(field).getAsString()));
        }
        return total.setScale(2).toPlainString();
    }

    private static String count(JsonArray all, String field) {
        int total = 0;
        for (JsonElement e : all) {
            total += e.getAsJsonObject().get(field).getAsInt();
        }
        return String.valueOf(total);
    }

    private static JsonObject orderPage(JsonArray orders, Call call) {
        return obj("flag", "200", "msg", "", "response",
                obj("page", pages(orders, 10), "orders", page(orders, call.intParam("p", 1), 10)));
    }

    /** The orders that the filter order_status asks for: 1 the paid ones, 2 the refunded ones (status 7 or 14), else all. */
    private static JsonArray byState(JsonArray orders, String wanted) {
        JsonArray chosen = new JsonArray();
        for (JsonElement e : orders) {
            boolean refunded = e.getAsJsonObject().get("order_status").getAsString().matches("7|14");
            if (wanted.isEmpty() || wanted.equals("2") == refunded) {
                chosen.add(e);
            }
        }
        return chosen;
    }

    /** The salesman's client orders; order_status 1 paid, 2 refunded, else all; p (10 a page). Answer: ClientBean. */
    static JsonElement clientOrderList(Call call) {
        JsonArray orders = of(call, "client_orders", "salesman_id", call.user());
        return orderPage(byState(orders, call.param("order_status")), call);
    }

    /** The orders of one client (user_id) of the salesman, as clientOrderList. Answer: ClientBean. */
    static JsonElement clientOrders(Call call) {
        JsonArray orders = where(of(call, "client_orders", "salesman_id", call.user()), "user_id", call.param("user_id"));
        return orderPage(byState(orders, call.param("order_status")), call);
    }

    /** The salesman's clients; is_joiner 1 the joined shops, 0 the customers; p (10 a page). Answer: MineCustomersListBean. */
    static JsonElement myClients(Call call) {
        JsonArray clients = where(of(call, "clients", "salesman_id", call.user()), "is_joiner", call.param("is_joiner"));
        return obj("flag", "200", "msg", "", "response",
                obj("page", pages(clients, 10), "users", page(clients, call.intParam("p", 1), 10)));
    }

    /** The salesman's clients registered in date_start..date_end, p and size. Answer: newClicentBean. */
    static JsonElement clientList(Call call) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : dated(call, of(call, "clients", "salesman_id", call.user()), "reg_time")) {
            JsonObject c = e.getAsJsonObject();
            rows.add(obj("name", c.get("realname"), "mobile", c.get("username"), "order_count", c.get("total_order"),
                    "order_total", c.get("total_account"), "ticheng", c.get("total_com"), "register_time", c.get("reg_time")));
        }
        int size = call.intParam("size", 10);
        return obj("flag", "200", "msg", "", "response", obj("page", pages(rows, size), "content", page(rows, call.intParam("p", 1), size)));
    }

    /** A block of figures: clients, their orders, the order total and the commission. */
    private static JsonObject figures(JsonArray clients, String start, String end) {
        return obj("date", start.isEmpty() && end.isEmpty() ? "全部" : start + "至" + end, "client_count", String.valueOf(clients.size()),
                "order_count", count(clients, "total_order"), "order_total", sum(clients, "total_account"), "ticheng", sum(clients, "total_com"));
    }

    /**
     * The salesman's page: his record (role_id, invite code), the figures of his customers
     * (client_date_start..end) and of his joined shops (shop_date_start..end). Answer: BusinessBean.
     */
    static JsonElement business(Call call) {
        JsonObject user = call.user();
        JsonArray clients = of(call, "clients", "salesman_id", user);
        JsonArray customers = datedBy(where(clients, "is_joiner", "0"), call.param("client_date_start"), call.param("client_date_end"));
        JsonArray shops = datedBy(where(clients, "is_joiner", "1"), call.param("shop_date_start"), call.param("shop_date_end"));
        JsonObject salesman = call.state.find("salesmen", "user_id", user.get("user_id").getAsString());
        if (salesman == null) {
            return obj("flag", "0", "msg", "您还不是业务员");
        }
        return obj("flag", "200", "msg", "", "response", obj("username", user.get("nickname"), "avatar", call.url(user.get("avatar").getAsString()),
                "role_id", salesman.get("role_id"), "role_name", salesman.get("role_name"), "invite_code", user.get("invitecode"),
                "ticheng_total", sum(clients, "total_com"),
                "client", figures(customers, call.param("client_date_start"), call.param("client_date_end")),
                "shop", figures(shops, call.param("shop_date_start"), call.param("shop_date_end"))));
    }

    private static JsonArray datedBy(JsonArray all, String start, String end) {
        JsonArray chosen = new JsonArray();
        for (JsonElement e : all) {
            String day = e.getAsJsonObject().get("reg_time").getAsString().substring(0, 10);
            if ((start.isEmpty() || day.compareTo(start) >= 0) && (end.isEmpty() || day.compareTo(end) <= 0)) {
                chosen.add(e);
            }
        }
        return chosen;
    }

    /** The kinds of the statistics: 1 salesmen, 2 standard stores, 3 cooperative shops, 4 shops in shops. */
    private static final String[] KINDS = {"salesman", "standard_store", "cooperation_shop", "shop_in_shop"};

    /**
     * For each kind, the salesman's shops of that kind opened in date_start..date_end: id (the kind,
     * 0 when he has none), count, orders, order total. Answer: NewStatisticsBean.
     */
    static JsonElement statistic(Call call) {
        JsonArray shops = dated(call, of(call, "shops", "owner_id", call.user()), "date");
        JsonObject response = new JsonObject();
        for (int kind = 1; kind <= KINDS.length; kind++) {
            JsonArray these = where(shops, "type", String.valueOf(kind));
            response.add(KINDS[kind - 1], obj("id", these.size() == 0 ? 0 : kind, "count", String.valueOf(these.size()),
                    "order", count(these, "order_count"), "order_total_price", sum(these, "client_sales_amount")));
        }
        return obj("flag", "200", "msg", "", "response", response);
    }

    private static JsonObject shopPage(Call call, JsonArray shops) {
        int size = call.intParam("size", 10);
        JsonObject total = obj("client_count", count(shops, "client_count"), "client_sales_amount", sum(shops, "client_sales_amount"),
                "standard_store_count", count(shops, "standard_store_count"), "standard_sales_amount", sum(shops, "standard_sales_amount"));
        return obj("flag", "200", "msg", "", "response", obj("page", pages(shops, size), "statistic_total", total,
                "content", page(shops, call.intParam("p", 1), size)));
    }

    /** The salesman's shops of one kind (type, or id when type is empty) in date_start..date_end, p and size. Answer: NewYewuStaticBean / NewYewuStBean. */
    static JsonElement statisticDetail(Call call) {
        String type = call.param("type").isEmpty() ? call.param("id") : call.param("type");
        return shopPage(call, where(dated(call, of(call, "shops", "owner_id", call.user()), "date"), "type", type));
    }

    /** The shops (kinds 2 to 4) that the salesman opened. Answer: NewYewuStaticBean. */
    static JsonElement shopList(Call call) {
        JsonArray shops = new JsonArray();
        for (JsonElement e : of(call, "shops", "owner_id", call.user())) {
            if (!e.getAsJsonObject().get("type").getAsString().equals("1")) {
                shops.add(e);
            }
        }
        return shopPage(call, shops);
    }

    /**
     * The orders of the salesman's clients (page_type 0) or of his joined shops (other page types),
     * type 0 all, 1 paid, 2 refunded, date_start..date_end, p and size. Answer: ywOrderBean.
     */
    static JsonElement businessOrders(Call call) {
        JsonArray all = of(call, "client_orders", "salesman_id", call.user());
        String status = call.param("type").equals("0") ? "" : call.param("type");
        JsonArray orders = new JsonArray();
        for (JsonElement e : dated(call, byState(all, status), "add_time")) {
            JsonObject o = e.getAsJsonObject();
            boolean shop = call.state.find("clients", "user_id", o.get("user_id").getAsString()).get("is_joiner").getAsString().equals("1");
            if (shop == !call.param("page_type").equals("0")) {
                orders.add(obj("order_sn", o.get("order_sn"), "username", o.get("username"),
                        "status", o.get("order_status").getAsString().matches("7|14") ? "已退款" : "已付款", "date", o.get("add_time"),
                        "goods_total_price", o.get("total_price"), "ticheng_total_price", o.get("ticheng"), "goods", o.get("goods")));
            }
        }
        int size = call.intParam("size", 10);
        return obj("flag", "200", "msg", "", "response", obj("page", pages(orders, size), "content", page(orders, call.intParam("p", 1), size)));
    }

    /**
     * The user's wallet records, newest first: types 1 income, 2 spending, 3 earnings, else all.
     * With version (WalletDateilActivity): a page p of 10 (NewAccountBean); without: the list (AccountDetailBean).
     */
    static JsonElement moneyList(Call call) {
        JsonArray records = where(of(call, "wallet_records", "user_id", call.user()), "types", call.param("types"));
        if (call.param("version").isEmpty()) {
            return obj("flag", "200", "msg", "", "response", records);
        }
        return obj("flag", "200", "msg", "", "response", obj("page", pages(records, 10), "content", page(records, call.intParam("p", 1), 10)));
    }

    /** The user's bank cards (the list of withdrawal cards). Answer: BankCardListBean. */
    static JsonElement bankAccounts(Call call) {
        return obj("flag", "200", "msg", "", "response", of(call, "pay_cards", "user_id", call.user()));
    }

    /** account (digits), account_name (the bank), realname: a new bank card of the user. Answer: flag 1, or 0 and the message. */
    static JsonElement addBankAccount(Call call) {
        JsonObject user = call.user();
        if (!call.param("account").matches("\\d{12,19}") || call.param("account_name").isEmpty() || call.param("realname").isEmpty()) {
            return obj("flag", 0, "msg", "请填写正确的银行卡信息");
        }
        call.state.list("pay_cards").add(obj("id", call.state.nextId("pay_cards", "id"), "user_id", user.get("user_id"),
                "account", call.param("account"), "account_name", call.param("account_name"), "account_type", "储蓄卡",
                "realname", call.param("realname"), "is_default", "0"));
        return obj("flag", 1, "msg", "添加成功");
    }

    /** The user's exhibition tickets; order_status 1 to join, 2 finished, 3 cancelled, else all. Answer: ExhOrderBean. */
    static JsonElement exhOrders(Call call) {
        JsonArray orders = new JsonArray();
        for (JsonElement e : where(of(call, "exh_orders", "user_id", call.user()), "order_status", call.param("order_status"))) {
            orders.add(call.withUrls(e.getAsJsonObject(), "picture"));
        }
        return obj("flag", "200", "msg", "", "response", orders);
    }

    /** The goods that the user wants to buy, page p of 10 (avatar: a path that the screen puts under its host). Answer: WantShopBean. */
    static JsonElement wantBuys(Call call) {
        JsonArray all = new JsonArray();
        for (JsonElement e : of(call, "want_buys", "user_id", call.user())) {
            all.add(call.withUrls(e.getAsJsonObject(), "picture"));
        }
        return obj("flag", "200", "msg", "", "response", page(all, call.intParam("p", 1), 10));
    }

    /** id: one of the user's want-to-buy goods, removed. Answer: Info (flag 1, or 0 for an unknown id). */
    static JsonElement deleteWantBuy(Call call) {
        JsonArray mine = of(call, "want_buys", "user_id", call.user());
        for (JsonElement e : mine) {
            if (e.getAsJsonObject().get("id").getAsString().equals(call.param("id"))) {
                call.state.list("want_buys").remove(e);
                return obj("flag", 1, "msg", "删除成功");
            }
        }
        return obj("flag", 0, "msg", "该求购不存在");
    }

    /** Whether the user gets SMS notices: msg "1" yes, "0" no. Answer: IssendmsgBean (flag 1). */
    static JsonElement isSendMsg(Call call) {
        JsonObject user = call.user();
        return obj("flag", 1, "msg", user.has("is_sendmsg") ? user.get("is_sendmsg").getAsString() : "1");
    }

    /** is_sendmsg "1" or "0": the user's SMS notice setting. Answer: IssendmsgBean (flag 1, or 0 for another value). */
    static JsonElement setIsSendMsg(Call call) {
        JsonObject user = call.user();
        if (!call.param("is_sendmsg").matches("[01]")) {
            return obj("flag", 0, "msg", "设置失败");
        }
        user.addProperty("is_sendmsg", call.param("is_sendmsg"));
        return obj("flag", 1, "msg", "设置成功");
    }

    /** third_iden: an account; third_iden_type 1 QQ, 0 WeChat: both kept on the user's record (PersonInfoBean). Answer: flag 1, or 0 and the message. */
    static JsonElement bindThirdAccount(Call call) {
        JsonObject user = call.user();
        if (call.param("third_iden").isEmpty() || !call.param("third_iden_type").matches("[01]")) {
            return obj("flag", 0, "msg", "请填写账号");
        }
        user.addProperty("third_iden", call.param("third_iden"));
        user.addProperty("third_iden_type", call.param("third_iden_type"));
        return obj("flag", 1, "msg", "绑定成功");
    }

    /** The goods of the order whose ids the comma-separated list ids names. */
    private static JsonArray goods(JsonObject order, String ids) {
        JsonArray chosen = new JsonArray();
        for (JsonElement g : order.getAsJsonArray("ordergoods")) {
            if (("," + ids + ",").contains("," + g.getAsJsonObject().get("id").getAsString() + ",")) {
                chosen.add(g);
            }
        }
        return chosen;
    }

    /** order_id, gid (goods ids, comma-separated): what refunding those goods gives back. Answer: flag "200", response the amount. */
    static JsonElement refundAmount(Call call) {
        JsonObject order = MyPaths.refundOrder(call);
        if (order == null) {
            return obj("flag", "0", "msg", "订单不存在");
        }
        return obj("flag", "200", "msg", "", "response", sum(goods(order, call.param("gid")), "price"));
    }

    /**
     * order_id, goods_id (comma-separated), types 1 money / 2 goods, reason, refund_amount: the goods
     * are marked as asked back (status 1) with the reason, and the order as a refund asked (10) or a
     * return asked (13). Answer: Info (flag 1, or 0 and the message).
     */
    static JsonElement refundOrder(Call call) {
        JsonObject order = MyPaths.refundOrder(call);
        JsonArray chosen = order == null ? new JsonArray() : goods(order, call.param("goods_id"));
        if (chosen.size() == 0) {
            return obj("flag", 0, "msg", "请选择要退的商品");
        }
        for (JsonElement g : chosen) {
            g.getAsJsonObject().addProperty("status", "1");
            g.getAsJsonObject().addProperty("refund_reason", call.param("reason"));
            g.getAsJsonObject().addProperty("refund_types", call.param("types"));
        }
        order.addProperty("order_status", call.param("types").equals("2") ? "13" : "10");
        return obj("flag", 1, "msg", "申请成功");
    }

    /**
     * realname, cartID (an identity card number), sex, birthday, nation, address and the three
     * photos picture1..3 of the card: the user's real-name check is asked for (is_real 审核中; the
     * users' is_real is the text the screens show: 未认证, 审核中, 认证成功, 认证失败).
     * Answer: flag 1, or 0 and what is missing.
     */
    static JsonElement realName(Call call) {
        JsonObject user = call.user();
        if (call.param("realname").isEmpty()) {
            return obj("flag", 0, "msg", "请填写真实姓名");
        } else if (!call.param("cartID").matches("\\d{17}[\\dXx]|\\d{15}")) {
            return obj("flag", 0, "msg", "请填写正确的身份证号");
        } else if (call.param("picture1").isEmpty() || call.param("picture2").isEmpty() || call.param("picture3").isEmpty()) {
            return obj("flag", 0, "msg", "请上传证件照片");
        }
        user.addProperty("realname", call.param("realname"));
        user.addProperty("is_real", "审核中");
        return obj("flag", 1, "msg", "提交成功，等待审核");
    }

    /**
     * The salesman's sales: the orders of his clients paid (num_in, account_in) and refunded
     * (num_out, account_out), with week 1 those of the last seven days only; his commission, his
     * balance (amount) and, when he has joined shops (joiner 1), what they bought (join_in). Answer: SalesmanBean.
     */
    static JsonElement businessInfo(Call call) {
        JsonObject user = call.user();
        JsonArray orders = of(call, "client_orders", "salesman_id", user);
        if (call.param("week").equals("1")) {
            JsonArray week = new JsonArray();
            String from = LocalDate.now().minusDays(7).toString();
            for (JsonElement e : orders) {
                if (e.getAsJsonObject().get("add_time").getAsString().substring(0, 10).compareTo(from) >= 0) {
                    week.add(e);
                }
            }
            orders = week;
        }
        JsonArray paid = byState(orders, "1");
        JsonArray refunded = byState(orders, "2");
        JsonArray shops = where(of(call, "clients", "salesman_id", user), "is_joiner", "1");
        return obj("flag", "200", "msg", "", "response", obj("joiner", shops.size() > 0 ? "1" : "0",
                "amount", user.get("balance"), "commission", sum(paid, "ticheng"), "join_in", sum(shops, "total_account"),
                "num_in", String.valueOf(paid.size()), "account_in", sum(paid, "total_price"),
                "num_out", String.valueOf(refunded.size()), "account_out", sum(refunded, "total_price")));
    }

    /** The price a cart line is sold at: the discount price where the artwork has one, else its price. */
    private static BigDecimal price(JsonObject art) {
        BigDecimal discount = new BigDecimal(art.get("discount_price").getAsString());
        return art.get("is_discount").getAsString().equals("1") && discount.signum() > 0 ? discount : new BigDecimal(art.get("price").getAsString());
    }

    /** The number and total price of the lines of the user's cart that are chosen. Answer: ShopCarChoose (flag given). */
    private static JsonObject chosenTotal(Call call, JsonObject user, int flag) {
        BigDecimal total = BigDecimal.ZERO;
        int count = 0;
        for (JsonElement e : of(call, "cart", "user_id", user)) {
            JsonObject line = e.getAsJsonObject();
            JsonObject art = call.state.find("artworks", "id", line.get("gid").getAsString());
            if (line.get("chosen").getAsString().equals("1") && art != null) {
                total = total.add(price(art));
                count++;
            }
        }
        return obj("flag", flag, "msg", "", "response", obj("total_price", total.setScale(2).toPlainString(), "total_count", count));
    }

    /** The user's cart, one line per artwork (flag "204" when it is empty, "401" logged out). Answer: ShopCarList. */
    static JsonElement cart(Call call) {
        JsonObject user = call.userOrNull();
        if (user == null) {
            return obj("flag", "401", "msg", "未登录");
        }
        JsonArray lines = new JsonArray();
        for (JsonElement e : of(call, "cart", "user_id", user)) {
            JsonObject line = e.getAsJsonObject();
            JsonObject art = call.state.find("artworks", "id", line.get("gid").getAsString());
            JsonObject artist = art == null ? null : call.state.find("artists", "id", art.get("artist_id").getAsString());
            if (art != null) {
                lines.add(obj("id", line.get("id").getAsInt(), "gid", line.get("gid"), "activity_id", line.get("activity_id"),
                        "is_selected", line.get("chosen").getAsString().equals("1") ? 1 : 2,
                        "order_types", line.get("activity_id").getAsString().equals("0") ? 1 : 2,
                        "picture", call.url(art.getAsJsonArray("pictures").get(0).getAsString()), "name", art.get("name"),
                        "artist", artist == null ? "" : artist.get("name").getAsString(), "size", art.get("size"), "price", art.get("price"),
                        "discount_price", art.get("discount_price"), "is_discount", art.get("is_discount"), "ad_txt", art.get("ad_txt"),
                        "type_description", art.get("type").getAsString().equals("1") ? "原作" : "衍生品"));
            }
        }
        return lines.size() == 0 ? obj("flag", "204", "msg", "购物车是空的") : obj("flag", "200", "msg", "", "response", lines);
    }

    /** id: a line of the user's cart, chosen or no longer chosen. Answer: ShopCarChoose (flag 1, or 0 for an unknown line). */
    static JsonElement choose(Call call) {
        JsonObject user = call.user();
        for (JsonElement e : of(call, "cart", "user_id", user)) {
            JsonObject line = e.getAsJsonObject();
            if (line.get("id").getAsString().equals(call.param("id"))) {
                line.addProperty("chosen", line.get("chosen").getAsString().equals("1") ? "0" : "1");
                return chosenTotal(call, user, 1);
            }
        }
        return obj("flag", 0, "msg", "该商品不在购物车中");
    }

    /** types 1: every line of the user's cart chosen, 2: none. Answer: ShopCarChoose (flag 1). */
    static JsonElement chooseAll(Call call) {
        JsonObject user = call.user();
        for (JsonElement e : of(call, "cart", "user_id", user)) {
            e.getAsJsonObject().addProperty("chosen", call.param("types").equals("1") ? "1" : "0");
        }
        return chosenTotal(call, user, 1);
    }

    /** The chosen lines of the user's cart and their total. Answer: ShopCarChoose (flag 200). */
    static JsonElement cartCount(Call call) {
        return chosenTotal(call, call.user(), 200);
    }

    /**
     * cart_ids: a JSON list of {"id": a line of the user's cart}; types 2 deletes the lines, 1 moves
     * their artworks to the user's collection. Answer: Info (flag 1, or 0 when no line is named).
     */
    static JsonElement handleCart(Call call) {
        JsonObject user = call.user();
        JsonArray named = new JsonArray();
        for (JsonElement id : com.google.gson.JsonParser.parseString(call.param("cart_ids").isEmpty() ? "[]" : call.param("cart_ids")).getAsJsonArray()) {
            for (JsonElement e : of(call, "cart", "user_id", user)) {
                if (e.getAsJsonObject().get("id").getAsString().equals(id.getAsJsonObject().get("id").getAsString())) {
                    named.add(e);
                }
            }
        }
        if (named.size() == 0) {
            return obj("flag", 0, "msg", "没有选中任何商品");
        }
        for (JsonElement e : named) {
            call.state.list("cart").remove(e);
            if (call.param("types").equals("1")) {
                call.state.list("artwork_collects").add(obj("gid", e.getAsJsonObject().get("gid"), "user_id", user.get("user_id")));
            }
        }
        return obj("flag", 1, "msg", call.param("types").equals("1") ? "已移入收藏" : "删除成功");
    }

    /** An artwork as the collection and footprint lists show it (GoodsStore / ZuJi rows). */
    private static JsonObject artworkRow(Call call, JsonObject art) {
        return obj("gid", art.get("id").getAsInt(), "name", art.get("name"), "picture", call.url(art.getAsJsonArray("pictures").get(0).getAsString()),
                "price", art.get("price"), "discount_price", art.get("discount_price"), "is_discount", art.get("is_discount"),
                "is_activity", art.get("activity_id").getAsString().equals("0") ? "0" : "1", "is_enquiry", art.get("is_enquiry").getAsInt(), "enquiring", 0);
    }

    /** The artworks that the user collected (Member/collect), page p of 10. Answer: GoodsStore. */
    static JsonElement collections(Call call) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : of(call, "artwork_collects", "user_id", call.user())) {
            JsonObject art = call.state.find("artworks", "id", e.getAsJsonObject().get("gid").getAsString());
            if (art != null) {
                rows.add(artworkRow(call, art));
            }
        }
        return obj("flag", "200", "msg", "", "response", page(rows, call.intParam("p", 1), 10));
    }

    /** The artworks that the user looked at, each with its footprint id and time. Answer: ZuJi. */
    static JsonElement footprints(Call call) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : of(call, "footprints", "user_id", call.user())) {
            JsonObject step = e.getAsJsonObject();
            JsonObject art = call.state.find("artworks", "id", step.get("gid").getAsString());
            if (art != null) {
                JsonObject row = artworkRow(call, art);
                row.addProperty("gid", art.get("id").getAsString());
                row.addProperty("id", step.get("id").getAsInt());
                row.add("update_time", step.get("update_time"));
                rows.add(row);
            }
        }
        return obj("flag", "200", "msg", "", "response", rows);
    }

    /** id: one of the user's footprints, removed. Answer: Info (flag 1, or 0 for an unknown one). */
    static JsonElement deleteFootprint(Call call) {
        for (JsonElement e : of(call, "footprints", "user_id", call.user())) {
            if (e.getAsJsonObject().get("id").getAsString().equals(call.param("id"))) {
                call.state.list("footprints").remove(e);
                return obj("flag", 1, "msg", "删除成功");
            }
        }
        return obj("flag", 0, "msg", "足迹不存在");
    }

    /**
     * backbuy ok (OriginRefundsActivity, through Order/index): the user's orders that may still go
     * back, those awaiting a comment (4), finished (5) or whose return was refused (12), as a list.
     * Answer (encoded): OrderBean.
     */
    static JsonElement backBuyOrders(Call call) {
        JsonArray orders = new JsonArray();
        for (JsonElement e : of(call, "orders", "user_id", call.user())) {
            JsonObject order = e.getAsJsonObject().deepCopy();
            if (order.get("order_status").getAsString().matches("4|5|12")) {
                JsonArray goods = new JsonArray();
                for (JsonElement g : order.getAsJsonArray("ordergoods")) {
                    goods.add(call.withUrls(g.getAsJsonObject(), "picture"));
                }
                order.add("ordergoods", goods);
                orders.add(order);
            }
        }
        return obj("flag", "200", "msg", "", "response", orders);
    }
}
