/*
 * Shows four order-list pages in a pager under a tab strip. initBottomRcy builds one
 * GetDreamListChildFragment per page type in the same order as the CHANNELS titles, so tab i and
 * page i always match. The navigator adapter reads its titles from mDataList, and a click on tab i
 * moves the pager to page i. Pager selections reach the indicator through both a
 * FragmentContainerHelper listener and ViewPagerHelper.bind. lazyLoad only writes 19 into the
 * shared static Const.buyType.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye._0buy.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.home.adapter.FragmentAdapter;
import com.solvaro.zhangzhongbao.aboutapp.nongye.home.bean.DiffidentityActAndFragTranBean;
import com.solvaro.zhangzhongbao.app.BaseFragment;
import com.solvaro.zhangzhongbao.consts.Const;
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

public class GetDreamListFragment extends BaseFragment {
	@BindView(R.id.magic_indicator)
	MagicIndicator	magic_indicator;
	@BindView(R.id.viewpager)
	NoScrollViewPager viewPager;
	/**
	 * Set from getActivity in onCreate, before onCreateView uses it to inflate the layout and to
	 * resolve the background color.
	 */
	private Context context;
	/**
	 * Cached across onCreateView calls, so a recreated fragment view returns the same inflated
	 * tree instead of a new one.
	 */
	private View view;
	/**
	 * Refilled from empty by each initBottomRcy call, so it holds exactly four pages.
	 */
	private List<Fragment> fragments = new ArrayList<>();
	
	/**
	 * Order must match the page types added in initBottomRcy: typeAll, typeWaiting, typeComplete,
	 * typeRefuse.
	 */
	private static final String[] CHANNELS = new String[]{"全部订单", "审核中", "审核通过", "审核拒绝"};
	private List<String> mDataList = Arrays.asList(CHANNELS);
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = getActivity();
	}
	
	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		if (view == null) {
			// Inflated only on the first call; later calls reuse the cached view.
			view = View.inflate(context, R.layout.fragment_integral, null);
		}
		// Runs on every call, so the bound fields point at the children of the cached view.
		ButterKnife.bind(this, view);
		
		initView();
		return view;
	}
	
	private void initView() {
		initBottomRcy();
	}
	
	private void initBottomRcy() {
		// Without this clear, a second pass after the view is recreated would hold eight pages.
		fragments.clear();
		DiffidentityActAndFragTranBean bean = new DiffidentityActAndFragTranBean(GetDreamListChildFragment.IPageType.typeAll);
		DiffidentityActAndFragTranBean bean1 = new DiffidentityActAndFragTranBean(GetDreamListChildFragment.IPageType.typeWaiting);
		DiffidentityActAndFragTranBean bean2 = new DiffidentityActAndFragTranBean(GetDreamListChildFragment.IPageType.typeComplete);
		DiffidentityActAndFragTranBean bean3 = new DiffidentityActAndFragTranBean(GetDreamListChildFragment.IPageType.typeRefuse);
		
		fragments.add(GetDreamListChildFragment.newInstance(bean));
		fragments.add(GetDreamListChildFragment.newInstance(bean1));
		fragments.add(GetDreamListChildFragment.newInstance(bean2));
		fragments.add(GetDreamListChildFragment.newInstance(bean3));
		
		// The child fragment manager makes these pages belong to this fragment rather than to the
		// activity.
		FragmentAdapter adapter = new FragmentAdapter( this.getChildFragmentManager(), this.fragments);
		viewPager.setAdapter(adapter);
		viewPager.setOffscreenPageLimit(0);
		viewPager.setCurrentItem(0);
		viewPager.setNoScroll(false);
		
		CommonNavigator commonNavigator = new CommonNavigator(getActivity());
		commonNavigator.setAdapter(new CommonNavigatorAdapter() {
			@Override
			public int getCount() {
				// Returns 4 with the fixed CHANNELS array; the null branch gives an empty tab
				// strip.
				return mDataList == null ? 0 : mDataList.size();
			}
			
			@Override
			public IPagerTitleView getTitleView(Context context, final int index) {
				SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
				simplePagerTitleView.setText(mDataList.get(index));
				simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP,16f);
				// Unselected titles use the black_mid resource color; the selected title is pure
				// black.
				simplePagerTitleView.setNormalColor(ContextCompat.getColor(getContext(),R.color.black_mid));
				simplePagerTitleView.setSelectedColor(Color.BLACK);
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
				// With MODE_EXACTLY the line keeps the fixed 25dp width set below, whatever the
				// width of the title.
				indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
				indicator.setLineHeight(UIUtil.dip2px(context, 2));
				indicator.setLineWidth(UIUtil.dip2px(context, 25));
				indicator.setRoundRadius(UIUtil.dip2px(context, 3));
				// The start and end interpolators let the two ends of the line move at different
				// speeds as it slides between tabs.
				indicator.setStartInterpolator(new AccelerateInterpolator());
				indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
				indicator.setColors(ContextCompat.getColor(getContext(),R.color.ff6767));
				
				return indicator;
			}
		});
		magic_indicator.setNavigator(commonNavigator);
		
		//设置背景颜色
		magic_indicator.setBackgroundColor(ContextCompat.getColor(context,R.color.white));
		LinearLayout titleContainer = commonNavigator.getTitleContainer();
		titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
		// A ColorDrawable with no color is transparent, and its 15dp intrinsic width becomes the
		// gap between adjacent titles.
		titleContainer.setDividerDrawable(new ColorDrawable(){
			@Override
			public int getIntrinsicWidth() {
				return UIUtil.dip2px(getActivity(), 15);
			}
		});
		// Animates the indicator with a 2.0 overshoot over 300 ms each time handlePageSelected is
		// called.
		final FragmentContainerHelper fragmentContainerHelper = new FragmentContainerHelper(magic_indicator);
		fragmentContainerHelper.setInterpolator(new OvershootInterpolator(2.0f));
		fragmentContainerHelper.setDuration(300);
		
		// Clearing first drops the listeners added by an earlier pass, including the one from an
		// earlier ViewPagerHelper.bind, so they do not stack.
		viewPager.clearOnPageChangeListeners();
		viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				fragmentContainerHelper.handlePageSelected(position);
			}
		});
		// Called after the clear, so this scroll and selection forwarding to the indicator stays
		// attached.
		ViewPagerHelper.bind(magic_indicator, viewPager);
	}
	
	
	@Override
	protected void lazyLoad() {
		// Writes the same shared value that _0BuyFragment writes when it becomes visible.
		Const.buyType = 19;
	}
	
}
