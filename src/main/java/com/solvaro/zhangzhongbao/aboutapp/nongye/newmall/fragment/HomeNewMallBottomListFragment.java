/*
 * Shows one tab of recommended goods as a two-column staggered grid. It loads pages of 20 items
 * from a server and opens a tapped item in a web view. newInstance stores the tab type;
 * onCreateView reads it, disables pull-to-refresh, registers the fragment for load-more and builds
 * the adapter. Each onResume reloads page 1, and onLoadMore requests the next page while the last
 * response was full. providerList and size are written only in the request callback.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.imagepicker.util.Utils;
import com.lzy.imagepicker.view.GridSpacingItemDecoration;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.home.bean.DiffidentityActAndFragTranBean;
import com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.adapter.HomeBottomListAdapter;
import com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.bean.HomeBottomListBean;
import com.solvaro.zhangzhongbao.app.BaseFragment;
import com.solvaro.zhangzhongbao.app.CommonWebView;
import com.solvaro.zhangzhongbao.consts.Const;
import com.solvaro.zhangzhongbao.http.GetOsxToken;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.MMStaggeredGridLayoutManager;

import es.dmoral.prefs.Prefs;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class HomeNewMallBottomListFragment extends BaseFragment implements OnLoadMoreListener {
    private Context mContext;
    @BindView(R.id.sy_scroll)
    SmartRefreshLayout sy_scroll;
    @BindView(R.id.rcy_home_list)
    RecyclerView rcy_home_list;
    private HomeBottomListAdapter adapter;

    /**
     * Null until a page-1 response succeeds. Page 1 replaces the list and later pages append to
     * it.
     */
    private List<HomeBottomListBean.DataBean> providerList;
    @Override
    protected void lazyLoad() {
    }

    /**
     * The page being requested. onLoadMore increments it, onError rolls it back and refreshNet
     * resets it to 1.
     */
    private int curPage = 1; // 当前页
    private int tabType;
    private int curListStatus;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home_new_mall_bottom_list, container, false);
        mContext = getActivity();
        ButterKnife.bind(this, rootView);

        // Only newInstance fills the arguments, so creating this fragment any other way makes this
        // line throw a NullPointerException.
        tabType = getArguments().getInt(Const.tabTypeTAG);

        sy_scroll.setEnableRefresh(false);
        sy_scroll.setOnLoadMoreListener(this);

        initAdapter();

        return rootView;
    }

    public static HomeNewMallBottomListFragment newInstance(DiffidentityActAndFragTranBean bean) {
        HomeNewMallBottomListFragment fragment = new HomeNewMallBottomListFragment();
        Bundle args = new Bundle();
        args.putInt(Const.tabTypeTAG, bean.tabType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshNet();
    }

    /**
     * Item count of the latest successful response; onLoadMore treats fewer than 20 as the end of
     * the list. It starts at 0, so load-more sends nothing until a page has arrived.
     */
    private int size;

    private void initAdapter() {

        // Const.buyType is static and is set to 1 here and in refreshNet only for the four known
        // tab types. Other tab types leave it unchanged.
        if (tabType == IPageType.MyJingXuan || tabType == IPageType.MyNewGoods
                || tabType == IPageType.MyMarket || tabType == IPageType.MySpecialPrice) {
            Const.buyType = 1;
        }

        MMStaggeredGridLayoutManager layoutManager = new MMStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rcy_home_list.setLayoutManager(layoutManager);

        rcy_home_list.addItemDecoration(new GridSpacingItemDecoration(2, Utils.dp2px(mContext, 12), true));

        adapter = new HomeBottomListAdapter(R.layout.item_bottom_goods_new, providerList);

        View inflate = LayoutInflater.from(mContext).inflate(R.layout.adapter_list_empty_new, null);
        adapter.setEmptyView(inflate);
        rcy_home_list.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String url = providerList.get(position).getUrl();

                if(isLogin()){
                    // Without a stored osxtoken, the URL goes to GetOsxToken instead of being
                    // opened here. Otherwise the token, its time and the toUtf8-encoded user are
                    // appended. Those parameters start with '&', so item URLs must already carry a
                    // query string.
                    if (Prefs.with(mContext).read("osxtoken").equals("")) {
                        new GetOsxToken(mContext).synchronizationId(url, true);
                    } else {
                        url += "&token=" + Prefs.with(mContext).read("osxtoken")
                                + "&token_time=" + Prefs.with(mContext).readInt("tokenTime")
                                + "&user=" + toUtf8(Prefs.with(mContext).read("user"));

                        CommonWebView.start(mContext, url, "");
                    }
                }else {
                    skipBackLogin(mContext);
                }
            }
        });
    }

    /**
     * Only the four IPageType values trigger a load; any other tab type leaves the list empty.
     * This runs on every onResume, so returning to the fragment restarts from page 1.
     */
    private void refreshNet() {
        if (tabType == IPageType.MyJingXuan || tabType == IPageType.MyNewGoods
                || tabType == IPageType.MyMarket || tabType == IPageType.MySpecialPrice) {
            curListStatus = tabType;
            Const.buyType = 1;
            curPage = 1;

            requestOrderData(curListStatus, curPage);
        }
    }

    private void requestOrderData(int type, int page) {
        if (sy_scroll != null) {
            sy_scroll.autoRefresh();
        }
        RequestParams params = new RequestParams("https://admin.shop.example/ebapi/public_api/get_index_groom_list_nyb");

        params.addHeader("Platform-Token", Const.PLATFORMTOKEN);
        params.addBodyParameter("page", page + "");
        // 20 is the page size that onLoadMore compares size against, so the two must change
        // together.
        params.addBodyParameter("limit", "20");
        params.addBodyParameter("type", type + "");
        HttpUtils.postOsx(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Logger.json(s);

                HomeBottomListBean homeBottomTabBean = new Gson().fromJson(s, HomeBottomListBean.class);
                if (homeBottomTabBean.getCode() == 200) {
                    if (page == 1) {
                        providerList = homeBottomTabBean.getData();
                    } else {
                        providerList.addAll(homeBottomTabBean.getData());
                    }
                    size = homeBottomTabBean.getData().size();
                    adapter.setNewData(providerList);
                }
            }

            // A failed later page moves curPage back, so the next load-more asks for it again: if
            // page 3 fails, curPage returns to 2 and the next onLoadMore requests 3. The page ==
            // curPage check keeps a stale failure from undoing a newer increment.
            @Override
            public void onError(Throwable throwable, boolean b) {
                if (page > 1 && page == curPage) {
                    curPage--;
                }
                sy_scroll.finishLoadMore(false);
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            // Runs after success and after error, so the load-more indicator is stopped in both
            // cases.
            @Override
            public void onFinished() {
                sy_scroll.finishLoadMore();
            }
        });
    }

    /**
     * curPage is raised before the check. When the last page was short (for example 13 items), no
     * request is sent but curPage still moves on until refreshNet puts it back to 1.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        curPage++;

        if (size > 0 && size >= 20) {
            requestOrderData(curListStatus, curPage);
        } else {
            DToastUtil.toastS(getActivity(), "已全部加载完毕");
            sy_scroll.finishLoadMore();
        }
    }

    /**
     * Tab type values sent as the request's type parameter; only these four load data.
     */
    public interface IPageType {
        int MyJingXuan = 1;
        int MyNewGoods = 2;
        int MyMarket = 3;
        int MySpecialPrice = 4;
    }
}
