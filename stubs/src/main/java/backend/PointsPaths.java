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
import java.math.RoundingMode;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the backend stand-in (see BackendServer): the nongye points screens: the "0 buy"
 * points and the "dream" plans (with the user's addresses), sign-in (week, calendar, reward tiers,
 * prizes), the points mall's categories and points orders, supply and demand orders, the invest
 * list and the system notices.
 */
final class PointsPaths {

    static void register() {
        route("/app228.php/Member/addressList", encoded(PointsPaths::addresses));
        route("/app228.php/shop/zero_buy_integral", PointsPaths::zeroBuyAccount);
        route("/app228.php/shop/dream_match", PointsPaths::dreamRate);
        route("/app228.php/shop/dream_sub", PointsPaths::dreamSubmit);
        route("/app228.php/shop/dream_plan_order_list", PointsPaths::dreamOrders);
        route("/app228.php/shop/dream_order_info", PointsPaths::dreamOrder);
        route("/app228.php/shop/cancel_dream_order", PointsPaths::dreamCancel);
        route("/app228.php/sign/index", PointsPaths::signWeek);
        route("/app228.php/sign/calendar", PointsPaths::signCalendar);
        route("/app228.php/sign/signup2", PointsPaths::signUp);
        route("/app228.php/sign/rewards", PointsPaths::signRewards);
        route("/app228.php/sign/getreward", PointsPaths::signGetReward);
        route("/app228.php/LuckDraw/userPrizeList", PointsPaths::prizes);
        route("/app228.php/LuckDraw/setPrizeLogistics", PointsPaths::prizeAddress);
        route("/app228.php/Integralshop/typeLists", PointsPaths::mallTypes);
        route("/app228.php/shop/shop_order_list", encoded(PointsPaths::shopOrders));
        route("/app228.php/shop/shop_order_pay", PointsPaths::shopOrderPay);
        route("/app228.php/shop/user_take_order", PointsPaths::shopOrderTake);
        route("/app228.php/shop/cancel_shop_order", PointsPaths::shopOrderCancel);
        route("/app228.php/Order/goods_confirm", PointsPaths::orderConfirm);
        route("/app228.php/Goods/mallList_New", PointsPaths::investGoods);
        route("/app228.php/message/index", PointsPaths::messages);
        route("/app228.php/message/readed", PointsPaths::messagesRead);
        route("/app228.php/message/del", PointsPaths::messagesDelete);
        route("/app228.php/message/details", PointsPaths::message);
        route("/app228.php/Inform/inform_pop", PointsPaths::inform);
    }

    /** The user's delivery addresses. Answer: AddressList, response = the addresses. */
    static JsonElement addresses(Call call) {
        return obj("flag", "200", "msg", "", "response", mine(call, "addresses", call.user()));
    }

    /** The user's "0 buy" points (zero_buy_accounts). Answer: _0BuyScoreResponse, response.account. */
    static JsonElement zeroBuyAccount(Call call) {
        JsonObject account = mineOne(call, "zero_buy_accounts", call.user(), "user_id", null);
        return obj("flag", "200", "msg", "", "response", obj("account", account == null ? "0" : text(account, "account")));
    }

    /** Answer: GetDreamRateResponse, response.rate = the yearly rate of a "dream" plan's deposit. */
    static JsonElement dreamRate(Call call) {
        return obj("flag", "200", "msg", "", "response", obj("rate", call.state.data.get("dream_rate").getAsString()));
    }

    /**
     * value = GetDreamOrderR: name, price, money (the deposit), month (days), de_id (the user's
     * address), id (a refused plan to change, else empty). Files the plan as waiting for review.
     * Answer: Info, flag 1; an empty field or an unknown address: flag 0 and why.
     */
    static JsonElement dreamSubmit(Call call) {
        JsonObject user = call.user();
        JsonObject address = mineOne(call, "addresses", user, "id", call.param("de_id"));
        if (call.param("name").isEmpty() || call.param("price").isEmpty() || call.param("money").isEmpty()) {
            return obj("flag", 0, "msg", "请填写产品名称、价格和预存金额");
        } else if (address == null) {
            return obj("flag", 0, "msg", "请选择收货地址");
        }
        JsonObject order = call.param("id").isEmpty() ? null : mineOne(call, "dream_orders", user, "id", call.param("id"));
        if (order == null) {
            order = obj("id", call.state.nextId("dream_orders", "id"), "user_id", text(user, "user_id"), "image", "/img/dream.png", "num", "1",
                    "is_pay", "0", "pay_type", "", "audit_time", "", "pay_time", "", "back_time", "");
            order.addProperty("order_id", "DM" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + call.state.digits(5));
            call.state.list("dream_orders").add(order);
        }
        order.addProperty("title", call.param("name"));
        order.addProperty("price", call.param("price"));
        order.addProperty("order_money", call.param("money"));
        order.addProperty("month", call.param("month"));
        order.addProperty("aid", call.param("de_id"));
        order.addProperty("status", "0");
        order.addProperty("status_name", "审核中");
        order.addProperty("reject_msg", "");
        order.addProperty("create_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        return obj("flag", 1, "msg", "提交成功");
    }

    /**
     * The user's plans: order_type 1 all, 2 waiting for review (status 0), 3 approved (1, 2, 4-7),
     * 4 refused (3, 9); p, size. Answer: GetDreamListResponse, response.count = pages, list.
     */
    static JsonElement dreamOrders(Call call) {
        String[][] byType = {{}, {"0"}, {"1", "2", "4", "5", "6", "7"}, {"3", "9"}};
        List<String> statuses = Arrays.asList(byType[Math.max(0, Math.min(3, call.intParam("order_type", 1) - 1))]);
        JsonArray chosen = new JsonArray();
        for (JsonElement e : mine(call, "dream_orders", call.user())) {
            if (statuses.isEmpty() || statuses.contains(text(e.getAsJsonObject(), "status"))) {
                chosen.add(e);
            }
        }
        int size = call.intParam("size", 10);
        return obj("flag", "200", "msg", "", "response", obj("count", pages(chosen, size), "list", page(chosen, call.intParam("p", 1), size)));
    }

    /** order_sn: one of the user's plans. Answer: GetDreamOrderDetailResponse, with its address. */
    static JsonElement dreamOrder(Call call) {
        JsonObject user = call.user();
        JsonObject order = mineOne(call, "dream_orders", user, "order_id", call.param("order_sn"));
        if (order == null) {
            return obj("flag", "0", "msg", "订单不存在");
        }
        JsonObject detail = call.withUrls(order, "image");
        JsonObject address = mineOne(call, "addresses", user, "id", text(order, "aid"));
        detail.addProperty("order_sn", text(order, "order_id"));
        detail.addProperty("days", text(order, "month"));
        detail.addProperty("lo_name", address == null ? "" : text(address, "name"));
        detail.addProperty("lo_phone", address == null ? "" : text(address, "phone"));
        detail.addProperty("lo_address", address == null ? "" : text(address, "region") + text(address, "address"));
        return obj("flag", "200", "msg", "", "response", detail);
    }

    /** order_sn: a plan still waiting for review, withdrawn. Answer: Info, flag 1, else 0 and why. */
    static JsonElement dreamCancel(Call call) {
        JsonObject order = mineOne(call, "dream_orders", call.user(), "order_id", call.param("order_sn"));
        if (order == null || !text(order, "status").equals("0")) {
            return obj("flag", 0, "msg", "该订单不能取消");
        }
        call.state.list("dream_orders").remove(order);
        return obj("flag", 1, "msg", "订单已取消");
    }

    /**
     * The sign-in streak (consecutive days up to today, or up to yesterday while today is not
     * signed), the days left to the next unclaimed reward tier, whether today is signed and the
     * seven days of the streak's current week. Answer: TopSign7Response, response.status "1", data.
     */
    static JsonElement signWeek(Call call) {
        JsonObject user = call.user();
        Set<LocalDate> signed = signedDays(call, user);
        LocalDate today = LocalDate.now();
        int before = streak(signed, today.minusDays(1));
        int days = signed.contains(today) ? before + 1 : before;
        int left = 0;
        for (JsonElement e : call.state.list("sign_rewards")) {
            int need = e.getAsJsonObject().get("days").getAsInt();
            if (need > days && !claimed(call, user, text(e.getAsJsonObject(), "id")) && (left == 0 || need - days < left)) {
                left = need - days;
            }
        }
        JsonArray week = new JsonArray();
        for (LocalDate day = today.minusDays(before % 7), end = day.plusDays(7); day.isBefore(end); day = day.plusDays(1)) {
            week.add(obj("day", day.toString(), "sta", signed.contains(day) ? "1" : "0"));
        }
        JsonObject data = obj("days", String.valueOf(days), "leftdays", String.valueOf(left),
                "signtoday", signed.contains(today) ? "1" : "0", "sign7", week);
        return obj("flag", "200", "msg", "success", "response", obj("status", "1", "message", "ok", "data", data));
    }

    /**
     * This month's days up to today: sta "1" signed, "2" a past day not signed, "0" today not yet;
     * days = days signed this month, integral = the points they earned. Answer: SignCalendarList.
     */
    static JsonElement signCalendar(Call call) {
        Set<LocalDate> signed = signedDays(call, call.user());
        LocalDate today = LocalDate.now();
        JsonArray month = new JsonArray();
        int count = 0;
        for (LocalDate day = today.withDayOfMonth(1); !day.isAfter(today); day = day.plusDays(1)) {
            boolean done = signed.contains(day);
            count += done ? 1 : 0;
            month.add(obj("day", String.valueOf(day.getDayOfMonth()), "sta", done ? "1" : day.equals(today) ? "0" : "2"));
        }
        int integral = count * call.state.data.get("sign_integral").getAsInt();
        return obj("flag", "200", "msg", "success", "response", obj("status", "1", "days", String.valueOf(count),
                "integral", String.valueOf(integral), "message", "本月累计签到" + count + "天，获得" + integral + "积分", "data", month));
    }

    /** value = token, timestamp: signs today, adding sign_integral points. Answer: ComRes (status "1", or "0" and why). */
    static JsonElement signUp(Call call) {
        JsonObject user = call.user();
        String today = LocalDate.now().toString();
        if (signedDays(call, user).contains(LocalDate.now())) {
            return obj("flag", "200", "msg", "success", "response", obj("status", "0", "message", "一天只能签到一次"));
        }
        call.state.list("sign_days").add(obj("user_id", text(user, "user_id"), "day", today));
        addIntegral(user, call.state.data.get("sign_integral").getAsString());
        return obj("flag", "200", "msg", "success", "response", obj("status", "1", "message", "签到成功"));
    }

    /**
     * The reward tiers with the user's state: status "0" streak not reached, "1" reached and not
     * claimed, "2" claimed. Answer: SignBottomListBean, response.data.
     */
    static JsonElement signRewards(Call call) {
        JsonObject user = call.user();
        int days = currentStreak(call, user);
        JsonArray tiers = new JsonArray();
        for (JsonElement e : call.state.list("sign_rewards")) {
            JsonObject tier = e.getAsJsonObject().deepCopy();
            tier.addProperty("status", claimed(call, user, text(tier, "id")) ? "2" : tier.get("days").getAsInt() <= days ? "1" : "0");
            tiers.add(tier);
        }
        return obj("flag", "200", "msg", "success", "response", obj("status", "1", "message", "ok", "data", tiers));
    }

    /**
     * id: a reward tier the streak has reached and the user has not claimed: its points go to the
     * user and a score prize is listed. Answer: SignGetBean (status "1", intergral, draws; else "0").
     */
    static JsonElement signGetReward(Call call) {
        JsonObject user = call.user();
        JsonObject tier = call.state.find("sign_rewards", "id", call.param("id"));
        if (tier == null || claimed(call, user, call.param("id")) || tier.get("days").getAsInt() > currentStreak(call, user)) {
            return obj("flag", "200", "msg", "success", "response", obj("status", "0", "message", "还不能领取该奖励"));
        }
        call.state.list("sign_reward_claims").add(obj("user_id", text(user, "user_id"), "reward_id", text(tier, "id")));
        addIntegral(user, text(tier, "integral"));
        JsonObject prize = obj("id", call.state.nextId("prizes", "id"), "user_id", text(user, "user_id"),
                "name", "连续签到" + text(tier, "days") + "天：" + text(tier, "integral") + "积分", "type", "2",
                "add_time", String.valueOf(System.currentTimeMillis() / 1000), "lo_address", "", "status", "1");
        call.state.list("prizes").add(prize);
        return obj("flag", "200", "msg", "success", "response", obj("status", "1", "message", "领取成功",
                "intergral", text(tier, "integral"), "draws", text(tier, "draws")));
    }

    /** The user's prizes, newest first; p, size. Answer: SignGiftListBean, response.pages, list. */
    static JsonElement prizes(Call call) {
        JsonArray list = new JsonArray();
        sorted(mine(call, "prizes", call.user()), "add_time", true).forEach(list::add);
        int size = call.intParam("size", 20);
        return obj("flag", "200", "msg", "success", "response",
                obj("pages", String.valueOf(pages(list, size)), "list", page(list, call.intParam("p", 1), size)));
    }

    /** pid: a gift not yet sent; aid: the user's address it goes to. Answer: Info, flag 1, else 0 and why. */
    static JsonElement prizeAddress(Call call) {
        JsonObject user = call.user();
        JsonObject prize = mineOne(call, "prizes", user, "id", call.param("pid"));
        JsonObject address = mineOne(call, "addresses", user, "id", call.param("aid"));
        if (prize == null || !text(prize, "status").equals("0")) {
            return obj("flag", 0, "msg", "该奖品已发货，不能修改地址");
        } else if (address == null) {
            return obj("flag", 0, "msg", "请选择收货地址");
        }
        prize.addProperty("aid", text(address, "id"));
        prize.addProperty("lo_name", text(address, "name"));
        prize.addProperty("lo_phone", text(address, "phone"));
        prize.addProperty("lo_address", text(address, "region") + " " + text(address, "address"));
        return obj("flag", 1, "msg", "收货地址已确认");
    }

    /**
     * The points mall's lists: list_type 1 the four entry pictures, 2 the category grid with "all"
     * last, 3 the category tree (s_classify), 4 the bottom tabs; tagid is what each entry (and sub-category) opens.
     * Answer: TypeListsBean (ShoppingMallBean, IntegralBottomIndicatorResponse), response.content.
     */
    static JsonElement mallTypes(Call call) {
        String type = call.param("list_type");
        JsonArray content = new JsonArray();
        if (type.equals("1") || type.equals("4")) {
            for (JsonElement e : call.state.list(type.equals("1") ? "integral_mall_entries" : "integral_mall_tabs")) {
                content.add(call.withUrls(e.getAsJsonObject(), "image"));
            }
        } else {
            for (JsonElement e : call.state.list("categories")) {
                JsonObject category = call.withUrls(e.getAsJsonObject(), "image");
                category.addProperty("tagid", text(category, "id"));
                if (type.equals("2")) {
                    category.remove("s_classify");
                } else {
                    category.getAsJsonArray("s_classify").forEach(s -> s.getAsJsonObject().addProperty("tagid", text(s.getAsJsonObject(), "id")));
                }
                content.add(category);
            }
            if (type.equals("2")) {
                content.add(call.withUrls(call.state.record("category_all"), "image"));
            }
        }
        return obj("flag", "200", "msg", "", "response", obj("content", content));
    }

    /**
     * The user's points orders: order_type 1 all, 2 awaiting payment (status 1), 3 awaiting receipt
     * (2), 4 completed (3); p, size. Answer: NewIntegral0buyListResponse, response.count = pages, list.
     */
    static JsonElement shopOrders(Call call) {
        int type = call.intParam("order_type", 1);
        JsonArray chosen = new JsonArray();
        for (JsonElement e : mine(call, "shop_orders", call.user())) {
            if (type <= 1 || text(e.getAsJsonObject(), "status").equals(String.valueOf(type - 1))) {
                chosen.add(call.withUrls(e.getAsJsonObject(), "image"));
            }
        }
        int size = call.intParam("size", 10);
        return obj("flag", "200", "msg", "", "response",
                obj("count", String.valueOf(pages(chosen, size)), "list", page(chosen, call.intParam("p", 1), size)));
    }

    /**
     * value = Integral0BuyPlaceR: order_sn (a points order awaiting payment), price, pay_code (the
     * pay password when pay_code_tab is "0"; "1" fingerprint). Pays it from the user's points
     * (buy_type 20: the "0 buy" points; the user's own points are written to 积分明细) and marks it
     * paid, to be delivered. Answer: StringResponse, flag "200", else "0" and why (no pay password
     * set, a wrong one, too few points).
     */
    static JsonElement shopOrderPay(Call call) {
        JsonObject user = call.user();
        JsonObject order = mineOne(call, "shop_orders", user, "order_id", call.param("order_sn"));
        if (!text(user, "is_pw").equals("1") || !user.has("pay_password")) {
            return obj("flag", "0", "msg", "请先设置支付密码");
        } else if (call.param("pay_code_tab").equals("0") && !call.param("pay_code").equals(text(user, "pay_password"))) {
            return obj("flag", "0", "msg", "支付密码错误");
        } else if (order == null || !text(order, "status").equals("1")) {
            return obj("flag", "0", "msg", "订单不存在或已支付");
        }
        boolean zeroBuy = text(order, "buy_type").equals("20");
        JsonObject holder = zeroBuy ? mineOne(call, "zero_buy_accounts", user, "user_id", null) : user;
        String field = zeroBuy ? "account" : "integral";
        BigDecimal price = new BigDecimal(text(order, "total_money"));
        BigDecimal have = new BigDecimal(holder == null ? "0" : text(holder, field));
        if (have.compareTo(price) < 0) {
            return obj("flag", "0", "msg", "积分不足");
        }
        holder.addProperty(field, have.subtract(price).toPlainString());
        if (!zeroBuy) {
            PayPaths.addPoints(call, user, Instant.now().getEpochSecond(), "0.00", price.setScale(2, RoundingMode.HALF_UP).toPlainString(), "积分商城兑换");
        }
        order.addProperty("status", "2");
        order.addProperty("paid", "1");
        return obj("flag", "200", "msg", "支付成功");
    }

    /** order_sn: a delivered points order, now completed. Answer: Info, flag 1, else 0 and why. */
    static JsonElement shopOrderTake(Call call) {
        JsonObject order = mineOne(call, "shop_orders", call.user(), "order_id", call.param("order_sn"));
        if (order == null || !text(order, "status").equals("2") || !text(order, "delivery_status").equals("1")) {
            return obj("flag", 0, "msg", "商家发货中，暂不能确认收货");
        }
        order.addProperty("status", "3");
        return obj("flag", 1, "msg", "确认收货成功");
    }

    /** order_sn: a points order awaiting payment, cancelled (status 4). Answer: Info, flag 1, else 0. */
    static JsonElement shopOrderCancel(Call call) {
        JsonObject order = mineOne(call, "shop_orders", call.user(), "order_id", call.param("order_sn"));
        if (order == null || !text(order, "status").equals("1")) {
            return obj("flag", 0, "msg", "该订单不能取消");
        }
        order.addProperty("status", "4");
        return obj("flag", 1, "msg", "订单已取消");
    }

    /**
     * The user's orders of order_type (1 supply and demand), newest first: order_status 0 all,
     * 1 awaiting payment (10), 2 awaiting delivery (11, 12), 3 completed (13); p, size.
     * Answer: newOrderBean (OrderListResponse), response.page = pages, content.
     */
    static JsonElement orders(Call call) {
        if (call.param("backbuy").equals("ok")) {
            return SalesPaths.backBuyOrders(call);
        }
        String[][] byStatus = {{}, {"10"}, {"11", "12"}, {"13"}};
        List<String> statuses = Arrays.asList(byStatus[Math.max(0, Math.min(3, call.intParam("order_status", 0)))]);
        JsonArray chosen = new JsonArray();
        for (JsonObject o : sorted(mine(call, "orders", call.user()), "add_time", true)) {
            if ((call.param("order_type").isEmpty() || text(o, "order_type").equals(call.param("order_type")))
                    && (statuses.isEmpty() || statuses.contains(text(o, "order_status")))) {
                JsonObject shown = o.deepCopy();
                JsonArray goods = new JsonArray();
                for (JsonElement g : o.getAsJsonArray("ordergoods")) {
                    goods.add(call.withUrls(g.getAsJsonObject(), "picture"));
                }
                shown.add("ordergoods", goods);
                chosen.add(shown);
            }
        }
        int size = call.intParam("size", 10);
        return obj("flag", "200", "msg", "", "response",
                obj("page", String.valueOf(pages(chosen, size)), "content", page(chosen, call.intParam("p", 1), size)));
    }

    /** order_id: an order awaiting payment, cancelled (20). Answer: Info, flag 1, else 0 and why. */
    static JsonElement orderCancel(Call call) {
        JsonObject order = mineOne(call, "orders", call.user(), "order_id", call.param("order_id"));
        if (order == null || !text(order, "order_status").equals("10")) {
            return obj("flag", 0, "msg", "该订单不能取消");
        }
        order.addProperty("order_status", "20");
        return obj("flag", 1, "msg", "订单已取消");
    }

    /** order_sn: a delivered order (11, 12), completed (13). Answer: Info, flag 1, else 0 and why. */
    static JsonElement orderConfirm(Call call) {
        JsonObject order = mineOne(call, "orders", call.user(), "order_sn", call.param("order_sn"));
        if (order == null || !Arrays.asList("11", "12").contains(text(order, "order_status"))) {
            return obj("flag", 0, "msg", "该订单不能确认收货");
        }
        order.addProperty("order_status", "13");
        return obj("flag", 1, "msg", "确认收货成功");
    }

    /**
     * Goods to invest in: keyword in the name; time_sort 1 oldest first, 2 newest first; price_sort
     * 1 cheapest first, 2 dearest first; p, size. Answer: InvestListResponse, response.page = pages
     * (a number), list (the goods as MallPaths.supplyItem gives them).
     */
    static JsonElement investGoods(Call call) {
        List<JsonObject> goods = new ArrayList<>();
        for (JsonElement e : call.state.list("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (text(g, "title").contains(call.param("keyword"))) {
                goods.add(g);
            }
        }
        if (call.intParam("time_sort", 0) > 0) {
            goods = sorted(goods, "add_time", call.param("time_sort").equals("2"));
        } else if (call.intParam("price_sort", 0) > 0) {
            goods = sorted(goods, "price", call.param("price_sort").equals("2"));
        }
        JsonArray list = new JsonArray();
        goods.forEach(g -> list.add(MallPaths.supplyItem(call, g)));
        int size = call.intParam("size", 10);
        return obj("flag", "200", "msg", "", "response", obj("page", pages(list, size), "list", page(list, call.intParam("p", 1), size)));
    }

    /**
     * The system notices not deleted by the user, newest first, ten a page from page 0, grouped by
     * day (d1, the first of each day shows it); status "1" once read. Answer: SystemNoticeResponse,
     * response.status "1", pagetotal = pages, data = the days.
     */
    static JsonElement messages(Call call) {
        JsonObject user = call.userOrNull();
        JsonArray shown = new JsonArray();
        for (JsonObject m : sorted(call.state.list("messages"), "send_time", true)) {
            if (user == null || !marked(call, "message_deletes", user, text(m, "mid"))) {
                shown.add(m);
            }
        }
        Map<String, JsonArray> days = new LinkedHashMap<>();
        for (JsonElement e : page(shown, call.intParam("page", 0) + 1, 10)) {
            JsonObject m = call.withUrls(e.getAsJsonObject(), "list_image");
            String day = LocalDateTime.ofEpochSecond(m.get("send_time").getAsLong(), 0, ZoneOffset.ofHours(8)).toLocalDate().toString();
            m.addProperty("d1", day);
            m.addProperty("status", user != null && marked(call, "message_reads", user, text(m, "mid")) ? "1" : "0");
            days.computeIfAbsent(day, d -> new JsonArray()).add(m);
        }
        JsonArray data = new JsonArray();
        days.forEach((day, list) -> data.add(obj("send_time", day, "data_list", list)));
        return obj("flag", "200", "msg", "success", "response", obj("status", "1", "message", "ok",
                "pagetotal", String.valueOf(Math.max(1, pages(shown, 10))), "data", data));
    }

    /** mids: notices (comma separated) marked read for the user. Answer: SystemNoticeResponse. */
    static JsonElement messagesRead(Call call) {
        mark(call, "message_reads", call.user());
        return obj("flag", "200", "msg", "success", "response", obj("status", "1", "message", "已标记为已读"));
    }

    /** mids: notices (comma separated) the user no longer sees. Answer: SystemNoticeResponse. */
    static JsonElement messagesDelete(Call call) {
        mark(call, "message_deletes", call.user());
        return obj("flag", "200", "msg", "success", "response", obj("status", "1", "message", "删除成功"));
    }

    /** mid: one notice, marked read. Answer: SystemNoticeInfoResponse, response.data = its text. */
    static JsonElement message(Call call) {
        JsonObject m = call.state.find("messages", "mid", call.param("mid"));
        if (m == null) {
            return obj("flag", "200", "msg", "success", "response", obj("status", "0", "message", "消息不存在"));
        }
        JsonObject user = call.userOrNull();
        if (user != null && !marked(call, "message_reads", user, call.param("mid"))) {
            call.state.list("message_reads").add(obj("user_id", text(user, "user_id"), "mid", call.param("mid")));
        }
        return obj("flag", "200", "msg", "success", "response", obj("status", "1", "message", "ok", "data", text(m, "content")));
    }

    /**
     * inform_type: which pop-up (4 home, 6 sign-in invitation, 7 sign-in rules, ...). Answer:
     * PromptDialogReposne, flag "1", info = its title and inform_data, status "1" when it shows
     * (informs), else "0".
     */
    static JsonElement inform(Call call) {
        JsonObject inform = call.state.find("informs", "inform_type", call.param("inform_type"));
        return obj("flag", "1", "msg", "", "info", inform == null ? obj("status", "0", "title", "", "inform_data", "") : inform);
    }

    private static void mark(Call call, String list, JsonObject user) {
        for (String mid : call.param("mids").split(",")) {
            if (!mid.trim().isEmpty() && !marked(call, list, user, mid.trim())) {
                call.state.list(list).add(obj("user_id", text(user, "user_id"), "mid", mid.trim()));
            }
        }
    }

    private static boolean marked(Call call, String list, JsonObject user, String mid) {
        for (JsonElement e : call.state.list(list)) {
            if (text(e.getAsJsonObject(), "user_id").equals(text(user, "user_id")) && text(e.getAsJsonObject(), "mid").equals(mid)) {
                return true;
            }
        }
        return false;
    }

    private static Set<LocalDate> signedDays(Call call, JsonObject user) {
        Set<LocalDate> days = new HashSet<>();
        for (JsonElement e : mine(call, "sign_days", user)) {
            days.add(LocalDate.parse(text(e.getAsJsonObject(), "day")));
        }
        return days;
    }

    /** Consecutive signed days ending on last. */
    private static int streak(Set<LocalDate> signed, LocalDate last) {
        int days = 0;
        for (LocalDate day = last; signed.contains(day); day = day.minusDays(1)) {
            days++;
        }
        return days;
    }

    private static int currentStreak(Call call, JsonObject user) {
        Set<LocalDate> signed = signedDays(call, user);
        LocalDate today = LocalDate.now();
        return streak(signed, signed.contains(today) ? today : today.minusDays(1));
    }

    private static boolean claimed(Call call, JsonObject user, String rewardId) {
        for (JsonElement e : mine(call, "sign_reward_claims", user)) {
            if (text(e.getAsJsonObject(), "reward_id").equals(rewardId)) {
                return true;
            }
        }
        return false;
    }

    private static void addIntegral(JsonObject user, String points) {
        user.addProperty("integral", new BigDecimal(text(user, "integral")).add(new BigDecimal(points)).toPlainString());
    }

    /** The records of a list that belong to the user. */
    private static JsonArray mine(Call call, String list, JsonObject user) {
        JsonArray mine = new JsonArray();
        for (JsonElement e : call.state.list(list)) {
            if (text(e.getAsJsonObject(), "user_id").equals(text(user, "user_id"))) {
                mine.add(e);
            }
        }
        return mine;
    }

    /** The user's first record of a list whose field has the text (any record of the user when field text is null), or null. */
    private static JsonObject mineOne(Call call, String list, JsonObject user, String field, String text) {
        for (JsonElement e : mine(call, list, user)) {
            if (text == null || text(e.getAsJsonObject(), field).equals(text)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String text(JsonObject record, String field) {
        JsonElement value = record.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static List<JsonObject> sorted(Iterable<?> records, String field, boolean descending) {
        List<JsonObject> list = new ArrayList<>();
        records.forEach(r -> list.add((JsonObject) r));
        Comparator<JsonObject> order = Comparator.comparingDouble(r -> r.get(field).getAsDouble());
        list.sort(descending ? order.reversed() : order);
        return list;
    }
}
