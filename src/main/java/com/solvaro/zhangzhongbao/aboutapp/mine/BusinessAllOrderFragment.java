/*
 * Loads a paginated order list from the server and shows it in a pull-to-refresh scroll view that
 * holds a RecyclerView. onCreateView binds the views and calls initview, which wires the refresh
 * listener and sends the first request. Every request goes through initData, whose callback either
 * builds the adapter (page 1) or passes later pages to the existing adapter. The refresh listener
 * and the callback share the page counter and the last accepted response: the callback advances
 * the page, and the pull-up handler compares the page against the page value the response
 * reported.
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

public class BusinessAllOrderFragment extends Fragment{

    /**
     * Last response whose flag was "200". It stays null until the first accepted response, so
     * pull-up cannot stop paging before any data has arrived.
     */
    private ClientBean.Response response;
    /**
     * Next page number to request. It starts at 1, is reset to 1 by pull-down and goes up by one
     * after each accepted response, so after page 3 loads it holds 4.
     */
    private int page = 1;
    CommonAdapter adapter;
    List<ClientBean.Response.Client> clients = new ArrayList<>();

    @BindView(R.id.mscrollview)
    PullToRefreshScrollView mscrollview;
    @BindView(R.id.refreshableView)
    MaxRecyclerView refreshableView;

    public BusinessAllOrderFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_business_all_order, container, false);
        // Binding must come before initview, which dereferences the bound scroll view and
        // RecyclerView.
        ButterKnife.bind(this, view);

        initview();

        return view;
    }

    private void initview() {

        // BOTH enables pull-down and pull-up, which reach the two callbacks below.
        mscrollview.setMode(PullToRefreshBase.Mode.BOTH);
        mscrollview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {

                // Restarting at page 1 makes the success callback build a fresh adapter instead of
                // passing data to the old one.
                page = 1;
                clients = new ArrayList<>();
                initData();
            }

            // Example: if the last response reports page 3, pulls keep sending requests while page
            // is 3 or lower. Once page 3 has loaded, page becomes 4, and the next pull only shows
            // the toast.
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // response.getPage() is taken from the last accepted response. Past that page the
                // toast shows and nothing is sent.
                if (response != null && page > response.getPage()) {
                    DToastUtil.toastS(getActivity(), "没有更多数据了");
                    // No request follows, so the pull-up indicator has to be released here.
                    mscrollview.onRefreshComplete();
                    return;
                }
                initData();
            }
        });

        // Loads page 1 as soon as the view is created, without waiting for a pull.
        initData();
    }

    private void initData() {

        RequestParams params = new RequestParams("https://api.example/app228.php/Member/clientOrderList");
        // The page number is sent as the "p" parameter, converted to a string.
        params.addBodyParameter("p", page+"");
        HttpUtils.get(params, new Callback.CommonCallback<String>(){
            @Override
            public void onError(Throwable throwable, boolean b) {
                System.out.println("====onError===");
                DToastUtil.toastS(getActivity(), "加载失败，请稍后重试");
                // page is left unchanged, so the next pull asks for the same page again.
                mscrollview.onRefreshComplete();
            }

            // Cancellation and finish do nothing here; only onError and onSuccess end the refresh.
            @Override
            public void onCancelled(CancelledException e) {
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onSuccess(String result) {
                Logger.json(result);

                // The body is parsed as a ClientBean. Only a flag equal to "200" counts as
                // accepted; any other flag leaves response, clients and page as they were.
                ClientBean bean = new Gson().fromJson(result, ClientBean.class);
                if (bean.getFlag() != null && bean.getFlag().equals("200")) {
                    response = bean.getResponse();
                    clients = response.getOrders();

                    // The first page sets up the RecyclerView and creates the adapter; later pages
                    // give their orders to the existing adapter through updateRes.
                    if (page == 1) {
                        refreshableView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        refreshableView.setHasFixedSize(true);
                        // Nested scrolling is turned off so that the enclosing pull-to-refresh
                        // scroll view handles scroll gestures.
                        refreshableView.setNestedScrollingEnabled(false);

                        adapter = new CommonAdapter<ClientBean.Response.Client>(getActivity(), R.layout.client_item_layout, clients) {
                            @Override
                            public void convert(ViewHolder holder, ClientBean.Response.Client client) {
                                // Each text line shows only its label when the field is empty, and
                                // otherwise the label followed by the value. An empty real name
                                // shows a placeholder for a user without a verified name, and the
                                // total gets a ¥ prefix.
                                holder.setText(R.id.client_order_sn, TextUtils.isEmpty(client.getOrder_sn()) ? "订单编号：" : "订单编号:" + client.getOrder_sn());
                                holder.setText(R.id.client_name, TextUtils.isEmpty(client.getRealname()) ? "下单人：未实名用户" : "下单人:" + client.getRealname());
                                holder.setText(R.id.client_phone, TextUtils.isEmpty(client.getUsername()) ? "手机号:" : "手机号:" + client.getUsername());
                                holder.setText(R.id.client_order_time, TextUtils.isEmpty(client.getAdd_time()) ? "下单时间:" : "下单时间:" + client.getAdd_time());
                                holder.setText(R.id.client_money, TextUtils.isEmpty(client.getTotal_price()) ? "总金额:" : "总金额：" + "¥"+ client.getTotal_price());

                                // Status 7 and 14 show as refunded, every other status as paid
                                if (!client.getOrder_status().equals("1") || !client.getOrder_status().equals("8")) {
                                    if (!client.getOrder_status().equals("7") && !client.getOrder_status().equals("14")) {
                                        holder.setImageResource(R.id.client_order_status_iv, R.drawable.client_payed);//已付款
                                    } else {
                                        holder.setImageResource(R.id.client_order_status_iv, R.drawable.client_refunded);//已退款
                                    }
                                }

                            }
                        };
                        refreshableView.setAdapter(adapter);
                    } else {
                        adapter.updateRes(clients);
                    }
                    // Only accepted responses advance the page.
                    page++;
                }

                // Runs for accepted and rejected responses alike, so the indicator is released
                // either way.
                mscrollview.onRefreshComplete();
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
