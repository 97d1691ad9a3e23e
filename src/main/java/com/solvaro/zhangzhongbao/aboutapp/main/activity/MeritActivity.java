/*
 * Shows four sections of goods on one scrolling screen, each loaded from its own endpoint into a
 * RecyclerView inside one pull-to-refresh scroll view. onCreate binds the views, reads the saved
 * login flag, sets titles and the refresh listener in initView, then lazyLoad fires the four
 * requests once. Each request sends its section's page counter. A response whose flag is "200" is
 * parsed by Gson into NormalGoods, and its list replaces the section's list under a newly built
 * adapter, after which the counter goes up and the pull indicator ends. A pull resets all counters
 * and lists and fires the four requests again, while taps open messages, login, an area screen or
 * a goods' detail page.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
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
import com.solvaro.zhangzhongbao.aboutapp.my.activity.LoginActivityPassTYB;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.bean.NormalGoods;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.views.RoundImageView;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;
import com.zhy.autolayout.utils.AutoUtils;

import es.dmoral.prefs.Prefs;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * All requests and their callbacks share the fields below, so each section owns one page counter,
 * one list and one RecyclerView, and all four share the single refresh view.
 */
public class MeritActivity extends BaseActy {
    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycler_syjiabao)
    RecyclerView recycler_syjiabao;
    @BindView(R.id.recycler_syzhibao)
    RecyclerView recycler_syzhibao;
    @BindView(R.id.recycler_syguibao)
    RecyclerView recycler_syguibao;
    @BindView(R.id.recycler_syzhenbao)
    RecyclerView recycler_syzhenbao;
    @BindView(R.id.loadmore_syjiabao)
    RelativeLayout loadmore_syjiabao;
    @BindView(R.id.loadmore_syzhibao)
    RelativeLayout loadmore_syzhibao;
    @BindView(R.id.loadmore_syguibao)
    RelativeLayout loadmore_syguibao;
    @BindView(R.id.loadmore_syzhenbao)
    RelativeLayout loadmore_syzhenbao;
    @BindView(R.id.msg)
    ImageView msg;
    @BindView(R.id.syjz_refresh)
    PullToRefreshScrollView syjz_refresh;
    @BindView(R.id.syjiabao_title)
    TextView syjiabao_title;
    @BindView(R.id.syjiabao_stop_lines)
    View syjiabao_stop_lines;
    @BindView(R.id.syzhibao_title)
    TextView syzhibao_title;
    @BindView(R.id.syzhibao_stop_lines)
    View syzhibao_stop_lines;
    @BindView(R.id.syguibao_title)
    TextView syguibao_title;
    @BindView(R.id.syguibao_stop_lines)
    View syguibao_stop_lines;
    @BindView(R.id.syzhenbao_title)
    TextView syzhenbao_title;
    @BindView(R.id.syzhenbao_stop_lines)
    View syzhenbao_stop_lines;
    /**
     * Set to this activity in onCreate and used as the Context for layout managers, adapters,
     * image loading and intents, including from inside the request callbacks.
     */
    private Context mContext;

    /**
     * Page number sent as parameter p for each section; it starts at 1, rises by one after each
     * successful response and is put back to 1 by a pull.
     */
    private int jiabao_page = 1;
    private int zhibao_page = 1;
    private int guibao_page = 1;
    private int zhenbao_page = 1;
    /**
     * Rows each section last received; a successful response swaps in the list from the response
     * rather than adding to the old one, and the new adapter is built over that same list object.
     */
    private List<NormalGoods.ResponseBean.JiaZuoBean> jiabao_lists = new ArrayList<>();
    private List<NormalGoods.ResponseBean.JiaZuoBean> zhiBao_lists = new ArrayList<>();
    private List<NormalGoods.ResponseBean.JiaZuoBean> guibao_lists = new ArrayList<>();
    private List<NormalGoods.ResponseBean.JiaZuoBean> zhenbao_lists = new ArrayList<>();
    private boolean isLogin;//用户是否登录了

    /**
     * Together these two flags keep lazyLoad from issuing the first four requests more than once.
     */
    private boolean isPrepared;
    private boolean mHasLoadedOnce;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merit);
        // Binding has to come before initView and lazyLoad, which both use the bound views.
        ButterKnife.bind(this);
        // Setting this before lazyLoad is called means the guard there passes on the first call
        // from onCreate.
        isPrepared = true;
        mContext = this;
        // The login state is read here and again by the msg button, so a login made after this
        // screen opens is seen.
        isLogin = Prefs.with(MeritActivity.this).readBoolean("isLogin");
        initView();
        lazyLoad();
    }

    /**
     * Issues the four section requests only when the views are ready and nothing has been loaded
     * yet; later reloads go through the pull listener instead.
     */
    private void lazyLoad() {
        if (!mHasLoadedOnce && isPrepared) {
            initJiaBaoData();
            initZhiBaoData();
            initGuiBaoData();
            initZhenBaoData();
            // Marked when the requests are sent, not when they answer, so a failed first load is
            // not repeated by lazyLoad; only a pull asks again.
            mHasLoadedOnce = true;
        }
    }

    /**
     * Sets the fixed texts, shows the message button and wires the pull listener; it needs the
     * bound views, so it runs after ButterKnife.bind.
     */
    private void initView() {
        title.setText("佳作");
        msg.setVisibility(View.VISIBLE);
        DisplayUtil.expandViewTouchDelegate(go_back, 60, 60, 60, 60);
        syjiabao_title.setText("佳宝区");
        syzhibao_title.setText("至宝区");
        syguibao_title.setText("瑰宝区");
        syzhenbao_title.setText("珍宝区");
        // Only a pull down from the top starts a refresh; there is no pull from the end to load
        // further pages.
        syjz_refresh.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        syjz_refresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // The lists are emptied and all pages reset to 1 before the four requests are
                // issued again. That way each request asks for page 1 and starts from a clean
                // state. New lists are taken, as the shown adapters keep the old ones until a
                // response replaces them (so a failed request leaves its section as it was).
                if (jiabao_lists != null) {
                    jiabao_lists = new ArrayList<>();
                }
                if (zhiBao_lists != null) {
                    zhiBao_lists = new ArrayList<>();
                }
                if (guibao_lists != null) {
                    guibao_lists = new ArrayList<>();
                }
                if (zhenbao_lists != null) {
                    zhenbao_lists = new ArrayList<>();
                }
                jiabao_page = 1;
                zhibao_page = 1;
                guibao_page = 1;
                zhenbao_page = 1;
                initJiaBaoData();
                initZhiBaoData();
                initGuiBaoData();
                initZhenBaoData();
            }
        });
    }

    /**
     * Requests the jiaBaoArea section and, on a "200" flag, fills recycler_syjiabao; the three
     * methods below follow the same steps for their own endpoint, list, counter and RecyclerView.
     */
    private void initJiaBaoData() {
        String api = "https://api.shop.example/app228.php/index/jiaBaoArea";
        RequestParams params = new RequestParams(api);
        // The counter goes out as a string, e.g. "1" on first load, or "2" if this were called
        // again after one success without a pull in between.
        params.addBodyParameter("p", jiabao_page + "");
        HttpUtils.get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The whole response is parsed into NormalGoods; each section then reads only its
                // own list from getResponse().
                NormalGoods normalGoods = new Gson().fromJson(result, NormalGoods.class);
                // getFlag() is tested against null first so equals is never called on null; any
                // other flag leaves the list, the counter and the pull indicator as they were.
                if (normalGoods.getFlag() != null && normalGoods.getFlag().equals("200")) {
                    jiabao_lists = normalGoods.getResponse().getJiaBaoPrice();
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    recycler_syjiabao.setLayoutManager(linearLayoutManager);
                    // The list sits inside the outer scroll view, so nested scrolling is switched
                    // off and the scroll view moves the rows.
                    recycler_syjiabao.setHasFixedSize(true);
                    recycler_syjiabao.setNestedScrollingEnabled(false);
                    // A new adapter over the new list is set on every success instead of updating
                    // the old one, and every section uses the same row layout and bean type.
                    CommonAdapter commonAdapter = new CommonAdapter<NormalGoods.ResponseBean.JiaZuoBean>(mContext, R.layout.masterpieces_item_layout, jiabao_lists) {
                        @Override
                        public void onBindViewHolder(ViewHolder holder, int position) {
                            // The row view is scaled by AutoUtils before the base adapter's own
                            // binding runs for this position.
                            AutoUtils.autoSize(holder.getConvertView());
                            super.onBindViewHolder(holder, position);
                        }

                        @Override
                        public void convert(ViewHolder holder, NormalGoods.ResponseBean.JiaZuoBean jiaBaoBean) {
                            ImageView masterpieces_item_iv = holder.getConvertView().findViewById(R.id.masterpieces_item_iv);
                            //确定图片宽高比
                            int width = DisplayUtil.getScreenWidth(mContext);
                            // The picture takes the full screen width and half of it as height,
                            // e.g. a width of 1080 gives 1080 by 540, and 1081 also gives 540 by
                            // integer division.
                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, width / 2);
                            masterpieces_item_iv.setLayoutParams(layoutParams);
                            ImageLoaderUtils.displayImage(mContext, jiaBaoBean.getPicture(), masterpieces_item_iv, R.drawable.tuijian_xiao);

                            RoundImageView artist_icon = holder.getConvertView().findViewById(R.id.artist_icon);
                            ImageLoaderUtils.displayImage(mContext, jiaBaoBean.getHead_picture(), artist_icon, R.drawable.tuijian_xiao);

                            holder.setText(R.id.artist_name, jiaBaoBean.getArtist());
                            holder.setText(R.id.goods_name, jiaBaoBean.getName());
                            holder.setText(R.id.goods_size, jiaBaoBean.getSize());
                            TextView tv_huaxian1 = holder.getConvertView().findViewById(R.id.discount_price);
                            // A discount shows only when is_discount trims to "1" and the trimmed
                            // discount price parses above zero, e.g. "1", "80" and price "100"
                            // show a struck "¥ 100" beside "¥80"; parseDouble runs only once the
                            // first test holds, as && stops early.
                            if (jiaBaoBean.getIs_discount().trim().equals("1") && Double.parseDouble(jiaBaoBean.getDiscount_price().trim()) > 0) {
                                tv_huaxian1.setVisibility(View.VISIBLE);
                                tv_huaxian1.setText("¥ " + jiaBaoBean.getPrice());
                                // Strike-through is added to the paint's flags. Because rows are
                                // recycled, the flag stays on this view afterwards, but the else
                                // branch hides the view, so it is never shown without a discount.
                                tv_huaxian1.getPaint().setFlags(tv_huaxian1.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                holder.setText(R.id.goods_price, "¥" + jiaBaoBean.getDiscount_price());
                            } else {
                                // Without a discount the struck field is hidden and the plain
                                // price is shown, e.g. "¥100".
                                tv_huaxian1.setVisibility(View.GONE);
                                holder.setText(R.id.goods_price, "¥" + jiaBaoBean.getPrice());
                            }
                            // The picture and the buy button both open the same detail page; new
                            // listeners are made on every bind, so a recycled row follows the
                            // goods it now shows.
                            masterpieces_item_iv.setOnClickListener(new JumpGoodsDetailsClick(jiaBaoBean.getId()));
                            holder.setOnClickListener(R.id.buy_thisgoods, new JumpGoodsDetailsClick(jiaBaoBean.getId()));
                        }
                    };
                    recycler_syjiabao.setAdapter(commonAdapter);

                    // The page moves past 1 only after a successful response. A failed or
                    // cancelled request leaves it unchanged, as the error callbacks below only end
                    // the pull.
                    jiabao_page++;
                    // All four sections call onRefreshComplete, here and on an error, so whichever
                    // response arrives first ends the pull indicator. A section whose flag is not
                    // "200" never calls it here.
                    syjz_refresh.onRefreshComplete();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // An error ends the pull but leaves this section's counter and list untouched, so
                // the next pull asks for the same page again.
                syjz_refresh.onRefreshComplete();
            }

            // A cancelled request neither ends the pull nor changes the counter.
            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Same flow as initJiaBaoData for zhiBaoArea, reading getZhiBaoPrice into zhiBao_lists and
     * recycler_syzhibao.
     */
    private void initZhiBaoData() {
        String api = "https://api.shop.example/app228.php/index/zhiBaoArea";
        RequestParams params = new RequestParams(api);
        params.addBodyParameter("p", zhibao_page + "");
        HttpUtils.get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                NormalGoods normalGoods = new Gson().fromJson(result, NormalGoods.class);
                if (normalGoods.getFlag() != null && normalGoods.getFlag().equals("200")) {
                    zhiBao_lists = normalGoods.getResponse().getZhiBaoPrice();
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    recycler_syzhibao.setLayoutManager(linearLayoutManager);
                    recycler_syzhibao.setHasFixedSize(true);
                    recycler_syzhibao.setNestedScrollingEnabled(false);
                    CommonAdapter commonAdapter = new CommonAdapter<NormalGoods.ResponseBean.JiaZuoBean>(mContext, R.layout.masterpieces_item_layout, zhiBao_lists) {
                        @Override
                        public void onBindViewHolder(ViewHolder holder, int position) {
                            AutoUtils.autoSize(holder.getConvertView());
                            super.onBindViewHolder(holder, position);
                        }

                        @Override
                        public void convert(ViewHolder holder, NormalGoods.ResponseBean.JiaZuoBean zhiBaoBean) {
                            ImageView masterpieces_item_iv = holder.getConvertView().findViewById(R.id.masterpieces_item_iv);
                            //确定图片宽高比
                            int width = DisplayUtil.getScreenWidth(mContext);
                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, width / 2);
                            masterpieces_item_iv.setLayoutParams(layoutParams);
                            ImageLoaderUtils.displayImage(mContext, zhiBaoBean.getPicture(), masterpieces_item_iv, R.drawable.tuijian_xiao);

                            RoundImageView artist_icon = holder.getConvertView().findViewById(R.id.artist_icon);
                            ImageLoaderUtils.displayImage(mContext, zhiBaoBean.getHead_picture(), artist_icon, R.drawable.tuijian_xiao);

                            holder.setText(R.id.artist_name, zhiBaoBean.getArtist());
                            holder.setText(R.id.goods_name, zhiBaoBean.getName());
                            holder.setText(R.id.goods_size, zhiBaoBean.getSize());
                            TextView tv_huaxian1 = holder.getConvertView().findViewById(R.id.discount_price);
                            if (zhiBaoBean.getIs_discount().trim().equals("1") && Double.parseDouble(zhiBaoBean.getDiscount_price().trim()) > 0) {
                                tv_huaxian1.setVisibility(View.VISIBLE);
                                tv_huaxian1.setText("¥ " + zhiBaoBean.getPrice());
                                tv_huaxian1.getPaint().setFlags(tv_huaxian1.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                holder.setText(R.id.goods_price, "¥" + zhiBaoBean.getDiscount_price());
                            } else {
                                tv_huaxian1.setVisibility(View.GONE);
                                holder.setText(R.id.goods_price, "¥" + zhiBaoBean.getPrice());
                            }
                            masterpieces_item_iv.setOnClickListener(new JumpGoodsDetailsClick(zhiBaoBean.getId()));
                            holder.setOnClickListener(R.id.buy_thisgoods, new JumpGoodsDetailsClick(zhiBaoBean.getId()));
                        }
                    };
                    recycler_syzhibao.setAdapter(commonAdapter);
                    // As for the first section, the counter rises and the pull ends only on a
                    // "200" response.
                    zhibao_page++;
                    syjz_refresh.onRefreshComplete();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                syjz_refresh.onRefreshComplete();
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
     * Same flow as initJiaBaoData for guiBaoArea, reading getGuiBaoPrice into guibao_lists and
     * recycler_syguibao.
     */
    private void initGuiBaoData() {
        String api = "https://api.shop.example/app228.php/index/guiBaoArea";
        RequestParams params = new RequestParams(api);
        params.addBodyParameter("p", guibao_page + "");
        HttpUtils.get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                NormalGoods normalGoods = new Gson().fromJson(result, NormalGoods.class);
                if (normalGoods.getFlag() != null && normalGoods.getFlag().equals("200")) {
                    guibao_lists = normalGoods.getResponse().getGuiBaoPrice();
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    recycler_syguibao.setLayoutManager(linearLayoutManager);
                    recycler_syguibao.setHasFixedSize(true);
                    recycler_syguibao.setNestedScrollingEnabled(false);
                    CommonAdapter commonAdapter = new CommonAdapter<NormalGoods.ResponseBean.JiaZuoBean>(mContext, R.layout.masterpieces_item_layout, guibao_lists) {
                        @Override
                        public void onBindViewHolder(ViewHolder holder, int position) {
                            AutoUtils.autoSize(holder.getConvertView());
                            super.onBindViewHolder(holder, position);
                        }

                        @Override
                        public void convert(ViewHolder holder, NormalGoods.ResponseBean.JiaZuoBean guiBaoBean) {
                            ImageView masterpieces_item_iv = holder.getConvertView().findViewById(R.id.masterpieces_item_iv);
                            //确定图片宽高比
                            int width = DisplayUtil.getScreenWidth(mContext);
                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, width / 2);
                            masterpieces_item_iv.setLayoutParams(layoutParams);
                            ImageLoaderUtils.displayImage(mContext, guiBaoBean.getPicture(), masterpieces_item_iv, R.drawable.tuijian_xiao);

                            RoundImageView artist_icon = holder.getConvertView().findViewById(R.id.artist_icon);
                            ImageLoaderUtils.displayImage(mContext, guiBaoBean.getHead_picture(), artist_icon, R.drawable.tuijian_xiao);

                            holder.setText(R.id.artist_name, guiBaoBean.getArtist());
                            holder.setText(R.id.goods_name, guiBaoBean.getName());
                            holder.setText(R.id.goods_size, guiBaoBean.getSize());
                            TextView tv_huaxian1 = holder.getConvertView().findViewById(R.id.discount_price);
                            if (guiBaoBean.getIs_discount().trim().equals("1") && Double.parseDouble(guiBaoBean.getDiscount_price().trim()) > 0) {
                                tv_huaxian1.setVisibility(View.VISIBLE);
                                tv_huaxian1.setText("¥ " + guiBaoBean.getPrice());
                                tv_huaxian1.getPaint().setFlags(tv_huaxian1.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                holder.setText(R.id.goods_price, "¥" + guiBaoBean.getDiscount_price());
                            } else {
                                tv_huaxian1.setVisibility(View.GONE);
                                holder.setText(R.id.goods_price, "¥" + guiBaoBean.getPrice());
                            }
                            masterpieces_item_iv.setOnClickListener(new JumpGoodsDetailsClick(guiBaoBean.getId()));
                            holder.setOnClickListener(R.id.buy_thisgoods, new JumpGoodsDetailsClick(guiBaoBean.getId()));
                        }
                    };
                    recycler_syguibao.setAdapter(commonAdapter);
                    guibao_page++;
                    syjz_refresh.onRefreshComplete();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                syjz_refresh.onRefreshComplete();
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
     * Same flow as initJiaBaoData for zhenBaoArea, reading getZhenBaoPrice into zhenbao_lists and
     * recycler_syzhenbao.
     */
    private void initZhenBaoData() {
        String api = "https://api.shop.example/app228.php/index/zhenBaoArea";
        RequestParams params = new RequestParams(api);
        params.addBodyParameter("p", zhenbao_page + "");
        HttpUtils.get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Only this section calls the base class's stopProgressDialog, and it does so
                // before parsing, so it runs whatever flag comes back; an error or cancel does not
                // reach it.
                MeritActivity.this.stopProgressDialog();
                NormalGoods normalGoods = new Gson().fromJson(result, NormalGoods.class);
                if (normalGoods.getFlag() != null && normalGoods.getFlag().equals("200")) {
                    zhenbao_lists = normalGoods.getResponse().getZhenBaoPrice();
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    recycler_syzhenbao.setLayoutManager(linearLayoutManager);
                    recycler_syzhenbao.setHasFixedSize(true);
                    recycler_syzhenbao.setNestedScrollingEnabled(false);
                    CommonAdapter commonAdapter = new CommonAdapter<NormalGoods.ResponseBean.JiaZuoBean>(mContext, R.layout.masterpieces_item_layout, zhenbao_lists) {
                        @Override
                        public void onBindViewHolder(ViewHolder holder, int position) {
                            AutoUtils.autoSize(holder.getConvertView());
                            super.onBindViewHolder(holder, position);
                        }

                        @Override
                        public void convert(ViewHolder holder, NormalGoods.ResponseBean.JiaZuoBean zhenBaoBean) {
                            ImageView masterpieces_item_iv = holder.getConvertView().findViewById(R.id.masterpieces_item_iv);
                            //确定图片宽高比
                            int width = DisplayUtil.getScreenWidth(mContext);
                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, width / 2);
                            masterpieces_item_iv.setLayoutParams(layoutParams);
                            ImageLoaderUtils.displayImage(mContext, zhenBaoBean.getPicture(), masterpieces_item_iv, R.drawable.tuijian_xiao);

                            RoundImageView artist_icon = holder.getConvertView().findViewById(R.id.artist_icon);
                            ImageLoaderUtils.displayImage(mContext, zhenBaoBean.getHead_picture(), artist_icon, R.drawable.tuijian_xiao);

                            holder.setText(R.id.artist_name, zhenBaoBean.getArtist());
                            holder.setText(R.id.goods_name, zhenBaoBean.getName());
                            holder.setText(R.id.goods_size, zhenBaoBean.getSize());
                            TextView tv_huaxian1 = holder.getConvertView().findViewById(R.id.discount_price);
                            if (zhenBaoBean.getIs_discount().trim().equals("1") && Double.parseDouble(zhenBaoBean.getDiscount_price().trim()) > 0) {
                                tv_huaxian1.setVisibility(View.VISIBLE);
                                tv_huaxian1.setText("¥ " + zhenBaoBean.getPrice());
                                tv_huaxian1.getPaint().setFlags(tv_huaxian1.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                holder.setText(R.id.goods_price, "¥" + zhenBaoBean.getDiscount_price());
                            } else {
                                tv_huaxian1.setVisibility(View.GONE);
                                holder.setText(R.id.goods_price, "¥" + zhenBaoBean.getPrice());
                            }
                            masterpieces_item_iv.setOnClickListener(new JumpGoodsDetailsClick(zhenBaoBean.getId()));
                            holder.setOnClickListener(R.id.buy_thisgoods, new JumpGoodsDetailsClick(zhenBaoBean.getId()));
                        }
                    };
                    recycler_syzhenbao.setAdapter(commonAdapter);
                    zhenbao_page++;
                    syjz_refresh.onRefreshComplete();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                syjz_refresh.onRefreshComplete();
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
     * Handles the back and message buttons and the four area images; rows are handled by
     * JumpGoodsDetailsClick instead.
     */
    @OnClick({R.id.go_back, R.id.msg, R.id.iv_jz_jiaboa, R.id.iv_jz_zhibao, R.id.iv_jz_guibao, R.id.iv_jz_zhengbao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.msg:
                isLogin = Prefs.with(mContext).readBoolean("isLogin");
                // A logged-in user goes to the messages; otherwise the login screen opens with
                // "fromother" set to true.
                if (isLogin) {
                    startActivity(new Intent(mContext, MessageActivity.class));
                } else {
                    Intent intent = new Intent(mContext, LoginActivityPassTYB.class);
                    intent.putExtra("fromother", true);
                    startActivity(intent);
                }
                break;
            // The type values are zhenbao 1, guibao 2, jiabao 3 and zhibao 4, so they do not
            // follow the order the sections are titled in initView.
            case R.id.iv_jz_zhengbao:
                startActivity(new Intent(mContext, JabiruActivity.class).putExtra("type", 1));
                break;
            case R.id.iv_jz_guibao:
                startActivity(new Intent(mContext, JabiruActivity.class).putExtra("type", 2));
                break;
            case R.id.iv_jz_jiaboa:
                startActivity(new Intent(mContext, JabiruActivity.class).putExtra("type", 3));
                break;
            case R.id.iv_jz_zhibao:
                startActivity(new Intent(mContext, JabiruActivity.class).putExtra("type", 4));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 跳转详情/立即购买的点击事件
     */
    private class JumpGoodsDetailsClick implements View.OnClickListener {
        /**
         * Starts at 0 but is always replaced by the constructor argument.
         */
        int id = 0;

        public JumpGoodsDetailsClick(int id) {
            this.id = id;
        }

        /**
         * The id travels as a String extra, e.g. 42 becomes "42", and isQiangGou is always false
         * for goods opened from this screen.
         */
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(mContext, GoodsDetailsNewActivity.class);
            intent.putExtra("id", "" + id);
            intent.putExtra("isQiangGou", false);
            MeritActivity.this.startActivity(intent);
        }
    }
}
