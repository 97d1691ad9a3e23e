/*
 * Shows the user's purchased cards and the cards whose refund is in progress as two lists, and
 * reloads both from the server every time the screen resumes. onCreate binds the views and gives
 * each list an adapter over an empty list. It also wires the item taps: a purchased card opens a
 * detail web page, and a refunding card opens the refund screen. onResume calls getFinisBuyList,
 * whose callback replaces infoBeans1 and infoBeans2 with the reply's data1 and data2 and decides
 * which lists, the refund hint and the empty view are visible. The title-bar text opens the
 * payment history.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean.EquityFinishBuyListResponse;
import com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity.BillListActivity;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.http.Url;
import com.solvaro.zhangzhongbao.utils.GlideUtils;
import com.solvaro.zhangzhongbao.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 已购买权益卡列表
 */
public class EquityFinishBuyListActivity extends BaseActy {

    private Context context;
    /**
     * Purchased cards (reply field data1). The tap handler reads it by position, so after a load
     * it must be the same list that was passed to adapter1 through setNewData.
     */
    private ArrayList<EquityFinishBuyListResponse.ResponseBean.Data1Bean> infoBeans1 = new ArrayList<>();
    /**
     * Cards with a refund in progress (reply field data2), indexed by adapter2's tap handler in
     * the same way as infoBeans1.
     */
    private ArrayList<EquityFinishBuyListResponse.ResponseBean.Data1Bean> infoBeans2 = new ArrayList<>();
    private SimpleAdapter1 adapter1;
    private SimpleAdapter2 adapter2;

    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(R.id.tv_common_title_right)
    TextView tv_common_title_right;
    @BindView(R.id.rcy_list1)
    RecyclerView rcy_list1;
    @BindView(R.id.rcy_list2)
    RecyclerView rcy_list2;
    @BindView(R.id.layout_empty_ui)
    LinearLayout layout_empty_ui;
    @BindView(R.id.tv_refund_hint)
    TextView tv_refund_hint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equity_finish_buy_list);
        setImmersePaddingTop();//设置沉浸式状态栏
        context = this;
        // Binding must follow setContentView so the views exist, and must precede the lines below
        // that use the bound fields.
        ButterKnife.bind(this);

        tv_common_title.setText("我的卡包");
        tv_common_title_right.setText("支付记录");
        rcy_list1.setLayoutManager(new LinearLayoutManager(context));
        rcy_list2.setLayoutManager(new LinearLayoutManager(context));
        // Both adapters start over the empty initial lists; rows only appear once getFinisBuyList
        // succeeds.
        adapter1 = new SimpleAdapter1(infoBeans1);
        adapter2 = new SimpleAdapter2(infoBeans2);
        rcy_list1.setAdapter(adapter1);
        rcy_list2.setAdapter(adapter2);

        adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EquityFinishBuyListResponse.ResponseBean.Data1Bean item = infoBeans1.get(position);
                // Example: with id 5 and card_sn 123 this gives
                // equity_detail_buy?id=5&card_id=ZZB:123&token= followed by the value of
                // getToken().
                String url = Url.equity_detail_buy +
                        "?id=" + item.id + "&card_id=ZZB:" + item.card_sn + "&token=" + getToken();
                // Opens the page in the quityRefund mode and also passes the card's order id and
                // amount.
                CommonEquityWebView.start(context, url, "权益卡", CommonEquityWebView.IPageType.quityRefund, item.orderid, item.card_amount);
            }
        });

        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EquityFinishBuyListResponse.ResponseBean.Data1Bean item = infoBeans2.get(position);
                // Refunding rows skip the web page and go straight to the refund screen with the
                // card amount, false and an empty string.
                EquityRefundActivity.start(context, item.card_amount, false, "");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes both lists whenever the user comes back,
        // for example from the detail page or the refund screen.
        getFinisBuyList();
    }

    @OnClick({R.id.iv_common_back, R.id.tv_common_title_right})
    public void onClick(View view) {
        // The back icon and the title-bar text both route here through the view binding.
        switch (view.getId()) {
            case R.id.iv_common_back:
                finish();
                break;

            case R.id.tv_common_title_right:
                startActivity(new Intent(context, BillListActivity.class));
                break;
        }
    }

    /**
     * 获取已购权益卡列表
     */
    private void getFinisBuyList() {
        // The dialog is dismissed in onFinished, which runs however the request ends.
        startProgressDialog();
        RequestParams params = new RequestParams("https://shop.example/app228.php/card/mycard");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String s) {
                Logger.json(s);
                Gson gson = new Gson();
                EquityFinishBuyListResponse response = gson.fromJson(s, EquityFinishBuyListResponse.class);
                // Only status "1" changes the lists. Any other status toasts the server message
                // and leaves the previous rows and visibility as they were.
                if (response.response.status.equals("1")) {

                    infoBeans1 = (ArrayList<EquityFinishBuyListResponse.ResponseBean.Data1Bean>) response.response.data1;//权益卡
                    infoBeans2 = (ArrayList<EquityFinishBuyListResponse.ResponseBean.Data1Bean>) response.response.data2;//退款中

                    // There are three layouts. With nothing in either list, only the empty view
                    // shows. With cards but no refunds, only list 1 shows. With any refunding
                    // entry, both lists and the hint show, even if there are no purchased cards.
                    boolean emptyInfo1 = infoBeans1 == null || infoBeans1.isEmpty();//无权益卡
                    boolean emptyInfo2 = infoBeans2 == null || infoBeans2.isEmpty();//无退款记录
                    boolean existInfo1 = infoBeans1 != null && !infoBeans1.isEmpty();//有权益卡
                    if (emptyInfo1 && emptyInfo2) {
                        // Neither adapter is updated in this branch because both lists are hidden.
                        layout_empty_ui.setVisibility(View.VISIBLE);
                        rcy_list1.setVisibility(View.GONE);
                        rcy_list2.setVisibility(View.GONE);
                        tv_refund_hint.setVisibility(View.GONE);
                    } else if (existInfo1 && emptyInfo2) {
                        layout_empty_ui.setVisibility(View.GONE);
                        rcy_list1.setVisibility(View.VISIBLE);
                        rcy_list2.setVisibility(View.GONE);
                        tv_refund_hint.setVisibility(View.GONE);
                        // adapter2 keeps whatever it last held, but rcy_list2 is hidden in this
                        // case.
                        adapter1.setNewData(infoBeans1);

                    } else {
                        layout_empty_ui.setVisibility(View.GONE);
                        rcy_list1.setVisibility(View.VISIBLE);
                        rcy_list2.setVisibility(View.VISIBLE);
                        tv_refund_hint.setVisibility(View.VISIBLE);
                        adapter1.setNewData(infoBeans1);
                        adapter2.setNewData(infoBeans2);
                    }
                } else {
                    ToastUtil.toastShort(response.response.message);
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // Failures are only logged, and the user sees no message; the lists keep their
                // earlier content.
                Logger.d(throwable.getMessage());
            }

            @Override
            public void onCancelled(CancelledException e) {
            }

            @Override
            public void onFinished() {
                // This runs after success, error or cancellation, so the progress dialog always
                // closes.
                stopProgressDialog();
            }
        });
    }


    /**
     * 购卡列表
     */
    private class SimpleAdapter1 extends BaseQuickAdapter<EquityFinishBuyListResponse.ResponseBean.Data1Bean, BaseViewHolder> {
        public SimpleAdapter1(List<EquityFinishBuyListResponse.ResponseBean.Data1Bean> list) {
            // Purchased-card rows use item_enquity_finish_buy; convert fills the name, amount,
            // card number and image.
            super(R.layout.item_enquity_finish_buy, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, EquityFinishBuyListResponse.ResponseBean.Data1Bean item) {
            //权益卡名
            helper.setText(R.id.tv_quality_name, item.name);
            //卡包价格
            helper.setText(R.id.tv_money, item.card_amount);
            //卡号
            String cardNo = String.format(getString(R.string.holder_equity_finish_no), item.card_sn);
            // The card number line is holder_equity_finish_no formatted with card_sn.
            helper.setText(R.id.tv_card_no, cardNo);
            //图片
            ImageView imageView = helper.getView(R.id.iv_bg);
            // Loads the card's image field into the row background through GlideUtils.
            GlideUtils.LoaderImg(context, item.image, imageView);
        }
    }

    /**
     * 退款列表
     */
    private class SimpleAdapter2 extends BaseQuickAdapter<EquityFinishBuyListResponse.ResponseBean.Data1Bean, BaseViewHolder> {
        public SimpleAdapter2(List<EquityFinishBuyListResponse.ResponseBean.Data1Bean> list) {
            // Binds the same fields as SimpleAdapter1; only the row layout,
            // item_enquity_finish_buy_refunding, differs.
            super(R.layout.item_enquity_finish_buy_refunding, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, EquityFinishBuyListResponse.ResponseBean.Data1Bean item) {
            //权益卡名
            helper.setText(R.id.tv_quality_name, item.name);
            //卡包价格
            helper.setText(R.id.tv_money, item.card_amount);
            //卡号
            String cardNo = String.format(getString(R.string.holder_equity_finish_no), item.card_sn);
            helper.setText(R.id.tv_card_no, cardNo);
            //图片
            ImageView imageView = helper.getView(R.id.iv_bg);
            GlideUtils.LoaderImg(context, item.image, imageView);
        }
    }

}
