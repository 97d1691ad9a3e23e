/*
 * Shows one tab of a shop's product grid and pages through it from a product-list endpoint.
 * newInstance packs the tab type, shop id and keyword into arguments. onCreateView reads them and
 * builds the adapter, and both lazyLoad and onResume restart from page 1 through refreshNet.
 * requestData loads a page of 20 items. Page 1 replaces productList and later pages are appended
 * to it, with size keeping the count of the latest page so onLoadMore can tell whether another
 * page may exist. Tapping an item opens its URL in a web view with the stored login token
 * appended, or sends the user to log in.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.home.bean.DiffidentityActAndFragTranBean;
import com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.adapter.NewShopMallSearchListAdapter;
import com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.bean.ProductListBean;
import com.solvaro.zhangzhongbao.app.BaseFragment;
import com.solvaro.zhangzhongbao.app.CommonWebView;
import com.solvaro.zhangzhongbao.consts.Const;
import com.solvaro.zhangzhongbao.http.GetOsxToken;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.views.GridMarginDecoration;

import es.dmoral.prefs.Prefs;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class NewShopCategoryListFragment extends BaseFragment implements OnLoadMoreListener {
    @BindView(R.id.sy_scroll)
    SmartRefreshLayout sy_scroll;
    @BindView(R.id.rcy_home_list)
    RecyclerView rcy_home_list;
    private Context mContext;
    private String id;
    private String keyWord;
    private int curPage;
    private int curStatus;
    private int tabType;
    /**
     * Number of items in the most recent successful page; onLoadMore fetches more only when this
     * reaches the page limit of 20. It is 0 until the first successful load.
     */
    private int size;
    private List<ProductListBean.DataBean> productList;
    BaseQuickAdapter adapter;

    /**
     * The "keyword" argument is filled from tranBean.isSelf and read back under that key in
     * onCreateView.
     */
    public static NewShopCategoryListFragment newInstance(DiffidentityActAndFragTranBean tranBean) {
        NewShopCategoryListFragment fragment = new NewShopCategoryListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(Const.tabTypeTAG, tranBean.tabType);
        bundle.putString("id", tranBean.userId);
        bundle.putString("keyword", tranBean.isSelf);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_shop_category_list, container, false);
        mContext = getActivity();
        // Binding must come before sy_scroll is used. The arguments are read before initAdapter
        // because initAdapter picks the adapter by tabType.
        ButterKnife.bind(this, view);
        // Pull-to-refresh is off, so only load-more gestures reach this fragment as listener.
        sy_scroll.setEnableRefresh(false);
        sy_scroll.setOnLoadMoreListener(this);
        tabType = getArguments().getInt(Const.tabTypeTAG);
        id = getArguments().getString("id");
        keyWord = getArguments().getString("keyword");
        initAdapter();
        return view;
    }

    @Override
    protected void lazyLoad() {
        refreshNet(id, keyWord);
    }


    /**
     * Acts only for the four IPageType values. It resets paging to page 1 and remembers the tab as
     * the sort status for later pages.
     */
    private void refreshNet(String id, String keyWord) {
        if (tabType == IPageType.ZongHe || tabType == IPageType.Sales || tabType == IPageType.NewProduct || tabType == IPageType.Price) {
            curStatus = tabType;
            curPage=1;
            requestData(id, curStatus, 1, keyWord);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshNet(id, keyWord);
    }

    private void initAdapter() {
        if (tabType == IPageType.ZongHe || tabType == IPageType.Sales || tabType == IPageType.NewProduct || tabType == IPageType.Price) {
            adapter = new NewShopMallSearchListAdapter(R.layout.item_new_product_list, productList);
        }
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        rcy_home_list.setLayoutManager(layoutManager);
        GridMarginDecoration gridMarginDecoration = new GridMarginDecoration(mContext, 10);
        rcy_home_list.addItemDecoration(gridMarginDecoration);
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_list_empty_new, null);
        adapter.setEmptyView(view);
        rcy_home_list.setAdapter(adapter);
        // The position indexes productList, the same list last handed to the adapter through
        // setNewData.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String urlss = productList.get(position).getUrl();
                if (isLogin()) {
                    // With no stored token, GetOsxToken takes over with the item URL. Otherwise
                    // the token, its time and the user value are appended as extra query
                    // parameters joined with '&'.
                    if (Prefs.with(mContext).read("osxtoken").equals("")) {
                        GetOsxToken getOsxToken = new GetOsxToken(mContext);
                        getOsxToken.synchronizationId(urlss, true);
                    } else {
                        String url_token_user = urlss + "&token=" + Prefs.with(mContext).read("osxtoken") + "&token_time="
                                + Prefs.with(mContext).readInt("tokenTime") + "&user=" + BaseFragment.toUtf8(Prefs.with(mContext).read("user"));
                        CommonWebView.start(NewShopCategoryListFragment.this.mContext, url_token_user, "");
                    }
                } else {
                    // Users who are not logged in go to login rather than the product page.
                    skipBackLogin(mContext);
                }
            }
        });

    }

    public interface IPageType {
        int ZongHe = 1;
        int Sales = 2;
        int NewProduct = 3;
        int Price = 4;
    }

    /**
     * The curPage parameter shadows the field. The callbacks read this request's page number, so a
     * late response still knows which page it carried.
     */
    public void requestData(String id, int status, int curPage, String keyword) {
        RequestParams params = new RequestParams("https://admin.mall.example/ebapi/store_api/get_product_list_nyb");
        params.addHeader("Platform-Token", Const.PLATFORMTOKEN);
        // The id must be numeric text, or parseInt throws before any request is sent.
        params.addParameter("sid", Integer.parseInt(id));
        params.addParameter("page", curPage);
        // Must stay equal to the 20 checked in onLoadMore, which treats a shorter page as the last
        // one.
        params.addParameter("limit", 20);
        params.addParameter("keyword", keyword);
        // Sales sends salesOrder=desc and a status of 5 sends priceOrder=desc. Any other status
        // sends no sort parameter.
        if(status==IPageType.Sales){
            params.addParameter("salesOrder","desc");
        }else if(status==5){
            params.addParameter("priceOrder","desc");
        }
        HttpUtils.postOsx(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Gson gson = new Gson();
                ProductListBean productListBean = gson.fromJson(result, ProductListBean.class);
                // Responses with any code other than 200 leave the list and size unchanged.
                if (productListBean.getCode() == 200) {
                    if (curPage == 1) {
                        productList=productListBean.getData();
                    } else {
                        productList.addAll(productListBean.getData());
                    }
                    size = productListBean.getData().size();
                    adapter.setNewData(productList);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Rolls the page counter back only if no later page was requested meanwhile. For
                // example, if page 3 fails while the field is still 3, it becomes 2, so the next
                // load-more asks for page 3 again.
                if (curPage > 1 && NewShopCategoryListFragment.this.curPage == curPage) {
                    NewShopCategoryListFragment.this.curPage = curPage - 1;
                }
                DToastUtil.toastS(mContext, "加载失败，请重试");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Runs after both success and error.
                stopProgressDialog();
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The counter moves forward before the check. With a last page of 20 items page 2 is
        // requested, but with 7 items nothing is sent.
        curPage++;
        if (size > 0 && size >= 20) {
            requestData(id, curStatus, curPage, keyWord);
        }
        // Called whether or not a request was sent, so the load-more indicator always stops.
        sy_scroll.finishLoadMore();
    }

}
