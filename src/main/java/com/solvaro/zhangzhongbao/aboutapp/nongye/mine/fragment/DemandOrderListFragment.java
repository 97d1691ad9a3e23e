/*
 * Shows one tab of the user's demand listings. The tab value passed through newInstance picks the
 * status sent to the server, and a paged list is fetched into order_list and shown through a
 * MyDemandAdapter inside a pull-to-refresh layout. Pull-down resets to page 1, and load-more
 * fetches the next page until the server's page count is passed. Row buttons post a status change
 * for one listing, then reload the list and call jumpTo on the host MyDemandActivity, while a row
 * tap opens RequireDetailActivity. Each known tab value also writes 1 into the static
 * Const.buyType.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.gongxu.activity.RequireDetailActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.home.bean.DiffidentityActAndFragTranBean;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity.MyDemandActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.adapter.MyDemandAdapter;
import com.solvaro.zhangzhongbao.app.BaseFragment;
import com.solvaro.zhangzhongbao.app.CommonWebView;
import com.solvaro.zhangzhongbao.bean.IdentitySettingBean;
import com.solvaro.zhangzhongbao.bean.MyDemandBean;
import com.solvaro.zhangzhongbao.consts.Const;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class DemandOrderListFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    private static int skipToOrderDetail = 500;
    private static int skipToPay = 2;
    @BindView(R.id.rcy_home_list)
    RecyclerView rcy_home_list;
    @BindView(R.id.sy_scroll)
    SmartRefreshLayout sy_scroll;
    private Context mContext;
    BaseQuickAdapter adapter;
    /**
     * Rows currently shown. Page 1 replaces this reference with the server's list and later pages
     * append to it, and the click handlers index into it by adapter position.
     */
    private List<MyDemandBean.ResponseBean.ListBean> order_list = new ArrayList<>();

    private int tabType;
    private int position;

    /**
     * orderPage is the last requested page, reset to 1 on refresh; orderSumPage is the page count
     * from the latest successful response and caps load-more.
     */
    private int orderPage;
    private int orderSumPage;
    /**
     * Status sent with every list request; it equals tabType for the three known tabs, while any
     * other tab value leaves it at 0.
     */
    private int curDemandStatus;

    /**
     * Handle of the latest request this fragment started; list requests and status changes all
     * overwrite it.
     */
    Callback.Cancelable requestOrderData;


    /**
     * Tab values, which are also sent as the status to the list endpoint; 2 is not among them.
     */
    public interface IPageType {
        int MyDemandBackOut = 0; //申请下架
        int MyDemandPublished = 1; //已发布
        int MyDemandNotPass = 3;  //未通过
    }


    /**
     * Only tabType is copied from tranBean into the arguments, and onCreateView reads it back, so
     * the fragment needs arguments holding that key, as set here.
     */
    public static DemandOrderListFragment newInstance(DiffidentityActAndFragTranBean tranBean) {
        DemandOrderListFragment fragment = new DemandOrderListFragment();
        Bundle args = new Bundle();
        args.putInt(Const.tabTypeTAG, tranBean.tabType);
        fragment.setArguments(args);//向fragment中传递数据
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_demand_list, container, false);

    mContext = getActivity();

    ButterKnife.bind(this, view);

    tabType = getArguments().getInt(Const.tabTypeTAG);


    // This fragment handles both pull-down and pull-up events itself, in onRefresh and onLoadMore.
    sy_scroll.setOnRefreshListener(this);
    sy_scroll.setOnLoadMoreListener(this);

    return view;
}

    @Override
    protected void lazyLoad() {
        refreshNet();
    }

    private void refreshNet() {
        // Each known tab restarts at page 1 with its own status, and an unknown tabType sends no
        // request.
        if (tabType == IPageType.MyDemandBackOut) {
            //申请下架
            curDemandStatus = IPageType.MyDemandBackOut;
            Const.buyType = 1;
            orderPage = 1;

            requestOrderData(curDemandStatus, orderPage);


        } else if (tabType == IPageType.MyDemandPublished) {
            //已发布
            curDemandStatus = IPageType.MyDemandPublished;
            Const.buyType = 1;
            orderPage = 1;

            requestOrderData(curDemandStatus, orderPage);

        } else if (tabType == IPageType.MyDemandNotPass) {
            //未通过
            curDemandStatus = IPageType.MyDemandNotPass;
            Const.buyType = 1;
            orderPage = 1;

            requestOrderData(curDemandStatus, orderPage);
        }
    }


    private void requestOrderData(final int status, final int page) {

        // Shows the refresh indicator; onFinished hides it again whatever the outcome.
        if (sy_scroll != null) {
            sy_scroll.autoRefresh();
        }


        final RequestParams params = new RequestParams("https://api.example/app228.php/Member/userDemandList");

        // Status 1 also sends type=on. Every request asks for 10 rows of the given page with an
        // empty keyword.
        if (status == 1) {
            params.addParameter("status", status);
            params.addParameter("size", 10);
            params.addParameter("p", page);

            params.addParameter("type", "on");
            params.addParameter("keyword", "");
        } else {
            params.addParameter("status", status);
            params.addParameter("size", 10);
            params.addParameter("p", page);
            params.addParameter("keyword", "");
        }


        requestOrderData = HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                stopProgressDialog();

                MyDemandBean bean = new Gson().fromJson(result, MyDemandBean.class);

                // Only a flag of "200" updates the list; other flags and failed requests leave the
                // shown rows as they were.
                if (bean.getFlag() != null && bean.getFlag().equals("200")) {


                    orderSumPage = bean.getResponse().getPage();
                    // Example: page 1 makes the list exactly the 10 returned rows, and page 2 adds
                    // its rows after them, giving up to 20.
                    if (page == 1) {
                        order_list = bean.getResponse().getList();
                    } else {
                        order_list.addAll(bean.getResponse().getList());
                    }


                    // Relies on the adapter built in initAdapter, which onResume runs before its
                    // own refreshNet call.
                    adapter.setNewData(order_list);
                }


            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

                stopProgressDialog();

            }

            @Override
            public void onCancelled(CancelledException cex) {

                stopProgressDialog();

            }

            @Override
            public void onFinished() {
                // Closes both indicators, since this request may have come from either a pull-down
                // or a load-more.
                if (sy_scroll != null) {
                    sy_scroll.finishRefresh();
                    sy_scroll.finishLoadMore();
                }
            }
        });
    }


    /**
     * Builds a new adapter on each onResume, bound to the current order_list reference. All three
     * known tabs use the same layout and adapter class.
     */
    private void initAdapter() {


        if (tabType == IPageType.MyDemandBackOut) {
            Const.buyType = 1;
            //申请下架
            adapter = new MyDemandAdapter(R.layout.adapter_my_supply, order_list);

        } else if (tabType == IPageType.MyDemandPublished) {
            Const.buyType = 1;

            //已发布
            adapter = new MyDemandAdapter(R.layout.adapter_my_supply, order_list);

        } else if (tabType == IPageType.MyDemandNotPass) {

            Const.buyType = 1;
            //未通过
            adapter = new MyDemandAdapter(R.layout.adapter_my_supply, order_list);

        }


        rcy_home_list.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // Shown by the adapter while the list has no rows.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.adapter_my_order_empty_view, null);

        adapter.setEmptyView(emptyView);
        rcy_home_list.setAdapter(adapter);


        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {

                // The row's status string decides what tv_other does: 1 takes the listing down, 3
                // opens it for editing, and any other value does nothing.
                int status = Integer.parseInt(order_list.get(position).getStatus());

                switch (view.getId()) {

                    case R.id.tv_other:
                        if (status == 1) {

                            //下架
                            soldout(Integer.parseInt(order_list.get(position).getId()), 0);

                        } else if (status == 3) {
                            //编辑
                            CommonWebView.start(mContext, "https://web.example/h5/addDemandGoods?pageType=edit&id=" + order_list.get(position).getId() + "&token=" + getToken(), "编辑需求");
                        }
                        break;
                    // tv_left opens the web edit page for this row whatever its status, passing
                    // its id and the user's token.
                    case R.id.tv_left:
                        //编辑
                        CommonWebView.start(mContext, "https://web.example/h5/addDemandGoods?pageType=edit&id=" + order_list.get(position).getId() + "&token=" + getToken(), "编辑需求");
                        break;
                    // tv_right asks the server to set this row's status to 1.
                    case R.id.tv_right:
                        //上架
                        putaway(Integer.parseInt(order_list.get(position).getId()), 1);
                        break;
                }
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DemandOrderListFragment.this.position = position;

                //需求详情
                Intent intent = new Intent(mContext, RequireDetailActivity.class);
                // The detail screen receives the row id as a string under "Id" and a fixed
                // "number" of 1.
                intent.putExtra("Id", order_list.get(position).getId());
                intent.putExtra("number", 1);
                startActivity(intent);
            }
        });


    }

    /**
     * @param id     需求id
     * @param status 新状态
     */
    private void soldout(int id, final int status) {

        // Posts the listing id with the new status, which is 0 when called from tv_other.
        RequestParams requestParams = new RequestParams("https://api.example/app228.php/Member/changeStatusDemand");
        requestParams.addParameter("id", id);
        requestParams.addParameter("status", status);

        requestOrderData = HttpUtils.post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                stopProgressDialog();

                IdentitySettingBean total = new Gson().fromJson(result, IdentitySettingBean.class);
                // A flag of 1 counts as success: the message is shown, the current tab is
                // re-requested at orderPage, and jumpTo(1) is called on the host, which must be a
                // MyDemandActivity or the cast throws.
                if (total.getFlag() == 1) {
                    DToastUtil.toastS(getActivity(), total.getMsg());
                    //刷新列表
                    requestOrderData(curDemandStatus, orderPage);
                    ((MyDemandActivity) getActivity()).jumpTo(1);
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                stopProgressDialog();
            }

            @Override
            public void onCancelled(CancelledException cex) {
                stopProgressDialog();
            }

            @Override
            public void onFinished() {
                // Ends any indicator still running, as the list request does.
                if (sy_scroll != null) {
                    sy_scroll.finishRefresh();
                    sy_scroll.finishLoadMore();
                }
            }
        });

    }

    /**
     * @param id     需求id
     * @param status 新状态
     */
    private void putaway(int id, final int status) {

        // Same request as soldout, called with status 1 from tv_right.
        RequestParams requestParams = new RequestParams("https://api.example/app228.php/Member/changeStatusDemand");
        requestParams.addParameter("id", id);
        requestParams.addParameter("status", status);

        requestOrderData = HttpUtils.post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                stopProgressDialog();

                IdentitySettingBean total = new Gson().fromJson(result, IdentitySettingBean.class);
                // On flag 1 the list is re-requested before the toast, and the host gets jumpTo(0)
                // rather than 1.
                if (total.getFlag() == 1) {

                    //刷新列表
                    requestOrderData(curDemandStatus, orderPage);

                    DToastUtil.toastS(getActivity(), total.getMsg());
                    ((MyDemandActivity) getActivity()).jumpTo(0);

                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                stopProgressDialog();
            }

            @Override
            public void onCancelled(CancelledException cex) {
                stopProgressDialog();
            }

            @Override
            public void onFinished() {
                if (sy_scroll != null) {
                    sy_scroll.finishRefresh();
                    sy_scroll.finishLoadMore();
                }
            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();

        // initAdapter runs first so the adapter is ready when refreshNet's response reaches
        // setNewData; each resume therefore replaces the previous adapter.
        initAdapter();

        refreshNet();
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: with orderSumPage 3 and orderPage 3, the counter becomes 4, which exceeds 3. No
        // request is sent, the indicators close, and a no-more-data toast appears; orderPage stays
        // 4 until a refresh resets it.
        orderPage++;
        if (orderPage <= orderSumPage) {
            requestOrderData(curDemandStatus, orderPage);
        } else {
            sy_scroll.finishRefresh();
            sy_scroll.finishLoadMore();
            DToastUtil.toastS(getActivity(), "没有更多数据");
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        // A pull-down always restarts at page 1, so the response replaces the list instead of
        // appending to it.
        orderPage = 1;
        requestOrderData(curDemandStatus, orderPage);

    }


}
