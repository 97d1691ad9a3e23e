/*
 * Shows one bill record passed in the Intent as a parcelable under
 * BillListActivity.BILL_DETAIL_TAG. onCreate binds the views, sets the title and reads the record,
 * and then initView copies the record's fields into the text rows. The title code decides whether
 * the integral and money rows appear, and isPayBack picks the status text. With no record in the
 * Intent, every row keeps its layout content.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.user.bean.BillListNetResponse;
import com.solvaro.zhangzhongbao.app.BaseActy;

public class BillDetailActivity extends BaseActy {
	private Context mContext;
	@BindView(R.id.tv_common_title)
	TextView tv_common_title;//抬头
	@BindView(R.id.tv_shop_name)
	TextView				 tv_shop_name;//商城名称
	@BindView(R.id.ll_shop_name)
	LinearLayout			 ll_shop_name;
	@BindView(R.id.tv_pay_score)
	TextView				 tv_pay_score;
	@BindView(R.id.ll_pay_score)
	LinearLayout			 ll_pay_score;
	@BindView(R.id.tv_pay_money)
	TextView				 tv_pay_money;//支付金额
	@BindView(R.id.ll_pay_money)
	LinearLayout			 ll_pay_money;
	@BindView(R.id.tv_pay_type)
	TextView				 tv_pay_type;//支付方式
	@BindView(R.id.ll_pay_type)
	LinearLayout			 ll_pay_type;
	@BindView(R.id.tv_pay_channel_combin)
	TextView				 tv_pay_channel_combin;//支付渠道组合
	@BindView(R.id.ll_pay_channel_combin)
	LinearLayout			 ll_pay_channel_combin;
	@BindView(R.id.tv_pay_status)
	TextView				 tv_pay_status;
	@BindView(R.id.ll_pay_status)
	LinearLayout			 ll_pay_status;
	@BindView(R.id.tv_pay_time)
	TextView				 tv_pay_time;
	@BindView(R.id.ll_pay_time)
	LinearLayout			 ll_pay_time;
	@BindView(R.id.tv_pay_orderno)
	TextView				 tv_pay_orderno;//支付订单号
	@BindView(R.id.ll_pay_orderno)
	LinearLayout			 ll_pay_orderno;
	@BindView(R.id.tv_cost_money)
	TextView				 tv_cost_money;//消费金额
	private BillListNetResponse.ResponseBean.ContentBean.DetailListBean detailListBean;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bill_detail);
		ButterKnife.bind(this);
		setImmersePaddingTop();

		tv_common_title.setText("交易记录");
		mContext = this;
		// Null if the extra is absent; in that case initView changes nothing.
		detailListBean = getIntent().getParcelableExtra(BillListActivity.BILL_DETAIL_TAG);

		initView();
	}

	private void initView(){
		if (detailListBean != null){
			// Code "1" fills the integral and money rows, and any other non-empty code hides both.
			// An empty or null code leaves them visible with their layout text.
			if (!TextUtils.isEmpty(detailListBean.getTitle_code())) {//1 有分
				if(detailListBean.getTitle_code().equals("1")) {
					tv_pay_score.setText(detailListBean.getPay_integral());
					tv_pay_money.setText(detailListBean.getPay_money());

				}else{
					ll_pay_score.setVisibility(View.GONE);
					ll_pay_money.setVisibility(View.GONE);
				}
			}
			tv_shop_name.setText(detailListBean.getMerchant_name());
			tv_pay_type.setText(detailListBean.getPay_type());
			tv_pay_channel_combin.setText(detailListBean.getPay_channel());
			// Shows the refund text when isPayBack is true and the payment-success text otherwise.
			if (detailListBean.isPayBack()) tv_pay_status.setText("退款成功");
			else tv_pay_status.setText("支付成功");
			tv_pay_time.setText(detailListBean.getFinish_time());
			tv_pay_orderno.setText(detailListBean.getOrder_sn());
			tv_cost_money.setText(detailListBean.getOrder_money());
		}
	}


    @OnClick({R.id.iv_common_back})
    public void onClick(View view) {
        // Only the back icon is routed here, and it closes the screen.
        switch (view.getId()) {
            case R.id.iv_common_back://返回
                finish();
                break;
        }
	}
}
