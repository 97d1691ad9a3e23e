/*
 * Shows the details of one wallet ledger entry. onCreate reads the withdraw type from Prefs and
 * the entry id from the Intent, then requestDate posts that id and, when the reply's flag is
 * "200", fills the bound text views from the response; any other flag shows the server's msg as a
 * toast. The response type ("1" or "2") chooses an incoming or outgoing label and a green or grey
 * amount color. isMoneyType chooses money wording or points wording for that label.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.bean.WalletdateBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;

import es.dmoral.prefs.Prefs;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class WalletDateitemActivity extends BaseActy {

    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_walletitem_type)
    TextView tv_walletitem_type;
    @BindView(R.id.tv_walletitem_money)
    TextView tv_walletitem_money;
    @BindView(R.id.tv_walletitem_types)
    TextView tv_walletitem_types;
    @BindView(R.id.tv_walletitem_time)
    TextView tv_walletitem_time;
    @BindView(R.id.tv_walletitem_order)
    TextView tv_walletitem_order;
    @BindView(R.id.ly_walletitem_order)
    LinearLayout ly_walletitem_order;
    @BindView(R.id.tv_walletitem_balance)
    TextView tv_walletitem_balance;
    @BindView(R.id.tv_walletitem_remark)
    TextView tv_walletitem_remark;
    /**
     * Ledger entry id from the Intent extra "id", sent unchanged as the "id" body parameter.
     */
    private String id;
    /**
     * Raw value stored under the Prefs key "withDrawType"; only isMoneyType reads it.
     */
    private String takeCashType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_dateitem);
        // Binding must happen before title.setText below, since the bound fields are unset until
        // then.
        ButterKnife.bind(this);
        //获取当前属于提现金额还是提现积分
        takeCashType = Prefs.with(this).read("withDrawType");
        title.setText("详情");
        id = getIntent().getStringExtra("id");
        // The request is asynchronous, so the detail views keep their layout content until
        // onSuccess runs.
        requestDate(id);
    }

    /**
     * 判断当前是提现余额还是提现积分
     */
    private boolean isMoneyType() {
        // Exact match only: "1" gives the money wording, while "2" or "" gives the points wording.
        return takeCashType.equals("1");
    }

    private void requestDate(String id) {
        RequestParams params = new RequestParams("https://api.example/app228.php/Member/money_detail");
        params.addBodyParameter("id", id);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                WalletdateBean walletdateBean = gson.fromJson(result, WalletdateBean.class);
                // Response fields are read only under flag "200".
                if (walletdateBean.getFlag().equals("200")) {
                    // Type "1" is incoming with a green amount and type "2" is outgoing with a
                    // grey amount. Any other type keeps the layout's label and color, but the
                    // fields below are still filled.
                    if (walletdateBean.getResponse().getType().equals("1")) {
                        tv_walletitem_type.setText(isMoneyType() ? "入账金额" : "入账积分");
                        tv_walletitem_money.setTextColor(Color.parseColor("#50a94d"));
                    } else if (walletdateBean.getResponse().getType().equals("2")) {
                        tv_walletitem_type.setText(isMoneyType() ? "出账金额" : "出账积分");
                        tv_walletitem_money.setTextColor(Color.parseColor("#565656"));
                    }
                    tv_walletitem_types.setText(walletdateBean.getResponse().getType_title());
                    tv_walletitem_money.setText(walletdateBean.getResponse().getMoney());
                    tv_walletitem_time.setText(walletdateBean.getResponse().getDate());
                    // An empty order number hides the whole order row. The text is set on the next
                    // line in both cases, so the row shows the value whenever it is visible.
                    if (walletdateBean.getResponse().getOrder_sn().equals("")) {
                        ly_walletitem_order.setVisibility(View.GONE);
                    } else {
                        ly_walletitem_order.setVisibility(View.VISIBLE);
                    }
                    tv_walletitem_order.setText(walletdateBean.getResponse().getOrder_sn());
                    tv_walletitem_balance.setText(walletdateBean.getResponse().getBalance());
                    tv_walletitem_remark.setText(walletdateBean.getResponse().getRemark());
                } else {
                    // Any non-"200" flag leaves the views untouched and only shows the server
                    // message.
                    DToastUtil.toastS(WalletDateitemActivity.this,walletdateBean.getMsg());
                }
            }
            // Error, cancel and finish callbacks do nothing, so a failed request leaves the screen
            // as the layout drew it.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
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
     * Only the back arrow is routed here.
     */
    @OnClick({R.id.go_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
        }
    }
}
