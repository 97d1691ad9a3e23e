/*
 * Asks the user for an invitation code, then posts it or lets the user skip. Submit trims the text
 * and rejects empty input with a toast; otherwise it posts the code and closes with RESULT_OK when
 * the reply flag is 1. Skip also closes with RESULT_OK, so the caller sees the same result as
 * after a successful submission. Back closes without setting a result.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.bean.Info;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.views.PasswordInputView;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 邀请码
 */

public class InvitationCodeActivity extends BaseActy {
    /**
     * Submit reads the code from this EditText; input_code is bound but not read here.
     */
    @BindView(R.id.et_input_money)
    EditText et_input_money;
    @BindView(R.id.input_code)
    PasswordInputView input_code;
    private Context context;
    /**
     * Holds the trimmed text of the latest submit tap.
     */
    private String inputInviteCode;//输入的邀请码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitation_code);
        setImmersePaddingTop();
        context = this;
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
    }

    /**
     * 设置邀请码
     */
    private void invite(String inviteCode) {
        // Posts the code as invite_code. Its only caller passes a non-empty trimmed string.
        String url = "https://api.example/app228.php/Member/setInvitationCode";
        final RequestParams params = new RequestParams(url);
        params.addBodyParameter("invite_code", inviteCode + "");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Info info = new Gson().fromJson(result, Info.class);
                // The server message is shown for any flag; only flag 1 closes the screen, so the
                // user can edit the code and submit again.
                DToastUtil.toastS(InvitationCodeActivity.this, info.getMsg());
                if (info.getFlag() == 1) {
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // A failed request is logged and reported, and the screen stays open for another
                // try.
                Logger.e(throwable, "setInvitationCode failed");
                DToastUtil.toastS(InvitationCodeActivity.this, "网络错误，邀请码设置失败");
            }

            @Override
            public void onCancelled(CancelledException e) {
            }

            @Override
            public void onFinished() {
                // Runs after success or error, so the dialog is dismissed on both paths.
                stopProgressDialog();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_skip,R.id.btn_sumbit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_skip:
                // Skipping gives the caller the same RESULT_OK as a successful submission.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.btn_sumbit:
                inputInviteCode = et_input_money.getText().toString().trim();
                // Trimming first means whitespace-only input such as "  " becomes "" and is
                // rejected here rather than sent.
                if (TextUtils.isEmpty(inputInviteCode)) {
                    DToastUtil.toastS(this, "您输入的邀请码为空");
                } else {
                    invite(inputInviteCode);
                }
                break;

        }
    }
}
