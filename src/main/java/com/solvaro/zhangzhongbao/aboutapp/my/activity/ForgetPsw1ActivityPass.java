/*
 * First step of password recovery: the user enters a phone number, asks the server for a
 * verification code, then submits that code to reach the reset screen. Taps on the code label, the
 * next button and the back icon all arrive in one onClick, which dispatches by view id to
 * sendCode, nextMove or finish. Both requests go through HttpUtils.post and parse the reply with
 * Gson into Info. Flag 1 counts as success, and any other flag shows the server's msg in a toast.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.bean.Info;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.CountDownTimerUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 忘记密码
 */

public class ForgetPsw1ActivityPass extends BaseActy {

    @BindView(R.id.edt_phone_number)
    EditText edt_phone_number;
    @BindView(R.id.edt_phone_code)
    EditText edt_phone_code;
    @BindView(R.id.tv_time_down)
    TextView tv_time_down;
    @BindView(R.id.btn_next_move)
    Button mBtnNextMove;
    @BindView(R.id.iv_back)
    ImageView go_back;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_psw_pass);
        // Binding must follow setContentView, because the binder looks views up in the window's
        // decor view and fails on any id the layout lacks.
        ButterKnife.bind(this);
        // Kept as the Context for the Intent built inside the request callback, where this refers
        // to the anonymous callback.
        mContext = this;
        //扩大ImageView点击范围
        DisplayUtil.expandViewTouchDelegate(go_back, 60, 60, 60, 60);
    }

    @OnClick({R.id.tv_time_down, R.id.btn_next_move, R.id.iv_back})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_time_down:
                sendCode();
                break;
            case R.id.btn_next_move:
                nextMove();
                break;
            case R.id.iv_back:
                //返回上一页
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 获取手机验证码
     */
    private void sendCode() {
        // Posts the trimmed phone number as the username field; there is no local check, so an
        // empty field is still sent.
        RequestParams params = new RequestParams("https://app.example/app228.php/Public/sendCodeFind");
        params.addBodyParameter("username", edt_phone_number.getText().toString().trim());//传入手机号
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Info info = new Gson().fromJson(result, Info.class);
                // The countdown on tv_time_down starts only on flag 1, so a rejected or failed
                // request starts no timer.
                if (info.getFlag() == 1) {//请求成功
                    //开始获取验证码,获取成功以后开始倒计时
                    new CountDownTimerUtils(tv_time_down, 60000, 1000).start();
                } else {//开始获取验证码时的错误回调
                    DToastUtil.toastS(ForgetPsw1ActivityPass.this, info.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Reached when the request itself fails, as opposed to a reply with a non-1 flag;
                // a fixed message is shown instead of the server's.
                DToastUtil.toastS(ForgetPsw1ActivityPass.this, "获取验证码失败，请重试");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });

    }

    /**
     * 下一步
     */
    private void nextMove() {
        // The dialog opened here is closed in both onSuccess and onError, before the reply is
        // examined.
        startProgressDialog();
        RequestParams params = new RequestParams("https://app.example/app228.php/Public/checkLineCodeFind");
        // Only the code is sent; the phone number from the first field is not part of this
        // request.
        params.addBodyParameter("linecode", edt_phone_code.getText().toString().trim());//传入验证码
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                stopProgressDialog();
                Info info = new Gson().fromJson(result, Info.class);
                if (info.getFlag() == 1) {//请求成功
                    // The reset screen is opened with no extras, and this screen is not finished,
                    // so it stays on the back stack beneath it.
                    Intent intent = new Intent(mContext, ForgetPsw3ActivityPass.class);
                    startActivity(intent);
                } else {
                    DToastUtil.toastS(ForgetPsw1ActivityPass.this, info.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                stopProgressDialog();
                DToastUtil.toastS(ForgetPsw1ActivityPass.this, "验证失败，请重试");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });

    }
}
