/*
 * Builds the points-mall home screen by filling its views from five HTTP posts: two banner ad
 * lists, a category grid, four promo images and a list of bottom tabs. Each post has its own
 * callback that parses JSON with Gson and updates only its own views, so no request depends on
 * another's result. The requests start on the first onResume after each view is created, and again
 * on pull-to-refresh. A refresh also asks every bottom-list page to reload. Scrolling the app bar
 * hides the top search bar once the tab strip nears the status bar, using a height measured in
 * onStart. Whenever the fragment is shown, it sets Const.buyType to 3.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.integralmall.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.MainActivity;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.SearchActivity1;
import com.solvaro.zhangzhongbao.aboutapp.nongye.category.CategoryActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.category.CategoryOrSearchActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.home.adapter.CategoryAdapter;
import com.solvaro.zhangzhongbao.aboutapp.nongye.home.adapter.FragmentAdapter;
import com.solvaro.zhangzhongbao.aboutapp.nongye.home.bean.DiffidentityActAndFragTranBean;
import com.solvaro.zhangzhongbao.aboutapp.nongye.home.fragment.IntegralBottomListFragment;
import com.solvaro.zhangzhongbao.aboutapp.nongye.integralmall.bean.IntegralBottomIndicatorResponse;
import com.solvaro.zhangzhongbao.app.BaseFragment;
import com.solvaro.zhangzhongbao.app.CommonWebView;
import com.solvaro.zhangzhongbao.bean.NoticeIndexBean;
import com.solvaro.zhangzhongbao.bean.ShoppingMallBean;
import com.solvaro.zhangzhongbao.bean.TypeListsBean;
import com.solvaro.zhangzhongbao.commons.PopupWindowHelper;
import com.solvaro.zhangzhongbao.consts.Const;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.utils.GlideUtils;
import com.solvaro.zhangzhongbao.utils.StatusBarUtils;
import com.solvaro.zhangzhongbao.views.GlideImageL;
import com.solvaro.zhangzhongbao.views.NoScrollViewPager;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class IntegralMallFragment extends BaseFragment implements AppBarLayout.OnOffsetChangedListener, OnRefreshListener, View.OnClickListener {

    public static final String TAG = IntegralMallFragment.class.getSimpleName();

    /**
     * Assigned in onAttach and again in onCreateView; onResume uses it to check which fragment the
     * activity is currently showing.
     */
    private MainActivity mainActivity;
    private Context mContext;
    @BindView(R.id.et_search) EditText et_search;
    @BindView(R.id.appbar_layout)
    AppBarLayout appbar_layout;
    @BindView(R.id.sy_scroll)
    SmartRefreshLayout sy_scroll;

    /**
     * The four promo images are filled by position in getMiddleImage. Index 0 goes to flash sale,
     * 1 to everyday, 2 to new pin and 3 to market, and onClick uses the same index for each view.
     */
    @BindView(R.id.iv_flash_sale) ImageView iv_flash_sale;
    @BindView(R.id.iv_new_pin) ImageView iv_new_pin;
    @BindView(R.id.iv_everyday_yx) ImageView iv_everyday_yx;
    @BindView(R.id.iv_market) ImageView iv_market;

    //顶部轮播
    @BindView(R.id.banner_top)
    Banner banner_top;
    // 中部轮播
    @BindView(R.id.banner_middle)
    Banner banner_middle;

    //中科分类
    @BindView(R.id.rcy_category)
    RecyclerView rcy_category;

    @BindView(R.id.ll_search_top)
    LinearLayout ll_search_top;

    /**
     * Tab strip for the bottom pager. The on-screen position of its container drives
     * onOffsetChanged.
     */
    @BindView(R.id.magic_indicator) MagicIndicator magic_indicator;
    @BindView(R.id.ll_magic_indicator) RelativeLayout ll_magic_indicator;

    /**
     * Kept parallel to fragments, so title i labels page i. Both lists are cleared and rebuilt
     * together in initBottomIndicator.
     */
    List<String> titleIndicators = new ArrayList<>();
    @BindView(R.id.vp_bottom_list) NoScrollViewPager viewPager;

    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Holds only the most recently created page; the full set lives in fragments.
     */
    IntegralBottomListFragment bottomListFragment1;
    private List<NoticeIndexBean.ResponseBean> noticelist = new ArrayList<>();

    /**
     * Replaced by the server list in getMiddleImage. It stays empty until that response arrives,
     * so center4ImgClick ignores taps before then.
     */
    List<ShoppingMallBean.ResponseBean.ContentBean> center4Imgs = new ArrayList<>();
    private PopupWindowHelper popupWindowHelper;
    /**
     * Stops initview from running on every resume. It is reset in onCreateView, so a recreated
     * view loads its data again.
     */
    private boolean dataLoaded = false;


    public IntegralMallFragment() {
        // Required empty public constructor
    }

    public static IntegralMallFragment newInstance() {
        return new IntegralMallFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is not attached here because the fragment manager adds the returned
        // view itself.
        View view = inflater.inflate(R.layout.fragment_intergal_mall, container,false);

        mContext = getActivity();
        // Reset here so that the next onResume reloads data into the freshly inflated views.
        dataLoaded = false;
        ButterKnife.bind(this , view);

        et_search.setHint("新鲜果蔬/日用百货");
        // Only pull-down refresh is used; no load-more footer is shown.
        sy_scroll.setEnableLoadMore(false);
        sy_scroll.setOnRefreshListener(this);

        appbar_layout.addOnOffsetChangedListener(this);
        // Passing a null outline provider on API 21 and above removes the app bar's elevation
        // shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            appbar_layout.setOutlineProvider(null);
        }
        mainActivity = (MainActivity) getActivity();

        // A 5-column grid with vertical scrolling turned off, so the category grid lays out at
        // full height inside the app bar and never scrolls on its own.
        rcy_category.setLayoutManager(new GridLayoutManager(getActivity(), 5, LinearLayoutManager.VERTICAL, false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        //允许拖动 AppBarLayout
        appbar_layout.post(new Runnable() {
            @Override
            public void run() {
                AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) appbar_layout.getLayoutParams()).getBehavior();
                behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                    @Override
                    public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                        return true;
                    }
                });
            }
        });
        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Casts the host to MainActivity; attaching this fragment to any other activity throws
        // ClassCastException.
        mainActivity = (MainActivity) context;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs for this fragment while another tab is on screen, so buyType is set
        // only when this fragment is the current one.
        if (mainActivity.getCurrentFragment() instanceof IntegralMallFragment) {
            Const.buyType = 3;
        }

        // The first resume after view creation triggers the network loads; later resumes skip
        // them.
        if (!dataLoaded) {
            dataLoaded = true;
            initview();
        }
    }

    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        // Switching tabs with show/hide does not call onResume, so becoming visible sets buyType
        // here as well.
        if (!isHidden){
            Const.buyType = 3;
        }

    }
    /**
     * Stays 0 until the first layout pass. Until then, onOffsetChanged compares the strip's raw y
     * position against the status bar height.
     */
    private int searchTopHeight = 0;
    @Override
    public void onStart() {
        super.onStart();
        // The listener removes itself on its first call, so the search bar height is measured once
        // for each onStart.
        ll_search_top .getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        ll_search_top .getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        ll_search_top.getMeasuredWidth();
                        searchTopHeight = ll_search_top.getMeasuredHeight();
                    }
                });
    }


    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        //verticalOffset是负值，代表着滑动的距离
        // 如果顶部易货有轮播图的高度恰好在手机的状态栏下面，则移动到最顶部的易货操作区域变为不可见或者从新显示
        if ((DisplayUtil.getLocation(ll_magic_indicator)[1]-searchTopHeight ) <= StatusBarUtils.getStatusBarHeight(getActivity())) {
            if (ll_search_top.getVisibility() == View.VISIBLE) {
                ll_search_top.setVisibility(View.GONE);
            }
        } else {
            if (ll_search_top.getVisibility() == View.GONE) {
                ll_search_top.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initview() {
        initNet();
    }

    /**
     * Starts the two banner requests, then the category, tab and promo-image requests; each
     * callback fills only its own views.
     */
    private void initNet() {

        initLuBo();

        initTopCategory();

        getBottomIndicator();

        getMiddleImage();
    }


    @OnClick({R.id.et_search, R.id.iv_flash_sale, R.id.iv_new_pin, R.id.iv_everyday_yx, R.id.iv_market})
    @Override
    public void onClick(View v) {
        // iv_new_pin maps to index 2 and iv_everyday_yx to index 1, matching where getMiddleImage
        // loads each image.
        switch (v.getId()) {
            case R.id.et_search: //搜索
                startActivity(new Intent(getActivity(), SearchActivity1.class));
                break;
            case R.id.iv_flash_sale: //闪购活动
                center4ImgClick(0);
                break;
            case R.id.iv_new_pin: //新品拼购
                center4ImgClick(2);
                break;
            case R.id.iv_everyday_yx: //每天优选
                center4ImgClick(1);
                break;
            case R.id.iv_market: // 融通市场
                center4ImgClick(3);
                break;
            default:
                break;
        }
    }

    /**
     * 中部四项点击跳转
     * @param i
     */
    private void center4ImgClick(int i){
        // Taps are ignored until data arrives or when the server sent too few items. For example,
        // with 3 items returned, tapping the market image (index 3) does nothing.
        if (center4Imgs == null || center4Imgs.isEmpty() || i >= center4Imgs.size()){
            return;
        }

        ShoppingMallBean.ResponseBean.ContentBean cont = center4Imgs.get(i);
        if (cont != null) {
            Intent intent = new Intent(mContext,CategoryOrSearchActivity.class );
            // The item's tag id is passed under the "Id" extra, the same key the category grid
            // uses when it opens CategoryOrSearchActivity.
            intent.putExtra("Id",cont.getTagid());
            startActivity(intent);
        }
    }

    /**
     * 底部列表
     */
    private void initBottomIndicator(List<IntegralBottomIndicatorResponse.ResponseBean.ContentBean> Indicator){
        // A null or empty list keeps the previous pages and titles, and the adapter and navigator
        // below are still rebuilt from them.
        if (Indicator == null || Indicator.isEmpty()) {

        } else {
            // Both lists are cleared first so that repeated loads from refresh replace the tabs
            // instead of appending duplicates.
            fragments.clear();
            titleIndicators.clear();
            for (int i = 0; i < Indicator.size(); i++) {
                IntegralBottomIndicatorResponse.ResponseBean.ContentBean con = Indicator.get(i);
                titleIndicators.add(con.getTitle());
                // Each tab gets a new page built from that entry's tag id, in server order.
                bottomListFragment1 =
                        IntegralBottomListFragment.newInstance(new DiffidentityActAndFragTranBean(con.getTagid()));
                fragments.add(bottomListFragment1);
            }
        }

        // A new adapter on the child fragment manager is built for each tab load, so nested pages
        // follow this fragment's lifecycle.
        FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(0);
        viewPager.setCurrentItem(0);
        viewPager.setNoScroll(false);

        // The navigator's count reads titleIndicators directly, so it always shows exactly as many
        // titles as there are pages.
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleIndicators.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                View view_indicator = LayoutInflater.from(context).inflate(R.layout.layout_intergral_indiator_title, null);

                final TextView tv_indicator_bg = view_indicator.findViewById(R.id.tv_indicator_bg);
                final TextView tv_indicator_title = view_indicator.findViewById(R.id.tv_indicator_title);

                // Every title starts in the selected style. The change listener below switches
                // each one between the selected and deselected look as the pager moves.
                tv_indicator_title.setText(titleIndicators.get(index));
                tv_indicator_bg.setBackgroundResource(R.drawable.bg_green_corner);
                tv_indicator_bg.setTextColor(ContextCompat.getColor(mContext, R.color.white));

                commonPagerTitleView.setContentView(view_indicator);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        tv_indicator_title.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                        tv_indicator_bg.setBackgroundResource(R.drawable.bg_green_corner);
                        tv_indicator_bg.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tv_indicator_title.setTextColor(ContextCompat.getColor(mContext, R.color.black_light));
                        tv_indicator_bg.setBackgroundResource(R.drawable.bg_trans_corner);
                        tv_indicator_bg.setTextColor(ContextCompat.getColor(mContext, R.color.ticheng_textcolor));
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }
                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title selects its page; ViewPagerHelper.bind below keeps the
                        // strip in step when the user swipes.
                        viewPager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            //不绘制 IndicatorView
            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no sliding indicator, so the selection shows only through
                // the title colors and backgrounds.
                return null;
            }
        });
        magic_indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magic_indicator, viewPager);
    }

    /**
     * 下拉刷新监听
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reissues all five requests, then tells every existing bottom page to call initPageNo and
        // then refreshNet, in that order.
        initNet();
        if (fragments == null || fragments.isEmpty()) {

        } else {
            for (Fragment fragment : fragments) {
                // The cast holds because initBottomIndicator adds only IntegralBottomListFragment
                // instances to fragments.
                IntegralBottomListFragment integralBottomListFragment = (IntegralBottomListFragment) fragment;
                integralBottomListFragment.initPageNo();
                integralBottomListFragment.refreshNet();
            }
        }
    }

    /**
     * 轮播
     */
    private void initLuBo() {
        initLunboViewData();
        initLunboMiddleViewData();
    }

    /**
     * 中部轮播
     */
    private void initLunboMiddleViewData() {
        // Same endpoint as the top banner; ad_type 3 selects the middle banner and ad_type 2 the
        // top one.
        RequestParams params = new RequestParams("https://shop.example/app228.php/index/adList");
        params.addParameter("ad_type", 3);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Logger.json(s);
                // Only the two banner requests end the refresh, both here and in onFinished, so
                // the spinner stops when the first banner response finishes.
                sy_scroll.finishRefresh();
                com.solvaro.zhangzhongbao.bean.Banner mBanner = new Gson().fromJson(s, com.solvaro.zhangzhongbao.bean.Banner.class);
                final List<com.solvaro.zhangzhongbao.bean.Banner.ResponseBean> banner_lists = mBanner.getResponse();
                // The picture URLs keep the order of banner_lists, so the clicked position indexes
                // the matching entry for its link.
                List<String> imgsList = new ArrayList<>();
                for (int i = 0; i < banner_lists.size(); i++) {
                    imgsList.add(banner_lists.get(i).getPicture());
                }
                banner_middle
                        .setImages(imgsList)
                        .setImageLoader(new GlideImageL())
                        .setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int position) {
                                if (banner_lists != null && !banner_lists.isEmpty()) {
                                    com.solvaro.zhangzhongbao.bean.Banner.ResponseBean responseBean = banner_lists.get(position);
                                    // Banners without a URL do nothing when tapped; the others
                                    // open the shared web view with the banner title.
                                    if (!TextUtils.isEmpty(responseBean.getUrl())) {
                                        CommonWebView.start(getContext(), responseBean.getUrl(), responseBean.getTitle());
                                    }
                                }
                            }
                        })
                        .setDelayTime(3000)
                        .setBannerStyle(1)
                        .setIndicatorGravity(BannerConfig.CENTER)
                        .isAutoPlay(true)
                        .start();
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
            }

            @Override
            public void onCancelled(CancelledException e) {
            }

            @Override
            public void onFinished() {
                sy_scroll.finishRefresh();
            }
        });

    }


    /**
     * 轮播
     */
    private void initLunboViewData() {
        RequestParams params = new RequestParams("https://shop.example/app228.php/index/adList");
        params.addParameter("ad_type", 2);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Logger.json(s);
                sy_scroll.finishRefresh();
                com.solvaro.zhangzhongbao.bean.Banner mBanner = new Gson().fromJson(s, com.solvaro.zhangzhongbao.bean.Banner.class);
                // Same flow as the middle banner: image URLs are kept in response order, and a
                // click opens the entry's URL when it has one.
                final List<com.solvaro.zhangzhongbao.bean.Banner.ResponseBean> top_banner_lists = mBanner.getResponse();
                List<String> imgsList = new ArrayList<>();
                for (int i = 0; i < top_banner_lists.size(); i++) {
                    imgsList.add(top_banner_lists.get(i).getPicture());
                }

                banner_top
                        .setImages(imgsList)
                        .setImageLoader(new GlideImageL())
                        .setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int position) {
                                if (top_banner_lists != null && !top_banner_lists.isEmpty()) {
                                    com.solvaro.zhangzhongbao.bean.Banner.ResponseBean responseBean = top_banner_lists.get(position);
                                    if (!TextUtils.isEmpty(responseBean.getUrl())) {
                                        CommonWebView.start(getContext(), responseBean.getUrl(), responseBean.getTitle());
                                    }
                                }
                            }
                        })

                        .setDelayTime(3000)
                        .setBannerStyle(1)
                        .setIndicatorGravity(BannerConfig.CENTER)
                        .isAutoPlay(true)
                        .start();

            }

            @Override
            public void onError(Throwable throwable, boolean b) {
            }

            @Override
            public void onCancelled(CancelledException e) {
            }

            @Override
            public void onFinished() {
                sy_scroll.finishRefresh();
            }
        });

    }

    /**
     * 中部四种类型
     */
    private void getMiddleImage(){
        RequestParams params = new RequestParams("https://shop.example/app228.php/Integralshop/typeLists");
        // list_type selects which list the typeLists endpoint returns: 1 for the four promo
        // images, 2 for the category grid and 4 for the bottom tabs.
        params.addParameter("list_type", 1);

        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson GSON = new Gson();
                ShoppingMallBean bean = GSON.fromJson(result, ShoppingMallBean.class);
                // The flag is compared as the string "200"; any other flag shows the server
                // message as a toast and leaves the images unchanged.
                if (bean.getFlag().equals("200")) {
                    // Replacing the shared list means later taps in center4ImgClick use the newest
                    // items.
                    center4Imgs = bean.getResponse().getContent();
                    if (center4Imgs == null || center4Imgs.isEmpty()){

                    } else {
                        for (int i=0 ;i<center4Imgs.size() ;i++){
                            // The switch maps positions 0 to 3 onto the four image views; items
                            // past index 3 are loaded nowhere.
                            switch (i) {
                                case 0:
                                    GlideUtils.LoaderImg(mContext, center4Imgs.get(i).getImage(), iv_flash_sale);
                                    break;
                                case 1:
                                    GlideUtils.LoaderImg(mContext, center4Imgs.get(i).getImage(), iv_everyday_yx);
                                    break;
                                case 2:
                                    GlideUtils.LoaderImg(mContext, center4Imgs.get(i).getImage(), iv_new_pin);
                                    break;
                                case 3:
                                    GlideUtils.LoaderImg(mContext, center4Imgs.get(i).getImage(), iv_market);
                                    break;
                            }
                        }
                    }

                } else {
                    DToastUtil.toastS(getActivity(), bean.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**上部分类*/
    private void initTopCategory() {
        RequestParams params = new RequestParams("https://shop.example/app228.php/Integralshop/typeLists");
        params.addParameter("list_type", 2);

        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Gson GSON = new Gson();
                final TypeListsBean bean = GSON.fromJson(result, TypeListsBean.class);
                // On a non-200 flag the grid is left as it was, with no message shown.
                if (bean.getFlag().equals("200")) {
                    final List<TypeListsBean.ResponseBean.ContentBean> flList = bean.getResponse().getContent();
                    CategoryAdapter categoryAdapter = new CategoryAdapter(R.layout.adapter_top_bottext_middle, flList);
                    categoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                            if (flList == null || flList.isEmpty()){

                            } else {
                                // The last grid item opens the full category screen rather than a
                                // tag search. For example, with 10 items, position 9 opens
                                // CategoryActivity and positions 0 to 8 open
                                // CategoryOrSearchActivity with that item's tag id.
                                if (position == flList.size() - 1) {
                                    startActivity(new Intent(mContext, CategoryActivity.class));
                                } else {
                                    Intent intent = new Intent(mContext, CategoryOrSearchActivity.class);
                                    intent.putExtra("Id", flList.get(position).getTagid());
                                    startActivity(intent);
                                }
                            }

                        }
                    });

                    // A new adapter is set on every load, so each refresh rebuilds the grid from
                    // the latest list.
                    rcy_category.setAdapter(categoryAdapter);
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 底部指示器
     */
    private void getBottomIndicator(){
        RequestParams params = new RequestParams("https://shop.example/app228.php/Integralshop/typeLists");
        params.addParameter("list_type", 4);

        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Gson GSON = new Gson();
                IntegralBottomIndicatorResponse bean = GSON.fromJson(result, IntegralBottomIndicatorResponse.class);
                // The tabs and pages are rebuilt only when the flag is "200"; any other response
                // keeps the current tabs without a message.
                if (bean.getFlag().equals("200")) {
                    List<IntegralBottomIndicatorResponse.ResponseBean.ContentBean> IndicatorList = bean.getResponse().getContent();
                    initBottomIndicator(IndicatorList);
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Left empty; loading is driven by the dataLoaded check in onResume and by onRefresh.
     */
    @Override
    protected void lazyLoad() {

    }
}
