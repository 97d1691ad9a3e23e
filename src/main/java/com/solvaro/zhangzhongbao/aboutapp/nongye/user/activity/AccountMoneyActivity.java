/*
 * Shows the account total and a list of amount rows, and opens the withdrawal and recharge
 * screens. Every onResume calls getList, which posts to the capital endpoint and decodes the reply
 * with EntryptUtils. It then parses the result into GetMoneyListR and, on flag "200", hands
 * amount_list to the inner adapter and shows the formatted total. A progress dialog covers each
 * request from its start until onFinished. Withdrawal goes through RealCertifyNet first and opens
 * NewTakeCashActivity only from its success callback.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.InMoneyActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.NewTakeCashActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.bean.encode.GetMoneyListR;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.consts.Const;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.http.RealCertifyNet;
import com.solvaro.zhangzhongbao.utils.BigDecimalUtils;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;
import com.solvaro.zhangzhongbao.utils.L;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class AccountMoneyActivity extends BaseActy {

    public static double account_total_money;
    private Context context;
    public static String account_total_money_tag = "account_total_money_tag";
    public static String can_use_money_tag = "can_use_money_tag";
    public static String goods_freeze_money_tag = "goods_freeze_money_tag";
    public static String freeze_money_tag = "freeze_money_tag";
    public static String get_dream_money_tag = "get_dream_money_tag";
    public static String can_use_money;
    public static String goods_freeze_money;
    public static String freeze_money;
    public static String get_dream_money;
    /**
     * Holds the last parsed reply; it is replaced on each successful request, whatever the flag.
     */
    private GetMoneyListR getMoneyListR;
    /**
     * Starts empty, so the list shows nothing until the first reply; setNewData later swaps in the
     * server's list.
     */
    private List<GetMoneyListR.ResponseBean.AmountListBean> data = new ArrayList<>();


    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(R.id.iv_common_back)
    ImageView iv_common_back;

    @BindView(R.id.tv_account_money)
    TextView tv_account_money;


    @BindView(R.id.rcy_list)
    RecyclerView rcy_list;

    private ListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_money);
        context = this;
        ButterKnife.bind(this);

        // Opaque white, used for the title text and the back icon tint.
        tv_common_title.setTextColor(Color.WHITE);
        iv_common_back.setColorFilter(Color.WHITE);

        rcy_list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built once over data; getList only swaps its contents.
        rcy_list.setAdapter(adapter = new ListAdapter(data));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so coming back from withdrawal or recharge fetches the balance and
        // rows again.
        getList();
        // Shared static: InvestFragment sets it to 2 before opening a product, and resuming here
        // resets it to 1.
        Const.buyType = 1;
    }

    @OnClick({R.id.iv_common_back, R.id.btn_withdraw, R.id.btn_recharge})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                finish();
                break;
            case R.id.btn_withdraw:
                new RealCertifyNet(this, new RealCertifyNet.IStatus() {
                    @Override
                    public void success(String status) {
                        Intent intent = new Intent(AccountMoneyActivity.this, NewTakeCashActivity.class);
                        // Type "1" is passed under NewTakeCashActivity.take_cash_type_tag.
                        intent.putExtra(NewTakeCashActivity.take_cash_type_tag, "1");
                        startActivity(intent);
                    }
                });
                break;
            case R.id.btn_recharge:
                startActivity(new Intent(this, InMoneyActivity.class));
                break;
        }
    }


    private void getList() {
        // Closed in onFinished, which xUtils calls after success, error or cancel.
        startProgressDialog();

        RequestParams params = new RequestParams("https://api.example/app228.php/Member/account_capital");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The raw reply is logged before decoding; Gson parses only the decoded text.
                Logger.json(result);
                Gson gson = new Gson();
                String price_details_data = EntryptUtils.decodeServiceData(result);
                getMoneyListR = gson.fromJson(price_details_data, GetMoneyListR.class);

                L.e("资金列表1--" + price_details_data);
                L.e("资金列表2--" + getMoneyListR.toString());

                // Any other flag leaves the rows and total as they were. An error does the same,
                // since onError is empty.
                if (getMoneyListR.flag.equals("200")) {
                    adapter.setNewData(getMoneyListR.response.amount_list);
                    // total_amount is turned into a string with String.valueOf and then formatted
                    // by BigDecimalUtils.getMoneyFormat.
                    tv_account_money.setText(BigDecimalUtils.getMoneyFormat(String.valueOf(getMoneyListR.response.total_amount)));
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                stopProgressDialog();
            }
        });
    }


    /**
     * Uses row layout item_layout_money_list, with the title set as text on the left and the
     * amount on the right.
     */
    private class ListAdapter extends BaseQuickAdapter<GetMoneyListR.ResponseBean.AmountListBean, BaseViewHolder> {

        public ListAdapter(List<GetMoneyListR.ResponseBean.AmountListBean> list) {
            super(R.layout.item_layout_money_list, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, GetMoneyListR.ResponseBean.AmountListBean item) {
            helper
                    .setText(R.id.tv_left, item.title)
                    .setText(R.id.tv_right, item.amount);
        }
    }
}
