/*
 * Lets the user enter a cardholder name, card number and bank name, and submits them to the server
 * as a new bank card. onCreate inflates the layout, binds the views through ButterKnife and calls
 * initview, which may prefill and lock the name field from the launching Intent. A commit click
 * runs the input checks in onClick. Only if all of them pass does addBankCard post the trimmed
 * fields. A server flag of "1" finishes the activity with result code 200; any other flag shows
 * the server's message.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.utils.EditTextUtils;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 添加银行卡
 */

public class AddBankCarkActivity extends BaseActy {
    /**
     * Intent extra key under which a caller passes the cardholder name to prefill.
     */
    public static final String nameTag="name";
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.card_user_edit)
    EditText card_user_edit;
    @BindView(R.id.card_account)
    EditText card_account;
    @BindView(R.id.card_type)
    EditText card_type;
    @BindView(R.id.card_deposit)
    EditText card_deposit;
    @BindView(R.id.go_back)
    ImageView go_back;
    /**
     * Replaced in initview by the Intent extra, which is null when the caller passed none.
     */
    private String name="";
    private String bank_name;
    private String bankcard_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank_cark);
        // Must run after setContentView so the annotated fields find their views; initview then
        // uses them.
        ButterKnife.bind(this);
        initview();
    }

    private void initview() {
        name=getIntent().getStringExtra(nameTag);
        // When a name arrives, it is shown and the field is made non-editable, so the submitted
        // realname is the caller's value. An absent or empty extra leaves the field editable.
        if(!TextUtils.isEmpty(name)){
            EditTextUtils.editTextable(card_user_edit,false);
            card_user_edit.setText(name);
        }
        title.setText("添加银行卡");
        // Enlarges the back arrow's touch area by 60 on each side.
        DisplayUtil.expandViewTouchDelegate(go_back, 60, 60, 60, 60);
    }

    @OnClick({R.id.commit, R.id.go_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.commit:
                // Checks run in order and stop at the first failure with a toast, so the user sees
                // one message at a time. Because of trim, whitespace-only input counts as empty.
                if (card_user_edit.getText().toString().trim().equals("")) {
                    DToastUtil.toastS(this,"请填写姓名!");
                    return;
                }

                if (card_account.getText().toString().trim().equals("")) {
                    DToastUtil.toastS(this,"请填写银行卡号!");
                    return;
                }

                if (card_type.getText().toString().trim().equals("")) {
                    DToastUtil.toastS(this,"请填写银行名称!");
                    return;
                }

                String cardNum =card_account.getText().toString().trim();
                // Accepts 16 to 19 characters inclusive after trimming; for example, a
                // 15-character entry is rejected and a 19-character one passes. Only the length is
                // checked here.
                if (cardNum.length()<16||cardNum.length()>19){
                    DToastUtil.toastS(this,"银行卡长度不正确");
                    return;
                }

                addBankCard();
                break;
            case R.id.go_back:
                finish();
                break;
        }
    }


    private void addBankCard() {
        // Shown before the request; both onSuccess and onError stop it.
        startProgressDialog();
        RequestParams params = new RequestParams("https://shop.example/app228.php/member/addBankaccount");
        // Field mapping: account gets the card number, account_name gets the bank name typed into
        // card_type, and realname gets the holder name.
        params.addBodyParameter("account", card_account.getText().toString().trim());
        params.addBodyParameter("account_name", card_type.getText().toString().trim());
        params.addBodyParameter("realname", card_user_edit.getText().toString().trim());
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String response) {
                stopProgressDialog();
                Logger.json(response);
                try {
                    JSONObject object = new JSONObject(response);
                    // An unparsable response, or a missing flag or msg key, throws JSONException.
                    // That lands in the catch below and shows the generic failure toast.
                    if (object.getString("flag").equals("1")) {
                        // Result code 200 tells the launching screen that a card was added before
                        // this screen closes.
                        setResult(200);
                        finish();
                    } else {
                        DToastUtil.toastS(AddBankCarkActivity.this,object.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    DToastUtil.toastS(AddBankCarkActivity.this,"添加银行卡失败");
                }
            }


            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                stopProgressDialog();
                // The dialog is closed and a retry message is shown; the form keeps its input so
                // the user can submit again.
                DToastUtil.toastS(AddBankCarkActivity.this,"网络请求失败，请重试");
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
    protected void onDestroy() {
        super.onDestroy();
    }
}
