/*
 * Handles the last registration step: it collects a password, its confirmation and an optional
 * invite code for the account and SMS code passed in the intent. completeRegister checks these
 * inputs locally and only then calls netRegister. netRegister posts an encoded LoginBean and, on
 * success, stores the session and user data in Prefs, sets the JPush alias and shows a coupon
 * dialog. Both dialog buttons lead to MainActivity with the mine flag set. A progress dialog stays
 * up for the whole request and is closed in onFinished, whatever the outcome.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.App;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.MainActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.user.bean.UserResponse;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.bean.LoginBean;
import com.solvaro.zhangzhongbao.http.GetOsxToken;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;
import com.solvaro.zhangzhongbao.utils.NumCheck;
import com.solvaro.zhangzhongbao.utils.ToolsUtil;

import es.dmoral.prefs.Prefs;

import java.net.HttpCookie;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.http.cookie.DbCookieStore;

public class Register3ActivityPass extends BaseActy {

    @BindView(R.id.iv_back)
    ImageView go_back;
    @BindView(R.id.edt_new_psw)
    EditText mEdtNewPsw;
    @BindView(R.id.iv_eye2)
    ImageView mIvEye2;
    @BindView(R.id.edt_new_psw_again)
    EditText mEdtNewPswAgain;
    @BindView(R.id.iv_eye3)
    ImageView mIvEye3;
    @BindView(R.id.edt_tui_jian_ma)
    EditText mEdtTuiJianMa;
    @BindView(R.id.btn_complete)
    Button mBtnComplete;
    private Context mContext;
    private boolean isVisiable;
    /**
     * Account and SMS code from the previous step, sent as is in the registration payload.
     */
    private String account;
    private String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register3_pass);

        mContext = this;
        ButterKnife.bind(this);
        // Widens the back icon's touch area by 60 on each side, so taps just outside the icon
        // still count.
        DisplayUtil.expandViewTouchDelegate(go_back, 60, 60, 60, 60);
        Intent intent = getIntent();
        account = intent.getStringExtra("account");
        code = intent.getStringExtra("code");
        // Each eye icon reads its own field's transformation, so a tap on one icon leaves the
        // other icon's state alone.
        isVisiable = false;
    }

    @OnClick({R.id.iv_back, R.id.iv_eye2, R.id.btn_complete, R.id.iv_eye3})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_eye2:
                // A masked field switches to plain text and clears the flag; a plain one is masked
                // and sets it. The field starts masked, so the first tap shows it.
                if (mEdtNewPsw.getTransformationMethod() instanceof PasswordTransformationMethod) {
                    // 显示密码
                    mEdtNewPsw
                            .setTransformationMethod(HideReturnsTransformationMethod
                                    .getInstance());
                    isVisiable = false;
                } else {
                    mEdtNewPsw
                            .setTransformationMethod(PasswordTransformationMethod
                                    .getInstance());
                    isVisiable = true;
                }
                break;
            case R.id.iv_eye3:
                if (mEdtNewPswAgain.getTransformationMethod() instanceof PasswordTransformationMethod) {
                    // 显示密码
                    mEdtNewPswAgain
                            .setTransformationMethod(HideReturnsTransformationMethod
                                    .getInstance());
                    isVisiable = false;
                } else {
                    mEdtNewPswAgain
                            .setTransformationMethod(PasswordTransformationMethod
                                    .getInstance());
                    isVisiable = true;
                }
                break;
            case R.id.btn_complete:
                completeRegister();
                break;
            default:
                break;
        }
    }

    /**
     * Set on each completeRegister call from the trimmed confirmation field.
     */
    String repassword;

    private void completeRegister() {

        // Both entries are trimmed, so " abc123 " is checked and sent as "abc123".
        String password = mEdtNewPsw.getText().toString().trim();
        repassword = mEdtNewPswAgain.getText().toString().trim();
        String inviteCode = mEdtTuiJianMa.getText().toString().trim();

        // If either field is blank, for example a password typed with the confirmation left empty,
        // only the empty-password toast appears and no request is sent.
        if (!TextUtils.isEmpty(password) && !TextUtils.isEmpty(repassword)) {
            //判断密码格式是否正确
            if (!NumCheck.verifyPassword(password)) {
                DToastUtil.toastS(this, "请输入6-20位字母、数字、符号组成的密码");
                return;
            }
            // Each entry's format is checked before the two are compared, so a bad format is
            // reported even when both entries match.
            if (!NumCheck.verifyPassword(repassword)) {
                DToastUtil.toastS(this, "请输入6-20位字母、数字、符号组成的密码");
                return;
            }
            //验证密码是否一致
            if (!password.equals(repassword)) {
                DToastUtil.toastS(this, "两次输入的密码不一致");
                return;
            }
            // The progress dialog opened here is closed in the request's onFinished.
            startProgressDialog();
            netRegister(password, inviteCode);

        } else {
            DToastUtil.toastS(this, "密码不能为空");
        }
    }

    /**
     * 注册: signs the account up as RegisterActivity does, with the SMS code and the invite code.
     */
    private void netRegister(String password, String inviteCode) {
        RequestParams params = new RequestParams("https://api.example/app228.php/Public/newlogin");
        try {
            // getPackageInfo can throw a checked exception, hence the try; if anything here
            // throws, the trace is printed and the request is still posted without the value
            // parameter.
            LoginBean loginBean = new LoginBean(account, password, "Android",
                    JPushInterface.getRegistrationID(App.APP_CONTEXT), ToolsUtil.getSystemModel() + ToolsUtil.getSystemVersion(),
                    getPackageManager().getPackageInfo(getPackageName(), 0).versionName, code, "");
            loginBean.setInvite_code(inviteCode);
            // The whole payload travels as one encoded JSON string in the value parameter.
            params.addParameter("value", EntryptUtils.encode(new Gson().toJson(loginBean)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override public void onSuccess(String result) {
                Logger.json(result);
                // The reply is parsed as is, with no decode step; flag 1 means success, and any
                // other flag shows the server's msg.
                UserResponse userResponse = new Gson().fromJson(result, UserResponse.class);
                if (userResponse.getFlag() == 1) {
                    // The session cookie is copied into Prefs as session_id; if several PHPSESSID
                    // cookies exist, the last one written wins.
                    List<HttpCookie> cookies = DbCookieStore.INSTANCE.getCookies();
                    for (int i = 0; i < cookies.size(); i++) {
                        if ("PHPSESSID".equals(cookies.get(i).getName())) {
                            Prefs.with(mContext).write("session_id", cookies.get(i).getValue());
                        }
                    }
                    Prefs.with(mContext).writeBoolean("isLogin", true);
                    Prefs.with(mContext).write("userId", userResponse.getInfo().getUser_id());
                    Prefs.with(mContext).write("username", account);
                    Prefs.with(mContext).write("token", userResponse.getInfo().getToken());
                    Prefs.with(mContext).writeBoolean("isVip", userResponse.getInfo().isVip());
                    // Clears the previous JPush alias, using the numeric user id as that call's
                    // sequence number, then sets the alias to the user id with sequence 0.
                    JPushInterface.deleteAlias(mContext, Integer.parseInt(userResponse.getInfo().getUser_id()));
                    JPushInterface.setAlias(mContext, 0, userResponse.getInfo().getUser_id());
                    hintKbTwo();
                    new GetOsxToken(mContext).synchronizationId("", false);
                    // The coupon dialog appears only after all login data is stored, so either of
                    // its buttons opens MainActivity already logged in.
                    showGiveCouponDialog();
                } else {
                    DToastUtil.toastS(Register3ActivityPass.this, userResponse.getMsg());
                }
            }
            @Override public void onError(Throwable ex, boolean isOnCallback) {
                // A network failure shows a toast; onFinished still closes the progress dialog.
                DToastUtil.toastS(Register3ActivityPass.this, "注册失败，请检查网络后重试");
            }
            @Override public void onCancelled(Callback.CancelledException cex) {}
            @Override public void onFinished() {
                stopProgressDialog();
            }
        });
    }

    /**
     * 赠送优惠券弹窗
     */
    private void showGiveCouponDialog() {
        // Uses the app's Dialog style; a tap outside dismisses it without navigating, which leaves
        // this screen open.
        final Dialog dialog = new Dialog(mContext, R.style.Dialog);
        View dialogView = View.inflate(mContext, R.layout.dialog_give_coupon_layout, null);
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        Button go_mine_coupon = (Button) dialogView.findViewById(R.id.go_mine_coupon);
        Button cancel_button = (Button) dialogView.findViewById(R.id.cancel_button);
        go_mine_coupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both buttons do the same thing: they open MainActivity with mine set to true.
                // With FLAG_ACTIVITY_CLEAR_TOP, if MainActivity is already in the task, every
                // activity above it is finished, this one included; otherwise a new instance is
                // started.
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.putExtra("mine", true);
                //清除目标activity之上的activity
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                dialog.dismiss();

            }
        });

        cancel_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mContext, MainActivity.class);
                intent.putExtra("mine", true);
                //清除目标activity之上的activity
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        // Window settings are applied after show(), centring the dialog with no vertical offset
        // and sizing it to the full display width and height.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER); //此处可以设置dialog显示的位置
        lp.y = 0; //设置Y轴偏移量
        Display display = getWindowManager().getDefaultDisplay(); //获取屏幕
        lp.width = 1 * display.getWidth(); //设置弹出窗体的宽
        lp.height = display.getHeight();//设置弹出窗体的高
        window.setAttributes(lp);
    }

}
