/*
 * Shows one of several lists inside a fragment, chosen by the tab type read from its arguments: a
 * supply list topped by a two-column grid of four items, a plain supply list sorted by one of two
 * server parameters, or a list of needs. initView picks the layout manager and adapter for that
 * type, and refreshNet picks the matching request; both switch on the same tabType. Each request
 * posts the page number in curPage with a page size of 20, then on success replaces or extends
 * providerList or needList and hands it to the adapters. Paging state is shared: onLoadMore
 * advances curPage and checks it against curSumPage from the last response, a failed request rolls
 * curPage back, and onResume or onRefresh restart from page 1. Tapping a row opens a product or
 * requirement detail screen, and a button on a need row places a phone call once the call
 * permission is granted.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.home.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.gongxu.activity.RequireDetailActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.gongxu.bean.NeedProductBean;
import com.solvaro.zhangzhongbao.aboutapp.nongye.home.adapter.BottomNeedAdapter;
import com.solvaro.zhangzhongbao.aboutapp.nongye.home.bean.DiffidentityActAndFragTranBean;
import com.solvaro.zhangzhongbao.aboutapp.nongye.home.bean.RecommendSupply;
import com.solvaro.zhangzhongbao.aboutapp.nongye.integralmall.adapter.BottomListSupplyAdapter;
import com.solvaro.zhangzhongbao.aboutapp.nongye.product.activity.ProductDetailActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.touzi.bean.InvestListResponse;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.app.BaseFragment;
import com.solvaro.zhangzhongbao.consts.Const;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.utils.ToolsUtil;
import com.solvaro.zhangzhongbao.views.GridMarginDecoration;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 供销链 - 辅助listview
 * 供销 - 推荐供应，最新需求，上新供应，偏一需求
 */
public class HomeBottomListFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    //外部传进来的类型，取值见 IPageType
    private int tabType;
    public static int type;

    private Context mContext;
    @BindView(R.id.rcy_home_list)
    RecyclerView rcy_home_list;
    @BindView(R.id.sy_scroll)
    SmartRefreshLayout sy_scroll;

    public interface INetResponse {
        void onSuccess(int dataSize);
        void onFinish();
    }
    /**
     * Values for tabType; initView and refreshNet both switch on them, with pageHomeShangxin and
     * pageHomePianyi sharing one list setup but sending different sort parameters, and
     * pageHomeXuqiuNoPage and pageXuqiuPageTab sharing the need list and the same request. A value
     * outside 0 to 4 matches no case, so no adapter is set and no request is sent.
     */
    public interface IPageType {
        //首页四宫格
        int pageHomeGrid4 = 0;
        //供需页 供给没分页 需求分页
        int pageHomeXuqiuNoPage = 1;
        //上新
        int pageHomeShangxin = 2;
        //偏移
        int pageHomePianyi = 3;
        //需求页分页
        int pageXuqiuPageTab = 4;
    }

    /**
     * needAdapter serves the two need tabs; adapter serves the grid tab and the two sorted supply
     * tabs, and each initView call builds a new one.
     */
    private BottomNeedAdapter needAdapter;
    private BottomListSupplyAdapter adapter;
    /**
     * Created only in init0List; within this class it is used only by netProviderForRecommend,
     * which refreshNet calls only for pageHomeGrid4, the same tab that runs init0List.
     */
    BottomListSupplyAdapter headerAdapter;//供给带一个推荐的
    List<RecommendSupply> recommendSupplies = new ArrayList<>();
    List<RecommendSupply> recommendGridSupplies = new ArrayList<>();

    //当前页
    int curPage = 1;
    //总页数
    int curSumPage;

    /**
     * The request callbacks replace these fields with the server's list on page 1 and append to
     * them on later pages; click handlers index them by adapter position.
     */
    List<NeedProductBean.ResponseBean.ListBean> needList = new ArrayList<>();
    List<InvestListResponse.ResponseBean.ListBean> providerList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bottom_home, container, false);
        mContext = getActivity();
        ButterKnife.bind(this, view);
        // The arguments must hold Const.tabTypeTAG, as newInstance puts there; it has to be read
        // before initView, which switches on it.
        tabType = getArguments().getInt(Const.tabTypeTAG);
        initView();
        return view;
    }

    private void initView() {
        // Pull-to-refresh is turned off and only pull-up loading is wired, so onLoadMore is what
        // drives paging here.
        sy_scroll.setEnableRefresh(false);
        sy_scroll.setOnLoadMoreListener(this);
        switch (tabType) {
            case IPageType.pageHomeGrid4:
                init0List();
                break;
            case IPageType.pageHomeShangxin:
            case IPageType.pageHomePianyi:
                init23List();
                break;
            case IPageType.pageHomeXuqiuNoPage:
            case IPageType.pageXuqiuPageTab:
                init1List();
                break;
        }
    }

    /**
     * Makes the next request fetch page 1 and replace the list instead of appending to it.
     */
    public void initPageNo(){
        curPage = 1;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from page 1 and then rebuilds the layout manager and adapters
        // through initView; the request is asynchronous, so its callback fills whichever adapters
        // the fields hold when the response arrives.
        curPage = 1;
        refreshNet();
        initView();
        // Gives the list 12dp margins on left and right; the need-page tab then overrides them
        // with zero.
        ToolsUtil.setMargins(rcy_home_list, DisplayUtil.dip2px(mContext, 12), DisplayUtil.dip2px(mContext, 0), DisplayUtil.dip2px(mContext, 12), DisplayUtil.dip2px(mContext, 0));
        if (tabType == IPageType.pageXuqiuPageTab) {
            ToolsUtil.setMargins(rcy_home_list, DisplayUtil.dip2px(mContext, 0), DisplayUtil.dip2px(mContext, 0), DisplayUtil.dip2px(mContext, 0), DisplayUtil.dip2px(mContext, 0));
        }
    }

    /**
     * 首页4宫格
     */
    private void init0List() {
        // The header view holds a two-column grid showing the first four items through
        // headerAdapter, while the outer vertical list shows the remaining items through adapter,
        // which carries that header.
        rcy_home_list.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        View emptyView0 = LayoutInflater.from(mContext).inflate(R.layout.adapter_list_empty_view, null);


        {
            adapter = new BottomListSupplyAdapter(R.layout.adapter_home_bot_list, providerList);
            adapter.setEmptyView(emptyView0);
        }

        View headerView = LayoutInflater.from(mContext).inflate(R.layout.recyclerview_list, null);
        RecyclerView rcy_list = headerView.findViewById(R.id.rcy_list);
        rcy_list.setLayoutManager(new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false));

        int spacing = DisplayUtil.dip2px(mContext, 2);
        rcy_list.addItemDecoration(new GridMarginDecoration(mContext, 8));
        // Both adapters start on providerList; netProviderForRecommend later gives each its own
        // slice of it.
        headerAdapter = new BottomListSupplyAdapter(R.layout.adapter_home_grid_item, providerList);
        rcy_list.setAdapter(headerAdapter);
        headerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, ProductDetailActivity.class);
                // Const.buyType is shared static state, set to 1 before each detail screen is
                // opened.
                Const.buyType = 1;
                Bundle bundle = new Bundle();
                // Grid positions 0 to 3 are the first four entries of providerList, so the
                // position indexes it directly.
                bundle.putSerializable(Const.productTranBean, providerList.get(position));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        adapter.setHeaderView(headerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, ProductDetailActivity.class);
                // 前4条显示在头部宫格中，列表只显示剩余部分
                List<InvestListResponse.ResponseBean.ListBean> reallist;
                // The outer list shows only the entries after the first four. Example: with 10
                // items, tapping list position 2 opens providerList item 6.
                if (providerList.size() > 4) {
                    reallist = providerList.subList(4, providerList.size());
                }else {
                    reallist = providerList;
                }
                Const.buyType = 1;
                Bundle bundle = new Bundle();
                // A position past the end of the sliced list returns without starting the
                // activity.
                if (position >= reallist.size())
                    return;
                bundle.putSerializable(Const.productTranBean, reallist.get(position));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        rcy_home_list.setAdapter(adapter);
    }

    /**
     * 购买需求
     */
    private void init1List() {
        rcy_home_list.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // Need rows are backed by needList; tapping one opens the requirement detail screen with
        // the row's id under the "Id" extra.
        needAdapter = new BottomNeedAdapter(R.layout.adapter_need_green, needList);
        View emptyView0 = LayoutInflater.from(mContext).inflate(R.layout.adapter_list_empty_view, null);
        needAdapter.setEmptyView(emptyView0);
        needAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, RequireDetailActivity.class);
                intent.putExtra("Id", needList.get(position).getId());
                startActivity(intent);
            }
        });
        needAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the btn_provider_goods child is handled; the row's phone number is read
                // only after CALL_PHONE has been granted.
                if (view.getId() == R.id.btn_provider_goods) {
                    requestPermission(HomeBottomListFragment.this, new BaseActy.IPermission() {
                        @Override
                        public void success() {
                            ToolsUtil.callPhone(mContext, needList.get(position).getDemand_phone());
                        }
                    }, Manifest.permission.CALL_PHONE);
                }
            }
        });
        rcy_home_list.setAdapter(needAdapter);
    }

    /**
     * 2上新 或偏移
     */
    private void init23List() {
        rcy_home_list.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        View emptyView0 = LayoutInflater.from(mContext).inflate(R.layout.adapter_list_empty_view, null);
        {
            // Rows map one to one onto providerList, so the click position indexes it directly.
            adapter = new BottomListSupplyAdapter(R.layout.adapter_home_bot_list, providerList);
            adapter.setEmptyView(emptyView0);
        }

        rcy_home_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, ProductDetailActivity.class);
                Const.buyType = 1;
                Bundle bundle = new Bundle();
                bundle.putSerializable(Const.productTranBean, providerList.get(position));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }


    /**
     * is_painting=1 requests recommended supply. Page 1 replaces the lists; later pages are
     * appended to them.
     */
    public void netProviderForRecommend() {
        RequestParams params = new RequestParams("https://api.example/app228.php/Goods/supply_goods_list");
        params.addBodyParameter("p", curPage + "");
        params.addBodyParameter("size", "20");
        params.addBodyParameter("is_painting", "1");//推荐供应传1

        HttpUtils.post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Gson gson = new Gson();

                InvestListResponse investListResponse = gson.fromJson(result, InvestListResponse.class);
                // A flag other than "200" only shows the server's message and leaves both lists as
                // they were.
                if (investListResponse.getFlag().equals("200")) {
                    InvestListResponse.ResponseBean response = investListResponse.getResponse();
                    List<InvestListResponse.ResponseBean.ListBean> datas = investListResponse.getResponse() == null ? null : investListResponse.getResponse().getList();


                    // A missing or empty list changes nothing, not even curSumPage, so a page with
                    // no rows leaves the screen as it was.
                    if (null != response && null != datas && !datas.isEmpty()) {
                        // Stored in curSumPage, the bound that onLoadMore checks before asking for
                        // another page.
                        curSumPage = response.getPage();
                        if (curPage == 1) {
                            providerList = response.getList();
                        } else {
                            providerList.addAll(response.getList());
                        }
                        //推荐供应设置
                        if (providerList.size() >= 4) {
                            headerAdapter.setNewData(providerList.subList(0, 4));
                            adapter.setNewData(providerList.subList(4, providerList.size()));
                        } else {
                            headerAdapter.setNewData(providerList);
                            adapter.setNewData(new ArrayList<>());
                        }
                    }
                } else {
                    DToastUtil.toastS(getActivity(), investListResponse.getMsg());
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // onLoadMore raised curPage before this request, so a failure steps it back and
                // the next pull-up asks for the same page again; page 1 is never lowered. Example:
                // a failure on page 3 leaves curPage at 2.
                if (curPage > 1) {
                    curPage--;
                }
                DToastUtil.toastS(getActivity(), "网络请求失败");
            }

            @Override
            public void onFinished() {
                // Runs after success or failure, stopping both indicators so the layout accepts
                // the next pull.
                sy_scroll.finishRefresh();
                sy_scroll.finishLoadMore();
            }
        });
    }

    /**
     * time_sort and price_sort are posted as given; refreshNet sends "2" and "" for
     * pageHomeShangxin and "" and "2" for pageHomePianyi.
     */
    public void netProvider(String time_sort, String price_sort) {
        RequestParams params = new RequestParams("https://api.example/app228.php/Goods/supply_goods_list");
        params.addBodyParameter("p", curPage + "");
        params.addBodyParameter("size", "20");
        params.addBodyParameter("time_sort", time_sort);
        params.addBodyParameter("price_sort", price_sort);

        HttpUtils.post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Gson gson = new Gson();

                InvestListResponse investListResponse = gson.fromJson(result, InvestListResponse.class);
                if (investListResponse.getFlag().equals("200")) {
                    InvestListResponse.ResponseBean response = investListResponse.getResponse();
                    List<InvestListResponse.ResponseBean.ListBean> datas = investListResponse.getResponse() == null ? null : investListResponse.getResponse().getList();


                    if (null != response && null != datas && !datas.isEmpty()) {
                        curSumPage = response.getPage();
                        if (curPage == 1) {
                            providerList = response.getList();
                        } else {
                            providerList.addAll(response.getList());
                        }
                        // Unlike the grid tab, the whole accumulated list goes to the single
                        // adapter.
                        adapter.setNewData(providerList);
                    }
                } else {
                    DToastUtil.toastS(getActivity(), investListResponse.getMsg());
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (curPage > 1) {
                    curPage--;
                }
                DToastUtil.toastS(getActivity(), "网络请求失败");
            }

            @Override
            public void onFinished() {
                sy_scroll.finishRefresh();
                sy_scroll.finishLoadMore();
            }
        });
    }

    /**
     * Loads the need list with the same page number, page size and page rollback as the supply
     * requests.
     */
    public void netNeed() {
        RequestParams params = new RequestParams("https://api.example/app228.php/Goods/demand_goods_list");
        params.addBodyParameter("p", curPage + "");
        params.addBodyParameter("size", "20");
        params.addBodyParameter("keyword", "");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Gson gson = new Gson();

                NeedProductBean needProductBean = gson.fromJson(result, NeedProductBean.class);
                if (needProductBean.getFlag().equals("200")) {
                    NeedProductBean.ResponseBean response = needProductBean.getResponse();
                    List<NeedProductBean.ResponseBean.ListBean> datas = response == null ? null : response.getList();

                    if (null != response) {
                        // Here curSumPage is updated whenever a response body exists, even when
                        // its list is empty, unlike in the supply requests.
                        curSumPage = response.getPage();
                        if (null != datas && !datas.isEmpty()) {
                            if (curPage == 1) {
                                needList = response.getList();
                            } else {
                                needList.addAll(response.getList());
                            }

                            needAdapter.setNewData(needList);
                        }
                    }

                } else {
                    DToastUtil.toastS(getActivity(), needProductBean.getMsg());
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Same rollback as the supply requests, so a failed pull-up can be retried for the
                // same page.
                if (curPage > 1) {
                    curPage--;
                }
                DToastUtil.toastS(getActivity(), "网络请求失败");
            }

            @Override
            public void onFinished() {
                sy_scroll.finishRefresh();
                sy_scroll.finishLoadMore();
            }
        });
    }



    /**
     * 分页传进来typetab
     */
    public static HomeBottomListFragment newInstance(DiffidentityActAndFragTranBean addTabBean) {
        // Only tabType is copied from the bean into the arguments; onCreateView reads it back
        // under Const.tabTypeTAG.
        HomeBottomListFragment fragment = new HomeBottomListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(Const.tabTypeTAG, addTabBean.tabType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void lazyLoad() {
    }

    /**
     * Each request reads curPage when it is built, so callers set curPage before calling this.
     */
    private void refreshNet() {
        switch (tabType) {
            case IPageType.pageHomeGrid4:
                netProviderForRecommend();
                break;
            case IPageType.pageHomeShangxin:
                netProvider("2", "");
                break;
            case IPageType.pageHomePianyi:
                netProvider("", "2");
                break;
            case IPageType.pageHomeXuqiuNoPage:
            case IPageType.pageXuqiuPageTab:
                netNeed();
                break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Restarts at page 1 so the callback replaces the list rather than appending to it.
        curPage = 1;
        refreshNet();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // curPage is raised before the check. Example: with curSumPage 3 and curPage 3 it becomes
        // 4, fails the check and is set back to 3, the indicators stop and a no-more-data toast
        // shows. Until a response sets curSumPage it is 0, so every pull-up is refused.
        if (++curPage <= curSumPage) {
            refreshNet();
        } else {
            curPage--;
            sy_scroll.finishRefresh();
            sy_scroll.finishLoadMore();
            DToastUtil.toastS(getActivity(), "没有更多数据");
        }
    }
}
