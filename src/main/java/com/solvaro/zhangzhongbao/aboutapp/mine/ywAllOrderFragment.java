/*
 * Loads a paged list of orders for a date range from a server and shows it inside a
 * pull-to-refresh scroll view as orders, each with a nested list of goods. lazyLoad starts with
 * page 1 and an empty range. A pull-down reloads page 1, and a pull-up asks for the next page
 * while it stays within totalPages. requstClient posts the form to one of two endpoints chosen by
 * type. On a "200" flag it replaces the list (page 1) or appends to it, then builds a new
 * two-level CommonAdapter. The refresh listener and the network callback share page, totalPages
 * and the date range, and a static field keeps the live instance for getInstance.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseFragment;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.bean.ywOrderBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.views.MaxRecyclerView;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class ywAllOrderFragment  extends BaseFragment {

    private static ywAllOrderFragment ywallorderfragment;
    PullToRefreshScrollView pullscr_yworder;
    MaxRecyclerView rec_yworder;
    private String url;
    /**
     * Selects the endpoint: 0, the default when setType is never called, picks the order list and
     * any other value picks the shop order list. It is also sent as page_type.
     */
    private int type;
    private int page;
    /**
     * Stays 0 until the first successful response. A pull-up before then moves page from 1 to 2,
     * and since 2 <= 0 is false, it only stops the spinner.
     */
    private int totalPages;
    /**
     * The last requested range, which a pull-down or pull-up sends again.
     */
    private String date_ends;
    private String data_starts;
    private CommonAdapter<ywOrderBean.ResponseBean.ContentBean> adapter;
    private List<ywOrderBean.ResponseBean.ContentBean> paylist;
    /**
     * These three fields are overwritten each time an outer order row binds, so they describe only
     * the most recently bound row.
     */
    private List<ywOrderBean.ResponseBean.ContentBean.GoodsBean> gooslist;
    private CommonAdapter<ywOrderBean.ResponseBean.ContentBean.GoodsBean> adapters;
    private Context mContext;
    private RecyclerView rec_yworder_allitem;

    /**
     * The instance of the open screen (created lazily, or restored by the fragment manager) is
     * shared by every caller, so setType on it affects them all.
     */
    public static ywAllOrderFragment getInstance() {
        if (ywallorderfragment == null) {
            ywallorderfragment = new ywAllOrderFragment();
        }
        return ywallorderfragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ywallorderfragment = this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Left or recreated: the next screen gets its own instance, not this one with gone views.
        if (ywallorderfragment == this) {
            ywallorderfragment = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.vp_yeorder_item, container, false);
        ButterKnife.bind(view);
        // Every new view starts from page 1, whatever page the previous view reached.
        page = 1;
        // Captured for the adapters built later in the network callback.
        mContext = getContext();
        initview(view);
        return view;
    }


    private void initview(View view) {
        pullscr_yworder = (PullToRefreshScrollView) view.findViewById(R.id.pullscr_yworder);
        rec_yworder = (MaxRecyclerView) view.findViewById(R.id.rec_yworder);
        // Without this view in the layout, no refresh listener is set and only lazyLoad triggers a
        // load.
        if (pullscr_yworder != null) {
            // BOTH enables pull-down (reload) and pull-up (next page) on the same view.
            pullscr_yworder.setMode(PullToRefreshBase.Mode.BOTH);
            pullscr_yworder.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
                @Override
                public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                    // Reloads page 1 with the last date range, so the response replaces the list
                    // instead of appending to it.
                    page = 1;
                    requstClient(data_starts, date_ends, page);
                }

                @Override
                public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                    // page is advanced before the check against totalPages, the page count from the last
                    // successful response. With totalPages = 3 and page at 3, page becomes 4, no request
                    // is made and the spinner is stopped. page stays at 4 until a pull-down or a new
                    // date range resets it.
                    page += 1;
                    if (page <= totalPages) {
                        requstClient(data_starts, date_ends, page);

                    } else {
                        pullscr_yworder.onRefreshComplete();
                    }

                }
            });
        }

    }

    public void setType(int type) {
        this.type = type;
    }


    public void requstClient(String data_starts, String date_ends, final int pages) {
        this.data_starts = data_starts;
        this.date_ends = date_ends;
        // The page asked for is the one later pull-ups go on from (page 1 for a new date range).
        page = pages;
        // type is read when the request is made, so setType must be called before the request it
        // should affect.
        if (type == 0) {
            url = "/Member/my_business_order_list";
        } else {
            url = "/Member/my_business_shop_order_list";
        }
        // The full address is the fixed base followed by the path chosen above.
        RequestParams params = new RequestParams("https://api.shop.example/app228.php" + url);
        params.addBodyParameter("date_start", data_starts);
        params.addBodyParameter("date_end", date_ends);
        params.addBodyParameter("page_type", type + "");
        // p is the page number requested; type is always "0", and size asks for 10 orders per
        // page.
        params.addBodyParameter("p", pages + "");
        params.addBodyParameter("type", "0");
        params.addBodyParameter("size", "10");

        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                // The spinner is stopped before parsing, whatever flag the response carries.
                pullscr_yworder.onRefreshComplete();
                ywOrderBean bean = new Gson().fromJson(result, ywOrderBean.class);
                // Only flag "200" updates totalPages and the list. Any other flag leaves both as they
                // were.
                if (bean.getFlag().equals("200")) {
                    // The response's page field becomes the limit that onPullUpToRefresh checks.
                    totalPages = bean.getResponse().getPage();

                    // Page 1 replaces the list with the response's list object. Later pages append
                    // to it: after pages 1 and 2 of 10 orders each, paylist holds 20.
                    if (pages == 1) {
                        paylist = bean.getResponse().getContent();
                    } else {
                        paylist.addAll(bean.getResponse().getContent());
                    }
                    // Vertical scrolling is turned off so drag gestures reach the enclosing
                    // pull-to-refresh scroll view.
                    rec_yworder.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {

                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });


                    // A new adapter is built on each success over paylist, so after an append it
                    // shows every page loaded so far.
                    adapter = new CommonAdapter<ywOrderBean.ResponseBean.ContentBean>(mContext, R.layout.yworder_item_all, paylist) {
                        @Override
                        public void convert(ViewHolder holder, ywOrderBean.ResponseBean.ContentBean bean) {
                            holder.setText(R.id.tv_yeorder_id, TextUtils.isEmpty(bean.getOrder_sn())? "" : bean.getOrder_sn());
                            holder.setText(R.id.tv_yeorder_name, TextUtils.isEmpty(bean.getUsername())? "" : bean.getUsername());
                            holder.setText(R.id.tv_yeorder_strat, TextUtils.isEmpty(bean.getStatus())? "" : bean.getStatus());
                            holder.setText(R.id.tv_yeorder_totleprice, TextUtils.isEmpty(bean.getGoods_total_price())? "" : "商品总价："+bean.getGoods_total_price());
                            holder.setText(R.id.tv_yeorder_date, TextUtils.isEmpty(bean.getDate())? "" : bean.getDate());
                            holder.setText(R.id.tv_yeorder_allticheng, TextUtils.isEmpty(bean.getTicheng_total_price())?"" : bean.getTicheng_total_price());

                            // The nested goods list is looked up in the row's view on every bind,
                            // since a recycled row may have shown another order.
                            rec_yworder_allitem = (RecyclerView) holder.getConvertView().findViewById(R.id.rec_yworder_allitem);
                            rec_yworder_allitem.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {

                                @Override
                                public boolean canScrollVertically() {
                                    return false;
                                }
                            });
                            gooslist = bean.getGoods();
                            // Each order row gets its own goods adapter over that order's goods.
                            adapters = new CommonAdapter<ywOrderBean.ResponseBean.ContentBean.GoodsBean>(mContext, R.layout.yworder_goodsitem,  gooslist) {
                                @Override
                                public void convert(ViewHolder holder, ywOrderBean.ResponseBean.ContentBean.GoodsBean bean) {
                                    holder.setText(R.id.tv_yeorder_names, TextUtils.isEmpty(bean.getName())? "" : bean.getName());
                                    holder.setText(R.id.tv_yeorder_chicun, TextUtils.isEmpty(bean.getSize())? "" : bean.getSize());
                                    holder.setText(R.id.tv_yeorder_aouth, TextUtils.isEmpty(bean.getAuthor())? "" : bean.getAuthor());
                                    holder.setText(R.id.tv_yeorder_price, TextUtils.isEmpty(bean.getPrice())?"" : bean.getPrice());
                                    holder.setText(R.id.tv_yeorder_ticheng,TextUtils.isEmpty(bean.getTicheng())? "" : bean.getTicheng());
                                    if (bean.getStatus()!=null && !bean.getStatus().equals("")){
                                        holder.setVisible(R.id.tv_yeorder_stat,true);
                                        holder.setText(R.id.tv_yeorder_stat,TextUtils.isEmpty(bean.getStatus())? "" : bean.getStatus());
                                    }else {
                                        holder.setVisible(R.id.tv_yeorder_stat,false);
                                    }
                                    // The separator is hidden only on the last goods row: with 3
                                    // goods, positions 0 and 1 show it and position 2 hides it.
                                    if (holder.getItemPosition()+1 == gooslist.size()){
                                        holder.setVisible(R.id.v_xuxian,false);
                                    }else {
                                        holder.setVisible(R.id.v_xuxian,true);
                                    }

                                }
                            };
                            rec_yworder_allitem.setAdapter(adapters);

                        }
                    };
                    rec_yworder.setAdapter(adapter);

                }


            }

            // An error stops the spinner and steps page back after a failed later page; the list
            // and totalPages are left as they are. Cancellation does nothing.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                pullscr_yworder.onRefreshComplete();
                if (pages > 1 && page == pages) {
                    page = pages - 1;
                }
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
    protected void lazyLoad() {
        // The first load resets the page and sends an empty start and end date.
        page = 1;
        data_starts = "";
        date_ends = "";
        requstClient(data_starts, date_ends, page);
    }
}
