/*
 * Login screen that signs in by phone number and password, with QQ and WeChat sign-in as
 * alternatives. The login button validates both inputs, then posts an encoded LoginBean through
 * HttpUtils. When the response flag is 1, the session cookie, user id, token and VIP state go into
 * Prefs and the screen closes, opening MainActivity unless it was launched with "fromother".
 * WeChat sign-in runs through ShareSDK callbacks that post messages via UIHandler to
 * handleMessage. QQ sign-in uses BaseUiListener, which only receives its result when
 * onActivityResult forwards it. The "fromother" and "main_switch" intent extras decide where back
 * and success navigate.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.google.gson.Gson;
import com.mob.tools.utils.UIHandler;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.connect.common.Constants;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.solvaro.zhangzhongbao.App;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.MainActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.user.bean.UserResponse;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.bean.LoginBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;
import com.solvaro.zhangzhongbao.utils.NumCheck;
import com.solvaro.zhangzhongbao.utils.ToolsUtil;
import com.solvaro.zhangzhongbao.utils.ValidateUtils;

import es.dmoral.prefs.Prefs;

import java.net.HttpCookie;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.http.cookie.DbCookieStore;

/**
 * 账户密码登录界面
 */
public class LoginActivityPassTYB extends BaseActy implements PlatformActionListener, Handler.Callback {

    @BindView(R.id.my_top_top)
    RelativeLayout mMyTopTop;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.edt_phone_number)
    EditText mEdtPhoneNumber;
    @BindView(R.id.edt_pass_word)
    EditText mEdtPassWord;
    @BindView(R.id.iv_eye)
    ImageView mIvEye;
    @BindView(R.id.tv_forget_psw)
    TextView mTvForgetPsw;
    @BindView(R.id.btn_login)
    Button mBtnLogin;

    /**
     * Kept as a field because onActivityResult must hand this same listener to
     * Tencent.onActivityResultData for the QQ login result to arrive.
     */
    private BaseUiListener mIUiListener;
    private Tencent mTencent;
    private UserInfo mInfo;

    /**
     * App id passed to Tencent.createInstance on every QQ login tap.
     */
    private String APPID = "YOUR_QQ_APP_ID";

    private IWXAPI mApi;
    //是否可见
    private boolean isVisiable;
    private Context mContext;
    /**
     * What values for UIHandler messages, all handled in handleMessage; MSG_AUTH_COMPLETE in turn
     * posts MSG_LOGIN.
     */
    private static final int MSG_LOGIN = 2;

    private static final int MSG_AUTH_CANCEL = 3;
    private static final int MSG_AUTH_ERROR = 4;
    private static final int MSG_AUTH_COMPLETE = 5;

    /**
     * Read from the launching intent. When true, a successful password login only finishes this
     * screen, and onResume closes it once the weChatLogin pref is true.
     */
    private boolean fromother;
    /**
     * When true, both the back arrow and the back key start MainActivity with cancel_login set to
     * true.
     */
    private boolean main_switch;
    /**
     * Assigned on the Timer thread in onCreate, not on the UI thread.
     */
    InputMethodManager imm;

    @BindView(R.id.tv_register_now)
    TextView mTvRegisterNow;
    @BindView(R.id.tv_login_by_qq)
    ImageView mTvLoginByQq;
    @BindView(R.id.tv_login_by_we_chat)
    ImageView mTvLoginByWeChat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_pass_tyb);
        mContext = this;
        // Binding must come before the touch-delegate calls below, which need the QQ and WeChat
        // image fields to be set.
        ButterKnife.bind(this);
        ShareSDK.initSDK(this);
        isVisiable = false;
        //扩大图片的触摸面积：开始
        DisplayUtil.expandViewTouchDelegate(mTvLoginByWeChat, 60, 60, 60, 60);
        DisplayUtil.expandViewTouchDelegate(mTvLoginByQq, 60, 60, 60, 60);
        //扩大图片的触摸面积：结束
        Intent intent = getIntent();
        fromother = intent.getBooleanExtra("fromother", false);
        main_switch = intent.getBooleanExtra("main_switch", false);
        Prefs.with(mContext).writeBoolean("fromother", fromother);
        Prefs.with(mContext).writeBoolean("main_switch", fromother);
        // A one-shot Timer toggles the soft keyboard 300 ms after creation. The task runs on the
        // Timer's own thread and cancels that Timer, so the thread does not linger.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                timer.cancel();
            }
        }, 300);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back to this screen after a WeChat sign-in has stored weChatLogin=true closes it,
        // but only when it was opened with fromother.
        boolean weChatLogin = Prefs.with(mContext).readBoolean("weChatLogin", false);
        if (weChatLogin) {
            if (fromother == true) {
                finish();
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_eye, R.id.btn_login, R.id.tv_forget_psw, R.id.tv_register_now, R.id.tv_login_by_qq, R.id.tv_login_by_we_chat})
    public void onClick(View view) {
        // One handler serves every @OnClick id; the switch on view.getId() picks the action, and
        // unknown ids fall to the empty default.
        switch (view.getId()) {
            case R.id.iv_back:
                hintKbTwo();
                if (main_switch == true) {
                    // MainActivity receives cancel_login=true before this screen finishes; without
                    // main_switch, the screen just finishes.
                    Intent intent = new Intent(mContext, MainActivity.class);
                    intent.putExtra("cancel_login", true);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
                break;
            case R.id.iv_eye:
                // Each click flips the field between masked and plain text.
                if (mEdtPassWord.getTransformationMethod() instanceof PasswordTransformationMethod) {
                    //密码可见
                    mEdtPassWord.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    isVisiable = false;
                } else {
                    //密码不可见
                    mEdtPassWord.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    isVisiable = true;
                }
                break;
            case R.id.btn_login:
                // Validation stops at the first failure with a toast. For example, an account that
                // isMobile rejects never reaches the password check, and neither failure sends a
                // request.
                String account = mEdtPhoneNumber.getText().toString();
                String password = mEdtPassWord.getText().toString();
                if (!ValidateUtils.isMobile(account)) {
                    DToastUtil.toastS(this, "请输入正确的手机号码");
                    return;
                }
                if (!NumCheck.verifyPassword(password)) {
                    DToastUtil.toastS(this, "请输入6-20位字母、数字、符号组成的密码");
                    return;
                }
                loginNet(account, password);
                break;
            case R.id.tv_forget_psw:
                Intent intent3 = new Intent(mContext, ForgetPsw1ActivityPass.class);
                startActivity(intent3);
                break;
            case R.id.tv_register_now:
                Intent intent2 = new Intent(mContext, RegisterActivityPass.class);
                startActivity(intent2);
                break;
            case R.id.tv_login_by_qq://QQ第三方登录
                qqLogin();
                break;
            case R.id.tv_login_by_we_chat://微信第三方登录
                weChatLogin();
                break;
            default:
                break;
        }
    }


    private void authorize() {
        //授权，拉起微信
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        // This activity is the listener, so showUser's result comes back through onComplete,
        // onError or onCancel.
        wechat.setPlatformActionListener(this);
        // Any stored WeChat account is removed first, so each tap authorizes again rather than
        // reusing a cached one.
        if (wechat.isValid()) {
            wechat.removeAccount();
        }
        wechat.SSOSetting(false);
        // Requests the user's info; its result carries the action Platform.ACTION_USER_INFOR, the
        // only action the callbacks act on.
        wechat.showUser(null);
    }

    //成功
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        if (action == Platform.ACTION_USER_INFOR) {
            // The callback does not touch the UI directly; it posts a code through UIHandler, and
            // handleMessage shows the toast and continues the flow.
            UIHandler.sendEmptyMessage(MSG_AUTH_COMPLETE, this);
        }
    }

    //错误
    public void onError(Platform platform, int action, Throwable t) {
        if (action == Platform.ACTION_USER_INFOR) {
            UIHandler.sendEmptyMessage(MSG_AUTH_ERROR, this);
        }
        // The stack trace is printed for every failing action, including ones not relayed to the
        // UI.
        t.printStackTrace();
    }

    //拒绝
    public void onCancel(Platform platform, int action) {
        if (action == Platform.ACTION_USER_INFOR) {
            UIHandler.sendEmptyMessage(MSG_AUTH_CANCEL, this);
        }
    }

    private void login(String plat, HashMap<String, Object> userInfo) {
        //交给UI线程发起第三方登录
        Message msg = new Message();
        msg.what = MSG_LOGIN;
        msg.obj = plat;
        UIHandler.sendMessage(msg, this);
    }

    //接收消息表，这里对回复进行处理
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_AUTH_CANCEL: {
                //取消授权
                Toast.makeText(this, "授权操作已取消", Toast.LENGTH_SHORT).show();
            }
            break;
            case MSG_AUTH_ERROR: {
                //授权失败
                Toast.makeText(this, "授权操作遇到错误，请阅读Logcat输出", Toast.LENGTH_SHORT).show();
            }
            break;
            case MSG_AUTH_COMPLETE: {
                //授权成功
                Toast.makeText(this, "授权成功，正在跳转登录操作…", Toast.LENGTH_SHORT).show();
                // Reads the user id that ShareSDK stored for the authorized WeChat account and
                // saves it under wechatOpenid. It then posts MSG_LOGIN rather than calling
                // thirdLogin directly.
                Wechat wx = new Wechat(mContext);
                String openId = wx.getDb().getUserId();
                Prefs.with(mContext).write("wechatOpenid", openId);
                login(openId, null);
            }
            break;
            case MSG_LOGIN: {
                //登录后台，实现第三方登录
                String unionid = (String) msg.obj;
                thirdLogin(unionid, "wechat");
            }
            break;
        }
        return false;
    }

    //第三方登陆接口的实现
    private void thirdLogin(final String unionid, String loginType) {

    }


    /**
     * 第三方登录QQ
     */
    private void qqLogin() {
        // Each tap creates a new Tencent instance and listener. The listener stored here is the
        // one onActivityResult forwards to, so the two must match.
        mTencent = Tencent.createInstance(APPID, getApplication());
        mIUiListener = new BaseUiListener();
        //all表示获取所有权限
        mTencent.login(this, "all", mIUiListener);
    }

    /**
     * 自定义监听器实现IUiListener接口后，需要实现的3个方法
     * onComplete完成 onError错误 onCancel取消
     */
    private class BaseUiListener implements IUiListener {
        @Override
        public void onComplete(Object response) {
            Toast.makeText(getApplicationContext(), "QQ登录成功", Toast.LENGTH_SHORT).show();
            // The response is cast to JSONObject. openid, access_token and expires_in must all be
            // present; otherwise a JSONException skips the remaining steps, including saving
            // qqOpenid.
            JSONObject obj = (JSONObject) response;
            try {
                String openID = obj.getString("openid");
                thirdLogin(openID, "qq");
                String accessToken = obj.getString("access_token");
                String expires = obj.getString("expires_in");
                // The open id and token are set on mTencent before getQQToken, so the UserInfo
                // request uses them; that request's outcome is only logged.
                mTencent.setOpenId(openID);
                mTencent.setAccessToken(accessToken, expires);
                QQToken qqToken = mTencent.getQQToken();
                mInfo = new UserInfo(getApplicationContext(), qqToken);
                mInfo.getUserInfo(new IUiListener() {
                    @Override
                    public void onComplete(Object response) {
                        Log.e("BaseUiListener", "成功" + response.toString());
                    }

                    @Override
                    public void onError(UiError uiError) {
                        Log.e("BaseUiListener", "失败" + uiError.toString());
                    }

                    @Override
                    public void onCancel() {
                        Log.e("BaseUiListener", "取消");
                    }
                });
                Prefs.with(mContext).write("qqOpenid", openID);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(UiError uiError) {
            Toast.makeText(getApplicationContext(), "QQ登录失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel() {
            Toast.makeText(getApplicationContext(), "QQ登录取消", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("TAG", "-->onActivityResult " + requestCode + " resultCode=" + resultCode);
        // Only QQ login and app-bar request codes are forwarded to the SDK; every code, forwarded
        // or not, still reaches super.
        if (requestCode == Constants.REQUEST_LOGIN ||
                requestCode == Constants.REQUEST_APPBAR) {
            Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener);

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    //登录
    private void loginNet(final String username, final String password) {
        RequestParams params = new RequestParams("https://api.example/app228.php/Public/newlogin");
        try {
            LoginBean loginBean = new LoginBean(username, password, "Android",
                    JPushInterface.getRegistrationID(App.APP_CONTEXT),
                    ToolsUtil.getSystemModel() + ToolsUtil.getSystemVersion(),
                    getPackageManager().getPackageInfo(getPackageName(), 0).versionName,
                    "", "");
            // The LoginBean is turned into JSON, encoded with EntryptUtils and sent as a single
            // "value" parameter. If building it throws, for example because the package lookup
            // fails, the exception is only printed and the request is sent without "value".
            params.addParameter("value", EntryptUtils.encode(new Gson().toJson(loginBean)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both credentials are written in Base64 before the request is sent, so they are stored
        // whatever the outcome.
        Prefs.with(mContext).write("usernameBase64", Base64.encodeToString(username.getBytes(), Base64.DEFAULT));
        Prefs.with(mContext).write("passwordBase64", Base64.encodeToString(password.getBytes(), Base64.DEFAULT));

        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // A flag of 1 means success; any other flag shows the server's msg in a toast and
                // leaves the screen open.
                UserResponse userResponse = new Gson().fromJson(result, UserResponse.class);
                if (userResponse.getFlag() == 1) {
                    // Copies the PHPSESSID cookie from xUtils' shared cookie store into Prefs as
                    // session_id; if the list holds several, the last one wins.
                    List<HttpCookie> cookies = DbCookieStore.INSTANCE.getCookies();
                    for (int i = 0; i < cookies.size(); i++) {
                        if ("PHPSESSID".equals(cookies.get(i).getName())) {
                            Prefs.with(mContext).write("session_id", cookies.get(i).getValue());
                        }
                    }
                    Prefs.with(mContext).writeBoolean("isLogin", true);
                    Prefs.with(mContext).write("userId", userResponse.getInfo().getUser_id());
                    Prefs.with(mContext).write("username", username);
                    Prefs.with(mContext).write("password", password);
                    Prefs.with(mContext).write("token", userResponse.getInfo().getToken());
                    Prefs.with(mContext).writeBoolean("isVip", userResponse.getInfo().isVip());
                    // Integer.parseInt needs user_id to be a decimal integer string; any other
                    // value throws inside onSuccess before the alias is reset.
                    JPushInterface.deleteAlias(mContext, Integer.parseInt(userResponse.getInfo().getUser_id()));
                    JPushInterface.setAlias(mContext, 0, userResponse.getInfo().getUser_id());
                    hintKbTwo();
                    // Opening MainActivity is skipped for fromother launches, but the screen
                    // finishes in both cases.
                    if (!fromother) {
                        startActivity(new Intent(mContext, MainActivity.class));
                    }
                    finish();
                } else {
                    DToastUtil.toastS(LoginActivityPassTYB.this, userResponse.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Any transport or callback error ends here with a generic network-failure toast.
                DToastUtil.toastS(LoginActivityPassTYB.this, "登录失败，请检查网络后重试");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    //微信第三方登录
    private void weChatLogin() {
        authorize();
    }


    //重写返回键的操作
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true so the system's default back handling never runs. With main_switch, it
        // starts MainActivity with cancel_login=true without calling finish; otherwise it only
        // finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            hintKbTwo();
            if (main_switch == true) {
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.putExtra("cancel_login", true);
                startActivity(intent);
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
