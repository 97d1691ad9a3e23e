/*
 * Last step of password recovery: the user types a new password twice, can reveal or mask each
 * field with its eye icon, and then submits it. onClick dispatches by view id to an eye toggle,
 * findPw or finish. findPw checks the two entries locally and posts both to the server only if
 * every check passes. On flag 1 it returns to the login screen; otherwise the server's msg is
 * toasted.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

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
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.utils.NumCheck;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 忘记密码——最后一步——重置密码
 */

public class ForgetPsw3ActivityPass extends BaseActy {

    @BindView(R.id.iv_back)
    ImageView go_back;
    @BindView(R.id.edt_new_psw)
    EditText mEdtNewPsw;
    /**
     * Eye icon for mEdtNewPsw; mIvEye3 does the same for mEdtNewPswAgain.
     */
    @BindView(R.id.iv_eye2)
    ImageView mIvEye2;
    @BindView(R.id.edt_new_psw_again)
    EditText mEdtNewPswAgain;
    @BindView(R.id.iv_eye3)
    ImageView mIvEye3;
    @BindView(R.id.btn_complete)
    Button mBtnComplete;
    /**
     * Context for the login Intent built inside the request callback, where this refers to the
     * callback.
     */
    private Context mContext;
    /**
     * One flag is shared by both eye icons. Each icon's branch reads the current transformation of
     * its own field, not this flag.
     */
    private boolean isVisiable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_psw3_pass);
        mContext = this;
        // Bound after setContentView because the binder searches the window's decor view.
        ButterKnife.bind(this);
        //扩大ImageView点击范围
        DisplayUtil.expandViewTouchDelegate(go_back, 60, 60, 60, 60);
        // The flag starts false; the first tap on either eye shows that field's hidden password.
        isVisiable = false;
    }

    @OnClick({R.id.iv_eye2, R.id.iv_eye3, R.id.btn_complete, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_eye2:
                //切换可见或不可见
                if (mEdtNewPsw.getTransformationMethod() instanceof PasswordTransformationMethod) {
                    mEdtNewPsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    isVisiable = false;
                } else {
                    mEdtNewPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    isVisiable = true;
                }
                break;
            // Same toggle as above, applied to the repeat field.
            case R.id.iv_eye3:
                //切换可见或不可见
                if (mEdtNewPswAgain.getTransformationMethod() instanceof PasswordTransformationMethod) {
                    mEdtNewPswAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    isVisiable = false;
                } else {
                    mEdtNewPswAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    isVisiable = true;
                }
                break;
            case R.id.btn_complete:
                findPw();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * 完成，结束
     */
    private void findPw() {
        // Both entries are trimmed before any check, so leading and trailing spaces are neither
        // validated nor sent; for example, " abc123 " becomes "abc123".
        String pw = mEdtNewPsw.getText().toString().trim();
        String pw2 = mEdtNewPswAgain.getText().toString().trim();

        // Checks run in order: empty, then the format of each field, then equality. The first
        // failure toasts and returns without a request, so a mismatch is reported only when both
        // entries already pass NumCheck.
        if (TextUtils.isEmpty(pw) || TextUtils.isEmpty(pw2)) {
            DToastUtil.toastS(this, "密码不能为空");
            return;
        }
        // The toast wording states the expected format, but the rule itself lives in
        // NumCheck.verifyPassword.
        if (!NumCheck.verifyPassword(pw)) {
            DToastUtil.toastS(this, "请输入6-20位字母、数字、符号组成的密码");
            return;
        }
        if (!NumCheck.verifyPassword(pw2)) {
            DToastUtil.toastS(this, "请输入6-20位字母、数字、符号组成的密码");
            return;
        }
        if (!pw.equals(pw2)) {
            DToastUtil.toastS(this, "两次输入的密码不一致");
            return;
        }
        //如果都通过了，就请求网络
        RequestParams params = new RequestParams("https://app.example/app228.php/Public/findPw");
        // By this point pw and pw2 are equal, yet both are posted under separate names.
        params.addBodyParameter("password", pw);//密码
        params.addBodyParameter("repassword", pw2);//重复密码
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Info info = new Gson().fromJson(result, Info.class);
                if (info.getFlag() == 1) {
                    //完成修改密码，跳到登录页
                    DToastUtil.toastS(ForgetPsw3ActivityPass.this, info.getMsg());
                    Intent intent = new Intent(mContext, LoginActivityPassTYB.class);
                    // With FLAG_ACTIVITY_CLEAR_TOP, if the login activity is already in this task,
                    // every activity above it, including this screen, is finished and the login
                    // activity comes to the front; otherwise a new one is started on top.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else {
                    DToastUtil.toastS(ForgetPsw3ActivityPass.this, info.getMsg());
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Only transport failures reach here; a reply with a non-1 flag goes to onSuccess.
                DToastUtil.toastS(ForgetPsw3ActivityPass.this, "网络请求失败，请稍后重试");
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
