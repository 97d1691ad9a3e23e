/*
 * Two-tab points screen: a NoScrollViewPager holds ScoreTabLeftFragment at tab 0 (points details)
 * and ScoreTabRightFragment at tab 1 (my points), and a MagicIndicator tab bar above it both
 * follows and drives the pager. initBottomViewpager builds the fragments, adapter, navigator and
 * listeners. onCreate then opens the tab given by the intent extra under clickViewpagerTag, so
 * callers choose the starting tab by passing 0 or 1. CHANNELS titles and the fragments list share
 * positions, so their order must stay the same.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.home.adapter.FragmentAdapter;
import com.solvaro.zhangzhongbao.aboutapp.nongye.home.bean.DiffidentityActAndFragTranBean;
import com.solvaro.zhangzhongbao.aboutapp.nongye.user.bean.ScoreListResponse;
import com.solvaro.zhangzhongbao.aboutapp.nongye.user.fragment.ScoreTabLeftFragment;
import com.solvaro.zhangzhongbao.aboutapp.nongye.user.fragment.ScoreTabRightFragment;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.views.ColorFlipPagerTitleView;
import com.solvaro.zhangzhongbao.views.NoScrollViewPager;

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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class MyScoreTabActivity extends BaseActy {
    @BindView(R.id.iv_common_back)
    ImageView iv_common_back;
    @BindView(R.id.vp_bottom_list)
    NoScrollViewPager viewPager;
    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    private int curPage = 1;
    private String sum;
    private int curSumPage;
    private Context mContext;

    /**
     * Tab titles in pager order: index 0 pairs with the left fragment and index 1 with the right
     * one.
     */
    private static final String[] CHANNELS = new String[]{"积分明细", "我的积分"};
    private List<String> mDataList = Arrays.asList(CHANNELS);
private List<Fragment> fragments=new ArrayList<>();
    /**
     * Intent extra key for the starting tab; without the extra the default 0 opens the first tab.
     */
    public static String clickViewpagerTag = "clickViewpager";
    public int clickViewpager = 0;
    List<ScoreListResponse.ResponseBean.ContentBean> content = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_tab);
        ButterKnife.bind(this);
        mContext = this;
        initBottomViewpager();
        // This must run after initBottomViewpager, because ViewPager ignores setCurrentItem while
        // it has no adapter; a value outside 0..1, such as 5, is clamped by ViewPager to the last
        // page.
        if (getIntent() != null){
            clickViewpager = getIntent().getIntExtra(clickViewpagerTag, 0);
            viewPager.setCurrentItem(clickViewpager);
        }
    }


    @OnClick({R.id.iv_common_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back://返回键
                finish();
                break;
        }
    }

    /**
     * Page type codes handed to the fragments through DiffidentityActAndFragTranBean; the values
     * equal the tab positions.
     */
    public interface IPageType {
        int scoreLeft = 0;// 积分明细tab
        int scoreRight = 1;// 我的积分
    }

    private void initBottomViewpager() {
        // Clearing first keeps the list at exactly two fragments if this method runs again.
        fragments.clear();
        DiffidentityActAndFragTranBean rightbean = new DiffidentityActAndFragTranBean(
                MyScoreTabActivity.IPageType.scoreRight);
        DiffidentityActAndFragTranBean leftbean = new DiffidentityActAndFragTranBean(
                MyScoreTabActivity.IPageType.scoreLeft);
        // Insertion order sets tab positions, left at 0 and right at 1, matching CHANNELS.
        fragments.add(ScoreTabLeftFragment.newInstance(leftbean));
        fragments.add(ScoreTabRightFragment.newInstance(rightbean));
        FragmentAdapter fragmentAdapter = new FragmentAdapter(
                getSupportFragmentManager(), fragments);
        viewPager.setAdapter(fragmentAdapter);
        // A limit of 1 with only two pages keeps both fragments' pages alive, so switching tabs
        // does not rebuild either one.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setCurrentItem(0);
        viewPager.setNoScroll(false);
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Adjust mode spreads the two titles across the full bar width instead of sizing each to
        // its text.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count drives how many titles the navigator builds; with the fixed CHANNELS
                // list it is 2.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.black_mid));
                simplePagerTitleView.setSelectedColor(Color.BLACK);
                // Tapping a title only moves the pager; the indicator then follows through the
                // pager's own events.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 25dp width rather than the width of the
                // title.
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
        // ColorDrawable has no intrinsic width of its own, so this override is what gives each
        // divider its 15dp gap; no color is set, so the gap is transparent.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(mContext, 15);
            }
        });

        // FragmentContainerHelper animates the indicator to a selected page with an overshoot over
        // 300 ms whenever handlePageSelected is called.
        final FragmentContainerHelper fragmentContainerHelper = new FragmentContainerHelper(magic_indicator);
        fragmentContainerHelper.setInterpolator(new OvershootInterpolator(2.0f));
        fragmentContainerHelper.setDuration(300);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                fragmentContainerHelper.handlePageSelected(position);
                Fragment fragment = fragments.get(position);
            }
        });
        // ViewPagerHelper.bind forwards scroll and selection events so the indicator tracks
        // swipes; together with the listener above, each selection reaches the indicator by two
        // routes.
        ViewPagerHelper.bind(magic_indicator, viewPager);
    }

}
