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
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Part of the backend stand-in (see BackendServer): the "mine" screens (aboutapp.nongye.mine). The
 * user's own demands and supplies, the payments other users made to the user (transactions) and the
 * shop's collection code, logistics of an order, equity cards, the invite code, utility payments.
 */
final class MinePaths {

    static void register() {
        route("/app228.php/Member/userDemandList", MinePaths::myDemands);
        route("/app228.php/Member/changeStatusDemand", call -> changeStatus(call, "demands"));
        route("/app228.php/Member/userSupplyList", MinePaths::mySupplies);
        route("/app228.php/Member/changeStatusSupply", call -> changeStatus(call, "goods"));
        route("/app228.php/order/daiban_transaction_detail", MinePaths::payers);
        route("/app228.php/order/user_transaction_detail", MinePaths::payerDetail);
        route("/app228.php/order/other_transaction_detail", MinePaths::payerByMonth);
        route("/app228.php/merchant/merchant_order", MinePaths::shopBillByDay);
        route("/app228.php/Merchant/merchant_channel", MinePaths::shopChannel);
        route("/app228.php/Logistics/query_kuaidi", MinePaths::logistics);
        route("/app228.php/card/cardlist", MinePaths::cardsOnSale);
        route("/app228.php/card/mycard", MinePaths::myCards);
        route("/app228.php/card/backcard", MinePaths::refundCard);
        route("/app228.php/Card/specslist", MinePaths::cardSpecs);
        route("/app228.php/Member/setInvitationCode", MinePaths::setInviter);
        route("/app228.php/payment/mypayrec", MinePaths::payRecords);
        route("/app228.php/payment/onset", MinePaths::payItems);
        route("/app228.php/payment/unitlist", MinePaths::payUnits);
        route("/app228.php/payment/mofeeset", MinePaths::phoneAmounts);
        route("/app228.php/payment/getphoneinfo", MinePaths::phoneArea);
        route("/app228.php/shop/shop_order_info", encoded(MinePaths::shopOrderInfo));
    }

    private static boolean mine(JsonObject record, JsonObject user) {
        return record.has("user_id") && record.get("user_id").getAsString().equals(user.get("user_id").getAsString());
    }

    private static String text(JsonObject record, String field, String otherwise) {
        JsonElement e = record.get(field);
        return e == null || e.isJsonNull() ? otherwise : e.getAsString();
    }

    /**
     * The user's demands of one status (0 taken back, 1 published, 3 not passed). p, size.
     * Answer: MyDemandBean, response.page = number of pages, response.list.
     */
    static JsonElement myDemands(Call call) {
        JsonObject user = call.user();
        JsonArray all = new JsonArray();
        for (JsonElement e : call.state.list("demands")) {
            JsonObject d = e.getAsJsonObject();
            if (mine(d, user) && text(d, "status", "1").equals(call.param("status"))) {
                all.add(obj("id", d.get("id"), "status", text(d, "status", "1"), "demand_title", d.get("title"),
                        "specifications", text(d, "specifications", ""), "demand_region", d.get("address"),
                        "demand_number", d.get("num"), "weight_unit", d.get("unit")));
            }
        }
        int size = call.intParam("size", 10);
        return obj("flag", "200", "msg", "", "response", obj("page", pages(all, size), "list", page(all, call.intParam("p", 1), size)));
    }

    /**
     * The user's supplies (goods they offer) of one status (0 not listed, 1 listed, 3 not passed).
     * p, size. Answer: MySupplyBean, response = the page's list (an empty page: no more).
     */
    static JsonElement mySupplies(Call call) {
        JsonObject user = call.user();
        JsonArray all = new JsonArray();
        for (JsonElement e : call.state.list("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (mine(g, user) && text(g, "status", "1").equals(call.param("status"))) {
                all.add(obj("id", g.get("id"), "user_id", g.get("user_id"), "status", text(g, "status", "1"),
                        "supplier_title", g.get("title"), "supplier_price", g.get("price"), "weight_unit", g.get("unit"),
                        "supplier_min", text(g, "min", "1"), "supplier_total", g.get("stock"), "picture", call.url(g.get("image").getAsString()),
                        "supplier_region", g.get("address"), "supplier_phone", g.get("phone"), "supplier_detail", g.get("description"),
                        "add_time", g.get("add_time"), "online_pay", text(g, "online_pay", "1"), "deposit_type", text(g, "deposit_type", "0")));
            }
        }
        return obj("flag", "200", "msg", "", "response", page(all, call.intParam("p", 1), call.intParam("size", 10)));
    }

    /** id, status: sets the status of the user's record of the list. Answer: IdentitySettingBean (flag 1 done). */
    static JsonElement changeStatus(Call call, String list) {
        JsonObject user = call.user();
        JsonObject record = call.state.find(list, "id", call.param("id"));
        if (record == null || !mine(record, user)) {
            return obj("flag", 0, "msg", "信息不存在");
        }
        record.addProperty("status", call.param("status"));
        return obj("flag", 1, "msg", call.param("status").equals("1") ? "发布成功" : "已撤销");
    }

    /** The payments made to the user, newest first. */
    private static JsonArray received(Call call, JsonObject user, String payer) {
        JsonArray all = new JsonArray();
        for (JsonElement e : call.state.list("transactions")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("payee_id").getAsString().equals(user.get("user_id").getAsString())
                    && (payer.isEmpty() || t.get("order_user_id").getAsString().equals(payer))) {
                all.add(t);
            }
        }
        return all;
    }

    private static String sum(JsonArray records, String field) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement e : records) {
            total = total.add(new BigDecimal(e.getAsJsonObject().get(field).getAsString()));
        }
        return total.setScale(2).toPlainString();
    }

    private static String date(JsonObject record, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(record.get("time").getAsLong() * 1000));
    }

    /**
     * The users who paid the user, one row each, with the totals of all payments. p, size.
     * Answer: LevelPhoneUserReponse, response.page = number of pages, response.content.
     */
    static JsonElement payers(Call call) {
        JsonObject user = call.user();
        JsonArray all = received(call, user, "");
        Map<String, JsonObject> byPayer = new LinkedHashMap<>();
        for (JsonElement e : all) {
            JsonObject t = e.getAsJsonObject();
            byPayer.putIfAbsent(t.get("order_user_id").getAsString(), obj("order_user_id", t.get("order_user_id"),
                    "username", t.get("username"), "avatar", call.url(t.get("avatar").getAsString())));
        }
        JsonArray rows = new JsonArray();
        byPayer.values().forEach(rows::add);
        int size = call.intParam("size", 20);
        return obj("flag", "200", "msg", "", "response", obj("page", String.valueOf(Math.max(pages(rows, size), 1)),
                "total_integral", sum(all, "integral"), "total_money", sum(all, "total_amount"), "integral", sum(all, "integral"),
                "content", page(rows, call.intParam("p", 1), size)));
    }

    /** order_user_id: one payer's payments to the user. p, size. Answer: TransDetailResonse. */
    static JsonElement payerDetail(Call call) {
        JsonArray all = received(call, call.user(), call.param("order_user_id"));
        JsonArray rows = new JsonArray();
        for (JsonElement e : all) {
            JsonObject t = e.getAsJsonObject();
            rows.add(obj("title_code", t.get("title_code"), "title", t.get("title"), "create_time", date(t, "yyyy-MM-dd HH:mm"),
                    "total_amount", t.get("total_amount")));
        }
        int size = call.intParam("size", 20);
        return obj("flag", "200", "msg", "", "response", obj("page", String.valueOf(Math.max(pages(rows, size), 1)),
                "total_integral", sum(all, "integral"), "total_money", sum(all, "total_amount"), "content", page(rows, call.intParam("p", 1), size)));
    }

    /** Groups payments under a title (month or day) with that group's totals. */
    private static JsonArray grouped(JsonArray all, String pattern, String prefix, boolean shop) {
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonElement e : all) {
            JsonObject t = e.getAsJsonObject();
            JsonObject row = shop
                    ? obj("title_code", t.get("title_code"), "title", t.get("title"), "username", t.get("username"),
                            "order_time", date(t, "HH:mm"), "total_amount", t.get("total_amount"))
                    : obj("detail_type", t.get("title"), "integral_time", date(t, "MM-dd HH:mm"), "income", t.get("total_amount"));
            row.add("integral", t.get("integral"));
            row.add("total", t.get("total_amount"));
            groups.computeIfAbsent(date(t, pattern), k -> new JsonArray()).add(row);
        }
        JsonArray content = new JsonArray();
        for (Map.Entry<String, JsonArray> g : groups.entrySet()) {
            content.add(obj(prefix + "_name", g.getKey(), prefix + "_integral", sum(g.getValue(), "integral"),
                    prefix + "_money", sum(g.getValue(), "total"), "list", g.getValue()));
        }
        return content;
    }

    /** order_user_id: one payer's payments, by month. p, size (months). Answer: OtherTransDetailBean. */
    static JsonElement payerByMonth(Call call) {
        JsonArray months = grouped(received(call, call.user(), call.param("order_user_id")), "yyyy年MM月", "month", false);
        int size = call.intParam("size", 20);
        return obj("flag", "200", "msg", "", "response", obj("page", String.valueOf(Math.max(pages(months, size), 1)),
                "content", page(months, call.intParam("p", 1), size)));
    }

    /** The shop's collections, by day. p, size (days). Answer: ShopBillListResponse. */
    static JsonElement shopBillByDay(Call call) {
        JsonArray days = grouped(received(call, call.user(), ""), "yyyy-MM-dd", "day", true);
        int size = call.intParam("size", 20);
        return obj("flag", "200", "msg", "", "response", obj("page", String.valueOf(Math.max(pages(days, size), 1)),
                "content", page(days, call.intParam("p", 1), size)));
    }

    /** The user's collection code: status 0 open with the qrcode, 1..4 in other states, 100 not applied. Answer: ShopGetQrcodeResponse. */
    static JsonElement shopChannel(Call call) {
        JsonObject merchant = call.state.find("merchants", "user_id", call.user().get("user_id").getAsString());
        JsonObject info = merchant == null ? obj("status", "100", "qrcode", "")
                : obj("status", merchant.get("status"), "qrcode", call.url(merchant.get("qrcode").getAsString()));
        return obj("flag", "200", "msg", "", "info", info);
    }

    /** id, type (1 exchange, 2 zero buy, 3 wish): the shipment of an order. Answer: LogisticsInfoResponse. */
    static JsonElement logistics(Call call) {
        call.user();
        for (JsonElement e : call.state.list("logistics")) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("order_id").getAsString().equals(call.param("id")) && l.get("type").getAsString().equals(call.param("type"))) {
                return obj("flag", "200", "msg", "", "response", call.withUrls(l, "img"));
            }
        }
        return obj("flag", "0", "msg", "暂无物流信息");
    }

    /** The equity cards on sale and the share of the page. Answer: EquityReadyBuyListResponse (status 1). */
    static JsonElement cardsOnSale(Call call) {
        call.user();
        JsonArray cards = new JsonArray();
        for (JsonElement e : call.state.list("equity_cards")) {
            cards.add(call.withUrls(e.getAsJsonObject(), "image", "list_image"));
        }
        JsonObject share = call.withUrls(call.state.record("equity_share"), "equity_share_image");
        return obj("flag", "200", "msg", "", "response", obj("status", "1", "message", "", "data", obj("equity_share", share, "equity_list", cards)));
    }

    /** The user's cards: data1 held, data2 being refunded. Answer: EquityFinishBuyListResponse (status 1). */
    static JsonElement myCards(Call call) {
        JsonObject user = call.user();
        JsonArray held = new JsonArray();
        JsonArray refunding = new JsonArray();
        for (JsonElement e : call.state.list("my_cards")) {
            JsonObject c = e.getAsJsonObject();
            if (!mine(c, user)) {
                continue;
            }
            JsonObject card = call.state.find("equity_cards", "id", c.get("card_id").getAsString());
            JsonObject row = obj("orderid", c.get("orderid"), "id", card.get("id"), "name", card.get("name"), "card_sn", c.get("card_sn"),
                    "image", call.url(card.get("image").getAsString()), "card_amount", card.get("card_amount"));
            (c.get("status").getAsString().equals("2") ? refunding : held).add(row);
        }
        return obj("flag", "200", "msg", "", "response", obj("status", "1", "message", "", "data1", held, "data2", refunding));
    }

    /** orderid: asks for the refund of one of the user's held cards. Answer: EquityRefundResponse (status 1 asked). */
    static JsonElement refundCard(Call call) {
        JsonObject user = call.user();
        JsonObject card = call.state.find("my_cards", "orderid", call.param("orderid"));
        if (card == null || !mine(card, user)) {
            return obj("flag", "200", "msg", "", "response", obj("status", "0", "message", "权益卡不存在"));
        } else if (card.get("status").getAsString().equals("2")) {
            return obj("flag", "200", "msg", "", "response", obj("status", "0", "message", "退款申请已提交，请勿重复申请"));
        }
        card.addProperty("status", "2");
        return obj("flag", "200", "msg", "", "response", obj("status", "1", "message", "退款申请已提交"));
    }

    /** cardid: the specs of a card. Answer: EnquitySpecifiResponse (status 1 with data). */
    static JsonElement cardSpecs(Call call) {
        JsonObject card = call.state.find("equity_cards", "id", call.param("cardid"));
        if (card == null) {
            return obj("flag", "200", "msg", "", "response", obj("status", "0", "message", "权益卡不存在"));
        }
        return obj("flag", "200", "msg", "", "response", obj("status", "1", "message", "", "data", card.get("specs")));
    }

    /** invite_code: another user's invite code becomes the user's inviter, once. Answer: Info (flag 1 set). */
    static JsonElement setInviter(Call call) {
        JsonObject user = call.user();
        String code = call.param("invite_code");
        JsonObject inviter = call.state.find("users", "invitecode", code);
        if (!text(user, "inviter", "").isEmpty()) {
            return obj("flag", 0, "msg", "您已填写过邀请码");
        } else if (inviter == null || code.isEmpty() || inviter == user) {
            return obj("flag", 0, "msg", "邀请码不存在");
        }
        user.addProperty("inviter", code);
        return obj("flag", 1, "msg", "填写成功");
    }

    /** The user's utility accounts paid before. Answer: PayHistoryListItemResponse. */
    static JsonElement payRecords(Call call) {
        JsonObject user = call.user();
        JsonArray mine = new JsonArray();
        for (JsonElement e : call.state.list("pay_records")) {
            if (mine(e.getAsJsonObject(), user)) {
                mine.add(e);
            }
        }
        return obj("flag", "200", "msg", "", "response", obj("list", mine));
    }

    /** type 3: phone top-up only. The kinds of utility payment. Answer: PaymentItemList. */
    static JsonElement payItems(Call call) {
        JsonArray items = new JsonArray();
        for (JsonElement e : call.state.list("pay_items")) {
            JsonObject item = e.getAsJsonObject();
            if (call.param("type").isEmpty() || item.get("type").getAsString().equals(call.param("type"))) {
                items.add(call.withUrls(item, "image"));
            }
        }
        return obj("flag", "200", "msg", "", "response", obj("integral_list", items));
    }

    /** city, projectId: the payees of one kind of payment in a city. Answer: PayAddressResponse. */
    static JsonElement payUnits(Call call) {
        JsonArray units = new JsonArray();
        for (JsonElement e : call.state.list("pay_units")) {
            JsonObject u = e.getAsJsonObject();
            if (u.get("projectId").getAsString().equals(call.param("projectId")) && call.param("city").startsWith(u.get("city").getAsString())) {
                units.add(obj("itemId", u.get("itemId"), "itemName", u.get("itemName"), "inPrice", u.get("inPrice")));
            }
        }
        if (units.size() == 0) {
            return obj("flag", "0", "msg", "该城市暂未开通此项缴费");
        }
        return obj("flag", "200", "msg", "", "response", obj("list", units));
    }

    /** The phone top-up amounts. Answer: TelInMoneyResponse. */
    static JsonElement phoneAmounts(Call call) {
        return obj("flag", "200", "msg", "", "response", obj("content", call.state.list("phone_amounts")));
    }

    /** mobile: the carrier of a mainland number, from its first three digits. Answer: TelAddressResponse. */
    static JsonElement phoneArea(Call call) {
        String mobile = call.param("mobile").replace(" ", "");
        if (!mobile.matches("1\\d{10}")) {
            return obj("flag", "0", "msg", "请输入正确的手机号码");
        }
        JsonObject carriers = call.state.record("phone_carriers");
        String prefix = mobile.substring(0, 3);
        return obj("flag", "200", "msg", "", "response", obj("area", carriers.has(prefix) ? carriers.get(prefix).getAsString() : "中国"));
    }

    /**
     * value: TakeCashR (money, code). The code last sent to the user's phone pays money out of the
     * balance to the default account, recorded as MyPaths.withdraw records it. Answer: Info: flag 1
     * paid, 3 a wrong code, 0 more than the balance or no amount.
     */
    static JsonElement withdraw(Call call) {
        JsonObject user = call.user();
        if (!call.param("code").equals(call.state.smsCodes.get(user.get("username").getAsString()))) {
            return obj("flag", 3, "msg", "验证码错误");
        }
        BigDecimal money;
        try {
            money = new BigDecimal(call.param("money"));
        } catch (NumberFormatException e) {
            return obj("flag", 0, "msg", "请输入提现金额");
        }
        BigDecimal balance = new BigDecimal(user.get("balance").getAsString());
        if (money.signum() <= 0 || money.compareTo(balance) > 0) {
            return obj("flag", 0, "msg", "可提现余额不足");
        }
        call.state.smsCodes.remove(user.get("username").getAsString());
        user.addProperty("balance", balance.subtract(money).setScale(2).toPlainString());
        user.addProperty("money", new BigDecimal(user.get("money").getAsString()).subtract(money).setScale(2).toPlainString());
        String account = ((JsonObject) MyPaths.defaultAccount(call)).getAsJsonObject("response").get("type").getAsString();
        call.state.list("money_records").add(obj("id", call.state.nextId("money_records", "id"), "user_id", user.get("user_id"), "list", "withdraw",
                "out_types", "10", "name", "余额提现", "types", "2", "type_title", "提现", "income", "0.00", "spend", MyPaths.money(money.doubleValue()),
                "yue", user.get("balance").getAsString(), "add_time", MyPaths.now(), "order_sn", "", "remark", account.equals("1") ? "提现到支付宝" : "提现到银行卡"));
        return obj("flag", 1, "msg", "提现申请已提交");
    }

    /** The user's default address (else the first), or null. */
    private static JsonObject address(Call call, JsonObject user) {
        JsonObject first = null;
        for (JsonElement e : call.state.list("addresses")) {
            JsonObject a = e.getAsJsonObject();
            if (mine(a, user) && (first == null || text(a, "is_default", "0").equals("1"))) {
                first = a;
            }
        }
        return first;
    }

    /**
     * order_id: one of the user's supply orders (orders), with the goods' way of paying and the
     * address it goes to; an unpaid order (10) may be paid for a day after it was placed. Answer:
     * DingDanDetail (encoded); flag 0 for another's or an unknown order.
     */
    static JsonElement orderInfo(Call call) {
        JsonObject user = call.user();
        JsonObject order = call.state.find("orders", "order_id", call.param("order_id"));
        if (order == null || !mine(order, user)) {
            return obj("flag", "0", "msg", "订单不存在");
        }
        JsonObject shown = order.deepCopy();
        JsonArray goods = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("ordergoods")) {
            JsonObject g = call.withUrls(e.getAsJsonObject(), "picture");
            JsonObject offer = call.state.find("goods", "id", text(g, "id", ""));
            g.addProperty("online_pay", offer == null ? "1" : text(offer, "online_pay", "1"));
            g.addProperty("deposit_type", offer == null || text(offer, "deposit", "1").equals("1") ? "0" : "1");
            goods.add(g);
        }
        shown.add("ordergoods", goods);
        // the fields that the other order page (aboutapp.my DingDanDetailActivity) reads, where the record has none
        String[][] otherwise = {{"order_type_new", text(order, "order_type", "1")}, {"old_total_price", text(order, "total_price", "0.00")},
                {"coupon_price", "0.00"}, {"cost", "0.00"}, {"backtime", "0"}, {"give", "0"}, {"stop", "0"}, {"deliver_goods", "0"},
                {"no_delivery", "0"}, {"buyer_message", ""}, {"ad_txt", ""}, {"logistics_link", ""}, {"logistics_content", ""},
                {"pay_time", "0"}, {"send_time", "0"}, {"refund_time", "0"}, {"finish_time", "0"}};
        for (String[] field : otherwise) {
            if (!shown.has(field[0])) {
                shown.addProperty(field[0], field[1]);
            }
        }
        long left = Long.parseLong(text(order, "add_time", "0")) + 86400 - System.currentTimeMillis() / 1000;
        shown.addProperty("last_pay_time", String.valueOf(Math.max(left, 0)));
        JsonObject to = address(call, user);
        shown.addProperty("name", to == null ? "" : text(to, "name", ""));
        shown.addProperty("phone", to == null ? "" : text(to, "phone", ""));
        shown.addProperty("address", to == null ? "" : text(to, "region", "") + text(to, "address", ""));
        return obj("flag", "200", "msg", "", "response", shown);
    }

    /**
     * order_sn: one of the user's "0 buy" or points orders (shop_orders) and the address it goes
     * to. Answer: NewIntegral0buyDetailResponse (encoded), status in the detail screen's codes (1 to
     * pay, 2 done, 3 to be received; the list's 2 and 3 swapped); flag 0 for another's or an unknown order.
     */
    static JsonElement shopOrderInfo(Call call) {
        JsonObject user = call.user();
        JsonObject order = call.state.find("shop_orders", "order_id", call.param("order_sn"));
        if (order == null || !mine(order, user)) {
            return obj("flag", "0", "msg", "订单不存在");
        }
        JsonObject to = address(call, user);
        return obj("flag", "200", "msg", "", "response", obj("id", order.get("id"), "order_sn", order.get("order_id"),
                "total_amount", order.get("total_money"), "price", order.get("price"), "number", order.get("total_num"),
                "title", order.get("title"), "image", call.url(text(order, "image", "")), "status", detailStatus(text(order, "status", "")),
                "order_time", text(order, "add_time", "0"), "delivery_time", text(order, "delivery_time", ""),
                "logistics_name", to == null ? "" : text(to, "name", ""), "logistics_phone", to == null ? "" : text(to, "phone", ""),
                "logistics_address", to == null ? "" : text(to, "region", "") + text(to, "address", "")));
    }

    /** A shop_orders status (1 to pay, 2 to be received, 3 done) in IntegralOrderDetailActivity's codes. */
    private static String detailStatus(String listStatus) {
        return listStatus.equals("2") ? "3" : listStatus.equals("3") ? "2" : listStatus;
    }
}
