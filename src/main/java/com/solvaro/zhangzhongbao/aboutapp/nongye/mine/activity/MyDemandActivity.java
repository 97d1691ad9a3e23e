/*
 * Shows the user's demands on three pages, published, withdrawn and not passed, in a pager with a
 * tab strip above it. A separate button opens a web form for posting a new demand. onCreate binds
 * the views, sets the title and calls initView, which builds the pages through initBottomRcy. The
 * page order in the fragments list must match the CHANNELS titles, because a title's index is the
 * page it selects. The pager and the MagicIndicator strip stay in step both ways: tapping a title
 * moves the pager, and page changes are fed back to the indicator.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.BMapManager;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.home.adapter.FragmentAdapter;
import com.solvaro.zhangzhongbao.aboutapp.nongye.home.bean.DiffidentityActAndFragTranBean;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.fragment.DemandOrderListFragment;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.app.CommonWebView;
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

public class MyDemandActivity extends BaseActy{

    @BindView(R.id.tv_common_title)
    TextView tv_common_title;//标题

    /**
     * Tab titles in display order; index i labels fragments.get(i), so adding a tab means adding
     * both a title here and a fragment in initBottomRcy.
     */
    private static final String[] CHANNELS = new String[]{"已发布", "已撤销", "未通过"};
    /**
     * Fixed-size list over CHANNELS; the navigator's getCount reads its size, 3.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);
    private Context mContext;
    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;//切换

    private List<Fragment> fragments = new ArrayList<>(); //fragment集合
    @BindView(R.id.viewpager)
    NoScrollViewPager viewPager;

    @BindView(R.id.btn_post_demand)
    Button btn_post_demand;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_demand);
        ButterKnife.bind(this);
        setImmersePaddingTop();
        tv_common_title.setText("我的需求");
        // mContext must be set before initView, because the title colors and the divider width
        // read it when the strip is built and laid out.
        mContext=this;
        initView();
    }

    private void initView() {
        initBottomRcy();
        btn_post_demand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the posting form in CommonWebView with the value of getToken() appended as
                // the token query parameter; the last argument is the page title.
                CommonWebView.start(mContext,"https://nyb.app.example/h5/addDemandGoods?pageType=add&token="+getToken(),"发布需求");
            }
        });
    }
    private void initBottomRcy() {
        // Cleared first so a repeated call does not add a second set of pages to the list.
        fragments.clear();

        // Each fragment gets a bean holding one page type, in the same order as CHANNELS:
        // published, withdrawn, not passed.
        DiffidentityActAndFragTranBean bean1=new DiffidentityActAndFragTranBean(DemandOrderListFragment.IPageType.MyDemandPublished);
        DiffidentityActAndFragTranBean bean2=new DiffidentityActAndFragTranBean(DemandOrderListFragment.IPageType.MyDemandBackOut);
        DiffidentityActAndFragTranBean bean3=new DiffidentityActAndFragTranBean(DemandOrderListFragment.IPageType.MyDemandNotPass);

        fragments.add(DemandOrderListFragment.newInstance(bean1));
        fragments.add(DemandOrderListFragment.newInstance(bean2));
        fragments.add(DemandOrderListFragment.newInstance(bean3));

        // The adapter serves pages from the fragments list, so list order is page order.
        FragmentAdapter pagerAdapter =new FragmentAdapter(getSupportFragmentManager(),fragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(0);
        viewPager.setCurrentItem(0);
        viewPager.setNoScroll(false);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // A new title view is built per index, with normal and selected colors set here;
                // its text comes from mDataList.get(index), and a click jumps the pager to that
                // same index.
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext,R.color.black_mid));
                simplePagerTitleView.setSelectedColor(Color.BLACK);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is final, so each title's listener keeps its own page: tapping the
                        // second title selects page 1.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 25dp width instead of the title's
                // width; on a density of 3 that is about 75 px wide and 6 px high.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 2));
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 25));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // Separate interpolators for the line's leading and trailing edges make it stretch
                // and then shrink while it moves between tabs.
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                linePagerIndicator.setColors(ContextCompat.getColor(BMapManager.getContext(),R.color.ff6767));
                return linePagerIndicator;
            }
        });
        magic_indicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // SHOW_DIVIDER_MIDDLE places dividers only between titles, so three titles get two 15dp
        // gaps and none at the ends.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A ColorDrawable with no color set paints nothing, so overriding getIntrinsicWidth turns
        // it into pure spacing.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(mContext, 15);
            }
        });
        // A second driver for the same indicator, which animates page selection with an overshoot
        // over 300 ms; it receives selections only through the listener added below.
        FragmentContainerHelper fragmentContainerHelper = new FragmentContainerHelper(magic_indicator);
        fragmentContainerHelper.setInterpolator(new OvershootInterpolator(2.0f));
        fragmentContainerHelper.setDuration(300);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                fragmentContainerHelper.handlePageSelected(position);
            }
        });
        // ViewPagerHelper forwards the pager's scroll and selection events to the indicator so the
        // underline follows swipes.
        ViewPagerHelper.bind(magic_indicator, viewPager);
    }

    /**
     * Lets other code switch tabs by index; ViewPager clamps an index outside the page range to
     * the nearest page.
     */
    public void jumpTo(int position) {
        viewPager.setCurrentItem(position);
    }

    /**
     * 设置点击事件
     * @param view 点击view
     */
    @OnClick({R.id.iv_common_back})
    public void onClick(View view){
        // Only the back icon is bound to this handler; any other id falls through to the empty
        // default.
        switch (view.getId()){
            case R.id.iv_common_back://返回

                finish();
                break;

            default:
        }
    }
}
