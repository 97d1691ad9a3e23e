/*
 * Shows one tab of the user's supply listings as a paged list with pull-to-refresh and load-more.
 * The tab type, passed in through newInstance's arguments, selects the status filter. refreshNet
 * and the two refresh-layout callbacks set orderPage and call requestOrderData, which posts the
 * query and fills order_list. The adapter displays that list and the click handlers index into it.
 * onResume rebuilds the adapter and reloads page 1 on every visit. Item buttons either open an H5
 * edit page or post a status change whose success moves the host MySupplyActivity to another tab;
 * several paths also write the static Const.buyType (1 while listing, 7 before leaving for an edit
 * or detail screen).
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
import com.solvaro.zhangzhongbao.aboutapp.nongye.home.bean.DiffidentityActAndFragTranBean;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity.CommonPicH5X5Activity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity.MySupplyActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.adapter.MySupplyAdapter;
import com.solvaro.zhangzhongbao.aboutapp.nongye.product.activity.ProductDetailActivity;
import com.solvaro.zhangzhongbao.app.BaseFragment;
import com.solvaro.zhangzhongbao.bean.IdentitySettingBean;
import com.solvaro.zhangzhongbao.bean.MySupplyBean;
import com.solvaro.zhangzhongbao.consts.Const;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.L;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class SupplyOrderListFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Read from the arguments in onCreateView. Only 0, 1 and 3, the IPageType values, make
     * refreshNet load anything or make initAdapter create an adapter.
     */
    private int tabType;
    @BindView(R.id.rcy_home_list)
    RecyclerView rcy_home_list;
    @BindView(R.id.sy_scroll)
    SmartRefreshLayout sy_scroll;
    BaseQuickAdapter adapter;
    private Context mContext;

    /**
     * One-based page number sent as p. refreshNet and onRefresh reset it to 1, onLoadMore
     * increments it before requesting, and an empty reply steps it back.
     */
    private int orderPage;
    private int position;//操作对象的position
    /**
     * Shared by the adapter and both click handlers, which read items by adapter position. A
     * page-1 reply replaces this reference rather than filling it, so the adapter only sees the
     * new data through setNewData.
     */
    private List<MySupplyBean.ResponseBean> order_list = new ArrayList<>();
    private int orderSumPage;
    /**
     * Holds the handle of whichever post started last, since the list query and both status
     * changes all assign it.
     */
    Callback.Cancelable requestOrderData;
    /**
     * The status that onRefresh and onLoadMore query. Only refreshNet sets it, so until then it
     * keeps its default of 0.
     */
    private int curSupplyStatus;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_supply_list, container, false);
        mContext = getActivity();
        ButterKnife.bind(this, inflate);
        // getArguments() is null unless the fragment was given arguments, as newInstance does, and
        // this line then throws.
        tabType = getArguments().getInt(Const.tabTypeTAG);
        sy_scroll.setOnRefreshListener(this);
        sy_scroll.setOnLoadMoreListener(this);
        return inflate;
    }
    /**
     * Only the bean's tabType is carried into the arguments; nothing else from the bean reaches
     * the fragment.
     */
    public static SupplyOrderListFragment newInstance(DiffidentityActAndFragTranBean intentBean) {
        SupplyOrderListFragment fragment = new SupplyOrderListFragment();
        // 创建bundle,传递参数
        Bundle args = new Bundle();
        args.putInt(Const.tabTypeTAG,intentBean.tabType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void lazyLoad() {
        refreshNet();
    }

    /**
     * Any other tabType leaves the page, status and list untouched. Const.buyType is a static
     * field; the click handlers set it to 7, and this returns it to 1.
     */
    private void refreshNet() {
        if(tabType==0|| tabType==1|| tabType==3){//我的供应列表入口
            curSupplyStatus = tabType;
            Const.buyType = 1;
            orderPage = 1;
            requestOrderData(curSupplyStatus);
        }
    }

    /**
     * Starts the refresh animation when the view is bound, then posts a query for 10 items of the
     * given status on page orderPage, with an empty keyword.
     */
    private void requestOrderData(int supplyStatus) {
        if (sy_scroll != null) {
            sy_scroll.autoRefresh();
        }
        RequestParams params = new RequestParams("https://api.shop.example/app228.php/Member/userSupplyList");
        params.addParameter("status", supplyStatus);
        params.addParameter("size", 10);
        params.addParameter("p", orderPage);
        params.addParameter("keyword", "");
        // Only the listed status (1) adds type=on; statuses 0 and 3 send no type.
        if(supplyStatus == IPageType.MySupplyPutaway) {
            params.addParameter("type", "on");
        }

        requestOrderData = HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The screen was left while the request was pending: nothing is left to update.
                if (getActivity() == null) {
                    return;
                }
                MySupplyBean mySupplyBean = new Gson().fromJson(result, MySupplyBean.class);
                // The reply must carry flag as the string "200". Any other flag returns here with
                // the list unchanged, and onFinished still stops the animations.
                if (mySupplyBean.getFlag()==null || !mySupplyBean.getFlag().equals("200")) {
                    return;
                }
                final List<MySupplyBean.ResponseBean> response = mySupplyBean.getResponse();
                // An empty or null page steps orderPage back, so the next load-more asks for the
                // same page again. For example, at page 3 load-more makes it 4, and an empty reply
                // returns it to 3. An empty page 1 also empties the list.
                if(response==null || (response!=null && response.size()==0)){//没有更多数据
                    sy_scroll.finishRefresh();
                    sy_scroll.finishLoadMore();
                    DToastUtil.toastS(getActivity(),"没有更多数据");
                    if (orderPage == 1) {
                        order_list.clear();
                        adapter.notifyDataSetChanged();
                    }
                    orderPage--;
                    return;
                }
                // Page 1 replaces the list with the reply, and later pages append to it: a 10-item
                // page 1 followed by a 4-item page 2 leaves 14 rows.
                if (orderPage == 1) {
                    order_list = response;
                } else {
                    order_list.addAll(response);
                }
                L.printObject(order_list);

                // Hands the possibly replaced list to the adapter, which is how a page-1
                // replacement reaches the screen.
                adapter.setNewData(order_list);
            }

            // On an error or cancel the list keeps its rows and orderPage keeps its value.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                stopProgressDialog();
            }

            @Override
            public void onCancelled(CancelledException cex) {
                stopProgressDialog();
            }

            // xUtils calls onFinished after success, error and cancel alike, so the refresh and
            // load-more animations stop here even when onSuccess returned early.
            @Override
            public void onFinished() {
                stopProgressDialog();
                if (sy_scroll != null) {
                    sy_scroll.finishRefresh();
                    sy_scroll.finishLoadMore();
                }
            }
        });
    }

    /**
     * Called from every onResume, so each visit builds a new adapter over the same order_list and
     * sets the layout manager, empty view and listeners again.
     */
    private void initAdapter(){
        if(tabType==0|| tabType==1|| tabType==3){//我的供应列表入口
            Const.buyType = 1;
            adapter = new MySupplyAdapter(R.layout.adapter_my_demand_supply,order_list);
        }
        rcy_home_list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.adapter_my_order_empty_view, null);
        // The empty view shows whenever the list has no rows, such as after an empty page-1 reply.
        adapter.setEmptyView(emptyView);
        rcy_home_list.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MySupplyBean.ResponseBean responseBean = order_list.get(position);
                // The item's status arrives as a string, and Integer.parseInt throws
                // NumberFormatException if it is not a number.
                int status = Integer.parseInt(responseBean.getStatus());
                int id = view.getId();

                // Edit: the H5 page gets the item id and the user's token in its query string.
                // buyType becomes 7 before the page opens.
                if (id == R.id.tv_left) {//修改供应
                    Const.buyType = 7;
                    String url = "https://app.shop.example/h5/addSupplyGoods?pageType=edit&id=" + responseBean.getId() + "&token=" + getToken();
                    CommonPicH5X5Activity.start(mContext,url,"发布供应");

                } else if (id == R.id.tv_right) {//上架
                    int serialNumber = Integer.parseInt(order_list.get(position).getId());
                    putaway(serialNumber,1);
                } else if (id == R.id.tv_other) {//下架 或 立即发布
                    // What tv_other does depends on the item's status: 1 posts status 0 through
                    // soldout, 3 opens the same edit page as tv_left, and any other status does
                    // nothing.
                    if(status==1){
                        int serialNumber = Integer.parseInt(order_list.get(position).getId());
                        soldout(serialNumber,0);
                    }else if(status==3){//立即发布
                        Const.buyType = 7;
                        String url = "https://app.shop.example/h5/addSupplyGoods?pageType=edit&id=" + responseBean.getId() + "&token=" + getToken();
                        CommonPicH5X5Activity.start(mContext,url,"发布供应");
                    }

                }

            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Records the tapped row, then opens the product detail with the item itself as a
                // Serializable extra. The cast throws ClassCastException if ResponseBean is not
                // Serializable.
                SupplyOrderListFragment.this.position = position;

                Const.buyType = 7;
                Intent intent = new Intent(mContext, ProductDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable(Const.productTranBean, (Serializable) order_list.get(position));
                intent.putExtras(bundle);

                startActivity(intent);
            }
        });
    }
    /**
     * Sends the given status for id. On flag 1 it reloads the current tab from page 1 and moves the
     * host to tab 1. The host must be MySupplyActivity or the cast throws.
     */
    private void soldout(int serialNumber,int status) {
        RequestParams params = new RequestParams("https://api.shop.example/app228.php/Member/changeStatusSupply");
        params.addParameter("id", serialNumber);
        params.addParameter("status",status);
        requestOrderData = HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
               // The dialog is stopped before the detached check, so it is cleared even when the
               // screen was left.
               stopProgressDialog();
                // The screen was left while the request was pending: no reload, no tab to move to.
                if (getActivity() == null) {
                    return;
                }
                IdentitySettingBean identitySettingBean = new Gson().fromJson(result, IdentitySettingBean.class);
                // This endpoint signals success with the number 1, unlike the list query's string
                // "200". Any other flag leaves the list and the tab unchanged and shows no
                // message.
                if(identitySettingBean.getFlag()==1){
                    refreshNet();
                    ((MySupplyActivity)getActivity()).jumpTo(1);

                    DToastUtil.toastS(getActivity(),identitySettingBean.getMsg());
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

            // Unlike the list query, onFinished here stops only the refresh animations, not the
            // progress dialog; the other three callbacks stop the dialog.
            @Override
            public void onFinished() {
                if (sy_scroll != null) {
                    sy_scroll.finishRefresh();
                    sy_scroll.finishLoadMore();
                }
            }
        });

    }

    /**
     * Posts the same changeStatusSupply request as soldout. On flag 1 it moves the host
     * MySupplyActivity to tab 0 without reloading this tab, and the cast throws if the host is any
     * other activity.
     */
    private void putaway(int serialNumber,int status) {
        RequestParams params = new RequestParams("https://api.shop.example/app228.php/Member/changeStatusSupply");
        params.addParameter("id", serialNumber);
        params.addParameter("status",status);
        requestOrderData = HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
               stopProgressDialog();
                // The screen was left while the request was pending: no reload, no tab to move to.
                if (getActivity() == null) {
                    return;
                }
                IdentitySettingBean identitySettingBean = new Gson().fromJson(result, IdentitySettingBean.class);
                if(identitySettingBean.getFlag()==1){

                    ((MySupplyActivity)getActivity()).jumpTo(0);
                    sy_scroll.finishRefresh();
                    sy_scroll.finishLoadMore();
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
        // Rebuilds the adapter and reloads page 1 on each resume, so coming back from the edit or
        // detail screen shows the server's current data.
        super.onResume();
        initAdapter();
        refreshNet();
    }
    /**
     * Status codes sent as status and matched against tabType. Of the three, only MySupplyPutaway
     * is referenced by name in this class.
     */
    public interface IPageType{
        int MySupplySoldOut = 0;//拟上架
        int MySupplyPutaway = 1;//已上架
        int MySupplyNotPass = 3;//未审核
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Increments before requesting so the reply is appended as the next page. curSupplyStatus
        // was set by the last refreshNet.
        orderPage++;
        requestOrderData(curSupplyStatus);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Goes back to page 1 with the same status, so a successful reply replaces the whole list.
        orderPage=1;
        requestOrderData(curSupplyStatus);
    }
}
