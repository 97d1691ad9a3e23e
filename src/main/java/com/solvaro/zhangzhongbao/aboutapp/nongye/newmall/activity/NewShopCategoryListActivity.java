/*
 * Product listing screen with four tabs, 综合, 销量, 新品 and 价格. Each tab is a
 * NewShopCategoryListFragment given the same id and keyword but a different page type. onCreate
 * reads id and keyword from the intent according to Const.buyType, which the launching screen
 * sets, and initBottomRcy builds the fragments, the ViewPager and a MagicIndicator tab strip bound
 * to it. Each tap on the price tab switches its icon and calls requestData on priceFragment with 4
 * or 5 in turn, tracked by isPriceTop. Tapping the search box opens NewSearchActivity.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.fragment.NewShopCategoryListFragment;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.consts.Const;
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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class NewShopCategoryListActivity extends BaseActy implements View.OnClickListener{
    @BindView(R.id.et_search)
    EditText et_search;

    private Context mContext;
    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewPager;
    /**
     * Tab titles; the navigator's count and each title's text come from this list. CHANNELS is
     * static, so it is already set when this instance field is built.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);
    private static final String[] CHANNELS = new String[]{"综合", "销量", "新品", "价格"};
    private List<Fragment> fragments=new ArrayList<>();
    /**
     * Icons per tab index, in the same order as mDataList. Only index 3, the price tab, uses a
     * different icon for the selected and unselected states.
     */
    private List<Integer> imgSelectList=new ArrayList<>();
    private List<Integer> imgNoSelectList=new ArrayList<>();
    NewShopCategoryListFragment priceFragment;
    /**
     * True means the next price tap shows top_click and passes 4. Tapping any other tab resets it
     * to true.
     */
    private boolean isPriceTop=true;
    private String id;
    private String keyWord;
    DiffidentityActAndFragTranBean four;
    /**
     * 绘制
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_shop_category_list);
        setImmersePaddingTop();
        ButterKnife.bind(this);
        mContext=this;
        et_search.setHint("输入关键词搜索");
        //根据跳转来源取参数
        switch (Const.buyType){
            case 12:
                id=getIntent().getStringExtra("Id");
                break;
            case 13:
                id= String.valueOf(getIntent().getIntExtra("Id",0));
                break;
            case 14://搜索
                id=getIntent().getStringExtra("Id");
                keyWord=getIntent().getStringExtra("keyword");
                et_search.setHint(keyWord);
                break;
            default:
                break;
        }
        initBottomRcy(id,keyWord);//设置适配器
    }
    private void initBottomRcy(String id,String keyWord) {
        //清空容器 再添加
        fragments.clear();
        DiffidentityActAndFragTranBean one=new DiffidentityActAndFragTranBean(NewShopCategoryListFragment.IPageType.ZongHe,id,keyWord);
        DiffidentityActAndFragTranBean two=new DiffidentityActAndFragTranBean(NewShopCategoryListFragment.IPageType.Sales,id,keyWord);
        DiffidentityActAndFragTranBean three=new DiffidentityActAndFragTranBean(NewShopCategoryListFragment.IPageType.NewProduct,id,keyWord);
        four=new DiffidentityActAndFragTranBean(NewShopCategoryListFragment.IPageType.Price,id,keyWord);
        fragments.add(NewShopCategoryListFragment.newInstance(one));
        fragments.add(NewShopCategoryListFragment.newInstance(two));
        fragments.add(NewShopCategoryListFragment.newInstance(three));
        // Kept in a field so the price tab's click handler can call requestData on it directly.
        priceFragment = NewShopCategoryListFragment.newInstance(four);
        fragments.add(priceFragment);
        FragmentAdapter adapter=new FragmentAdapter(getSupportFragmentManager(),fragments);
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(0);
        viewPager.setCurrentItem(0);
        viewPager.setNoScroll(true);
        // Filled in tab order so that index i in these lists matches title i.
        imgSelectList.add(R.drawable.alpha_click);
        imgSelectList.add(R.drawable.alpha_click);
        imgSelectList.add(R.drawable.alpha_click);
        imgSelectList.add(R.drawable.top_click);
        imgNoSelectList.add(R.drawable.alpha_click);
        imgNoSelectList.add(R.drawable.alpha_click);
        imgNoSelectList.add(R.drawable.alpha_click);
        imgNoSelectList.add(R.drawable.no_click);
        CommonNavigator commonNavigator=new CommonNavigator(this);
        // Spreads the four titles evenly across the width.
        commonNavigator.setAdjustMode(true);//设置正中间
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                View inflate = LayoutInflater.from(context).inflate(R.layout.layout_new_shop_mall_inditaor_title, null);
                ImageView imageView = inflate.findViewById(R.id.img);
                TextView name = inflate.findViewById(R.id.name);
                name.setText(mDataList.get(index));
                // Every title starts with its unselected icon. onSelected and onDeselected then
                // switch the colour and icon by index.
                imageView.setImageResource(imgNoSelectList.get(index));
                commonPagerTitleView.setContentView(inflate);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        name.setTextColor(ContextCompat.getColor(mContext,R.color.FE463C));
                        imageView.setImageResource(imgSelectList.get(index));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        name.setTextColor(ContextCompat.getColor(mContext,R.color.tv_shaixuan_off));
                        imageView.setImageResource(imgNoSelectList.get(index));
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
                        viewPager.setCurrentItem(index);
                        // Example: tap price and 4 is sent; tap price again and 5 is sent; tap
                        // sales, then price, and 4 is sent again.
                        if (index!=3){
                            isPriceTop=true;
                        }
                        if (index==3){
                            if (isPriceTop){
                                imageView.setImageResource(R.drawable.top_click);
                                isPriceTop=false;
                                // The first argument alternates between 4 and 5. id and keyWord
                                // are the values onCreate read, and 1 is passed on every tap.
                                priceFragment.requestData(id,4,1,keyWord);
                            }else {
                                imageView.setImageResource(R.drawable.bottom_click);
                                isPriceTop=true;
                                priceFragment.requestData(id,5,1,keyWord);
                            }
                        }
                    }
                });
                return commonPagerTitleView;
            }



            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setX(UIUtil.dip2px(context,-8));
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 25));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(BMapManager.getContext(),R.color.ff6767));
                return indicator;
            }
        });
        magic_indicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A ColorDrawable built with no colour draws nothing. Its 15dp intrinsic width only adds
        // space between titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {

            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(mContext, 15);
                //设置中间间距
            }
        });
        // Animates the indicator with an overshoot over 300 ms whenever the pager reports a newly
        // selected page.
        final FragmentContainerHelper helper = new FragmentContainerHelper(magic_indicator);
        helper.setInterpolator(new OvershootInterpolator(2.0f));
        helper.setDuration(300);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                helper.handlePageSelected(position);

            }
        });
        // Also feeds the pager's scroll and selection events to the indicator so it follows the
        // current page.
        ViewPagerHelper.bind(magic_indicator, viewPager);
    }

    /**
     * 按钮点击事件
     * @param view
     */
    @OnClick({R.id.iv_go_back,R.id.et_search})
    @Override
    public void onClick(View view) {
        // The back arrow closes this screen. The search box opens NewSearchActivity with the hint
        // "搜索" and leaves this screen on the back stack.
        switch (view.getId()){
            case R.id.iv_go_back:
                finish();
                break;
            case R.id.et_search:
                Intent intent=new Intent(mContext,NewSearchActivity.class);
                intent.putExtra("searchHint","搜索");
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
