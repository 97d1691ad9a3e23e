/*
 * Shows a paged list of orders that the server returns for order_status 3 and order_type 3, ten
 * per page, inside a pull-to-refresh scroll view. The fields page, totalPages and order_list carry
 * the list state between calls. Pull-down and onResume load page 1, which replaces the list;
 * pull-up loads the next page, which is appended. Each reply is decoded with EntryptUtils, parsed
 * with Gson, and then wrapped in a new adapter. Each order row works out its own total, shows
 * buttons based on its status, and holds a nested goods list; tapping a row or a goods item opens
 * DingDanDetailActivity for a result. Member info (paycode, username) is loaded by a separate
 * request.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.DingDanDetailActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.SelectGoodsActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.zhiAllOrderActivity;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.OnItemClickListener;
import com.solvaro.zhangzhongbao.bean.Info;
import com.solvaro.zhangzhongbao.bean.Order;
import com.solvaro.zhangzhongbao.bean.PersonInfo;
import com.solvaro.zhangzhongbao.bean.newOrderBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;
import com.solvaro.zhangzhongbao.views.MaxRecyclerView;
import com.solvaro.zhangzhongbao.views.RushBuyCountDownTimerView;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class zhiOrderWaitRecipientFragment extends Fragment {
    /**
     * Filled by ButterKnife.bind in onCreateView; both bound views are null until then.
     */
    @BindView(R.id.refresh)
    PullToRefreshScrollView mrefresh;
    @BindView(R.id.recycler_wait_recipient)
    MaxRecyclerView recycler_wait_recipient;

    /**
     * Set to the host activity in onCreateView and used for the adapters, intents, resources and
     * toasts.
     */
    private Context mContext;
    private CommonAdapter waitRecipientAdapter;
    private List<Order> wait_recipient_list = new ArrayList<>();

    /**
     * One-based number of the last page requested. Pull-up raises it before the range check, and
     * onError in requestData may step it back.
     */
    private int page;
    /**
     * Page count from the last successful reply. It is 0 before any load, so a pull-up at that
     * point makes no request.
     */
    private int totalPages;
    /**
     * Null until the first page-1 reply. Page 1 replaces it with the reply's list, and later pages
     * append to that same list.
     */
    private List<newOrderBean.ResponseBean.ContentBean> order_list;
    private CommonAdapter<newOrderBean.ResponseBean.ContentBean> orderAdapter;
    /**
     * Index in order_list of the order last opened in the detail screen.
     */
    private int position;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_wait_recipient, container, false);
        // Must run before initview, because initview uses both bound views.
        ButterKnife.bind(this, inflate);
        mContext = getActivity();
        initview();
        return inflate;
    }

    private void initview() {

        // BOTH turns on pull-down (reload) and pull-up (next page).
        mrefresh.setMode(PullToRefreshBase.Mode.BOTH);
        mrefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Resetting to page 1 makes requestData replace order_list instead of appending to
                // it.
                page = 1;
                requestData(page);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Raised before the check. With totalPages 3 and page 3, page becomes 4, no
                // request is sent and only the refresh spinner is stopped.
                page++;
                if (page <= totalPages) {
                    requestData(page);
                } else {
                    mrefresh.onRefreshComplete();
                }
            }
        });
        if (recycler_wait_recipient != null) {
            recycler_wait_recipient.setHasFixedSize(true);
        }
        recycler_wait_recipient.setHasFixedSize(true);
        recycler_wait_recipient.setNestedScrollingEnabled(false);
        // Vertical scrolling is turned off here and nested scrolling is off above, so the outer
        // PullToRefreshScrollView moves the whole list.
        recycler_wait_recipient.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override              //禁止滑动
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Only member info is fetched here; the order list itself is first loaded in onResume.
        getPaycode();
    }

    //在必要的时候加载我的信息
    private String paycode;
    /**
     * Set, together with paycode, only when the member info reply has flag "200"; otherwise both
     * stay null.
     */
    private String username;

    /**
     * Posts to the member info endpoint, decodes the body with EntryptUtils.decodeServiceData, and
     * parses it as PersonInfo. Errors and cancels are ignored.
     */
    private void getPaycode() {

        RequestParams params = new RequestParams("https://mall.example/app228.php/Member/Info");

        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                String s = EntryptUtils.decodeServiceData(result);
                PersonInfo personInfo = new Gson().fromJson(s, PersonInfo.class);

                // The flag is compared as the string "200"; any other flag is ignored and nothing
                // is stored.
                if (personInfo.getFlag().equals("200")) {
                    PersonInfo.ResponseBean response = personInfo.getResponse();
                    paycode = response.getPaycode();
                    username = response.getUsername();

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
                // xUtils calls onFinished after success, error or cancel, so the refresh spinner
                // stops in every case.
                mrefresh.onRefreshComplete();
            }
        });



    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the fragment comes back to the front, including after the detail screen
        // closes, so the list is reloaded from page 1.
        page = 1;
        requestData(page);
    }

    /**
     * The page argument hides the field of the same name. Callbacks use the argument, so each
     * reply knows which page it was asked for.
     */
    private void requestData(int page) {
        RequestParams params = new RequestParams("https://mall.example/app228.php/Order/index");
        params.addBodyParameter("p","" + page);
        params.addBodyParameter("size", "10");
        params.addBodyParameter("order_status", "3");
        params.addBodyParameter("order_type", "3");
        params.addBodyParameter("version", "1");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                // Stops the spinner before parsing; onFinished stops it again.
                mrefresh.onRefreshComplete();
                String s = EntryptUtils.decodeServiceData(result);
                newOrderBean order = new Gson().fromJson(s, newOrderBean.class);
                // The null check comes first, so a reply without a flag or with a non-"200" flag
                // leaves the list and adapter as they were.
                if (order.getFlag() != null && order.getFlag().equals("200")) {
                    // The server sends the page count as a string, so a value that is not a number
                    // throws here.
                    totalPages = Integer.parseInt(order.getResponse().getPage());
                    // Example: page 1 returns 10 orders and page 2 returns 4, giving 14 in
                    // order_list. Appending needs a list set by an earlier page-1 reply.
                    if (page == 1) {
                        order_list = order.getResponse().getContent();
                    } else {
                        order_list.addAll(order.getResponse().getContent());
                    }
                    // A new adapter is built for every reply and set at the end, so the whole list
                    // is bound again from the top.
                    orderAdapter = new CommonAdapter<newOrderBean.ResponseBean.ContentBean>(mContext, R.layout.new_order_item, order_list) {


                        @Override
                        public void onBindViewHolder(ViewHolder holder, int position) {
                            super.onBindViewHolder(holder, position);
                            // Scales the row's views with AutoUtils after the base adapter has
                            // bound them.
                            AutoUtils.auto(holder.getConvertView());
                        }

                        @Override
                        public void convert(ViewHolder holder, final newOrderBean.ResponseBean.ContentBean order) {

                            RushBuyCountDownTimerView view = (RushBuyCountDownTimerView) holder.getConvertView().findViewById(R.id.time_neworderall);

                            // Total per order: each goods item adds its price if is_discount is
                            // "1" and the price is above 0, otherwise it adds old_price;
                            // coupon_price is then subtracted. Example: 80 (discounted), plus 50
                            // (old_price), minus a coupon of 10, gives 120.00.
                            double zongJia = 0;

                            for (int i = 0; i < order.getOrdergoods().size(); i++) {
                                if (order.getOrdergoods().get(i).getIs_discount().trim().equals("1")) {
                                    if (Double.parseDouble(order.getOrdergoods().get(i).getPrice()) > 0) {
                                        zongJia = zongJia + Double.parseDouble(order.getOrdergoods().get(i).getPrice());
                                    } else {
                                        zongJia = zongJia + Double.parseDouble(order.getOrdergoods().get(i).getOld_price());
                                    }
                                } else {
                                    zongJia = zongJia + Double.parseDouble(order.getOrdergoods().get(i).getOld_price());
                                }
                            }

                            zongJia = zongJia - Double.parseDouble(order.getCoupon_price());

                            // Locale.US keeps a dot as the decimal separator whatever the device
                            // locale.
                            holder.setText(R.id.tv_neworderall_zong, "共计" + (order.getOrdergoods().size()) +
                                    "件商品  合计:  ¥" + String.format(Locale.US, "%.2f", zongJia));

                            holder.setText(R.id.tv_neworderall_ordersn, "订单号:  " + order.getOrder_sn());

                            // Finds the first index in order_list of this order, using equals. The
                            // nested goods click gets only the goods position, so it uses this
                            // value to open the right order.
                            final int pos =  order_list.indexOf(order);


                            // Hidden for every row before the status switch runs.
                            holder.setVisible(R.id.ly_time_neworderall, false);
                            // The status string is parsed to an int. Only 2 and 3 set a status
                            // label and buttons here.
                            switch (Integer.parseInt(order.getOrder_status())) {

                                //针对待发货 的改变
                                case 2:

                                    holder.setText(R.id.tv_neworderall_status, "待发货");

                                    // stop "1" shows tv_but1, which opens SelectGoodsActivity with
                                    // butType 1. Otherwise the button is hidden, which clears a
                                    // shown button when a row view is reused.
                                    if (order.getStop().equals("1")) {
                                        holder.setVisible(R.id.tv_but1, true);
                                        holder.setText(R.id.tv_but1, "永久收藏");
                                        holder.setOnClickListener(R.id.tv_but1, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                mContext.startActivity(new Intent(mContext, SelectGoodsActivity
                                                        .class).putExtra("order_id", order.getOrder_id()).putExtra("type", 1).putExtra("butType", 1));

                                            }
                                        });
                                    } else {
                                        holder.setVisible(R.id.tv_but1, false);
                                    }

                                    // deliver_goods "1" shows tv_but2 with gray text and the
                                    // xian_yuan drawable; it opens SelectGoodsActivity with
                                    // butType 2.
                                    if (order.getDeliver_goods().equals("1")) {
                                        holder.setVisible(R.id.tv_but2, true);
                                        holder.setText(R.id.tv_but2, "申请发货");
                                        holder.setTextColor(R.id.tv_but2, mContext.getResources().getColor(R.color.tv_gray));
                                        holder.setTextColorRes(R.id.tv_but2, mContext.getResources().getDrawable(R.drawable.xian_yuan));
                                        holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                mContext.startActivity(new Intent(mContext, SelectGoodsActivity
                                                        .class).putExtra("order_id", order.getOrder_id()).putExtra("type", 1).putExtra("butType", 2));

                                            }
                                        });
                                    } else {
                                        holder.setVisible(R.id.tv_but2, false);
                                    }

                                    break;

                                //针对已发货
                                case 3:

                                    // Same button rules as status 2; only the status label
                                    // differs.
                                    holder.setText(R.id.tv_neworderall_status, "已发货");

                                    if (order.getStop().equals("1")) {
                                        holder.setVisible(R.id.tv_but1, true);
                                        holder.setText(R.id.tv_but1, "永久收藏");
                                        holder.setOnClickListener(R.id.tv_but1, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                mContext.startActivity(new Intent(mContext, SelectGoodsActivity
                                                        .class).putExtra("order_id", order.getOrder_id()).putExtra("type", 1).putExtra("butType", 1));

                                            }
                                        });
                                    } else {
                                        holder.setVisible(R.id.tv_but1, false);
                                    }

                                    if (order.getDeliver_goods().equals("1")) {
                                        holder.setVisible(R.id.tv_but2, true);
                                        holder.setText(R.id.tv_but2, "申请发货");
                                        holder.setTextColor(R.id.tv_but2, mContext.getResources().getColor(R.color.tv_gray));
                                        holder.setTextColorRes(R.id.tv_but2, mContext.getResources().getDrawable(R.drawable.xian_yuan));
                                        holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                mContext.startActivity(new Intent(mContext, SelectGoodsActivity
                                                        .class).putExtra("order_id", order.getOrder_id()).putExtra("type", 1).putExtra("butType", 2));

                                            }
                                        });
                                    } else {
                                        holder.setVisible(R.id.tv_but2, false);
                                    }
                                    break;

                            }

                            // Kept final so the nested adapter can compare each item against the
                            // last index.
                            final List<newOrderBean.ResponseBean.ContentBean.OrdergoodsBean> ordergoods = order.getOrdergoods();

                            RecyclerView recy_neworderall_all = holder.getView(R.id.recy_neworderall_all);

                            // The layout manager is set only when the view is found, but
                            // setAdapter below is called either way.
                            if (recy_neworderall_all != null) {

                                recy_neworderall_all.setHasFixedSize(true);
                                recy_neworderall_all.setLayoutManager(new LinearLayoutManager(mContext) {
                                    @Override              //禁止滑动
                                    public boolean canScrollVertically() {
                                        return false;
                                    }
                                });
                            }

                            // A separate goods adapter is built for this order each time the row
                            // is bound.
                            CommonAdapter<newOrderBean.ResponseBean.ContentBean.OrdergoodsBean> allGoodsAdapter = new CommonAdapter<newOrderBean
                                    .ResponseBean.ContentBean.OrdergoodsBean>(mContext, R.layout.new_order_goods, ordergoods) {

                                @Override
                                public void onBindViewHolder(ViewHolder holder, int position) {
                                    super.onBindViewHolder(holder, position);
                                    AutoUtils.auto(holder.getConvertView());
                                }

                                @Override
                                public void convert(ViewHolder holder, final newOrderBean.ResponseBean.ContentBean.OrdergoodsBean goodsBean) {


                                    ImageView iv = (ImageView) holder.getView(R.id.iv_neworderallgoods_pic);

                                    // tuijian_xiao is the placeholder image passed to
                                    // ImageLoaderUtils.
                                    ImageLoaderUtils.displayImage(mContext, goodsBean.getPicture(), iv, R.drawable.tuijian_xiao);


                                    holder.setText(R.id.tv_neworderallgoods_name, goodsBean.getName());
                                    holder.setText(R.id.tv_neworderallgoods_artist, goodsBean.getArtist_name());
                                    holder.setText(R.id.tv_neworderallgoods_size, goodsBean.getSize());
                                    holder.setText(R.id.tv_neworderallgoods_price, "¥ " + goodsBean.getPrice());


                                    // Hides the divider under the last goods item, which is found
                                    // by comparing indexOf with size - 1.
                                    if (ordergoods.indexOf(goodsBean) == ordergoods.size() - 1) {
                                        holder.setVisible(R.id.view_neworderallgoods_line, false);
                                    }

                                    holder.setText(R.id.tv_neworderallgoods_give, goodsBean.getGoods_status_title());


                                }
                            };


                            recy_neworderall_all.setAdapter(allGoodsAdapter);

                            // A tap on a goods item opens the detail of the order that contains
                            // it, using pos instead of the goods position.
                            allGoodsAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                                    ((zhiAllOrderActivity)getActivity()).isOpend();

                                    //记录点击的位置
                                    zhiOrderWaitRecipientFragment.this.position = pos;
                                    // Request code 2; the result comes back to this fragment's
                                    // onActivityResult.
                                    Intent intent = new Intent(mContext, DingDanDetailActivity.class);
                                    intent.putExtra("order_id", order_list.get(pos).getOrder_id());
                                    startActivityForResult(intent,2);

                                }

                                @Override
                                public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                                    return false;
                                }
                            });

                        }
                    };

                    // A tap on an order row uses the adapter position directly as the index into
                    // order_list.
                    orderAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                            ((zhiAllOrderActivity)getActivity()).isOpend();
                            //记录点击的位置
                            zhiOrderWaitRecipientFragment.this.position = position;

                            Intent intent = new Intent(mContext,DingDanDetailActivity.class);
                            intent.putExtra("order_id",order_list.get(position).getOrder_id());
                            startActivityForResult(intent,2);
                        }

                        @Override
                        public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                            return false;
                        }
                    });
                    recycler_wait_recipient.setAdapter(orderAdapter);

                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Steps page back only when it is above 1 and the field still holds this request's
                // page, so a failed load-more can be retried. Example: page 3 fails while the
                // field is 3, so it becomes 2; if a pull-down has already set it to 1, it is left
                // alone.
                if (page > 1 && zhiOrderWaitRecipientFragment.this.page == page) {
                    zhiOrderWaitRecipientFragment.this.page = page - 1;
                }
                Toast.makeText(mContext, "网络错误，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Stops the spinner after any outcome, including error and cancel.
                mrefresh.onRefreshComplete();
            }
        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 reloads page 1 and the member info.
        if (requestCode == 1) {
            page = 1;
            requestData(page);
            getPaycode();
        }
    }

    //确认收货
    private void confirmReceive(String order_id) {

        // Posts order_id for confirmation and reloads page 1 when the reply flag is 1. All other
        // flags, errors and cancels do nothing.
        RequestParams params = new RequestParams("https://mall.example/app228.php/Order/confirmReceive");
        params.addBodyParameter("order_id", order_id);

        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                // Parsed straight from the raw reply, without decodeServiceData, and the flag is
                // read as a number.
                Info info = new Gson().fromJson(result, Info.class);

                if (info.getFlag() != 401) {
                    if (info.getFlag() == 1) {
                        page = 1;
                        requestData(page);
                    }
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

            }
        });

    }



    private String order_id;
    public static final int TUI_KUAN = 600;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
