/*
 * Screen where the user enters the SMS code sent to a phone number and is logged in with it.
 * onCreate reads the number from the launching intent and starts the resend countdown. It also
 * asks for phone-state permission to read the device id, and wires the code input so that a
 * reported entry calls loginNet. The resend button first goes through VertifyCodeNet's picture
 * check, whose callback hands a dialog and a code to getCode for a new send. A successful login
 * stores session and user values in Prefs and links the push alias. It then finishes with
 * RESULT_OK, first opening the invitation-code screen when the server asks for it.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.App;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity.InvitationCodeActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.user.bean.UserResponse;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.bean.Info;
import com.solvaro.zhangzhongbao.bean.LoginBean;
import com.solvaro.zhangzhongbao.consts.Const;
import com.solvaro.zhangzhongbao.http.GetOsxToken;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.http.VertifyCodeNet;
import com.solvaro.zhangzhongbao.utils.CountDownButtonHelper;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;
import com.solvaro.zhangzhongbao.utils.L;
import com.solvaro.zhangzhongbao.utils.ToolsUtil;
import com.solvaro.zhangzhongbao.views.PasswordInputView;

import es.dmoral.prefs.Prefs;

import java.net.HttpCookie;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.http.cookie.DbCookieStore;

public class VertifyCodeActivity extends BaseActy {
  @BindView(R.id.verify_code)
  PasswordInputView verify_code;

  @BindView(R.id.tv_auth_title)
  TextView tv_auth_title;

  @BindView(R.id.btn_retry_send_code)
  TextView btn_retry_send_code;

  private Context context;

  /**
   * Countdown on the resend button; it is started in onCreate and again after each successful
   * resend, and cancelled in onDestroy.
   */
  CountDownButtonHelper count;

  private String phone;

  /**
   * Device id, set only when READ_PHONE_STATE is granted; before that, or if permission is denied,
   * it stays null and loginNet sends null in its place.
   */
  private String imei;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_vertify_code);
    // bind must follow setContentView, since it looks up the views in the layout just set.
    ButterKnife.bind(this);
    context = this;

    phone = getIntent().getStringExtra(Const.phoneTag);

    setImmersePaddingTop();

    tv_auth_title.setText("验证码已发送到:" + phone);
    // The countdown starts at once because a code has already been sent, as the title states.
    count = new CountDownButtonHelper(btn_retry_send_code, "获取验证码", 60, 1);
    count.setOnFinishListener(null);
    count.start();

    requestPermission(this, new IPermission() {
      @Override public void success() {
        imei = ToolsUtil.getIMEI(VertifyCodeActivity.this);
      }
    }, Manifest.permission.READ_PHONE_STATE);

    // Each result reported by the input view triggers a login with the intent's phone; phone must
    // be non-null, as loginNet calls account.getBytes().
    verify_code.setInputListener(res -> loginNet(phone, res));
  }

  @OnClick({ R.id.iv_back_activity_login, R.id.btn_retry_send_code }) public void onClick(View view) {
    switch (view.getId()) {
      case R.id.iv_back_activity_login:
        finish();
        break;
      case R.id.btn_retry_send_code: {
        VertifyCodeNet net = new VertifyCodeNet();
        // Resending goes through the picture check first; only its callback, with the dialog it
        // shows and the code typed there, leads to getCode.
        net.vertifyPic(VertifyCodeActivity.this, phone, new VertifyCodeNet.INetSuccess() {
          @Override public void vertifyCode(Dialog dialog, String res) {
            getCode(phone, dialog, res);
          }
        });
        break;
      }
    }
  }

  /**
   * Posts the phone and picture code to the send-code endpoint. Flag 1 closes the picture dialog
   * and restarts the countdown. Any other flag only shows the server message and leaves the dialog
   * open for another try. The progress dialog opened here is closed in onFinished, which xUtils
   * calls after success, error or cancel.
   */
  private void getCode(String phone2, final Dialog dialog, String vcode) {
    startProgressDialog();
    RequestParams params = new RequestParams("https://api.example/app228.php/Public/sendCode");
    params.addBodyParameter("username", phone2);
    params.addBodyParameter("verification_code", vcode);
    HttpUtils.post(params, new Callback.CommonCallback<String>() {
      @Override public void onSuccess(String result) {
        Logger.json(result);
        Info info = new Gson().fromJson(result, Info.class);
        if (info.getFlag() == 1) {
          dialog.dismiss();
          DToastUtil.toastS(VertifyCodeActivity.this, info.getMsg());
          count.setOnFinishListener(null);
          count.start();
        } else {
          DToastUtil.toastS(VertifyCodeActivity.this, info.getMsg());
        }
      }

      @Override public void onCancelled(Callback.CancelledException ex) {

      }

      @Override public void onFinished() {
        VertifyCodeActivity.this.stopProgressDialog();
      }

      @Override public void onError(Throwable ex, boolean isOnCallback) {
        DToastUtil.toastS(VertifyCodeActivity.this, "验证码发送失败，请稍后重试");
      }
    });
  }

  /**
   * Cancelling keeps the countdown from updating the resend button after the activity is
   * destroyed.
   */
  @Override protected void onDestroy() {
    super.onDestroy();
    if (null != count) {
      count.cancel();
    }
  }

  /**
   * Logs in with the phone and SMS code. The login fields, device id, push registration id, model
   * plus system version and app version name are serialized to JSON. That JSON is passed through
   * EntryptUtils.encode and sent as the single value parameter.
   */
  private void loginNet(final String account, String verificationCode) {
    RequestParams params = new RequestParams("https://api.example/app228.php/Public/newlogin");

    try {
      String jpsuhToken = cn.jpush.android.api.JPushInterface.getRegistrationID(App.APP_CONTEXT);
      L.e("jpushid打印---" + jpsuhToken + ",设备id：" + imei);
      String osName = ToolsUtil.getSystemModel() + ToolsUtil.getSystemVersion();
      String osVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
      params.addParameter("value", EntryptUtils.encode(new Gson().toJson(
          new LoginBean(account, "", "Android", jpsuhToken, osName, osVersion, verificationCode, imei))));
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Base64.DEFAULT appends a line break to its output. The encoded account is saved before the
    // request, so it is stored even when login fails.
    String account64 = Base64.encodeToString(account.getBytes(), Base64.DEFAULT);
    String verificationCode64 = Base64.encodeToString(verificationCode.getBytes(), Base64.DEFAULT);
    Prefs.with(context).write("usernameBase64", account64);

    HttpUtils.post(params, new Callback.CommonCallback<String>() {
      @Override public void onSuccess(String response) {
        try {
          JSONObject object = new JSONObject(response);
          // getInt throws JSONException when flag is missing; that lands in the catch below, which
          // shows the user nothing.
          int flag = object.getInt("flag");
          if (flag == 1) {
            UserResponse userResponse = new Gson().fromJson(response, UserResponse.class);
            // The server session arrives as a PHPSESSID cookie in the shared xUtils cookie store.
            // Each match overwrites session_id, so with several matches the last one in the list
            // wins. With no match, any earlier stored value is left as it is.
            List<HttpCookie> cookies = DbCookieStore.INSTANCE.getCookies();
            for (int i = 0; i < cookies.size(); i++) {
              HttpCookie httpCookie = cookies.get(i);
              if ("PHPSESSID".equals(httpCookie.getName())) {
                String value = httpCookie.getValue();
                Prefs.with(context).write("session_id", value);
                Logger.d("onSuccess: session_id saved");
              }
            }

            Prefs.with(context).writeBoolean("isLogin", true);
            Prefs.with(context).write("userId", userResponse.getInfo().getUser_id());
            Prefs.with(context).write("username", account);
            Prefs.with(context).write("token", userResponse.getInfo().getToken());
            Prefs.with(context).writeBoolean("isVip", userResponse.getInfo().isVip());

            //登录成功关联极光推送设备和用户
            cn.jpush.android.api.JPushInterface.deleteAlias(context, Integer.parseInt(userResponse.getInfo().getUser_id()));
            // The deleteAlias call just above passes the user id through Integer.parseInt as its
            // sequence number, so the id must be numeric text; setAlias then registers the user id
            // as this device's alias with sequence 0.
            cn.jpush.android.api.JPushInterface.setAlias(context, 0, userResponse.getInfo().getUser_id());

            hintKbTwo();

            new GetOsxToken(context).synchronizationId("", false);
            // When the server sets the identity-page flag, the invitation-code screen is started
            // before this one finishes with RESULT_OK; otherwise the screen finishes directly.
            if (userResponse.getInfo().isIdentityPage()) {
              //跳转邀请码填写页面
              Intent intent = new Intent(context, InvitationCodeActivity.class);
              startActivityForResult(intent, Const.request_finish_flag);
              setResult(RESULT_OK);
              finish();
            } else {
              setResult(RESULT_OK);
              finish();
            }
          } else {
            // Flags other than 1 show the server's msg text; if msg is missing, JSONException is
            // thrown and nothing is shown.
            String msg = new JSONObject(response).getString("msg");
            DToastUtil.toastS(VertifyCodeActivity.this, msg);
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }

      @Override public void onCancelled(Callback.CancelledException ex) {

      }

      @Override public void onFinished() {
      }

      // Errors only show a toast; the only thing already written is the usernameBase64 value saved
      // before the request.
      @Override public void onError(Throwable ex, boolean isOnCallback) {
        DToastUtil.toastS(VertifyCodeActivity.this, "登录失败，请检查网络后重试");
      }
    });
  }

  /**
   * Closes this screen with RESULT_OK when the invitation-code screen, started with
   * request_finish_flag, returns RESULT_OK.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == Const.request_finish_flag && resultCode == RESULT_OK) {
      setResult(RESULT_OK);
      finish();
    }
  }
}
