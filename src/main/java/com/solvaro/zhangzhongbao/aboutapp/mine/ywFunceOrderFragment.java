/*
 * Shows a paged list of business orders, each with its own nested list of goods, fetched for a
 * date range and reloaded or extended by pull gestures. requstClient posts the dates, the page and
 * the fixed type "2" to one of two endpoints chosen by the type field. When the response flag is
 * "200" it replaces or extends the order list and rebuilds both levels of adapters. Pull-down and
 * lazyLoad start again at page 1, and pull-up moves on until totalPages from the last response is
 * passed. The pull listeners, requstClient and its callback share page, totalPages and the stored
 * dates, and a static field keeps one instance reachable for setType.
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

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class ywFunceOrderFragment extends BaseFragment {
    /**
     * Chooses the endpoint (0 for the order list, any other value for the shop order list) and is
     * also sent as page_type.
     */
    private int type;
    private static ywFunceOrderFragment ywfunceorderfragment;
    /**
     * Page count reported by the last successful response. It is 0 until then, so a pull-up before
     * any load only stops the spinner.
     */
    private int totalPages;
    private String url;
    /**
     * Current page, counted from 1. onCreateView, lazyLoad and pull-down reset it to 1.
     */
    private int page;
    /**
     * The date range of the last request, reused by both pull gestures so paging stays within that
     * range.
     */
    private String data_starts;
    private String date_ends;
    private PullToRefreshScrollView pullscr_yworder_tui;
    private RecyclerView rec_yworder_tui;
    private CommonAdapter<ywOrderBean.ResponseBean.ContentBean.GoodsBean> adapters;
    private Context mContext;
    /**
     * Goods of the order bound most recently. Each order-row bind overwrites it.
     */
    private List<ywOrderBean.ResponseBean.ContentBean.GoodsBean> gooslist;
    private CommonAdapter<ywOrderBean.ResponseBean.ContentBean> adapter;
    /**
     * All orders loaded so far. A page-1 response replaces it and later pages are appended.
     */
    private List<ywOrderBean.ResponseBean.ContentBean> paylist;
    private RecyclerView rec_yworder_allitem;

    /**
     * Returns the instance of the open screen (created on first call, or restored by the fragment
     * manager), so a later setType on it applies to every later request.
     */
    public static ywFunceOrderFragment getInstance() {
        if (ywfunceorderfragment == null) {
            ywfunceorderfragment = new ywFunceOrderFragment();
        }
        return ywfunceorderfragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment restored by the framework also becomes the instance that getInstance returns.
        ywfunceorderfragment = this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Left or recreated: the next screen gets its own instance, not this one with gone views.
        if (ywfunceorderfragment == this) {
            ywfunceorderfragment = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.vp_yeorder_item3, container, false);
        // A rebuilt view starts paging again from the first page.
        page=1;
        mContext=getContext();
        //初始化控件
        initView(inflate);
        return inflate;

    }

    private void initView(View inflate) {
        pullscr_yworder_tui = (PullToRefreshScrollView) inflate.findViewById(R.id.pullscr_yworder_tui);
        rec_yworder_tui = (RecyclerView) inflate.findViewById(R.id.rec_yworder_tui);
        // The refresh listener is attached only when the inflated layout contains the
        // pull-to-refresh view.
        if (pullscr_yworder_tui != null) {
            pullscr_yworder_tui.setMode(PullToRefreshBase.Mode.BOTH);
            pullscr_yworder_tui.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
                @Override
                public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                    // Always goes back to page 1 with the stored dates, so the response replaces
                    // the list instead of extending it.
                    page = 1;
                    requstClient(data_starts, date_ends, page);

                }

                @Override
                public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                    // The page is advanced before the check. With totalPages = 3 and page 3, page becomes
                    // 4, so nothing is requested and only the spinner is stopped.
                    page++;
                    if (page <= totalPages) {
                        requstClient(data_starts, date_ends, page);
                    } else{
                        pullscr_yworder_tui.onRefreshComplete();
                    }
                }

            });
        }
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Stores the arguments, so later pulls reuse them, then posts one page request. The callback
     * fills and rebinds the list on success and undoes the page advance on failure.
     */
    public void requstClient(String date_startp, String date_endp, int pages) {
        this.data_starts=date_startp;
        this.date_ends=date_endp;
        // The page asked for is the one later pull-ups go on from (page 1 for a new date range).
        page = pages;
        if (type == 0) {
            url = "/Member/my_business_order_list";
        } else {
            url = "/Member/my_business_shop_order_list";
        }
        RequestParams params = new RequestParams("https://api.example/app228.php" + url);
        params.addBodyParameter("date_start", date_startp);
        params.addBodyParameter("date_end", date_endp);
        params.addBodyParameter("page_type", "" + type);
        params.addBodyParameter("p", "" + pages);
        // This fragment always sends type "2". The pay-order fragment sends "1" to the same
        // endpoints.
        params.addBodyParameter("type", "2");
        // Ten orders per page, so totalPages counts pages of this size.
        params.addBodyParameter("size", "10");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                // The spinner is stopped before parsing, so it also stops when the flag is not
                // "200".
                pullscr_yworder_tui.onRefreshComplete();
                ywOrderBean bean = new Gson().fromJson(result, ywOrderBean.class);
                // Only a "200" flag changes totalPages and the list. Any other flag leaves the
                // shown orders as they were.
                if (bean.getFlag().equals("200")) {
                    totalPages=bean.getResponse().getPage();
                    // On page 1 the list is replaced. For example, loading page 2 with 10 orders
                    // after page 1 with 10 gives 20 rows.
                    if (pages == 1) {
                        paylist = bean.getResponse().getContent();
                    } else {
                        paylist.addAll(bean.getResponse().getContent());
                    }
                    // Vertical scrolling is turned off, so the outer pull-to-refresh scroll view
                    // does the scrolling and the list lays out all its rows. A new layout manager
                    // and adapter are set on every success, so the whole list is bound again.
                    rec_yworder_tui.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false){
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    adapter = new CommonAdapter<ywOrderBean.ResponseBean.ContentBean>(mContext, R.layout.yworder_item_all, paylist) {
                        @Override
                        public void convert(ViewHolder holder, ywOrderBean.ResponseBean.ContentBean bean) {
                            // TextUtils.isEmpty is true for both null and "", so missing fields
                            // show as blank text instead of "null".
                            holder.setText(R.id.tv_yeorder_id,TextUtils.isEmpty(bean.getOrder_sn())?"":bean.getOrder_sn());
                            holder.setText(R.id.tv_yeorder_name,TextUtils.isEmpty(bean.getUsername())?"":bean.getUsername());
                            holder.setText(R.id.tv_yeorder_strat,TextUtils.isEmpty(bean.getStatus())?"":bean.getStatus());
                            // The total-price label is added only when a price is present.
                            // Otherwise the field is blank.
                            holder.setText(R.id.tv_yeorder_totleprice,TextUtils.isEmpty(bean.getGoods_total_price())?"":"商品总价："+bean.getGoods_total_price());
                            holder.setText(R.id.tv_yeorder_date,TextUtils.isEmpty(bean.getDate())?"":bean.getDate());
                            holder.setText(R.id.tv_yeorder_allticheng,TextUtils.isEmpty(bean.getTicheng_total_price())?"":bean.getTicheng_total_price());
                            // Each order row has its own inner RecyclerView for its goods. It gets
                            // a fresh layout manager and adapter on every bind.
                            rec_yworder_allitem = (RecyclerView) holder.getConvertView().findViewById(R.id.rec_yworder_allitem);
                            rec_yworder_allitem.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                            gooslist = bean.getGoods();
                            adapters = new CommonAdapter<ywOrderBean.ResponseBean.ContentBean.GoodsBean>(mContext, R.layout.yworder_goodsitem, gooslist) {
                                @Override
                                public void convert(ViewHolder holder, ywOrderBean.ResponseBean.ContentBean.GoodsBean bean) {
                                    holder.setText(R.id.tv_yeorder_names,TextUtils.isEmpty(bean.getName())?"":bean.getName());
                                    holder.setText(R.id.tv_yeorder_chicun,TextUtils.isEmpty(bean.getSize())?"":bean.getSize());
                                    holder.setText(R.id.tv_yeorder_aouth,TextUtils.isEmpty(bean.getAuthor())?"":bean.getAuthor());
                                    holder.setText(R.id.tv_yeorder_price,TextUtils.isEmpty(bean.getPrice())?"":bean.getPrice());
                                    holder.setText(R.id.tv_yeorder_ticheng,TextUtils.isEmpty(bean.getTicheng())?"":bean.getTicheng());
                                    // The status label is shown only for a non-null, non-empty
                                    // status and is hidden otherwise.
                                    if (bean.getStatus() != null && !bean.getStatus().equals("")) {
                                        holder.setVisible(R.id.tv_yeorder_stat,true);
                                        holder.setText(R.id.tv_yeorder_stat,TextUtils.isEmpty(bean.getStatus())?"":bean.getStatus());
                                    } else {
                                        holder.setVisible(R.id.tv_yeorder_stat,false);
                                    }
                                    // The separator is hidden under the last goods row. With 3
                                    // goods, position 2 gives 2 + 1 = 3, which equals the size, so
                                    // it is hidden.
                                    if ((holder.getItemPosition() + 1) == gooslist.size()) {
                                        holder.setVisible(R.id.v_xuxian,false);
                                    } else {
                                        holder.setVisible(R.id.v_xuxian,true);
                                    }
                                }
                            };
                            rec_yworder_allitem.setAdapter(adapters);
                        }
                    };

                    rec_yworder_tui.setAdapter(adapter);

                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                pullscr_yworder_tui.onRefreshComplete();
                // Undoes the pull-up advance after a failed request. For example, a pull-up from 2
                // to 3 that fails sets page back to 2, so the next pull-up asks for page 3 again.
                // This happens only while page still equals the requested page.
                if (pages > 1 && page == pages) {
                    page = pages - 1;
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    protected void lazyLoad() {
        // First load: clears the stored dates and requests page 1 with empty date strings.
        page=1;
        data_starts="";
        date_ends="";
        requstClient("", "", page);
    }
}
