/*
 * Shows a masterpieces screen: one featured work at the top and four price sections below it, each
 * filled from its own server endpoint into a vertical list. onCreateView inflates and binds the
 * layout once, init sets the section titles and pull-to-refresh, and lazyLoad fires the top
 * request plus the four section requests a single time per view. Each section keeps its own item
 * list and page counter: a successful response appends items, rebuilds that section's adapter and
 * advances the counter. The load-more buttons ask for the next page, pull-to-refresh clears all
 * lists and counters before fetching everything again, and item or banner taps open the goods
 * details screen with the work's id.
 */
package com.solvaro.zhangzhongbao.aboutapp.IndexFrag.fragment;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.solvaro.zhangzhongbao.bean.NormalGoods;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.views.RoundImageView;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 类描述：名家代表作页面
 */

public class MasterpiecesFrag extends BaseFragment {

    /**
     * Root view kept across onCreateView calls so a second call can hand back the same inflated
     * hierarchy instead of inflating and loading again.
     */
    private View  view;
    /**
     * These view fields are filled by ButterKnife.bind in onCreateView, so they are usable only
     * after the inflating path has run; init and every network callback rely on that.
     */
    @BindView(R.id.masterpieces_big_img)
    ImageView     masterpieces_big_img;
    @BindView(R.id.recycler_jiabao)
    RecyclerView  recycler_jiabao;
    @BindView(R.id.recycler_zhibao)
    RecyclerView  recycler_zhibao;
    @BindView(R.id.recycler_guibao)
    RecyclerView  recycler_guibao;
    @BindView(R.id.recycler_zhenbao)
    RecyclerView  recycler_zhenbao;
    @BindView(R.id.jiabao_title)
    TextView      jiabao_title;
    @BindView(R.id.zhibao_title)
    TextView      zhibao_title;
    @BindView(R.id.guibao_title)
    TextView      guibao_title;
    @BindView(R.id.zhenbao_title)
    TextView      zhenbao_title;
    @BindView(R.id.goods_name)
    TextView      goods_name;         //首推商品名称
    @BindView(R.id.goods_describe)
    TextView      goods_describe;     //首推商品描述
    @BindView(R.id.discount_price)
    TextView      discount_price;     //折扣原价
    @BindView(R.id.goods_price)
    TextView      goods_price;        //商品折后价
    @BindView(R.id.goods_size)
    TextView      goods_size;        //商品尺寸
    @BindView(R.id.goods_buythis)
    TextView      goods_buythis;      //立即抢购按钮
    /**
     * Pull-to-refresh wrapper around the whole page; every request ends its indicator through
     * onRefreshComplete, and init restricts it to pulling from the top.
     */
    @BindView(R.id.refresh)
    PullToRefreshScrollView mrefresh;

    /**
     * These fields hold the pages received for each section. A success callback appends to
     * them, and refresh clears them.
     */
    private List<NormalGoods.ResponseBean.JiaZuoBean> jiabao_lists = new ArrayList<>();
    private List<NormalGoods.ResponseBean.JiaZuoBean> zhiBao_lists = new ArrayList<>();
    private List<NormalGoods.ResponseBean.JiaZuoBean> guibao_lists = new ArrayList<>();
    private List<NormalGoods.ResponseBean.JiaZuoBean> zhenbao_lists = new ArrayList<>();

    /**
     * Next page to request for each section, sent as the "p" parameter. Each starts at 1, grows by
     * one per successful response and returns to 1 on refresh; for example p=1 is sent first,
     * success sets it to 2, and the next load-more tap sends p=2.
     */
    private int  jiabao_page = 1;
    private int  zhibao_page = 1;
    private int  guibao_page = 1;
    private int  zhenbao_page = 1;

    /**
     * Reuses the cached root when it exists, otherwise inflates, binds views, runs init and then
     * lazyLoad; init must come after bind because it touches the bound title views and refresh
     * wrapper.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A View can have only one parent, so the cached root is detached from any old container
        // before the framework attaches it again; Android refuses to add a child that still has a
        // parent.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            // This early return skips bind, init and lazyLoad, so the views and listeners from the
            // first inflation stay in use and no request is sent.
            return view;
        }
        view = inflater.inflate(R.layout.fragment_masterpieces, container, false);
        // isPrepared is set before lazyLoad runs on the next lines, which is what lets that first
        // lazyLoad pass its guard.
        isPrepared = true;
        ButterKnife.bind(this, view);
        init();
        lazyLoad();
        return view;
    }

    @Override
    protected void lazyLoad() {
        if (!mHasLoadedOnce && isPrepared) {
            initMasterpircesTop();
            initJiaBaoData();
            initZhiBaoData();
            initGuiBaoData();
            initZhenBaoData();
            mHasLoadedOnce = true;
            //加载数据
        }
    }

    /**
     * Styles the four section titles through DisplayUtil and installs the refresh handler; called
     * once per inflation, from onCreateView only.
     */
    private void init(){
        DisplayUtil.setStrikethroughSpan(getActivity(), jiabao_title, "佳宝区/1000-5000", 4);
        DisplayUtil.setStrikethroughSpan(getActivity(), zhibao_title, "至宝区/5000-1万", 4);
        DisplayUtil.setStrikethroughSpan(getActivity(), guibao_title, "瑰宝区/1万-5万", 4);
        DisplayUtil.setStrikethroughSpan(getActivity(), zhenbao_title, "珍宝区/5万以上", 4);
        // Only pulling down from the top triggers a refresh; further pages come from the load-more
        // buttons handled in onClick, not from pulling at the bottom.
        mrefresh.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mrefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Lists and counters are reset before the requests go out, so each section's
                // response fills an empty list starting again from page 1 instead of appending a
                // repeat of earlier pages.
                jiabao_lists.clear();
                zhiBao_lists.clear();
                guibao_lists.clear();
                zhenbao_lists.clear();
                jiabao_page =1;
                zhibao_page =1;
                guibao_page =1;
                zhenbao_page =1;
                // Refresh repeats the same five requests as lazyLoad, but it is not guarded by
                // mHasLoadedOnce, so it works on every pull.
                initMasterpircesTop();
                initJiaBaoData();
                initZhiBaoData();
                initGuiBaoData();
                initZhenBaoData();
            }
        });
    }

    //加载佳宝数据
    private void initJiaBaoData(){
        // Requests one page of the first price section, passing the current jiabao_page as "p";
        // the counter is read when the request is built, so repeated taps before a response send
        // the same page number.
        RequestParams params = new RequestParams("https://api.shop.example/app228.php/index/jiaBaoArea");
        params.addBodyParameter("p",jiabao_page+"");
        HttpUtils.get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The whole response is parsed into NormalGoods; only a flag equal to "200" is
                // treated as data, and any other flag leaves the list, adapter and page counter
                // untouched.
                NormalGoods normalGoods = new Gson().fromJson(result, NormalGoods.class);
                if (normalGoods.getFlag() != null && normalGoods.getFlag().equals("200")){
                    // On success the list in the response is appended to the section's list, so
                    // load-more accumulates the fetched pages.
                    jiabao_lists.addAll(normalGoods.getResponse().getJiaBaoPrice());
                    // A new layout manager and adapter are created on every successful response,
                    // replacing the previous adapter.
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                    // Vertical layout so the section's items stack inside the outer scroll view.
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    recycler_jiabao.setLayoutManager(linearLayoutManager);
                    // Fixed size tells RecyclerView that adapter changes do not alter its own
                    // size, and disabling nested scrolling lets the enclosing
                    // PullToRefreshScrollView handle every fling so the lists scroll as part of
                    // the page.
                    recycler_jiabao.setHasFixedSize(true);
                    recycler_jiabao.setNestedScrollingEnabled(false);
                    // The adapter is given the section's list object itself, so the items appended
                    // above and any earlier pages are all shown by the new adapter.
                    CommonAdapter jiaBaoAdapter = new CommonAdapter<NormalGoods.ResponseBean.JiaZuoBean>(getActivity(), R.layout.masterpieces_item_layout, jiabao_lists) {
                        @Override
                        public void onBindViewHolder(ViewHolder holder, int position) {
                            // AutoUtils.autoSize rescales the row view for the screen before the
                            // base binding runs for this position.
                            AutoUtils.autoSize(holder.getConvertView());
                            super.onBindViewHolder(holder, position);
                        }

                        @Override
                        public void convert(ViewHolder holder, final NormalGoods.ResponseBean.JiaZuoBean jiaZuoBean) {
                            //商品图片
                            ImageView masterpieces_item_iv = holder.getConvertView().findViewById(R.id.masterpieces_item_iv);
                            // The work image is made as wide as the screen and half as tall; on a
                            // 1080-pixel-wide screen that is 1080 by 540.
                            int width = DisplayUtil.getScreenWidth(getActivity());
                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, width / 2);
                            masterpieces_item_iv.setLayoutParams(layoutParams);
                            ImageLoaderUtils.displayImage(getActivity(), jiaZuoBean.getPicture(), masterpieces_item_iv, R.drawable.tuijian_xiao);
                            //作者头像

                            RoundImageView artist_icon = holder.getConvertView().findViewById(R.id.artist_icon);
                            ImageLoaderUtils.displayImage(getActivity(), jiaZuoBean.getHead_picture(), artist_icon, R.drawable.tuijian_xiao);
                            holder.setText(R.id.artist_name, jiaZuoBean.getArtist());        //作者名
                            holder.setText(R.id.goods_name, jiaZuoBean.getName());  //商品名称
                            holder.setText(R.id.goods_size, jiaZuoBean.getSize());  //商品尺寸

                            //判断是否有折扣
                            TextView discount_price = holder.getConvertView().findViewById(R.id.discount_price);//折扣原价
                            // The discount layout is chosen only when is_discount is "1" and the
                            // discount price parses above zero. For example, is_discount "1",
                            // price "100" and discount price "80" show "¥ 100" struck through and
                            // "¥80" as the price; is_discount "1" with discount price "0" takes
                            // the else branch and shows "¥100".
                            if (jiaZuoBean.getIs_discount().trim().equals("1") && Double.parseDouble(jiaZuoBean.getDiscount_price().trim()) > 0) {
                                discount_price.setVisibility(View.VISIBLE);
                                discount_price.setText("¥ " + jiaZuoBean.getPrice());
                                // The strike-through bit is OR-ed into the existing paint flags so
                                // other flags on the TextView stay set; in the else branch the
                                // view is hidden rather than having the bit removed.
                                discount_price.getPaint().setFlags(discount_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                holder.setText(R.id.goods_price, "¥" + jiaZuoBean.getDiscount_price());//商品折后价
                            } else {
                                discount_price.setVisibility(View.GONE);
                                holder.setText(R.id.goods_price, "¥" + jiaZuoBean.getPrice());//商品折后价
                            }

                            // The image and the buy button both open the details screen for the
                            // same work id.
                            masterpieces_item_iv.setOnClickListener(new JumpGoodsDetailsClick(jiaZuoBean.getId()));
                            holder.setOnClickListener(R.id.buy_thisgoods, new JumpGoodsDetailsClick(jiaZuoBean.getId()));
                        }
                    };
                    // Setting a fresh adapter makes the list show everything now in jiabao_lists,
                    // which is why no separate notify call is made after addAll.
                    recycler_jiabao.setAdapter(jiaBaoAdapter);
                    // The counter advances only here, after a page was received and shown, so a
                    // failed request leaves it unchanged and the next tap asks for the same page
                    // again.
                    jiabao_page++;
                    // Ends the refresh indicator for this section's successful response; with five
                    // parallel requests the indicator is ended by whichever callback runs first.
                    mrefresh.onRefreshComplete();

                }
            }

            // Failure ends the refresh indicator and cancellation is ignored. No page or list
            // change happens on these paths.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Failure only ends the refresh indicator; the list and counter keep their values.
                mrefresh.onRefreshComplete();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    //加载至宝数据
    private void initZhiBaoData(){
        // Second price section, same flow as the first: builds the request with zhibao_page,
        // appends a "200" response to zhiBao_lists, rebuilds the adapter and advances the counter.
        RequestParams params = new RequestParams("https://api.shop.example/app228.php/index/zhiBaoArea");
        params.addBodyParameter("p",zhibao_page+"");
        HttpUtils.get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Parsed like the other sections; on any flag other than "200" nothing is changed
                // and this callback does not end the refresh indicator.
                NormalGoods normalGoods = new Gson().fromJson(result, NormalGoods.class);
                if (normalGoods.getFlag() != null && normalGoods.getFlag().equals("200")){
                    // This section reads its items from getZhiBaoPrice in the shared response
                    // type; the other sections each read their own getter from the same
                    // NormalGoods structure.
                    zhiBao_lists.addAll(normalGoods.getResponse().getZhiBaoPrice());
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    recycler_zhibao.setLayoutManager(linearLayoutManager);
                    recycler_zhibao.setHasFixedSize(true);
                    recycler_zhibao.setNestedScrollingEnabled(false);
                    // Bound to zhiBao_lists itself, so the adapter shows every page fetched since
                    // the last refresh.
                    CommonAdapter zhiBaoAdapter = new CommonAdapter<NormalGoods.ResponseBean.JiaZuoBean>(getActivity(), R.layout.masterpieces_item_layout, zhiBao_lists) {

                        @Override
                        public void onBindViewHolder(ViewHolder holder, int position) {
                            AutoUtils.autoSize(holder.getConvertView());
                            super.onBindViewHolder(holder, position);
                        }

                        @Override
                        public void convert(ViewHolder holder, final NormalGoods.ResponseBean.JiaZuoBean zhiZuoBean) {
                            //商品图片
                            ImageView masterpieces_item_iv = holder.getConvertView().findViewById(R.id.masterpieces_item_iv);
                            // Same sizing as the other sections: screen width by half of it, for
                            // example 720 by 360 on a 720-pixel-wide screen.
                            int width = DisplayUtil.getScreenWidth(getActivity());
                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, width / 2);
                            masterpieces_item_iv.setLayoutParams(layoutParams);
                            ImageLoaderUtils.displayImage(getActivity(), zhiZuoBean.getPicture(), masterpieces_item_iv, R.drawable.tuijian_xiao);
                            //作者头像
                            RoundImageView artist_icon = holder.getConvertView().findViewById(R.id.artist_icon);
                            ImageLoaderUtils.displayImage(getActivity(), zhiZuoBean.getHead_picture(), artist_icon, R.drawable.tuijian_xiao);
                            holder.setText(R.id.artist_name, zhiZuoBean.getArtist());        //作者名
                            holder.setText(R.id.goods_name, zhiZuoBean.getName());  //商品名称
                            holder.setText(R.id.goods_size, zhiZuoBean.getSize());  //商品尺寸

                            //判断是否有折扣
                            TextView discount_price = holder.getConvertView().findViewById(R.id.discount_price);//折扣原价
                            // Same discount rule as every section: is_discount must be "1" and the
                            // discount price must parse above zero, otherwise only the plain price
                            // is shown.
                            if (zhiZuoBean.getIs_discount().trim().equals("1") && Double.parseDouble(zhiZuoBean.getDiscount_price().trim()) > 0) {
                                discount_price.setVisibility(View.VISIBLE);
                                discount_price.setText("¥ " + zhiZuoBean.getPrice());
                                discount_price.getPaint().setFlags(discount_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                holder.setText(R.id.goods_price, "¥" + zhiZuoBean.getDiscount_price());//商品折后价
                            } else {
                                discount_price.setVisibility(View.GONE);
                                holder.setText(R.id.goods_price, "¥" + zhiZuoBean.getPrice());//商品折后价
                            }

                            masterpieces_item_iv.setOnClickListener(new JumpGoodsDetailsClick(zhiZuoBean.getId()));
                            holder.setOnClickListener(R.id.buy_thisgoods, new JumpGoodsDetailsClick(zhiZuoBean.getId()));
                        }
                    };
                    // Replacing the adapter on each success drops the previous one; item clicks
                    // are attached again in convert as rows bind.
                    recycler_zhibao.setAdapter(zhiBaoAdapter);
                    // Advanced only on a "200" response, so errors and other flags repeat the same
                    // page on the next load-more.
                    zhibao_page++;
                    mrefresh.onRefreshComplete();

                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Same error handling as the other sections: refresh indicator ended, state
                // untouched.
                mrefresh.onRefreshComplete();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    //加载瑰宝数据
    private void initGuiBaoData(){
        // Third price section, using guibao_page and guibao_lists in the same request, append and
        // rebuild flow as the two sections above.
        RequestParams params = new RequestParams("https://api.shop.example/app228.php/index/guiBaoArea");
        params.addBodyParameter("p",guibao_page+"");
        HttpUtils.get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                NormalGoods normalGoods = new Gson().fromJson(result, NormalGoods.class);
                if (normalGoods.getFlag() != null && normalGoods.getFlag().equals("200")){
                    // On success the response's list is appended to the section's list.
                    guibao_lists.addAll(normalGoods.getResponse().getGuiBaoPrice());
                    // Layout manager and adapter are recreated on every successful page, just as
                    // in the other sections.
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    recycler_guibao.setLayoutManager(linearLayoutManager);
                    recycler_guibao.setHasFixedSize(true);
                    recycler_guibao.setNestedScrollingEnabled(false);
                    // The adapter reads guibao_lists directly, so it lists all items gathered
                    // since the last refresh.
                    CommonAdapter guiBaoAdapter = new CommonAdapter<NormalGoods.ResponseBean.JiaZuoBean>(getActivity(), R.layout.masterpieces_item_layout, guibao_lists) {

                        @Override
                        public void onBindViewHolder(ViewHolder holder, int position) {
                            AutoUtils.autoSize(holder.getConvertView());
                            super.onBindViewHolder(holder, position);
                        }

                        @Override
                        public void convert(ViewHolder holder, final NormalGoods.ResponseBean.JiaZuoBean guiZuoBean) {
                            //商品图片
                            ImageView masterpieces_item_iv = holder.getConvertView().findViewById(R.id.masterpieces_item_iv);
                            // Each row image is sized from the screen width at bind time, so rows
                            // match the current screen width even after it changes.
                            int width = DisplayUtil.getScreenWidth(getActivity());
                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, width / 2);
                            masterpieces_item_iv.setLayoutParams(layoutParams);
                            ImageLoaderUtils.displayImage(getActivity(), guiZuoBean.getPicture(), masterpieces_item_iv, R.drawable.tuijian_xiao);
                            //作者头像
                            RoundImageView artist_icon = holder.getConvertView().findViewById(R.id.artist_icon);
                            ImageLoaderUtils.displayImage(getActivity(), guiZuoBean.getHead_picture(), artist_icon, R.drawable.tuijian_xiao);
                            holder.setText(R.id.artist_name, guiZuoBean.getArtist());        //作者名
                            holder.setText(R.id.goods_name, guiZuoBean.getName());  //商品名称
                            holder.setText(R.id.goods_size, guiZuoBean.getSize());  //商品尺寸

                            //判断是否有折扣
                            TextView discount_price = holder.getConvertView().findViewById(R.id.discount_price);//折扣原价
                            // Discount rule identical to the other sections; only the bean passed
                            // to this row is read.
                            if (guiZuoBean.getIs_discount().trim().equals("1") && Double.parseDouble(guiZuoBean.getDiscount_price().trim()) > 0) {
                                discount_price.setVisibility(View.VISIBLE);
                                discount_price.setText("¥ " + guiZuoBean.getPrice());
                                discount_price.getPaint().setFlags(discount_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                holder.setText(R.id.goods_price, "¥" + guiZuoBean.getDiscount_price());//商品折后价
                            } else {
                                discount_price.setVisibility(View.GONE);
                                holder.setText(R.id.goods_price, "¥" + guiZuoBean.getPrice());//商品折后价
                            }

                            // Image and buy button both start the details screen with this row's
                            // id through JumpGoodsDetailsClick.
                            masterpieces_item_iv.setOnClickListener(new JumpGoodsDetailsClick(guiZuoBean.getId()));
                            holder.setOnClickListener(R.id.buy_thisgoods, new JumpGoodsDetailsClick(guiZuoBean.getId()));
                        }
                    };
                    recycler_guibao.setAdapter(guiBaoAdapter);
                    // Next load-more for this section will request the following page only because
                    // this line ran.
                    guibao_page++;
                    mrefresh.onRefreshComplete();

                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed page leaves guibao_page as it was, so retrying requests the same page.
                mrefresh.onRefreshComplete();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    //加载珍宝数据
    private void initZhenBaoData(){
        // Fourth price section, using zhenbao_page and zhenbao_lists; unlike the other sections
        // its callbacks also call stopProgressDialog from BaseFragment.
        RequestParams params = new RequestParams("https://api.shop.example/app228.php/index/zhenBaoArea");
        params.addBodyParameter("p",zhenbao_page+"");
        HttpUtils.get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // stopProgressDialog runs before parsing, so it is called on every successful
                // response, whatever the flag value is.
                stopProgressDialog();
                // Only a "200" flag leads to appending and rebuilding; any other flag ends in this
                // branch doing nothing further.
                NormalGoods normalGoods = new Gson().fromJson(result, NormalGoods.class);
                if (normalGoods.getFlag() != null && normalGoods.getFlag().equals("200")){
                    // On success the response's list is appended to the section's list.
                    zhenbao_lists.addAll(normalGoods.getResponse().getZhenBaoPrice());
                    // Same list setup as the other three sections: vertical layout, fixed size,
                    // nested scrolling off.
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    recycler_zhenbao.setLayoutManager(linearLayoutManager);
                    recycler_zhenbao.setHasFixedSize(true);
                    recycler_zhenbao.setNestedScrollingEnabled(false);
                    // Bound to zhenbao_lists itself, which the refresh handler clears and
                    // successful responses extend.
                    CommonAdapter zhenBaoAdapter = new CommonAdapter<NormalGoods.ResponseBean.JiaZuoBean>(getActivity(), R.layout.masterpieces_item_layout, zhenbao_lists) {

                        @Override
                        public void onBindViewHolder(ViewHolder holder, int position) {
                            AutoUtils.autoSize(holder.getConvertView());
                            super.onBindViewHolder(holder, position);
                        }

                        @Override
                        public void convert(ViewHolder holder, final NormalGoods.ResponseBean.JiaZuoBean zhengZuoBean) {
                            //商品图片
                            ImageView masterpieces_item_iv = holder.getConvertView().findViewById(R.id.masterpieces_item_iv);
                            // Width taken from the screen for each bound row; the image is that
                            // width by half of it.
                            int width = DisplayUtil.getScreenWidth(getActivity());
                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, width / 2);
                            masterpieces_item_iv.setLayoutParams(layoutParams);
                            ImageLoaderUtils.displayImage(getActivity(), zhengZuoBean.getPicture(), masterpieces_item_iv, R.drawable.tuijian_xiao);
                            //作者头像
                            RoundImageView artist_icon = holder.getConvertView().findViewById(R.id.artist_icon);
                            ImageLoaderUtils.displayImage(getActivity(), zhengZuoBean.getHead_picture(), artist_icon, R.drawable.tuijian_xiao);
                            holder.setText(R.id.artist_name, zhengZuoBean.getArtist());        //作者名
                            holder.setText(R.id.goods_name, zhengZuoBean.getName());  //商品名称
                            holder.setText(R.id.goods_size, zhengZuoBean.getSize());  //商品尺寸

                            //判断是否有折扣
                            TextView discount_price = holder.getConvertView().findViewById(R.id.discount_price);//折扣原价
                            // Same discount test as the other sections, applied to this row's
                            // bean.
                            if (zhengZuoBean.getIs_discount().trim().equals("1") && Double.parseDouble(zhengZuoBean.getDiscount_price().trim()) > 0) {
                                discount_price.setVisibility(View.VISIBLE);
                                discount_price.setText("¥ " + zhengZuoBean.getPrice());
                                discount_price.getPaint().setFlags(discount_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                holder.setText(R.id.goods_price, "¥" + zhengZuoBean.getDiscount_price());//商品折后价
                            } else {
                                discount_price.setVisibility(View.GONE);
                                holder.setText(R.id.goods_price, "¥" + zhengZuoBean.getPrice());//商品折后价
                            }

                            // Both tap targets pass the same id, so either leads to the same
                            // details screen.
                            masterpieces_item_iv.setOnClickListener(new JumpGoodsDetailsClick(zhengZuoBean.getId()));
                            holder.setOnClickListener(R.id.buy_thisgoods, new JumpGoodsDetailsClick(zhengZuoBean.getId()));
                        }
                    };
                    // The new adapter replaces the old one and shows the full accumulated list.
                    recycler_zhenbao.setAdapter(zhenBaoAdapter);
                    // Page counter for this section moves forward only after a "200" response.
                    zhenbao_page++;
                    mrefresh.onRefreshComplete();

                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On failure the progress dialog is stopped as on success, and the refresh
                // indicator ends; list and counter stay as they were.
                stopProgressDialog();
                mrefresh.onRefreshComplete();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    //加载名家代表作页面顶部作品
    public void initMasterpircesTop(){
        // Fetches the featured work for the top banner with a POST and no page parameter; it is
        // sent from lazyLoad and again on every refresh, never by load-more.
        RequestParams params = new RequestParams("https://api.shop.example/app228.php/index/jiazuo");
        HttpUtils.post( params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                NormalGoods normalGoods = new Gson().fromJson(result, NormalGoods.class);
                if (normalGoods.getFlag() != null && normalGoods.getFlag().equals("200")) {
                    // Only the cover object of the response is used here; the section getters are
                    // not read by this request.
                    final NormalGoods.ResponseBean.CoverBean topBean = normalGoods.getResponse().getCover();
                    int width = DisplayUtil.getScreenWidth(getActivity());
                    // Height is width divided by 18 with integer division, then times 23. A
                    // 1080-pixel screen gives 60 times 23, 1380; a 1000-pixel screen gives 55
                    // times 23, 1265, a little less than the exact ratio because the division
                    // truncates first.
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, width / 18 * 23);
                    masterpieces_big_img.setLayoutParams(layoutParams);
                    ImageLoaderUtils.displayImage(getActivity(), topBean.getPicture(), masterpieces_big_img, R.drawable.tuijian_xiao);
                    // Empty or missing text fields fall back to an empty string, so a banner
                    // without a name or size shows blank text.
                    goods_name.setText(!TextUtils.isEmpty(topBean.getName()) ? topBean.getName():"");
                    goods_describe.setText(!TextUtils.isEmpty(topBean.getDescription()) ? topBean.getDescription():"");
                    goods_size.setText(!TextUtils.isEmpty(topBean.getSize()) ? topBean.getSize():"");
                    //判断是否有折扣
                    if (topBean.getIs_discount().trim().equals("1") && Double.parseDouble(topBean.getDiscount_price().trim()) > 0) {
                        // Same discount test as the list rows, but the texts here come from the
                        // bound banner views and each price falls back to an empty string when
                        // missing; the non-discount branch hides the struck-through view.
                        discount_price.setVisibility(View.VISIBLE);
                        discount_price.setText(!TextUtils.isEmpty(topBean.getPrice()) ? "¥ " + topBean.getPrice():"");
                        // Strike-through is OR-ed into the banner's existing paint flags, keeping
                        // any others already set.
                        discount_price.getPaint().setFlags(discount_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        goods_price.setText(!TextUtils.isEmpty(topBean.getDiscount_price()) ? ("¥ " + topBean.getDiscount_price()):"");

                    } else {
                        discount_price.setVisibility(View.GONE);
                        goods_price.setText(!TextUtils.isEmpty(topBean.getPrice()) ?( "¥ " + topBean.getPrice()):"");
                    }

                    // The buy button and the banner image start the same details screen; topBean
                    // is final so both listeners can hold it after this callback returns.
                    goods_buythis.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(), GoodsDetailsNewActivity.class);
                            // The cover id is passed under "id" as returned by getId, while list
                            // rows go through JumpGoodsDetailsClick, which always passes a String;
                            // both set isQiangGou to false.
                            intent.putExtra("id",topBean.getId());
                            intent.putExtra("isQiangGou", false);
                            startActivity(intent);
                        }
                    });
                    masterpieces_big_img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(), GoodsDetailsNewActivity.class);
                            intent.putExtra("id", topBean.getId());
                            intent.putExtra("isQiangGou", false);
                            startActivity(intent);
                        }
                    });
                }

                // This call sits outside the flag check, so the top request ends the
                // pull-to-refresh indicator even when the flag is not "200". The section requests
                // end it only inside their success branch or on error.
                mrefresh.onRefreshComplete();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Errors only end the refresh indicator; the banner keeps whatever it showed
                // before.
                mrefresh.onRefreshComplete();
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
     * Each load-more button re-runs its own section's request with that section's current page
     * counter; the other sections and the top banner are not touched.
     */
    @OnClick({R.id.loadmore_jiabao,R.id.loadmore_zhibao,R.id.loadmore_guibao,R.id.loadmore_zhenbao})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.loadmore_jiabao:
                initJiaBaoData();
                break;
            case R.id.loadmore_zhibao:
                initZhiBaoData();
                break;
            case R.id.loadmore_guibao:
                initGuiBaoData();
                break;
            case R.id.loadmore_zhenbao:
                initZhenBaoData();
                break;
        }
    }

    /**
     * Click listener that remembers one work id and opens the goods details screen for it; each
     * bound row creates new instances for its image and its buy button.
     */
    private class JumpGoodsDetailsClick implements View.OnClickListener {
        int id;
        public JumpGoodsDetailsClick(int id){
            this.id = id;
        }
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getActivity(), GoodsDetailsNewActivity.class);
            // The int id is turned into a String with "" + id, so the details screen always
            // receives this extra as text.
            intent.putExtra("id", "" + id);
            intent.putExtra("isQiangGou", false);
            startActivity(intent);

        }
    }

    /** 标志位，标志已经初始化完成 */
    private boolean isPrepared;
    /**是否已被加载过一次，第二次就不再去请求数据了*/
    private boolean mHasLoadedOnce = false;

    /**
     * Clears both lazy-load flags when the view is destroyed, so lazyLoad stays blocked until
     * onCreateView next inflates the layout and sets isPrepared again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mHasLoadedOnce = false;
        isPrepared = false;
    }
}
