/*
 * Shows a top banner and a two-column product grid, loaded from two POST requests, with
 * pull-to-refresh and load-more. initData fetches the banner and then the list. page, sumPage and
 * type hold the list request state; refresh, load-more and the my-equity button reset or advance
 * them before they request the list. The list response either shows a dialog (status "1" or "2")
 * or replaces or extends lists and hands it to the adapter. Tapping a product opens the detail
 * screen with the item in the extras. onResume and onHiddenChanged write 19 into Const.buyType
 * when this fragment is showing.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye._0buy.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.MainActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye._0buy.activity.GetDreamActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye._0buy.activity._0buyProductDetailActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye._0buy.bean._0BuyListResponse;
import com.solvaro.zhangzhongbao.aboutapp.nongye._0buy.bean._0BuyTopBannerResponse;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity.EquityReadyBuyListActivity;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.app.BaseFragment;
import com.solvaro.zhangzhongbao.consts.Const;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.GlideUtils;
import com.solvaro.zhangzhongbao.utils.L;
import com.solvaro.zhangzhongbao.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class _0BuyFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, View.OnClickListener {
	public static final String	TAG	= _0BuyFragment.class.getSimpleName();
	@BindView(R.id.sy_scroll)
	SmartRefreshLayout	   sy_scroll;
	@BindView(R.id.rcy_list)
	RecyclerView		   rcy_list;
	@BindView(R.id.iv_top_title)
	ImageView			   iv_top_title;
	@BindView(R.id.iv_0buy_banner)
	ImageView			   iv_0buy_banner;
	@BindView(R.id.nest_scroll)
	NestedScrollView nest_scroll;
	private Context				  context;
	private BuyAdapter			  adapter;
	/**
	 * onAttach casts the host to MainActivity, so attaching to any other activity throws
	 * ClassCastException. The field is used for the current-fragment check and for the dialogs.
	 */
	private MainActivity mainActivity;
	
	//列表相关
	private int		   page  = 1;
	/**
	 * Filled from the response count and compared with page. For example, with sumPage 3 and page
	 * 3, a load-more raises page to 4, sees 4 > 3, steps back to 3 and shows the no-more-data
	 * toast.
	 */
	private int		   sumPage    = 1;
	/**
	 * Replaced by the response list when page is 1 and appended to on later pages; the adapter is
	 * handed this reference after each load.
	 */
	private List<_0BuyListResponse.ResponseBean.ListBean> lists = new ArrayList<>();
	/**
	 * Selects the list mode sent as the type body field. Refresh sets it back to IType.normal; the
	 * my-equity click sets IType.my_equity.
	 */
	private String type = "";
	
	
	public static _0BuyFragment newInstance() {
		return new _0BuyFragment();
		
	}
	
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_home_0buy, container, false);
		context = getActivity();
		ButterKnife.bind(this, view);
		
		sy_scroll.setOnLoadMoreListener(this);
		sy_scroll.setOnRefreshListener(this);
		nest_scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
			@Override
			public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
				L.e("_0BuyFragment nest_scroll scrollY:--" + scrollY);
				// The top title image is hidden only while the content is scrolled to the very
				// top.
				if (scrollY == 0) {
					iv_top_title.setVisibility(View.GONE);
				} else {
					iv_top_title.setVisibility(View.VISIBLE);
				}
				//判断滚动到顶部还是到底部需要计算
				int offset = v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight();// measuredHeight 它是View组件实际绘制的高度
			}
		});
		rcy_list.setLayoutManager(new GridLayoutManager(context, 2));
		// The adapter exists before initData runs, so the response callbacks always have an
		// adapter to update.
		rcy_list.setAdapter(adapter = new BuyAdapter(lists));
		
		type = IType.normal;
		initData();
		
		return view;
	}
	
	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		mainActivity = (MainActivity) context;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// onResume also runs while another tab of MainActivity is shown, so the value is written
		// only if this fragment is the current one.
		if (mainActivity.getCurrentFragment() instanceof _0BuyFragment) {
			Const.buyType = 19;
		}
	}
	
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Switching tabs by show and hide does not call onResume, so this branch covers coming
		// back to this tab.
		if(!hidden){
			Const.buyType = 19;
		}
	}
	
	private void initData(){
		initTopBanner();
		initBottomList();
	}
	
	
	@SuppressLint("NonConstantResourceId")
	@OnClick({R.id.iv_0buy_banner,R.id.iv_my_equity})
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.iv_0buy_banner:
				startActivity(new Intent(context, GetDreamActivity.class));
				break;
			case R.id.iv_my_equity:
				// The lambda restarts at page 1 in my-equity mode and reloads only the list, not
				// the banner.
				loginBack(context, () -> {
					page = 1;
					type = IType.my_equity;
					initBottomList();
				});
				break;
		}
	}
	
	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		// Resets both page and mode, then refetches the banner as well as the list.
		page = 1;
		type = IType.normal;
		initData();
	}
	
	@Override
	public void onLoadMore(RefreshLayout refreshLayout) {
		// Advanced before the check; the else branch undoes it, so page never stays above sumPage.
		// A successful load-more also refetches the banner.
		page++;
		if(page <= sumPage){
			initData();
		}else {
			page--;
			sy_scroll.finishLoadMore();
			sy_scroll.finishRefresh();
			ToastUtil.toastShort("没有更多数据");
		}
	}
	
	/**
	 * 获取 -- 顶部banner
	 */
	private void initTopBanner() {
		RequestParams params = new RequestParams("https://shop.example/app228.php/shop/get_banner");
		HttpUtils.post(params, new Callback.CommonCallback<String>() {
			@Override
			public void onSuccess(String result) {
				stopProgressDialog();
				_0BuyTopBannerResponse bean = new Gson().fromJson(result, _0BuyTopBannerResponse.class);
				if (bean.flag.equals("200")) {
					GlideUtils.setXImage(iv_0buy_banner, bean.response.image);
					// The banner is clickable only when is_jump is "1"; an empty is_jump leaves
					// the current clickability unchanged.
					if(!TextUtils.isEmpty(bean.response.is_jump)){
						iv_0buy_banner.setClickable(bean.response.is_jump.equals("1"));
					}
				} else {
					ToastUtil.toastShort(bean.msg);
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
				// Only the banner request ends the refresh and load-more animations, so they stop
				// when the banner request completes, not the list request.
				stopProgressDialog();
				sy_scroll.finishLoadMore();
				sy_scroll.finishRefresh();
			}
		});
	}
	
	/**
	 * 获取 -- 商品列表
	 */
	private void initBottomList() {
		// The dialog opened here is closed in onSuccess and onFinished.
		startProgressDialog();
		RequestParams params = new RequestParams("https://shop.example/app228.php/shop/product_list");
		params.addBodyParameter("p", "" + page);//当前第几页
		params.addBodyParameter("size", "20");//当前每页显示多少条
		params.addBodyParameter("type", type);//1的时候是我的权益，0的时候是正常列表
		HttpUtils.post(params, new Callback.CommonCallback<String>() {
			@Override
			public void onSuccess(String result) {
				stopProgressDialog();
				_0BuyListResponse bean = new Gson().fromJson(result, _0BuyListResponse.class);
				if (bean.flag.equals("200")) {
					String status = bean.response.status;
					switch (status) {
						case "1":
							// Status "1" offers a confirm button that opens
							// EquityReadyBuyListActivity; in both dialog cases the grid is left
							// unchanged.
							mainActivity.showHintDialog("尊敬的用户", bean.response.status_msg, "确认购买", new BaseActy.IDialog() {
								@Override
								public void ok() {
									startActivity(new Intent(context, EquityReadyBuyListActivity.class));
								}
								
								@Override
								public void cancel() {
								}
							});
							break;
						case "2":
							mainActivity.showHintDialog("尊敬的用户", bean.response.status_msg);
							break;
						default:
							sumPage = Integer.valueOf(bean.response.count);
							// Page 1 replaces the rows; a later page appends its rows to what is
							// already shown.
							if (page == 1) {
								lists.clear();
								lists = bean.response.list;
							} else {
									lists.addAll(bean.response.list);
							}
							adapter.setNewData(lists);
							break;
					}
				} else if (bean.flag.equals("9")) {
					// Flag "9" calls loginBack with an empty callback and shows the server
					// message.
					loginBack(context, () -> {
					
					});
					ToastUtil.toastShort(bean.msg);
				}
			}
			
			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				// Undoes the increment from onLoadMore, so the next load-more asks for the same
				// page again; page 1 is never lowered.
				if (page > 1) {
					page--;
				}
				ToastUtil.toastShort("网络异常，请稍后重试");
			}
			
			@Override
			public void onCancelled(CancelledException cex) {
			
			}
			
			@Override
			public void onFinished() {
				stopProgressDialog();
			}
		});
	}
	
	private class BuyAdapter extends BaseQuickAdapter<_0BuyListResponse.ResponseBean.ListBean, BaseViewHolder>{
		
		public BuyAdapter(@Nullable List<_0BuyListResponse.ResponseBean.ListBean> data) {
			super(R.layout.item_0buy_home, data);
		}
		
		@Override
		protected void convert(@NonNull BaseViewHolder holder, _0BuyListResponse.ResponseBean.ListBean item) {
			ImageView iv = holder.getView(R.id.iv_top_img);
			// Loads the product image with corners rounded by 6.
			GlideUtils.LoaderImgCorners(context, item.image, iv, 6);
			TextView tv_title = holder.getView(R.id.tv_title);
			// The title text is prefixed with the hot icon built by set_img.
			holder.setText(R.id.tv_title, set_img(getActivity(), item.title, R.drawable.ic_0buy_hot));
			holder.setText(R.id.tv_money, item.price);
			
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(mContext, _0buyProductDetailActivity.class);
					Bundle bundle = new Bundle();
					// The tapped row's bean is passed to the detail screen under the
					// Const.productTranBean key.
					bundle.putSerializable(Const.productTranBean, item);
					intent.putExtras(bundle);
					startActivity(intent);
				}
			});
		}
	}
	
	public SpannableString set_img(Context context, String s, int id) {
		Drawable drawable = context.getResources().getDrawable(id);
		/* 设置图片显示大小 , 宽和高 */
		drawable
				.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		// The prefix is exactly five characters, matching the span end of 5. For example, s =
		// "Apple" gives "tidai Apple", where characters 0–4 draw as the icon, followed by "
		// Apple".
		String text = "tidai " + s.toString();
		SpannableString spannableString = new SpannableString(text);
		// 图片放在文本起始位置，范围包含文字"tidai",但只显示图片
		ImageSpan span = new ImageSpan(drawable);
		spannableString.setSpan(span, 0, 5, 1);
		return spannableString;
	}
	
	@Override
	protected void lazyLoad() {
	}
	
	/**
	 * These values are sent as the type field of the product-list request.
	 */
	public interface IType{
		String normal = "0";
		String my_equity = "1";
	}
}
