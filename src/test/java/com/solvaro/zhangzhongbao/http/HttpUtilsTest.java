/*
 * Sends requests through HttpUtils.post to check password and SMS log-in answers and the handling
 * of a stale token. A log-in body is a LoginBean serialised by Gson, encoded with
 * EntryptUtils.encode and sent as the single parameter value. A request that passes no value gets
 * its token only through what the test wrote to Prefs. The two post helpers turn the asynchronous
 * callback into a return value by waiting on Backend.await until onFinished has run.
 */
package com.solvaro.zhangzhongbao.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.solvaro.zhangzhongbao.App;
import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.bean.LoginBean;
import com.solvaro.zhangzhongbao.bean.PersonInfoBean;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;

import es.dmoral.prefs.Prefs;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/** Log-in and a request that needs its token, as the log-in screens and MineFragment send them. */
@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {

    private static final String LOGIN = "http://api.example/app228.php/Public/newlogin";
    private static final String MEMBER_INFO = "https://api.example/app228.php/Member/Info";

    /**
     * Runs before every test, so each test starts after Backend.start() whatever order JUnit
     * picks.
     */
    @Before
    public void startBackend() {
        Backend.start();
    }

    @Test
    public void logInByPasswordThenTheTokenOpensTheUsersRecord() throws Exception {
        // A password log-in sends an empty code. Its answer is plain JSON, read without decoding,
        // and flag is the number 1 on success.
        JSONObject login = new JSONObject(post(LOGIN, loginValue("13800000001", "abc123", "")));
        assertEquals(1, login.getInt("flag"));
        // The token is stored where a real log-in would leave it, which is how the next request,
        // sent with no value, gets accepted.
        Prefs.with(App.APP_CONTEXT).write("token", login.getJSONObject("info").getString("token"));

        // Member/Info answers in encoded form, so it is decoded before Gson maps it. Its flag is
        // the string "200", while log-in used the number 1.
        PersonInfoBean info = new Gson().fromJson(EntryptUtils.decodeServiceData(post(MEMBER_INFO, null)), PersonInfoBean.class);
        assertEquals("200", info.getFlag());
        assertEquals("试用农户", info.getResponse().getNickname());
    }

    @Test
    public void aWrongPasswordIsRefused() throws Exception {
        JSONObject login = new JSONObject(post(LOGIN, loginValue("13800000001", "wrong1", "")));
        assertEquals(0, login.getInt("flag"));
        assertEquals("账号或密码错误", login.getString("msg"));
    }

    @Test
    public void theSmsCodeSignsUpANewPhoneAndAWrongCodeIsRefused() throws Exception {
        RequestParams send = new RequestParams("http://api.example/app228.php/Public/sendCode");
        send.addBodyParameter("username", "13900000077");
        post(send);
        String code = Backend.smsCode("13900000077");
        // Picks a code sure to differ from the one sent: if the real code is 000000, 111111 is
        // used instead.
        String wrong = code.equals("000000") ? "111111" : "000000";

        // The password is empty in both tries, so only the code decides between refusal and
        // success.
        assertEquals("验证码错误", new JSONObject(post(LOGIN, loginValue("13900000077", "", wrong))).getString("msg"));
        JSONObject login = new JSONObject(post(LOGIN, loginValue("13900000077", "", code)));
        assertEquals(1, login.getInt("flag"));
        // A phone number not seen before is accepted on its code and answered with identityPage
        // true.
        assertEquals(true, login.getJSONObject("info").getBoolean("identityPage"));
    }

    @Test
    public void aStaleTokenEndsTheLogInAndTheAnswerIsNotHandedOn() throws Exception {
        Prefs.with(App.APP_CONTEXT).write("token", "stale");
        Prefs.with(App.APP_CONTEXT).writeBoolean("isLogin", true);

        // With a stale token the answer never reaches onSuccess, so post returns null. The log-in
        // flag is cleared, the token is emptied and the expiry toast is shown.
        assertNull(post(MEMBER_INFO, null));
        assertFalse(Prefs.with(App.APP_CONTEXT).readBoolean("isLogin"));
        assertEquals("", Prefs.with(App.APP_CONTEXT).read("token"));
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aStaleTokenOnAPlainAnswerIsDroppedToo() throws Exception {
        Prefs.with(App.APP_CONTEXT).write("token", "stale");
        Prefs.with(App.APP_CONTEXT).writeBoolean("isLogin", true);

        // userDemandList answers without encoding, and the stale token is still dropped there.
        assertNull(post("http://api.example/app228.php/Member/userDemandList", null));
        assertEquals("", Prefs.with(App.APP_CONTEXT).read("token"));
    }

    /**
     * Phone, password and code fill LoginBean's first, second and seventh arguments; the other
     * arguments are fixed values describing an Android client.
     */
    private static String loginValue(String phone, String password, String code) {
        return EntryptUtils.encode(new Gson().toJson(new LoginBean(phone, password, "Android", "", "robolectric", "1.0", code, "")));
    }

    private static String post(String url, String value) throws InterruptedException {
        RequestParams params = new RequestParams(url);
        // A null value sends the request with no parameters of its own.
        if (value != null) {
            params.addParameter("value", value);
        }
        return post(params);
    }

    /** HttpUtils.post; the answer handed on to the caller's callback, or null. */
    private static String post(RequestParams params) throws InterruptedException {
        // One-element arrays let the anonymous callback store results the method reads afterwards,
        // since captured locals must be effectively final.
        String[] answer = new String[1];
        boolean[] finished = new boolean[1];
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                answer[0] = result;
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // No error is expected on these paths, so one is raised as an AssertionError
                // rather than recorded.
                throw new AssertionError(ex);
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                finished[0] = true;
            }
        });
        // Waits only for onFinished. answer stays null when onSuccess never ran, and the
        // stale-token tests rely on that.
        Backend.await(() -> finished[0]);
        return answer[0];
    }
}
