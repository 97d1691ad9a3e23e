/*
 * Shows the details of one bound bank card and unbinds it after an SMS code check. onCreate reads
 * the card id from the intent and calls UnbunideInfo, which fills the views and stores the card's
 * full mobile number. The send-code click posts that number, keeps the returned info string as
 * order_id and starts a 60-second countdown on the send button. The confirm click posts id, code
 * and order_id to card_delete, and flag 1 closes the screen. The calls must come in that order:
 * the code can't be sent before the card info loads, and confirm does nothing until a code has
 * been sent.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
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
import com.solvaro.zhangzhongbao.bean.UnbindBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.CountDownTimerUtils4;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.views.AndroidBug54971Workaround;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * Implements TextWatcher so that edits to the code field turn the confirm button on and off
 * through beforeTextChanged.
 */
public class UnbundlePayBackActivity extends BaseActy implements TextWatcher {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.go_back)
    ImageView go_back;

    @BindView(R.id.iv_unbundle_icon)
    ImageView iv_unbundle_icon;
    @BindView(R.id.tv_unbundle_backname)
    TextView tv_unbundle_backname;
    @BindView(R.id.tv_unbundle_backtype)
    TextView tv_unbundle_backtype;
    @BindView(R.id.tv_unbundle_backnuber)
    TextView tv_unbundle_backnuber;
    @BindView(R.id.tv_unbundle_number)
    TextView tv_unbundle_number;
    @BindView(R.id.ed_unbundle_yzm)
    EditText ed_unbundle_yzm;
    @BindView(R.id.tv_unbundle_sendyzm)
    TextView tv_unbundle_sendyzm;
    @BindView(R.id.tv_unbundle_ok)
    TextView tv_unbundle_ok;
    /**
     * The activity itself, used in the async callbacks for toasts and image loading.
     */
    private Context mContext;
    /**
     * Card id from the intent extra "id", sent to both the card info request and the delete
     * request.
     */
    private String id;

    /**
     * Full mobile number from the card info response; null until that response comes back with
     * flag "200", and the send-code click is ignored while it is null or empty.
     */
    private String mobile;
    /**
     * The info string from a successful send_message response; confirm does nothing until this is
     * set.
     */
    private String order_id;
    /**
     * Set by beforeTextChanged; while false, a confirm tap is ignored with no toast at all.
     */
    private boolean isCilck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unbundle_pay_back);
        //解决软键盘不能顶起键盘
        AndroidBug54971Workaround.assistActivity(findViewById(R.id.el_unbundle));
        mContext = this;
        // Must run before any bound view field is used, because those fields stay null until it
        // runs.
        ButterKnife.bind(this);
        title.setText("解绑");
        DisplayUtil.expandViewTouchDelegate(go_back, 60, 60, 60, 60);

        id = getIntent().getStringExtra("id");
        // The request is asynchronous, so mobile is still null when onCreate returns.
        UnbunideInfo(id);
        ed_unbundle_yzm.addTextChangedListener(this);

    }

    @OnClick({R.id.go_back, R.id.tv_unbundle_ok, R.id.tv_unbundle_sendyzm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.tv_unbundle_sendyzm:
                // A tap before the card info has loaded does nothing.
                if (mobile != null && !mobile.equals(""))
                    SendUnbunide(mobile);
                break;
            case R.id.tv_unbundle_ok:
                if (isCilck) {
                    // The trimmed code must be exactly 6 characters: "12345" gets the toast and
                    // "123456" passes, so the empty check is already covered by the length check.
                    if (ed_unbundle_yzm.getText().toString().trim().equals("") || ed_unbundle_yzm.getText().toString().trim().length() != 6) {
                        DToastUtil.toastS(this, "请输入验证码!");
                    } else {
                        // A missing id or order_id makes the tap silently do nothing, for example
                        // when no code was ever requested.
                        if (id != null && !id.equals("")) {
                            if (order_id != null && !order_id.equals("")) {
                                okUnbunide(id, ed_unbundle_yzm.getText().toString().trim(), order_id);
                            }
                        }
                    }
                }
                break;
        }
    }

    //获取已绑定的银行卡详情
    private void UnbunideInfo(String id) {
        // Posts the card id; the response is parsed into UnbindBean.
        RequestParams params = new RequestParams("https://api.example/app228.php/UnionPay/get_bank_info");
        params.addBodyParameter("id", id);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                UnbindBean unbindBean = new Gson().fromJson(result, UnbindBean.class);
                // This request compares its flag as the string "200", while the other two compare
                // an int flag with 1.
                if (unbindBean.getFlag().equals("200")) {
                    ImageLoaderUtils.displayImage(mContext, unbindBean.getResponse().getLogo(), iv_unbundle_icon);
                    tv_unbundle_backname.setText(unbindBean.getResponse().getAccount_name());
                    tv_unbundle_backtype.setText(unbindBean.getResponse().getAccount_type());
                    // The number view shows mobile_display, but the full mobile stored below is
                    // what gets sent for the SMS code.
                    tv_unbundle_number.setText(unbindBean.getResponse().getMobile_display());
                    tv_unbundle_backnuber.setText(unbindBean.getResponse().getShort_account());
                    mobile = unbindBean.getResponse().getMobile();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Only transport errors reach this toast; a response with any other flag shows
                // nothing.
                DToastUtil.toastS(mContext, "获取银行卡信息失败!");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    //发送验证码
    private void SendUnbunide(String phone) {
        RequestParams params = new RequestParams("https://api.example/app228.php/UnionPay/send_message");
        params.addBodyParameter("phone", phone);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Info info = new Gson().fromJson(result, Info.class);
                if (info.getFlag() == 1) {
                    // The returned info string becomes order_id, which card_delete needs together
                    // with the code.
                    order_id = info.getInfo();
                    // 60000 ms in total with 1000 ms ticks, so 60 steps on the send button; every
                    // successful send starts a new timer.
                    CountDownTimerUtils4 cdt = new CountDownTimerUtils4(tv_unbundle_sendyzm, 60000L, 1000L);
                    cdt.start();//开始计时
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                DToastUtil.toastS(mContext, "验证码发送失败!");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    //确认解绑
    private void okUnbunide(String id, String code, String order_id) {
        // Sends the card id, the typed code and the order_id from the SMS step.
        RequestParams params = new RequestParams("https://api.example/app228.php/UnionPay/card_delete");
        params.addBodyParameter("id", id);
        params.addBodyParameter("code", code);
        params.addBodyParameter("order_id", order_id);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Info info = new Gson().fromJson(result, Info.class);
                if (info.getFlag() == 1) {
                    // Only flag 1 closes the screen; any other flag leaves it open with no
                    // message.
                    finish();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                DToastUtil.toastS(mContext, "解绑失败!");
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
     * Worked cases: typing the first digit into an empty field gives start 0, count 0, after 1,
     * which turns the button on. Deleting the only character of "1" gives start 0, count 1, after
     * 0, and the length is 1, which turns it off. Deleting one character of "12" has count 1, not
     * 2, so nothing changes. Pasting over the whole text has after != 0, which turns it on.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Sets the confirm button's background and the isCilck flag that onClick checks before
        // submitting. Characters about to be typed (after != 0) turn it on; otherwise an edit that
        // removes the whole text (the field emptied) turns it off.
        if (after != 0) {
            tv_unbundle_ok.setBackgroundDrawable(getBaseContext().getResources().getDrawable(R.drawable.tv_backgs));
            isCilck = true;
        } else if (start == 0 && count == s.length()) {
            tv_unbundle_ok.setBackgroundDrawable(getBaseContext().getResources().getDrawable(R.drawable.tv_huis));
            isCilck = false;
        }

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
