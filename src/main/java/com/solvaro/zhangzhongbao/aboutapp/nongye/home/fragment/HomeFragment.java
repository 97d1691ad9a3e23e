/*
 * Home page fragment of the farming edition: a pull-to-refresh screen with an image carousel, a
 * scrolling notice ticker, a category grid and four paged lists under a tab strip. onCreateView
 * binds the views, hooks the refresh and app-bar offset listeners and loads the notices once per
 * created view. onResume calls initview, which posts the carousel and category requests and
 * rebuilds the four HomeBottomListFragment pages with their tab indicator; pull-to-refresh runs
 * the same path and then resets each list's paging. The release button opens a bottom dialog with
 * two animated choices, and the shared static Const.buyType is set back to 1 whenever the page is
 * shown again.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.home.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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
import com.solvaro.zhangzhongbao.aboutapp.main.activity.NoticeDateActivity;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.SearchActivity1;
import com.solvaro.zhangzhongbao.aboutapp.nongye.category.CategoryActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.category.CategoryOrSearchActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.gongxu.activity.GongxuContainerActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.home.adapter.CategoryAdapter;
import com.solvaro.zhangzhongbao.aboutapp.nongye.home.adapter.FragmentAdapter;
import com.solvaro.zhangzhongbao.aboutapp.nongye.home.bean.DiffidentityActAndFragTranBean;
import com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity.LoginActivity;
import com.solvaro.zhangzhongbao.app.BaseFragment;
import com.solvaro.zhangzhongbao.app.CommonWebView;
import com.solvaro.zhangzhongbao.bean.NoticeIndexBean;
import com.solvaro.zhangzhongbao.bean.TypeListsBean;
import com.solvaro.zhangzhongbao.commons.PopupWindowHelper;
import com.solvaro.zhangzhongbao.consts.Const;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.utils.StatusBarUtils;
import com.solvaro.zhangzhongbao.views.ColorFlipPagerTitleView;
import com.solvaro.zhangzhongbao.views.GlideImageL;
import com.solvaro.zhangzhongbao.views.NoScrollViewPager;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 农业版  -  首页
 * */
public class HomeFragment extends BaseFragment  implements AppBarLayout.OnOffsetChangedListener, OnRefreshListener, OnBannerListener, View.OnClickListener {

    public static final String TAG = HomeFragment.class.getSimpleName();
    /**
     * Set from getActivity in onCreateView and used to build intents, dialogs and inflated views,
     * so it is null until the view has been created.
     */
    private Context mContext;

    /**
     * Only pull-down refresh is enabled; the refresh indicator is stopped from the carousel
     * request's callbacks.
     */
    @BindView(R.id.sy_scroll)
    SmartRefreshLayout sy_scroll;//下拉刷新
    @BindView(R.id.appbar_layout)
    AppBarLayout appbar_layout;

    @BindView(R.id.iv_release)
    ImageView iv_release;//发布
    @BindView(R.id.ll_search_top)
    LinearLayout ll_search_top;//搜索顶布局
    @BindView(R.id.rcy_category)
    RecyclerView rcy_category;//最上方点击
    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;//底导航 推荐 最新 上新 便宜

    @BindView(R.id.ll_magic_indicator)
    LinearLayout ll_magic_indicator;

    @BindView(R.id.vp_bottom_list)
    NoScrollViewPager viewPager;

    @BindView(R.id.banner_top)
    Banner banner_top;//轮播

    @BindView(R.id.viewFlipper)
    ViewFlipper viewFlipper;//公告轮播

    /**
     * Filled by initNotice; each ticker item's click listener reads this list by index when it is
     * clicked, not when it is built.
     */
    private List<NoticeIndexBean.ResponseBean> noticelist;


    private static final int CAMERA_PERMISSION = 110;
    private static final int SCAN_REQUEST_CODE = 100;

    /**
     * Cast from the host in onAttach, so this fragment can only be attached to a MainActivity; any
     * other host throws ClassCastException.
     */
    private MainActivity mainActivity;

    /**
     * CHANNELS is static and so is initialized before this instance field, so the list is never
     * empty here; title i names pager page i as built in initBottomRcy.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);
    private static final String[] CHANNELS = new String[]{"推荐供应", "最新需求", "上新", "便宜"};

    /**
     * Cleared and refilled on every initBottomRcy call; position i is both pager page i and tab i.
     */
    private List<Fragment> fragments = new ArrayList<>();

    HomeBottomListFragment bottomListFragment1, bottomListFragment2, bottomListFragment3, bottomListFragment4;

    /**
     * Replaced by each carousel response; OnBannerClick indexes it with the carousel position,
     * which relies on images being added in the same order.
     */
    private List<com.solvaro.zhangzhongbao.bean.Banner.ResponseBean> banner_lists = new ArrayList<>();

    /**
     * Holds the dialog most recently made by initDialog; every showReleasePop makes a new one, and
     * onPause, onResume, the close icon and the back key dismiss it through this field.
     */
    private Dialog mDialog;
    private PopupWindowHelper popupWindowHelper;


    public static HomeFragment newInstance() {

        return new HomeFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException at attach time if the host is not MainActivity.
        this.mainActivity = (MainActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        mContext = getActivity();
        // Must run right after inflation; every @BindView field below is null until this binds
        // them.
        ButterKnife.bind(this, view);

        sy_scroll.setEnableLoadMore(false);
        sy_scroll.setOnRefreshListener(this);
        // Every scroll of the app bar calls onOffsetChanged, which shows or hides the top search
        // bar.
        appbar_layout.addOnOffsetChangedListener(this);

        // setOutlineProvider exists only from API 21; passing null removes the outline the system
        // uses to draw the app bar's elevation shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            appbar_layout.setOutlineProvider(null);
        }


        mainActivity = (MainActivity) getActivity();

        // Posted so it runs after the view is attached and laid out, when the CoordinatorLayout
        // params carry the AppBarLayout behavior; reading it earlier can give a null behavior.
        appbar_layout.post(new Runnable() {
            @Override
            public void run() {
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appbar_layout.getLayoutParams();
                AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params.getBehavior();
                try {
                    // Returning true lets the app bar be dragged by touches that start on it; the
                    // catch keeps a missing behavior (a null pointer) from crashing the page.
                    behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                        @Override
                        public boolean canDrag(AppBarLayout appBarLayout) {
                            return true;
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //滚动广播
        initNotice();

        return view;
    }

    @Override
    protected void lazyLoad() {
        // Resets the shared purchase-type flag to 1 when the lazy load runs.
        Const.buyType = 1;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The release button is hidden while its dialog is open; returning to the page brings it
        // back.
        iv_release.setVisibility(View.VISIBLE);
        // Re-posts the carousel and category requests and rebuilds the pager on each resume, so
        // data is fresh whenever the page returns.
        initview();
        Const.buyType = 1;
        // Closes a release dialog that may still be open from before the page was left.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * 发布页面点击 也跳到了其他页面，当再次返回这个页面时
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When this fragment is re-shown through hide/show, onResume is not called, so the flag
        // that the supply choice set to 6 has to be reset to 1 here as well.
        if (!hidden) {
            Const.buyType = 1;
        }
    }

    /**
     * Measured height of the search bar in pixels; 0 until the first layout pass, which makes
     * onOffsetChanged compare against the raw tab-strip position.
     */
    private int searchTopHeight = 0;

    @Override
    public void onStart() {
        super.onStart();
        // The listener removes itself on its first call, so the height is read once per onStart,
        // after layout has produced real measurements.
        ll_search_top.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ll_search_top.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int width = ll_search_top.getMeasuredWidth();
                searchTopHeight = ll_search_top.getMeasuredHeight();
            }
        });
    }

    /**
     * 搜索框滑动时位置判断
     *
     * @param appBarLayout
     * @param i
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // Hides the search bar once the tab strip's on-screen top, minus the search bar height,
        // reaches the status bar. Example: status bar 72 px, search bar 120 px; a strip top at 180
        // gives 60 ≤ 72, so the bar hides, while at 300 it gives 180 > 72 and the bar shows. The
        // visibility checks avoid setting the same state on every offset event.
        if (DisplayUtil.getLocation(ll_magic_indicator)[1] - searchTopHeight <= StatusBarUtils.getStatusBarHeight(getActivity())) {
            if (ll_search_top.getVisibility() == View.VISIBLE) {
                ll_search_top.setVisibility(View.GONE);
            }
        } else {
            if (ll_search_top.getVisibility() == View.GONE) {
                ll_search_top.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Runs the two network loads first, then rebuilds the pager and gives the category grid a
     * fresh layout manager.
     */
    private void initview() {
        initNet();
        initBottomRcy();
        // Four columns; canScrollVertically returning false stops the grid from scrolling by
        // itself inside the app bar.
        rcy_category.setLayoutManager(new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    private void initNet() {
        //轮播
        initLuBo();
        //分类
        initTopCategory();
    }

    /**
     * ButterKnife routes clicks on these four views here; the positionTag extra tells
     * GongxuContainerActivity which page to open, 0 for the supply icon and 1 for the demand icon.
     */
    @OnClick({R.id.et_search, R.id.iv_recom_supply, R.id.iv_new_require, R.id.iv_release})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_search:
                startActivity(new Intent(getActivity(), SearchActivity1.class));
                break;

            case R.id.iv_release:
                // Hidden while the dialog is up; the close icon, the back key and onResume make it
                // visible again.
                iv_release.setVisibility(View.GONE);
                showReleasePop();
                break;

            case R.id.iv_recom_supply:
                startActivity(new Intent(mContext, GongxuContainerActivity.class).putExtra(GongxuContainerActivity.positionTag, 0));
                break;

            case R.id.iv_new_require:
                startActivity(new Intent(mContext, GongxuContainerActivity.class).putExtra(GongxuContainerActivity.positionTag, 1));
                break;
        }
    }

    /**
     * Creates the dialog through initDialog, then animates both choice icons in parallel: each
     * shrinks from 2x to normal scale, fades in from 0 to 1 and turns a full 360 degrees over 1000
     * ms.
     */
    private void showReleasePop() {
        RelativeLayout rl_all = initDialog(R.layout.popup_gongxu_shadow);
        ImageView iv_close = rl_all.findViewById(R.id.iv_close);
        ImageView iv_supply = rl_all.findViewById(R.id.iv_supply);
        ImageView iv_purchase = rl_all.findViewById(R.id.iv_purchase);

        ObjectAnimator oa_scaleX = ObjectAnimator.ofFloat(iv_supply, "scaleX", 2f, 1f);
        ObjectAnimator oa_alpha = ObjectAnimator.ofFloat(iv_supply, "alpha", 0f, 1f);
        ObjectAnimator oa_rotation = ObjectAnimator.ofFloat(iv_supply, "rotation", 0f, 360f);
        ObjectAnimator oa_scaleY = ObjectAnimator.ofFloat(iv_supply, "scaleY", 2f, 1f);

        AnimatorSet animatorSet = new AnimatorSet();
        // play().with() starts all four animators together, so scale, fade and rotation finish at
        // the same moment.
        animatorSet.play(oa_scaleX).with(oa_alpha).with(oa_rotation).with(oa_scaleY);
        animatorSet.setDuration(1000);
        animatorSet.start();

        ObjectAnimator oa_scaleX_down = ObjectAnimator.ofFloat(iv_purchase, "scaleX", 2f, 1f);
        ObjectAnimator oa_alpha_down = ObjectAnimator.ofFloat(iv_purchase, "alpha", 0f, 1f);
        ObjectAnimator oa_rotation_down = ObjectAnimator.ofFloat(iv_purchase, "rotation", 0f, 360f);
        ObjectAnimator oa_scaleY_down = ObjectAnimator.ofFloat(iv_purchase, "scaleY", 2f, 1f);

        AnimatorSet animatorSet_down = new AnimatorSet();
        animatorSet_down.play(oa_scaleX_down).with(oa_alpha_down).with(oa_rotation_down).with(oa_scaleY_down);
        animatorSet_down.setDuration(1000);
        animatorSet_down.start();

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mDialog is the dialog just built, because initDialog assigned it before
                // returning.
                mDialog.dismiss();
                iv_release.setVisibility(View.VISIBLE);

            }
        });

        iv_supply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guests are sent to LoginActivity; only logged-in users reach the posting
                // screens.
                if (isLogin()) {
                    // Sets the shared flag to 6 before opening CategoryActivity; onResume and
                    // onHiddenChanged set it back to 1 when this page is shown again.
                    Const.buyType = 6;
                    startActivity(new Intent(mContext, CategoryActivity.class));
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
            }
        });

        iv_purchase.setOnClickListener(view -> {
            if (isLogin()) {
                // Opens the demand-posting web page with the value of getToken appended as a query
                // parameter, titled with the given caption.
                CommonWebView.start(mContext, "https://h5.example/h5/addDemandGoods?pageType=add&token=" + getToken(), "发布需求");
            } else {
                startActivity(new Intent(mContext, LoginActivity.class));
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the dialog so it does not stay above the next screen; the release button is
        // restored in onResume.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * Builds and shows a bottom-anchored dialog whose content spans the screen width at
     * wrap-content height, then returns the inflated root so the caller can find its children; the
     * layout's root must be a RelativeLayout or the cast throws.
     */
    private RelativeLayout initDialog(int layout) {
        mDialog = new Dialog(mContext, R.style.list_dialog_Style);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        RelativeLayout rl_all = (RelativeLayout) LayoutInflater.from(mContext).inflate(layout, null);
        // widthPixels is the full display width, so the content stretches edge to edge regardless
        // of the layout's own width.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(mContext.getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.setContentView(rl_all, params);
        // Outside taps do not close the dialog, so only the close icon, the back key or the
        // lifecycle dismissals below end it, each of which also restores the release button or is
        // followed by onResume.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        mDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                // Back is consumed after dismissing and restoring the button; other keys return
                // false and get default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    mDialog.dismiss();
                    iv_release.setVisibility(View.VISIBLE);
                    return true;
                }
                return false;
            }
        });

        return rl_all;

    }

    /**
     * applyDimension multiplies dp by the display density and the cast truncates toward zero: 2.5
     * dp at density 1.5 gives 3.75, returned as 3.
     */
    public static int dp2px(Context context, float dp) {
        Resources r = context.getResources();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                r.getDisplayMetrics());
        return (int) px;
    }

    private void initBottomRcy() {
        // Cleared first because this runs on every resume and refresh; without it the list would
        // grow by four pages each time.
        fragments.clear();

        /**
         * 推荐
         * */
        DiffidentityActAndFragTranBean diffidentityActAndFragTranBean1 = new DiffidentityActAndFragTranBean(HomeBottomListFragment.IPageType.pageHomeGrid4);
        /**
         * 最新
         * */
        DiffidentityActAndFragTranBean diffidentityActAndFragTranBean2 = new DiffidentityActAndFragTranBean(HomeBottomListFragment.IPageType.pageHomeXuqiuNoPage);
        /**
         * 上新
         * */
        DiffidentityActAndFragTranBean diffidentityActAndFragTranBean3 = new DiffidentityActAndFragTranBean(HomeBottomListFragment.IPageType.pageHomeShangxin);
        /**
         * 价格
         * */
        DiffidentityActAndFragTranBean diffidentityActAndFragTranBean4 = new DiffidentityActAndFragTranBean(HomeBottomListFragment.IPageType.pageHomePianyi);

        // Each page gets a different page type, in the same order as the CHANNELS titles.
        bottomListFragment1 = HomeBottomListFragment.newInstance(diffidentityActAndFragTranBean1);
        bottomListFragment2 = HomeBottomListFragment.newInstance(diffidentityActAndFragTranBean2);
        bottomListFragment3 = HomeBottomListFragment.newInstance(diffidentityActAndFragTranBean3);
        bottomListFragment4 = HomeBottomListFragment.newInstance(diffidentityActAndFragTranBean4);
        fragments.add(bottomListFragment1);
        fragments.add(bottomListFragment2);
        fragments.add(bottomListFragment3);
        fragments.add(bottomListFragment4);

        // The child fragment manager scopes the pages to this fragment, so they are managed along
        // with it.
        FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // Keeps one page alive on each side of the current one.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setCurrentItem(0);
        viewPager.setNoScroll(false);

        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Tab count follows mDataList, so four tabs for the four pages.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorFlipPagerTitleView colorTransitionPagerTitleView = new ColorFlipPagerTitleView(context);
                colorTransitionPagerTitleView.setText(mDataList.get(index));
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.black_mid));
                colorTransitionPagerTitleView.setSelectedColor(Color.BLACK);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping title index selects the pager page with the same index.
                        viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // A fixed 25 dp by 2 dp line with 3 dp rounded ends; while sliding, its start
                // moves with acceleration and its end with deceleration.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setBackgroundColor(ContextCompat.getColor(mContext, R.color.grey_bg));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 25));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(mContext, R.color.ff6767));
                return indicator;
            }
        });

        magic_indicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A plain ColorDrawable has no intrinsic width, so overriding it gives a 15 dp gap between
        // adjacent titles as the middle divider.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(mContext, 15);
            }
        });

        // Animates the indicator to a newly selected tab over 300 ms with an overshoot, driven
        // from onPageSelected below.
        final FragmentContainerHelper fragmentContainerHelper = new FragmentContainerHelper(magic_indicator);
        fragmentContainerHelper.setInterpolator(new OvershootInterpolator(2.0f));
        fragmentContainerHelper.setDuration(300);

        // Since this method runs repeatedly, old listeners, including the one added by the
        // previous ViewPagerHelper.bind, are dropped before new ones are attached, so each page
        // change is handled once.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                super.onPageSelected(i);
                fragmentContainerHelper.handlePageSelected(i);
                HomeBottomListFragment homeBottomListFragment = (HomeBottomListFragment) fragments.get(i);
            }
        });

        // Forwards the pager's scroll and selection events to the indicator so it follows swipes
        // as well as taps.
        ViewPagerHelper.bind(magic_indicator, viewPager);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // initview rebuilds the pager, so the four fields below already point at the new page
        // instances when their paging is reset; the refresh indicator is stopped by the carousel
        // request.
        initview();
        bottomListFragment1.initPageNo();
        bottomListFragment2.initPageNo();
        bottomListFragment3.initPageNo();
        bottomListFragment4.initPageNo();
    }

    /**
     * 初始化轮播
     */
    private void initLuBo() {
        initLunboViewData();
    }

    /**
     * 轮播
     */
    private void initLunboViewData() {
        // Posts ad_type 1 and feeds the returned picture addresses to the top carousel.
        RequestParams params = new RequestParams("https://api.example/app228.php/index/adList");
        params.addParameter("ad_type", 1);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                // Also called in onFinished, so the refresh indicator stops whether the request
                // succeeds, fails or is cancelled.
                sy_scroll.finishRefresh();

                com.solvaro.zhangzhongbao.bean.Banner banner = new Gson().fromJson(result, com.solvaro.zhangzhongbao.bean.Banner.class);
                banner_lists = banner.getResponse();
                List<String> list = new ArrayList<>();

                // Pictures are added in response order, so carousel position i maps to
                // banner_lists index i in OnBannerClick.
                for (int i = 0; i < banner_lists.size(); i++) {
                    list.add(banner_lists.get(i).getPicture());
                }
                // Auto-plays with a 3000 ms delay and a centered indicator; this fragment receives
                // the clicks.
                banner_top.setImages(list)
                        .setImageLoader(new GlideImageL())
                        .setOnBannerListener(HomeFragment.this)
                        .setDelayTime(3000)
                        .setBannerStyle(1)
                        .setIndicatorGravity(BannerConfig.CENTER)
                        .isAutoPlay(true)
                        .start();
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onFinished() {
                sy_scroll.finishRefresh();
            }
        });
    }

    /**
     * 轮播点击事件
     */
    @Override
    public void OnBannerClick(int position) {
        // Returns early before any response has filled the list.
        if (banner_lists == null) return;
        if (banner_lists.isEmpty()) return;
        com.solvaro.zhangzhongbao.bean.Banner.ResponseBean bannerBean = banner_lists.get(position);
        // Entries with an empty url are not clickable; the others open in the in-app web view
        // under their title.
        if (!TextUtils.isEmpty(bannerBean.getUrl())) {
            CommonWebView.start(getContext(), bannerBean.getUrl(), bannerBean.getTitle());
        }
    }

    private void initTopCategory() {
        // Posts list_type "1" and fills the category grid only when the response flag is "200";
        // other responses leave the grid unchanged.
        RequestParams params = new RequestParams("https://api.example/app228.php/index/typeLists");
        params.addParameter("list_type", "1");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                TypeListsBean typeBean = new Gson().fromJson(result, TypeListsBean.class);
                if (typeBean.getFlag().equals("200")) {
                    List<TypeListsBean.ResponseBean.ContentBean> flList;
                    flList = typeBean.getResponse().getContent();

                    CategoryAdapter adapter = new CategoryAdapter(R.layout.adapter_topimg_bottext, flList);
                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            if (flList == null || flList.isEmpty()) return;
                            // The last item opens the full category screen, the others open
                            // CategoryOrSearchActivity with their id under "Id". With 8 items,
                            // position 7 opens CategoryActivity and position 3 passes the id of
                            // item 3.
                            if (position == flList.size() - 1) {
                                startActivity(new Intent(mContext, CategoryActivity.class));
                            } else {
                                Intent intent = new Intent(mContext, CategoryOrSearchActivity.class);
                                intent.putExtra("Id", flList.get(position).getId());
                                startActivity(intent);
                            }
                        }
                    });
                    rcy_category.setAdapter(adapter);
                }

            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onFinished() {
            }
        });
    }


    /**
     * 加载提示
     */
    private void initNotice() {
        // Posts with no parameters; a "200" response adds one ticker view per notice, otherwise
        // the server's msg is shown as a toast.
        RequestParams params = new RequestParams("https://api.example/app228.php/index/noticeIndex");

        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                NoticeIndexBean noticeIndexBean = new Gson().fromJson(result, NoticeIndexBean.class);
                if (noticeIndexBean.getFlag().equals("200")) {
                    noticelist = noticeIndexBean.getResponse();
                    //循环
                    for (int i = 0; i < noticelist.size(); i++) {
                        // The click listener needs an effectively final copy of the loop index.
                        final int j = i;
                        View view = View.inflate(mContext, R.layout.one_ads, null);
                        TextView tv = view.findViewById(R.id.tv_titlesss);
                        tv.setText(noticelist.get(i).getTitle());
                        tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Re-checks the index against noticelist at click time because the
                                // field may hold a different list by then.
                                if (j < noticelist.size()) {
                                    startActivity(new Intent(mContext, NoticeDateActivity.class).putExtra("id", noticelist.get(j).getId()));
                                }
                            }
                        });
                        // Views are appended in response order, which is the order the ticker
                        // cycles through them.
                        viewFlipper.addView(view);
                    }
                } else {
                    DToastUtil.toastS(getActivity(), noticeIndexBean.getMsg());
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only passes the result on to the superclass.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
