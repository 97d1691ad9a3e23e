package backend;

import static backend.BackendServer.encoded;
import static backend.BackendServer.route;
import static backend.Call.obj;
import static backend.Call.page;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Part of the backend stand-in (see BackendServer): the account screens of aboutapp/my. Coupons,
 * Alipay accounts, bank cards, addresses, wallet records, the pay password and the phone check
 * before it, nickname, comments and gifts of an order's goods, the invite page.
 */
final class MyPaths {

    static void register() {
        route("/app228.php/Member/couponList", MyPaths::coupons);
        route("/app228.php/Member/aliaccountList", encoded(MyPaths::aliAccounts));
        route("/app228.php/Member/addAliaccount", MyPaths::addAliAccount);
        route("/app228.php/Member/aliaccountDelete", MyPaths::deleteAliAccount);
        route("/app228.php/joinpay/card_list", encoded(MyPaths::cards));
        route("/app228.php/joinpay/setup_default_account", MyPaths::defaultCard);
        route("/app228.php/joinpay/card_default", MyPaths::cardDefault);
        route("/app228.php/UnionPay/get_bank_info", MyPaths::bankInfo);
        route("/app228.php/UnionPay/send_message", MyPaths::unbindCode);
        route("/app228.php/UnionPay/card_delete", MyPaths::deleteCard);
        route("/app228.php/Member/addressAdd", MyPaths::addAddress);
        route("/app228.php/Member/addressEdit", MyPaths::editAddress);
        route("/app228.php/Member/addressDelete", MyPaths::deleteAddress);
        route("/app228.php/Member/money_detail", MyPaths::moneyDetail);
        route("/app228.php/Member/updateNickname", MyPaths::nickname);
        route("/app228.php/Member/sendCode", MyPaths::sendCode);
        route("/app228.php/member/send_code", MyPaths::sendCode);
        route("/app228.php/Member/checkCode", MyPaths::checkCode);
        route("/app228.php/Member/updatePaycode", MyPaths::setPayPassword);
        route("/app228.php/Member/checkOldPaycode", MyPaths::checkPayPassword);
        route("/app228.php/Member/sharepage", MyPaths::sharePage);
        route("/app228.php/Member/feedback", MyPaths::feedback);
        route("/app228.php/Order/checkComment", MyPaths::orderComments);
        route("/app228.php/Order/comment", MyPaths::comment);
        route("/app228.php/goods/goods_give", MyPaths::giveGoods);
        route("/app228.php/goods/goods_give_submit", MyPaths::give);
        route("/app228.php/gallery/gallery_list", MyPaths::gallery);
        route("/app228.php/gallery/gallery_info", MyPaths::galleryIncome);
        route("/app228.php/Member/rechargeList", encoded(MyPaths::recharges));
        route("/app228.php/Member/withdrawCashList", encoded(MyPaths::withdrawals));
        route("/app228.php/Member/updatePw", MyPaths::loginPassword);
        route("/app228.php/Order/index", encoded(MyPaths::orders));
        route("/app228.php/Order/cancelOrder", MyPaths::cancelOrder);
        route("/app228.php/Order/deleteOrder", MyPaths::deleteOrder);
        route("/app228.php/Order/confirmReceive", MyPaths::confirmReceive);
        route("/app228.php/order/refundAmount_check", MyPaths::refundCheck);
        route("/app228.php/Member/defaultAccount", encoded(MyPaths::defaultAccount));
        route("/app228.php/Member/get_withdraw_type", MyPaths::withdrawFee);
        route("/app228.php/Member/withdrawCheck", MyPaths::withdrawCheck);
        route("/app228.php/Member/getUserPhone", MyPaths::userPhone);
        route("/app228.php/joinpay/create_recharge_no", MyPaths::rechargeNo);
        route("/app228.php/recharge/new_recharge_api", MyPaths::rechargeByApp);
        route("/app228.php/UnionPay/get_recharge_info", MyPaths::rechargeInfo);
        route("/app228.php/joinpay/direct_get_code", MyPaths::bankPayCode);
        route("/app228.php/joinpay/direct_pay", MyPaths::bankPay);
        route("/app228.php/joinpay/bank_card_check", MyPaths::bankCardCheck);
        route("/app228.php/joinpay/bind_bank_card", MyPaths::bindBankCard);
        route("/app228.php/Member/updateSex", MyPaths::sex);
        route("/app228.php/Member/updateUser", MyPaths::updateUser);
        route("/app228.php/Member/updateAvatar", MyPaths::updateAvatar);
        route("/app228.php/public/user_logout", MyPaths::closeAccount);
        route("/app228.php/member/deleteCoupon", MyPaths::deleteCoupon);
        route("/app228.php/Order/orderInfo", encoded(MyPaths::orderInfo));
        route("/app228.php/Member/withdraw", MyPaths::withdraw);
        route("/app228.php/Member/setupDefaultAccount", encoded(MyPaths::defaultTakeCashAccount));
        route("/app228.php/order/handle_order", MyPaths::returnableGoods);
        route("/app228.php/order/handle_order_submit", MyPaths::returnGoods);
        route("/app228.php/goods/deliver_goods", MyPaths::depositedGoods);
        route("/app228.php/goods/goods_stop", MyPaths::depositedGoods);
        route("/app228.php/goods/deliver_goods_submit", call -> takeOutOfDeposit(call, "已申请发货"));
        route("/app228.php/goods/goods_stop_submit", call -> takeOutOfDeposit(call, "永久收藏"));
        route("/app228.php/Order/refundOrder", MyPaths::askRefund);
        route("/app228.php/Member/wantbuyEdit", MyPaths::editWantBuy);
        route("/app228.php/Public/out", MyPaths::logOut);
        // WalletDetailActivity pages (p) without "version" and reads the answer as it comes; the
        // other callers of this path decode SalesPaths' answer.
        BackendServer.Handler others = encoded(SalesPaths::moneyList);
        route("/app228.php/Member/moneyList", call -> call.param("version").isEmpty() && !call.param("p").isEmpty()
                ? walletRecords(call) : others.handle(call));
    }

    /** The records of a list that belong to the user. */
    static JsonArray mine(Call call, String list, JsonObject user) {
        JsonArray mine = new JsonArray();
        for (JsonElement e : call.state.list(list)) {
            if (e.getAsJsonObject().get("user_id").getAsString().equals(user.get("user_id").getAsString())) {
                mine.add(e);
            }
        }
        return mine;
    }

    /** The user's record of a list whose field id has the text, or null. */
    static JsonObject mineById(Call call, String list, String field, String id) {
        JsonObject user = call.user();
        for (JsonElement e : mine(call, list, user)) {
            if (e.getAsJsonObject().get(field).getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject ok(String msg) {
        return obj("flag", 1, "msg", msg);
    }

    static JsonObject refused(String msg) {
        return obj("flag", 0, "msg", msg);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    /** p (10 a page), use_state (1 unused, 2 used, 3 expired; none: all). Answer: MyYouHuiQuan. */
    static JsonElement coupons(Call call) {
        JsonArray chosen = new JsonArray();
        for (JsonElement e : mine(call, "coupons", call.user())) {
            String state = call.param("use_state");
            if (state.isEmpty() || e.getAsJsonObject().get("use_state").getAsString().equals(state)) {
                chosen.add(e);
            }
        }
        return obj("flag", "200", "msg", "", "response", page(chosen, call.intParam("p", 1), 10));
    }

    /** Answer: encoded ZhiFuBao, the user's Alipay accounts (flag "204" when there is none). */
    static JsonElement aliAccounts(Call call) {
        JsonArray accounts = mine(call, "ali_accounts", call.user());
        return accounts.size() == 0 ? obj("flag", "204", "msg", "暂无支付宝账户") : obj("flag", "200", "msg", "", "response", accounts);
    }

    /** account, realname: both needed. Answer: Info (flag 1 added). */
    static JsonElement addAliAccount(Call call) {
        JsonObject user = call.user();
        if (call.param("account").isEmpty() || call.param("realname").isEmpty()) {
            return refused("请填写支付宝账号和真实姓名");
        }
        JsonObject account = obj("id", Integer.parseInt(call.state.nextId("ali_accounts", "id")), "user_id", user.get("user_id"),
                "account", call.param("account"), "realname", call.param("realname"), "is_default", "0");
        call.state.list("ali_accounts").add(account);
        return ok("添加成功");
    }

    /** id: one of the user's Alipay accounts. Answer: Info (flag 1 deleted). */
    static JsonElement deleteAliAccount(Call call) {
        JsonObject account = mineById(call, "ali_accounts", "id", call.param("id"));
        if (account == null) {
            return refused("账户不存在");
        }
        call.state.list("ali_accounts").remove(account);
        return ok("删除成功");
    }

    /** Answer: encoded PayBackListBean, the user's bound bank cards. */
    static JsonElement cards(Call call) {
        JsonArray cards = new JsonArray();
        for (JsonElement e : mine(call, "pay_cards", call.user())) {
            cards.add(call.withUrls(e.getAsJsonObject(), "logo"));
        }
        return obj("flag", "200", "msg", "", "response", cards);
    }

    /** id: one of the user's cards, made the only default. Answer: deletePayBean (flag 1). */
    static JsonElement defaultCard(Call call) {
        JsonObject card = mineById(call, "pay_cards", "id", call.param("id"));
        if (card == null) {
            return refused("银行卡不存在");
        }
        for (JsonElement e : mine(call, "pay_cards", call.user())) {
            e.getAsJsonObject().addProperty("is_default", e == card ? "1" : "0");
        }
        return ok("设置成功");
    }

    /** The user's default card (else the first). Answer: Card_defultBean (flag "200"; "0" without a card). */
    static JsonElement cardDefault(Call call) {
        JsonObject chosen = null;
        for (JsonElement e : mine(call, "pay_cards", call.user())) {
            if (chosen == null || e.getAsJsonObject().get("is_default").getAsString().equals("1")) {
                chosen = e.getAsJsonObject();
            }
        }
        if (chosen == null) {
            return obj("flag", "0", "msg", "请先添加银行卡");
        }
        String account = chosen.get("account").getAsString();
        return obj("flag", "200", "msg", "", "response", obj("user_bank_id", chosen.get("id"), "logo", call.url(chosen.get("logo").getAsString()),
                "title", chosen.get("account_name").getAsString() + "(" + account.substring(account.length() - 4) + ")"));
    }

    /** id: one of the user's cards. Answer: UnbindBean (flag "200"), the card with its phone shown masked. */
    static JsonElement bankInfo(Call call) {
        JsonObject card = mineById(call, "pay_cards", "id", call.param("id"));
        if (card == null) {
            return obj("flag", "0", "msg", "银行卡不存在");
        }
        String account = card.get("account").getAsString();
        String mobile = card.get("mobile").getAsString();
        return obj("flag", "200", "msg", "", "response", obj("logo", call.url(card.get("logo").getAsString()),
                "account_name", card.get("account_name"), "account_type", card.get("account_type"),
                "short_account", "**** " + account.substring(account.length() - 4), "mobile", mobile,
                "mobile_display", mobile.substring(0, 3) + "****" + mobile.substring(7)));
    }

    /** phone: the card's phone. A code for unbinding, written to the log. Answer: Info, info = the unbind order number. */
    static JsonElement unbindCode(Call call) {
        call.user();
        String phone = call.param("phone");
        String code = call.state.digits(6);
        call.state.smsCodes.put(phone, code);
        BackendServer.log("SMS code " + code + " sent to " + phone);
        return obj("flag", 1, "msg", "验证码已发送", "info", "U" + call.state.digits(12));
    }

    /** id, code (the last sent to the card's phone), order_id. Answer: Info (flag 1 unbound). */
    static JsonElement deleteCard(Call call) {
        JsonObject card = mineById(call, "pay_cards", "id", call.param("id"));
        if (card == null) {
            return refused("银行卡不存在");
        }
        if (!call.param("code").equals(call.state.smsCodes.get(card.get("mobile").getAsString()))) {
            return refused("验证码错误");
        }
        call.state.list("pay_cards").remove(card);
        return ok("解绑成功");
    }

    static JsonObject addressFields(Call call, JsonObject address) {
        for (String field : new String[]{"name", "phone", "region", "address"}) {
            address.addProperty(field, call.param(field));
        }
        return address;
    }

    static boolean addressComplete(Call call) {
        return !call.param("name").isEmpty() && call.param("phone").matches("1\\d{10}")
                && !call.param("region").isEmpty() && !call.param("address").isEmpty();
    }

    /** name, phone, region, address. The first address of a user is the default. Answer: Info (flag 1). */
    static JsonElement addAddress(Call call) {
        JsonObject user = call.user();
        if (!addressComplete(call)) {
            return refused("请填写完整的收货信息");
        }
        JsonObject address = addressFields(call, obj("id", call.state.nextId("addresses", "id"), "user_id", user.get("user_id"),
                "is_default", mine(call, "addresses", user).size() == 0 ? "1" : "0"));
        call.state.list("addresses").add(address);
        return ok("添加成功");
    }

    /** id, name, phone, region, address. Answer: Info (flag 1). */
    static JsonElement editAddress(Call call) {
        JsonObject address = mineById(call, "addresses", "id", call.param("id"));
        if (address == null) {
            return refused("地址不存在");
        }
        if (!addressComplete(call)) {
            return refused("请填写完整的收货信息");
        }
        addressFields(call, address);
        return ok("修改成功");
    }

    /** id. Answer: Info (flag 1). */
    static JsonElement deleteAddress(Call call) {
        JsonObject address = mineById(call, "addresses", "id", call.param("id"));
        if (address == null) {
            return refused("地址不存在");
        }
        call.state.list("addresses").remove(address);
        return ok("删除成功");
    }

    /** id: one of the user's wallet records. Answer: WalletdateBean (type 1 income, 2 spending). */
    static JsonElement moneyDetail(Call call) {
        JsonObject r = mineById(call, "money_records", "id", call.param("id"));
        if (r == null) {
            return obj("flag", "0", "msg", "记录不存在");
        }
        boolean spend = r.get("types").getAsString().equals("2");
        return obj("flag", "200", "msg", "", "response", obj("type", spend ? "2" : "1", "type_title", r.get("type_title"),
                "money", (spend ? "-" : "+") + r.get(spend ? "spend" : "income").getAsString(), "date", r.get("add_time"),
                "order_sn", r.get("order_sn"), "balance", r.get("yue"), "remark", r.get("remark")));
    }

    /** nickname: 2 to 16 characters. Answer: Info (flag 1 changed). */
    static JsonElement nickname(Call call) {
        JsonObject user = call.user();
        String nickname = call.param("nickname");
        if (nickname.length() < 2 || nickname.length() > 16) {
            return refused("昵称长度为2-16个字符");
        }
        user.addProperty("nickname", nickname);
        return ok("修改成功");
    }

    /** content (needed), name, phone, email: kept in "feedbacks" with the user. Answer: Info. */
    static JsonElement feedback(Call call) {
        JsonObject user = call.user();
        if (call.param("content").isEmpty()) {
            return refused("请填写您的意见");
        }
        call.state.list("feedbacks").add(obj("user_id", user.get("user_id"), "content", call.param("content"),
                "name", call.param("name"), "phone", call.param("phone"), "email", call.param("email"), "time", now()));
        return ok("提交成功");
    }

    /**
     * phone (else the user's own); verification_code, where the screen sends one (GetAuthCodeActivity):
     * the code of the last picture shown for the phone (or, as that screen asks for its picture
     * without the phone, for no phone). A fresh code, written to the log. Answer: Info (flag 1 sent).
     */
    static JsonElement sendCode(Call call) {
        String phone = call.param("phone").isEmpty() ? call.user().get("username").getAsString() : call.param("phone");
        if (!phone.matches("1\\d{10}")) {
            return refused("请输入正确的手机号码");
        } else if (call.params().containsKey("verification_code")) {
            String shownFor = call.state.pictureCodes.containsKey(phone) ? phone : "";
            if (!call.param("verification_code").equals(call.state.pictureCodes.get(shownFor))) {
                return refused("图形验证码错误");
            }
            call.state.pictureCodes.remove(shownFor);
        }
        String code = call.state.digits(6);
        call.state.smsCodes.put(phone, code);
        BackendServer.log("SMS code " + code + " sent to " + phone);
        return ok("验证码已发送");
    }

    /** phone, code: the user's own phone and the last code sent to it. Answer: Info (flag 1 right). */
    static JsonElement checkCode(Call call) {
        JsonObject user = call.user();
        String phone = call.param("phone");
        if (!phone.equals(user.get("username").getAsString())) {
            return refused("请输入本账号绑定的手机号");
        }
        if (call.param("code").isEmpty() || !call.param("code").equals(call.state.smsCodes.get(phone))) {
            return refused("验证码错误");
        }
        return ok("验证成功");
    }

    /** paycode: six digits, the user's new pay password, also the one the balance payments check (pay_password, is_pw). Answer: Info (flag 1 set); the user's paycode becomes "yes". */
    static JsonElement setPayPassword(Call call) {
        JsonObject user = call.user();
        String paycode = call.param("paycode");
        if (!paycode.matches("\\d{6}")) {
            return refused("支付密码为6位数字");
        }
        JsonObject stored = call.state.find("pay_passwords", "user_id", user.get("user_id").getAsString());
        if (stored == null) {
            stored = obj("user_id", user.get("user_id"));
            call.state.list("pay_passwords").add(stored);
        }
        stored.addProperty("paycode", paycode);
        user.addProperty("paycode", "yes");
        user.addProperty("pay_password", paycode);
        user.addProperty("is_pw", "1");
        return ok("支付密码设置成功");
    }

    /** paycode: checked against the user's pay password. Answer: Info (flag 1 right). */
    static JsonElement checkPayPassword(Call call) {
        JsonObject user = call.user();
        JsonObject stored = call.state.find("pay_passwords", "user_id", user.get("user_id").getAsString());
        String paycode = stored != null ? stored.get("paycode").getAsString() : user.has("pay_password") ? user.get("pay_password").getAsString() : null;
        if (paycode == null) {
            return refused("请先设置支付密码");
        }
        return paycode.equals(call.param("paycode")) ? ok("验证成功") : refused("支付密码错误");
    }

    /** The invite page of the user: share text and link, the user's invite code and QR picture. Answer: OrcorerulBean. */
    static JsonElement sharePage(Call call) {
        JsonObject user = call.user();
        String code = user.get("invitecode").getAsString();
        JsonObject share = obj("title", "邀请您加入", "desc", "注册时填写邀请码 " + code, "url", call.url("/h5/register?invite=" + code),
                "img", call.url("/img/share.png"));
        JsonObject userinfo = obj("invitecode", code, "name", user.get("nickname"), "avatar", call.url(user.get("avatar").getAsString()),
                "qrcode_url", call.url("/img/qrcode" + code + ".png"));
        return obj("flag", "200", "msg", "", "response", obj("status", 1, "content", obj("share", share, "userinfo", userinfo)));
    }

    static JsonObject order(Call call, String orderId) {
        return mineById(call, "my_orders", "order_id", orderId);
    }

    /**
     * order_id: the user's order that the refund paths (refundAmount_check, SalesPaths' refundAmount and
     * refundOrder_New) look up: of this version's order lists (my_orders), else of OriginRefundsActivity's
     * (orders), or null.
     */
    static JsonObject refundOrder(Call call) {
        JsonObject order = order(call, call.param("order_id"));
        return order != null ? order : mineById(call, "orders", "order_id", call.param("order_id"));
    }

    /** order_id: one of the user's orders. Answer: Comment, its goods with their comment (is_comment 1) or none. */
    static JsonElement orderComments(Call call) {
        JsonObject order = order(call, call.param("order_id"));
        if (order == null) {
            return obj("flag", "0", "msg", "订单不存在");
        }
        JsonArray goods = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("ordergoods")) {
            JsonObject g = e.getAsJsonObject();
            goods.add(obj("order_id", order.get("order_id"), "gid", g.get("gid"), "name", g.get("name"), "picture", call.url(g.get("picture").getAsString()),
                    "is_comment", g.get("is_comment"), "content", g.get("content"), "score", g.get("score"), "add_time", g.get("comment_time")));
        }
        return obj("flag", "200", "msg", "", "response", goods);
    }

    /** comment: a JSON list of {order_id, gid, score 1-5, content}; each goods of the user's order is commented once. Answer: Info. */
    static JsonElement comment(Call call) {
        call.user();
        JsonArray comments;
        try {
            comments = JsonParser.parseString(call.param("comment")).getAsJsonArray();
        } catch (RuntimeException e) {
            return refused("评价内容有误");
        }
        if (comments.size() == 0) {
            return refused("没有待评价的商品");
        }
        int done = 0;
        for (JsonElement e : comments) {
            JsonObject c = e.getAsJsonObject();
            JsonObject order = order(call, c.get("order_id").getAsString());
            for (JsonElement ge : order == null ? new JsonArray() : order.getAsJsonArray("ordergoods")) {
                JsonObject g = ge.getAsJsonObject();
                if (g.get("gid").getAsString().equals(c.get("gid").getAsString()) && g.get("is_comment").getAsInt() == 0) {
                    int score = c.has("score") ? Math.max(1, Math.min(5, c.get("score").getAsInt())) : 5;
                    g.addProperty("is_comment", 1);
                    g.addProperty("score", score);
                    g.addProperty("content", c.has("content") ? c.get("content").getAsString() : "");
                    g.addProperty("comment_time", now());
                    done++;
                }
            }
        }
        return done == 0 ? refused("没有待评价的商品") : ok("评价成功");
    }

    /** order_id: one of the user's orders. Answer: GiveBean, its goods and whether each was given away. */
    static JsonElement giveGoods(Call call) {
        JsonObject user = call.user();
        JsonObject order = order(call, call.param("order_id"));
        if (order == null) {
            return obj("flag", "0", "msg", "订单不存在");
        }
        JsonArray goods = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("ordergoods")) {
            JsonObject g = e.getAsJsonObject();
            boolean given = g.get("give_status").getAsString().equals("1");
            goods.add(obj("goods_id", g.get("goods_id"), "product_name", g.get("name"), "price", g.get("price"), "artist_name", g.get("artist_name"),
                    "label_title", given ? "已赠送" : "可赠送", "give_status", g.get("give_status"), "disable_radio", given ? "1" : "0",
                    "receiver_name", g.get("receiver_name"), "receiver_mobile", g.get("receiver_mobile")));
        }
        String phone = user.get("username").getAsString();
        return obj("flag", "200", "msg", "", "response", obj("mobile_number", phone,
                "mobile_title", phone.substring(0, 3) + "****" + phone.substring(7), "goods", goods));
    }

    /**
     * code (the last sent to the user's phone), order_id, goods_id (ids joined by ","), receiver_name,
     * receiver_mobile, receiver_region, receiver_address. Answer: Info (flag 1 given).
     */
    static JsonElement give(Call call) {
        JsonObject user = call.user();
        JsonObject order = order(call, call.param("order_id"));
        if (order == null) {
            return refused("订单不存在");
        }
        if (!call.param("code").equals(call.state.smsCodes.get(user.get("username").getAsString()))) {
            return refused("验证码错误");
        }
        int given = 0;
        for (String id : call.param("goods_id").split(",")) {
            for (JsonElement e : order.getAsJsonArray("ordergoods")) {
                JsonObject g = e.getAsJsonObject();
                if (g.get("goods_id").getAsString().equals(id.trim()) && g.get("give_status").getAsString().equals("0")) {
                    g.addProperty("give_status", "1");
                    g.addProperty("receiver_name", call.param("receiver_name"));
                    g.addProperty("receiver_mobile", call.param("receiver_mobile"));
                    given++;
                }
            }
        }
        return given == 0 ? refused("请选择要赠送的作品") : ok("赠送成功");
    }

    /** The user's orders of "flexible collection" (order_type 2). */
    static JsonArray galleryOrders(Call call, JsonObject user) {
        JsonArray orders = new JsonArray();
        for (JsonElement e : mine(call, "my_orders", user)) {
            if (e.getAsJsonObject().get("order_type").getAsString().equals("2")) {
                orders.add(e);
            }
        }
        return orders;
    }

    /**
     * p, size: a page of the user's collection orders with their goods, and the totals over all of
     * them (goods, value, profit so far, profit of a week, quarter and year). Answer: GalleryBean.
     */
    static JsonElement gallery(Call call) {
        JsonObject user = call.user();
        JsonArray orders = galleryOrders(call, user);
        int goodsSum = 0;
        double value = 0, profit = 0, week = 0, quarter = 0, year = 0;
        JsonArray list = new JsonArray();
        for (JsonElement e : orders) {
            JsonObject o = e.getAsJsonObject();
            profit += profit(o, "total_profit");
            JsonArray goods = new JsonArray();
            for (JsonElement ge : o.getAsJsonArray("ordergoods")) {
                JsonObject g = ge.getAsJsonObject();
                goodsSum++;
                value += g.get("price").getAsDouble();
                week += profit(g, "week");
                quarter += profit(g, "quarter");
                year += profit(g, "year");
                goods.add(obj("goods_name", g.get("name"), "thumb", call.url(g.get("picture").getAsString()), "size", g.get("size"),
                        "price", g.get("price"), "artist_name", g.get("artist_name"), "week", money(profit(g, "week")),
                        "quarter", money(profit(g, "quarter")), "year", money(profit(g, "year")), "status", g.get("status")));
            }
            list.add(obj("order_id", o.get("order_id"), "order_sn", o.get("order_sn"),
                    "add_time", new SimpleDateFormat("yyyy-MM-dd").format(new Date(o.get("add_time").getAsLong() * 1000)),
                    "total_profit", money(profit(o, "total_profit")), "goods", goods));
        }
        int size = call.intParam("size", 15);
        return obj("flag", "200", "msg", "", "response", obj("page", String.valueOf(Math.max(1, Call.pages(list, size))),
                "avatar", call.url(user.get("avatar").getAsString()), "username", user.get("nickname"), "goods_sum", String.valueOf(goodsSum),
                "goods_total_price", money(value), "profit_total", money(profit), "profit_week", money(week),
                "profit_quarter", money(quarter), "profit_year", money(year), "list", page(list, call.intParam("p", 1), size)));
    }

    /** A profit field of a collection order or its goods; an order that has earned none has none (0). */
    private static double profit(JsonObject record, String field) {
        return record.has(field) ? record.get(field).getAsDouble() : 0;
    }

    static String money(double amount) {
        return String.format(java.util.Locale.ROOT, "%.2f", amount);
    }

    /** order_id, p, size: the income records of one of the user's collection orders. Answer: GallreyDateBean. */
    static JsonElement galleryIncome(Call call) {
        JsonObject order = order(call, call.param("order_id"));
        if (order == null || !order.has("incomes")) {
            return obj("flag", "0", "msg", "订单不存在");
        }
        JsonArray incomes = order.getAsJsonArray("incomes");
        int size = call.intParam("size", 15);
        return obj("flag", "200", "msg", "", "response", obj("page", String.valueOf(Math.max(1, Call.pages(incomes, size))),
                "list", page(incomes, call.intParam("p", 1), size)));
    }

    /** The user's wallet records of one kind (field "list": recharge, withdraw, spend), newest first as stored. */
    static JsonArray records(Call call, String kind) {
        JsonArray chosen = new JsonArray();
        for (JsonElement e : mine(call, "money_records", call.user())) {
            if (e.getAsJsonObject().get("list").getAsString().equals(kind)) {
                chosen.add(e);
            }
        }
        return chosen;
    }

    /** p (10 a page): the user's top-ups. Answer: NewInDateilBean (page = number of pages). */
    static JsonElement recharges(Call call) {
        JsonArray content = new JsonArray();
        for (JsonElement e : records(call, "recharge")) {
            JsonObject r = e.getAsJsonObject();
            content.add(obj("id", r.get("id"), "title", r.get("name"), "balance", r.get("yue"), "time", r.get("add_time"),
                    "income", r.get("income"), "types", r.get("in_types")));
        }
        return obj("flag", "200", "msg", "", "response", obj("page", Math.max(1, Call.pages(content, 10)),
                "content", page(content, call.intParam("p", 1), 10)));
    }

    /** p (10 a page), type (1 money, 2 points): the user's cash taken out. Answer: OutDateBean (sum = number of pages). */
    static JsonElement withdrawals(Call call) {
        JsonArray content = new JsonArray();
        for (JsonElement e : records(call, "withdraw")) {
            JsonObject r = e.getAsJsonObject();
            content.add(obj("id", r.get("id"), "title", r.get("name"), "balance", r.get("yue"), "time", r.get("add_time"),
                    "spend", r.get("spend"), "types", r.get("out_types")));
        }
        return obj("flag", "200", "msg", "", "response", obj("sum", String.valueOf(Math.max(1, Call.pages(content, 10))),
                "content", page(content, call.intParam("p", 1), 10)));
    }

    /** old_password (the user's), password and repassword (equal, 6 to 20 characters). Answer: Info (flag 1 changed). */
    static JsonElement loginPassword(Call call) {
        JsonObject user = call.user();
        String password = call.param("password");
        if (!call.param("old_password").equals(user.get("password").getAsString())) {
            return refused("原密码错误");
        }
        if (password.length() < 6 || password.length() > 20 || !password.equals(call.param("repassword"))) {
            return refused("两次输入的新密码不一致");
        }
        user.addProperty("password", password);
        return ok("密码修改成功");
    }

    /*
     * The orders of aboutapp/my (my_orders; their order lists send version 1). order_status: 1 to pay,
     * 2 kept in deposit (to ship), 3 shipped, 4 to comment, 5 done, 6 refunding, 7 refunded,
     * 8 cancelled, 9 refund refused, 10 refund asked, 11 returning, 12 return refused, 13 return
     * asked, 14 returned. order_type: 1 plain, 2 flexible collection, 3 recommended.
     */

    /** Status codes that a list's order_status asks for (0 all, 4 finished: to comment and done). */
    static boolean listed(String asked, String status) {
        switch (asked) {
            case "":
            case "0":
                return true;
            case "4":
                return status.equals("4") || status.equals("5");
            default:
                return asked.equals(status);
        }
    }

    /**
     * version 1 (the aboutapp lists, else the nongye list of PointsPaths): p, size, order_status,
     * order_type (0 all), backbuy "ok" (after-sale only: statuses 6 to 14). Answer: newOrderBean
     * (page = number of pages), newest first.
     */
    static JsonElement orders(Call call) {
        if (call.param("version").isEmpty()) {
            return PointsPaths.orders(call);
        }
        JsonArray chosen = new JsonArray();
        String type = call.param("order_type");
        for (JsonElement e : mine(call, "my_orders", call.user())) {
            JsonObject o = e.getAsJsonObject();
            int status = o.get("order_status").getAsInt();
            if ((type.isEmpty() || type.equals("0") || o.get("order_type").getAsString().equals(type))
                    && listed(call.param("order_status"), o.get("order_status").getAsString())
                    && (!call.param("backbuy").equals("ok") || status >= 6 && status != 8)) {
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
        return obj("flag", "200", "msg", "", "response", obj("page", String.valueOf(Math.max(1, Call.pages(chosen, size))),
                "content", page(chosen, call.intParam("p", 1), size)));
    }

    /** order_id: an aboutapp order to pay (1), cancelled (8); others go to PointsPaths. Answer: Info. */
    static JsonElement cancelOrder(Call call) {
        JsonObject order = call.state.find("my_orders", "order_id", call.param("order_id"));
        if (order == null) {
            return PointsPaths.orderCancel(call);
        }
        order = order(call, call.param("order_id"));
        if (order == null || !order.get("order_status").getAsString().equals("1")) {
            return refused("该订单不能取消");
        }
        order.addProperty("order_status", "8");
        return ok("订单已取消");
    }

    /** order_id: a done (5), refunded (7), cancelled (8) or returned (14) order, removed. Answer: Info. */
    static JsonElement deleteOrder(Call call) {
        JsonObject order = order(call, call.param("order_id"));
        if (order == null || !java.util.Arrays.asList("5", "7", "8", "14").contains(order.get("order_status").getAsString())) {
            return refused("该订单不能删除");
        }
        call.state.list("my_orders").remove(order);
        return ok("删除成功");
    }

    /** order_id: a shipped order (3), received: to comment (4). Answer: Info. */
    static JsonElement confirmReceive(Call call) {
        JsonObject order = order(call, call.param("order_id"));
        if (order == null || !order.get("order_status").getAsString().equals("3")) {
            return refused("该订单不能确认收货");
        }
        order.addProperty("order_status", "4");
        return ok("确认收货成功");
    }

    /**
     * order_id: whether a refund may be asked: the order is in deposit or shipped (申请退款), to
     * comment or done (退货, as the order rows offer it). Answer: RefundomountBean (flag "1").
     */
    static JsonElement refundCheck(Call call) {
        JsonObject order = refundOrder(call);
        if (order == null || !java.util.Arrays.asList("2", "3", "4", "5").contains(order.get("order_status").getAsString())) {
            return obj("flag", "0", "msg", "该订单不能申请退款");
        }
        return obj("flag", "1", "msg", "");
    }

    static String masked(String phone) {
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * The account that cash goes to: the user's default Alipay account (type 1), else the default
     * bank card (type 2); with the balance and the phone for the code. Answer: newBankbean.
     */
    static JsonElement defaultAccount(Call call) {
        JsonObject user = call.user();
        JsonObject chosen = null;
        String type = "";
        for (String[] kind : new String[][]{{"ali_accounts", "1"}, {"pay_cards", "2"}}) {
            for (JsonElement e : mine(call, kind[0], user)) {
                if (chosen == null && e.getAsJsonObject().get("is_default").getAsString().equals("1")) {
                    chosen = e.getAsJsonObject();
                    type = kind[1];
                }
            }
        }
        JsonObject answer = obj("mobile", user.get("username"), "balance", user.get("balance"), "id", "", "account", "", "type", "", "logo", "");
        if (chosen != null) {
            answer.addProperty("id", chosen.get("id").getAsString());
            answer.addProperty("account", chosen.get("account").getAsString());
            answer.addProperty("type", type);
            answer.addProperty("logo", chosen.has("logo") ? call.url(chosen.get("logo").getAsString()) : "");
        }
        return obj("flag", "200", "msg", "", "response", answer);
    }

    /** mtype (1 money, 2 points): the fee rule of taking cash (data: withdraw_fee). Answer: GetWithdrawTypeResponse. */
    static JsonElement withdrawFee(Call call) {
        call.user();
        return obj("flag", "200", "msg", "", "response", call.state.record("withdraw_fee"));
    }

    /**
     * value: WithDrawR (money, mtype 1 money or 2 points). Allowed when the amount is positive, at
     * most the balance (or the points) and the user has a default account: flag 1 (the code page
     * follows); else flag 0 and why.
     */
    static JsonElement withdrawCheck(Call call) {
        JsonObject user = call.user();
        double money;
        try {
            money = Double.parseDouble(call.param("money"));
        } catch (NumberFormatException e) {
            return refused("请输入提现金额");
        }
        double have = user.get(call.param("mtype").equals("2") ? "integral" : "balance").getAsDouble();
        if (money <= 0 || money > have) {
            return refused("可提现余额不足");
        }
        JsonObject account = ((JsonObject) defaultAccount(call)).getAsJsonObject("response");
        if (account.get("id").getAsString().isEmpty()) {
            return refused("请先添加提现账户");
        }
        return ok("请输入短信验证码");
    }

    /** The user's phone, shown as the account topped up. Answer: inpayphonebean (response = the masked phone). */
    static JsonElement userPhone(Call call) {
        return obj("flag", "200", "msg", "", "response", masked(call.user().get("username").getAsString()));
    }

    /** value: RechargeNoR (money). A new top-up number, kept unpaid in recharges. Answer: PayRechargeNoBean. */
    static JsonElement rechargeNo(Call call) {
        JsonObject user = call.user();
        double money;
        try {
            money = Double.parseDouble(call.param("money"));
        } catch (NumberFormatException e) {
            return obj("flag", "0", "msg", "请输入充值金额");
        }
        if (money <= 0) {
            return obj("flag", "0", "msg", "请输入充值金额");
        }
        String no = "R" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + call.state.digits(6);
        call.state.list("recharges").add(obj("recharge_no", no, "user_id", user.get("user_id"), "money", money(money), "status", "0"));
        return obj("flag", "200", "msg", "", "response", obj("recharge_no", no));
    }

    /**
     * value: InmoneyPayR (type 1 Alipay, 2 WeChat, money): a top-up order of the app's channel;
     * the app hands its URL to the payment SDK (whose stand-in answers not paid). Answer: AlipayNewResponse.
     */
    static JsonElement rechargeByApp(Call call) {
        JsonObject no = (JsonObject) rechargeNo(call);
        if (!no.get("flag").getAsString().equals("200")) {
            return no;
        }
        String orderSn = no.getAsJsonObject("response").get("recharge_no").getAsString();
        boolean wechat = call.param("type").equals("2");
        return obj("flag", "200", "msg", "", "response", obj("flag", "1", "msg", "", "type", "1", "order_sn", orderSn,
                "money", money(Double.parseDouble(call.param("money"))), "original_id", wechat ? "gh_recharge" : "",
                "url", call.url("/h5/pay?order_sn=" + orderSn)));
    }

    /** recharge_no: one of the user's top-ups. Answer: PayOrderBean (recharge_no, money). */
    static JsonElement rechargeInfo(Call call) {
        JsonObject user = call.user();
        JsonObject r = call.state.find("recharges", "recharge_no", call.param("recharge_no"));
        if (r == null || !r.get("user_id").getAsString().equals(user.get("user_id").getAsString())) {
            return obj("flag", "0", "msg", "充值记录不存在");
        }
        return obj("flag", "200", "msg", "", "response", obj("recharge_no", r.get("recharge_no"), "money", r.get("money")));
    }

    /** user_bank_id (one of the user's cards), mch_order_no, order_amount: a code to the card's phone. Answer: Info (flag 1 sent). */
    static JsonElement bankPayCode(Call call) {
        JsonObject card = mineById(call, "pay_cards", "id", call.param("user_bank_id"));
        if (card == null) {
            return refused("请选择银行卡");
        }
        String phone = card.get("mobile").getAsString();
        String code = call.state.digits(6);
        call.state.smsCodes.put(phone, code);
        BackendServer.log("SMS code " + code + " sent to " + phone);
        return ok("验证码已发送");
    }

    /**
     * The bank's quick payment is an outside service that cannot be reached here: a right code is
     * answered not paid (flag 0); a wrong one is refused. Answer: Info.
     */
    static JsonElement bankPay(Call call) {
        JsonObject user = call.user();
        if (!call.param("sms_code").equals(call.state.smsCodes.get(user.get("username").getAsString()))
                && !call.param("code").equals(call.state.smsCodes.get(user.get("username").getAsString()))) {
            return refused("验证码错误");
        }
        return refused("银行卡支付暂不可用，未扣款");
    }

    /** bank_card_no: 16 to 19 digits; the bank from its first digits. Answer: AddBankResponse (flag 1, info). */
    static JsonElement bankCardCheck(Call call) {
        String no = call.param("bank_card_no");
        if (!no.matches("\\d{16,19}")) {
            return obj("flag", 0, "msg", "银行卡号有误");
        }
        String[] bank = no.startsWith("6222") ? new String[]{"中国工商银行", "ICBC", "/img/bank_icbc.png"}
                : no.startsWith("6217") ? new String[]{"中国建设银行", "CCB", "/img/bank_ccb.png"}
                : new String[]{"银联卡", "UPOP", "/img/bank_upop.png"};
        return obj("flag", 1, "msg", "", "info", obj("bank_name", bank[0], "bank_code", bank[1], "logo", call.url(bank[2]),
                "card_type", no.startsWith("62") ? "DC" : "CC", "last_num", no.substring(no.length() - 4)));
    }

    /**
     * payer_name, id_no (18 characters), mobile_no, bank_address, bank_card_no, account_name, bank_code,
     * card_type: the card is bound to the user (pay_cards, and bank_cards that check_card_api reads).
     * Answer: Info (flag 1, info = the card's id).
     */
    static JsonElement bindBankCard(Call call) {
        JsonObject user = call.user();
        String no = call.param("bank_card_no");
        if (call.param("payer_name").isEmpty() || call.param("id_no").length() != 18 || !call.param("mobile_no").matches("1\\d{10}")
                || !no.matches("\\d{16,19}")) {
            return refused("请填写正确的持卡人信息");
        }
        JsonObject check = ((JsonObject) bankCardCheck(call)).getAsJsonObject("info");
        String id = call.state.nextId("pay_cards", "id");
        call.state.list("pay_cards").add(obj("id", id, "user_id", user.get("user_id"), "account", no, "account_name", check.get("bank_name"),
                "account_type", call.param("card_type").equals("DC") ? "储蓄卡" : "信用卡", "color_id", "1", "logo", "/img/bank_" + check.get("bank_code").getAsString().toLowerCase() + ".png",
                "mobile", call.param("mobile_no"), "is_default", mine(call, "pay_cards", user).size() == 0 ? "1" : "0"));
        call.state.list("bank_cards").add(obj("id", id, "user_id", user.get("user_id"), "account", no));
        return obj("flag", 1, "msg", "绑定成功", "info", id);
    }

    /** sex: 1 or 2. Answer: Info (flag 1). */
    static JsonElement sex(Call call) {
        JsonObject user = call.user();
        if (!call.param("sex").matches("[12]")) {
            return refused("请选择性别");
        }
        user.addProperty("sex", Integer.parseInt(call.param("sex")));
        return ok("修改成功");
    }

    /** sex (1 or 2), address, email, realname: the user's profile. Answer: flag "1" saved (PersonInformationActivity reads it as text). */
    static JsonElement updateUser(Call call) {
        JsonObject user = call.user();
        if (!call.param("sex").matches("[12]")) {
            return refused("请选择性别");
        }
        user.addProperty("sex", Integer.parseInt(call.param("sex")));
        user.addProperty("address", call.param("address"));
        user.addProperty("email", call.param("email"));
        user.addProperty("realname", call.param("realname"));
        return ok("保存成功");
    }

    /**
     * avatar: the picture the screen sends (PersonInformationActivity's File, which xUtils sends
     * without a multipart form: the file's name on the device). The user's avatar becomes a new
     * picture of this server. Answer: Info (flag 1; no picture: flag 0).
     */
    static JsonElement updateAvatar(Call call) {
        JsonObject user = call.user();
        if (call.param("avatar").isEmpty()) {
            return refused("请选择头像");
        }
        user.addProperty("avatar", "/img/avatar" + user.get("user_id").getAsString() + "_" + call.state.digits(6) + ".png");
        return ok("头像修改成功");
    }

    /**
     * Closes the user's account: its phone and password no longer log in (the phone may sign up
     * anew); the token stays until Public/out, which the screen calls next. Answer: Info (flag 1).
     */
    static JsonElement closeAccount(Call call) {
        JsonObject user = call.user();
        user.addProperty("username", "");
        user.remove("password");
        return ok("账号已注销");
    }

    /** id: one of the user's coupons, deleted. Answer: flag 1 (the coupon tabs read it as text); another's or none: flag 0. */
    static JsonElement deleteCoupon(Call call) {
        JsonObject coupon = mineById(call, "coupons", "id", call.param("id"));
        if (coupon == null) {
            return refused("优惠券不存在");
        }
        call.state.list("coupons").remove(coupon);
        return ok("删除成功");
    }

    /** types (1 income, 2 spending, 3 earnings, none: all), p (10 a page): the user's wallet records. Answer: MoneyList. */
    static JsonElement walletRecords(Call call) {
        JsonArray chosen = new JsonArray();
        for (JsonElement e : mine(call, "money_records", call.user())) {
            String types = e.getAsJsonObject().get("types").getAsString();
            if (call.param("types").isEmpty() || call.param("types").equals(types)) {
                chosen.add(e);
            }
        }
        return obj("flag", "200", "msg", "", "response", page(chosen, call.intParam("p", 1), 10));
    }

    /** order_id: one of the user's aboutapp orders (the others go to MinePaths). Answer: DingDanDetail. */
    static JsonElement orderInfo(Call call) {
        if (call.state.find("my_orders", "order_id", call.param("order_id")) == null) {
            return MinePaths.orderInfo(call);
        }
        JsonObject order = order(call, call.param("order_id"));
        if (order == null) {
            return obj("flag", "0", "msg", "订单不存在");
        }
        JsonObject shown = order.deepCopy();
        JsonArray goods = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("ordergoods")) {
            JsonObject g = call.withUrls(e.getAsJsonObject(), "picture");
            g.addProperty("time", order.get("add_time").getAsString());
            g.addProperty("online_pay", "1");
            g.addProperty("deposit_type", "0");
            goods.add(g);
        }
        shown.add("ordergoods", goods);
        shown.addProperty("address", order.get("region").getAsString() + order.get("address").getAsString());
        shown.addProperty("buyer_message", order.get("liuyan").getAsString());
        shown.addProperty("old_total_price", order.get("total_price").getAsString());
        for (String field : new String[]{"pay_time", "send_time", "finish_time"}) {
            shown.addProperty(field, "0");
        }
        shown.addProperty("ad_txt", "");
        shown.addProperty("logistics_link", "");
        shown.addProperty("logistics_content", "");
        return obj("flag", "200", "msg", "", "response", shown);
    }

    /**
     * TakeCashActivity's form (id of an account, amount, account_type 0 Alipay or 1 bank card; the
     * pay password checked before): the amount leaves the balance and is recorded. Without
     * account_type the request is MinePaths' (with the SMS code). Answer: Info (flag 1 done).
     */
    static JsonElement withdraw(Call call) {
        if (call.param("account_type").isEmpty()) {
            return MinePaths.withdraw(call);
        }
        JsonObject user = call.user();
        String list = call.param("account_type").equals("0") ? "ali_accounts" : "pay_cards";
        if (mineById(call, list, "id", call.param("id")) == null) {
            return refused("请选择提现账户");
        }
        double amount;
        try {
            amount = Double.parseDouble(call.param("amount"));
        } catch (NumberFormatException e) {
            return refused("请输入提现金额");
        }
        double balance = user.get("balance").getAsDouble();
        if (amount <= 0 || amount > balance) {
            return refused("可提现余额不足");
        }
        String left = money(balance - amount);
        user.addProperty("balance", left);
        user.addProperty("money", left);
        call.state.list("money_records").add(obj("id", call.state.nextId("money_records", "id"), "user_id", user.get("user_id"), "list", "withdraw",
                "out_types", "10", "name", "余额提现", "types", "2", "type_title", "提现", "income", "0.00", "spend", money(amount), "yue", left,
                "add_time", now(), "order_sn", "", "remark", list.equals("ali_accounts") ? "提现到支付宝" : "提现到银行卡"));
        return ok("提现申请已提交");
    }

    /**
     * type (1 an Alipay account, 2 a bank card), id: the user's account that cash goes to by
     * default; it becomes the only default of all the user's accounts. Answer: setupdefultAccountBean.
     */
    static JsonElement defaultTakeCashAccount(Call call) {
        JsonObject user = call.user();
        String list = call.param("type").equals("1") ? "ali_accounts" : "pay_cards";
        JsonObject chosen = mineById(call, list, "id", call.param("id"));
        if (chosen == null) {
            return obj("flag", "0", "msg", "账户不存在");
        }
        for (String l : new String[]{"ali_accounts", "pay_cards"}) {
            for (JsonElement e : mine(call, l, user)) {
                e.getAsJsonObject().addProperty("is_default", e == chosen ? "1" : "0");
            }
        }
        return obj("flag", "200", "msg", "设置成功");
    }

    /**
     * The goods of the user's orders that may still be returned (those with a back_buy_status: 0
     * returnable, 1 asked, 2 returned, 3 refused, 4 expired), p and size. Answer: pendingOrderBean.
     */
    static JsonElement returnableGoods(Call call) {
        JsonArray goods = new JsonArray();
        for (JsonElement e : mine(call, "my_orders", call.user())) {
            JsonObject o = e.getAsJsonObject();
            for (JsonElement g : o.getAsJsonArray("ordergoods")) {
                JsonObject item = g.getAsJsonObject();
                if (item.has("back_buy_status")) {
                    goods.add(obj("order_id", o.get("order_id"), "order_sn", o.get("order_sn"), "gid", item.get("gid"),
                            "name", item.get("name"), "artist_name", item.get("artist_name"), "size", item.get("size"),
                            "price", item.get("price"), "picture", call.url(item.get("picture").getAsString()),
                            "back_buy_status", item.get("back_buy_status"), "back_buy_end_time", item.get("back_buy_end_time")));
                }
            }
        }
        int size = call.intParam("size", 10);
        return obj("flag", "200", "msg", "", "response", obj("page", String.valueOf(Math.max(1, Call.pages(goods, size))),
                "content", page(goods, call.intParam("p", 1), size)));
    }

    /** order_id, goods_id (gid), status 1 ask to return (returnable or refused goods), 2 take the asking back. Answer: baseBean. */
    static JsonElement returnGoods(Call call) {
        JsonObject order = order(call, call.param("order_id"));
        String status = call.param("status");
        for (JsonElement g : order == null ? new JsonArray() : order.getAsJsonArray("ordergoods")) {
            JsonObject item = g.getAsJsonObject();
            if (item.get("gid").getAsString().equals(call.param("goods_id")) && item.has("back_buy_status")) {
                String now = item.get("back_buy_status").getAsString();
                if (status.equals("1") && (now.equals("0") || now.equals("3")) || status.equals("2") && now.equals("1")) {
                    item.addProperty("back_buy_status", status.equals("1") ? "1" : "0");
                    return ok(status.equals("1") ? "已申请退货" : "已取消申请");
                }
            }
        }
        return refused("该作品不能退货");
    }

    /**
     * order_id: the goods of the user's order, those still in deposit (status 0) open to choice
     * (disable_radio 0), and the phone that the code goes to. Answer: DeliverGoodsBean / GoodsStopBean.
     */
    static JsonElement depositedGoods(Call call) {
        JsonObject user = call.user();
        JsonObject order = order(call, call.param("order_id"));
        if (order == null) {
            return obj("flag", "0", "msg", "订单不存在");
        }
        JsonArray goods = new JsonArray();
        for (JsonElement g : order.getAsJsonArray("ordergoods")) {
            JsonObject item = g.getAsJsonObject();
            goods.add(obj("goods_id", item.get("goods_id"), "goods_name", item.get("name"), "artist_name", item.get("artist_name"),
                    "price", item.get("price"), "goods_status_title", item.get("goods_status_title"),
                    "disable_radio", item.get("status").getAsString().equals("0") ? "0" : "1"));
        }
        String phone = user.get("username").getAsString();
        return obj("flag", "200", "msg", "", "response", obj("mobile_number", phone, "mobile_title", masked(phone), "goods", goods));
    }

    /**
     * code (the last sent to the user's phone), order_id, goods_id (still in deposit), address_id
     * (the user's): the goods leave the deposit (status 1) with the title. Answer: Info.
     */
    static JsonElement takeOutOfDeposit(Call call, String title) {
        JsonObject user = call.user();
        JsonObject order = order(call, call.param("order_id"));
        if (!call.param("code").equals(call.state.smsCodes.get(user.get("username").getAsString()))) {
            return refused("验证码错误");
        }
        if (order == null || mineById(call, "addresses", "id", call.param("address_id")) == null) {
            return refused("订单或地址不存在");
        }
        for (JsonElement g : order.getAsJsonArray("ordergoods")) {
            JsonObject item = g.getAsJsonObject();
            if (item.get("goods_id").getAsString().equals(call.param("goods_id")) && item.get("status").getAsString().equals("0")) {
                item.addProperty("status", "1");
                item.addProperty("goods_status_title", title);
                item.addProperty("address_id", call.param("address_id"));
                return ok("提交成功");
            }
        }
        return refused("请选择寄存中的作品");
    }

    /**
     * order_id (in deposit, shipped or to comment), types 1 refund (status 10) or 2 return (13),
     * reason, refund_amount (above 0, at most the order's total). Answer: Info (401 logged out).
     */
    static JsonElement askRefund(Call call) {
        if (call.userOrNull() == null) {
            return obj("flag", 401, "msg", "未登录");
        }
        JsonObject order = order(call, call.param("order_id"));
        if (order == null || !java.util.Arrays.asList("2", "3", "4").contains(order.get("order_status").getAsString())) {
            return refused("该订单不能申请退款");
        }
        double amount;
        try {
            amount = Double.parseDouble(call.param("refund_amount"));
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount <= 0 || amount > order.get("total_price").getAsDouble() || call.param("reason").isEmpty()) {
            return refused("退款金额或理由有误");
        }
        order.addProperty("order_status", call.param("types").equals("2") ? "13" : "10");
        order.addProperty("refund_amount", call.param("refund_amount"));
        order.addProperty("refund_reason", call.param("reason"));
        return ok("申请已提交");
    }

    /** id (the user's want_buys record), name (needed), artist_name, detail, gid. Answer: Info (401 logged out). */
    static JsonElement editWantBuy(Call call) {
        if (call.userOrNull() == null) {
            return obj("flag", 401, "msg", "未登录");
        }
        JsonObject wanted = mineById(call, "want_buys", "id", call.param("id"));
        if (wanted == null || call.param("name").isEmpty()) {
            return refused("求购不存在或标题为空");
        }
        for (String field : new String[]{"name", "artist_name", "detail", "gid"}) {
            wanted.addProperty(field, call.param(field));
        }
        return ok("修改成功");
    }

    /** Ends the log-in of the request's token. Answer: Info. */
    static JsonElement logOut(Call call) {
        call.user();
        call.state.tokens.remove(call.param("token"));
        return ok("退出成功");
    }
}
