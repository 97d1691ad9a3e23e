/*
 * Shows a paged list of orders fetched from the server, and lets the user open an order's detail
 * or start one of two follow-up screens. Each resume and each pull-down requests page 1 and
 * replaces the list. Each pull-up requests the next page and appends it, and the page counter is
 * rolled back if that request fails. Every successful response builds a new adapter over the
 * shared order_list and attaches it, and each order row builds its own inner adapter for its
 * goods. Member info (paycode, username) is fetched when the view is created and again after a
 * result for request code 1.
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

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class zhiOrderCheckFragment extends Fragment {

    private Context mContext;

    /**
     * Both views are assigned by ButterKnife.bind in onCreateView through the generated binding
     * class, and they are null before that call.
     */
    @BindView(R.id.refresh)
    PullToRefreshScrollView mrefresh;
    @BindView(R.id.recycler_wait_recipient)
    MaxRecyclerView recycler_wait_recipient;

    private CommonAdapter waitRecipientAdapter;
    private List<Order> wait_recipient_list = new ArrayList<Order>();

    public final static int TUI_KUAN = 600;
    /**
     * Rows of the outer adapter. Set to the response's content on page 1, appended to on later
     * pages, and read by position in both click handlers.
     */
    private List<newOrderBean.ResponseBean.ContentBean> order_list;
    /**
     * Replaced by a new adapter on every successful response and set on the recycler again, rather
     * than notified of changes.
     */
    private CommonAdapter<newOrderBean.ResponseBean.ContentBean> orderAdapter;
    /**
     * page is the 1-based page last requested, stepped back when a later page fails to load. totalPages
     * is the page count from the last successful response.
     */
    private int page;
    private int totalPages;
    private String paycode;
    private String order_id;
    private String username;
    /**
     * Index in order_list of the order last opened for detail, set by both the row click handler
     * and the inner goods click handler.
     */
    private int position;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wait_recipient, container, false);
        ButterKnife.bind(this, view);
        // mContext must be set before initview, because the layout manager and later the adapters
        // are built with it.
        mContext = getActivity();

        // initview runs after bind because it dereferences both bound views.
        initview();

        return view;
    }

    private void initview() {
        // BOTH enables pull-down and pull-up gestures, which drive the two callbacks below.
        mrefresh.setMode(PullToRefreshBase.Mode.BOTH);
        mrefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Resetting to 1 makes requestData replace order_list instead of appending to it.
                page = 1;
                requestData(page);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                page++;
                // totalPages stays 0 until the first successful response, so a pull-up before then
                // requests nothing.
                if (page <= totalPages) {
                    requestData(page);
                } else {
                    // Example: with totalPages 3 and page already 3, a pull-up makes page 4, which
                    // fails the check, so only the indicator stops. page stays at 4 or higher
                    // until a pull-down or resume sets it back to 1.
                    mrefresh.onRefreshComplete();
                }
            }
        });

        if (recycler_wait_recipient != null) {
            recycler_wait_recipient.setHasFixedSize(true);
        }
        recycler_wait_recipient.setHasFixedSize(true);
        // With nested scrolling off and the layout manager refusing vertical scrolling, scrolling
        // is left to the enclosing PullToRefreshScrollView.
        recycler_wait_recipient.setNestedScrollingEnabled(false);
        recycler_wait_recipient.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // Only member info is requested here. The first page of orders is loaded by onResume,
        // which follows view creation.
        getPaycode();
    }

    private void getPaycode() {
        RequestParams params = new RequestParams("https://shop.example/app228.php/Member/Info");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The raw, undecoded response is logged before parsing.
                Logger.json(result);

                Gson gson = new Gson();
                // The body goes through EntryptUtils.decodeServiceData before Gson parses it. A
                // flag other than "200" leaves paycode and username as they were.
                PersonInfo bean = gson.fromJson(EntryptUtils.decodeServiceData(result), PersonInfo.class);
                if (bean.getFlag().equals("200")) {
                    PersonInfo.ResponseBean response = bean.getResponse();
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
                // Stops the refresh indicator whether the member request succeeded or failed.
                mrefresh.onRefreshComplete();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1. Returning from any launched screen therefore refreshes the
        // list and drops the later pages loaded before.
        page = 1;
        requestData(page);
    }

    private void requestData(final int page) {
        RequestParams params = new RequestParams("https://shop.example/app228.php/Order/index");
        // p is the 1-based page number and size asks for 10 orders per page. The other three
        // parameters are the same fixed values on every page.
        params.addBodyParameter("p", "" + page);
        params.addBodyParameter("size", "10");
        params.addBodyParameter("order_status", "2");
        params.addBodyParameter("order_type", "3");
        params.addBodyParameter("version", "1");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The indicator is also stopped in onFinished, which the library calls after both
                // success and error.
                mrefresh.onRefreshComplete();
                Gson gson = new Gson();
                final newOrderBean bean = gson.fromJson(EntryptUtils.decodeServiceData(result), newOrderBean.class);
                // A missing or non-"200" flag leaves the list, totalPages and the adapter unchanged.
                if (bean.getFlag() == null || !bean.getFlag().equals("200")) {
                    // Passing the page captured by this request lets rollBackPage undo only the
                    // increment that this request made.
                    rollBackPage(page);
                    return;
                }
                // totalPages is parsed from the response's page field as a decimal string, so a
                // non-numeric value throws NumberFormatException.
                totalPages = Integer.parseInt(bean.getResponse().getPage());
                if (page == 1) {
                    // Page 1 adopts the response's own list as order_list, and later pages append
                    // into that same list.
                    order_list = bean.getResponse().getContent();
                } else {
                    // Appending relies on order_list having been set by an earlier page-1
                    // response. A pull-up can only reach here after some success has set
                    // totalPages.
                    order_list.addAll(bean.getResponse().getContent());
                }
                // A fresh adapter over the same order_list is created on every success, so all
                // rows are bound again from scratch.
                orderAdapter = new CommonAdapter<newOrderBean.ResponseBean.ContentBean>(mContext, R.layout.new_order_item, order_list) {
                    @Override
                    public void onBindViewHolder(ViewHolder holder, int position) {
                        super.onBindViewHolder(holder, position);
                        // Applies the AutoLayout scaling to each bound row's views.
                        com.zhy.autolayout.utils.AutoUtils.auto(holder.getConvertView());
                    }

                    @Override
                    public void convert(final ViewHolder holder, final newOrderBean.ResponseBean.ContentBean item) {
                        RushBuyCountDownTimerView rushBuyCountDownTimerView = (RushBuyCountDownTimerView) holder.getConvertView().findViewById(R.id.time_neworderall);
                        double zong = 0.00;
                        double dous;
                        // discounted goods count at their price, others at their old price
                        for (int i = 0; i < item.getOrdergoods().size(); i++) {
                            if (item.getOrdergoods().get(i).getIs_discount().trim().equals("1") && Double.parseDouble(item.getOrdergoods().get(i).getPrice()) > 0) {
                                dous = Double.parseDouble(item.getOrdergoods().get(i).getPrice());
                            } else {
                                dous = Double.parseDouble(item.getOrdergoods().get(i).getOld_price());
                            }
                            zong += dous;
                        }
                        // size counts the goods entries in the order.
                        int size = item.getOrdergoods().size();
                        double coupon_price = Double.parseDouble(item.getCoupon_price());
                        // Example: a discounted item priced 80 and a full-price item with old
                        // price 100 make zong 180. With coupon 30 the text shows "¥150.00". A
                        // discounted item priced 0 counts at its old price.
                        holder.setText(R.id.tv_neworderall_zong, "共计" + size + "件商品  合计:  ¥" + String.format(Locale.US, "%.2f", zong - coupon_price));
                        holder.setText(R.id.tv_neworderall_ordersn, "订单号:  " + item.getOrder_sn());
                        // pos is the order's index in order_list, found with indexOf, and is
                        // captured for the inner goods click handler.
                        final int pos = order_list.indexOf(item);
                        // The countdown container is hidden for every row.
                        holder.setVisible(R.id.ly_time_neworderall, false);

                        // Every row gets the same fixed status text, whatever the item's fields
                        // hold.
                        holder.setText(R.id.tv_neworderall_status, "寄存中");
                        // A stop value of "1" shows the first button. Any other value hides it,
                        // which is needed because a recycled row may still show the button from an
                        // earlier item.
                        if (item.getStop().equals("1")) {
                            holder.setVisible(R.id.tv_but1, true);
                            holder.setText(R.id.tv_but1, "永久收藏");
                            holder.setOnClickListener(R.id.tv_but1, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // Both buttons open the same screen with the same order id and
                                    // type 1. They differ only in butType, which is 1 here and 2
                                    // for the second button.
                                    mContext.startActivity(new Intent(mContext, SelectGoodsActivity.class)
                                            .putExtra("order_id", item.getOrder_id())
                                            .putExtra("type", 1)
                                            .putExtra("butType", 1));
                                }
                            });
                        } else {
                            holder.setVisible(R.id.tv_but1, false);
                        }

                        // A deliver_goods value of "1" shows and styles the second button. Any
                        // other value hides it, for the same recycling reason as the first button.
                        if (item.getDeliver_goods().equals("1")) {
                            holder.setVisible(R.id.tv_but2, true);
                            holder.setText(R.id.tv_but2, "申请发货");
                            holder.setTextColor(R.id.tv_but2, mContext.getResources().getColor(R.color.tv_gray));
                            holder.setTextColorRes(R.id.tv_but2, mContext.getResources().getDrawable(R.drawable.xian_yuan));
                            holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    mContext.startActivity(new Intent(mContext, SelectGoodsActivity.class)
                                            .putExtra("order_id", item.getOrder_id())
                                            .putExtra("type", 1)
                                            .putExtra("butType", 2));
                                }
                            });
                        } else {
                            holder.setVisible(R.id.tv_but2, false);
                        }

                        final List<newOrderBean.ResponseBean.ContentBean.OrdergoodsBean> ordergoods = item.getOrdergoods();
                        // Each row holds its own inner recycler. Its layout manager also refuses
                        // vertical scrolling, so the goods entries scroll with the outer list.
                        RecyclerView recy_neworderall_all = holder.getView(R.id.recy_neworderall_all);
                        if (recy_neworderall_all != null) {
                            recy_neworderall_all.setHasFixedSize(true);
                            recy_neworderall_all.setLayoutManager(new LinearLayoutManager(mContext) {
                                @Override
                                public boolean canScrollVertically() {
                                    return false;
                                }
                            });
                        }

                        // A new inner adapter over this order's goods is built on every bind of
                        // the row.
                        CommonAdapter<newOrderBean.ResponseBean.ContentBean.OrdergoodsBean> adapter = new CommonAdapter<newOrderBean.ResponseBean.ContentBean.OrdergoodsBean>(mContext, R.layout.new_order_goods, ordergoods) {
                            @Override
                            public void onBindViewHolder(ViewHolder holder, int position) {
                                super.onBindViewHolder(holder, position);
                                com.zhy.autolayout.utils.AutoUtils.auto(holder.getConvertView());
                            }

                            @Override
                            public void convert(ViewHolder holder, newOrderBean.ResponseBean.ContentBean.OrdergoodsBean item) {
                                ImageView iv_neworderallgoods_pic = (ImageView) holder.getView(R.id.iv_neworderallgoods_pic);
                                ImageLoaderUtils.displayImage(mContext, item.getPicture(), iv_neworderallgoods_pic, R.drawable.tuijian_xiao);
                                holder.setText(R.id.tv_neworderallgoods_name, item.getName());
                                holder.setText(R.id.tv_neworderallgoods_artist, item.getArtist_name());
                                holder.setText(R.id.tv_neworderallgoods_size, item.getSize());
                                // Each entry shows its price field, while the row total above uses
                                // the old price for entries that are not discounted.
                                holder.setText(R.id.tv_neworderallgoods_price, "¥ " + item.getPrice());

                                // Only the entry whose first indexOf match is the last one in the
                                // list hides its divider line.
                                if (ordergoods.indexOf(item) == ordergoods.size() - 1) {
                                    holder.setVisible(R.id.view_neworderallgoods_line, false);
                                }

                                holder.setText(R.id.tv_neworderallgoods_give, item.getGoods_status_title());
                            }
                        };
                        recy_neworderall_all.setAdapter(adapter);
                        // Tapping any goods entry opens the detail of the whole order at pos, and
                        // the goods position passed in is ignored.
                        adapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                                ((zhiAllOrderActivity) getActivity()).isOpend();
                                zhiOrderCheckFragment.this.position = pos;
                                Intent intent = new Intent(mContext, DingDanDetailActivity.class);
                                intent.putExtra("order_id", order_list.get(pos).getOrder_id());
                                // Request code 2 is neither TUI_KUAN nor 1, so onActivityResult
                                // does nothing with it. The list is still reloaded by onResume
                                // when this fragment resumes.
                                startActivityForResult(intent, 2);
                            }

                            @Override
                            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                                return false;
                            }
                        });
                    }
                };
                // A tap on the row itself uses the adapter position directly as the index into
                // order_list.
                orderAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                        ((zhiAllOrderActivity) getActivity()).isOpend();
                        zhiOrderCheckFragment.this.position = position;
                        Intent intent = new Intent(mContext, DingDanDetailActivity.class);
                        intent.putExtra("order_id", order_list.get(position).getOrder_id());
                        startActivityForResult(intent, 2);
                    }

                    @Override
                    public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                        return false;
                    }
                });
                recycler_wait_recipient.setAdapter(orderAdapter);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed request steps page back in the same way as a response with a bad flag,
                // and also shows a network error toast.
                rollBackPage(page);
                Toast.makeText(mContext, "网络错误，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                mrefresh.onRefreshComplete();
            }
        });

    }

    /**
     * Decrements page only if the failed page was above 1 and page still equals it. Example: a
     * pull-up sets page to 3 and that request fails, so page drops back to 2 and the next pull-up
     * asks for 3 again. If a pull-down has already reset page to 1, the check fails and page stays
     * 1.
     */
    private void rollBackPage(int failedPage) {
        if (failedPage > 1 && page == failedPage) {
            page = failedPage - 1;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for TUI_KUAN are ignored. Request code 1 reloads from page 1 and the member
        // info.
        if (requestCode == TUI_KUAN) {
            return;
        }
        if (requestCode == 1) {
            page = 1;
            requestData(page);
            getPaycode();
            return;
        }
    }

    /**
     * Posts the order id. Only flag 1 reloads from page 1, and other flags are ignored.
     * Unlike the other requests, the response is parsed as JSON directly, without
     * decodeServiceData.
     */
    private void confirmReceive(String order_id) {
        RequestParams params = new RequestParams("https://shop.example/app228.php/Order/confirmReceive");
        params.addBodyParameter("order_id", order_id);
        // Unlike requestData, none of these callbacks stops the refresh indicator or reports
        // errors.
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                Logger.json(json);
                Gson gson = new Gson();
                // Info's flag is compared as a number, while the other responses compare a string
                // flag with "200".
                Info bean = gson.fromJson(json, Info.class);
                if (bean.getFlag() == 401) {
                    return;
                } else if (bean.getFlag() == 1) {
                    page = 1;
                    requestData(page);
                } else {
                    return;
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
