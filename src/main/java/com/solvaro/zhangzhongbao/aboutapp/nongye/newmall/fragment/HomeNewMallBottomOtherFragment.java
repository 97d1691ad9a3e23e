/*
 * Shows one category tab of the new mall home page: a fixed five-column grid of sub-categories at
 * the top and a two-column staggered product list below it that pages in 20 items at a time. Both
 * the category list and the product category id come from the fragment arguments set in
 * newInstance. onCreateView builds both lists. onResume resets paging and fetches page one. Each
 * later page is requested by SmartRefreshLayout's load-more callback. curPage and size, shared
 * between the HTTP callback and onLoadMore, decide whether another page is fetched. A failed
 * request rolls curPage back so the same page is retried.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.solvaro.zhangzhongbao.aboutapp.nongye.category.CategoryActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean.SpTopImageBg;
import com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.activity.NewShopCategoryListActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.adapter.NewShopMallCategoryAdapter;
import com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.adapter.ShopTypeListAdapter;
import com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.bean.GoodsCategoryBean;
import com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.bean.HomeBottomListBean;
import com.solvaro.zhangzhongbao.app.BaseFragment;
import com.solvaro.zhangzhongbao.app.CommonWebView;
import com.solvaro.zhangzhongbao.consts.Const;
import com.solvaro.zhangzhongbao.http.GetOsxToken;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.GlideUtils;
import com.solvaro.zhangzhongbao.utils.MMStaggeredGridLayoutManager;

import es.dmoral.prefs.Prefs;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class HomeNewMallBottomOtherFragment extends BaseFragment implements OnLoadMoreListener {

    @BindView(R.id.sy_scroll)
    SmartRefreshLayout sy_scroll;
    @BindView(R.id.rcy_category)
    RecyclerView rcy_category;
    @BindView(R.id.rv_bottom_list)
    RecyclerView rv_bottom_list;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;

    private Context mContext;
    /**
     * Products shown so far; page one replaces it and later pages are appended, and the adapter is
     * handed this same list after every successful response.
     */
    private List<HomeBottomListBean.DataBean> productList;
    /**
     * Sub-categories from the argument bean, with one extra trailing entry appended by
     * initTopCategory that opens the full category screen.
     */
    private List<GoodsCategoryBean.DataBean.SClassifyBean> s_classify;
    private ShopTypeListAdapter shopTypeListAdapter;
    /**
     * Page number most recently requested, starting at 1 in onResume.
     */
    private int curPage;
    /**
     * Guards against appending the trailing entry a second time when onCreateView runs again on
     * the same fragment instance.
     */
    private boolean isAdd = true;
    /**
     * Number of items in the last successful response, which onLoadMore uses to tell whether more
     * pages may exist.
     */
    private int size;

    /**
     * The bean supplies the top category grid, and id is sent as the cid filter of every product
     * request.
     */
    public static HomeNewMallBottomOtherFragment newInstance(GoodsCategoryBean.DataBean bean, int id) {
        HomeNewMallBottomOtherFragment instance = new HomeNewMallBottomOtherFragment();
        Bundle args = new Bundle();
        args.putSerializable("bean", bean);
        args.putInt("id", id);
        instance.setArguments(args);
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_new_mall_other, container, false);
        mContext = getActivity();
        ButterKnife.bind(this, view);
        // Pull-to-refresh is turned off, so the only gesture left is pulling up to load more.
        // Refreshing happens through onResume instead.
        sy_scroll.setEnableRefresh(false);
        sy_scroll.setOnLoadMoreListener(this);
        // Both setup calls need the ButterKnife-bound views, so they must run after bind. Product
        // data itself is not requested here but in onResume.
        initTopCategory();
        initAdapter();
        return view;
    }

    /**
     * Fetches one page of up to 20 products for the category id stored in the arguments. A
     * response whose code is not 200 is dropped without a message.
     */
    private void initBottomList(final int page) {
        int cid = getArguments().getInt("id");
        RequestParams params = new RequestParams("https://api.example/ebapi/store_api/get_product_list_nyb");
        params.addHeader("Platform-Token", Const.PLATFORMTOKEN);
        params.addParameter("cid", cid);
        params.addParameter("limit", 20);
        params.addParameter("page", page);
        HttpUtils.postOsx(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                HomeBottomListBean homeBottomListBean = new Gson().fromJson(result, HomeBottomListBean.class);
                if (homeBottomListBean.getCode() == 200) {
                    // Page one replaces the list, so each onResume starts from a fresh first page;
                    // later pages extend it.
                    if (page == 1) {
                        productList = homeBottomListBean.getData();
                    }else {
                        productList.addAll(homeBottomListBean.getData());
                    }
                    size = homeBottomListBean.getData().size();
                    shopTypeListAdapter.setNewData(productList);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Undoes the increment made by onLoadMore so the next pull retries the failed
                // page. Example: page 3 fails while curPage is 3, so curPage becomes 2 and the
                // next load-more asks for 3 again. Page one is never rolled back.
                if (page > 1 && curPage == page) {
                    curPage = page - 1;
                }
                DToastUtil.toastS(mContext, "加载失败，请重试");

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Runs after both success and error, so the progress dialog is closed either way.
                stopProgressDialog();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the fragment resumes, paging restarts at the first page and the list is
        // reloaded.
        curPage = 1;
        initBottomList(curPage);
        // The background image is loaded 50 ms later through a Handler on the thread running
        // onResume, not immediately.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                GlideUtils.LoaderNormalImg(mContext, SpTopImageBg.getBean().bottom, iv_bg);
            }
        }, 50);
    }

    /**
     * Sets up the product list as two staggered columns with 12 dp spacing that includes the outer
     * edges. The adapter starts from the current productList and receives data later through
     * setNewData, showing the empty layout whenever there are no items.
     */
    private void initAdapter() {
        MMStaggeredGridLayoutManager layoutManager = new MMStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rv_bottom_list.setLayoutManager(layoutManager);
        rv_bottom_list.addItemDecoration(new GridSpacingItemDecoration(2, Utils.dp2px(mContext, 12f), true));
        shopTypeListAdapter = new ShopTypeListAdapter(R.layout.item_bottom_goods_new, productList);
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.adapter_list_empty_new, null, false);
        shopTypeListAdapter.setEmptyView(emptyView);
        rv_bottom_list.setAdapter(shopTypeListAdapter);

        // 子项点击事件
        shopTypeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String url = productList.get(position).getUrl();
                if (isLogin()) {
                    // Without a stored token, the URL is passed to GetOsxToken. Otherwise the
                    // token, its time and the encoded user are appended with '&', which assumes
                    // the product URL already carries a query string.
                    if (Prefs.with(mContext).read("osxtoken").equals("")) {
                        // osxtoken为空
                        GetOsxToken getOsxToken = new GetOsxToken(mContext);
                        getOsxToken.synchronizationId(url, true);
                    } else {
                        // osxtoken不为空
                        String urlData = url + "&token=" + Prefs.with(mContext).read("osxtoken") +
                                "&token_time=" + Prefs.with(mContext).readInt("tokenTime") +
                                "&user=" + toUtf8(Prefs.with(mContext).read("user"));
                        CommonWebView.start(mContext, urlData, "");
                    }
                } else {
                    // Users who are not logged in are sent to login and no product page is opened.
                    skipBackLogin(mContext);
                }
            }
        });
    }

    /**
     * Builds the non-scrolling five-column category grid. The entry appended last always leads to
     * the full category screen, and every other entry opens its own list by id.
     */
    private void initTopCategory() {
        GoodsCategoryBean.DataBean bean = (GoodsCategoryBean.DataBean) getArguments().getSerializable("bean");
        s_classify = bean.getS_classify();
        if (isAdd) {
            // Adds the trailing entry to the list held by the argument bean itself, so it shows as
            // the last cell of the grid.
            s_classify.add(s_classify.size(), new GoodsCategoryBean.DataBean.SClassifyBean(1, "更多", "https://static.example/Public/Upload/Classify/all_classify.png"));
            isAdd = false;
        }
        rcy_category.setLayoutManager(new GridLayoutManager(getActivity(), 5, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                // Vertical scrolling is disabled so the grid never scrolls on its own and the
                // outer layout handles all scrolling.
                return false;
            }
        });
        NewShopMallCategoryAdapter newShopMallCategoryAdapter = new NewShopMallCategoryAdapter(R.layout.adapter_top_bottext_middle, s_classify);
        rcy_category.setAdapter(newShopMallCategoryAdapter);
        newShopMallCategoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                if (s_classify == null || s_classify.isEmpty()) {
                    return;
                }
                // The last position is the appended entry. Example: with 9 categories plus the
                // extra one, position 9 opens CategoryActivity with buyType 12, and positions 0 to
                // 8 open NewShopCategoryListActivity with buyType 13 and the tapped category's id.
                if (i == s_classify.size() - 1) {
                    Const.buyType = 12;
                    Intent intent = new Intent(mContext, CategoryActivity.class);
                    startActivity(intent);
                } else {
                    Const.buyType = 13;
                    Intent intent = new Intent(mContext, NewShopCategoryListActivity.class);
                    intent.putExtra("Id", s_classify.get(i).getId());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * A full last page, meaning size equals the limit of 20, suggests more data, so the next page
     * is requested. A shorter or empty page shows the end-of-list toast. curPage is advanced in
     * both cases, and the load-more spinner is stopped right away instead of waiting for the
     * response.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        curPage = curPage + 1;
        if (size > 0 && size >= 20) {
            initBottomList(curPage);
        } else {
            DToastUtil.toastS(getActivity(), "已全部加载完毕");
        }
        sy_scroll.finishLoadMore();
    }

    /**
     * Kept empty because product data is loaded from onResume instead.
     */
    @Override
    protected void lazyLoad() {

    }
}
