/*
 * Shows a paged list of client orders in a pull-to-refresh scroll view that refreshes from the top
 * and loads more from the bottom. Each request sends a fixed order_status and the current page.
 * onCreateView binds the views and starts the first load, and every pull calls initData. The
 * request callback parses the JSON with Gson, builds the adapter on page 1 or hands the new orders
 * to it on later pages, advances page, and ends the refresh animation.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.bean.ClientBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.views.MaxRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class BusinessRefundedFragment extends Fragment {

    @BindView(R.id.mscrollview)
    PullToRefreshScrollView mscrollview;
    @BindView(R.id.refreshableView)
    MaxRecyclerView refreshableView;

    /**
     * Next page to request. It starts at 1, pull-down resets it to 1, and it rises only after a
     * response with flag "200".
     */
    private int page = 1;
    List<ClientBean.Response.Client> clients = new ArrayList<>();
    /**
     * Last successful response. It stays null until the first load succeeds, so pull-up has no
     * page limit before then.
     */
    private ClientBean.Response response;
    CommonAdapter adapter;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_business_refunded, container, false);
        // Keeps the Unbinder so onDestroyView can null the bound views, which lets late request
        // callbacks detect that the view is gone.
        unbinder = ButterKnife.bind(this, rootView);
        initview();
        return rootView;
    }

    private void initview() {
        mscrollview.setMode(PullToRefreshBase.Mode.BOTH);
        mscrollview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Pull-down restarts from page 1, so the callback rebuilds the adapter instead of
                // passing orders to updateRes.
                page = 1;
                clients = new ArrayList<>();
                initData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Stops once page has passed the server's page value. For example, if
                // response.getPage() is 3 and pages 1 to 3 have loaded, page is 4, so the toast
                // shows and no request is sent.
                if (response != null && page > response.getPage()) {
                    DToastUtil.toastS(getActivity(), "没有更多数据了");
                    mscrollview.onRefreshComplete();
                    return;
                }
                initData();
            }
        });
        initData();
    }

    private void initData() {
        String CLIENTORDER = "https://api.shop.example/app228.php/Member/clientOrderList";
        RequestParams rp = new RequestParams(CLIENTORDER);
        rp.addBodyParameter("p", page + "");
        rp.addBodyParameter("order_status", "2");
        HttpUtils.get(rp, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The request can finish after onDestroyView has cleared this field, and returning
                // here keeps the callback off a destroyed view.
                if (mscrollview == null) {
                    return;
                }
                Logger.json(result);
                Gson gson = new Gson();
                ClientBean clientBean = gson.fromJson(result, ClientBean.class);
                // Only flag "200" updates the list and page. Any other flag just ends the refresh,
                // so the next pull asks for the same page again.
                if (clientBean.getFlag() != null && clientBean.getFlag().equals("200")) {
                    response = clientBean.getResponse();
                    clients = response.getOrders();
                    // The first page sets up the layout manager and a new adapter over its orders.
                    // Later pages pass only the orders just fetched to updateRes.
                    if (page == 1) {
                        refreshableView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        refreshableView.setHasFixedSize(true);// 使RecyclerView保持固定的大小
                        refreshableView.setNestedScrollingEnabled(false);
                        adapter = new CommonAdapter<ClientBean.Response.Client>(getActivity(), R.layout.client_item_layout, clients) {
                            @Override
                            public void convert(ViewHolder holder, ClientBean.Response.Client datas) {
                                // Each label falls back to its bare prefix when its field is
                                // empty. An empty real name shows a fixed unnamed-user label
                                // instead.
                                holder.setText(R.id.client_order_sn, TextUtils.isEmpty(datas.getOrder_sn()) ? "订单编号：" : "订单编号:" + datas.getOrder_sn());
                                holder.setText(R.id.client_name, TextUtils.isEmpty(datas.getRealname()) ? "下单人：未实名用户" : "下单人:" + datas.getRealname());
                                holder.setText(R.id.client_phone, !TextUtils.isEmpty(datas.getUsername()) ? "手机号:" + datas.getUsername() : "手机号:");
                                holder.setText(R.id.client_order_time, !TextUtils.isEmpty(datas.getAdd_time()) ? "下单时间:" + datas.getAdd_time() : "下单时间:");
                                holder.setText(R.id.client_money, TextUtils.isEmpty(datas.getTotal_price()) ? "总金额:" : "总金额：¥" + datas.getTotal_price());
                                // Every row gets the same refunded status icon.
                                holder.setImageResource(R.id.client_order_status_iv, R.drawable.client_refunded);
                            }
                        };
                        refreshableView.setAdapter(adapter);
                    } else {
                        adapter.updateRes(clients);
                    }
                    page++;
                }
                // Reached for a non-200 flag as well as for success, so the pull indicator stops
                // in both cases.
                mscrollview.onRefreshComplete();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Checks the bound view first for the same reason as onSuccess, because the
                // fragment's view may already be destroyed.
                if (mscrollview != null) {
                    DToastUtil.toastS(getActivity(), "网络请求失败，请重试");
                    mscrollview.onRefreshComplete();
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
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
