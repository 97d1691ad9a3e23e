/*
 * Runs the first registration step: the user enters a phone number, can request a verification
 * code, and then moves on to Register3ActivityPass with the number and the typed code as extras.
 * onCreate sets the layout before ButterKnife.bind so the annotated fields resolve. After that,
 * every click arrives at onClick, which dispatches by view id. A code request posts the number to
 * the server, and when the reply's flag is 1 it starts a 60-second countdown on tv_time_down.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class RegisterActivityPass extends BaseActy {

    private Context mContext;
    @BindView(R.id.edt_phone_number)
    EditText mEdtPhoneNumber;
    @BindView(R.id.tv_time_down)
    TextView tv_time_down;
    @BindView(R.id.edt_phone_code)
    EditText edt_phone_code;
    @BindView(R.id.btn_next_move)
    Button mBtnNextMove;
    @BindView(R.id.tv_xie_yi)
    TextView mTvXieYi;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_pass);
        mContext = this;
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_next_move, R.id.tv_xie_yi, R.id.iv_back, R.id.tv_yingsi, R.id.tv_time_down})
    public void onClick(View view) {
        // Dispatch is by view id; only the ids listed in the @OnClick annotation reach this
        // switch.
        switch (view.getId()) {
            case R.id.iv_back:
                hintKbTwo();
                finish();
                break;
            case R.id.btn_next_move:
                nextMove();
                break;
            case R.id.tv_time_down:
                // The untrimmed text is compared with the empty string, so only a completely empty
                // field shows the toast instead of requesting a code.
                if (!mEdtPhoneNumber.getText().toString().equals("")){
                    getCode();
                } else {
                    DToastUtil.toastS(RegisterActivityPass.this, "请输入手机号");
                }
                break;
            case R.id.tv_xie_yi:

                break;
            case R.id.tv_yingsi:

                break;
        }
    }

    //点击下一步
    private void nextMove() {
        // Only the phone number is checked; the code field is passed on exactly as typed, even if
        // empty.
        if (mEdtPhoneNumber.getText().toString().equals("")) {
            DToastUtil.toastS(RegisterActivityPass.this, "请输入手机号");
            return;
        }
        Intent intent = new Intent(mContext, Register3ActivityPass.class);
        // The next activity receives the number under the key account and the typed code under the
        // key code.
        intent.putExtra("account", mEdtPhoneNumber.getText().toString());
        intent.putExtra("code", edt_phone_code.getText().toString());
        startActivity(intent);
    }

    /**
     * 获取手机验证码
     */
    private void getCode() {
        String url = "https://app.example/app228.php/Public/sendCode";
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("username", mEdtPhoneNumber.getText().toString());
        // The callback runs after the request completes; the reply is parsed as an Info, and a
        // flag of 1 is the only case that starts the countdown.
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Info vaildCode = new Gson().fromJson(result, Info.class);
                if (vaildCode.getFlag() == 1) {
                    // CountDownTimerUtils is given 60000 ms in total and a 1000 ms interval, which
                    // makes sixty one-second steps on tv_time_down.
                    new CountDownTimerUtils(tv_time_down, 60000, 1000).start();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Only request failures land here; a reply whose flag is not 1 produces no message
                // at all.
                DToastUtil.toastS(RegisterActivityPass.this, "验证码发送失败，请稍后重试");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
