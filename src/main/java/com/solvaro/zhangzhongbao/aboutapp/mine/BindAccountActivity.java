/*
 * Lets the user enter a QQ or WeChat account and bind it to their member profile. The bind_type
 * intent extra, "qq" or "wx", sets the title and input type at startup, and later sets the
 * third_iden_type sent with the POST. Save requires non-empty trimmed text, then posts it. A reply
 * flag of "1" returns RESULT_OK to the caller and closes the screen. Other flags, unparsable
 * replies and network errors each show a toast and keep the screen open.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class BindAccountActivity extends BaseActy{

    @BindView(R.id.title)
    TextView title;
    private String bind_type;
    @BindView(R.id.edt_ni_cheng)
    EditText edt_ni_cheng;
    @BindView(R.id.iv_clear)
    ImageView iv_clear;
    @BindView(R.id.save)
    TextView save;

    private Context mContext;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_account_qq_wx);
        ButterKnife.bind(this);
        initview();
    }

    private void initview() {
        // The extra must be present, since equals is called on it. Any value other than "qq" or
        // "wx" keeps the layout title and sends no type parameter.
        bind_type = getIntent().getStringExtra("bind_type");
        if (bind_type.equals("qq")) {
            title.setText("绑定QQ账号");
            // QQ accounts are numeric, so only QQ switches the field to a number keypad.
            edt_ni_cheng.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (bind_type.equals("wx")) {
            title.setText("绑定微信账号");
        }
        save.setVisibility(View.VISIBLE);
        save.setText("保存");
        mContext = this;

        edt_ni_cheng.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int count) {
                // The clear icon is shown while the field holds text and hidden once it is
                // emptied.
                if (!TextUtils.isEmpty(charSequence) || count > 0) {
                    iv_clear.setVisibility(View.VISIBLE);
                } else {
                    iv_clear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * This one handler serves all three ids, and the binding class routes clicks to it with
     * debouncing.
     */
    @OnClick({R.id.go_back, R.id.iv_clear, R.id.save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.iv_clear:
                edt_ni_cheng.setText("");
                break;
            case R.id.save:
                bindOtherAccount();
                break;
        }
    }

    private void bindOtherAccount() {
        // Trimming makes whitespace-only input count as empty, so it is rejected before any
        // request is sent.
        String nick_name = edt_ni_cheng.getText().toString().trim();
        if (TextUtils.isEmpty(nick_name)) {
            DToastUtil.toastS(this, "请填写账号，保存修改");
            return;
        }
        String url = "https://api.example/app228.php/member/third_iden";
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("third_iden", nick_name);
        // QQ is sent as type "1" and WeChat as type "0".
        if (bind_type.equals("qq")) {
            params.addBodyParameter("third_iden_type", "1");
        } else if (bind_type.equals("wx")) {
            params.addBodyParameter("third_iden_type", "0");
        }
        Callback.CommonCallback<String> commonCallback = new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String flag = jsonObject.getString("flag");
                    // This endpoint reports success with "1", unlike the "200" checked by the
                    // business-info request.
                    if (flag.equals("1")) {
                        // The launching intent is handed back as the result data, so the caller
                        // gets RESULT_OK with no added extras.
                        Intent intent = getIntent();
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else {
                        DToastUtil.toastS(BindAccountActivity.this, jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    DToastUtil.toastS(BindAccountActivity.this, "保存失败，请稍后重试");
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                System.out.println("=====onError=====");
                DToastUtil.toastS(BindAccountActivity.this, "网络异常，保存失败，请稍后重试");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        };
        HttpUtils.post(params,commonCallback);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
