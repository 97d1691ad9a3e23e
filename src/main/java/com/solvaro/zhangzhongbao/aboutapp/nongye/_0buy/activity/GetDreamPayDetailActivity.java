/*
 * Shows the details of one dream-plan order. The order number arrives as the "Id" intent extra and
 * is posted as order_sn each time the screen resumes. A "200" response fills the address, contact,
 * product image, amounts, and the placement, audit, payment and refund times. Tapping the address
 * row leads to the address screen, and onResume reloads the order on return.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye._0buy.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.AddressActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye._0buy.bean.GetDreamOrderDetailResponse;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.GlideUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

// 圆梦计划-交易详情界面
public class GetDreamPayDetailActivity extends BaseActy {

    @BindView(R.id.iv_common_back)
    ImageView iv_common_back;
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(R.id.tv_person_name_and_phone)
    TextView tv_person_name_and_phone;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.iv_img_invest)
    ImageView iv_img_invest;
    @BindView(R.id.tv_goods_name)
    TextView tv_goods_name;
    @BindView(R.id.tv_price)
    TextView tv_price;

    @BindView(R.id.tv_order_id)
    TextView tv_order_id;
    @BindView(R.id.tv_kg_amount)
    TextView tv_kg_amount;
    @BindView(R.id.tv_save_money)
    TextView tv_save_money;
    @BindView(R.id.tv_place_time)
    TextView tv_place_time;
    @BindView(R.id.tv_check_time)
    TextView tv_check_time;
    @BindView(R.id.tv_pay_time)
    TextView tv_pay_time;
    @BindView(R.id.tv_refund_time)
    TextView tv_refund_time;

    private Context context;
    // 订单ID
    String id;
    /**
     * The "Id" extra is read here, before onResume first uses it; it is null if the caller omits
     * the extra.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_dream_detail);
        ButterKnife.bind(this);
        setImmersePaddingTop();
        context=this;
        id=getIntent().getStringExtra("Id");
        initView();
    }

    private void initView() {
        tv_common_title.setText("订单详情");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and on every return, such as coming back from AddressActivity, so the
        // details reflect changes made there.
        initOrderDetail(id);
    }

    @OnClick({R.id.iv_common_back, R.id.rl_product_item,R.id.rl_edit_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                this.finish();
                break;
            case R.id.rl_product_item:

                break;
            case R.id.rl_edit_address:
                // The launch of AddressActivity is wrapped in a callback handed to BaseActy's
                // loginBack rather than started directly.
                loginBack(context,()->{
                    startActivity(new Intent(context, AddressActivity.class));
                });
                break;

        }
    }

    /**
     * 获取订单详情数据
     *
     * @param orderSn 订单号
     */
    private void initOrderDetail(String orderSn) {
        RequestParams rp = new RequestParams("https://shop-api.example/app228.php/shop/dream_order_info");
        // The id from the intent is sent as order_sn.
        rp.addBodyParameter("order_sn", orderSn);
        startProgressDialog();
        HttpUtils.post(rp, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The raw response is logged as JSON through Logger before parsing.
                Logger.json(result);
                GetDreamOrderDetailResponse response = new Gson().fromJson(result, GetDreamOrderDetailResponse.class);
                // Any flag other than "200" leaves the views as they were and shows no message.
                if (response.flag.equals("200")) {
                    GetDreamOrderDetailResponse.ResponseBean info = response.response;
                    tv_address.setText(info.lo_address);
                    tv_person_name_and_phone.setText(info.lo_name + " " + info.lo_phone);
                    GlideUtils.LoaderImg(context, info.image, iv_img_invest);
                    tv_goods_name.setText(info.title);
                    tv_price.setText(info.price);
                    tv_order_id.setText(info.order_sn);
                    // The values are shown as the server sends them; num fills the kg-amount view,
                    // and the times are not reformatted.
                    tv_kg_amount.setText(info.num);
                    tv_save_money.setText(info.order_money);
                    tv_place_time.setText(info.create_time);
                    tv_check_time.setText(info.audit_time);
                    tv_pay_time.setText(info.pay_time);
                    tv_refund_time.setText(info.back_time);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Only request errors show this toast; the dialog is closed in onFinished in every
                // case.
                Toast.makeText(context, "订单详情加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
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
