/*
 * Shows a mall product list in a two-column staggered grid, with pull-down refresh, pull-up paging
 * and a row of filter panels above it. Three POST requests drive the screen: a zone tab list, a
 * two-level category tree and the paged product list, each parsed with Gson inside its success
 * callback. Every filter lives in a field (zone type, category id, sale state, preset price or
 * min/max range, sort). Each filter click stores its value, sets page back to 1 and calls initData
 * with all of the fields, so a changed query always starts again from the first page. Panel
 * visibility is tracked by isState for the status panel and by isTheme for the other three, and
 * opening one panel hides the rest.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.MessageActivity;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.SearchActivity1;
import com.solvaro.zhangzhongbao.aboutapp.mall.SpacesItemDecoration;
import com.solvaro.zhangzhongbao.aboutapp.mall.adapters.MallAdapter;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.LoginActivityPassTYB;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.support.Com1Adapter;
import com.solvaro.zhangzhongbao.bean.GoodsGettabBean;
import com.solvaro.zhangzhongbao.bean.MallBean;
import com.solvaro.zhangzhongbao.bean.shopingflnewBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.views.PullToRefreshRecyclerView;

import es.dmoral.prefs.Prefs;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * All filter state is held in instance fields and savedInstanceState is never read, so a recreated
 * view starts again from the defaults that initView sets.
 */
public class NewCorrectMallFragment extends Fragment {
	public static final String TAG = NewCorrectMallFragment.class.getSimpleName();

	/**
	 * Host activity, captured in onCreateView. It is the Context for adapters, layout managers,
	 * prefs and intents, so none of those may be built before the view is created.
	 */
	private FragmentActivity mContxet;
	/**
	 * Fields marked with BindView are filled by ButterKnife.bind in onCreateView and stay null
	 * until that call.
	 */
	@BindView(R.id.iv_shopmsg)
	ImageView iv_shopmsg;

	/**
	 * Zone tab list, filled by initZhuanqu. Its layout manager refuses vertical scrolling.
	 */
	@BindView(R.id.shop_zp_recyclerview)
	RecyclerView shop_zp_recyclerview;


	/**
	 * Indicator icons beside the two status options. Only the icon of the chosen option is made
	 * visible.
	 */
	@BindView(R.id.iv_shop_zton)
	ImageView iv_shop_zton;
	@BindView(R.id.iv_shop_ztoff)
	ImageView iv_shop_ztoff;
	/**
	 * Indicator icons for the two rate sort options (descending and ascending). A zone change
	 * hides both.
	 */
	@BindView(R.id.iv_shop_zzlv01)
	ImageView iv_shop_zzlv01;
	@BindView(R.id.iv_shop_zzlv02)
	ImageView iv_shop_zzlv02;

	/**
	 * Free-form price range inputs. They are read only when the OK button is pressed and are
	 * cleared by any preset price click, by reset and by a zone change.
	 */
	@BindView(R.id.ed_shop_pricemin)
	EditText ed_shop_pricemin;
	@BindView(R.id.ed_shop_pricemax)
	EditText ed_shop_pricemax;

	@BindView(R.id.tv_shop_zton)
	TextView tv_shop_zton;
	@BindView(R.id.tv_shop_ztoff)
	TextView tv_shop_ztoff;

	/**
	 * Five preset price buttons. At most one of them carries the white-text, xianoff_background
	 * style at a time, and it matches the value in price.
	 */
	@BindView(R.id.tv_shop_price1)
	TextView tv_shop_price1;
	@BindView(R.id.tv_shop_price2)
	TextView tv_shop_price2;
	@BindView(R.id.tv_shop_price3)
	TextView tv_shop_price3;
	@BindView(R.id.tv_shop_price4)
	TextView tv_shop_price4;
	@BindView(R.id.tv_shop_price5)
	TextView tv_shop_price5;
	@BindView(R.id.tv_shop_reset)
	TextView tv_shop_reset;
	@BindView(R.id.tv_shop_ok)
	TextView tv_shop_ok;

	@BindView(R.id.shop_search)
	TextView shop_search;
	/**
	 * Top-level category list inside the category panel. initSelectFl gives it a new adapter on
	 * every successful fetch.
	 */
	@BindView(R.id.rec_shop_flsx)
	RecyclerView rec_shop_flsx;

	/**
	 * Inner RecyclerView taken from the pull-to-refresh wrapper. The grid layout manager and
	 * MallAdapter are attached to this view, not to the wrapper.
	 */
	private RecyclerView correct_recycler;
	@BindView(R.id.shop_to_recyclerview)
	PullToRefreshRecyclerView shop_to_recyclerview;
	/**
	 * Replaced by a new instance on every page-1 load. Later pages reach it through updateRes, so
	 * it is null until the first successful load.
	 */
	private MallAdapter adapter;

	/**
	 * Backdrop views. A tap on any of them, including view_sy4 from the click list, closes every
	 * filter panel.
	 */
	@BindView(R.id.view_sy1)
	View view_sy1;
	@BindView(R.id.view_sy2)
	View view_sy2;
	@BindView(R.id.view_sy3)
	View view_sy3;

	/**
	 * Each filter has a tab header (ly_shop_tab*) that toggles a matching panel (ly_shop_zt,
	 * ly_shop_jg, ly_shop_fl, ly_shop_zzlvs).
	 */
	@BindView(R.id.ly_shop_tabzt)
	LinearLayout ly_shop_tabzt;
	@BindView(R.id.ly_shop_zt)
	LinearLayout ly_shop_zt;//状态
	@BindView(R.id.ly_shop_zton)
	LinearLayout ly_shop_zton;
	@BindView(R.id.ly_shop_ztoff)
	LinearLayout ly_shop_ztoff;

	@BindView(R.id.ly_shop_tabjg)
	LinearLayout ly_shop_tabjg;
	@BindView(R.id.ly_shop_jg)
	LinearLayout ly_shop_jg;//价格

	@BindView(R.id.ly_shop_tabfl)
	LinearLayout ly_shop_tabfl;
	@BindView(R.id.ly_shop_fl)
	LinearLayout ly_shop_fl;//分类

	/**
	 * Rate tab header. isshow makes it visible only while the selected zone type is "4".
	 */
	@BindView(R.id.ly_shop_zzlv)
	LinearLayout ly_shop_zzlv;
	@BindView(R.id.ly_shop_zzlvs)
	LinearLayout ly_shop_zzlvs;//转赚率

	/**
	 * One-based page of the product list. It is sent as "p", and initData's callbacks compare it
	 * with the page a request was made for.
	 */
	private int page = 1;
	/**
	 * Category filter: null when none has been chosen, "" after the all button, otherwise the id
	 * of a top-level or second-level category row.
	 */
	private String sub_id;
	/**
	 * Sale-state filter: "0" after ly_shop_zton, "1" after ly_shop_ztoff, null when unset. It is
	 * only sent when it is not null.
	 */
	private String is_sell;
	/**
	 * One of the five preset price strings, sent to the server as written. A preset click nulls
	 * price_min and price_max, and OK nulls price, so the preset and the custom range are not sent
	 * together by those paths.
	 */
	private String price;
	private String price_min;
	private String price_max;
	/**
	 * Zone type sent as "type". It starts at "0" and is replaced by the type of the tapped zone
	 * row.
	 */
	private String selectType = "0";//分类
	/**
	 * Page count taken from the last successful list response. Pull-up stops requesting once page
	 * passes it.
	 */
	private int totalPages;
	/**
	 * Sort key set by the two rate options. A zone change resets it to null.
	 */
	private String sort;
	/**
	 * 二级fl页面
	 */
	private RecyclerView rc_gl_listfl;
	/**
	 * 二级fl适配器
	 */
	private Com1Adapter<shopingflnewBean.ResponseBean.SonBean> sadapters;
	/**
	 * 二级fl界面data
	 */
	private List<shopingflnewBean.ResponseBean.SonBean> fllist_item = new ArrayList<>();

	/**
	 * Login flag from Prefs, read at view creation and read again on each tap of the message icon.
	 */
	private boolean isLogin;
	/**
	 * Holds only the list of the most recent page, because each successful response replaces it.
	 */
	private List<MallBean.Response.Mall> mall_lists = new ArrayList<>();
	/**
	 * Category tree from the last successful fetch. The top-level adapter reads it for both rows
	 * and size.
	 */
	private List<shopingflnewBean.ResponseBean> accountdetail_list = new ArrayList<>();
	private Com1Adapter<shopingflnewBean.ResponseBean> sadapter;
	private int sub_ids;

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Window styling uses calls that need API 21, so older devices keep the activity's own
		// window settings.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getActivity().getWindow();

			//清除透明状态栏
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			//设置状态栏字体为黑色
			window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			//设置状态栏颜色
			window.setStatusBarColor(Color.TRANSPARENT);
			//设置导航栏颜色
			window.setNavigationBarColor(getResources().getColor(R.color.xian));
		}
		// attachToRoot is false because the Fragment attaches the returned view itself.
		View view = inflater.inflate(R.layout.fragment_correct_newmall, container, false);
		// Binding has to happen before initView, which reads and configures the bound views
		// straight away.
		ButterKnife.bind(this, view);
		mContxet = getActivity();
		isLogin = Prefs.with(mContxet).readBoolean("isLogin");

		initView();
		return view;
	}

	/**
	 * Resets every filter and flag, starts the zone and category fetches, configures the product
	 * grid wrapper and issues the first page-1 list request.
	 */
	private void initView() {
		sub_id = null;
		is_sell = null;
		price = null;
		price_min = null;
		price_max = null;
		isState = false;
		isPrice = false;
		isTheme = false;

		// The category, zone and product requests run independently, and none of their callbacks
		// depends on another having finished.
		initSelectFl();
		//专区
		shop_zp_recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
			@Override
			public boolean canScrollVertically() {
				return false;
			}
		});
		initZhuanqu();

		correct_recycler = shop_to_recyclerview.getRefreshableView();
		// setHasFixedSize tells the RecyclerView that item changes do not alter its own size.
		// Nested scrolling is turned off so the pull-to-refresh wrapper handles the drags.
		correct_recycler.setHasFixedSize(true);
		correct_recycler.setNestedScrollingEnabled(false);

		int spacing = 5;
		// Spacing value handed to SpacesItemDecoration. It is added once here and never added
		// again, because later page-1 loads replace only the layout manager and the adapter.
		SpacesItemDecoration labelsItemDecoration = new SpacesItemDecoration(spacing);
		correct_recycler.addItemDecoration(labelsItemDecoration);

		//下拉刷新，上滑加载
		shop_to_recyclerview.setMode(PullToRefreshBase.Mode.BOTH);
		shop_to_recyclerview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
				// Going back to page 1 makes initData's success path rebuild the grid, so the
				// refresh shows only the first page.
				page = 1;
				initData(sub_id, is_sell, price, price_min, price_max, selectType, sort);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
				// The page is advanced before the bound check. With totalPages = 3 and page = 3, page
				// becomes 4, no request is made and only the refresh spinner is stopped.
				page = page + 1;
				if (page <= totalPages) {
					initData(sub_id, is_sell, price, price_min, price_max, selectType, sort);
				} else {

					// The spinner has to be stopped here by hand, because no request, and so no
					// callback, will stop it.
					shop_to_recyclerview.onRefreshComplete();
				}
			}
		});

		// First load: page is 1, selectType is "0" and every other filter is null, so only sub_id,
		// "p" and "type" go into the request.
		initData(sub_id, is_sell, price, price_min, price_max, selectType, sort);

		if (is_sell != null && is_sell.equals("1")) {
			tv_shop_ztoff.setTextColor(Color.parseColor("#010101"));
			tv_shop_zton.setTextColor(Color.parseColor("#b0afb0"));
			iv_shop_ztoff.setVisibility(View.VISIBLE);
			iv_shop_zton.setVisibility(View.GONE);
		} else if (is_sell != null && is_sell.equals("0")) {
			tv_shop_zton.setTextColor(Color.parseColor("#010101"));
			tv_shop_ztoff.setTextColor(Color.parseColor("#b0afb0"));
			iv_shop_ztoff.setVisibility(View.GONE);
			iv_shop_zton.setVisibility(View.VISIBLE);
		}
		if (price != null && price.equals("1000以下")) {
			tv_shop_price1.setTextColor(Color.WHITE);
			tv_shop_price1.setBackgroundResource(R.drawable.xianoff_background);
			tv_shop_price2.setTextColor(Color.parseColor("#757677"));
			tv_shop_price2.setBackgroundResource(R.drawable.xian_background);
			tv_shop_price3.setTextColor(Color.parseColor("#757677"));
			tv_shop_price3.setBackgroundResource(R.drawable.xian_background);
			tv_shop_price4.setTextColor(Color.parseColor("#757677"));
			tv_shop_price4.setBackgroundResource(R.drawable.xian_background);
			tv_shop_price5.setTextColor(Color.parseColor("#757677"));
			tv_shop_price5.setBackgroundResource(R.drawable.xian_background);
		} else if (price != null && price.equals("1000-5000")) {
			tv_shop_price1.setTextColor(Color.parseColor("#757677"));
			tv_shop_price1.setBackgroundResource(R.drawable.xian_background);
			tv_shop_price2.setTextColor(Color.WHITE);
			tv_shop_price2.setBackgroundResource(R.drawable.xianoff_background);
			tv_shop_price3.setTextColor(Color.parseColor("#757677"));
			tv_shop_price3.setBackgroundResource(R.drawable.xian_background);
			tv_shop_price4.setTextColor(Color.parseColor("#757677"));
			tv_shop_price4.setBackgroundResource(R.drawable.xian_background);
			tv_shop_price5.setTextColor(Color.parseColor("#757677"));
			tv_shop_price5.setBackgroundResource(R.drawable.xian_background);
		} else if (price != null && price.equals("5000-1W")) {
			tv_shop_price1.setTextColor(Color.parseColor("#757677"));
			tv_shop_price1.setBackgroundResource(R.drawable.xian_background);
			tv_shop_price2.setTextColor(Color.parseColor("#757677"));
			tv_shop_price2.setBackgroundResource(R.drawable.xian_background);
			tv_shop_price3.setTextColor(Color.WHITE);
			tv_shop_price3.setBackgroundResource(R.drawable.xianoff_background);
			tv_shop_price4.setTextColor(Color.parseColor("#757677"));
			tv_shop_price4.setBackgroundResource(R.drawable.xian_background);
			tv_shop_price5.setTextColor(Color.parseColor("#757677"));
			tv_shop_price5.setBackgroundResource(R.drawable.xian_background);
		} else if (price != null && price.equals("1W-5W")) {
			tv_shop_price1.setTextColor(Color.parseColor("#757677"));
			tv_shop_price1.setBackgroundResource(R.drawable.xian_background);
			tv_shop_price2.setTextColor(Color.parseColor("#757677"));
			tv_shop_price2.setBackgroundResource(R.drawable.xian_background);
			tv_shop_price3.setTextColor(Color.parseColor("#757677"));
			tv_shop_price3.setBackgroundResource(R.drawable.xian_background);
			tv_shop_price4.setTextColor(Color.WHITE);
			tv_shop_price4.setBackgroundResource(R.drawable.xianoff_background);
			tv_shop_price5.setTextColor(Color.parseColor("#757677"));
			tv_shop_price5.setBackgroundResource(R.drawable.xian_background);
		} else if (price != null && price.equals("5W以上")) {
			tv_shop_price1.setTextColor(Color.parseColor("#757677"));
			tv_shop_price1.setBackgroundResource(R.drawable.xian_background);
			tv_shop_price2.setTextColor(Color.parseColor("#757677"));
			tv_shop_price2.setBackgroundResource(R.drawable.xian_background);
			tv_shop_price3.setTextColor(Color.parseColor("#757677"));
			tv_shop_price3.setBackgroundResource(R.drawable.xian_background);
			tv_shop_price4.setTextColor(Color.parseColor("#757677"));
			tv_shop_price4.setBackgroundResource(R.drawable.xian_background);
			tv_shop_price5.setTextColor(Color.WHITE);
			tv_shop_price5.setBackgroundResource(R.drawable.xianoff_background);
		}
	}

	/**
	 * Fetches the zone tabs and builds a one-row-per-zone adapter for them. The highlighted row is
	 * the one whose type equals selectType.
	 */
	private void initZhuanqu() {
		RequestParams params = new RequestParams("https://shop.example/app228.php/Goods/getTab");
		HttpUtils.post(params, new Callback.CommonCallback<String>() {
			@Override
			public void onSuccess(String result) {
				GoodsGettabBean goodsGettabBean = new Gson().fromJson(result, GoodsGettabBean.class);
				// Any flag other than "200" leaves the zone list without an adapter.
				if (goodsGettabBean.getFlag().equals("200")) {
					// A new adapter is built over the response list on every successful fetch.
					CommonAdapter zhuanquAdapter = new CommonAdapter<GoodsGettabBean.ResponseBean>(mContxet, R.layout.shop_zhuanqu_listitem, goodsGettabBean.getResponse()) {
						@Override
						public void convert(ViewHolder helper, GoodsGettabBean.ResponseBean goodsBean) {
							helper.setText(R.id.tv_shopzq_name, goodsBean.getTitle());

							View viewById = helper.getView(R.id.iv_shopzq_pic);
							// The comparison is made against the field selectType at bind time, so
							// rebinding after a tap moves the highlight.
							if (goodsBean.getType().equals(selectType)) {
								viewById.setVisibility(View.VISIBLE);
								helper.setBackgroundColor(R.id.ly_shopzq, mContext.getResources().getColor(R.color.white));
								helper.setTextColor(R.id.tv_shopzq_name, mContext.getResources().getColor(R.color.zqread));
							} else {
								// INVISIBLE rather than GONE keeps the icon's space, so
								// highlighted and plain rows keep the same layout.
								viewById.setVisibility(View.INVISIBLE);
								helper.setBackgroundColor(R.id.ly_shopzq, mContext.getResources().getColor(R.color.app_main_bg));
								helper.setTextColor(R.id.tv_shopzq_name, mContext.getResources().getColor(R.color.gary_text));
							}

							helper.setOnClickListener(R.id.ly_shopzq, new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									// A zone change is a full reset: every other filter, the sort,
									// the page and all their indicators are cleared, and then the
									// list is reloaded for the new type.
									selectType = goodsBean.getType();//分类id
									sub_id = null;
									is_sell = null;
									price = null;//价格
									price_min = null;//最小价格
									price_max = null;//最大价格
									page = 1;//页码
									sort = null;
									// Both status labels get the same colour and both icons are
									// hidden, so no status option looks chosen after the reset.
									tv_shop_ztoff.setTextColor(Color.parseColor("#b0afb0"));
									tv_shop_zton.setTextColor(Color.parseColor("#b0afb0"));
									iv_shop_ztoff.setVisibility(View.GONE);
									iv_shop_zton.setVisibility(View.GONE);
									iv_shop_zzlv01.setVisibility(View.GONE);
									iv_shop_zzlv02.setVisibility(View.GONE);
									tv_shop_price1.setTextColor(Color.parseColor("#757677"));
									tv_shop_price1.setBackgroundResource(R.drawable.xian_background);
									tv_shop_price2.setTextColor(Color.parseColor("#757677"));
									tv_shop_price2.setBackgroundResource(R.drawable.xian_background);
									tv_shop_price3.setTextColor(Color.parseColor("#757677"));
									tv_shop_price3.setBackgroundResource(R.drawable.xian_background);
									tv_shop_price4.setTextColor(Color.parseColor("#757677"));
									tv_shop_price4.setBackgroundResource(R.drawable.xian_background);
									tv_shop_price5.setTextColor(Color.parseColor("#757677"));
									tv_shop_price5.setBackgroundResource(R.drawable.xian_background);

									// Clears both range inputs, matching the nulled price_min and
									// price_max.
									ed_shop_pricemin.setText(null);
									ed_shop_pricemax.setText(null);
									ly_shop_zt.setVisibility(View.GONE);
									isTheme = false;
									ly_shop_jg.setVisibility(View.GONE);
									ly_shop_fl.setVisibility(View.GONE);
									ly_shop_zzlvs.setVisibility(View.GONE);

									// The request is sent with the values just cleared, so only
									// sub_id (null), "p" = 1 and the new "type" reach the server.
									initData(sub_id, is_sell, price, price_min, price_max, selectType, sort);

									// isshow shows or hides the rate tab for the new type.
									// notifyDataSetChanged rebinds the zone rows so the highlight
									// follows selectType.
									isshow(selectType);
									notifyDataSetChanged();
								}
							});

						}
					};
					shop_zp_recyclerview.setAdapter(zhuanquAdapter);
				}
			}

			// A failed zone request is ignored, and the zone list stays as it was.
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
	 * Shows the rate tab only for zone type "4" and hides it for any other type.
	 */
	private void isshow(String selectType01) {
		if (selectType01.equals("4")) {
			ly_shop_zzlv.setVisibility(View.VISIBLE);
		} else {
			ly_shop_zzlv.setVisibility(View.GONE);
		}
	}

	/**
	 * Fetches the two-level category tree. Each top-level row gets its own four-column grid of
	 * second-level items, and tapping a row, a grid item or the all button sets sub_id and reloads
	 * page 1.
	 */
	private void initSelectFl() {
		RequestParams params = new RequestParams("https://shop.example/app228.php/Goods/subjectLists_New");//二级分类
		HttpUtils.post(params, new Callback.CommonCallback<String>() {
			@Override
			public void onSuccess(final String result) {
				shopingflnewBean shopingfl = new Gson().fromJson(result, shopingflnewBean.class);
				// The flag is null-checked here, so a reply without a flag leaves the old category
				// adapter in place.
				if (shopingfl.getFlag() != null && shopingfl.getFlag().equals("200")) {
					rec_shop_flsx.setLayoutManager(new LinearLayoutManager(mContxet));
					accountdetail_list = shopingfl.getResponse();
					// This adapter's convert receives the row position, which the all-button logic
					// below depends on.
					sadapter = new Com1Adapter<shopingflnewBean.ResponseBean>(mContxet, R.layout.gl_list_fl, accountdetail_list) {
						@Override
						public void convert(ViewHolder helper, final shopingflnewBean.ResponseBean accountDetail, final int position) {
							String name = accountDetail.getName();
							helper.setText(R.id.tv_shop_lists, TextUtils.isEmpty(name) ? "" : name);
							// With a category chosen, the matching top-level row is highlighted
							// and the all button is shown plain. With sub_id null or "", the all
							// button is highlighted instead.
							if (sub_id != null && !sub_id.equals("")) {
								if (sub_id.equals(accountDetail.getId())) {
									helper.setTextColor(R.id.tv_shop_lists, getResources().getColor(R.color.white));
									helper.setTextColorRes(R.id.tv_shop_lists, getResources().getDrawable(R.drawable.xianoff_background));
								} else {
									helper.setTextColor(R.id.tv_shop_lists, getResources().getColor(R.color.tv_shaixuan_off));
									helper.setTextColorRes(R.id.tv_shop_lists, getResources().getDrawable(R.drawable.xian_background));
								}
								helper.setTextColor(R.id.tv_shop_all, getResources().getColor(R.color.saixuans));
								helper.setTextColorRes(R.id.tv_shop_all, getResources().getDrawable(R.drawable.xian_background));
							} else {
								helper.setTextColor(R.id.tv_shop_all, getResources().getColor(R.color.white));
								helper.setTextColorRes(R.id.tv_shop_all, getResources().getDrawable(R.drawable.xianoff_background));
							}

							// The all button is shown only on the last row. With three rows it is
							// visible at position 2, because 3 == 2 + 1.
							if (accountdetail_list.size() == position + 1) {
								helper.setVisible(R.id.tv_shop_all, true);
							} else {
								helper.setVisible(R.id.tv_shop_all, false);
							}
							// rc_gl_listfl, fllist_item and sadapters are overwritten on every row
							// bind, so after binding these fields refer to the last row that was
							// bound.
							rc_gl_listfl = (RecyclerView) helper.getView(R.id.rc_gl_listfl);
							rc_gl_listfl.setLayoutManager(new GridLayoutManager(mContxet, 4));
							fllist_item = accountDetail.getSon();
							// Second-level grid for this row's son items, four per line.
							sadapters = new Com1Adapter<shopingflnewBean.ResponseBean.SonBean>(mContxet, R.layout.gl_item_fl, fllist_item) {//二级
								@Override
								public void convert(ViewHolder helper, final shopingflnewBean.ResponseBean.SonBean item, final int position) {
									String name = item.getName();
									helper.setText(R.id.tv_shop_sss, TextUtils.isEmpty(name) ? "" : name);
									if (sub_id != null && !sub_id.equals("")) {
										// Second-level items are styled only while sub_id is
										// non-empty. After the all button sets "" they keep
										// whatever style they were last given.
										if (sub_id.equals(item.getId())) {
											helper.setTextColor(R.id.tv_shop_sss, getResources().getColor(R.color.white));
											helper.setTextColorRes(R.id.tv_shop_sss, getResources().getDrawable(R.drawable.xianoff_background));
										} else {
											helper.setTextColor(R.id.tv_shop_sss, getResources().getColor(R.color.saixuans));
											helper.setTextColorRes(R.id.tv_shop_sss, getResources().getDrawable(R.drawable.xian_background));
										}
									}

									// Inside this nested anonymous adapter, the unqualified
									// notifyDataSetChanged resolves to this row's second-level
									// adapter. Only this grid rebinds, while the top-level list
									// and the other rows' grids keep their styling until they are
									// bound again.
									helper.setOnClickListener(R.id.tv_shop_sss, new View.OnClickListener() {
										@Override
										public void onClick(final View v) {
											sub_id = item.getId();
											page = 1;
											initData(sub_id, is_sell, price, price_min, price_max, selectType, sort);
											ly_shop_fl.setVisibility(View.GONE);
											isTheme = false;
											notifyDataSetChanged();
										}
									});
								}
							};
							rc_gl_listfl.setAdapter(sadapters);

							// Choosing a top-level row filters by the parent id.
							// notifyDataSetChanged here rebinds the top-level adapter, and with it
							// every row's grid.
							helper.setOnClickListener(R.id.tv_shop_lists, new View.OnClickListener() {
								@Override
								public void onClick(final View v) {
									sub_id = accountDetail.getId();

									page = 1;
									initData(sub_id, is_sell, price, price_min, price_max, selectType, sort);
									ly_shop_fl.setVisibility(View.GONE);
									isTheme = false;
									notifyDataSetChanged();
								}
							});
							// The all button sets sub_id to "" rather than null. The request still
							// carries sub_id, and convert treats "" like null.
							helper.setOnClickListener(R.id.tv_shop_all, new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									sub_id = "";
									page = 1;
									initData(sub_id, is_sell, price, price_min, price_max, selectType, sort);
									ly_shop_fl.setVisibility(View.GONE);
									isTheme = false;
									notifyDataSetChanged();
								}
							});
						}
					};
					rec_shop_flsx.setAdapter(sadapter);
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
	 * The filter values come in as arguments, but the page number is read from the field page at
	 * call time.
	 */
	private void initData(String sub_id, String is_sell, String price, String price_min, String price_max, String type, String sort) {
		RequestParams params = new RequestParams("https://shop.example/app228.php/goods/mallList");
		// Optional filters are added only when they are not null, so an unset filter is left out
		// of the body entirely.
		if (is_sell != null) {
			params.addBodyParameter("is_sell", is_sell);
		}
		// sub_id is added unconditionally, including when it is null or "".
		params.addBodyParameter("sub_id", sub_id);
		if (price != null) {
			params.addBodyParameter("price", price);
		}
		if (price_min != null) {
			params.addBodyParameter("price_min", price_min);
		}
		if (price_max != null) {
			params.addBodyParameter("price_max", price_max);
		}
		params.addBodyParameter("p", page + "");
		// Records which page this request was for. The callbacks use it to tell current replies
		// from replies that have been overtaken.
		final int reqPage = page;
		if (type != null) {
			params.addBodyParameter("type", type);
		}
		if (sort != null) {
			params.addBodyParameter("sort", sort);
		}
		HttpUtils.post(params, new Callback.CommonCallback<String>() {
			// Per-request holder for the parsed response body. Each call to initData gets its own
			// callback, so requests never share it.
			private MallBean.Response response;

			@Override
			public void onSuccess(String result) {
				// A reply for a page other than the current one is dropped.
				if (reqPage != page) {
					return;
				}
				MallBean mallBean = new Gson().fromJson(result, MallBean.class);
				// totalPages and the list change only when flag is "200". On any other reply or a
				// cancel, nothing is updated and onRefreshComplete is not called.
				if (mallBean.getFlag() != null && mallBean.getFlag().equals("200")) {
					response = mallBean.getResponse();
					mall_lists = response.getList();
					// totalPages is refreshed on every successful page, so a change in the
					// server's page count takes effect for the next pull-up.
					totalPages = response.getPage();
					// A page-1 reply installs a new two-column staggered layout manager and a new
					// adapter, so the grid shows only this page. For example, after paging to 3, a
					// pull-down leaves just page 1's items.
					if (page == 1) {
						StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
						// GAP_HANDLING_NONE stops the staggered layout from moving items to fill
						// gaps between the two columns.
						manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
						correct_recycler.setLayoutManager(manager);

						adapter = new MallAdapter(mContxet, mall_lists);
						correct_recycler.setAdapter(adapter);
					} else {
						// Later pages are passed to the existing adapter's updateRes. This depends
						// on an earlier page-1 load having created that adapter.
						adapter.updateRes(mall_lists);
					}
					shop_to_recyclerview.onRefreshComplete();
				}
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				// A failed pull-up rolls the page back, so the next pull-up asks for the same page
				// again. For example, if page 3 fails, page goes back to 2 and the next pull-up
				// requests 3. A failed page 1, or a failure for a page that is no longer current,
				// leaves page alone.
				if (reqPage == page && page > 1) {
					page = page - 1;
				}
				shop_to_recyclerview.onRefreshComplete();
			}

			// A cancelled request changes nothing and does not stop the refresh spinner.
			@Override
			public void onCancelled(CancelledException cex) {

			}

			@Override
			public void onFinished() {

			}
		});
	}

	/**
	 * Open state of the status panel. Only the status tab, the two status options and view_sy1
	 * change it.
	 */
	private boolean isState;
	private boolean isPrice;
	/**
	 * One flag shared by the price, category and rate panels. Many clicks clear it, so a tab tap
	 * toggles against whichever of those three last set it.
	 */
	private boolean isTheme;

	/**
	 * One handler for every filter, panel and navigation click. ButterKnife wires these ids to it
	 * during bind, and the switch picks the action by view id.
	 */
	@OnClick({R.id.iv_shopmsg, R.id.shop_search, R.id.ly_shop_zton, R.id.ly_shop_ztoff, R.id.tv_shop_price1, R.id.tv_shop_price2, R.id.tv_shop_price3, R.id.tv_shop_price4, R.id.tv_shop_price5, R.id.tv_shop_reset, R.id.tv_shop_ok, R.id.view_sy1, R.id.view_sy2, R.id.view_sy3, R.id.view_sy4, R.id.ly_shop_tabzt, R.id.ly_shop_tabjg, R.id.ly_shop_tabfl, R.id.ly_shop_zzlv, R.id.ly_shop_zzlv01, R.id.ly_shop_zzlv02})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.iv_shopmsg:
				// Login state is read again here, so a login made after the view was created is
				// taken into account.
				isLogin = Prefs.with(mContxet).readBoolean("isLogin");
				if (isLogin) {
					startActivity(new Intent(mContxet, MessageActivity.class));
				} else {
					Intent intent = new Intent(mContxet, LoginActivityPassTYB.class);
					// The login screen is opened with the boolean extra "fromother" set to true.
					intent.putExtra("fromother", true);
					startActivity(intent);
				}
				break;
			case R.id.shop_search:
				startActivity(new Intent(mContxet, SearchActivity1.class));
				break;
			// Toggles the status panel and always hides the other three panels.
			case R.id.ly_shop_tabzt:
				if (isState) {
					ly_shop_zt.setVisibility(View.GONE);
					isState = false;
				} else {
					ly_shop_zt.setVisibility(View.VISIBLE);
					isState = true;
				}
				ly_shop_jg.setVisibility(View.GONE);
				ly_shop_fl.setVisibility(View.GONE);
				ly_shop_zzlvs.setVisibility(View.GONE);
				break;
			// Toggles the price panel through the shared isTheme flag and hides the other panels.
			case R.id.ly_shop_tabjg:
				if (isTheme) {
					ly_shop_jg.setVisibility(View.GONE);
					isTheme = false;
				} else {
					ly_shop_jg.setVisibility(View.VISIBLE);
					isTheme = true;
				}
				ly_shop_zt.setVisibility(View.GONE);
				ly_shop_fl.setVisibility(View.GONE);
				ly_shop_zzlvs.setVisibility(View.GONE);
				break;
			// Opening the category panel fetches the tree again, so the list reflects the server
			// each time it is shown.
			case R.id.ly_shop_tabfl:
				if (isTheme) {
					ly_shop_fl.setVisibility(View.GONE);
					isTheme = false;
				} else {
					ly_shop_fl.setVisibility(View.VISIBLE);
					isTheme = true;
					initSelectFl();
				}
				ly_shop_zt.setVisibility(View.GONE);
				ly_shop_jg.setVisibility(View.GONE);
				ly_shop_zzlvs.setVisibility(View.GONE);
				break;
			// Choosing a status option highlights that option, hides the other option's icon,
			// stores its value, reloads page 1 and closes the panel. ly_shop_ztoff below does the
			// same with "1".
			case R.id.ly_shop_zton:
				tv_shop_zton.setTextColor(Color.parseColor("#010101"));
				tv_shop_ztoff.setTextColor(Color.parseColor("#b0afb0"));
				iv_shop_ztoff.setVisibility(View.GONE);
				iv_shop_zton.setVisibility(View.VISIBLE);
				is_sell = "0";
				page = 1;
				initData(sub_id, is_sell, price, price_min, price_max, selectType, sort);
				ly_shop_zt.setVisibility(View.GONE);
				isState = false;
				break;
			case R.id.ly_shop_ztoff:
				tv_shop_ztoff.setTextColor(Color.parseColor("#010101"));
				tv_shop_zton.setTextColor(Color.parseColor("#b0afb0"));
				iv_shop_ztoff.setVisibility(View.VISIBLE);
				iv_shop_zton.setVisibility(View.GONE);
				is_sell = "1";
				page = 1;
				initData(sub_id, is_sell, price, price_min, price_max, selectType, sort);
				ly_shop_zt.setVisibility(View.GONE);
				isState = false;
				break;
			// A preset price button is a toggle. Tapping the highlighted one clears price, and
			// tapping another one selects it. The other four buttons are always reset, and the
			// custom range is cleared so that only the preset is sent. The price2 to price5 cases
			// below follow the same steps with their own strings.
			case R.id.tv_shop_price1:
				if (price != null && price.equals("1000以下")) {
					price = null;
					tv_shop_price1.setTextColor(Color.parseColor("#757677"));
					tv_shop_price1.setBackgroundResource(R.drawable.xian_background);
				} else {
					price = "1000以下";
					tv_shop_price1.setTextColor(Color.WHITE);
					tv_shop_price1.setBackgroundResource(R.drawable.xianoff_background);
				}
				tv_shop_price2.setTextColor(Color.parseColor("#757677"));
				tv_shop_price2.setBackgroundResource(R.drawable.xian_background);
				tv_shop_price3.setTextColor(Color.parseColor("#757677"));
				tv_shop_price3.setBackgroundResource(R.drawable.xian_background);
				tv_shop_price4.setTextColor(Color.parseColor("#757677"));
				tv_shop_price4.setBackgroundResource(R.drawable.xian_background);
				tv_shop_price5.setTextColor(Color.parseColor("#757677"));
				tv_shop_price5.setBackgroundResource(R.drawable.xian_background);
				// The range is cleared so that a preset and a custom range are not sent in the
				// same request.
				price_max = null;
				price_min = null;
				ed_shop_pricemin.setText(null);
				ed_shop_pricemax.setText(null);
				page = 1;
				initData(sub_id, is_sell, price, price_min, price_max, selectType, sort);
				ly_shop_jg.setVisibility(View.GONE);
				isTheme = false;
				break;
			// Same toggle as price1, for the second preset.
			case R.id.tv_shop_price2:
				if (price != null && price.equals("1000-5000")) {
					price = null;
					tv_shop_price2.setTextColor(Color.parseColor("#757677"));
					tv_shop_price2.setBackgroundResource(R.drawable.xian_background);
				} else {
					price = "1000-5000";
					tv_shop_price2.setTextColor(Color.WHITE);
					tv_shop_price2.setBackgroundResource(R.drawable.xianoff_background);
				}
				tv_shop_price1.setTextColor(Color.parseColor("#757677"));
				tv_shop_price1.setBackgroundResource(R.drawable.xian_background);
				tv_shop_price3.setTextColor(Color.parseColor("#757677"));
				tv_shop_price3.setBackgroundResource(R.drawable.xian_background);
				tv_shop_price4.setTextColor(Color.parseColor("#757677"));
				tv_shop_price4.setBackgroundResource(R.drawable.xian_background);
				tv_shop_price5.setTextColor(Color.parseColor("#757677"));
				tv_shop_price5.setBackgroundResource(R.drawable.xian_background);
				price_max = null;
				price_min = null;
				ed_shop_pricemin.setText(null);
				ed_shop_pricemax.setText(null);
				page = 1;
				initData(sub_id, is_sell, price, price_min, price_max, selectType, sort);
				ly_shop_jg.setVisibility(View.GONE);
				isTheme = false;
				break;
			// Same toggle as price1, for the third preset.
			case R.id.tv_shop_price3:
				if (price != null && price.equals("5000-1W")) {
					price = null;
					tv_shop_price3.setTextColor(Color.parseColor("#757677"));
					tv_shop_price3.setBackgroundResource(R.drawable.xian_background);
				} else {
					price = "5000-1W";
					tv_shop_price3.setTextColor(Color.WHITE);
					tv_shop_price3.setBackgroundResource(R.drawable.xianoff_background);
				}
				tv_shop_price1.setTextColor(Color.parseColor("#757677"));
				tv_shop_price1.setBackgroundResource(R.drawable.xian_background);
				tv_shop_price2.setTextColor(Color.parseColor("#757677"));
				tv_shop_price2.setBackgroundResource(R.drawable.xian_background);
				tv_shop_price4.setTextColor(Color.parseColor("#757677"));
				tv_shop_price4.setBackgroundResource(R.drawable.xian_background);
				tv_shop_price5.setTextColor(Color.parseColor("#757677"));
				tv_shop_price5.setBackgroundResource(R.drawable.xian_background);
				price_max = null;
				price_min = null;
				ed_shop_pricemin.setText(null);
				ed_shop_pricemax.setText(null);
				page = 1;
				initData(sub_id, is_sell, price, price_min, price_max, selectType, sort);
				ly_shop_jg.setVisibility(View.GONE);
				isTheme = false;
				break;
			// Same toggle as price1, for the fourth preset.
			case R.id.tv_shop_price4:
				if (price != null && price.equals("1W-5W")) {
					price = null;
					tv_shop_price4.setTextColor(Color.parseColor("#757677"));
					tv_shop_price4.setBackgroundResource(R.drawable.xian_background);
				} else {
					price = "1W-5W";
					tv_shop_price4.setTextColor(Color.WHITE);
					tv_shop_price4.setBackgroundResource(R.drawable.xianoff_background);
				}
				tv_shop_price1.setTextColor(Color.parseColor("#757677"));
				tv_shop_price1.setBackgroundResource(R.drawable.xian_background);
				tv_shop_price2.setTextColor(Color.parseColor("#757677"));
				tv_shop_price2.setBackgroundResource(R.drawable.xian_background);
				tv_shop_price3.setTextColor(Color.parseColor("#757677"));
				tv_shop_price3.setBackgroundResource(R.drawable.xian_background);
				tv_shop_price5.setTextColor(Color.parseColor("#757677"));
				tv_shop_price5.setBackgroundResource(R.drawable.xian_background);
				price_max = null;
				price_min = null;
				ed_shop_pricemin.setText(null);
				ed_shop_pricemax.setText(null);
				page = 1;
				initData(sub_id, is_sell, price, price_min, price_max, selectType, sort);
				ly_shop_jg.setVisibility(View.GONE);
				isTheme = false;
				break;
			// Same toggle as price1, for the fifth preset.
			case R.id.tv_shop_price5:
				if (price != null && price.equals("5W以上")) {
					price = null;
					tv_shop_price5.setTextColor(Color.parseColor("#757677"));
					tv_shop_price5.setBackgroundResource(R.drawable.xian_background);
				} else {
					price = "5W以上";
					tv_shop_price5.setTextColor(Color.WHITE);
					tv_shop_price5.setBackgroundResource(R.drawable.xianoff_background);
				}
				tv_shop_price1.setTextColor(Color.parseColor("#757677"));
				tv_shop_price1.setBackgroundResource(R.drawable.xian_background);
				tv_shop_price2.setTextColor(Color.parseColor("#757677"));
				tv_shop_price2.setBackgroundResource(R.drawable.xian_background);
				tv_shop_price3.setTextColor(Color.parseColor("#757677"));
				tv_shop_price3.setBackgroundResource(R.drawable.xian_background);
				tv_shop_price4.setTextColor(Color.parseColor("#757677"));
				tv_shop_price4.setBackgroundResource(R.drawable.xian_background);
				price_max = null;
				price_min = null;
				ed_shop_pricemin.setText(null);
				ed_shop_pricemax.setText(null);
				page = 1;
				initData(sub_id, is_sell, price, price_min, price_max, selectType, sort);
				ly_shop_jg.setVisibility(View.GONE);
				isTheme = false;
				break;
			// Reset clears only the price filter (the preset and the range). Category, status,
			// sort and zone are kept for the reload.
			case R.id.tv_shop_reset:
				tv_shop_price1.setTextColor(Color.parseColor("#757677"));
				tv_shop_price1.setBackgroundResource(R.drawable.xian_background);
				tv_shop_price2.setTextColor(Color.parseColor("#757677"));
				tv_shop_price2.setBackgroundResource(R.drawable.xian_background);
				tv_shop_price3.setTextColor(Color.parseColor("#757677"));
				tv_shop_price3.setBackgroundResource(R.drawable.xian_background);
				tv_shop_price4.setTextColor(Color.parseColor("#757677"));
				tv_shop_price4.setBackgroundResource(R.drawable.xian_background);
				tv_shop_price5.setTextColor(Color.parseColor("#757677"));
				tv_shop_price5.setBackgroundResource(R.drawable.xian_background);
				ed_shop_pricemin.setText(null);
				ed_shop_pricemax.setText(null);
				price = null;
				price_max = null;
				price_min = null;
				page = 1;
				initData(sub_id, is_sell, price, price_min, price_max, selectType, sort);
				ly_shop_jg.setVisibility(View.GONE);
				isTheme = false;
				break;
			// OK switches to the custom range. The preset price is cleared and its buttons reset
			// before the inputs are checked, even if the check then fails.
			case R.id.tv_shop_ok:
				price = null;
				tv_shop_price1.setTextColor(Color.parseColor("#757677"));
				tv_shop_price1.setBackgroundResource(R.drawable.xian_background);
				tv_shop_price2.setTextColor(Color.parseColor("#757677"));
				tv_shop_price2.setBackgroundResource(R.drawable.xian_background);
				tv_shop_price3.setTextColor(Color.parseColor("#757677"));
				tv_shop_price3.setBackgroundResource(R.drawable.xian_background);
				tv_shop_price4.setTextColor(Color.parseColor("#757677"));
				tv_shop_price4.setBackgroundResource(R.drawable.xian_background);
				tv_shop_price5.setTextColor(Color.parseColor("#757677"));
				tv_shop_price5.setBackgroundResource(R.drawable.xian_background);
				// A request is made only when both inputs are non-empty and min is numerically
				// below max. For example, "100" and "500" reload the list, while "500" and "100",
				// or equal values, make no request and leave the panel open. price_min and
				// price_max are stored before the comparison, so they are sent with later requests
				// even when none is made here.
				if (ed_shop_pricemin.getText().toString() != null && !ed_shop_pricemin.getText().toString().equals("")) {
					price_min = ed_shop_pricemin.getText().toString();
					if (ed_shop_pricemax.getText().toString() != null && !ed_shop_pricemax.getText().toString().equals("")) {
						price_max = ed_shop_pricemax.getText().toString();
						// Both fields are read as numbers; text that does not parse never compares
						// as below.
						if (parsePrice(price_min) < parsePrice(price_max)) {
							page = 1;
							initData(sub_id, is_sell, price, price_min, price_max, selectType, sort);
							ly_shop_jg.setVisibility(View.GONE);
						}
					}
				}
				// isTheme is cleared whether or not the range was applied, and the price panel
				// stays visible when the check fails.
				isTheme = false;
				break;
			// Backdrop tap: hides every panel. view_sy1 clears isState, while view_sy2, view_sy3
			// and view_sy4 clear isTheme.
			case R.id.view_sy1:
				ly_shop_zt.setVisibility(View.GONE);
				isState = false;
				ly_shop_jg.setVisibility(View.GONE);
				ly_shop_fl.setVisibility(View.GONE);
				ly_shop_zzlvs.setVisibility(View.GONE);
				break;
			case R.id.view_sy2:
				ly_shop_zt.setVisibility(View.GONE);
				isTheme = false;
				ly_shop_jg.setVisibility(View.GONE);
				ly_shop_fl.setVisibility(View.GONE);
				ly_shop_zzlvs.setVisibility(View.GONE);
				break;
			case R.id.view_sy3:
				ly_shop_zt.setVisibility(View.GONE);
				isTheme = false;
				ly_shop_jg.setVisibility(View.GONE);
				ly_shop_fl.setVisibility(View.GONE);
				ly_shop_zzlvs.setVisibility(View.GONE);
				break;
			case R.id.view_sy4:
				ly_shop_zt.setVisibility(View.GONE);
				isTheme = false;
				ly_shop_jg.setVisibility(View.GONE);
				ly_shop_fl.setVisibility(View.GONE);
				ly_shop_zzlvs.setVisibility(View.GONE);
				break;
			// Toggles the rate sort panel through isTheme. Opening it also fetches the category
			// tree again.
			case R.id.ly_shop_zzlv:
				if (isTheme) {
					ly_shop_zzlvs.setVisibility(View.GONE);
					isTheme = false;
				} else {
					ly_shop_zzlvs.setVisibility(View.VISIBLE);
					isTheme = true;
					initSelectFl();
				}
				ly_shop_zt.setVisibility(View.GONE);
				ly_shop_jg.setVisibility(View.GONE);
				ly_shop_fl.setVisibility(View.GONE);
				break;
			// Picking a sort option stores the sort key, reloads page 1, shows that option's
			// indicator and closes the panel.
			case R.id.ly_shop_zzlv01:
				sort = "high_rate_desc";//desc：降序 asc:升序
				page = 1;
				isTheme = false;
				initData(sub_id, is_sell, price, price_min, price_max, selectType, sort);
				iv_shop_zzlv01.setVisibility(View.VISIBLE);
				iv_shop_zzlv02.setVisibility(View.GONE);
				ly_shop_zzlvs.setVisibility(View.GONE);
				break;
			case R.id.ly_shop_zzlv02:
				sort = "high_rate_asc";
				page = 1;
				isTheme = false;
				initData(sub_id, is_sell, price, price_min, price_max, selectType, sort);
				iv_shop_zzlv01.setVisibility(View.GONE);
				iv_shop_zzlv02.setVisibility(View.VISIBLE);
				ly_shop_zzlvs.setVisibility(View.GONE);
				break;
		}
	}

	/**
	 * Parses a price for the OK comparison and returns NaN for text that is not a number. Only
	 * NumberFormatException is caught, so callers pass only strings already checked to be
	 * non-empty.
	 */
	private static double parsePrice(String text) {
		try {
			return Double.parseDouble(text);
		} catch (NumberFormatException e) {
			return Double.NaN;
		}
	}

	/**
	 * Only delegates to the Fragment base implementation.
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();

	}

}
