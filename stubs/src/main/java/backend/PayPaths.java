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
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in (see BackendServer): the nongye user screens. Forgotten
 * password, the account's money, bills, points (exchange, detail, orders) and the payment screens:
 * payment methods, the balance and points a payment may use, and the payments this server settles
 * itself (balance, points). Alipay and WeChat orders are created and left unpaid (their stand-ins
 * answer not paid).
 */
final class PayPaths {

    static void register() {
        route("/app228.php/Public/sendCodeFind", PayPaths::sendCodeFind);
        route("/app228.php/Public/checkLineCodeFind", PayPaths::checkCodeFind);
        route("/app228.php/Public/findPw", PayPaths::findPassword);
        route("/app228.php/Member/account_capital", encoded(PayPaths::accountCapital));
        route("/app228.php/Integral/bill_detail", PayPaths::bills);
        route("/app228.php/Integral/integral_list", PayPaths::integralMonths);
        route("/app228.php/Integral/buy_type", PayPaths::buyTypes);
        route("/app228.php/Integral/buy_integral", PayPaths::buyIntegral);
        route("/app228.php/Integral/integral_detail", PayPaths::integralDetail);
        route("/app228.php/Integral/integral_order_list", PayPaths::integralOrders);
        route("/app228.php/payment/get_pay_type", PayPaths::payTypes);
        route("/app228.php/Osx/method_payment", PayPaths::methodPayment);
        route("/app228.php/Merchant/method_payment", PayPaths::merchantMethodPayment);
        route("/app228.php/joinpay/check_card_api", PayPaths::checkCard);
        route("/app228.php/Merchant/place_order", PayPaths::merchantOrder);
        route("/app228.php/Osx/osxshop_order", PayPaths::mallOrder);
        route("/app228.php/payment/mobilepay", PayPaths::livePay);
        route("/app228.php/payment/lifepay", PayPaths::livePay);
        route("/app228.php/shop/dream_plan_pay", PayPaths::dreamPlanPay);
        route("/app228.php/card/equity_pay", PayPaths::equityPay);
    }

    /**
     * username: a registered phone; verification_code, where the screen sends one (ForgetPasswordActivity,
     * not ForgetPsw1ActivityPass): the code of the last picture shown for it (or, as
     * ForgetPasswordActivity asks for its picture without the phone, for no phone). A fresh code
     * for finding the password, written to the log. Answer: Info (flag 1 sent).
     */
    static JsonElement sendCodeFind(Call call) {
        String phone = call.param("username");
        if (call.state.find("users", "username", phone) == null) {
            return obj("flag", 0, "msg", "该手机号未注册");
        } else if (call.params().containsKey("verification_code")
                && !call.param("verification_code").equals(call.state.pictureCodes.remove(call.state.pictureCodes.containsKey(phone) ? phone : ""))) {
            return obj("flag", 0, "msg", "图形验证码错误");
        }
        String code = call.state.digits(6);
        call.state.smsCodes.put(phone, code);
        BackendServer.log("SMS code " + code + " sent to " + phone);
        return obj("flag", 1, "msg", "验证码已发送");
    }

    /** linecode: the code sent by sendCodeFind; its phone may then set a new password. Answer: Info. */
    static JsonElement checkCodeFind(Call call) {
        String code = call.param("linecode");
        for (Map.Entry<String, String> sent : call.state.smsCodes.entrySet()) {
            if (!code.isEmpty() && sent.getValue().equals(code)) {
                call.state.smsCodes.remove(sent.getKey());
                call.state.data.addProperty("password_phone", sent.getKey());
                return obj("flag", 1, "msg", "验证成功");
            }
        }
        return obj("flag", 0, "msg", "验证码错误");
    }

    /** password, repassword: the new log-in password of the phone checked last. Answer: Info. */
    static JsonElement findPassword(Call call) {
        JsonElement phone = call.state.data.remove("password_phone");
        String password = call.param("password");
        if (phone == null) {
            return obj("flag", 0, "msg", "请先验证手机号");
        } else if (!password.equals(call.param("repassword")) || !password.matches("[0-9a-zA-Z]{6,12}")) {
            return obj("flag", 0, "msg", "请输入6-12位数字或字母密码");
        }
        call.state.find("users", "username", phone.getAsString()).addProperty("password", password);
        return obj("flag", 1, "msg", "密码修改成功");
    }

    /** The user's money: total and one row per kind. Answer: GetMoneyListR. */
    static JsonElement accountCapital(Call call) {
        JsonObject user = call.user();
        BigDecimal money = amount(user, "money");
        BigDecimal frozen = amount(user, "freeze_money");
        JsonArray rows = new JsonArray();
        rows.add(obj("title", "可用余额", "amount", text(money)));
        rows.add(obj("title", "冻结金额", "amount", text(frozen)));
        return obj("flag", "200", "msg", "", "response", obj("total_amount", text(money.add(frozen)), "amount_list", rows));
    }

    /** p: page of 10 bills, newest first, grouped by month. Answer: BillListNetResponse (page = number of pages). */
    static JsonElement bills(Call call) {
        JsonArray mine = newestFirst(mine(call, "bills"), "create_time");
        JsonArray months = new JsonArray();
        JsonObject month = null;
        for (JsonElement e : page(mine, call.intParam("p", 1), 10)) {
            JsonObject bill = e.getAsJsonObject().deepCopy();
            String name = month(bill.get("create_time").getAsLong());
            if (month == null || !month.get("month_name").getAsString().equals(name)) {
                month = obj("month_name", name, "total_integral", "0.00", "total_money", "0.00", "detail_list", new JsonArray());
                months.add(month);
            }
            month.addProperty("total_integral", text(amount(month, "total_integral").add(amount(bill, "pay_integral"))));
            month.addProperty("total_money", text(amount(month, "total_money").add(amount(bill, "pay_money"))));
            bill.addProperty("type", 2);
            bill.addProperty("finish_time", time(bill.get("create_time").getAsLong()));
            bill.addProperty("create_time", time(bill.get("create_time").getAsLong()));
            month.getAsJsonArray("detail_list").add(bill);
        }
        return obj("flag", "200", "msg", "", "response", obj("page", String.valueOf(pages(mine, 10)), "content", months));
    }

    /** The periods points can be bought for, the user's balance and whether a pay password is set. Answer: bean.ScoreListResponse. */
    static JsonElement integralMonths(Call call) {
        JsonObject user = call.user();
        return obj("flag", "200", "msg", "", "response", obj("integral_list", call.state.list("integral_months"),
                "balance", user.get("money"), "setPwd", payPasswordSet(user)));
    }

    /** How points are bought. Answer: BuyTypeResponse. */
    static JsonElement buyTypes(Call call) {
        call.user();
        return obj("flag", "200", "msg", "", "response", call.state.list("integral_buy_types"));
    }

    /**
     * value: BuyIntegralR (integral_id: the period, money, paycode / pay_code_tab). The balance pays
     * for as many points; an order, a points entry and a bill are written. Answer: Info.
     */
    static JsonElement buyIntegral(Call call) {
        JsonObject user = call.user();
        JsonObject period = call.state.find("integral_months", "id", call.param("integral_id"));
        BigDecimal money = number(call.param("money"));
        String refused = period == null ? "请选择兑换周期" : money.signum() <= 0 ? "输入金额不能为0" : payRefusal(call, user, call.param("paycode"), money, BigDecimal.ZERO);
        if (refused != null) {
            return obj("flag", 0, "msg", refused);
        }
        user.addProperty("money", text(amount(user, "money").subtract(money)));
        user.addProperty("integral", text(amount(user, "integral").add(money)));
        long now = Instant.now().getEpochSecond();
        String orderSn = "JF" + now + call.state.digits(4);
        call.state.list("integral_orders").add(obj("user_id", user.get("user_id"), "add_time", time(now), "total_price", text(money),
                "pay_type", "钱包支付", "month", period.get("month"), "time_name", period.get("time_name"), "order_sn", orderSn,
                "order_status", "11", "time", now));
        addPoints(call, user, now, text(money), "0.00", "余额兑换积分");
        addBill(call, user, now, "积分兑换", "余额支付", text(money), "0.00", text(money), orderSn, "积分兑换");
        return obj("flag", 1, "msg", "兑换成功");
    }

    /** p: page of 20 points entries, newest first, grouped by month; the user's points and the last ones earned. Answer: ScoreDetailResponse. */
    static JsonElement integralDetail(Call call) {
        JsonObject user = call.user();
        JsonArray mine = newestFirst(mine(call, "integral_details"), "time");
        String last = "";
        for (JsonElement e : mine) {
            if (amount(e.getAsJsonObject(), "income").signum() > 0) {
                last = e.getAsJsonObject().get("income").getAsString();
                break;
            }
        }
        JsonArray months = new JsonArray();
        JsonObject month = null;
        for (JsonElement e : page(mine, call.intParam("p", 1), 20)) {
            JsonObject entry = e.getAsJsonObject();
            String name = month(entry.get("time").getAsLong());
            if (month == null || !month.get("month_name").getAsString().equals(name)) {
                month = obj("month_name", name, "month_integral", "0.00", "detail_list", new JsonArray());
                months.add(month);
            }
            month.addProperty("month_integral", text(amount(month, "month_integral").add(amount(entry, "income"))));
            month.getAsJsonArray("detail_list").add(obj("integral_time", time(entry.get("time").getAsLong()), "income", entry.get("income"),
                    "spend", entry.get("spend"), "tj_type_str", entry.get("tj_type_str")));
        }
        return obj("flag", "200", "msg", "", "response", obj("page", String.valueOf(pages(mine, 20)), "integral", user.get("integral"),
                "last_integral", last, "content", months));
    }

    /** p, size: the user's points orders, newest first. Answer: ScoreListResponse (page = number of pages). */
    static JsonElement integralOrders(Call call) {
        JsonArray mine = newestFirst(mine(call, "integral_orders"), "time");
        int size = call.intParam("size", 20);
        return obj("flag", "200", "msg", "", "response", obj("page", String.valueOf(pages(mine, size)),
                "content", page(mine, call.intParam("p", 1), size)));
    }

    /** type: which payment (1 mall, 2 scanned merchant, 3 recharge, 4 equity, 5 InMoneyActivity's top-up, 6 dream plan). Answer: GetPaymentListResponse (flag "1"). */
    static JsonElement payTypes(Call call) {
        JsonArray offered = new JsonArray();
        for (JsonElement e : call.state.list("pay_types")) {
            if (e.getAsJsonObject().get("type").getAsString().equals(call.param("type"))) {
                offered.add(e);
            }
        }
        return obj("flag", "1", "msg", "", "info", offered);
    }

    /** The points and balance the user may pay with. Answer: MccResponse. */
    static JsonElement methodPayment(Call call) {
        return payer(call.user(), "");
    }

    /** mcc: a merchant's code (scanned). Answer: MccResponse with its name; an unknown code: flag "0". */
    static JsonElement merchantMethodPayment(Call call) {
        JsonObject user = call.user();
        JsonObject merchant = call.state.find("mcc_merchants", "mcc", call.param("mcc"));
        return merchant == null ? obj("flag", "0", "msg", "商家不存在") : payer(user, merchant.get("merchant_name").getAsString());
    }

    /** Whether the user has bound a bank card. Answer: Info (flag 1 bound). */
    static JsonElement checkCard(Call call) {
        JsonObject user = call.user();
        for (JsonElement e : call.state.list("pay_cards")) {
            if (e.getAsJsonObject().get("user_id").equals(user.get("user_id"))) {
                return obj("flag", 1, "msg", "已绑定");
            }
        }
        return obj("flag", 0, "msg", "未绑定银行卡");
    }

    /** value: PlaceOrderR, a payment to the merchant of mcc. Answer: AliAndBalancePayResponse. */
    static JsonElement merchantOrder(Call call) {
        JsonObject user = call.user();
        JsonObject merchant = call.state.find("mcc_merchants", "mcc", call.param("mcc"));
        if (merchant == null) {
            return obj("flag", "0", "msg", "商家不存在");
        }
        return obj("flag", "200", "msg", "", "response", pay(call, user, merchant.get("merchant_name").getAsString(), "扫码付款"));
    }

    /** A mall order (osx_order_sn) paid from the app. Answer: AliAndBalancePayResponse. */
    static JsonElement mallOrder(Call call) {
        JsonObject user = call.user();
        return obj("flag", "200", "msg", "", "response", pay(call, user, "商城", "商城订单"));
    }

    /** A phone or utility recharge (total_amount). Answer: TelInMoneyReponse (status "1" paid). */
    static JsonElement livePay(Call call) {
        JsonObject user = call.user();
        JsonObject paid = pay(call, user, "生活缴费", "生活缴费");
        if (!paid.get("orderInfo").getAsString().isEmpty()) {
            return obj("flag", "200", "msg", "", "response", obj("status", "0", "message", "暂不支持该支付方式"));
        } else if (!paid.get("status").getAsString().equals("1")) {
            return obj("flag", "200", "msg", "", "response", obj("status", "0", "message", paid.get("message")));
        }
        return obj("flag", "200", "msg", "", "response", obj("status", "1", "message", "支付成功",
                "info", obj("paycate", paid.get("pay_type"), "orderno", paid.get("recharge_no"), "total_amount", paid.get("total_amount"))));
    }

    /**
     * value: GetDreamPlaceR (order_sn: the user's approved plan, method_payment "60" balance or "70"
     * Alipay, pay_code / pay_code_tab). The balance pays the plan's deposit (order_money) after the pay
     * password, with a bill: the plan is paid (status 2), its deposit back month days later
     * (back_time); Alipay gets an order for its SDK and the plan stays to be paid. Answer:
     * AliAndBalancePayResponse (status "1" paid or ordered, else "0" and why); flag "0" for a plan
     * not the user's or not to be paid.
     */
    static JsonElement dreamPlanPay(Call call) {
        JsonObject user = call.user();
        JsonObject plan = null;
        for (JsonElement e : mine(call, "dream_orders")) {
            if (e.getAsJsonObject().get("order_id").getAsString().equals(call.param("order_sn"))) {
                plan = e.getAsJsonObject();
            }
        }
        if (plan == null || !plan.get("status").getAsString().matches("[14]")) {
            return obj("flag", "0", "msg", "该订单不能支付");
        }
        BigDecimal deposit = amount(plan, "order_money");
        JsonObject paid = pay(call, user, deposit, BigDecimal.ZERO, deposit, call.param("pay_code"), "圆梦计划", "圆梦计划");
        if (settled(paid)) {
            LocalDateTime now = LocalDateTime.now(ZoneId.of("Asia/Shanghai"));
            DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
            plan.addProperty("status", "2");
            plan.addProperty("is_pay", "1");
            plan.addProperty("pay_type", paid.get("pay_type").getAsString());
            plan.addProperty("pay_time", now.format(format));
            plan.addProperty("back_time", now.plusDays(amount(plan, "month").longValue()).format(format));
        }
        return obj("flag", "200", "msg", "", "response", paid);
    }

    /**
     * card_id, specsid (one of the card's specs), delivery_name / delivery_phone / delivery_address,
     * mes, method_payment ("10" balance), paycode / pay_code_tab. The balance pays the card's
     * card_amount after the pay password, with a bill, and the card is the user's (my_cards, status
     * 1); Alipay and WeChat get an order for their SDKs and nothing is bought. Answer:
     * AliAndBalancePayResponse (status "1" paid or ordered, else "0" and why); flag "0" for an
     * unknown card or spec, or no address.
     */
    static JsonElement equityPay(Call call) {
        JsonObject user = call.user();
        JsonObject card = call.state.find("equity_cards", "id", call.param("card_id"));
        boolean spec = false;
        for (JsonElement e : card == null ? new JsonArray() : card.getAsJsonArray("specs")) {
            spec |= e.getAsJsonObject().get("id").getAsString().equals(call.param("specsid"));
        }
        if (card == null || !spec) {
            return obj("flag", "0", "msg", "请选择权益卡规格");
        } else if (call.param("delivery_name").isEmpty() || call.param("delivery_phone").isEmpty() || call.param("delivery_address").isEmpty()) {
            return obj("flag", "0", "msg", "请添加收货地址");
        }
        BigDecimal price = amount(card, "card_amount");
        JsonObject paid = pay(call, user, price, BigDecimal.ZERO, price, call.param("paycode"), card.get("name").getAsString(), "权益卡");
        if (settled(paid)) {
            String orderId = call.state.nextId("my_cards", "orderid");
            call.state.list("my_cards").add(obj("orderid", orderId, "user_id", user.get("user_id").getAsString(), "card_id", card.get("id"),
                    "card_sn", String.format("ZZB%04d", Long.parseLong(orderId)), "status", "1", "specsid", call.param("specsid"),
                    "delivery_name", call.param("delivery_name"), "delivery_phone", call.param("delivery_phone"),
                    "delivery_address", call.param("delivery_address"), "mes", call.param("mes"), "order_sn", paid.get("order_sn")));
        }
        return obj("flag", "200", "msg", "", "response", paid);
    }

    /**
     * The payment of total_amount: integral (points) and money (the rest) by method_payment, with
     * paycode / pay_code_tab.
     */
    private static JsonObject pay(Call call, JsonObject user, String merchant, String title) {
        String method = call.param("method_payment");
        BigDecimal total = number(call.param("total_amount"));
        BigDecimal integral = method.equals("50") ? total : number(call.param("integral"));
        BigDecimal money = method.equals("50") ? BigDecimal.ZERO : number(call.param("money"));
        return pay(call, user, total, integral, money, call.param("paycode"), merchant, title);
    }

    /**
     * The payment of total: integral (points) and money (the rest) by method_payment, after the pay
     * password payCode (where pay_code_tab is "0"). Balance ("10", "60") and points ("50") are settled
     * here; Alipay ("20", "70") and WeChat ("30", "90") get an order to hand to their SDK and stay unpaid.
     */
    private static JsonObject pay(Call call, JsonObject user, BigDecimal total, BigDecimal integral, BigDecimal money, String payCode,
                                  String merchant, String title) {
        String method = call.param("method_payment");
        long now = Instant.now().getEpochSecond();
        String orderSn = "PO" + now + call.state.digits(4);
        JsonObject answer = obj("code", "0", "status", "0", "message", "", "merchant_name", merchant, "total_amount", text(total),
                "pay_money", text(money), "discounts", text(integral), "order_sn", orderSn, "recharge_no", orderSn,
                "pay_time", time(now), "pay_type", "", "orderInfo", "");
        String refused;
        String payType;
        switch (method) {
            case "10":
            case "60":
            case "50":
                refused = payRefusal(call, user, payCode, money, integral);
                payType = method.equals("50") ? "积分支付" : integral.signum() > 0 ? "组合支付" : "余额支付";
                break;
            case "20":
            case "70":
                answer.addProperty("orderInfo", "out_trade_no=" + orderSn + "&total_amount=" + text(money) + "&subject=" + title);
                refused = null;
                payType = "支付宝支付";
                break;
            case "30":
            case "90":
                answer.addProperty("orderInfo", "gh_" + orderSn);
                refused = null;
                payType = "微信支付";
                break;
            default:
                refused = "请选择支付方式";
                payType = "";
        }
        if (refused != null) {
            answer.addProperty("message", refused);
            return answer;
        }
        if (answer.get("orderInfo").getAsString().isEmpty()) {
            user.addProperty("money", text(amount(user, "money").subtract(money)));
            user.addProperty("integral", text(amount(user, "integral").subtract(integral)));
            if (integral.signum() > 0) {
                addPoints(call, user, now, "0.00", text(integral), title);
            }
            addBill(call, user, now, title, payType, text(total), text(integral), text(money), orderSn, merchant);
        }
        answer.addProperty("code", "1");
        answer.addProperty("status", "1");
        answer.addProperty("message", answer.get("orderInfo").getAsString().isEmpty() ? "支付成功" : "请完成支付");
        answer.addProperty("pay_type", payType);
        return answer;
    }

    /** Why the user may not pay money from the balance and integral points with the pay password payCode, or null. */
    private static String payRefusal(Call call, JsonObject user, String payCode, BigDecimal money, BigDecimal integral) {
        if (!payPasswordSet(user)) {
            return "请先设置支付密码";
        } else if (call.param("pay_code_tab").equals("0") && !payCode.equals(user.get("pay_password").getAsString())) {
            return "支付密码错误";
        } else if (money.compareTo(amount(user, "money")) > 0) {
            return "余额不足";
        } else if (integral.compareTo(amount(user, "integral")) > 0) {
            return "积分不足";
        }
        return null;
    }

    /** Whether a payment's answer was settled here (paid, not an order handed to an outside payment). */
    private static boolean settled(JsonObject paid) {
        return paid.get("status").getAsString().equals("1") && paid.get("orderInfo").getAsString().isEmpty();
    }

    private static JsonObject payer(JsonObject user, String merchant) {
        return obj("flag", "200", "msg", "", "response", obj("merchant_name", merchant, "integral", user.get("integral"),
                "money", user.get("money"), "setPwd", payPasswordSet(user)));
    }

    private static boolean payPasswordSet(JsonObject user) {
        return user.get("is_pw").getAsString().equals("1") && user.has("pay_password");
    }

    static void addPoints(Call call, JsonObject user, long now, String income, String spend, String what) {
        call.state.list("integral_details").add(obj("user_id", user.get("user_id"), "time", now, "income", income, "spend", spend, "tj_type_str", what));
    }

    /** A bill; title_code: 1 points and balance, 2 points, 3 balance (BillListAdapter's icons). */
    private static void addBill(Call call, JsonObject user, long now, String title, String payType, String total, String integral,
                                String money, String orderSn, String merchant) {
        call.state.list("bills").add(obj("user_id", user.get("user_id"), "create_time", now, "title", title,
                "title_code", integral.equals("0.00") ? "3" : money.equals("0.00") ? "2" : "1", "order_money", total, "pay_integral", integral, "pay_money", money,
                "merchant_name", merchant, "pay_type", payType, "pay_channel", payType, "order_sn", orderSn, "pay_back", false));
    }

    /** The records of a list that belong to the logged-in user. */
    private static JsonArray mine(Call call, String list) {
        JsonObject user = call.user();
        JsonArray mine = new JsonArray();
        for (JsonElement e : call.state.list(list)) {
            if (e.getAsJsonObject().get("user_id").equals(user.get("user_id"))) {
                mine.add(e);
            }
        }
        return mine;
    }

    private static JsonArray newestFirst(JsonArray records, String timeField) {
        JsonArray sorted = new JsonArray();
        List<JsonElement> all = new ArrayList<>();
        records.forEach(all::add);
        all.sort((a, b) -> Long.compare(b.getAsJsonObject().get(timeField).getAsLong(), a.getAsJsonObject().get(timeField).getAsLong()));
        all.forEach(sorted::add);
        return sorted;
    }

    private static BigDecimal amount(JsonObject record, String field) {
        return record.has(field) ? number(record.get(field).getAsString()) : BigDecimal.ZERO;
    }

    private static BigDecimal number(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String text(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String time(long seconds) {
        return LocalDateTime.ofInstant(Instant.ofEpochSecond(seconds), ZoneId.of("Asia/Shanghai")).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }

    private static String month(long seconds) {
        return LocalDateTime.ofInstant(Instant.ofEpochSecond(seconds), ZoneId.of("Asia/Shanghai")).format(DateTimeFormatter.ofPattern("yyyy年MM月"));
    }
}
