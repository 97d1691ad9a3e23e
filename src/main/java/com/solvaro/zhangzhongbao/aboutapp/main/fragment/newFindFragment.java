/*
 * Drives a screen that lists artists page by page, filtered by a search term, an alphabet letter,
 * art-direction ids picked in a side drawer, and a sort value. onCreateView binds the views, fills
 * the letter list, wires every listener in initview, and then asks initArits for page 1 with empty
 * filters. initArits posts the page number and any non-empty filters, then rebuilds the artist
 * list adapter from the response. Tapping drawer items changes the selection tree held in mapMap
 * and map1. bianli flattens that tree into poslist, and requstBean repaints the drawer from it;
 * confirming turns poslist into ss_artist_direction_id. The filter fields, page and sum are shared
 * by all these handlers, so each new query resets page to 1 before calling initArits.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.ArtistIntroduceDetailsActivity;
import com.solvaro.zhangzhongbao.app.BaseFragment;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.support.Com1Adapter;
import com.solvaro.zhangzhongbao.bean.initUIBean;
import com.solvaro.zhangzhongbao.bean.newArtistBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class newFindFragment extends BaseFragment {



	/**
	 * Root view inflated in onCreateView; it is the target of the ButterKnife binding and is the
	 * value onCreateView returns.
	 */
	private View view;
	@BindView(R.id.et_newfind_search)
	EditText et_newfind_search;
	@BindView(R.id.re_newfind)
	RelativeLayout re_newfind;
	@BindView(R.id.recy_newfind)
	RecyclerView recy_newfind;
	@BindView(R.id.iv_newfind_sort1)
	ImageView iv_newfind_sort1;
	@BindView(R.id.iv_newfind_sort2)
	ImageView iv_newfind_sort2;
	@BindView(R.id.iv_newfind_sort3)
	ImageView iv_newfind_sort3;
	@BindView(R.id.iv_newfind_sort4)
	ImageView iv_newfind_sort4;
	@BindView(R.id.iv_newfind_sort5)
	ImageView iv_newfind_sort5;
	@BindView(R.id.ly_newfind_sort)
	LinearLayout ly_newfind_sort;
	@BindView(R.id.ly_newfind_sort1)
	LinearLayout ly_newfind_sort1;
	@BindView(R.id.ly_newfind_sort2)
	LinearLayout ly_newfind_sort2;
	@BindView(R.id.ly_newfind_sort3)
	LinearLayout ly_newfind_sort3;
	@BindView(R.id.ly_newfind_sort4)
	LinearLayout ly_newfind_sort4;
	@BindView(R.id.ly_newfind_sort5)
	LinearLayout ly_newfind_sort5;
	/**
	 * Wraps the whole list area; initview sets it to BOTH modes, so pulling down reloads page 1
	 * and pulling up loads the next page.
	 */
	@BindView(R.id.pullscroll_newfind)
	PullToRefreshScrollView pullscroll_newfind;
	@BindView(R.id.recy_newfind_item)
	RecyclerView recy_newfind_item;
	@BindView(R.id.drawer)
	DrawerLayout dl;

	@BindView(R.id.tv_cehua_reset)
	TextView tv_cehua_reset;
	@BindView(R.id.tv_cehua_comfirm)
	TextView tv_cehua_comfirm;

	@BindView(R.id.tv_cehua_guohua)
	TextView tv_cehua_guohua;
	@BindView(R.id.tv_cehua_ghshanshui)
	TextView tv_cehua_ghshanshui;
	@BindView(R.id.tv_cehua_ghrenwu)
	TextView tv_cehua_ghrenwu;
	@BindView(R.id.tv_cehua_ghhuaniao)
	TextView tv_cehua_ghhuaniao;
	@BindView(R.id.tv_cehua_youhua)
	TextView tv_cehua_youhua;
	@BindView(R.id.tv_cehua_yhfengjing)
	TextView tv_cehua_yhfengjing;
	@BindView(R.id.tv_cehua_yhrenwu)
	TextView tv_cehua_yhrenwu;
	@BindView(R.id.tv_cehua_yhjingwu)
	TextView tv_cehua_yhjingwu;
	@BindView(R.id.tv_cehua_shuicai)
	TextView tv_cehua_shuicai;
	@BindView(R.id.tv_cehua_scfengjing)
	TextView tv_cehua_scfengjing;
	@BindView(R.id.tv_cehua_screnwu)
	TextView tv_cehua_screnwu;
	@BindView(R.id.tv_cehua_scjingwu)
	TextView tv_cehua_scjingwu;
	@BindView(R.id.tv_cehua_shufa)
	TextView tv_cehua_shufa;


	/**
	 * The drawer child passed to isDrawerOpen, openDrawer and closeDrawer; isOpen and cloneOpen
	 * both act on this panel.
	 */
	@BindView(R.id.rl_cehua)
	LinearLayout rl_cehua;//整个侧滑

	/**
	 * Shown or hidden by the keyboard TextWatcher in initview; a tap on it is handled by the
	 * view_find case in onClick, which clears every filter.
	 */
	@BindView(R.id.view_find)
	View view_find; //发现模块的透明view

	/**
	 * Left empty on purpose: the first request is made directly from onCreateView, not through
	 * lazy loading.
	 */
	@Override
	protected void lazyLoad() { }
	public static final String TAG = newFindFragment.class.getSimpleName();

	/**
	 * Adapter for the alphabet grid backed by str; a letter is drawn as selected when it equals
	 * checkM.
	 */
	private Com1Adapter<String> sadapter;
	/**
	 * Adapter for the artist rows; it is built anew on each successful response, over the whole
	 * current Artistlist.
	 */
	private Com1Adapter<newArtistBean.ResponseBean.ContentBean.ArtistBean> sadapter1;

	/**
	 * The letters A to Z, in order, added by setArray; sadapter shows them and passes the tapped
	 * letter to the request as ss_name.
	 */
	private ArrayList<String> str=new ArrayList<>();
	private Context mContext;
	private  ScrollView scrollview;
	/**
	 * Set to false in onCreateView and in every case of selectSort.
	 */
	private boolean isSort=false;
	/**
	 * Total page count, parsed from allpage in the last successful response; a pull-up loads
	 * another page only while page is below it.
	 */
	private int sum;   //总页数
	/**
	 * Page currently loaded. Every new query sets it to 1, a pull-up increments it, and onError
	 * rolls it back after a failed request for a later page.
	 */
	private int page;   //具体页码

	/**
	 * Rows shown in recy_newfind_item. A page-1 response replaces this list with the response's
	 * own list, and later pages are appended to it.
	 */
	private   List<newArtistBean.ResponseBean.ContentBean.ArtistBean> Artistlist;
	/**
	 * An empty value means no direction is sent. The confirm button fills it either with one group
	 * id or with poslist joined by commas, for example "5,7".
	 */
	private String ss_artist_direction_id;//国画：1；山水：5；人物：6；花鸟：7
	private String ss_name;//搜索
	/**
	 * Holds the 13 direction ids in the same order as the drawer items that requstBean paints.
	 */
	private  List<Integer> list=new ArrayList<>();

	/**
	 * Flat list of selected direction ids. bianli rebuilds it from mapMap, initUI replaces it with
	 * the server's list, and the confirm button reads it.
	 */
	private   List<Integer> poslist=new ArrayList<>();
	/**
	 * Selection tree for the drawer, holding one entry at most, because every branch of onClick
	 * clears it before putting. Key 1, 2 or 3 means the whole group is selected and the value
	 * holds its three sub-ids. Key 100, 200 or 300 means only some subs of group 1, 2 or 3 are
	 * chosen. Key 4 maps to an empty inner map.
	 */
	private Map<Integer, Map<Integer,Integer>> mapMap = new HashMap<> ();
	/**
	 * The only inner map ever stored in mapMap, so reading an entry's value gives this same
	 * object. Clearing one of the two maps does not clear the other.
	 */
	private Map<Integer,Integer> map1 = new HashMap<> ();
	/**
	 * Letter now highlighted in the grid, or "" when none is. It is also compared against in the
	 * keyboard TextWatcher.
	 */
	private String checkM="";
	/**
	 * Sort value sent as ss_order when it is not empty; onCreateView, the reset button and
	 * view_find set it to "".
	 */
	private String ss_order="";//排序
	/**
	 * The watcher currently attached to et_newfind_search; it is kept so that the layout listener
	 * can remove it before adding a new one.
	 */
	private TextWatcher layoutWatcher;
	/**
	 * Adjusts the window bars, inflates and binds the layout, and prepares the lists and
	 * listeners, then starts the first request for page 1 with no filters.
	 */
	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// setStatusBarColor takes effect only when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set and
		// the translucent flag is cleared, so these calls are made together, and only on Lollipop
		// or later.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getActivity().getWindow();
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(Color.TRANSPARENT);
			window.setNavigationBarColor(getResources().getColor(R.color.xian));
		}
		view = inflater.inflate(R.layout.fragment_newfind, container, false);

		mContext = getActivity();
		// Binding must come before initview and the first request, because both use the injected
		// views at once.
		ButterKnife.bind(this, view);
		isSort=false;
		// The letters are added before initview builds sadapter, so the grid has all 26 entries
		// from its first layout.
		setArray();
		setArrayList();
		initview();
		// The filter fields are set here and also passed as arguments, because initArits reads its
		// parameters and not the fields.
		page=1;
		ss_artist_direction_id="";
		ss_name="";
		 checkM="";
		 ss_order="";
		initArits(1,ss_artist_direction_id,ss_name,ss_order);
		return view;
	}

	/**
	 * Hides the soft keyboard by the window token of the focused view. It does nothing when the
	 * input method manager is not active, when no view has focus, or when the token is null.
	 */
	private void hideSoftInput() {
		//得到InputMethodManager的实例
		InputMethodManager imm= (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm.isActive()) {
			//如果开启
			if (getActivity().getCurrentFocus() != null) {
				if (null !=getActivity().getCurrentFocus().getWindowToken ()) {
					imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				}
			}
		}
	}

	/**
	 * Installs the keyboard detector, the pull-to-refresh handlers, both fixed-height
	 * RecyclerViews, the letter grid adapter and the search key handler. It needs the views bound
	 * and str filled before it runs.
	 */
	private void initview() {
		// 根布局高度的三分之一
		int mainInvisibleHeight = re_newfind.getHeight()/3;

		// Keyboard detection. A drop in the layout's bottom larger than mainInvisibleHeight counts
		// as the keyboard opening, and a rise as closing. mainInvisibleHeight is read before the
		// first layout, when getHeight() returns 0, so any change in bottom passes the test. Each
		// such keyboard change replaces the previous TextWatcher with one that keeps its bounds;
		// other layout passes keep the current one.
		re_newfind.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
			@Override
			public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
				// Skips any layout pass in which either bottom is 0 or the bottom moves by no more
				// than the threshold. In such passes the current watcher stays attached.
				if (oldBottom == 0 || bottom == 0 || Math.abs(oldBottom - bottom) <= mainInvisibleHeight) {
					return;
				}
				// Removing the old watcher first keeps only one of them on the search box;
				// otherwise each keyboard change would add another.
				if (layoutWatcher != null) {
					et_newfind_search.removeTextChangedListener(layoutWatcher);
				}
				layoutWatcher = new TextWatcher() {
					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {
						// The watcher uses the bottoms from the layout change that created it, not
						// the current ones. For example, a move from 1800 down to 1000 keeps it in
						// the "keyboard up" state until the next large change.
						if (oldBottom != 0 && bottom != 0 && oldBottom - bottom > mainInvisibleHeight) {
							//键盘弹起
							if (after==0&&checkM.equals("")){
								view_find.setVisibility(View.VISIBLE);
							}else {
								view_find.setVisibility(View.GONE);
							}
						} else {
							// Each layout change makes only one of the two conditions true, so a
							// watcher built on a rise always hides the overlay.
							if (oldBottom != 0 && bottom != 0 && bottom - oldBottom > mainInvisibleHeight) {
								//键盘收起
								view_find.setVisibility(View.GONE);
							}
						}
					}
					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {
					}
					@Override
					public void afterTextChanged(Editable s) {
					}
				};
				et_newfind_search.addTextChangedListener(layoutWatcher);
			}
		});

		// BOTH lets the same view report pull-down and pull-up separately, through the two
		// OnRefreshListener2 callbacks below.
		pullscroll_newfind.setMode (PullToRefreshBase.Mode.BOTH);
		pullscroll_newfind. setOnRefreshListener (new PullToRefreshBase.OnRefreshListener2<ScrollView> () {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
				page=1;
				initArits(page,ss_artist_direction_id,ss_name,ss_order);
			}
			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
				// Example: with sum 3 and page 2, the pull-up loads page 3; with page 3, no
				// request is made.
				if (page<sum){
					page++;
					initArits(page,ss_artist_direction_id,ss_name,ss_order);
				}else{
					// No request will call onRefreshComplete in this case, so it is called here to
					// end the pull-up indicator.
					pullscroll_newfind.onRefreshComplete();
				}
			}
		});
		// Ten columns give three rows for 26 letters (10, 10 and 6). Vertical scrolling is turned
		// off so that the outer pull-to-refresh scroll view does the scrolling.
		recy_newfind.setLayoutManager(new GridLayoutManager(mContext, 10, GridLayoutManager.VERTICAL, false) {
			@Override
			public boolean canScrollVertically() {
				return false;
			}
		});
		// Vertical scrolling is turned off here as well, for the same reason as the grid: the
		// enclosing scroll view scrolls the artist rows.
		recy_newfind_item.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
			@Override
			public boolean canScrollVertically() {
				return false;
			}
		});
		// Binds each letter, picks its background by comparing it with checkM, and sets the tap
		// handler that toggles the letter as a search term.
		sadapter = new Com1Adapter<String>(mContext, R.layout.findzm_item_layout, str) {
			@Override
			public void convert(final ViewHolder holder,final String s, final int position) {
				holder.setText(R.id.tv_newfind_zmitem,s);
				if (s.equals(checkM)){
					//选中
					holder.setBackgroundRes(R.id.tv_newfind_zmitem, R.drawable.text_backgroud);
				}else {
					//未选中
					holder.setBackgroundRes(R.id.tv_newfind_zmitem, R.drawable.text_backgs);
				}
				holder.setOnClickListener(R.id.tv_newfind_zmitem, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The typed search text is cleared before the letter is used, so the
						// letter becomes the only name filter.
						et_newfind_search.setText("");
						// Tapping the selected letter again turns it off and clears ss_name, which
						// gives the unfiltered list. Tapping any other letter makes it both the
						// highlight and the search term.
						if (checkM.equals(s)){
							checkM="";
							ss_name="";
						}else {
							checkM=s;
							ss_name=s;
						}
						// A new query starts again at page 1, and initArits scrolls the list back
						// to the top.
						page=1;
						initArits(page,ss_artist_direction_id,ss_name,ss_order);
						// Rebinds the grid so the old letter loses its highlight and the new one
						// gets it.
						sadapter.notifyDataSetChanged();
					}
				});
			}
		};
		recy_newfind.setAdapter(sadapter);
		//回车搜索
		et_newfind_search.setOnKeyListener(new View.OnKeyListener() {//输入完后按键盘上的搜索键
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Acts only on the ACTION_DOWN of ENTER, so one key press sends one request.
				if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
					// The trimmed text becomes ss_name. Blank text trims to "", which initArits
					// leaves out, so the result is the unfiltered list.
					String ss=et_newfind_search.getText ().toString ().trim ();
					ss_name=ss;
					// Typed search replaces the letter filter, so the highlight is cleared and the
					// grid is redrawn.
					checkM="";
					sadapter.notifyDataSetChanged();
					page=1;
					initArits (page, ss_artist_direction_id, ss_name, ss_order);
				}
				// Returning false leaves the key event unconsumed, so the EditText still handles
				// it in its usual way.
				return false;
			}
		});
	}

	/**
	 * The parameters hide the fields of the same names, so this method uses the values its caller
	 * passes. The request goes through HttpUtils.post, and the callbacks update the list, sum and
	 * page.
	 */
	private void initArits(int pages, String ss_artist_direction_id, String ss_name, String ss_order) {
		// On a new query the scroll view is moved back to the top, and any running refresh
		// indicator is ended.
		if (pages==1){
			pullscroll_newfind.onRefreshComplete();
			scrollview = pullscroll_newfind.getRefreshableView();
			scrollview.scrollTo(0,0);
			pullscroll_newfind.onRefreshComplete();
		}
		RequestParams params = new RequestParams("https://api.example/app228.php/Artist/artistList");
		params.addBodyParameter("p", pages+"");//页码
		// A filter is added only when it is non-null and non-empty, so an empty field means that
		// filter is not sent at all.
		if (ss_artist_direction_id != null && !ss_artist_direction_id.equals("")) {
			params.addBodyParameter("ss_artist_direction_id", ss_artist_direction_id);//方向2,3
		}
		if (ss_name != null && !ss_name.equals("")) {
			params.addBodyParameter("ss_name", ss_name);//搜索内容
		}
		if (ss_order != null && !ss_order.equals("")) {
			params.addBodyParameter("ss_order", ss_order);//排序
		}
		// The callbacks end the refresh indicator and update the shared list and paging fields.
		HttpUtils.post(params, new Callback.CommonCallback<String>() {
			@Override
			public void onSuccess(String result) {
				// The indicator is ended first, whatever flag or status the response then carries.
				pullscroll_newfind.onRefreshComplete();
				Gson gson = new Gson();
				final newArtistBean bean = gson.fromJson(result, newArtistBean.class);
				// The list and sum change only when flag is "200" and status is "1". Any other
				// response leaves the displayed rows and the page count as they were.
				if (bean.getFlag().equals("200")) {
					if (bean.getResponse().getStatus().equals("1")) {
						// The page count comes from the allpage string; onPullUpToRefresh compares
						// page against it.
						sum=Integer.parseInt(bean.getResponse().getContent().getAllpage());
						if (pages==1){
							// Page 1 discards the old rows. Artistlist then becomes the list taken
							// from this response, which later pages are appended to.
							if (Artistlist!=null&&Artistlist.size()!=0){
								Artistlist.clear();
							}
							Artistlist=bean.getResponse().getContent().getArtist();
						}else{
							// Pages after the first are appended, so the list grows by one page
							// for each successful pull-up.
							Artistlist.addAll(bean.getResponse().getContent().getArtist());
						}
						// A new adapter is built over the whole Artistlist and set on the
						// RecyclerView, so all rows are bound again after each page arrives.
						sadapter1 = new Com1Adapter<newArtistBean.ResponseBean.ContentBean.ArtistBean>(mContext, R.layout.newfind_recy_item, Artistlist) {
							@Override
							public void convert(final ViewHolder holder, final newArtistBean.ResponseBean.ContentBean.ArtistBean bean, int position) {
								ImageView	iv_newartist_icon=((ImageView) holder.getView(R.id.iv_newartist_icon));
								holder.setText(R.id.tv_newartist_name,bean.getName());
								// The sign badge is hidden only when artist_sign is "0"; any other
								// value shows it.
								if (bean.getArtist_sign().equals("0")){
									holder.setVisible(R.id.iv_newartist_sign,false);
								}else{
									holder.setVisible(R.id.iv_newartist_sign,true);
								}
								holder.setText(R.id.tv_newartist_title,bean.getDescription());
								// One to three direction strings fill that many label views, in
								// order, and make them visible. A null or empty list, or one with
								// more than three entries, leaves the labels untouched.
								if (bean.getDirection()!=null&&bean.getDirection().size() != 0){
									if (bean.getDirection().size()==1){
										holder.setVisible(R.id.tv_newartist_label1,true);
										holder.setText(R.id.tv_newartist_label1,bean.getDirection ().get (0));
									}else if (bean.getDirection().size()==2){
										holder.setVisible(R.id.tv_newartist_label1,true);
										holder.setVisible(R.id.tv_newartist_label2,true);
										holder.setText(R.id.tv_newartist_label1,bean.getDirection ().get (0));
										holder.setText(R.id.tv_newartist_label2,bean.getDirection ().get (1));
									}else if (bean.getDirection().size()==3){
										holder.setVisible(R.id.tv_newartist_label1,true);
										holder.setVisible(R.id.tv_newartist_label2,true);
										holder.setVisible(R.id.tv_newartist_label3,true);
										holder.setText(R.id.tv_newartist_label1,bean.getDirection ().get (0));
										holder.setText(R.id.tv_newartist_label2,bean.getDirection ().get (1));
										holder.setText(R.id.tv_newartist_label3,bean.getDirection ().get (2));
									}
								}
								holder.setOnClickListener(R.id.ly_newartist_item, new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										//画家
										Intent intent=new Intent(mContext, ArtistIntroduceDetailsActivity.class);
										Bundle bd=new Bundle();
										// The artist id string is parsed to an int and passed
										// under the key "id" to ArtistIntroduceDetailsActivity.
										bd.putInt("id",Integer.parseInt(bean.getId()));//画家的id
										intent.putExtras(bd);
										mContext.startActivity(intent);
									}
								});
							}
						};
						recy_newfind_item.setAdapter(sadapter1);
					}
				}
			}
			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				// A failed request ends the refresh indicator in the same way a successful one
				// does.
				pullscroll_newfind.onRefreshComplete();
				// Takes back the increment made by the pull-up, so the next pull-up asks for the
				// same page again. For example, a failed request for page 3 sets page back to 2. A
				// failed page-1 request changes nothing.
				if (pages>1){
					page=pages-1;
				}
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
	 * Loads the direction ids the server marks as checked, paints them in the drawer, and makes
	 * them the current poslist. It is called each time the drawer is opened from the filter
	 * button.
	 */
	private void initUI() {
		RequestParams params= new RequestParams("https://api.example/app228.php/Artist/getDirection");
		HttpUtils.post(params, new Callback.CommonCallback<String>() {
			@Override
			public void onSuccess(String result) {
				Gson gson = new Gson();
				initUIBean bean = gson.fromJson(result, initUIBean.class);
				if (bean.getFlag().equals("200")) {
					// The drawer is painted from the server list before poslist points to it. A
					// confirm right after opening the drawer therefore uses these server ids.
					requstBean(bean.getResponse().getContent ().getIs_check ());
					// The old list is emptied and then replaced by the response's own list object.
					if (poslist!=null&&poslist.size()!=0){
						poslist.clear();
					}
					poslist=bean.getResponse().getContent ().getIs_check ();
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
	 * Fills str with the 26 letters in alphabetical order; the grid position of each letter
	 * follows this order.
	 */
	private void setArray() {
		str.add("A");
		str.add("B");
		str.add("C");
		str.add("D");
		str.add("E");
		str.add("F");
		str.add("G");
		str.add("H");
		str.add("I");
		str.add("J");
		str.add("K");
		str.add("L");
		str.add("M");
		str.add("N");
		str.add("O");
		str.add("P");
		str.add("Q");
		str.add("R");
		str.add("S");
		str.add("T");
		str.add("U");
		str.add("V");
		str.add("W");
		str.add("X");
		str.add("Y");
		str.add("Z");
	}

	/**
	 * Each group id is followed by its three sub-ids, and 4 comes last with no subs, which matches
	 * the nesting used in mapMap.
	 */
	private void setArrayList() {
		//		1：国画；2：油画；3：水彩；4：书法
		list.add(1);
		list.add(5);
		list.add(6);
		list.add(7);
		list.add(2);
		list.add(8);
		list.add(9);
		list.add(10);
		list.add(3);
		list.add(11);
		list.add(12);
		list.add(13);
		list.add(4);//书法

	}

	/**
	 * Paints the 13 drawer items from a list of ids. It first resets all of them to the grey
	 * unselected style, then highlights each id that is found. Ids outside 1 to 13 are ignored,
	 * and an empty list leaves every item unselected.
	 */
	private void requstBean(List<Integer> is_check) {
		// Every item is reset before the loop, because the loop only switches items on and never
		// switches them off.
		tv_cehua_guohua.setTextColor(Color.parseColor("#3a3a3a"));
		tv_cehua_guohua.setBackground(getResources().getDrawable(R.drawable.edittext_background));
		tv_cehua_ghshanshui.setTextColor(Color.parseColor("#3a3a3a"));
		tv_cehua_ghshanshui.setBackground(getResources().getDrawable(R.drawable.edittext_background));
		tv_cehua_ghrenwu.setTextColor(Color.parseColor("#3a3a3a"));
		tv_cehua_ghrenwu.setBackground(getResources().getDrawable(R.drawable.edittext_background));
		tv_cehua_ghhuaniao.setTextColor(Color.parseColor("#3a3a3a"));
		tv_cehua_ghhuaniao.setBackground(getResources().getDrawable(R.drawable.edittext_background));

		tv_cehua_youhua.setTextColor(Color.parseColor("#3a3a3a"));
		tv_cehua_youhua.setBackground(getResources().getDrawable(R.drawable.edittext_background));
		tv_cehua_yhfengjing.setTextColor(Color.parseColor("#3a3a3a"));
		tv_cehua_yhfengjing.setBackground(getResources().getDrawable(R.drawable.edittext_background));
		tv_cehua_yhrenwu.setTextColor(Color.parseColor("#3a3a3a"));
		tv_cehua_yhrenwu.setBackground(getResources().getDrawable(R.drawable.edittext_background));
		tv_cehua_yhjingwu.setTextColor(Color.parseColor("#3a3a3a"));
		tv_cehua_yhjingwu.setBackground(getResources().getDrawable(R.drawable.edittext_background));

		tv_cehua_shuicai.setTextColor(Color.parseColor("#3a3a3a"));
		tv_cehua_shuicai.setBackground(getResources().getDrawable(R.drawable.edittext_background));
		tv_cehua_scfengjing.setTextColor(Color.parseColor("#3a3a3a"));
		tv_cehua_scfengjing.setBackground(getResources().getDrawable(R.drawable.edittext_background));
		tv_cehua_screnwu.setTextColor(Color.parseColor("#3a3a3a"));
		tv_cehua_screnwu.setBackground(getResources().getDrawable(R.drawable.edittext_background));
		tv_cehua_scjingwu.setTextColor(Color.parseColor("#3a3a3a"));
		tv_cehua_scjingwu.setBackground(getResources().getDrawable(R.drawable.edittext_background));

		tv_cehua_shufa.setTextColor(Color.parseColor("#3a3a3a"));
		tv_cehua_shufa.setBackground(getResources().getDrawable(R.drawable.edittext_background));

		//是否已经选中
		for (int i=0;i<is_check.size();i++){
			// Each id maps to one item: 1, 5, 6 and 7 to the tv_cehua_gh group; 2, 8, 9 and 10 to
			// the tv_cehua_yh group; 3, 11, 12 and 13 to the tv_cehua_sc group; and 4 to
			// tv_cehua_shufa.
			if (is_check.get(i)==1){
				tv_cehua_guohua.setTextColor(Color.parseColor("#ffffff"));
				tv_cehua_guohua.setBackground(getResources().getDrawable(R.drawable.back_background));
			}else if (is_check.get(i)==5){
				tv_cehua_ghshanshui.setTextColor(Color.parseColor("#ffffff"));
				tv_cehua_ghshanshui.setBackground(getResources().getDrawable(R.drawable.back_background));
			}else if (is_check.get(i)==6){
				tv_cehua_ghrenwu.setTextColor(Color.parseColor("#ffffff"));
				tv_cehua_ghrenwu.setBackground(getResources().getDrawable(R.drawable.back_background));
			}else if (is_check.get(i)==7){
				tv_cehua_ghhuaniao.setTextColor(Color.parseColor("#ffffff"));
				tv_cehua_ghhuaniao.setBackground(getResources().getDrawable(R.drawable.back_background));
			}else if (is_check.get(i)==2){
				tv_cehua_youhua.setTextColor(Color.parseColor("#ffffff"));
				tv_cehua_youhua.setBackground(getResources().getDrawable(R.drawable.back_background));
			}else if (is_check.get(i)==8){
				tv_cehua_yhfengjing.setTextColor(Color.parseColor("#ffffff"));
				tv_cehua_yhfengjing.setBackground(getResources().getDrawable(R.drawable.back_background));
			}else if (is_check.get(i)==9){
				tv_cehua_yhrenwu.setTextColor(Color.parseColor("#ffffff"));
				tv_cehua_yhrenwu.setBackground(getResources().getDrawable(R.drawable.back_background));
			}else if (is_check.get(i)==10){
				tv_cehua_yhjingwu.setTextColor(Color.parseColor("#ffffff"));
				tv_cehua_yhjingwu.setBackground(getResources().getDrawable(R.drawable.back_background));
			}else if (is_check.get(i)==3){
				tv_cehua_shuicai.setTextColor(Color.parseColor("#ffffff"));
				tv_cehua_shuicai.setBackground(getResources().getDrawable(R.drawable.back_background));
			}else if (is_check.get(i)==11){
				tv_cehua_scfengjing.setTextColor(Color.parseColor("#ffffff"));
				tv_cehua_scfengjing.setBackground(getResources().getDrawable(R.drawable.back_background));
			}else if (is_check.get(i)==12){
				tv_cehua_screnwu.setTextColor(Color.parseColor("#ffffff"));
				tv_cehua_screnwu.setBackground(getResources().getDrawable(R.drawable.back_background));
			}else if (is_check.get(i)==13){
				tv_cehua_scjingwu.setTextColor(Color.parseColor("#ffffff"));
				tv_cehua_scjingwu.setBackground(getResources().getDrawable(R.drawable.back_background));
			}else if (is_check.get(i)==4){
				tv_cehua_shufa.setTextColor(Color.parseColor("#ffffff"));
				tv_cehua_shufa.setBackground(getResources().getDrawable(R.drawable.back_background));
			}
		}
	}

	/**
	 * Returns false when dl is null, which is the case before the views are bound, so callers can
	 * use it at any time.
	 */
	public boolean isOpen(){
		if (dl!=null){
			return dl.isDrawerOpen(rl_cehua);
		}else {
			return false;
		}
	}

	/**
	 * Closes the drawer panel; the reset and confirm buttons call it after they have applied their
	 * changes.
	 */
	public void cloneOpen(){
		dl.closeDrawer(rl_cehua);
	}



	/**
	 * Single click handler for the drawer items, the reset and confirm buttons, the filter button
	 * and the overlay, dispatched by view id.
	 */
	@OnClick({2131298928, 2131298927, 2131299421, 2131297597, 2131297598, 2131297599, 2131297600, 2131297601,
					2131298641, 2131298651, 2131298647, 2131298646, 2131298640, 2131298639, 2131298638, 2131298648,
					2131298650, 2131298649, 2131298643, 2131298645, 2131298644, 2131298642, 2131298637, 2131299433})
	public void onClick(View view) {
		switch (view.getId()) {
			// Opens the drawer only when it is closed, then loads the server's checked ids to
			// paint it.
			case R.id.tv_newfind_screen:
				//侧滑筛选
				if (!dl.isDrawerOpen(rl_cehua)){
					dl.openDrawer(rl_cehua);
					initUI();
				}
				break;
			// Toggles the whole tv_cehua_guohua group. If key 1 is present, everything is cleared.
			// Any other state, including a partial 100 or another group, is replaced by key 1 with
			// subs 5, 6 and 7. For example, {100:{5}} becomes {1:{5,6,7}}, which bianli turns into
			// [1,5,6,7].
			case R.id.tv_cehua_guohua:
				//国画
				if (mapMap!=null&&mapMap.size()!=0){
					// mapMap holds at most one entry, so the loop body handles that single current
					// selection.
					for (Map.Entry<Integer, Map<Integer,Integer>> entry : mapMap.entrySet()) {
						if (entry.getKey()==1){
							mapMap.clear();//清空集合
							map1.clear();
						}else {
							// map1 is emptied before the three subs are added, so subs left from
							// another group do not remain.
							if (map1!=null&&map1.size()!=0){
								map1.clear();
							}
							mapMap.clear();
							map1.put(5,5);
							map1.put(6,6);
							map1.put(7,7);
							mapMap.put(1,map1);
						}
					}
				}else {
					// mapMap is empty here, so the group is selected from scratch.
					if (mapMap!=null&&mapMap.size()==0){
						map1.put(5,5);
						map1.put(6,6);
						map1.put(7,7);
						mapMap.put(1,map1);
					}
				}
				// Each case ends by flattening the new tree into poslist and repainting the
				// drawer.
				bianli(mapMap);
				break;
			// Toggles sub-id 5 inside group 1. From the full group {1:{5,6,7}}, removing 5 leaves
			// {100:{6,7}}. From a partial set, 5 is added or removed, and three subs are promoted
			// back to key 1. From another group's selection, or from nothing, the result is
			// {100:{5}}.
			case R.id.tv_cehua_ghshanshui:
				//山水
				if (mapMap!=null&&mapMap.size()!=0){
					// Cleared when first set, so that each check begins as false.
					boolean istrue=false;
					for (Map.Entry<Integer, Map<Integer,Integer>> entry : mapMap.entrySet()) {
						// Under key 1, map1 holds 5, 6 and 7, so the size-3 branch removes 5.
						if (entry.getKey()==1){
							//说明山水 花鸟 人物有选中的
							//山水取消掉
							if (map1.size()==3){
								//将5号去掉
								map1.remove(new Integer(5));
							}else {
								// map2 is the same object as map1, so this loop checks whether
								// map1 already contains 5.
								Map<Integer,Integer>  map2 = entry.getValue();
								for (Integer k : map2.keySet()) {
									if (k==5){//查找之前是否有5
										istrue=true;
									}
								}
								if (istrue){
									//说明有5了
									map1.remove(new Integer(5));
									istrue=false;
								}else {
									//没有5的话
									map1.put(5,5);
								}
							}
							// Example: {100:{6,7}} plus 5 gives three entries, which become
							// {1:{5,6,7}}. Fewer than three stay under key 100.
							if (map1.size()==3){
								mapMap.clear();
								map1.clear();
								map1.put(5,5);
								map1.put(6,6);
								map1.put(7,7);
								mapMap.put(1,map1);
							}else {
								mapMap.clear();//清空集合
								mapMap.put(100,map1);
							}
						}
						else {
							// A partial selection in this group toggles 5 again. Removing the last
							// sub leaves key 100 with an empty map, which bianli turns into an
							// empty poslist.
							if (entry.getKey()==100){
								Map<Integer,Integer>  map2 = entry.getValue();
								for (Integer k : map2.keySet()) {
									if (k==5){//查找之前是否有5
										istrue=true;
									}
								}
								if (istrue){
									//说明有5了
									map1.remove(new Integer(5));
									istrue=false;
								}else {
									//没有5的话
									map1.put(5,5);
								}
								// After the toggle, all three subs present means the whole group,
								// so the selection is stored again under key 1.
								if (map1.size()==3){
									mapMap.clear();
									map1.clear();
									map1.put(5,5);
									map1.put(6,6);
									map1.put(7,7);
									mapMap.put(1,map1);
								}else {
									mapMap.clear();//清空集合
									mapMap.put(100,map1);
								}
							}else {
								//普通情况
								mapMap.clear();
								// The selection belongs to a different group, so it is replaced by
								// this one sub under key 100.
								if (map1!=null&&map1.size()!=0){
									map1.clear();
								}
								map1.put(5,5);
								mapMap.put(100,map1);
							}
						}

					}
				}else {
					// With no selection, this sub alone becomes a partial selection of group 1.
					if (mapMap!=null&&mapMap.size()==0){
						map1.put(5,5);
						mapMap.put(100,map1);
					}
				}
				bianli(mapMap);
				break;
			// Same rules as tv_cehua_ghshanshui, applied to sub-id 6 of group 1. For example,
			// {100:{5,7}} plus 6 is promoted to {1:{5,6,7}}.
			case R.id.tv_cehua_ghrenwu:
				//人物
				if (mapMap!=null&&mapMap.size()!=0){
					boolean istrue=false;
					for (Map.Entry<Integer, Map<Integer,Integer>> entry : mapMap.entrySet()) {
						if (entry.getKey()==1){
							//说明山水 花鸟 人物有选中的
							//人物取消掉
							if (map1.size()==3){
								//将6号去掉
								map1.remove(new Integer(6));
							}else {
								Map<Integer,Integer>  map2 = entry.getValue();
								for (Integer k : map2.keySet()) {
									if (k==6){//查找之前是否有6
										istrue=true;
									}
								}
								if (istrue){
									//说明有6了
									map1.remove(new Integer(6));
									istrue=false;
								}else {
									//没有6的话
									map1.put(6,6);
								}
							}
							if (map1.size()==3){
								mapMap.clear();
								map1.clear();
								map1.put(5,5);
								map1.put(6,6);
								map1.put(7,7);
								mapMap.put(1,map1);
							}else {
								mapMap.clear();//清空集合
								mapMap.put(100,map1);
							}
						}
						else {
							if (entry.getKey()==100){
								Map<Integer,Integer>  map2 = entry.getValue();
								for (Integer k : map2.keySet()) {
									if (k==6){//查找之前是否有6
										istrue=true;
									}
								}
								if (istrue){
									//说明有6了
									map1.remove(new Integer(6));
									istrue=false;
								}else {
									//没有6的话
									map1.put(6,6);
								}
								if (map1.size()==3){
									mapMap.clear();
									map1.clear();
									map1.put(5,5);
									map1.put(6,6);
									map1.put(7,7);
									mapMap.put(1,map1);
								}else {
									mapMap.clear();//清空集合
									mapMap.put(100,map1);
								}
							}else {
								//普通情况
								mapMap.clear();
								if (map1!=null&&map1.size()!=0){
									map1.clear();
								}
								map1.put(6,6);
								mapMap.put(100,map1);
							}
						}
					}
				}else {
					if (mapMap!=null&&mapMap.size()==0){
						map1.put(6,6);
						mapMap.put(100,map1);
					}
				}
				bianli(mapMap);
				break;
			// Same rules as tv_cehua_ghshanshui, applied to sub-id 7 of group 1. For example,
			// {1:{5,6,7}} minus 7 gives {100:{5,6}}.
			case R.id.tv_cehua_ghhuaniao:
				//花鸟
				if (mapMap!=null&&mapMap.size()!=0){
					boolean istrue=false;
					for (Map.Entry<Integer, Map<Integer,Integer>> entry : mapMap.entrySet()) {
						if (entry.getKey()==1){
							//说明山水 花鸟 人物有选中的
							//花鸟取消掉
							if (map1.size()==3){
								//将7号去掉
								map1.remove(new Integer(7));
							}else {
								Map<Integer,Integer>  map2 = entry.getValue();
								for (Integer k : map2.keySet()) {
									if (k==7){//查找之前是否有7
										istrue=true;
									}
								}
								if (istrue){
									//说明有7了
									map1.remove(new Integer(7));
									istrue=false;
								}else {
									//没有7的话
									map1.put(7,7);
								}
							}
							if (map1.size()==3){
								mapMap.clear();
								map1.clear();
								map1.put(5,5);
								map1.put(6,6);
								map1.put(7,7);
								mapMap.put(1,map1);
							}else {
								mapMap.clear();//清空集合
								mapMap.put(100,map1);
							}
						}
						else {
							if (entry.getKey()==100){
								Map<Integer,Integer>  map2 = entry.getValue();
								for (Integer k : map2.keySet()) {
									if (k==7){//查找之前是否有7
										istrue=true;
									}
								}
								if (istrue){
									//说明有7了
									map1.remove(new Integer(7));
									istrue=false;
								}else {
									//没有7的话
									map1.put(7,7);
								}
								if (map1.size()==3){
									mapMap.clear();
									map1.clear();
									map1.put(5,5);
									map1.put(6,6);
									map1.put(7,7);
									mapMap.put(1,map1);
								}else {
									mapMap.clear();//清空集合
									mapMap.put(100,map1);
								}
							}else {
								//普通情况
								mapMap.clear();
								if (map1!=null&&map1.size()!=0){
									map1.clear();
								}
								map1.put(7,7);
								mapMap.put(100,map1);
							}
						}
					}
				}else {
					if (mapMap!=null&&mapMap.size()==0){
						map1.put(7,7);
						mapMap.put(100,map1);
					}
				}
				bianli(mapMap);
				break;
			// Toggles the whole tv_cehua_youhua group: key 2 clears, and any other state becomes
			// {2:{8,9,10}}, which bianli turns into [2,8,9,10].
			case R.id.tv_cehua_youhua:
				//油画
				if (mapMap!=null&&mapMap.size()!=0){
					for (Map.Entry<Integer, Map<Integer,Integer>> entry : mapMap.entrySet()) {
						if (entry.getKey()==2){
							mapMap.clear();//清空集合
							map1.clear();
						}else {
							if (map1!=null&&map1.size()!=0){
								map1.clear();
							}
							mapMap.clear();
							map1.put(8,8);
							map1.put(9,9);
							map1.put(10,10);
							mapMap.put(2,map1);
						}
					}
				}else {
					if (mapMap!=null&&mapMap.size()==0){
						map1.put(8,8);
						map1.put(9,9);
						map1.put(10,10);
						mapMap.put(2,map1);
					}
				}
				bianli(mapMap);
				break;
			// Sub-id 8 of group 2, which uses partial key 200. The toggle, the promotion of three
			// subs back to key 2, and the replacement of another group's selection work as for sub
			// 5 of group 1.
			case R.id.tv_cehua_yhfengjing:
				//油画风景
				if (mapMap!=null&&mapMap.size()!=0){
					boolean istrue=false;
					for (Map.Entry<Integer, Map<Integer,Integer>> entry : mapMap.entrySet()) {
						if (entry.getKey()==2){
							//说明油画风景 人物 静物有选中的
							//油画风景取消掉
							if (map1.size()==3){
								//将8号去掉
								map1.remove(new Integer(8));
							}else {
								Map<Integer,Integer>  map2 = entry.getValue();
								for (Integer k : map2.keySet()) {
									if (k==8){//查找之前是否有8
										istrue=true;
									}
								}
								if (istrue){
									//说明有8了
									map1.remove(new Integer(8));
									istrue=false;
								}else {
									//没有8的话
									map1.put(8,8);
								}
							}
							if (map1.size()==3){
								mapMap.clear();
								map1.clear();
								map1.put(8,8);
								map1.put(9,9);
								map1.put(10,10);
								mapMap.put(2,map1);
							}else {
								mapMap.clear();//清空集合
								mapMap.put(200,map1);
							}
						}
						else {
							if (entry.getKey()==200){
								Map<Integer,Integer>  map2 = entry.getValue();
								for (Integer k : map2.keySet()) {
									if (k==8){//查找之前是否有8
										istrue=true;
									}
								}
								if (istrue){
									//说明有8了
									map1.remove(new Integer(8));
									istrue=false;
								}else {
									//没有8的话
									map1.put(8,8);
								}
								if (map1.size()==3){
									mapMap.clear();
									map1.clear();
									map1.put(8,8);
									map1.put(9,9);
									map1.put(10,10);
									mapMap.put(2,map1);
								}else {
									mapMap.clear();//清空集合
									mapMap.put(200,map1);
								}
							}else {
							    //普通情况
								mapMap.clear();
								if (map1!=null&&map1.size()!=0){
									map1.clear();
								}
								map1.put(8,8);
								mapMap.put(200,map1);
							}
						}
					}
				}else {
					if (mapMap!=null&&mapMap.size()==0){
						map1.put(8,8);
						mapMap.put(200,map1);
					}
				}
				bianli(mapMap);
				break;
			// Sub-id 9 of group 2. For example, {200:{8,10}} plus 9 becomes {2:{8,9,10}}.
			case R.id.tv_cehua_yhrenwu:
				//油画人物
				if (mapMap!=null&&mapMap.size()!=0){
					boolean istrue=false;
					for (Map.Entry<Integer, Map<Integer,Integer>> entry : mapMap.entrySet()) {
						if (entry.getKey()==2){
							//说明油画风景 人物 静物有选中的
							//油画人物取消掉
							if (map1.size()==3){
								//将9号去掉
								map1.remove(new Integer(9));
							}else {
								Map<Integer,Integer>  map2 = entry.getValue();
								for (Integer k : map2.keySet()) {
									if (k==9){//查找之前是否有9
										istrue=true;
									}
								}
								if (istrue){
									//说明有9了
									map1.remove(new Integer(9));
									istrue=false;
								}else {
									//没有9的话
									map1.put(9,9);
								}
							}
							if (map1.size()==3){
								mapMap.clear();
								map1.clear();
								map1.put(8,8);
								map1.put(9,9);
								map1.put(10,10);
								mapMap.put(2,map1);
							}else {
								mapMap.clear();//清空集合
								mapMap.put(200,map1);
							}
						}
						else {
							if (entry.getKey()==200){
								Map<Integer,Integer>  map2 = entry.getValue();
								for (Integer k : map2.keySet()) {
									if (k==9){//查找之前是否有9
										istrue=true;
									}
								}
								if (istrue){
									//说明有9了
									map1.remove(new Integer(9));
									istrue=false;
								}else {
									//没有9的话
									map1.put(9,9);
								}
								if (map1.size()==3){
									mapMap.clear();
									map1.clear();
									map1.put(8,8);
									map1.put(9,9);
									map1.put(10,10);
									mapMap.put(2,map1);
								}else {
									mapMap.clear();//清空集合
									mapMap.put(200,map1);
								}
							}else {
								//普通情况
								mapMap.clear();
								if (map1!=null&&map1.size()!=0){
									map1.clear();
								}
								map1.put(9,9);
								mapMap.put(200,map1);
							}
						}
					}
				}else {
					if (mapMap!=null&&mapMap.size()==0){
						map1.put(9,9);
						mapMap.put(200,map1);
					}
				}
				bianli(mapMap);
				break;
			// Sub-id 10 of group 2. For example, {2:{8,9,10}} minus 10 gives {200:{8,9}}, and
			// bianli turns that into [8,9].
			case R.id.tv_cehua_yhjingwu:
				//静物
				if (mapMap!=null&&mapMap.size()!=0){
					boolean istrue=false;
					for (Map.Entry<Integer, Map<Integer,Integer>> entry : mapMap.entrySet()) {
						if (entry.getKey()==2){
							//说明油画风景 人物 静物有选中的
							//油画静物取消掉
							if (map1.size()==3){
								//将10号去掉
								map1.remove(new Integer(10));
							}else {
								Map<Integer,Integer>  map2 = entry.getValue();
								for (Integer k : map2.keySet()) {
									if (k==10){//查找之前是否有10
										istrue=true;
									}
								}
								if (istrue){
									//说明有10了
									map1.remove(new Integer(10));
									istrue=false;
								}else {
									//没有10的话
									map1.put(10,10);
								}
							}
							if (map1.size()==3){
								mapMap.clear();
								map1.clear();
								map1.put(8,8);
								map1.put(9,9);
								map1.put(10,10);
								mapMap.put(2,map1);
							}else {
								mapMap.clear();//清空集合
								mapMap.put(200,map1);
							}
						}
						else {
							if (entry.getKey()==200){
								Map<Integer,Integer>  map2 = entry.getValue();
								for (Integer k : map2.keySet()) {
									if (k==10){//查找之前是否有10
										istrue=true;
									}
								}
								if (istrue){
									//说明有10了
									map1.remove(new Integer(10));
									istrue=false;
								}else {
									//没有10的话
									map1.put(10,10);
								}
								if (map1.size()==3){
									mapMap.clear();
									map1.clear();
									map1.put(8,8);
									map1.put(9,9);
									map1.put(10,10);
									mapMap.put(2,map1);
								}else {
									mapMap.clear();//清空集合
									mapMap.put(200,map1);
								}
							}else {
								//普通情况
								mapMap.clear();
								if (map1!=null&&map1.size()!=0){
									map1.clear();
								}
								map1.put(10,10);
								mapMap.put(200,map1);
							}
						}
					}
				}else {
					if (mapMap!=null&&mapMap.size()==0){
						map1.put(10,10);
						mapMap.put(200,map1);
					}
				}
				bianli(mapMap);
				break;
			// Toggles the whole tv_cehua_shuicai group: key 3 clears, and any other state becomes
			// {3:{11,12,13}}.
			case R.id.tv_cehua_shuicai:
				//水彩
				if (mapMap!=null&&mapMap.size()!=0){
					for (Map.Entry<Integer, Map<Integer,Integer>> entry : mapMap.entrySet()) {
						if (entry.getKey()==3){
							mapMap.clear();//清空集合
							map1.clear();
						}else {
							mapMap.clear();
							if (map1!=null&&map1.size()!=0){
								map1.clear();
							}
							mapMap.clear();
							map1.put(11,11);
							map1.put(12,12);
							map1.put(13,13);
							mapMap.put(3,map1);
						}
					}
				}else {
					if (mapMap!=null&&mapMap.size()==0){
						map1.put(11,11);
						map1.put(12,12);
						map1.put(13,13);
						mapMap.put(3,map1);
					}
				}
				bianli(mapMap);
				break;
			// Sub-id 11 of group 3, which uses partial key 300. The toggle and the promotion to
			// key 3 when all of 11, 12 and 13 are present work as in the other sub cases.
			case R.id.tv_cehua_scfengjing:
				//水彩风景
				if (mapMap!=null&&mapMap.size()!=0){
					boolean istrue=false;
					for (Map.Entry<Integer, Map<Integer,Integer>> entry : mapMap.entrySet()) {
						if (entry.getKey()==3){
							//说明水彩有选中的
							//水彩风景取消掉
							if (map1.size()==3){
								//将11号去掉
								map1.remove(new Integer(11));
							}else {
								Map<Integer,Integer>  map2 = entry.getValue();
								for (Integer k : map2.keySet()) {
									if (k==11){//查找之前是否有11
										istrue=true;
									}
								}
								if (istrue){
									//说明有11了
									map1.remove(new Integer(11));
									istrue=false;
								}else {
									//没有11的话
									map1.put(11,11);
								}
							}
							if (map1.size()==3){
								mapMap.clear();
								map1.clear();
								map1.put(11,11);
								map1.put(12,12);
								map1.put(13,13);
								mapMap.put(3,map1);
							}else {
								mapMap.clear();//清空集合
								mapMap.put(300,map1);
							}
						}
						else {
							if (entry.getKey()==300){
								Map<Integer,Integer>  map2 = entry.getValue();
								for (Integer k : map2.keySet()) {
									if (k==11){//查找之前是否有11
										istrue=true;
									}
								}
								if (istrue){
									//说明有11了
									map1.remove(new Integer(11));
									istrue=false;
								}else {
									//没有11的话
									map1.put(11,11);
								}
								if (map1.size()==3){
									mapMap.clear();
									map1.clear();
									map1.put(11,11);
									map1.put(12,12);
									map1.put(13,13);
									mapMap.put(3,map1);
								}else {
									mapMap.clear();//清空集合
									mapMap.put(300,map1);
								}
							}else {
								//普通情况
								mapMap.clear();
								if (map1!=null&&map1.size()!=0){
									map1.clear();
								}
								map1.put(11,11);
								mapMap.put(300,map1);
							}
						}
					}
				}else {
					if (mapMap!=null&&mapMap.size()==0){
						map1.put(11,11);
						mapMap.put(300,map1);
					}
				}
				bianli(mapMap);
				break;
			// Sub-id 12 of group 3. For example, {300:{11,13}} plus 12 becomes {3:{11,12,13}}.
			case R.id.tv_cehua_screnwu:
				//水彩人物
				if (mapMap!=null&&mapMap.size()!=0){
					boolean istrue=false;
					for (Map.Entry<Integer, Map<Integer,Integer>> entry : mapMap.entrySet()) {
						if (entry.getKey()==3){
							//说明水彩有选中的
							//水彩人物取消掉
							if (map1.size()==3){
								//将12号去掉
								map1.remove(new Integer(12));
							}else {
								Map<Integer,Integer>  map2 = entry.getValue();
								for (Integer k : map2.keySet()) {
									if (k==12){//查找之前是否有12
										istrue=true;
									}
								}
								if (istrue){
									//说明有12了
									map1.remove(new Integer(12));
									istrue=false;
								}else {
									//没有12的话
									map1.put(12,12);
								}
							}
							if (map1.size()==3){
								mapMap.clear();
								map1.clear();
								map1.put(11,11);
								map1.put(12,12);
								map1.put(13,13);
								mapMap.put(3,map1);
							}else {
								mapMap.clear();//清空集合
								mapMap.put(300,map1);
							}
						}
						else {
							if (entry.getKey()==300){
								Map<Integer,Integer>  map2 = entry.getValue();
								for (Integer k : map2.keySet()) {
									if (k==12){//查找之前是否有12
										istrue=true;
									}
								}
								if (istrue){
									//说明有12了
									map1.remove(new Integer(12));
									istrue=false;
								}else {
									//没有12的话
									map1.put(12,12);
								}
								if (map1.size()==3){
									mapMap.clear();
									map1.clear();
									map1.put(11,11);
									map1.put(12,12);
									map1.put(13,13);
									mapMap.put(3,map1);
								}else {
									mapMap.clear();//清空集合
									mapMap.put(300,map1);
								}
							}else {
								//普通情况
								mapMap.clear();
								if (map1!=null&&map1.size()!=0){
									map1.clear();
								}
								map1.put(12,12);
								mapMap.put(300,map1);
							}
						}
					}
				}else {
					if (mapMap!=null&&mapMap.size()==0){
						map1.put(12,12);
						mapMap.put(300,map1);
					}
				}
				bianli(mapMap);
				break;
			// Sub-id 13 of group 3. For example, {3:{11,12,13}} minus 13 gives {300:{11,12}}.
			case R.id.tv_cehua_scjingwu:
				//水彩静物
				if (mapMap!=null&&mapMap.size()!=0){
					boolean istrue=false;
					for (Map.Entry<Integer, Map<Integer,Integer>> entry : mapMap.entrySet()) {
						if (entry.getKey()==3){
							//说明水彩有选中的
							//水彩静物取消掉
							if (map1.size()==3){
								//将13号去掉
								map1.remove(new Integer(13));
							}else {
								Map<Integer,Integer>  map2 = entry.getValue();
								for (Integer k : map2.keySet()) {
									if (k==13){//查找之前是否有13
										istrue=true;
									}
								}
								if (istrue){
									//说明有13了
									map1.remove(new Integer(13));
									istrue=false;
								}else {
									//没有13的话
									map1.put(13,13);
								}
							}
							if (map1.size()==3){
								mapMap.clear();
								map1.clear();
								map1.put(11,11);
								map1.put(12,12);
								map1.put(13,13);
								mapMap.put(3,map1);
							}else {
								mapMap.clear();//清空集合
								mapMap.put(300,map1);
							}
						}
						else {
							if (entry.getKey()==300){
								Map<Integer,Integer>  map2 = entry.getValue();
								for (Integer k : map2.keySet()) {
									if (k==13){//查找之前是否有13
										istrue=true;
									}
								}
								if (istrue){
									//说明有13了
									map1.remove(new Integer(13));
									istrue=false;
								}else {
									//没有13的话
									map1.put(13,13);
								}
								if (map1.size()==3){
									mapMap.clear();
									map1.clear();
									map1.put(11,11);
									map1.put(12,12);
									map1.put(13,13);
									mapMap.put(3,map1);
								}else {
									mapMap.clear();//清空集合
									mapMap.put(300,map1);
								}
							}else {
								//普通情况
								mapMap.clear();
								if (map1!=null&&map1.size()!=0){
									map1.clear();
								}
								map1.put(13,13);
								mapMap.put(300,map1);
							}
						}
					}
				}else {
					if (mapMap!=null&&mapMap.size()==0){
						map1.put(13,13);
						mapMap.put(300,map1);
					}
				}
				bianli(mapMap);
				break;
			// Toggles tv_cehua_shufa, which has no subs. Key 4 clears; otherwise map1 is emptied
			// and stored under key 4, so bianli gives [4].
			case R.id.tv_cehua_shufa:
				//书法
				if (mapMap!=null&&mapMap.size()!=0){
					for (Map.Entry<Integer, Map<Integer,Integer>> entry : mapMap.entrySet()) {
						if (entry.getKey()==4){
							mapMap.clear();//清空集合
							map1.clear();
						}else {
							mapMap.clear();
							if (map1!=null&&map1.size()!=0){
								map1.clear();
							}
							mapMap.clear();
							mapMap.put(4,map1);
						}
					}
				}else {
					if (mapMap!=null&&mapMap.size()==0){
						mapMap.put(4,map1);
					}
				}
				bianli(mapMap);
				break;

			// Clears the drawer selection and every filter, reloads page 1, removes the letter
			// highlight and sort marker, empties the search box and closes the drawer.
			case R.id.tv_cehua_reset:
				//点击重置
				if (mapMap!=null&&mapMap.size()!=0){
					mapMap.clear();//清空集合
					map1.clear();
				}
				// Called even when the tree is already empty, so poslist is emptied and all drawer
				// items are painted grey.
				bianli(mapMap);
				ss_name="";
				ss_artist_direction_id="";
				ss_order="";
				page=1;
				initArits(page,ss_artist_direction_id,ss_name,ss_order);
				checkM="";
				sadapter.notifyDataSetChanged();
				ss_order="";
				// Index 0 hides every sort marker and the sort panel.
				selectSort(0);
				et_newfind_search.setText("");
				//右侧抽屉关闭
				cloneOpen();
				break;
			// Turns poslist into ss_artist_direction_id, reloads page 1 with it, and closes the
			// drawer. An empty poslist leaves the id at "", so no direction is sent.
			case R.id.tv_cehua_comfirm:
//				筛选确定
				ss_artist_direction_id="";
				if (poslist!=null&&poslist.size()!=0){
					// Four ids come from a full group, the group id plus its three subs, so only
					// the group id is sent; for example, [2,8,9,10] gives "2".
					if (poslist.size()==4){
						for (int i=0;i<poslist.size();i++){
							if (poslist.get(i)==1){
								ss_artist_direction_id="1";//国画都选中了
							}
						}
						for (int i=0;i<poslist.size();i++){
							if (poslist.get(i)==2){
								ss_artist_direction_id="2";//油画都选中了
							}
						}
						for (int i=0;i<poslist.size();i++){
							if (poslist.get(i)==3){
								ss_artist_direction_id="3";//水彩都选中了
							}
						}
					}
					else if (poslist.size()==1&&poslist.get(0).equals("4")){
						ss_artist_direction_id="4";//书法可选中
					}else {
						// All other lists are joined with commas and no trailing comma; for
						// example, [5,7] gives "5,7".
						for (int i=0;i<poslist.size();i++){
							if (poslist.size()==i+1){
								ss_artist_direction_id+=String.valueOf(poslist.get(i));
							}else {
								ss_artist_direction_id+=String.valueOf(poslist.get(i))+",";
							}
						}
					}
				}
				// The new filter is used from page 1, and the drawer closes after the request has
				// started.
				page=1;
				initArits(page,ss_artist_direction_id,ss_name,ss_order);
				cloneOpen();
				break;
			// Tapping the overlay hides the keyboard and itself, then clears the name, letter,
			// direction and sort filters and reloads the full list from page 1.
			case R.id.view_find:
				hideSoftInput();
				view_find.setVisibility(View.GONE);
//				初始化赋值 就请求画家列表
				page=1;
				ss_artist_direction_id="";
				ss_name="";
				checkM="";
				ss_order="";
				initArits(1,ss_artist_direction_id,ss_name,ss_order);
				break;
		}
	}

	/**
	 * Shows the sort marker for index 1 to 5 only, and hides the others along with
	 * ly_newfind_sort. Index 0 hides them all, and any other value changes nothing.
	 */
	private void selectSort(int innt) {
		switch (innt) {
			case 0:
				// 点击重置排序还原成默认
				iv_newfind_sort1.setVisibility(View.GONE);
				iv_newfind_sort2.setVisibility(View.GONE);
				iv_newfind_sort3.setVisibility(View.GONE);
				iv_newfind_sort4.setVisibility(View.GONE);
				iv_newfind_sort5.setVisibility(View.GONE);
				ly_newfind_sort.setVisibility(View.GONE);
				isSort=false;
				break;
			case 1:
				iv_newfind_sort1.setVisibility(View.VISIBLE);
				iv_newfind_sort2.setVisibility(View.GONE);
				iv_newfind_sort3.setVisibility(View.GONE);
				iv_newfind_sort4.setVisibility(View.GONE);
				iv_newfind_sort5.setVisibility(View.GONE);
				ly_newfind_sort.setVisibility(View.GONE);
				isSort=false;
				break;
			case 2:
				iv_newfind_sort1.setVisibility(View.GONE);
				iv_newfind_sort2.setVisibility(View.VISIBLE);
				iv_newfind_sort3.setVisibility(View.GONE);
				iv_newfind_sort4.setVisibility(View.GONE);
				iv_newfind_sort5.setVisibility(View.GONE);
				ly_newfind_sort.setVisibility(View.GONE);
				isSort=false;
				break;
			case 3:
				iv_newfind_sort1.setVisibility(View.GONE);
				iv_newfind_sort2.setVisibility(View.GONE);
				iv_newfind_sort3.setVisibility(View.VISIBLE);
				iv_newfind_sort4.setVisibility(View.GONE);
				iv_newfind_sort5.setVisibility(View.GONE);
				ly_newfind_sort.setVisibility(View.GONE);
				isSort=false;
				break;
			case 4:
				iv_newfind_sort1.setVisibility(View.GONE);
				iv_newfind_sort2.setVisibility(View.GONE);
				iv_newfind_sort3.setVisibility(View.GONE);
				iv_newfind_sort4.setVisibility(View.VISIBLE);
				iv_newfind_sort5.setVisibility(View.GONE);
				ly_newfind_sort.setVisibility(View.GONE);
				isSort=false;
				break;
			case 5:
				iv_newfind_sort1.setVisibility(View.GONE);
				iv_newfind_sort2.setVisibility(View.GONE);
				iv_newfind_sort3.setVisibility(View.GONE);
				iv_newfind_sort4.setVisibility(View.GONE);
				iv_newfind_sort5.setVisibility(View.VISIBLE);
				ly_newfind_sort.setVisibility(View.GONE);
				isSort=false;
				break;
		}
	}

	// 遍历出value的值
	public void bianli(Map<Integer, Map<Integer, Integer>> map) {
		// Rebuilds poslist from the selection tree and repaints the drawer. Group keys 1 to 4 are
		// added before their subs, while the partial keys 100, 200 and 300 are left out. For
		// example, {1:{5,6,7}} gives [1,5,6,7] and {200:{8,10}} gives [8,10].
		if (poslist!=null&&poslist.size()!=0){
			poslist.clear();
		}
		// mapMap holds at most one entry, so poslist describes either one group or some of its
		// subs, never a mix of groups.
		for (Map.Entry<Integer, Map<Integer, Integer>> entry : map.entrySet()) {
			// Only real direction ids go into poslist; 100, 200 and 300 exist only to mark a
			// partial selection.
			if (entry.getKey()==1||entry.getKey()==2||entry.getKey()==3||entry.getKey()==4){
				poslist.add(entry.getKey());
			}
			// For key 4 the inner map is empty, so only the 4 itself is added.
			Map<Integer, Integer> map3 = entry.getValue();
			for (Integer k : map3.keySet()) {
				poslist.add(k);
			}
		}
		// The drawer is painted from the rebuilt list, so the highlights match what confirm will
		// send.
		requstBean(poslist);
	}



}
