/*
 * A fragment that shows a paged list of enquiry items in a RecyclerView inside a pull-to-refresh
 * scroll view. Its root view is created once and reused on later onCreateView calls, and the first
 * creation triggers a single load through lazyLoad. Each load posts the current page number,
 * parses the JSON reply with Gson, and then either builds a fresh CommonAdapter for page 1 or
 * passes the new page to updateRes. Pulling down restarts from page 1, pulling up advances the
 * page, and a failed request steps the page back.
 */
package com.solvaro.zhangzhongbao.aboutapp.IndexFrag.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.GoodsDetailsNewActivity;
import com.solvaro.zhangzhongbao.app.BaseFragment;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.bean.EnqiuryBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.views.MaxRecyclerView;
import com.solvaro.zhangzhongbao.views.RoundImageView;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class AskBabyFragment extends BaseFragment {
	@BindView(R.id.refresh)        PullToRefreshScrollView refresh;
	@BindView(R.id.goTop)          ImageView               goTop;
	@BindView(R.id.askbaby_recyclerview)        MaxRecyclerView         askbaby_recyclerview;
	/**
	 * This field is reassigned to each successful response's list rather than added to here.
	 */
	private List<EnqiuryBean.Response.Enqiury> enqiuryList = new ArrayList<>();
	private CommonAdapter                      adapter;
	private EnqiuryBean.Response               response;
	/**
	 * The page number is 1-based and is sent as "p". It is compared with response.getPage() to
	 * decide whether goTop is shown.
	 */
	private int    page               =             1;
	private View     view;
	/**
	 * 是否已被加载过一次，第二次就不再去请求数据了
	 */
	private boolean mHasLoadedOnce          =      false;
	/**
	 * This is set only once the view has been inflated, so lazyLoad cannot request data before the
	 * bound views exist.
	 */
	private boolean isPrepared              =      false;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// A cached view is detached from its old parent before it is returned, because a View that
		// already has a parent cannot be added to another one.
		if (view != null) {
			ViewGroup parent = (ViewGroup)view.getParent();
			if (parent != null) parent.removeView(view);
			return view;
		}
		view = inflater.inflate(R.layout.fragment_ask_baby, container, false);
		isPrepared = true;
		ButterKnife.bind(this, view);
		init();
		lazyLoad();
		return view;
	}

	@Override
	protected void lazyLoad() {
		// Data is loaded at most once until onDestroyView resets both flags.
		if (!mHasLoadedOnce && isPrepared) {
			initAskBabyData();
			mHasLoadedOnce = true;
		}
	}


	private void init() {
		LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		askbaby_recyclerview.setLayoutManager(layoutManager);
		askbaby_recyclerview.setHasFixedSize(true);//告诉RecycleView组件，Adapter中Item的宽高是固定的，不会改变
		// Nested scrolling is turned off so that the outer pull-to-refresh scroll view does the
		// scrolling.
		askbaby_recyclerview.setNestedScrollingEnabled(false);

		// BOTH turns on pull-down refresh and pull-up loading of further pages.
		refresh.setMode(PullToRefreshBase.Mode.BOTH);
		refresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
				page = 1;
				enqiuryList.clear();
				initAskBabyData();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
				// If no response has arrived yet, for example because the first load failed,
				// pulling up starts again from page 1 instead of advancing.
				if (response == null) {
					page = 1;
					initAskBabyData();
					return;
				}
				page++;
				// If response.getPage() is 3 and page goes from 3 to 4, goTop is hidden, but the
				// request for p=4 is still sent.
				if (page > response.getPage()) {
					if (goTop != null)
						goTop.setVisibility(View.GONE);
				} else {
					if (goTop != null)
						goTop.setVisibility(View.VISIBLE);
				}
				initAskBabyData();
			}
		});
	}

	private void initAskBabyData() {
		RequestParams params = new RequestParams("https://api.shop.example/app228.php/index/enquiryList");
		params.addBodyParameter("p", page + "");
		HttpUtils.post(params, new Callback.CommonCallback<String>() {
			@Override
			public void onSuccess(String result) {
				EnqiuryBean enqiuryBean = new Gson().fromJson(result, EnqiuryBean.class);
				// Only a trimmed flag of "200" counts as success; any other flag leaves the list
				// and adapter unchanged.
				if (enqiuryBean.getFlag() != null && enqiuryBean.getFlag().trim().equals("200")) {
					response = enqiuryBean.getResponse();

					enqiuryList = response.getEnquiry();

					// Page 1 builds a new adapter, so a pull-down replaces every row; later pages
					// are handed to the existing adapter.
					if (page == 1){
						goTop.setVisibility(View.GONE);
						adapter = new CommonAdapter<EnqiuryBean.Response.Enqiury>(getActivity(), R.layout.enqiury_item_layout, enqiuryList) {
							@Override
							public void convert(ViewHolder holder, final EnqiuryBean.Response.Enqiury enqiury) {
								ImageView enqiury_picture = holder.getConvertView().findViewById(R.id.enqiury_picture);

								// The picture is as wide as the screen and half as tall, so a
								// 1080-pixel-wide screen gives 1080 by 540.
								RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DisplayUtil.getScreenWidth(getActivity()), DisplayUtil.getScreenWidth(getActivity()) / 2);//宽高
								enqiury_picture.setLayoutParams(params);//使设置好的布局参数应用到控件

								ImageLoaderUtils.displayImage(mContext, enqiury.getPicture(), enqiury_picture, R.drawable.tuijian_da);

								RoundImageView iv_head = holder.getConvertView().findViewById(R.id.artist_icon);
								ImageLoaderUtils.displayImage(mContext, enqiury.getHead_picture(), iv_head, R.drawable.tuijian_da);

								holder.setText(R.id.artist_name, TextUtils.isEmpty(enqiury.getArtist_name()) ? "" : enqiury.getArtist_name());
								holder.setText(R.id.goods_name, TextUtils.isEmpty(enqiury.getGoods_name()) ? "" : enqiury.getGoods_name());
								holder.setText(R.id.goods_size, TextUtils.isEmpty(enqiury.getSize()) ? "" : enqiury.getSize());
								// The price view and the picture both open the detail screen with
								// isQiangGou false, is_enqiury true and the enquiring count. Here
								// the id is put directly on the intent, while the picture's
								// handler puts it in the bundle under the same key.
								holder.setOnClickListener(R.id.enqiury_price, new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										Intent intent = new Intent(getActivity(), GoodsDetailsNewActivity.class);
										intent.putExtra("id", enqiury.getGoods_id());
										Bundle bundle = new Bundle();
										bundle.putBoolean("isQiangGou", false);
										bundle.putBoolean("is_enqiury", true);
										bundle.putInt("enquiring", enqiury.getEnquiring());
										intent.putExtras(bundle);
										getActivity().startActivity(intent);
									}
								});

								holder.setOnClickListener(R.id.enqiury_picture, new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										Intent intent = new Intent(getActivity(), GoodsDetailsNewActivity.class);
										Bundle bundle = new Bundle();
										bundle.putBoolean("isQiangGou", false);
										bundle.putString("id", enqiury.getGoods_id());
										bundle.putBoolean("is_enqiury", true);
										bundle.putInt("enquiring", enqiury.getEnquiring());
										intent.putExtras(bundle);
										getActivity().startActivity(intent);
									}
								});
							}
						};
						askbaby_recyclerview.setAdapter(adapter);
					}else{
						adapter.updateRes(enqiuryList);
						goTop.setVisibility(View.VISIBLE);
					}
				}
				// Called whenever a reply arrives, whether or not flag is "200". onError calls it
				// too; onCancelled does not.
				refresh.onRefreshComplete();
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				// Undoing the increment makes the next pull-up ask for the same page again; page 1
				// is never decremented.
				if (page > 1) page--;
				refresh.onRefreshComplete();
			}

			@Override
			public void onCancelled(CancelledException cex) {

			}

			@Override
			public void onFinished() {

			}
		});


	}


	@OnClick({R.id.goTop})
	public void onClick() {
		askbaby_recyclerview.scrollToPosition(0);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clearing both flags lets the next creation of the view load data again.
		mHasLoadedOnce = false;
		isPrepared = false;
	}
}
