/*
 * Builds the home featured tab: a scroll view that can be pulled both ways, holding a banner
 * carousel, a new-products section with one large lead item plus a two-column grid, and a vertical
 * list of selected works. Three HTTP requests fill these sections. They start together when the
 * view is first created and again on pull-down, while pull-up and the load-more row each page one
 * section. The page counters txp_page and jx_page are shared between the requests and the refresh
 * listener. Tapping items opens goods details, and tapping a heart posts a collect toggle whose
 * reply updates that row in place.
 */
package com.solvaro.zhangzhongbao.aboutapp.IndexFrag.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.IndexFrag.activity.FestivalActivity;
import com.solvaro.zhangzhongbao.aboutapp.banner.Banner;
import com.solvaro.zhangzhongbao.aboutapp.banner.BannerPagerAdapter;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.AllJingXuanActivity;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.AllTxpActivity;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.GoodsDetailsNewActivity;
import com.solvaro.zhangzhongbao.aboutapp.main.adapter.BannerAdapter;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.LoginActivityPassTYB;
import com.solvaro.zhangzhongbao.app.BaseFragment;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.OnItemClickListener;
import com.solvaro.zhangzhongbao.bean.Info;
import com.solvaro.zhangzhongbao.bean.NormalGoods;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.views.MaxRecyclerView;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 首页精选页：轮播图、淘新品和精选商品
 */
public class CompetitiveProductsFrag extends BaseFragment {

    /**
     * Root view cached across onCreateView calls; while it is non-null, inflation, binding and
     * init are skipped and the same view is returned again.
     */
    private View view;

    @BindView(R.id.refresh)
    PullToRefreshScrollView mrefresh;

    @BindView(R.id.banner)
    Banner mbanner;

    @BindView(R.id.taoxinpin_all)
    ImageView taoxinpin_all;

    @BindView(R.id.iv_specialitem)
    ImageView iv_specialitem;

    @BindView(R.id.special_item_goodsname)
    TextView special_item_goodsname;

    @BindView(R.id.special_item_goodssize)
    TextView special_item_goodssize;

    @BindView(R.id.special_item_goodsauthor)
    TextView special_item_goodsauthor;

    @BindView(R.id.txp_gridview)
    MaxRecyclerView txp_gridview;

    @BindView(R.id.loadmore_toxinpin)
    RelativeLayout loadmore_taoxinpin;

    @BindView(R.id.jingxuan_all)
    ImageView jingxuan_all;

    @BindView(R.id.recycler_jingxuan)
    MaxRecyclerView recycler_jingxuan;


    /**
     * Each list is replaced wholesale by the latest response, and the item-click listeners read
     * ids from these fields by position.
     */
    private List<com.solvaro.zhangzhongbao.bean.Banner.ResponseBean> banner_lists = new ArrayList<>();
    private List<NormalGoods.ResponseBean.NewBean> newgoods_lists = new ArrayList<>();
    private List<NormalGoods.ResponseBean.WorkSelectedBean> worksSelected_lists = new ArrayList<>();

    /**
     * txp_page is the next new-products page to request and only advances after a successful
     * response; jx_page is the selected-works page being requested, raised before a pull-up
     * request and lowered again on error.
     */
    private int txp_page=1, jx_page=1;

    /**
     * Together these gate lazyLoad: isPrepared means the view exists, mHasLoadedOnce means the
     * first load already started. onDestroyView resets both.
     */
    private boolean mHasLoadedOnce = false;
    private boolean isPrepared = false;

    /**
     * Latest parsed selected-works response, kept so pull-up can compare jx_page with the server's
     * total page count. The new-products callback parses into a local of the same name instead.
     */
    private NormalGoods goods;

    /**
     * 淘新品
     */
    CommonAdapter txpAdapter;
    /**
     * 精选
     */
    CommonAdapter jxAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set before either branch so the lazyLoad call below passes its isPrepared check.
        isPrepared = true;
        // A View can have only one parent, so a cached view still attached to the old container is
        // detached here; adding it to the new container while still attached would throw
        // IllegalStateException.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }

        } else {
            view = inflater.inflate(R.layout.fragment_competitive_products, container, false);
            ButterKnife.bind(this, view);
            init();
            // Loading starts only on this first-inflation branch; the reuse branch above returns
            // the cached view without calling lazyLoad.
            lazyLoad();
        }
        return view;
    }

    @Override
    protected void lazyLoad() {
        // Both flags must agree: the view is bound and nothing has been requested yet.
        // mHasLoadedOnce is set as soon as the three requests are sent, not when they succeed, so
        // a repeated call does not send them twice.
        if (!mHasLoadedOnce && isPrepared) {
            initLuBoData();
            initNewGoodsData();
            initCompetitiveGoodData();
            mHasLoadedOnce = true;
        }
    }

    public void init() {
        // Grows the small "all" icons' touch area by 50 on every side so they are easier to hit.
        DisplayUtil.expandViewTouchDelegate(taoxinpin_all,50,50,50,50);//淘新品ALL的隐藏触摸区
        DisplayUtil.expandViewTouchDelegate(jingxuan_all,50,50,50,50);//精选ALL的隐藏触摸区

        // Pull-down reloads all three sections from page 1; pull-up only pages the selected-works
        // list.
        mrefresh.setMode(PullToRefreshBase.Mode.BOTH);//上拉和下拉都启用
        mrefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Resetting to 1 matters because both list callbacks build a fresh adapter only
                // when their counter is 1; otherwise they would append to the existing adapter.
                txp_page =1;//重新下拉刷新，数值置为1
                jx_page = 1;

                initLuBoData();//轮播图数据
                initNewGoodsData();//淘新品数据
                initCompetitiveGoodData();//精选商品数据
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Incremented before checking and requesting. Example: total 3 pages and jx_page 3
                // becomes 4, 4 > 3 so the toast shows, and initCompetitiveGoodData then requests
                // page 4.
                jx_page++;
                // goods is null until the first selected-works reply arrives, so the end-of-list
                // check is skipped before that.
                if (goods != null && goods.getResponse() != null){
                    if (jx_page > goods.getResponse().getPage()){
                        DToastUtil.toastS(getActivity(),"淘小艺没有更多的作品了~");
                    }
                }
                initCompetitiveGoodData();//精选商品数据
            }
        });
    }

    /**
     * 服务器来获取banner的数据
     */
    private void initLuBoData() {
        RequestParams params = new RequestParams("https://api.shop.example/app228.php/index/adList");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                // Parsed into the bean class Banner, fully qualified because the view class of the
                // same simple name is imported.
                com.solvaro.zhangzhongbao.bean.Banner banner = new Gson().fromJson(result, com.solvaro.zhangzhongbao.bean.Banner.class);
                banner_lists = banner.getResponse();

                int wightScreen = DisplayUtil.getScreenWidth(getActivity());
                // Banner height is 9/16 of the screen width using integer division first: a width
                // of 1080 gives 1080 / 16 = 67, then 67 * 9 = 603 px.
                mbanner.setLayoutParams(new LinearLayout.LayoutParams(wightScreen,wightScreen / 16 * 9));
                BannerAdapter bannerAdapter;
                bannerAdapter = new BannerAdapter(getContext(), banner_lists);
                bannerAdapter.setData(banner_lists);
                // Every successful load builds a new adapter and click listener and restarts auto
                // play; the dot drawables mark unselected and selected pages.
                mbanner.setDot(R.drawable.no_selected_dot, R.drawable.selected_dot)
                        .setAdapter(bannerAdapter)
                        .setOnItemClickListener(new BannerPagerAdapter.onItemClickListener() {
                            @Override
                            public void onClick(int position) {
                                // banner_type is trimmed before matching: "0" does nothing, "1"
                                // opens FestivalActivity with the banner's title and picture, and
                                // null or any other value shows the update-required toast.
                                if (banner_lists.get(position).getBanner_type() != null && banner_lists.get(position).getBanner_type().trim().equals("0")) {
                                    //类型0不做跳转
                                } else if (banner_lists.get(position).getBanner_type() != null && banner_lists.get(position).getBanner_type().trim().equals("1")) {
                                    Intent intent = new Intent(getContext(), FestivalActivity.class);
                                    intent.putExtra("title", banner_lists.get(position).getTitle());
                                    intent.putExtra("pic", banner_lists.get(position).getPicture());
                                    startActivity(intent);
                                } else {
                                    DToastUtil.toastS(getActivity(),"版本过低，请更新");
                                }
                            }
                        }).startAutoPlay();
                // Banner success also releases the pull indicator, since pull-down triggers this
                // request.
                mrefresh.onRefreshComplete();//刷新完毕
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

    /**
     * 互联网返回的淘新品数据
     */
    private void initNewGoodsData() {
        RequestParams params = new RequestParams("https://api.shop.example/app228.php/index/newProductList");
        // Page number is sent as the string parameter p.
        params.addBodyParameter("p",txp_page+"");
        HttpUtils.get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                //解析json数据
                Gson gson = new Gson();
                NormalGoods goods = gson.fromJson(result, NormalGoods.class);
                // Only flag "200" is processed; any other reply leaves the lists and txp_page
                // unchanged but still completes the refresh below.
                if (goods.getFlag() != null && goods.getFlag().equals("200")){
                    newgoods_lists = goods.getResponse().getNewX();
                    /**
                     * 淘新品的第一个item（推荐商品）
                     */
                    NormalGoods.ResponseBean.FirstBean first = goods.getResponse().getFirst();
                    // The large lead item is re-rendered from every successful page, not just page
                    // 1.
                    initTxpFirstData(first);
                    // Nested scrolling is turned off so the grid moves with the outer
                    // pull-to-refresh ScrollView rather than scrolling on its own.
                    txp_gridview.setLayoutManager(new GridLayoutManager(getActivity(),2));
                    txp_gridview.setHasFixedSize(true);
                    txp_gridview.setNestedScrollingEnabled(false);
                    if (newgoods_lists != null && newgoods_lists.size()>0){
                        //第一页时新建适配器
                        if (txp_page == 1){
                            // First page creates the adapter bound to this response's list; later
                            // pages go through updateRes on the existing adapter instead.
                            txpAdapter = new CommonAdapter<NormalGoods.ResponseBean.NewBean>(getActivity(), R.layout.item_normal_taoxinpin, newgoods_lists) {
                                @Override
                                public void convert(ViewHolder holder, NormalGoods.ResponseBean.NewBean newBean) {
                                    ImageView imageView = (ImageView) holder.getConvertView().findViewById(R.id.iv_taoxinpin);
                                    ImageLoaderUtils.displayImage(getActivity(), newBean.getPicture(), imageView, R.drawable.tuijian_xiao);

                                    holder.setText(R.id.goods_name,TextUtils.isEmpty(newBean.getName())?"":newBean.getName());
                                    holder.setText(R.id.goods_author,TextUtils.isEmpty(newBean.getArtist())?"":newBean.getArtist());
                                    holder.setText(R.id.goods_size,TextUtils.isEmpty(newBean.getSize())?"":newBean.getSize());

                                    //显示是否显示是否打折牌价与特价格
                                    TextView tv_promotion_price = (TextView) holder.getConvertView().findViewById(R.id.goods_price);
                                    // Discount display needs both is_discount equal to "1" and a
                                    // discount price above zero; "1" with "0.00" falls through to
                                    // the plain-price branch.
                                    if (newBean.getIs_discount().trim().equals("1") && Double.parseDouble(newBean.getDiscount_price().trim()) > 0){
                                        tv_promotion_price.setVisibility(View.VISIBLE);
                                        tv_promotion_price.setText((TextUtils.isEmpty(newBean.getPrice())?"":"¥" + newBean.getPrice()));
                                        // ORs strike-through into the existing paint flags so
                                        // other flags already set on the text stay intact.
                                        tv_promotion_price.getPaint().setFlags(tv_promotion_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//添加中划线
                                        holder.setVisible(R.id.discount_price,true);
                                        holder.setText(R.id.discount_price,(TextUtils.isEmpty(newBean.getDiscount_price())?"":"¥" + newBean.getDiscount_price()));

                                        //打折时隐藏原价位
                                        holder.setVisible(R.id.no_discount_price,false);
                                    } else {//不打折，只显示原价
                                        // Plain price: the struck-through view is hidden and
                                        // no_discount_price shows the price with a currency sign,
                                        // or empty text when none.
                                        tv_promotion_price.setVisibility(View.GONE);
                                        holder.setVisible(R.id.no_discount_price,false);
                                        holder.setVisible(R.id.no_discount_price,true);
                                        holder.setText(R.id.no_discount_price,(TextUtils.isEmpty(newBean.getPrice())?"":"¥" + newBean.getPrice()));
                                    }
                                }
                            };
                            txp_gridview.setAdapter(txpAdapter);
                        }else {
                            txpAdapter.updateRes(newgoods_lists);
                        }

                        //点击事件
                        txpAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                                // Opens details with the tapped product's id; isQiangGou false
                                // marks it as an ordinary purchase page.
                                Intent intent = new Intent(getActivity(), GoodsDetailsNewActivity.class);
                                intent.putExtra("id",newgoods_lists.get(position).getId());
                                intent.putExtra("isQiangGou", false);
                                startActivity(intent);
                            }

                            @Override
                            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                                return false;
                            }
                        });
                    }

                    // Load-more is hidden once the requested page equals the server's total.
                    // Example: 3 pages total, after page 3 arrives the row hides and txp_page then
                    // becomes 4.
                    if (txp_page == goods.getResponse().getPage()){
                        //没有更多的商品了
                        loadmore_taoxinpin.setVisibility(View.GONE);
                    }else {
                        //还有更多商品，显示加载更多
                        loadmore_taoxinpin.setVisibility(View.VISIBLE);
                    }
                    // Incremented after a successful page so the next load-more tap asks for the
                    // following page.
                    ++txp_page;
                }
                // Runs for every parsed reply regardless of flag so the pull indicator never stays
                // stuck.
                mrefresh.onRefreshComplete();//刷新完毕
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Only the indicator is released; txp_page is not advanced, so a retry asks for
                // the same page.
                mrefresh.onRefreshComplete();//刷新完毕
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });

    }

    private void initTxpFirstData(NormalGoods.ResponseBean.FirstBean first) {
        int wightScreen = DisplayUtil.getScreenWidth(getActivity());
        // Lead image height is 34/72 of screen width with integer division first: 1080 / 72 = 15,
        // then 15 * 34 = 510 px.
        iv_specialitem.setLayoutParams(new RelativeLayout.LayoutParams(wightScreen,wightScreen / 72 * 34));
        ImageLoaderUtils.displayImage(getActivity(),first.getPicture(), iv_specialitem, R.drawable.tuijian_da);
        special_item_goodsname.setText(TextUtils.isEmpty(first.getName())?"":first.getName());
        special_item_goodssize.setText(TextUtils.isEmpty(first.getSize())?"":first.getSize());
        special_item_goodsauthor.setText(TextUtils.isEmpty(first.getArtist())?"":first.getArtist());
        // The listener captures this call's first item, so each page replaces it with the newest
        // lead product.
        iv_specialitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), GoodsDetailsNewActivity.class);
                intent.putExtra("id",first.getId());
                //将参数传给下个页面
                intent.putExtra("isQiangGou", false);
                startActivity(intent);
            }
        });
    }

    /**
     * 互联网返回的精选（商品）数据
     */
    private void initCompetitiveGoodData() {
        RequestParams params = new RequestParams("https://api.shop.example/app228.php/index/worksSelectedList");
        // jx_page has already been set by the caller: 1 on first load or pull-down, one higher on
        // pull-up.
        params.addBodyParameter("p",jx_page+"");
        HttpUtils.get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Gson gson = new Gson();
                // Stored in the field, not a local, so the pull-up handler can read this reply's
                // total page count.
                goods = gson.fromJson(result, NormalGoods.class);
                if (goods.getFlag()!= null && goods.getFlag().equals("200")){
                    worksSelected_lists = goods.getResponse().getWorksSelected();
                    if (worksSelected_lists != null && worksSelected_lists.size()>0){
                        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                        manager.setOrientation(LinearLayoutManager.VERTICAL);
                        recycler_jingxuan.setLayoutManager(manager);
                        recycler_jingxuan.setHasFixedSize(true);
                        recycler_jingxuan.setNestedScrollingEnabled(false);
                        // Same pattern as new products: page 1 creates the adapter, later pages
                        // pass the list to updateRes.
                        if (jx_page == 1){
                            jxAdapter = new CommonAdapter<NormalGoods.ResponseBean.WorkSelectedBean>(getActivity(), R.layout.jingxun_item_layout, worksSelected_lists) {
                                @Override
                                public void convert( ViewHolder holder, final NormalGoods.ResponseBean.WorkSelectedBean bean) {
                                    final ImageView mImgView = (ImageView) holder.getConvertView().findViewById(R.id.jingxun_img);
                                    int wightScreen = DisplayUtil.getScreenWidth(getActivity());
                                    // Each work image is full screen width and half as tall, e.g.
                                    // 1080 x 540.
                                    mImgView.setLayoutParams(new RelativeLayout.LayoutParams(wightScreen,wightScreen/2));
                                    ImageLoaderUtils.displayImage(getActivity(),bean.getPicture(), mImgView, R.drawable.tuijian_xiao);

                                    holder.setText(R.id.goods_name,bean.getName());
                                    holder.setText(R.id.goods_author,bean.getArtist());

                                    TextView tv_price = (TextView) holder.getConvertView().findViewById(R.id.goods_price);
                                    // Same discount rule as the new-products grid: is_discount "1"
                                    // and a discount price above zero.
                                    if (bean.getIs_discount().trim().equals("1") && Double.parseDouble(bean.getDiscount_price().trim()) > 0){
                                        holder.setVisible(R.id.goods_discount_price,true);

                                        tv_price.setText("¥ "+bean.getPrice());
                                        tv_price.getPaint().setFlags(tv_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//添加中划线

                                        holder.setText(R.id.goods_discount_price,"¥ "+bean.getDiscount_price());
                                    } else {//原价不打折
                                        holder.setVisible(R.id.goods_discount_price,false);
                                        tv_price.setText("¥ "+bean.getPrice());
                                        // Undiscounted prices get 15sp text, 15 px top padding and
                                        // fake bold to stand out without a second price line.
                                        tv_price.setTextSize(15);
                                        tv_price.setPadding(0,15,0,0);
                                        tv_price.getPaint().setFakeBoldText(true);//加粗
                                    }
                                    holder.setText(R.id.scan_tv,bean.getPageview());
                                    final  TextView collect_num = (TextView)holder.getConvertView().findViewById(R.id.collection_tv);
                                    // Appending "" turns the collection count into text for
                                    // setText.
                                    collect_num.setText(bean.getCollections()+"");

                                    final ImageView collect_img = (ImageView) holder.getConvertView().findViewById(R.id.collect_img);
                                    // Heart icon touch area enlarged by 40 on every side.
                                    DisplayUtil.expandViewTouchDelegate(collect_img, 40, 40,40, 40);
                                    //收藏 0未收藏 1已收藏
                                    if (bean.getIs_collect() == 0){
                                        // is_collect 0 shows the empty heart, 1 the filled one;
                                        // any other value leaves the recycled image as it was.
                                        collect_img.setImageResource(R.drawable.collect_no);
                                    }else if(bean.getIs_collect() == 1){
                                        collect_img.setImageResource(R.drawable.collect_yes);
                                    }
                                    collect_img.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                            // The bean and this row's views are passed along so
                                            // the collect reply can update the icon and count in
                                            // place without reloading the list.
                                            collectOperation(bean,collect_img,collect_num);                  //点击收藏的操作
                                        }
                                    });
                                }
                            };
                            recycler_jingxuan.setAdapter(jxAdapter);
                        }else {
                            jxAdapter.updateRes(worksSelected_lists);
                        }
                        jxAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                                Intent intent = new Intent(getActivity(), GoodsDetailsNewActivity.class);
                                intent.putExtra("id", worksSelected_lists.get(position).getId());
                                intent.putExtra("isQiangGou", false);
                                // Request code 100 is what onActivityResult checks to refresh this
                                // list after returning from details.
                                startActivityForResult(intent,100);
                            }

                            @Override
                            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                                return false;
                            }
                        });
                    }
                }
                mrefresh.onRefreshComplete();//刷新完毕
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Undoes the pull-up increment so a retry asks for the same page; page 1 is never
                // lowered below 1.
                if (jx_page > 1) {
                    jx_page--;
                }
                mrefresh.onRefreshComplete();//刷新完毕
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
    /**
     * 点击收藏的操作
     */
    private void collectOperation(final NormalGoods.ResponseBean.WorkSelectedBean bean, final ImageView mImage, final TextView tv_collect) {
        RequestParams params = new RequestParams("https://api.shop.example/app228.php/Member/collect");
        // Only the work id is sent; the reply's message tells whether it ended up collected or
        // cancelled.
        params.addBodyParameter("id",bean.getId());
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Info info = new Gson().fromJson(result, Info.class);
                // Flag 401 opens the login screen with fromother set, and leaves the heart and
                // count untouched.
                if (info.getFlag() == 401){
                    Intent intent = new Intent(getActivity(), LoginActivityPassTYB.class);
                    intent.putExtra("fromother",true);
                    getActivity().startActivity(intent);
                }else {
                    // The collected message sets the filled heart and the cancelled message the
                    // empty one, each writing the reply's flag value into the count view; any
                    // other message is shown as a toast.
                    if (info.getMsg().equals("收藏成功")){
                        mImage.setImageResource(R.drawable.collect_yes);
                        tv_collect.setText(info.getFlag()+"");              //收藏量
                    }else if(info.getMsg().equals("取消成功")){
                        mImage.setImageResource(R.drawable.collect_no);
                        tv_collect.setText(info.getFlag()+"");
                    }else {
                        DToastUtil.toastS(getActivity(),info.getMsg());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Failures are only printed to standard output; the heart and count stay as they
                // were.
                System.out.println("=======onError=======");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {}

            @Override
            public void onFinished() {}
        });
    }

    @OnClick({R.id.loadmore_toxinpin, R.id.taoxinpin_all, R.id.jingxuan_all})
    public void onClick(View view) {
        // One handler serves the three views bound in the annotation above.
        switch (view.getId()) {
            case R.id.loadmore_toxinpin://加载更多
                // Requests txp_page as it stands, which the previous success already advanced to
                // the next page.
                initNewGoodsData();
                break;
            case R.id.taoxinpin_all://去淘新品all
                startActivity(new Intent(getActivity(), AllTxpActivity.class));
                break;
            case R.id.jingxuan_all://去精选all
                startActivity(new Intent(getActivity(), AllJingXuanActivity.class));
                break;
            default:
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 100 reloads the selected list, at the current jx_page.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            initCompetitiveGoodData();
        }
    }

    //重置加载状态，视图重建后重新加载
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing both flags lets lazyLoad run again once a new view has been prepared.
        mHasLoadedOnce = false;
        isPrepared = false;
    }

}
