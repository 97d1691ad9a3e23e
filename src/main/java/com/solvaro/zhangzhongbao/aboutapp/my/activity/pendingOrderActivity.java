/*
 * Shows the user's pending orders as a paged list inside a pull-to-refresh scroll view. Pulling
 * down reloads page 1, and pulling up asks for the next page until it passes the page count from
 * the last response. Each successful response replaces or extends list and installs a fresh
 * adapter. Its rows show the goods, a return-status label, an action button and a countdown to the
 * return deadline. The row button posts a return action through submit, whose success reloads page
 * 1, and tapping a row opens the order detail screen. page, maxPage and list are shared between
 * the refresh listener and the request callbacks.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.bean.baseBean;
import com.solvaro.zhangzhongbao.bean.pendingOrderBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.views.RushBuyCountDownTimerView;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 待处理订单
 */
public class pendingOrderActivity extends BaseActy {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.ly_pending)
    PullToRefreshScrollView ly_pending;
    @BindView(R.id.recy_pending)
    RecyclerView recy_pending;
    private Context mContext;
    /**
     * Current 1-based page. Pull-up raises it before requesting, and a failed load rolls it back.
     */
    private int page;
    /**
     * Page count from the latest successful response. It is 0 until the first response arrives, so
     * an early pull-up only ends the refresh.
     */
    private int maxPage;
    private List<pendingOrderBean.ResponseBean.ContentBean> list = new ArrayList<>();
    private ImageView iv_pendingorder_pic;
    /**
     * status and buttonText are written by a row's convert call and read later in that same call.
     */
    private String buttonText;
    private String status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pending_order);
        ButterKnife.bind(this);
        title.setText("待处理");
        mContext = this;
        DisplayUtil.expandViewTouchDelegate(go_back, 100, 100, 100, 100);
        initView();
        // The first load starts after initView, so the refresh listener and layout manager are in
        // place when the response arrives.
        page = 1;
        requestData(page);
    }

    private void initView() {
        // BOTH enables both gestures: pull-down reloads and pull-up fetches the next page.
        ly_pending.setMode(PullToRefreshBase.Mode.BOTH);
        ly_pending.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                page = 1;
                requestData(page);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                page++;
                // Example: with maxPage 3, a pull from page 3 makes page 4, which skips the
                // request and only closes the refresh indicator.
                if (page <= maxPage) {
                    requestData(page);
                } else {
                    ly_pending.onRefreshComplete();
                }
            }
        });
        // The list sits inside the pull-to-refresh scroll view, so turning off its own vertical
        // scrolling leaves all scrolling to the outer view.
        recy_pending.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;  //禁用RecyclerView滑动
            }
        });
    }

    /**
     * The page parameter is the one requested. The callback captures it, and it may differ from
     * the field by the time a reply arrives.
     */
    private void requestData(final int page) {
        startProgressDialog();
        // Asks for 10 orders per page, where p is the 1-based page number.
        RequestParams params = new RequestParams("https://shop.example/app228.php/order/handle_order");
        params.addParameter("p", page + "");
        params.addParameter("size", "10");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                stopProgressDialog();
                Logger.json(result);
                ly_pending.onRefreshComplete();
                pendingOrderBean bean = new Gson().fromJson(result, pendingOrderBean.class);
                String flag = bean.getFlag();
                // Only flag "200" updates the list. Any other flag leaves the list and adapter as
                // they were, apart from closing the dialog and refresh view.
                if (flag.equals("200")) {
                    // Page 1 swaps in the response's list object, and later pages append to that
                    // same object.
                    if (page == 1) {
                        list = bean.getResponse().getContent();
                    } else {
                        list.addAll(bean.getResponse().getContent());
                    }
                    // The response's page field is the page count that pull-up compares against.
                    maxPage = Integer.parseInt(bean.getResponse().getPage());
                    // A new adapter is built on each successful load and bound to the whole list,
                    // so the rows redraw from the top.
                    CommonAdapter mAdapter = new CommonAdapter<pendingOrderBean.ResponseBean.ContentBean>(mContext, R.layout.layout_pendingorder_item, list) {
                        @Override
                        public void convert(ViewHolder holder, pendingOrderBean.ResponseBean.ContentBean goodsBean) {
                            RushBuyCountDownTimerView time = (RushBuyCountDownTimerView) holder.getView(R.id.time_pendingorder);
                            TextView textView = (TextView) holder.getView(R.id.tv_pendingorder_time);
                            // Return status codes: 0 and 3 offer a return request, 1 offers
                            // cancelling it, and 2 and 4 hide the button. Only 4 hides the
                            // countdown and its label.
                            if (goodsBean.getBack_buy_status().equals("0")) {
                                status = "可退货";
                                buttonText = "申请退货";
                                holder.setVisible(R.id.tv_pendingorder_btu, true);
                                time.setVisibility(View.VISIBLE);
                                textView.setVisibility(View.VISIBLE);

                            } else if (goodsBean.getBack_buy_status().equals("1")) {
                                status = "退货中";
                                buttonText = "取消申请";
                                holder.setVisible(R.id.tv_pendingorder_btu, true);
                                time.setVisibility(View.VISIBLE);
                                textView.setVisibility(View.VISIBLE);
                            } else if (goodsBean.getBack_buy_status().equals("2")) {
                                status = "已退货";
                                holder.setVisible(R.id.tv_pendingorder_btu, false);
                                time.setVisibility(View.VISIBLE);
                                textView.setVisibility(View.VISIBLE);
                            } else if (goodsBean.getBack_buy_status().equals("3")) {
                                status = "已拒绝";
                                buttonText = "申请退货";
                                holder.setVisible(R.id.tv_pendingorder_btu, true);
                                time.setVisibility(View.VISIBLE);
                                textView.setVisibility(View.VISIBLE);
                            } else if (goodsBean.getBack_buy_status().equals("4")) {
                                status = "已过期";
                                holder.setVisible(R.id.tv_pendingorder_btu, false);
                                time.setVisibility(View.INVISIBLE);
                                textView.setVisibility(View.INVISIBLE);
                            }
                            holder.setText(R.id.tv_pendingorder_status, status);
                            iv_pendingorder_pic = (ImageView) holder.getView(R.id.iv_pendingorder_pic);
                            ImageLoaderUtils.displayImage(mContext, goodsBean.getPicture(), iv_pendingorder_pic, R.drawable.tuijian_xiao);
                            holder.setText(R.id.tv_pendingorder_name, goodsBean.getName());
                            holder.setText(R.id.tv_pendingorder_rites, "艺术家：" + goodsBean.getArtist_name());
                            holder.setText(R.id.tv_pendingorder_size, "尺寸：" + goodsBean.getSize());
                            holder.setText(R.id.tv_pendingorder_price, "¥" + goodsBean.getPrice());
                            holder.setText(R.id.tv_pendingorder_sn, "订单号:" + goodsBean.getOrder_sn());
                            holder.setText(R.id.tv_pendingorder_btu, buttonText);
                            // The end time is read as Unix seconds, and the countdown shows what
                            // is left until then.
                            initRushBuyCountDownTimerView(time, Integer.parseInt(goodsBean.getBack_buy_end_time()));
                            // The button's action follows the status: 0 and 3 send status 1, 1
                            // sends status 2, and any other code does nothing.
                            holder.setOnClickListener(R.id.tv_pendingorder_btu, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (goodsBean.getBack_buy_status().equals("0")) {
                                        submit("1", goodsBean.getOrder_id(), goodsBean.getGid());
                                    } else if (goodsBean.getBack_buy_status().equals("1")) {
                                        submit("2", goodsBean.getOrder_id(), goodsBean.getGid());
                                    } else if (goodsBean.getBack_buy_status().equals("3")) {
                                        submit("1", goodsBean.getOrder_id(), goodsBean.getGid());
                                    }
                                }
                            });
                            // Tapping the whole card opens the order detail, keyed by order_id.
                            holder.setOnClickListener(R.id.card_pengding_item, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(mContext, DingDanDetailActivity.class);
                                    intent.putExtra("order_id", goodsBean.getOrder_id());
                                    startActivity(intent);
                                }
                            });
                        }
                    };
                    recy_pending.setAdapter(mAdapter);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                stopProgressDialog();
                // Rolls back a failed pull-up so the same page is asked for again next time. The
                // field check skips the rollback if a pull-down has already reset page. Example:
                // page 3 fails while the field is still 3, so the field becomes 2.
                if (page > 1 && pendingOrderActivity.this.page == page) {
                    pendingOrderActivity.this.page = page - 1;
                }
                Toast.makeText(mContext, "网络错误，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(CancelledException cex) {
                stopProgressDialog();
            }

            @Override
            public void onFinished() {
                // xUtils calls onFinished after success, error or cancel, so the refresh indicator
                // closes on each of these outcomes.
                ly_pending.onRefreshComplete();
            }
        });
    }

    /**
     * totalSeconds is an absolute time in Unix seconds, not a duration.
     */
    private void initRushBuyCountDownTimerView(RushBuyCountDownTimerView view, int totalSeconds) {
        // Example: 3725 seconds left gives hour 3725/3600 = 1, minute (3725-3600)/60 = 2 and
        // second 125-120 = 5.
        int time = totalSeconds - (int) (System.currentTimeMillis() / 1000);
        // When the remaining time is zero or negative, the view is neither set nor started.
        if (time > 0) {
            int hour = time / (60 * 60);
            int minute = (time - hour * 60 * 60) / 60;
            int second = time - hour * 60 * 60 - minute * 60;
            view.setTime(hour, minute, second);
            view.start();
        }
    }

    /**
     * Sends a return action for one goods item in an order. A flag of 1 reloads the list from
     * page 1.
     */
    private void submit(String status, String order_id, String goods_id) {
        startProgressDialog();
        RequestParams params = new RequestParams("https://shop.example/app228.php/order/handle_order_submit");
        params.addParameter("status", status);
        params.addParameter("order_id", order_id);
        params.addParameter("goods_id", goods_id);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                stopProgressDialog();
                Logger.json(result);
                baseBean bean = new Gson().fromJson(result, baseBean.class);
                // This flag is numeric, unlike the string "200" checked when loading the list.
                if (bean.getFlag() == 1) {
                    // Resetting page also drops any pages that pull-up had loaded, so the whole
                    // list reflects the changed status.
                    page = 1;
                    requestData(page);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed submit only closes the dialog, and the row keeps its old status.
                stopProgressDialog();
            }

            @Override
            public void onCancelled(CancelledException cex) {
                stopProgressDialog();
            }

            @Override
            public void onFinished() {
                ly_pending.onRefreshComplete();
            }
        });
    }

    @OnClick(R.id.go_back)
    public void onClick(View view) {
        // Only go_back is bound to this handler, so any other id is ignored.
        if (view.getId() == R.id.go_back) {
            finish();
        }
    }
}
