/*
 * Builds the home mall screen shown inside MainActivity: two image carousels, a scrolling notice
 * strip, horizontal lists of featured goods and three kinds of group-buy offers, and a four-tab
 * pager of child list fragments. onCreateView binds the views, creates the adapters and tabs, and
 * requests the notices and the top carousel once per view. onResume runs every time the fragment
 * comes back and re-requests the featured list, the three group-buy lists and the bottom carousel,
 * then restarts auto-play. Each request parses the JSON reply with Gson on success and swaps the
 * result into a field list and its adapter. Taps on items, banners and notices pass a login check
 * before opening a web view or an activity.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.MainActivity;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.NoticeDateActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.home.adapter.FragmentAdapter;
import com.solvaro.zhangzhongbao.aboutapp.nongye.home.bean.DiffidentityActAndFragTranBean;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean.SpTopImageBg;
import com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.activity.DailyGroupActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.activity.GoodsTeHuiActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.activity.GrabGroupActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.activity.NewPeopleExclusiveActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.adapter.HomeChoicenessAdapter;
import com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.adapter.HomeGrabGroupBottomAdapter;
import com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.adapter.HomeGroupBookAdapter;
import com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.adapter.HotGroupBookingAdapter;
import com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.bean.HomeBottomListBean;
import com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.bean.NewShopMallBannerBean;
import com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.bean.PinTuanBean;
import com.solvaro.zhangzhongbao.aboutapp.nongye.touzi.bean.InvestListResponse;
import com.solvaro.zhangzhongbao.app.BaseFragment;
import com.solvaro.zhangzhongbao.app.CommonWebView;
import com.solvaro.zhangzhongbao.bean.NoticeIndexBean;
import com.solvaro.zhangzhongbao.consts.Const;
import com.solvaro.zhangzhongbao.http.GetOsxToken;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.GlideUtils;
import com.solvaro.zhangzhongbao.utils.L;
import com.solvaro.zhangzhongbao.views.GlideImageL;
import com.solvaro.zhangzhongbao.views.NoScrollViewPager;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import es.dmoral.prefs.Prefs;

import java.util.ArrayList;
import java.util.Arrays;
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

public class HomeNewMallBottomFragment extends BaseFragment implements AppBarLayout.OnOffsetChangedListener, View.OnClickListener, OnBannerListener {

    @BindView(R.id.iv_bg_bottom)
    ImageView iv_bg_bottom;
    @BindView(R.id.banner_top)
    Banner banner_top;
    @BindView(R.id.banner_bottom)
    Banner banner_bottom;
    @BindView(R.id.iv_grab_top_img)//抢购拼团头部图片
            ImageView iv_grab_top_img;
    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;

    @BindView(R.id.iv_hot)
    ImageView iv_hot;
    @BindView(R.id.iv_return_integral)
    ImageView iv_return_integral;
    @BindView(R.id.viewFlipper)
    ViewFlipper viewFlipper;
    @BindView(R.id.vp_bottom_list)
    NoScrollViewPager viewPager;
    @BindView(R.id.rcy_list_grab_buy)
    RecyclerView rcy_list_grab_buy;
    @BindView(R.id.rl_hot_type_one)
    RelativeLayout rl_hot_type_one;
    @BindView(R.id.tv_hot_title)
    TextView tv_hot_title;
    @BindView(R.id.tv_hot_price)
    TextView tv_hot_price;
    @BindView(R.id.rv_choiceness)
    RecyclerView rv_choiceness;//精选
    @BindView(R.id.rl_everyday_pt)
    RelativeLayout rl_everyday_pt;
    @BindView(R.id.rv_everyday_pt)
    RecyclerView rv_everyday_pt;
    @BindView(R.id.ll_grab_buy_layout)//抢购拼团整体布局
            LinearLayout ll_grab_buy_layout;
    @BindView(R.id.rl_hot_switch)//热门拼团的整体切换开关布局
            RelativeLayout rl_hot_switch;
    @BindView(R.id.rv_hot_return_integral)
    RecyclerView rv_hot_return_integral;//热门拼团
    @BindView(R.id.sy_scroll)
    SmartRefreshLayout sy_scroll;
    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id.appbar_layout)
    AppBarLayout appbar_layout;
    /**
     * 轮播图指示器
     */
    @BindView(R.id.ll_point_group)
    LinearLayout point_group;

    /**
     * Holds the host activity cast to MainActivity, so attaching this fragment to any other
     * activity throws ClassCastException in onAttach.
     */
    private MainActivity mContext;
    List<InvestListResponse.ResponseBean.ListBean> providerList = new ArrayList<>();
    /**
     * Starts as an empty list that is handed to choicenessAdapter; initJingXuan replaces the
     * reference with the list it passes to setNewData, so click positions index the same data the
     * adapter shows.
     */
    List<HomeBottomListBean.DataBean> providerTopList = new ArrayList<>();
    private HomeChoicenessAdapter choicenessAdapter;
    /**
     * Link of the hot group-buy item, set only when the hot response has exactly one entry; read
     * by the iv_return_integral and rl_hot_type_one clicks.
     */
    private String url;
    private MainActivity mainActivity;
    private HomeNewMallBottomListFragment bottomListFragment1;
    private HomeNewMallBottomListFragment bottomListFragment2;
    private HomeNewMallBottomListFragment bottomListFragment3;
    private HomeNewMallBottomListFragment bottomListFragment4;
    /**
     * Data for the grab group-buy row; each initGrabBuyGroupBooking call builds a new adapter over
     * whatever this list holds at that moment, until the reply replaces it.
     */
    private List<PinTuanBean.DataBean> grabTuanList = new ArrayList<>();

    //----------------------底部商城
    private List<String> mDataList = Arrays.asList(CHANNELS);
    private static final String[] CHANNELS = new String[]{"精选", "新品", "超市", "特惠"};

    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Selected-state tab icons, filled in initBottomRcy and read by tab index; imgNoSelectList
     * holds the unselected icon for the same index.
     */
    private List<Integer> imgSelectList = new ArrayList<>();
    private List<Integer> imgNoSelectList = new ArrayList<>();
    //---------拼团相关
    private List<PinTuanBean.DataBean> pinTuanList;

    /**
     * Picture URLs of the top carousel, rebuilt on each top-banner reply; its size is the modulus
     * that maps carousel pages to indicator dots.
     */
    List<String> imglist = new ArrayList<>();

    ImageView point;
    /**
     * Index of the indicator dot that is currently enabled, so onPageSelected can turn it off
     * before enabling the new one.
     */
    private int lastPosition;
    private HomeGroupBookAdapter groupBookAdapter;
    private boolean isBannerInit = false;
    private List<NewShopMallBannerBean.DataBean> beanTopList;
    private HotGroupBookingAdapter hotGroupBookingAdapter;
    private List<NewShopMallBannerBean.DataBean> beanBottomList;
    private HomeGrabGroupBottomAdapter grabGroupBottomAdapter;
    /**
     * Filled only when the hot reply has more than one item; the list click handler indexes into
     * it.
     */
    private List<PinTuanBean.DataBean> hotPinTuanList;

    //-----------------通知公告-------------------------
    private List<NoticeIndexBean.ResponseBean> noticelist;

    public static HomeNewMallBottomFragment newInstance(DiffidentityActAndFragTranBean transProvider) {

        return new HomeNewMallBottomFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both mContext and mainActivity end up holding this same host activity; onCreateView
        // assigns them again from getActivity().
        this.mContext = (MainActivity) context;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_new_mall_bottom, container, false);
        mContext = (MainActivity) getActivity();
        //初始化ButterKnife
        ButterKnife.bind(this, view);
        // Pull-to-refresh is turned off; fresh data comes from the requests made in onResume
        // instead.
        sy_scroll.setEnableRefresh(false);
        mainActivity = (MainActivity) getActivity();
        //初始化各个控件
        initView();
        initNotice();
        initBottomRcy();
        initLunboTopData();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            if (grabGroupBottomAdapter != null) {
                grabGroupBottomAdapter.destroyCountDown();
            }
        } else if (isVisible()) {
            initGrabBuyGroupBooking();
        }
    }

    private void initView() {
        rcy_list_grab_buy.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        rv_hot_return_integral.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        // hotPinTuanList is still null here; BaseQuickAdapter treats null data as an empty list,
        // and the real data arrives through setNewData.
        hotGroupBookingAdapter = new HotGroupBookingAdapter(R.layout.item_hot_pintuan, hotPinTuanList);
        rv_hot_return_integral.setAdapter(hotGroupBookingAdapter);
        hotGroupBookingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the field list that was passed to setNewData, so position lines up
                // with the row that was tapped.
                String jumpUrl = hotPinTuanList.get(position).getUrl();
                jumpToWebView(jumpUrl);
            }
        });


        rv_everyday_pt.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        // Same pattern as the hot list: starts over a null list and is filled by
        // initEveryDayGroupBooking.
        groupBookAdapter = new HomeGroupBookAdapter(R.layout.item_everyday_pintuan, pinTuanList);
        rv_everyday_pt.setAdapter(groupBookAdapter);
        groupBookAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String jumpUrl = pinTuanList.get(position).getUrl();
                jumpToWebView(jumpUrl);
            }
        });

        rv_choiceness.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        choicenessAdapter = new HomeChoicenessAdapter(R.layout.item_middle_goods, providerTopList);
        rv_choiceness.setAdapter(choicenessAdapter);
        choicenessAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String jumpUrl = providerTopList.get(position).getUrl();
                jumpToWebView(jumpUrl);
            }

        });
        //轮播图的切换
        banner_top.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Carousel page numbers can exceed the image count while looping; with 3 images,
                // page 4 gives 4 % 3 = 1, the second dot.
                int newPosition = position % imglist.size();
                View newPointView = point_group.getChildAt(newPosition);
                // Turning the old dot off before the new one on leaves exactly one enabled dot;
                // the enabled flag is what sets the current dot apart on the select_point
                // background.
                View lastPointView = point_group.getChildAt(lastPosition);
                if (lastPointView != null)
                    lastPointView.setEnabled(false);
                if (newPointView != null)
                    newPointView.setEnabled(true);
                //重新赋值lastPosition
                lastPosition = newPosition;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Posted so it runs after layout, once the CoordinatorLayout behavior is attached. A
        // canDrag that always returns true lets the app bar be dragged by touching it directly. If
        // the behavior is not an AppBarLayout.Behavior or is missing, the exception is caught and
        // printed.
        appbar_layout.post(new Runnable() {
            @Override
            public void run() {
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appbar_layout.getLayoutParams();
                AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params.getBehavior();
                try {
                    behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                        @Override
                        public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                            return true;
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }


    @Override
    protected void lazyLoad() {
        L.e("主页的lazyLoad");
    }

    private boolean isFirst = true;

    @Override
    public void onResume() {
        super.onResume();
        //精选
        initJingXuan();
        //每日拼团
        initEveryDayGroupBooking();
        //热门拼团
        initHotGroupBooking();

        initLunBoBottomData();
        //初始化抢购
        initGrabBuyGroupBooking();
        //可以进行获取osxToken的缓存进行
        GetOsxToken getOsxToken = new GetOsxToken(mContext);
        getOsxToken.synchronizationId("", false);

        //启动轮播图
        banner_top.startAutoPlay();
        banner_bottom.startAutoPlay();
        // Loads the bottom background image from SpTopImageBg 50 ms after resume, through a
        // Handler on the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                GlideUtils.LoaderNormalImg(mContext, SpTopImageBg.getBean().bottom, iv_bg_bottom);
            }
        }, 50L);

    }

    /**
     * The type body parameter "2" matches IPinTuan.hotPinTuan. One item shows a single card, more
     * than one shows the horizontal list, and zero items or null data leave the section's
     * visibility as it was.
     */
    private void initHotGroupBooking() {
        RequestParams params = new RequestParams("https://admin.mall.example/ebapi/pink_api/get_combination_list_nyb");
        params.addHeader("Platform-Token", Const.PLATFORMTOKEN);
        params.addBodyParameter("page", "1");
        params.addBodyParameter("limit", "5");
        params.addBodyParameter("type", "2");
        HttpUtils.postOsx(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                PinTuanBean pinTuanBean = new Gson().fromJson(result, PinTuanBean.class);
                // Anything other than code 200 is ignored, so the previously shown data stays.
                if (pinTuanBean.getCode() == 200){
                    List<PinTuanBean.DataBean> data = pinTuanBean.getData();
                    if (data != null){
                        int size = data.size();
                        // Example: one entry fills iv_hot, the title and the price from
                        // data.get(0) and keeps its link in url; two entries hide the card and
                        // show both rows in the list instead.
                        if (size == 1){//样式：一个图片，点击就到H5界面
                            rl_hot_switch.setVisibility(View.VISIBLE);
                            rl_hot_type_one.setVisibility(View.VISIBLE);
                            rv_hot_return_integral.setVisibility(View.GONE);
                            // iv_return_integral is clickable only in the single-item layout,
                            // which is the only case where url is set by this method.
                            iv_return_integral.setEnabled(true);

                            GlideUtils.LoaderImgCorners(mContext,data.get(0).getImage_500(),iv_hot,7);
                            tv_hot_title.setText(data.get(0).getTitle());
                            tv_hot_price.setText(data.get(0).getPrice());
                            url = data.get(0).getUrl();
                        }else if (size > 1){
                            rl_hot_switch.setVisibility(View.VISIBLE);
                            rl_hot_type_one.setVisibility(View.GONE);
                            rv_hot_return_integral.setVisibility(View.VISIBLE);
                            iv_return_integral.setEnabled(false);


                            // The field is replaced before setNewData so the list click handler
                            // indexes into the data the adapter shows.
                            hotPinTuanList = data;
                            if (hotPinTuanList != null && !hotPinTuanList.isEmpty()){
                                hotGroupBookingAdapter.setNewData(hotPinTuanList);
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            // xUtils calls onFinished after success, error or cancellation, so the refresh and
            // load-more states always end, even when the error handlers do nothing.
            @Override
            public void onFinished() {
                sy_scroll.finishRefresh();
                sy_scroll.finishLoadMore();
            }
        });

    }


    /**
     * A logged-out user is sent to login. With no stored osxtoken, GetOsxToken receives the link
     * and true. Otherwise the stored token, token time and user are appended to the link and it
     * opens in CommonWebView.
     */
    private void jumpToWebView(String jumpUrl) {
        if (isLogin()) {
            if (Prefs.with(mContext).read("osxtoken").equals("")) {
                GetOsxToken getOsxToken = new GetOsxToken(mContext);
                getOsxToken.synchronizationId(jumpUrl, true);
            } else {
                // Parameters are appended with "&", so the link must already have a query string.
                // For example, "…?id=7" becomes "…?id=7&token=T&token_time=N&user=U", with the
                // user value passed through toUtf8.
                jumpUrl = jumpUrl + "&token=" + Prefs.with(mContext).read("osxtoken") + "&token_time=" + Prefs.with(mContext).readInt("tokenTime") + "&user=" + toUtf8(Prefs.with(mContext).read("user"));
                CommonWebView.start(mContext, jumpUrl, "");
            }
        } else {
            skipBackLogin(mContext);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        banner_top.stopAutoPlay();
        banner_bottom.stopAutoPlay();
        if (grabGroupBottomAdapter != null) {
            grabGroupBottomAdapter.destroyCountDown();
        }
    }


    /**
     * Same advert endpoint as the top carousel, but with type 8. Null data becomes an empty list,
     * so the carousel starts with no images instead of failing in the loop.
     */
    private void initLunBoBottomData() {

        RequestParams params = new RequestParams("https://admin.mall.example/osapi/adv/adv_nyb");
        params.addHeader("Platform-Token", Const.PLATFORMTOKEN);
        params.addParameter("type", 8);
        HttpUtils.postOsx(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                NewShopMallBannerBean newShopMallBannerBean = new Gson().fromJson(result, NewShopMallBannerBean.class);

                beanBottomList = newShopMallBannerBean.getData();
                if (beanBottomList == null) {
                    beanBottomList = new ArrayList<>();
                }
                ArrayList<String> bannerImages = new ArrayList<>();
                // Picture URLs are collected in the same order as beanBottomList, so a click
                // position maps straight back to its bean.
                for (NewShopMallBannerBean.DataBean dataBean : beanBottomList) {
                    bannerImages.add(dataBean.getPic());
                }
                //设置样式，里面有很多种样式可以自己都看看效果
                banner_bottom.setImages(bannerImages)
                        .setImageLoader(new GlideImageL())
                        .setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int position) {
                                // An empty link_url does nothing; a non-empty one opens the web
                                // view after the login check, without the token parameters
                                // jumpToWebView adds.
                                NewShopMallBannerBean.DataBean dataBean = beanBottomList.get(position);
                                if (!dataBean.getLink_url().equals("")) {
                                    if (isLogin()) {
                                        CommonWebView.start(mContext, dataBean.getLink_url(), "");
                                    } else {
                                        skipBackLogin(mContext);
                                    }

                                }
                            }
                        })
                        .setDelayTime(3000)
                        .setIndicatorGravity(BannerConfig.CENTER)
                        .start();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                sy_scroll.finishRefresh();
            }
        });

    }

    /**
     * Advert request with type 6. It runs once per created view, so the dot row is built once per
     * view.
     */
    private void initLunboTopData() {
        RequestParams params = new RequestParams("https://admin.mall.example/osapi/adv/adv_nyb");
        params.addHeader("Platform-Token", Const.PLATFORMTOKEN);
        params.addParameter("type", 6);
        HttpUtils.postOsx(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                NewShopMallBannerBean newShopMallBannerBean = new Gson().fromJson(result, NewShopMallBannerBean.class);

                beanTopList = newShopMallBannerBean.getData();
                // Cleared first so a repeated reply does not append duplicate URLs to the list the
                // page modulus depends on.
                imglist.clear();
                if (beanTopList != null && !beanTopList.isEmpty()) {
                    for (int i = 0; i < beanTopList.size(); i++) {
                        imglist.add(beanTopList.get(i).getPic());
                    }
                }
                // Outline clipping exists from API 21; it rounds the carousel corners with a
                // radius of 6 pixels, and older devices keep square corners.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    banner_top.setOutlineProvider(new ViewOutlineProvider() {
                        public void getOutline(View view, Outline outline) {
                            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 6);
                        }
                    });
                    banner_top.setClipToOutline(true);

                }
                // Adds one dot per image with the first enabled, which matches lastPosition's
                // initial value of 0.
                for (int i = 0; i < imglist.size(); i++) {
                    point = new ImageView(mContext);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-3, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.leftMargin = 15;
                    point.setLayoutParams(params);//设置位置
                    point.setBackgroundResource(R.drawable.select_point);//设置背景图片
                    //默认选中第一张图片/点
                    if (i == 0) {
                        point.setEnabled(true);
                    } else {
                        point.setEnabled(false);
                    }
                    point_group.addView(point);//给白色背景加点
                }
                //设置样式，里面有很多种样式可以自己都看看效果
                banner_top.setImages(imglist)
                        .setImageLoader(new GlideImageL())
                        .setOnBannerListener(HomeNewMallBottomFragment.this)
                        .setDelayTime(3000)
                        .setBannerStyle(BannerConfig.NOT_INDICATOR)
                        .setIndicatorGravity(BannerConfig.CENTER)
                        .start();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                sy_scroll.finishRefresh();
            }
        });
    }

    @Override
    public void OnBannerClick(int position) {
        if (beanTopList != null && !beanTopList.isEmpty()) {
            NewShopMallBannerBean.DataBean dataBean = beanTopList.get(position);
            String jumpUrl = dataBean.getLink_url();
            if (!jumpUrl.equals("")) {
                if (isLogin()) {
                    CommonWebView.start(mContext, jumpUrl, "");
                } else {
                    skipBackLogin(mContext);
                }

            }
        }
    }

    /**
     * 抢购拼团
     */
    private void initGrabBuyGroupBooking() {
        grabGroupBottomAdapter = new HomeGrabGroupBottomAdapter(R.layout.item_grab_buy_home_layout, grabTuanList);
        rcy_list_grab_buy.setAdapter(grabGroupBottomAdapter);
        L.e("执行抢购拼团-----------");
        RequestParams params = new RequestParams("https://admin.mall.example/ebapi/pink_api/get_combination_list_nyb");
        params.addHeader("Platform-Token", Const.PLATFORMTOKEN);
        params.addBodyParameter("page", "1");
        params.addBodyParameter("limit", "5");
        params.addBodyParameter("type", "3");
        HttpUtils.postOsx(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                PinTuanBean pinTuanBean = new Gson().fromJson(result, PinTuanBean.class);
                if (pinTuanBean.getCode() == 200) {
                    grabTuanList = pinTuanBean.getData();
                    // An empty or null reply hides the whole grab section, unlike the everyday and
                    // hot sections, which keep their previous state.
                    if (grabTuanList != null && !grabTuanList.isEmpty()) {
                        ll_grab_buy_layout.setVisibility(View.VISIBLE);
                        grabGroupBottomAdapter.setNewData(grabTuanList);
                    } else {
                        ll_grab_buy_layout.setVisibility(View.GONE);
                    }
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
                sy_scroll.finishRefresh();
                sy_scroll.finishLoadMore();
            }
        });

    }

    /**
     * The type "1" matches IPinTuan.everyDayPinTuan. Only a non-empty reply makes the section
     * visible, so it stays in whatever state the layout gave it until data arrives.
     */
    private void initEveryDayGroupBooking() {
        RequestParams params = new RequestParams("https://admin.mall.example/ebapi/pink_api/get_combination_list_nyb");
        params.addHeader("Platform-Token", Const.PLATFORMTOKEN);
        params.addBodyParameter("page", "1");
        params.addBodyParameter("limit", "5");
        params.addBodyParameter("type", "1");
        HttpUtils.postOsx(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                PinTuanBean pinTuanBean = new Gson().fromJson(result, PinTuanBean.class);
                if (pinTuanBean.getCode() == 200) {
                    List<PinTuanBean.DataBean> data = pinTuanBean.getData();
                    if (data != null && !data.isEmpty()) {
                        pinTuanList = data;
                        rl_everyday_pt.setVisibility(View.VISIBLE);
                        rv_everyday_pt.setVisibility(View.VISIBLE);
                        groupBookAdapter.setNewData(pinTuanList);
                    }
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
                sy_scroll.finishRefresh();
                sy_scroll.finishLoadMore();
            }
        });
    }

    /**
     * 精选
     */
    private void initJingXuan() {
        RequestParams params = new RequestParams("https://admin.mall.example/ebapi/public_api/get_index_groom_list_nyb");
        params.addHeader("Platform-Token", Const.PLATFORMTOKEN);
        params.addBodyParameter("page", "1");
        params.addBodyParameter("limit", "5");
        params.addBodyParameter("type", "5");
        HttpUtils.postOsx(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Gson gson = new Gson();
                HomeBottomListBean homeBottomListBean = gson.fromJson(result, HomeBottomListBean.class);
                if (homeBottomListBean.getCode() == 200) {
                    List<HomeBottomListBean.DataBean> data = homeBottomListBean.getData();
                    if (data != null && !data.isEmpty()) {
                        providerTopList = data;
                        choicenessAdapter.setNewData(providerTopList);
                    }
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
                sy_scroll.finishRefresh();
                sy_scroll.finishLoadMore();
            }
        });

    }

    @OnClick({R.id.iv_return_integral, R.id.ll_group_buying, R.id.tv_more, R.id.ll_special_offer,
            R.id.rl_hot_type_one, R.id.ll_supply_and_demand_mall
            , R.id.ll_new_people
            , R.id.ll_integral_new //积分
            , R.id.iv_grab_top_img
    })
    //所有点击事件
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.ll_group_buying:
            case R.id.tv_more:
                //了解更多
                intent = new Intent(getActivity(), DailyGroupActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_grab_top_img:
                //点击抢购拼团的图片
                startActivity(new Intent(mContext, GrabGroupActivity.class));
                break;
            case R.id.iv_return_integral:
            case R.id.rl_hot_type_one:
                // url holds a link only after the hot reply had exactly one item.
                jumpToWebView(url);
                break;
            case R.id.ll_special_offer:
                //特惠
                Const.buyType = 10;
                intent = new Intent(getActivity(), GoodsTeHuiActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_new_people:
                //新人专享
                intent = new Intent(getActivity(), NewPeopleExclusiveActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_supply_and_demand_mall:
                //供需商城
                mainActivity.showFragment(1);
                mainActivity.initListener(1);
                break;
            case R.id.ll_integral_new:
                //积分
                mainActivity.showFragment(2);
                mainActivity.initListener(2);
                break;
        }
    }

    /**
     * These values are the type body parameter sent by the three group-buy requests.
     */
    public interface IPinTuan {
        /**
         * 每日拼团
         */
        String everyDayPinTuan = "1";
        /**
         * 热门拼团
         */
        String hotPinTuan = "2";
        /**
         * 抢购拼团
         */
        String grabPinTuan = "3";
    }

    public interface IPageType {
        /**
         * 栏目四的格式
         */
        int pageHomeGrid4 = 0;
    }

    /**
     * 底部商城
     */
    private void initBottomRcy() {
        fragments.clear();
        // imgSelectList、imgNoSelectList数组的顺序和图片顺序一一对应；
        DiffidentityActAndFragTranBean bean1 = new DiffidentityActAndFragTranBean(HomeNewMallBottomListFragment.IPageType.MyJingXuan);
        DiffidentityActAndFragTranBean bean2 = new DiffidentityActAndFragTranBean(HomeNewMallBottomListFragment.IPageType.MyNewGoods);
        DiffidentityActAndFragTranBean bean3 = new DiffidentityActAndFragTranBean(HomeNewMallBottomListFragment.IPageType.MyMarket);
        DiffidentityActAndFragTranBean bean4 = new DiffidentityActAndFragTranBean(HomeNewMallBottomListFragment.IPageType.MySpecialPrice);
        bottomListFragment1 = HomeNewMallBottomListFragment.newInstance(bean1);
        bottomListFragment2 = HomeNewMallBottomListFragment.newInstance(bean2);
        bottomListFragment3 = HomeNewMallBottomListFragment.newInstance(bean3);
        bottomListFragment4 = HomeNewMallBottomListFragment.newInstance(bean4);
        fragments.add(bottomListFragment1);
        fragments.add(bottomListFragment2);
        fragments.add(bottomListFragment3);
        fragments.add(bottomListFragment4);

        imgSelectList.add(R.drawable.select_select);//精选
        imgSelectList.add(R.drawable.new_product_selection);//新品
        imgSelectList.add(R.drawable.supermarket_select);//超市
        imgSelectList.add(R.drawable.special_offer_select);//特惠
        imgNoSelectList.add(R.drawable.select_default_status);
        imgNoSelectList.add(R.drawable.new_product_default_status);
        imgNoSelectList.add(R.drawable.supermarket_default_state);
        imgNoSelectList.add(R.drawable.special_offer_default_state);

        // The child fragment manager ties the pages' lifecycle to this fragment rather than to the
        // activity.
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(fragmentAdapter);
        viewPager.setOffscreenPageLimit(0);
        viewPager.setCurrentItem(0);
        viewPager.setNoScroll(false);

        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Adjust mode spreads the four titles evenly across the indicator's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 4, one title per entry in CHANNELS.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                View view = LayoutInflater.from(context).inflate(R.layout.layout_new_home_mall_inditaor_title, null);
                ImageView img = view.findViewById(R.id.img);
                TextView name = view.findViewById(R.id.name);

                name.setText(mDataList.get(index));
                name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                // Every title starts in the unselected look; the indicator then calls onSelected
                // for the current page.
                img.setImageResource(imgNoSelectList.get(index));//初始未选择图片

                commonPagerTitleView.setContentView(view);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // The selected title gets the green colour, its selected icon and bold
                        // text; onDeselected restores the colour and the unselected icon.
                        name.setTextColor(ContextCompat.getColor(mContext, R.color._19A323));
                        img.setImageResource(imgSelectList.get(index));//已选择
                        name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        name.setTextColor(ContextCompat.getColor(mContext, R.color.ticheng_textcolor));
                        img.setImageResource(imgNoSelectList.get(index));//未选择
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });

                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title pages the ViewPager; ViewPagerHelper.bind reports page
                        // changes back to the indicator, which fires the selection callbacks.
                        viewPager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no underline indicator, so only title colour, icon and
                // weight show the selection.
                return null;
            }
        });
        magic_indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magic_indicator, viewPager);
    }


    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {

    }


    /**
     * 初始化公告
     */
    private void initNotice() {
        //通知公告
        RequestParams params = new RequestParams("https://app.mall.example/app228.php/index/noticeIndex");

        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                NoticeIndexBean noticeIndexBean = gson.fromJson(result, NoticeIndexBean.class);
                //请求成功了 直接获取公告的集合
                if (noticeIndexBean.getFlag().equals("200")) {
                    noticelist = noticeIndexBean.getResponse();
                    //循环加载View
                    for (int i = 0; i < noticelist.size(); i++) {
                        View view = View.inflate(mContext, R.layout.one_ads, null);
                        TextView textView = view.findViewById(R.id.tv_titlesss);
                        //普通布局加载title
                        textView.setText(noticelist.get(i).getTitle());
                        // A copy of the loop index is needed because the anonymous listener may
                        // only capture an effectively final variable.
                        int finalI = i;
                        textView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //点击公告 进入详情 需要详情id
                                if (finalI < noticelist.size()) {
                                    if (isLogin()) {
                                        startActivity(new Intent(mContext, NoticeDateActivity.class).putExtra("id", noticelist.get(finalI).getId()));
                                    } else {
                                        skipBackLogin(mContext);
                                    }
                                }
                            }
                        });
                        //翻页
                        viewFlipper.addView(view);
                    }

                } else {
                    DToastUtil.toastS(getActivity(), noticeIndexBean.getMsg());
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
}
