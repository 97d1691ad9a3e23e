/*
 * Asks the user to re-enter their current six-digit payment password before they can set a new
 * one. onCreate binds the views and reads "username" and "type" from the launching intent. Tapping
 * next checks the input locally and then posts it to the old-paycode check endpoint. If the
 * response flag is 1, SetPayPswActivity opens with the same type under request code CLOSE. When
 * that screen returns RESULT_OK, this one passes RESULT_OK back and finishes, so both screens
 * close together.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.bean.Info;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.http.Url;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class VerifyOldPayPsWActivity extends BaseActy {
    /**
     * Request code used to start SetPayPswActivity and matched again in onActivityResult.
     */
    public static final int CLOSE = 10;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.btn_next_move)
    Button mBtnNextMove;
    private Context mContext;
    private String username;
    /**
     * Passed through unchanged to SetPayPswActivity; it is 0 when the caller sends no "type"
     * extra.
     */
    private int type;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_verify_old_pay_ps_w);
        mContext = this;
        // Binding must follow setContentView because the views are looked up in the window; title
        // and go_back stay null until then.
        ButterKnife.bind(this);
        title.setText("验证原6位密码");
        // Widens the back arrow's tap area on all four sides so it is easier to hit.
        DisplayUtil.expandViewTouchDelegate(go_back, 60, 60, 60, 60);
        username = getIntent().getStringExtra("username");
        type = getIntent().getIntExtra("type",0);
    }

    /**
     * Shows and toggles the soft keyboard for the view that has focus. It does nothing when no
     * view has focus or the input service is missing, and it ignores any exception.
     */
    public static void showKeyBoard(Activity activity) {
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (null != imm) {
                View v = activity.getCurrentFocus();
                if (v != null) {
                    imm.showSoftInputFromInputMethod(v.getWindowToken(), 0);
                    imm.toggleSoftInputFromWindow(v.getWindowToken(), 0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        } catch (Exception e) {
        }
    }


    @OnClick({ R.id.btn_next_move,R.id.go_back})
    public void onClick(View view) {
        // Only the two ids listed in @OnClick are routed here.
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.btn_next_move:
                checkOldPayPsw();
                break;
        }
    }

    private void checkOldPayPsw() {
        // The password box is not a bound field, so it is looked up on each tap; it is final so
        // the callback can clear it.
        final EditText edtPayPsw = findViewById(R.id.edt_pay_psw);
        String paycode = edtPayPsw.getText().toString().trim();
        // The trimmed text must be exactly six characters. For example, " 12345 " trims to
        // "12345", which has length 5, so a toast is shown and no request is sent. Digits are not
        // checked here.
        if (TextUtils.isEmpty(paycode) || paycode.length() != 6) {
            DToastUtil.toastS(this, "请输入6位支付密码");
            return;
        }
        RequestParams params = new RequestParams(Url.URL_MAIN + Url.MEMBER_CHECK_OLD_PAYCODE);
        params.addBodyParameter("paycode", paycode);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // A flag of 1 in the parsed response means the server accepted the old password.
                Info info = new Gson().fromJson(result, Info.class);
                if (info.getFlag() == 1) {
                    Intent intent = new Intent(mContext, SetPayPswActivity.class);
                    intent.putExtra("type", type);
                    startActivityForResult(intent, CLOSE);
                } else {
                    // The box is cleared on rejection so the user retypes all six characters.
                    edtPayPsw.setText("");
                    DToastUtil.toastS(VerifyOldPayPsWActivity.this, info.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On a network failure only a toast is shown, and the typed password stays in the
                // box.
                DToastUtil.toastS(VerifyOldPayPsWActivity.this, "网络异常，请稍后重试");
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK for CLOSE leaves this screen open, so the user returns
        // to it.
        switch (requestCode){
            case CLOSE:
                if (resultCode == RESULT_OK){
                    setResult(RESULT_OK,getIntent());
                    finish();
                }
                break;
        }
    }
}
