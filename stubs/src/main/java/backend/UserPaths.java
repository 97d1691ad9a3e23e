package backend;

import static backend.BackendServer.route;
import static backend.BackendServer.encoded;
import static backend.Call.obj;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Part of the backend stand-in (see BackendServer): users. Sign-up and log-in by phone and SMS code,
 * log-in by password, the token that later requests carry, the user's own record.
 */
final class UserPaths {

    static void register() {
        route("/app228.php/Public/getVerify", UserPaths::pictureCode);
        route("/app228.php/Public/sendCode", UserPaths::sendCode);
        route("/app228.php/Public/newlogin", UserPaths::login);
        route("/app228.php/public/is_password", UserPaths::isPassword);
        route("/app228.php/Member/Info", encoded(UserPaths::memberInfo));
        route("/app228.php/Index/app_function_config", encoded(UserPaths::functions));
        route("/commonapi/User/userWebsiteAutoLogin", UserPaths::mallLogin);
    }

    /** username: a phone number. A fresh four-digit code, written to the log. Answer: the picture of the code (http.VertifyCodeNet). */
    static Object pictureCode(Call call) {
        String code = call.state.digits(4);
        call.state.pictureCodes.put(call.param("username"), code);
        BackendServer.log("picture code " + code + " shown for " + call.param("username"));
        return BackendServer.png(0xdddddd, code);
    }

    /**
     * username: a phone number; verification_code, where the screen sends one: the code of the last
     * picture shown for it. A fresh six-digit code, written to the log. Answer: Info (flag 1 sent).
     */
    static JsonElement sendCode(Call call) {
        String phone = call.param("username");
        if (!phone.matches("1\\d{10}")) {
            return obj("flag", 0, "msg", "请输入正确的手机号码");
        }
        if (call.params().containsKey("verification_code")) {
            if (!call.param("verification_code").equals(call.state.pictureCodes.get(phone))) {
                return obj("flag", 0, "msg", "图形验证码错误");
            }
            call.state.pictureCodes.remove(phone);
        }
        String code = call.state.digits(6);
        call.state.smsCodes.put(phone, code);
        BackendServer.log("SMS code " + code + " sent to " + phone);
        return obj("flag", 1, "msg", "验证码已发送");
    }

    /**
     * value: bean.LoginBean. A password without an SMS code logs in a known user; else the SMS code
     * (linecode) last sent to the phone logs in, signing the phone up when it is new (with the
     * password, where the sign-up screen sends one). Answer: UserResponse (flag 1 with info.user_id
     * and info.token, else flag 0 and the message to show).
     */
    static JsonElement login(Call call) {
        String phone = call.param("username");
        String password = call.param("password");
        String code = call.param("linecode");
        JsonObject user = call.state.find("users", "username", phone);
        if (phone.isEmpty()) {
            return obj("flag", 0, "msg", "请输入手机号码");
        } else if (!password.isEmpty() && code.isEmpty()) {
            if (user == null || !password.equals(user.get("password").getAsString())) {
                return obj("flag", 0, "msg", "账号或密码错误");
            }
        } else if (code.isEmpty()) {
            return obj("flag", 0, "msg", "请输入密码或验证码");
        } else if (!code.equals(call.state.smsCodes.get(phone))) {
            return obj("flag", 0, "msg", "验证码错误");
        } else {
            call.state.smsCodes.remove(phone);
            if (user == null) {
                user = call.state.record("new_user").deepCopy();
                user.addProperty("user_id", call.state.nextId("users", "user_id"));
                user.addProperty("invitecode", String.valueOf(200000 + user.get("user_id").getAsInt()));
                user.addProperty("username", phone);
                user.addProperty("password", password);
                user.addProperty("nickname", phone.substring(0, 3) + "****" + phone.substring(7));
                user.addProperty("inviter", call.param("invite_code"));
                call.state.list("users").add(user);
            }
        }
        String token = call.state.digits(32);
        call.state.tokens.put(token, user.get("user_id").getAsString());
        JsonObject info = obj("user_id", user.get("user_id"), "token", token, "vip", user.get("vip"),
                "identityPage", user.get("inviter").getAsString().isEmpty());
        return obj("flag", 1, "msg", "登录成功", "info", info);
    }

    /** Whether log-in by password is offered. Answer: Info (info "1" offered, "0" not). */
    static JsonElement isPassword(Call call) {
        return obj("flag", 1, "msg", "", "info", call.state.record("config").get("password_login"));
    }

    /** Which functions the app shows. Answer: encoded, response = bean.AppFunctionConfigBean. */
    static JsonElement functions(Call call) {
        return obj("flag", "200", "msg", "", "response", call.state.record("functions"));
    }

    /** The logged-in user's own record, without the password. Answer: encoded PersonInfoBean. */
    static JsonElement memberInfo(Call call) {
        JsonObject user = call.withUrls(call.user(), "avatar", "role_picture", "cardtagimg");
        user.remove("password");
        return obj("flag", "200", "msg", "获取成功", "response", user);
    }

    /** The mall's log-in for the user named by user_token. Answer: SynchronizationIdBean (msg "ok", code 200). */
    static JsonElement mallLogin(Call call) {
        JsonObject user = call.state.find("users", "user_id", call.param("user_token"));
        if (user == null) {
            return obj("code", 400, "msg", "用户不存在");
        }
        String token = call.state.digits(32);
        JsonObject mallUser = obj("uid", user.get("user_id"), "nickname", user.get("nickname"));
        return obj("code", 200, "msg", "ok", "data", obj("token", token, "token_time", System.currentTimeMillis() / 1000 + 3600, "user", mallUser));
    }
}
