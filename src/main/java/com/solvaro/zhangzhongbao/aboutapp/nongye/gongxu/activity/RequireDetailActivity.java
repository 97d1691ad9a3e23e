/*
 * Loads one demand record by the "Id" intent extra and shows its title, quantity, unit, date, view
 * count, region, specification, source address and details. The "number" extra chooses which of
 * two endpoints to call. Both loaders post the id, parse the JSON into NeedProductDetailBean and
 * fill the views only when the flag is "200", otherwise showing the server message. A progress
 * dialog covers each request until it finishes. The call button asks for CALL_PHONE and dials the
 * phone in the loaded record, which exists only after a successful load.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.gongxu.activity;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.gongxu.bean.NeedProductDetailBean;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.ToolsUtil;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class RequireDetailActivity extends BaseActy {

    @BindView(R.id.tv_require_title)
    TextView tv_require_title;//标题
    @BindView(R.id.tv_price)
    TextView tv_price;//需求数量
    @BindView(R.id.tv_public_time_and_browse)
    TextView tv_public_time_and_browse;//发布时间和浏览人数
    @BindView(R.id.tv_provider_location)
    TextView tv_provider_location;//供应商地址
    @BindView(R.id.tv_require_need)
    TextView tv_require_need;//需求规格
    @BindView(R.id.tv_goods_location)
    TextView tv_goods_location;//期望货源地
    @BindView(R.id.tv_other_require)
    TextView tv_other_require;//其他需求
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(R.id.tv_kg)
    TextView tv_kg;//重量单位

    private String id;
    private Context context;
    /**
     * A value of 1 selects DemandDetail; any other value, including the default 0 when the extra
     * is absent, selects netNeedDetail.
     */
    private int number;
    /**
     * Stays null until a load succeeds with flag "200", and the call button checks for that before
     * dialing.
     */
    NeedProductDetailBean.ResponseBean response;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_require_detail);
        setImmersePaddingTop();
        context = this;
        ButterKnife.bind(this);
        tv_common_title.setText("需求详情");
        // The key "Id" is case-sensitive, and a missing extra leaves id null.
        id = getIntent().getStringExtra("Id");
        number = getIntent().getIntExtra("number", 0);
        if (number == 1) {
            DemandDetail();
        } else {
            netNeedDetail();
        }
    }

    //需求详情
    private void DemandDetail() {
        startProgressDialog();
        // Posts the id to the Member/userDemandInfo endpoint.
        RequestParams params = new RequestParams("https://api.example/app228.php/Member/userDemandInfo");
        params.addBodyParameter("id", id);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                NeedProductDetailBean bean = new Gson().fromJson(result, NeedProductDetailBean.class);
                // Only the flag "200" counts as success; any other flag shows the server's msg as
                // a toast and leaves the views empty.
                if (bean.getFlag().equals("200")) {
                    response = bean.getResponse();
                    tv_require_title.setText(response.getDemand_title());
                    // Appending "" makes the value a String, so setText treats it as text to
                    // display.
                    tv_price.setText(response.getDemand_number() + "");
                    tv_kg.setText(response.getWeight_unit());
                    // With add_time "T" and page_views 12 this shows "发布日期:T | 浏览人数:12人".
                    tv_public_time_and_browse.setText("发布日期:" + response.getAdd_time() + " | 浏览人数:" + response.getPage_views() + "人");
                    tv_provider_location.setText(response.getDemand_region());
                    tv_require_need.setText(response.getSpecifications());
                    tv_goods_location.setText(response.getDemand_addr());
                    tv_other_require.setText(response.getDemand_detail());
                } else {
                    DToastUtil.toastS(RequireDetailActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                DToastUtil.toastS(RequireDetailActivity.this, "加载失败");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // xUtils calls onFinished after success, error or cancel, so the dialog is closed
                // here in every case. onCancelled shows nothing itself.
                stopProgressDialog();
            }
        });
    }

    @OnClick({R.id.iv_common_back,R.id.btn_require_callphone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                finish();
                break;
            case R.id.btn_require_callphone:
                // The dial happens in success(); if no load has succeeded yet, response is null
                // and a toast says no phone was provided.
                requestPermission(RequireDetailActivity.this, new IPermission() {
                    @Override
                    public void success() {
                        if (response != null) {
                            ToolsUtil.callPhone(context, response.getDemand_phone());
                        } else {
                            DToastUtil.toastS(RequireDetailActivity.this, "没有提供电话");
                        }
                    }
                }, Manifest.permission.CALL_PHONE);
                break;
        }
    }

    /**
     * 需求详情
     */
    private void netNeedDetail() {
        startProgressDialog();
        // Works the same way as DemandDetail but posts to Goods/demand_goods_info, and the same
        // fields are filled from the response.
        RequestParams params = new RequestParams("https://api.example/app228.php/Goods/demand_goods_info");
        params.addBodyParameter("id", id);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                NeedProductDetailBean bean = new Gson().fromJson(result, NeedProductDetailBean.class);
                if (bean.getFlag().equals("200")) {
                    response = bean.getResponse();
                    tv_require_title.setText(response.getDemand_title());
                    tv_price.setText(response.getDemand_number() + "");
                    tv_kg.setText(response.getWeight_unit());
                    tv_public_time_and_browse.setText("发布日期:" + response.getAdd_time() + " | 浏览人数:" + response.getPage_views() + "人");
                    tv_provider_location.setText(response.getDemand_region());
                    tv_require_need.setText(response.getSpecifications());
                    tv_goods_location.setText(response.getDemand_addr());
                    tv_other_require.setText(response.getDemand_detail());
                } else {
                    DToastUtil.toastS(RequireDetailActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                DToastUtil.toastS(RequireDetailActivity.this, "加载失败");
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

}
