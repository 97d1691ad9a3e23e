/*
 * Shows a user's transaction records as a paged list, with pull-to-refresh and load-more. onCreate
 * binds the views and reads the order user id from the intent, then initView sets up the list and
 * loads page 1. onRefresh and onLoadMore only change curPage and call billList, which POSTs that
 * page number. The response callback decides whether to replace or append rows, updates the two
 * totals and stores the total page count in curSumPage. curPage is shared by the gesture handlers
 * and the network callback, and onError undoes a failed page advance.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean.TransDetailResonse;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;

import java.util.ArrayList;
import java.util.List;

import me.jingbin.library.decoration.SpacesItemDecoration;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class ShopTransDetailActivity extends BaseActy implements OnRefreshListener, OnLoadMoreListener{

    private Context mContext;
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(R.id.sy_scroll)
    SmartRefreshLayout sy_scroll;

    @BindView(R.id.rcy_list)
    RecyclerView rcy_list;
    BillListTranDataAdapter adapter;
    /**
     * curPage is the 1-based page sent with the next request. curSumPage is the page count from
     * the last successful response; it is 0 until then, so a load-more before any success only
     * shows the no-more-data toast.
     */
    private int curPage=1,curSumPage;
    /**
     * Starting data for the adapter; later pages go in through setNewData and addData.
     */
    List<TransDetailResonse.ResponseBean.ContentBean> localLists = new ArrayList<>();
    private String order_user_id;
    /**
     * Intent extra key that callers use to pass the order user id; the value is sent as
     * order_user_id with every page request.
     */
    public static String order_user_idTag = "order_user_idTag";

    @BindView(R.id.tv_total_score)
    TextView tv_total_score;
    @BindView(R.id.tv_total_money)
    TextView tv_total_money;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_list_trans_data);
        // Binding has to follow setContentView so the annotated fields resolve, because
        // tv_common_title is used on the next lines.
        ButterKnife.bind(this);
        setImmersePaddingTop();
        tv_common_title.setText("账单");

        // Null if the caller left out the extra.
        order_user_id = getIntent().getStringExtra(order_user_idTag);

        mContext = this;

        // initView starts the first request, so order_user_id and mContext must already be set.
        initView();
    }

    private void initView() {
        adapter = new BillListTranDataAdapter(localLists);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rcy_list.setLayoutManager(layoutManager);
        // Shown by the adapter whenever its data list is empty, including after a first page that
        // comes back with no rows.
        final View emptyView = LayoutInflater.from(mContext).inflate(R.layout.adapter_my_order_empty_view, null, false);
        TextView tv_empty = emptyView.findViewById(R.id.tv_empty_holder);
        tv_empty.setText("暂无账单记录");
        adapter.setEmptyView(emptyView);

        //分割内容间隔和背景颜色
        SpacesItemDecoration decoration=new SpacesItemDecoration(mContext,RecyclerView.VERTICAL);

        decoration.setDrawable(R.drawable.shape_line);
        int height = 6;
        // Converts 6 dp to pixels for the device density; the result is passed as the last two
        // arguments of setParam.
        float margin = DensityUtil.dp2px(mContext, height);
        decoration.setParam(R.color.lightGray, 1, margin, margin);

        rcy_list.addItemDecoration(decoration);
        rcy_list.setAdapter(adapter);

        // The activity itself handles both gestures, so every reload goes through onRefresh or
        // onLoadMore.
        sy_scroll.setOnRefreshListener(this);
        sy_scroll.setOnLoadMoreListener(this);

        billList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the callback replace the list instead of appending to it.
        curPage =1;
        billList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

        // curPage is advanced before the check. When it passes curSumPage it stays advanced, e.g.
        // with 3 pages a second load-more leaves curPage at 5; only a refresh brings it back to 1.
        curPage++;
        if (curPage <= curSumPage ) {
            billList();
        } else {
            // No request runs in this branch, so onFinished never fires and both spinners have to
            // be stopped here.
            sy_scroll.finishRefresh();
            sy_scroll.finishLoadMore();
            DToastUtil.toastS(this, "没有更多数据");
        }
    }

    private void billList() {

        RequestParams params = new RequestParams("https://shop-api.example/app228.php/order/user_transaction_detail");
        // Pages are fixed at 20 rows; p carries curPage as a string.
        params.addBodyParameter("p", curPage+"");
        params.addBodyParameter("size", "20");
        params.addBodyParameter("order_user_id",order_user_id);

        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);

                TransDetailResonse transDetailResonse = new Gson().fromJson(result, TransDetailResonse.class);
                if (transDetailResonse.getFlag().equals("200")) {
                    if (transDetailResonse.getResponse() !=null ) {
                        TransDetailResonse.ResponseBean responseBean = transDetailResonse.getResponse();
                        // The response's page field is read as the total page count and limits
                        // later load-more calls.
                        curSumPage = Integer.valueOf(responseBean.getPage());
                        // Blank totals are shown as "0.00" rather than leaving the labels without
                        // a number.
                        if (TextUtils.isEmpty(responseBean.getTotal_integral())) {
                            responseBean.setTotal_integral("0.00");
                        }
                        if (TextUtils.isEmpty(responseBean.getTotal_money())) {
                            responseBean.setTotal_money("0.00");
                        }

                        tv_total_score.setText("积分"+responseBean.getTotal_integral());
                        tv_total_money.setText("金额"+responseBean.getTotal_money());

                        // A non-empty page 1 replaces all rows and later pages are appended. An
                        // empty page 1 clears the list so the empty view appears, and an empty
                        // later page leaves the rows as they are.
                        if ( responseBean.getContent() !=null && !responseBean.getContent().isEmpty()) {
                            List<TransDetailResonse.ResponseBean.ContentBean> contents = responseBean.getContent();
                            if (curPage ==1) {
                                adapter.setNewData(contents);
                            } else {
                                adapter.addData(contents);
                            }
                        } else if (curPage ==1) {
                            adapter.setNewData(new ArrayList<TransDetailResonse.ResponseBean.ContentBean>());
                        }
                    }
                } else {
                    DToastUtil.toastS(ShopTransDetailActivity.this, transDetailResonse.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Undoes the increment from onLoadMore so the next load-more asks for the same
                // page again, e.g. a failed page 3 sets curPage to 2 and the retry requests 3.
                // Page 1 is never lowered.
                if (curPage > 1) {
                    curPage--;
                }
                DToastUtil.toastS(ShopTransDetailActivity.this, "加载失败，请稍后重试");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // onFinished runs after both success and error, so the dialog and both refresh
                // animations always stop here.
                stopProgressDialog();

                sy_scroll.finishRefresh();
                sy_scroll.finishLoadMore();
            }
        });
    }

    @OnClick({R.id.iv_common_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Binds each transaction row to item_bill_list_content.
     */
    private class BillListTranDataAdapter extends BaseQuickAdapter<TransDetailResonse.ResponseBean.ContentBean, BaseViewHolder> {

        public BillListTranDataAdapter( List<TransDetailResonse.ResponseBean.ContentBean> data) {
            super(R.layout.item_bill_list_content, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, TransDetailResonse.ResponseBean.ContentBean item) {

            ImageView iv_pay_icon = holder.getView(R.id.iv_pay_icon);
            // Rows are recycled, so the icon is cleared first; a title_code outside "1" to "5"
            // leaves the row with no icon.
            iv_pay_icon.setBackgroundResource(0);
            switch (item.getTitle_code()) {
                case "1":
                    iv_pay_icon.setBackgroundResource(R.mipmap.ic_combined_payment);
                    break;
                case "2":
                    iv_pay_icon.setBackgroundResource(R.mipmap.ic_points_consumption);
                    break;
                case "3":
                    iv_pay_icon.setBackgroundResource(R.mipmap.ic_account_balance);
                    break;
                case "4":
                    iv_pay_icon.setBackgroundResource(R.mipmap.ic_alipay_payment);
                    break;
                case "5":
                    iv_pay_icon.setBackgroundResource(R.mipmap.ic_bank_consumption);
                    break;
            }

            holder.setText(R.id.tv_pay_title, item.getTitle())
                    .setText(R.id.tv_y_m_day, item.getCreate_time())
                    .setText(R.id.tv_pay_money, "" + "-"+item.getTotal_amount());

            TextView tv_pay_status =  holder.getView( R.id.tv_pay_status);
            // The status label is hidden on every row.
            tv_pay_status.setVisibility(View.GONE);
        }
    }
}
