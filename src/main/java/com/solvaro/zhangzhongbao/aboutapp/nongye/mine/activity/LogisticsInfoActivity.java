/*
 * Shows the shipping status of one order. onCreate reads the order id and type from the launching
 * intent, initView attaches an adapter to the list, and queryLogicticsData posts both values to
 * the server. A reply with a success flag fills the product header, the carrier and the tracking
 * number, and passes the tracking events to the adapter; any other flag, or a network error, hides
 * the content and shows the empty view. The loaded response is kept in a field so the copy icon
 * can put the tracking number on the clipboard, and the back button closes the screen.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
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
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean.LogisticsInfoResponse;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.GlideUtils;
import com.solvaro.zhangzhongbao.utils.L;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class LogisticsInfoActivity extends BaseActy {
    /**
     * Set in onCreate to this activity; the request callbacks use it for image loading and the
     * copy handler uses it for the clipboard lookup.
     */
    private Context context;

    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(R.id.iv_product_icon)
    ImageView iv_product_icon;
    @BindView(R.id.tv_product_name)
    TextView tv_product_name;
    @BindView(R.id.tv_logistics_componey)
    TextView tv_logistics_componey;
    @BindView(R.id.tv_logistics_id)
    TextView tv_logistics_id;
    @BindView(R.id.iv_copy_logistics_id)
    ImageView iv_copy_logistics_id;
    @BindView(R.id.rcy_list)
    RecyclerView rcy_list;
    @BindView(R.id.rl_top_info)
    RelativeLayout rl_top_info;
    @BindView(R.id.ll_bottom_list)
    LinearLayout ll_bottom_list;
    @BindView(R.id.rl_empty_view)
    RelativeLayout rl_empty_view;

    /**
     * Null until a reply with flag "200" carries a response body; the copy handler checks it to
     * tell whether data has loaded.
     */
    LogisticsInfoResponse.ResponseBean response;
    /**
     * Starts empty and is handed to the adapter in initView, so the list shows nothing until
     * setNewData replaces its data.
     */
    List<LogisticsInfoResponse.ResponseBean.KdDataBean> lists = new ArrayList<>();
    private LogisticsInfoAdapter adapter;
    /**
     * Intent extra keys that callers use to pass the order id and order type read in onCreate.
     */
    public static final String OrderIdTag = "OrderIdTag";
    public static final String typeTag = "typeTag";
    //旧的积分商城、0元购商品、求梦
    public String orderId = "", type = "";

    /**
     * Values sent as the type parameter, one for each of the three kinds named in the comment
     * above.
     */
    public interface IType {
        String oldIntegral = "1";
        String _0buyShop = "2";
        String getDream = "3";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_info);
        ButterKnife.bind(this);
        tv_common_title.setText("物流信息");
        setImmersePaddingTop();
        context = this;
        // Either extra may be absent; the request builds its parameters as "" + value, so a null
        // is sent as the text "null".
        orderId = getIntent().getStringExtra(OrderIdTag);
        type = getIntent().getStringExtra(typeTag);
        L.e("物流信息：orderId：" + orderId);
        initView();

    }

    private void initView() {
        rcy_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LogisticsInfoAdapter(lists);
        rcy_list.setAdapter(adapter);
        // Loading starts right after the adapter is attached, so the list already exists when the
        // reply calls setNewData.
        queryLogicticsData();
    }

    private void queryLogicticsData() {
        // The dialog is closed in onFinished rather than in onSuccess or onError, so both outcomes
        // share one close.
        startProgressDialog();
        RequestParams params = new RequestParams("https://api.example/app228.php/Logistics/query_kuaidi");
        params.addBodyParameter("id", "" + orderId);
        //type   1旧商品兑换  2 0元购  3 心愿
        params.addBodyParameter("type", "" + type);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                LogisticsInfoResponse response = new Gson().fromJson(result, LogisticsInfoResponse.class);
                // Only the flag "200" counts as success here; any other flag hides both content
                // areas, shows the empty view and toasts the server's msg.
                if (response.getFlag().equals("200")) {
                    rl_top_info.setVisibility(View.VISIBLE);
                    ll_bottom_list.setVisibility(View.VISIBLE);
                    rl_empty_view.setVisibility(View.GONE);
                    if (response.getResponse() != null) {
                        // Stored in the field so a later tap on the copy icon can read the
                        // tracking number from it.
                        LogisticsInfoActivity.this.response = response.getResponse();
                        GlideUtils.LoaderImg(context, LogisticsInfoActivity.this.response.getImg(), iv_product_icon);
                        tv_product_name.setText(LogisticsInfoActivity.this.response.getTitle());
                        tv_logistics_componey.setText("物流公司：" + LogisticsInfoActivity.this.response.getCom());
                        tv_logistics_id.setText(LogisticsInfoActivity.this.response.getNu());

                        // The list is replaced only when events are present; a missing or empty
                        // list leaves the adapter with whatever it held before, which on first
                        // load is nothing.
                        if (LogisticsInfoActivity.this.response.getKd_data() != null && !LogisticsInfoActivity.this.response.getKd_data().isEmpty()) {
                            List<LogisticsInfoResponse.ResponseBean.KdDataBean> kdData = LogisticsInfoActivity.this.response.getKd_data();
                            adapter.setNewData(kdData);
                        }
                    }
                } else {
                    rl_top_info.setVisibility(View.GONE);
                    ll_bottom_list.setVisibility(View.GONE);
                    rl_empty_view.setVisibility(View.VISIBLE);
                    DToastUtil.toastS(LogisticsInfoActivity.this, response.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                L.e("物流信息请求失败：" + ex);
                rl_top_info.setVisibility(View.GONE);
                ll_bottom_list.setVisibility(View.GONE);
                rl_empty_view.setVisibility(View.VISIBLE);
                DToastUtil.toastS(LogisticsInfoActivity.this, "网络请求失败，请稍后重试");

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Runs after onSuccess or onError and closes the dialog opened in
                // queryLogicticsData.
                stopProgressDialog();
            }
        });
    }

    @OnClick({R.id.iv_copy_logistics_id, R.id.iv_common_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                finish();
                break;
            case R.id.iv_copy_logistics_id:
                // Before any successful load there is no number to copy, so the tap runs the query
                // again and returns without copying.
                if (response == null) {
                    queryLogicticsData();
                    return;
                }
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the same value shown in tv_logistics_id.
                clipboard.setText(response.getNu());
                DToastUtil.toastS(LogisticsInfoActivity.this, "已复制单号");

                break;
        }
    }


    /**
     * Binds each tracking event to an item_logistics_info row showing the event text and its time.
     */
    private class LogisticsInfoAdapter extends BaseQuickAdapter<LogisticsInfoResponse.ResponseBean.KdDataBean, BaseViewHolder> {
        public LogisticsInfoAdapter(List<LogisticsInfoResponse.ResponseBean.KdDataBean> data) {
            super(R.layout.item_logistics_info, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, LogisticsInfoResponse.ResponseBean.KdDataBean item) {

            TextView tv_logistics_name = helper.getView(R.id.tv_logistics_name);
            TextView tv_logistics_time = helper.getView(R.id.tv_logistics_time);
            ImageView iv_front_icon = helper.getView(R.id.iv_front_icon);

            tv_logistics_name.setText(item.getContext());
            tv_logistics_time.setText(item.getTime());
            // Position 0 is the first event in the server's list and gets the dark color and the
            // first-event icon; every other row gets the muted color and the other icon. Both
            // branches set all three views because a recycled holder would otherwise keep the
            // styling of the row it last showed.
            if (helper.getAdapterPosition() == 0) {
                tv_logistics_name.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.black_light));
                tv_logistics_time.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.black_light));
                iv_front_icon.setBackgroundResource(R.mipmap.ic_first_logistics);
            } else {
                tv_logistics_name.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.ticheng_textcolor));
                tv_logistics_time.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.ticheng_textcolor));
                iv_front_icon.setBackgroundResource(R.mipmap.ic_after_logistics);
            }
        }
    }
}
