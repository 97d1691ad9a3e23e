/*
 * Shows an income breakdown, with a total and a list of entries. onCreate binds the views and
 * calls initview, which sets the title and calls initIncomeData. That method posts types=3 and
 * passes the response through EntryptUtils.decodeServiceData before Gson parses it. With flag
 * "200" and a non-empty list, it sums the entries, shows the rounded total and fills the
 * RecyclerView through a CommonAdapter. An empty or missing list shows 0 and hides the
 * RecyclerView.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.bean.AccountDetailBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class MineIncomeActivity extends BaseActy {

    /**
     * These fields are assigned directly by the binding class, so they cannot be private.
     */
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.totle_income)
    TextView totle_income;
    @BindView(R.id.income_details_recyclerview)
    RecyclerView income_details_recyclerview;

    /**
     * A new adapter is created each time the data loads successfully.
     */
    private CommonAdapter adapter;

    private Context mContext;
    /**
     * Replaced by the parsed response list; it may be null if the response carries none.
     */
    private List<AccountDetailBean.AccountDetail> accountdetail_list=new ArrayList<>();

    /**
     * Is only ever added to; the total shown on screen comes from the BigDecimal sum instead.
     */
    private double sum_income=0;


    @Override
    protected void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_income);
        ButterKnife.bind(this);
        initview();
    }

    private void initview() {
        title.setText("收益明细");
        // Widens the back button's touch area by 60 on each side.
        DisplayUtil.expandViewTouchDelegate(go_back,60,60,60,60);
        mContext = this;
        initIncomeData();
    }

    /*
    * 获取收益数据
    * */
    private void initIncomeData() {
        // Paired with stopProgressDialog in onSuccess and onError.
        startProgressDialog();
        RequestParams requestParams=new RequestParams("https://api.example/app228.php/Member/moneyList");
        requestParams.addBodyParameter("types","3");//3 表示收益明细
        HttpUtils.post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                stopProgressDialog();
                Logger.json(result);
                Gson gson=new Gson();
                // The raw text is decoded first, so Gson parses the decoded result rather than the
                // response as received.
                AccountDetailBean detailBean=gson.fromJson(EntryptUtils.decodeServiceData(result),AccountDetailBean.class);
                // Any other flag leaves the total and list untouched.
                if (detailBean.getFlag()!=null&&detailBean.getFlag().equals("200")){
                    accountdetail_list=detailBean.getResponse();
                    if (accountdetail_list!=null&&accountdetail_list.size()>0){
                        BigDecimal total_income=BigDecimal.ZERO;
                        for (int i = 0; i < accountdetail_list.size(); i++) {
                            // An income that is null or not numeric makes parseDouble throw, which
                            // stops the rest of this method.
                            double one_income=Double.parseDouble(accountdetail_list.get(i).getIncome());
                            sum_income+=one_income;
                            // BigDecimal.valueOf uses the double's shortest decimal form, so 0.1 +
                            // 0.2 sums to 0.3 here rather than the 0.30000000000000004 that double
                            // addition gives.
                            total_income=total_income.add(BigDecimal.valueOf(one_income));
                        }
                        //保留两位小数
                        // Example: 12.5 + 3.256 = 15.756 rounds to 15.76. Because the value passes
                        // through double, trailing zeros drop, so 2.10 shows as "2.1".
                        double sum_income_new=total_income.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        totle_income.setText(String.valueOf(sum_income_new));
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        income_details_recyclerview.setLayoutManager(linearLayoutManager);
                        adapter = new CommonAdapter<AccountDetailBean.AccountDetail>(mContext,R.layout.account_item_layout,accountdetail_list) {
                            @Override
                            public void convert(ViewHolder holder, AccountDetailBean.AccountDetail detail) {
                                // An empty name or remark is shown as blank, while add_time is
                                // passed through unchanged.
                                holder.setText(R.id.income_name,TextUtils.isEmpty(detail.getName())?"":detail.getName());
                                holder.setText(R.id.income_result,TextUtils.isEmpty(detail.getRemark())?"":detail.getRemark());
                                holder.setText(R.id.income_money,!TextUtils.isEmpty(detail.getIncome())?detail.getIncome():"");
                                holder.setText(R.id.income_time,detail.getAdd_time());
                            }
                        };
                        income_details_recyclerview.setAdapter(adapter);
                    }else {
                        // Covers both a null list and an empty one.
                        totle_income.setText(String.valueOf(0));
                        income_details_recyclerview.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                System.out.println("============onError=============");
                // onFinished does nothing here, so this is the only cleanup when the request
                // fails.
                stopProgressDialog();
                Toast.makeText(mContext,"加载失败",Toast.LENGTH_SHORT).show();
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
     * Bound through ButterKnife; pressing back closes this screen.
     */
    @OnClick({R.id.go_back})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.go_back:
                finish();
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
