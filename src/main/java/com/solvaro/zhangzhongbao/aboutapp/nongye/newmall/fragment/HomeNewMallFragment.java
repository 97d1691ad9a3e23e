/*
 * Runs the mall home screen inside MainActivity. It loads product categories, a search hint,
 * member info and a header background over the network, and turns the categories into a swipeable
 * tab pager with a MagicIndicator title strip. The first load happens in onResume or
 * onHiddenChanged, whichever first sees the category list still null, so a failed category request
 * is retried the next time the screen is shown. It also shows the current city from the Baidu
 * location client and offers a "more" popup for points, scanning, wallet and a collection QR code.
 * Scan results come back through onActivityResult and open the payment screen.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.google.gson.Gson;
import com.hjq.permissions.XXPermissions;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.MainActivity;
import com.solvaro.zhangzhongbao.aboutapp.mine.NewwalletActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.category.CategoryActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.home.adapter.FragmentAdapter;
import com.solvaro.zhangzhongbao.aboutapp.nongye.home.bean.DiffidentityActAndFragTranBean;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity.ShopGetQrCodeActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean.AppTopBgResponse;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean.SpTopImageBg;
import com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.activity.NewSearchActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.bean.GoodsCategoryBean;
import com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.bean.SearchHintBean;
import com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity.MyScoreTabActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity.PaymentQrActivity;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.app.BaseFragment;
import com.solvaro.zhangzhongbao.bean.PersonInfoBean;
import com.solvaro.zhangzhongbao.commons.PopupWindowHelper;
import com.solvaro.zhangzhongbao.consts.Const;
import com.solvaro.zhangzhongbao.http.GetOsxToken;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.http.RealCertifyNet;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;
import com.solvaro.zhangzhongbao.utils.GlideUtils;
import com.solvaro.zhangzhongbao.utils.L;
import com.solvaro.zhangzhongbao.utils.NetworkUtil;
import com.solvaro.zhangzhongbao.utils.RoleUtils;
import com.solvaro.zhangzhongbao.utils.ToastUtil;
import com.solvaro.zhangzhongbao.views.NoScrollViewPager;

import es.dmoral.prefs.Prefs;

import java.util.ArrayList;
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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class HomeNewMallFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.iv_top_img)
    ImageView iv_top_img;
    @BindView(R.id.iv_indicator)
    ImageView iv_indicator;
    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    @BindView(R.id.vp_bottom_list)
    NoScrollViewPager viewPager;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.ll_empty_layout)
    LinearLayout ll_empty_layout;// 空的布局
    @BindView(R.id.ll_left)
    LinearLayout ll_left;

    /**
     * Cast from the host activity in both onAttach and onCreateView, so this fragment can only be
     * attached to MainActivity; any other host throws ClassCastException.
     */
    private MainActivity mContext;
    /**
     * Stays null until the category request returns code 200; onResume and onHiddenChanged treat
     * null as "not loaded yet" and start the network refresh again.
     */
    private List<GoodsCategoryBean.DataBean> data;// 商品分类数据

    /**
     * Passed to ScanUtil.startScan in jump() and matched in onActivityResult to recognise the
     * scanner's result.
     */
    private static final int SCAN_REQUEST_CODE = 100;

    public static HomeNewMallFragment newInstance() {
        return new HomeNewMallFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Precondition: the context must be MainActivity, or this cast fails at attach time.
        mContext = (MainActivity) context;
    }

    public HomeNewMallFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_home_new_mall, container, false);
        mContext = (MainActivity) getActivity();
        // Binding must come before any @BindView field is touched below, otherwise those fields
        // are still null.
        ButterKnife.bind(this, view);

        // The location drop-down arrow is always hidden on this screen.
        tv_location_down.setVisibility(View.GONE);

        String[] permission_locate = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        // With location permission already granted, locating starts at once; otherwise the
        // permission banner is shown and locating waits until btn_open is tapped and the
        // permission succeeds.
        if (!XXPermissions.isGranted(mContext, permission_locate)) {
            llReqLocation.setVisibility(View.VISIBLE);
        } else {
            llReqLocation.setVisibility(View.GONE);
            startLocate();
        }
        return view;
    }

    // 重新显示时通知首页子页面, 没有数据时刷新网络数据
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        L.e("执行 onHiddenChanged---------HomeNewMallFragment----"+hidden);
        // Checks isHidden() instead of the parameter; only when becoming visible is the first tab
        // told, and the categories reloaded if they never arrived.
        if (!isHidden()) {
            if(bottomListFragment1 != null){
                // Only the first "首页" tab fragment is notified, and it receives the same hidden
                // flag this fragment got.
                bottomListFragment1.onHiddenChanged(hidden);
            }
            if(data == null){
                startRefreshNet();
            }
        }
    }

    /**
     * Null until getMemberInfo gets flag "200"; the points and QR-code menu items check it before
     * running the real-name check.
     */
    PersonInfoBean.PersonInfomation personInfoResponse;

    private void getMemberInfo() {
        RequestParams params = new RequestParams("https://mall-api.example/app228.php/Member/Info");
        // The dialog opened here is closed in onFinished, which xUtils calls after success, error
        // or cancel alike.
        startProgressDialog();
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The server body is decoded by EntryptUtils before Gson parses it; the same
                // decode runs again only for the log line.
                PersonInfoBean infoBean = new Gson().fromJson(EntryptUtils.decodeServiceData(result), PersonInfoBean.class);
                L.e("个人中心 home---" + EntryptUtils.decodeServiceData(result));
                L.printObject(infoBean);
                // A response without a flag is ignored, leaving personInfoResponse as it was.
                if (infoBean.getFlag() == null) {
                    return;
                }
                if (infoBean.getFlag().equals("200")) {
                    personInfoResponse = infoBean.getResponse();
                    // Persists the agreement-signed flag so other screens can read it from Prefs
                    // without a new request.
                    Prefs.with(mContext).writeBoolean("isSignAgreement", personInfoResponse.isSignAgreement());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                stopProgressDialog();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume: clears the top immersive padding and makes the left block visible
        // before any data check.
        setImmersePaddingTopZero();
        ll_left.setVisibility(View.VISIBLE);
        // Data is only fetched while the category list is still null, so returning to a loaded
        // screen does not reload it.
        if(data == null){
            startRefreshNet();
        }
        // For a logged-in user a token/ID sync is started on each resume, with an empty string and
        // false as arguments.
        if (isLogin()) {
            new GetOsxToken(mContext).synchronizationId("", false);
        }
    }

    private void getTopBg() {
        // Unlike the other requests, this one sends "system"=Android and does not show a progress
        // dialog.
        RequestParams params = new RequestParams("https://mall-api.example/app228.php/Public/appindexbg");
        params.addBodyParameter("system", "Android");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                AppTopBgResponse bean = new Gson().fromJson(result, AppTopBgResponse.class);
                // Success here is flag "1", not "200" as in getMemberInfo or code 200 as in the
                // store requests.
                if (bean.flag.equals("1")) {
                    // The info is stored through SpTopImageBg first and then read back from it, so
                    // both images come from the stored copy.
                    SpTopImageBg.putBean(bean.info);
                    GlideUtils.LoaderNormalImg(mContext, SpTopImageBg.getBean().top, iv_top_img);
                    GlideUtils.LoaderNormalImg(mContext, SpTopImageBg.getBean().indicator, iv_indicator);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
            }
        });
    }

    private String searchHint;

    private void getSearchTitle() {
        RequestParams params = new RequestParams("https://admin-api.example/ebapi/store_api/get_search_referral");
        params.addHeader("Platform-Token", Const.PLATFORMTOKEN);
        HttpUtils.postOsx(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                SearchHintBean bean = new Gson().fromJson(result, SearchHintBean.class);
                if (bean.getCode() == 200) {
                    // Only the first entry's title is used; it becomes the hint and is kept for
                    // the search screen intent.
                    searchHint = bean.getData().get(0).getTitle();
                    et_search.setHint(searchHint);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
                stopProgressDialog();
            }
        });
    }


    private void getProductCategray(){
        RequestParams params = new RequestParams("https://admin-api.example/ebapi/store_api/get_product_category_nyb");
        params.addHeader("Platform-Token", Const.PLATFORMTOKEN);
        startProgressDialog();
        HttpUtils.postOsx(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                GoodsCategoryBean bean = new Gson().fromJson(result, GoodsCategoryBean.class);
                if (bean.getCode() == 200) {
                    // data is set only on code 200; any other code or an error leaves it null, so
                    // the next resume or re-show tries again.
                    data = bean.getData();
                    initBottomRcy(data);
                }else {
                    // Failure swaps the pager for the empty layout, whose btn_requery_net button
                    // calls startRefreshNet.
                    ll_empty_layout.setVisibility(View.VISIBLE);
                    viewPager.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ll_empty_layout.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.GONE);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                stopProgressDialog();
            }
        });
    }

    private void startRefreshNet(){
        // With no network nothing is requested and the empty layout is shown; otherwise all four
        // requests are started one after another without waiting on each other.
        if (NetworkUtil.isNetworkAvailable(mContext)) {
            ll_empty_layout.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);
            getProductCategray();
            getSearchTitle();
            getMemberInfo();
            getTopBg();
        }else {
            ToastUtil.toastShort("请检查您的网络~");
            ll_empty_layout.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);
        }
    }

    /**
     * bottomListFragment1 is always the "首页" tab; bottomListFragment2 ends up holding only the
     * last category fragment built in the loop.
     */
    HomeNewMallBottomFragment bottomListFragment1;
    HomeNewMallBottomOtherFragment bottomListFragment2;
    /**
     * mDataList and fragments are kept parallel: index 0 is "首页", and category k sits at index k +
     * 1 in both lists.
     */
    private List<String> mDataList = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    // 商品列表
    private void initBottomRcy(List<GoodsCategoryBean.DataBean> data) {
        // Example: 3 categories give 4 titles and 4 fragments. A null or empty list leaves both
        // lists as they were, but the adapter and navigator are still rebuilt from them.
        if (data != null && !data.isEmpty()) {
            // Both lists are cleared before refilling so that a second successful load does not
            // append duplicate tabs.
            fragments.clear();// 如果之前有数据, 先清空
            mDataList.clear();
            mDataList.add(0, "首页");
            bottomListFragment1 = HomeNewMallBottomFragment.newInstance(new DiffidentityActAndFragTranBean(0));// 首页
            fragments.add(bottomListFragment1);
            for (int i = 0; i < data.size(); i++) { // 其他页面
                mDataList.add(data.get(i).getTitle());
                bottomListFragment2 = HomeNewMallBottomOtherFragment.newInstance(data.get(i), data.get(i).getId());
                fragments.add(bottomListFragment2);
            }
        }
        // The adapter is given the activity's FragmentManager, not this fragment's child manager.
        FragmentAdapter adapter = new FragmentAdapter(getActivity().getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // Keeps one page on each side of the current tab alive.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setCurrentItem(0);
        // false turns swiping between category pages back on in NoScrollViewPager.
        viewPager.setNoScroll(false);
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setEnablePivotScroll(true);
        // With pivot scrolling on, the strip scrolls so the selected title sits at 80% of its
        // width.
        commonNavigator.setScrollPivotX(0.8f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from mDataList, so it matches the number of fragments in the
                // adapter.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                final CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                // load custom layout
                View customLayout = LayoutInflater.from(context).inflate(R.layout.layout_new_home_mall_inditaor, null);
                final TextView name = customLayout.findViewById(R.id.name);
                // index follows mDataList order, so title 0 is always "首页".
                name.setText(mDataList.get(index));
                name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                commonPagerTitleView.setContentView(customLayout);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Selected and deselected titles both stay white; only size changes (18sp
                        // bold against 17sp normal) marks the current tab.
                        name.setTextColor(Color.WHITE);
                        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        name.setTextColor(Color.WHITE);
                        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                        name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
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
                        // A title tap only moves the pager; ViewPagerHelper.bind then moves the
                        // indicator to match.
                        viewPager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
                // MODE_EXACTLY draws the line at the fixed 25dp width set below rather than the
                // title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setX(UIUtil.dip2px(context, 4));// 线的起始位置
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 25.0));// 线的宽度
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(mContext, R.color.white));
                return indicator;
            }
        });
        magic_indicator.setNavigator(commonNavigator);

        // 中间的分割线
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // Puts a 5dp-wide gap between titles only; the ColorDrawable supplies nothing but its
        // intrinsic width.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(mContext, 5);
            }
        });

        final FragmentContainerHelper fragmentContainerHelper = new FragmentContainerHelper(magic_indicator);
        fragmentContainerHelper.setInterpolator(new OvershootInterpolator(2.0f));
        fragmentContainerHelper.setDuration(300);
        // Links indicator and pager so swipes update the selected title and its line.
        ViewPagerHelper.bind(magic_indicator, viewPager);
    }


    @BindView(R.id.tv_location_city_new)
    TextView tv_location_city;
    @BindView(R.id.tv_location_down)
    ImageView tv_location_down;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.ll_content_permission)
    LinearLayout llReqLocation;
    @BindView(R.id.btn_open)
    Button btnReqLocation;
    @BindView(R.id.iv_close_popup)
    ImageView ivClosePopup;

    /**
     * One handler for all bound header views; the ids are told apart in the switch.
     */
    @OnClick({R.id.iv_all, R.id.rl_move, R.id.iv_more, R.id.rl_search, R.id.et_search, R.id.btn_requery_net, R.id.btn_open, R.id.iv_close_popup})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close_popup: {
                llReqLocation.setVisibility(View.GONE);
            }
            break;
            // Asks for both location permissions; only on success is the banner hidden and
            // locating started.
            case R.id.btn_open: {
                String[] permission_locate = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
                requestPermission(this, new BaseActy.IPermission() {
                    @Override
                    public void success() {
                        llReqLocation.setVisibility(View.GONE);
                        startLocate();
                    }
                }, permission_locate);
            }
            break;
            case R.id.btn_requery_net:
                startRefreshNet();
                break;
            case R.id.iv_more:
            case R.id.rl_move: {
                // The more menu needs login; otherwise the user is sent to the login screen.
                if (isLogin()) {
                    showPop();
                } else {
                    skipBackLogin(mContext);
                }
            }
            break;
            case R.id.et_search:
            case R.id.rl_search: {
                Intent intent = new Intent(getActivity(), NewSearchActivity.class);
                // searchHint may still be null if getSearchTitle has not finished yet.
                intent.putExtra("searchHint", searchHint);
                startActivity(intent);
            }
            break;
            case R.id.iv_all: {
                // Sets the global static buy type to 12 before opening the category screen.
                Const.buyType = 12;
                startActivity(new Intent(getActivity(), CategoryActivity.class));
            }
        }
    }


    private PopupWindowHelper popupWindowHelper;

    // 更多菜单弹窗
    private void showPop() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_firstpage_more, null);
        // A new helper is made on every opening, and the menu listeners dismiss through this
        // latest instance.
        popupWindowHelper = new PopupWindowHelper(contentView);
        // The width argument is 165dp turned into pixels by dp2px.
        popupWindowHelper.showAsDropDown(iv_more, 0, 20, dp2px(mContext, 165));

        contentView.findViewById(R.id.rl_one).setOnClickListener(clickListener);
        contentView.findViewById(R.id.rl_two).setOnClickListener(clickListener);
        contentView.findViewById(R.id.rl_three).setOnClickListener(clickListener);
        contentView.findViewById(R.id.rl_four).setOnClickListener(clickListener);

    }


    public static int dp2px(Context context, float dpValue) {
        // Converts dp to pixels with the display density and truncates; e.g. 165dp at density 3.0
        // gives 495px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    /**
     * Each menu item first goes through loginBack; the item's action runs only in its success
     * callback.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            loginBack(mContext, new BaseActy.ILogin() {
                @Override
                public void success() {
                    switch (v.getId()) {
                        case R.id.rl_one:
                        {
                            // Farmers open the points screen directly without the real-name check.
                            if (RoleUtils.isFarmer()) {// 是农户,跳过实名认证
                                startActivity(new Intent(mContext, MyScoreTabActivity.class));
                                popupWindowHelper.dismiss();
                            } else {
                                // Without member info, the info is requested again and the user
                                // must tap once more; the popup stays open.
                                if (personInfoResponse == null) {
                                    getMemberInfo();
                                    ToastUtil.toastShort("网络加载中，请稍后");
                                } else {
                                    // The points screen opens and the popup closes only once
                                    // RealCertifyNet reports success.
                                    new RealCertifyNet(mContext, 2, new RealCertifyNet.IStatus() {
                                        @Override
                                        public void success(String status) {
                                            startActivity(new Intent(mContext, MyScoreTabActivity.class));
                                            popupWindowHelper.dismiss();
                                        }
                                    });
                                }
                            }
                        }
                        break;
                        case R.id.rl_two:
                            // The popup closes at once, whether or not camera permission is then
                            // granted.
                            jump();
                            popupWindowHelper.dismiss();
                            break;
                        case R.id.rl_three:
                            startActivity(new Intent(getActivity(), NewwalletActivity.class));
                            popupWindowHelper.dismiss();
                            break;
                        case R.id.rl_four:// 收款码
                        {
                            // Same flow as the points item, but it ends on the shop collection
                            // QR-code screen.
                            if (RoleUtils.isFarmer()) {// 是农户,直接收款码收款(跳过实名认证)
                                startActivity(new Intent(getActivity(), ShopGetQrCodeActivity.class));
                                popupWindowHelper.dismiss();
                            } else {
                                if (personInfoResponse == null) {

                                    getMemberInfo();
                                    ToastUtil.toastShort("网络加载中，请稍后");
                                } else {
                                    new RealCertifyNet(mContext, 2, new RealCertifyNet.IStatus() {
                                        @Override
                                        public void success(String status) {
                                            startActivity(new Intent(getActivity(), ShopGetQrCodeActivity.class));
                                            popupWindowHelper.dismiss();
                                        }
                                    });
                                }
                            }
                        }
                        break;
                    }
                }
            });
        }
    };

    // 自行定位-----------------------------------------------------------
    public BDLocationListener myListener = new MyLocationListener();
    /**
     * Created by startLocate and released and nulled in onDestroyView.
     */
    private LocationClient mLocClient;

    private void startLocate() {
        // Each call creates a new client; onDestroyView stops only the latest one.
        mLocClient = new LocationClient(getActivity());     //声明LocationClient类
        mLocClient.registerLocationListener(myListener);    //注册监听函数
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);//可选，设置定位模式，默认高精度LocationMode.Hight_Accuracy：高精度；LocationMode. Battery_Saving：低功耗；LocationMode. Device_Sensors：仅使用设备；
        option.setCoorType("bd09ll");//可选，设置返回经纬度坐标类型，默认gcj02gcj02：国测局坐标；bd09ll：百度经纬度坐标；bd09：百度墨卡托坐标；海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
        // Requests a location fix every 5000 ms, so the city label keeps updating while the client
        // runs.
        option.setScanSpan(5000);//可选，设置发起定位请求的间隔，int类型，单位ms设置发起连续定位请求的间隔需要大于等于1000ms才是有效的
        option.setIsNeedAddress(true);//可选，设置是否需要地址信息，默认不需要
        option.setOpenGps(true);//可选，设置是否使用gps，默认false
        option.setLocationNotify(true);//可选，设置是否当GPS有效时按照1S1次频率输出GPS结果，默认false
        option.setIsNeedLocationDescribe(true);//可选，是否需要位置描述信息，默认为不需要，即参数为false
        option.setIsNeedLocationPoiList(true);//可选，是否需要POI结果
        option.setIgnoreKillProcess(false);//可选，定位SDK内部是一个service，并放到了独立进程。设置是否在stop的时候杀死这个进程，默认不杀死
        option.SetIgnoreCacheException(false);//可选，设置是否收集Crash信息，默认收集，即参数为false
        option.setEnableSimulateGps(false);//可选，设置是否需要过滤GPS仿真结果，默认需要，即参数为false
        mLocClient.setLocOption(option);
        // Results reach MyLocationListener, which updates the city label.
        mLocClient.start();
    }


    // 获取定位经纬度、location对象
    private class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Latitude and longitude are read, but only the city reaches the screen.
            double locationLat = location.getLatitude();  // 获取纬度信息
            double locationLog = location.getLongitude();   // 获取经度信息
            String city = location.getCity();  // 获取城市信息
            // The empty check also stops substring(0, -1) from throwing on a blank city.
            if (!TextUtils.isEmpty(city)) {
                // Drops the last character of the city, e.g. "杭州市" becomes "杭州".
                String lastCity = city.substring(0, city.length() - 1);
                tv_location_city.setText(lastCity);
            }
        }
    }


    /**
     * Data loading is driven by onResume and onHiddenChanged instead of this hook.
     */
    @Override
    protected void lazyLoad() {
    }

    @Override
    public void onDestroyView() {
        // The listener is unregistered before stop so no update lands on a destroyed view; nulling
        // the field makes a second call skip this block.
        if (mLocClient != null) {
            mLocClient.unRegisterLocationListener(myListener);
            mLocClient.stop();
            mLocClient = null;
        }
        super.onDestroyView();
    }

    private void jump() {
        // Only with camera permission granted is the HMS scanner launched, with scan type 0 and
        // view type 1.
        String[] permission = new String[]{Manifest.permission.CAMERA};
        requestPermission(this, new BaseActy.IPermission() {
            @Override
            public void success() {
                // 跳转到扫码页面
                HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(0)
                        .setViewType(1).create();
                // 扫码
                ScanUtil.startScan(getActivity(), SCAN_REQUEST_CODE, options);
            }
        }, permission);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled scans and results for any other request code.
        if ((resultCode == Activity.RESULT_OK) && (requestCode == SCAN_REQUEST_CODE)) {
            // The scanner returns an HmsScan parcel under ScanUtil.RESULT; its raw text is what
            // gets checked.
            HmsScan result = (HmsScan) data.getParcelableExtra(ScanUtil.RESULT);
            // 展示解码结果
            String resultbm = result.getOriginalValue();

            if (!TextUtils.isEmpty(resultbm)) {

                // Text containing "http", "www" or "html" is rejected as not a merchant code;
                // anything else goes to PaymentQrActivity under its mccTag key.
                if (resultbm.contains("http") || resultbm.contains("www") || resultbm.contains("html")) {
                    DToastUtil.toastS(getActivity(), "请扫描正确的商户二维码");
                } else {
                    Intent intent = new Intent(mContext, PaymentQrActivity.class);
                    intent.putExtra(PaymentQrActivity.mccTag, resultbm);
                    startActivity(intent);
                }
            }
        }
    }
}
