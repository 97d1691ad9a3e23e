/*
 * Loads a paged list of a member's client orders filtered by order_status "2" and shows them in a
 * RecyclerView inside a pull-to-refresh scroll view. initview wires the views and the pull
 * listener and starts the first load. initData sends the user_id from the hosting
 * ClientOrderActivity with the page number, parses the JSON reply with Gson, and either builds a
 * new adapter for page 1 or passes the new rows to the existing adapter. The shared page counter
 * moves forward only after a reply flagged "200". Pulling down resets it to 1, and pulling up
 * stops once it passes the server's page count.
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
import androidx.recyclerview.widget.RecyclerView;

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

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class ClientRefundedFragment extends Fragment {
    /**
     * Next page to request, starting at 1; it goes up only after an accepted reply.
     */
    private int page=1;
    private RecyclerView refreshableView;
    private PullToRefreshScrollView pull_to_recyclerview;
    private ClientOrderActivity activity;
    /**
     * Last accepted reply; its getPage() is the upper bound that onPullUpToRefresh checks against.
     */
    private ClientBean.Response response;
    List<ClientBean.Response.Client> clients = new ArrayList<>();
    CommonAdapter adapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View parent = inflater.inflate(R.layout.fragment_client_refunded, container,false);
        initview(parent);
        return parent;
    }

    private void initview(View parent) {
        // The cast requires the host to be a ClientOrderActivity, because every request reads
        // activity.user_id.
        activity = (ClientOrderActivity) getActivity();
        pull_to_recyclerview = parent.findViewById(R.id.mscrollview);
        refreshableView = parent.findViewById(R.id.refreshableView);
        refreshableView.setHasFixedSize(true);
        // Nested scrolling is turned off so the RecyclerView does not handle scrolls itself inside
        // the outer scroll view.
        refreshableView.setNestedScrollingEnabled(false);
        // BOTH enables pull-down (reload from page 1) and pull-up (next page).
        pull_to_recyclerview.setMode(PullToRefreshBase.Mode.BOTH);
        pull_to_recyclerview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                page=1;
                clients = new ArrayList<>();
                initData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Example: the server reports page 3, so after pages 1 to 3 load, page is 4, and 4
                // > 3 only shows the no-more-data toast. While response is still null, the request
                // always goes ahead.
                if (response != null && page > response.getPage()) {
                    DToastUtil.toastS(getActivity(), "没有更多数据了");
                    pull_to_recyclerview.onRefreshComplete();
                    return;
                }
                initData();
            }
        });
        initData();

    }
    private void initData() {
        RequestParams params = new RequestParams("https://shop.example/app228.php/member/clientOrder");
        params.addBodyParameter("user_id",activity.user_id);
        params.addBodyParameter("p",page+"");
        params.addBodyParameter("order_status","2");
        HttpUtils.get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(final String result) {
                Logger.json(result);
                ClientBean clientBean = new Gson().fromJson(result,ClientBean.class);
                // Any flag other than "200" leaves page, the list and the adapter unchanged, but
                // the refresh animation is still ended below.
                if (clientBean.getFlag() != null && clientBean.getFlag().equals("200")) {
                    response = clientBean.getResponse();
                    clients = response.getOrders();
                    // Page 1 replaces the layout manager and adapter, which is how a pull-down
                    // drops the old rows. Later pages reuse the adapter, which is always set by
                    // then, because page only passes 1 after a page-1 success.
                    if (page == 1) {
                        refreshableView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        adapter = new CommonAdapter<ClientBean.Response.Client>(getActivity(), R.layout.client_item_layout, clients) {
                            @Override
                            public void convert(ViewHolder holder, ClientBean.Response.Client client) {
                                // Each label falls back to its bare prefix when the field is
                                // empty, or to the unverified-user text for the name. The status
                                // icon is always the refunded drawable.
                                holder.setText(R.id.client_order_sn,TextUtils.isEmpty(client.getOrder_sn())?"订单编号：":"订单编号:"+client.getOrder_sn());

                                holder.setText(R.id.client_name,TextUtils.isEmpty(client.getRealname())?"下单人：未实名用户":"下单人:"+client.getRealname());
                                holder.setText(R.id.client_phone,!TextUtils.isEmpty(client.getUsername())?"手机号:"+client.getUsername():"手机号:");
                                holder.setText(R.id.client_order_time,!TextUtils.isEmpty(client.getAdd_time())?"下单时间:"+client.getAdd_time():"下单时间:");
                                holder.setText(R.id.client_money,TextUtils.isEmpty(client.getTotal_price())?"总金额:":"总金额："+"¥"+client.getTotal_price());
                                holder.setImageResource(R.id.client_order_status_iv,R.drawable.client_refunded);
                            }
                        };
                        refreshableView.setAdapter(adapter);
                    } else {
                        adapter.updateRes(clients);
                    }
                    // This is the only place page advances, so a failed or rejected request leaves
                    // the same page to be asked for again.
                    page++;
                }
                pull_to_recyclerview.onRefreshComplete();

            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On a network error, page is untouched, so the next pull retries the same page,
                // and the spinner is stopped.
                DToastUtil.toastS(getActivity(),"网络请求失败");
                pull_to_recyclerview.onRefreshComplete();
            }
            @Override
            public void onCancelled(CancelledException cex) {
            }
            @Override
            public void onFinished() {
            }
        });

    }
}
