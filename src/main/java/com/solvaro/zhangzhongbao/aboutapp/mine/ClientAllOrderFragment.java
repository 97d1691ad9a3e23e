/*
 * Shows a paged list of one client's orders inside ClientOrderActivity. Pull-down reloads from
 * page 1 and pull-up fetches the next page. initview takes the host activity, wires the
 * pull-to-refresh listener and issues the first request. Each request sends the activity's user_id
 * and the current page, parses the reply with Gson, and on success builds the adapter for page 1
 * or hands later pages to updateRes. The shared page counter advances only after a successful
 * reply, and response keeps the last page total for the end-of-list check.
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

public class ClientAllOrderFragment extends Fragment {


    private PullToRefreshScrollView pull_to_recyclerview;
    private RecyclerView refreshableView;
    /**
     * Next page to request, counted from 1.
     */
    private int page = 1;
    CommonAdapter adapter;
    /**
     * Last successful reply; null until one arrives, so the first pull-up skips the end-of-list
     * check.
     */
    private ClientBean.Response response;
    List<ClientBean.Response.Client>clients = new ArrayList<>();
    private ClientOrderActivity activity;

    public ClientAllOrderFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_client_all_order, container, false);
        initview(inflate);
        return inflate;
    }

    private void initview(View inflate) {
        // The host must be a ClientOrderActivity or this cast throws; its user_id is assigned in
        // the activity's setup before this fragment is put in the pager.
        activity = (ClientOrderActivity) getActivity();
        pull_to_recyclerview = inflate.findViewById(R.id.mscrollview);
        refreshableView = inflate.findViewById(R.id.refreshableView);
        // The list sits inside a scroll view, so it opts out of nested scrolling and the outer
        // view drives the scrolling.
        refreshableView.setHasFixedSize(true);
        refreshableView.setNestedScrollingEnabled(false);

        // BOTH enables pull in both directions, matching the two callbacks below.
        pull_to_recyclerview.setMode(PullToRefreshBase.Mode.BOTH);
        pull_to_recyclerview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                page = 1;
                clients = new ArrayList<>();
                initData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

                // Example: with a page total of 3, loads of pages 1, 2 and 3 leave page at 4. The
                // next pull-up then only shows the toast and stops the spinner, with no request.
                if (response!=null&&page>response.getPage()){
                    DToastUtil.toastS(getActivity(),"没有更多数据了");
                    pull_to_recyclerview.onRefreshComplete();
                    return;
                }
                initData();
            }
        });
        // Loads the first page as soon as the view exists.
        initData();

    }

    private void initData() {

        RequestParams params = new RequestParams("https://api.example/app228.php/member/clientOrder");
        // Read from the activity on every request, so all three tabs query the same client.
        params.addBodyParameter("user_id",activity.user_id);
        params.addBodyParameter("p",page+"");
        HttpUtils.get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                Logger.json(result);
                Gson gson = new Gson();
                ClientBean orderBean = gson.fromJson(result, ClientBean.class);
                // Only a flag of "200" counts as success; a missing or other flag leaves page and
                // the list unchanged.
                if (orderBean.getFlag()!=null&&orderBean.getFlag().equals("200")){

                    response = orderBean.getResponse();
                    clients = response.getOrders();
                    // Page 1 covers both the first load and a pull-down; either one installs a
                    // fresh layout manager and adapter over the new rows.
                    if (page==1){
                        refreshableView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        adapter = new CommonAdapter<ClientBean.Response.Client>(getActivity(),R.layout.client_item_layout,clients) {
                            @Override
                            public void convert(ViewHolder holder, ClientBean.Response.Client client) {
                                // Each row falls back to its bare label when the field is empty or
                                // null.
                                holder.setText(R.id.client_order_sn,TextUtils.isEmpty(client.getOrder_sn())?"订单编号：":"订单编号:"+client.getOrder_sn());//订单编号
                                holder.setText(R.id.client_name,TextUtils.isEmpty(client.getRealname())?"下单人：未实名用户":"下单人:"+client.getRealname());//下单人姓名
                                holder.setText(R.id.client_phone,!TextUtils.isEmpty(client.getUsername())?"手机号:"+client.getUsername():"手机号:");//手机号
                                holder.setText(R.id.client_order_time,!TextUtils.isEmpty(client.getAdd_time())?"下单时间:"+client.getAdd_time():"下单时间:");//下单时间
                                holder.setText(R.id.client_money,TextUtils.isEmpty(client.getTotal_price())?"总金额:":"总金额："+"¥"+client.getTotal_price());//总金额
                                // Only an order_status of "7" picks the client_refunded image; any
                                // other value, null included, picks client_payed.
                                if (client.getOrder_status()!=null&&client.getOrder_status().equals("7")) {//已退款
                                    holder.setImageResource(R.id.client_order_status_iv,R.drawable.client_refunded);
                                }else {//已付款

                                    holder.setImageResource(R.id.client_order_status_iv,R.drawable.client_payed);
                                }
                            }
                        };
                        refreshableView.setAdapter(adapter);

                    }else {
                        // Receives only the rows of the page just fetched.
                        adapter.updateRes(clients);

                    }
                    // Advanced only on success, so after a failed or rejected reply the next pull
                    // asks for the same page again.
                    page++;
                }

                // Runs for every parsed reply, so the spinner stops even when the flag check
                // fails.
                pull_to_recyclerview.onRefreshComplete();

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Stops the spinner so the user can pull again; page is left as it was.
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
