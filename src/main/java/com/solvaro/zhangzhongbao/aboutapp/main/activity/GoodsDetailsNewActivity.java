/*
 * Shows one goods item's details. It reads the goods id and mode flags from the launching intent,
 * posts to either the regular goods endpoint or the rush-buy endpoint, and fills the whole screen
 * from the returned detail object in initInformation. Regular results are kept in response and
 * rush-buy results in mresponse; isQiangGou decides which of the two the tabs, share, artist, cart
 * and buy handlers read. Comments load separately on every resume. The buy and cart actions may
 * first show a service dialog whose chosen rate fields are stored on the activity and sent with
 * the cart request or the order intent.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.adapter.NewGoodsCommentAdapter;
import com.solvaro.zhangzhongbao.aboutapp.mall.SpacesItemDecoration;
import com.solvaro.zhangzhongbao.aboutapp.mine.ShopCarActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.LoginActivityPassTYB;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.OnItemClickListener;
import com.solvaro.zhangzhongbao.bean.CommentBean;
import com.solvaro.zhangzhongbao.bean.Info;
import com.solvaro.zhangzhongbao.bean.NewGoodDetailBean;
import com.solvaro.zhangzhongbao.bean.TrendingBean;
import com.solvaro.zhangzhongbao.commons.PopupWindowHelper;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.http.Url;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.views.AndroidBug54971Workaround;
import com.solvaro.zhangzhongbao.views.CustomListview;
import com.solvaro.zhangzhongbao.views.DialogAlert4;
import com.solvaro.zhangzhongbao.views.MerchantWebView;
import com.solvaro.zhangzhongbao.views.RoundImageView;
import com.solvaro.zhangzhongbao.views.RushBuyCountDownTimerView1;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;

import es.dmoral.prefs.Prefs;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * Description 新的商品详情界面
 */
public class GoodsDetailsNewActivity extends BaseActy {
    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    /**
     * Pull-to-refresh container around the whole page. The detail loaders and initCommentData call
     * onRefreshComplete on it, so the pull indicator stops when either kind of request returns.
     */
    @BindView(R.id.refresh)
    PullToRefreshScrollView mrefresh;
    @BindView(R.id.imagespread_lay)
    ImageView imagespread_lay;
    @BindView(R.id.goods_details_big_imageview)
    ImageView goods_details_big_imageview;
    @BindView(R.id.goods_name)
    TextView goods_name;
    @BindView(R.id.goods_artist)
    TextView goods_artist;
    @BindView(R.id.ratingbar)
    RatingBar ratingbar;
    @BindView(R.id.tv_ratingbar)
    TextView tv_ratingbar;
    @BindView(R.id.goods_size)
    TextView goods_size;
    @BindView(R.id.goods_price)
    TextView goods_price;
    @BindView(R.id.discount_price)
    TextView discount_price;
    @BindView(R.id.goods_rate)
    TextView goods_rate;
    @BindView(R.id.has_zhengshu)
    TextView has_zhengshu;
    @BindView(R.id.goods_describe_layout)
    RelativeLayout goods_describe_layout;
    @BindView(R.id.goods_describe_tv)
    TextView goods_describe_tv;
    @BindView(R.id.artist_icon)
    RoundImageView artist_icon;
    @BindView(R.id.artist_name)
    TextView artist_name;
    @BindView(R.id.artist_introduce)
    TextView artist_introduce;
    /**
     * Holds at most three comments, because initCommentData trims longer lists before building the
     * adapter.
     */
    @BindView(R.id.goods_comment_recycler)
    CustomListview goods_comment_recycler;
    @BindView(R.id.recommend_recycler)
    RecyclerView recommend_recycler;
    @BindView(R.id.qianggou_layout)
    RelativeLayout qianggou_layout;
    @BindView(R.id.rate_layout)
    RelativeLayout rate_layout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.qianggou_price)
    TextView qianggou_price;
    @BindView(R.id.qianggou_rush_price)
    TextView qianggou_rush_price;
    @BindView(R.id.pagerview_num)
    TextView pagerview_num;
    @BindView(R.id.collect_num)
    TextView collect_num;
    @BindView(R.id.no_comment_iv)
    ImageView no_comment_iv;
    @BindView(R.id.no_comment_tv)
    TextView no_comment_tv;
    @BindView(R.id.comment_layout)
    LinearLayout comment_layout;
    /**
     * Tabs under the page. The listener set in initview reacts to every change, including changes
     * made in code through check or setChecked, so checking a tab programmatically also loads its
     * page.
     */
    @BindView(R.id.bottom_radiogroup)
    RadioGroup bottom_radiogroup;
    @BindView(R.id.goods_web_button)
    RadioButton goods_web_button;
    @BindView(R.id.every_week_profit)
    RadioButton every_week_profit;
    @BindView(R.id.every_week_ic)
    RadioButton every_week_ic;
    /**
     * One web view shared by the detail, profit and trend tabs. Each tab loads its own URL into
     * it, and a tab whose link is null leaves the previous page in place.
     */
    @BindView(R.id.goods_web)
    MerchantWebView web_view;
    /**
     * Countdown shown only in rush-buy mode when the detail carries a non-zero end time; see
     * initRushBuyCountDownTimerView.
     */
    @BindView(R.id.time_count_down)
    RushBuyCountDownTimerView1 time_count_down;
    @BindView(R.id.iv_store)
    ImageView ivStore;
    @BindView(R.id.tv_store)
    TextView mTvStore;
    @BindView(R.id.tv_add_to_shop_car)
    TextView tv_add_to_shop_car;
    @BindView(R.id.tv_buy_now)
    TextView tv_buy_now;
    @BindView(R.id.gwc_icon)
    ImageView gwc_icon;
    @BindView(R.id.discount_layout)
    RelativeLayout discount_layout;
    @BindView(R.id.discount_img)
    ImageView discount_img;
    @BindView(R.id.discount_txt)
    TextView discount_txt;
    @BindView(R.id.freight)
    TextView freight;
    /**
     * Rebuilt on every initInformation call over the recommend list of the latest detail.
     */
    private CommonAdapter recommendadapter;
    Intent intent;
    /**
     * Goods id taken from the intent extra "id". It is sent as "id", "gid" or "goods_id" depending
     * on the endpoint, and when it is null no detail request is made at all.
     */
    private String id;
    private Context mContext;
    /**
     * True selects the rush-buy endpoint and the mresponse object; false selects the regular
     * endpoint and response.
     */
    private boolean isQiangGou;
    /**
     * Enquiry mode: hides the price, certificate and freight views and turns the buy button into
     * an enquiry action.
     */
    private boolean is_enqiury;
    /**
     * Sale state from the detail; "0" means buyable. It stays null until a detail has loaded, and
     * the cart and buy handlers return early while it is null.
     */
    private String is_sell;
    private String descr;
    /**
     * These four rate fields and descr come from the Service picked in DialogAlert4. They stay
     * null unless that dialog was used, and intoCart sends only the non-null ones.
     */
    private String rate_hrate;
    private String rate_lrate;
    private String rate_month;
    private String rate_mguarantee;
    /**
     * Share type codes passed to showShare, which maps each one to a platform name.
     */
    public static final int WEBCHAT = 1, WEBCHAT_FRIEND = 2, QQ = 3, QZONE = 4, SINA = 5;
    private NewGoodsCommentAdapter adapter;
    private PopupWindowHelper popupWindowHelper;
    /**
     * mresponse holds the rush-buy detail and response the regular one. Only the one that matches
     * isQiangGou is filled by this screen's loaders.
     */
    public NewGoodDetailBean.NewGoodDetail mresponse, response;
    private static final int VIDEO_CONTENT_DESC_MAX_LINE = 4; // 收缩时显示的行数
    private static final int SPREAD_STATE = 2;       // 展开
    private static final int SHRINK_UP_STATE = 1;    // 收缩
    /**
     * Shared with the expand/collapse click listener; it is not reset when the detail reloads.
     */
    private int mState = SHRINK_UP_STATE;    // 当前状态
    /**
     * Lets onResume skip the detail reload on the first resume, since initview already started
     * that request from onCreate. Later resumes, such as returning from another screen, reload the
     * detail.
     */
    private boolean mResumedOnce;
    /**
     * Replaced by the list from the detail response; the recommend item click handler indexes into
     * it by adapter position.
     */
    private List<NewGoodDetailBean.NewGoodDetail.RecommendGoods> recommendGoodsList = new ArrayList<>();
    /**
     * Services offered in DialogAlert4 before buying or adding to the cart a type "4" item.
     */
    private List<NewGoodDetailBean.NewGoodDetail.Service> serverList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail_new);
        AndroidBug54971Workaround.assistActivity(findViewById(R.id.content));
        mContext = this;

        // Binding has to run before initview, because initview and every later handler use the
        // bound views.
        ButterKnife.bind(this);
        initview();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posted so it runs after the current layout pass, once the scroll view is attached.
        mrefresh.post(new Runnable() {
            public void run() {
                mrefresh.setFocusableInTouchMode(true);
            }
        });
        // Runs on every resume, including the first, so returning from the comment screen shows
        // newly posted comments.
        initCommentData();//评论内容
        // initview already loaded the detail on the first pass, so only later resumes reload it,
        // using the same mode choice as initview.
        if (mResumedOnce) {
            if (id != null && !isQiangGou)
                initGoodsDetailsData();//详情内容
            else if (id != null && isQiangGou)
                initSpecialGoodsData();
        }
        mResumedOnce = true;
    }

    private void initview() {
        title.setText("作品详情");
        /*通过intent判断进入详情模式*/
        intent = getIntent();
        // Both booleans default to false when missing, and getInt gives 0 when "enquiring" is
        // absent.
        isQiangGou = intent.getExtras().getBoolean("isQiangGou", false);
        is_enqiury = intent.getExtras().getBoolean("is_enqiury", false);
        enquiring_state = intent.getExtras().getInt("enquiring");
        id = intent.getStringExtra("id");
        /*扩展顶部,底部图片点击范围*/
        DisplayUtil.expandViewTouchDelegate(iv_share, 60, 60, 60, 60);
        DisplayUtil.expandViewTouchDelegate(go_back, 60, 60, 60, 60);
        DisplayUtil.expandViewTouchDelegate(gwc_icon, 60, 60, 60, 60);
        /*初始化商品详情界面各数据*/
        mrefresh.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mrefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // If another tab was checked, this fires the tab listener, which shows the web
                // view with the current detail link before the reload replaces the data.
                goods_web_button.setChecked(true);
                if (id != null && !isQiangGou) {
                    qianggou_layout.setVisibility(View.GONE);
                    initGoodsDetailsData();
                } else if (id != null && isQiangGou) {
                    qianggou_layout.setVisibility(View.VISIBLE);
                    initSpecialGoodsData();
                }
                // Empties the list the current comment adapter was built from. Comments are
                // fetched again only on resume or when the comment tab is chosen, not by this
                // refresh.
                commentLists.clear();
            }

        });
        // Keeps the comment list from taking focus inside the scroll view.
        goods_comment_recycler.setFocusable(false);

        /*底部选项卡点击事件*/
        bottom_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The detail and profit tabs read their link from the detail object that matches
                // the current mode, and load nothing while that object or its link is still null.
                if (checkedId == R.id.goods_web_button) {     // 作品详情
                    web_view.setVisibility(View.VISIBLE);
                    web_view.requestLayout();
                    comment_layout.setVisibility(View.GONE);
                    if (isQiangGou) {
                        if (mresponse != null && mresponse.getDetail_link() != null)
                            web_view.loadUrl(mresponse.getDetail_link());
                    } else {
                        if (!isQiangGou && response != null && response.getDetail_link() != null)
                            web_view.loadUrl(response.getDetail_link());
                    }
                } else if (checkedId == R.id.goods_comment_button) {   // 作品评论
                    web_view.setVisibility(View.GONE);
                    comment_layout.setVisibility(View.VISIBLE);
                    initCommentData();
                } else if (checkedId == R.id.every_week_profit) {   // 每周收益
                    web_view.setVisibility(View.VISIBLE);
                    web_view.requestLayout();
                    comment_layout.setVisibility(View.GONE);
                    if (isQiangGou) {
                        if (mresponse != null && mresponse.getProfit_link() != null)
                            web_view.loadUrl(mresponse.getProfit_link());
                    } else {
                        if (!isQiangGou && response != null && response.getProfit_link() != null)
                            web_view.loadUrl(response.getProfit_link());
                    }
                } else if (checkedId == R.id.every_week_ic) {   //行情走势
                    web_view.setVisibility(View.VISIBLE);
                    comment_layout.setVisibility(View.GONE);
                    initTrending();
                }
            }
        });
        // Both branches hide rate_layout. The normal branch makes the profit tab INVISIBLE rather
        // than GONE, so the tab still keeps its space in the radio group.
        if (is_enqiury) {  // 询价产品界面
            goods_price.setVisibility(View.GONE);
            rate_layout.setVisibility(View.GONE);
            every_week_profit.setVisibility(View.GONE);
            has_zhengshu.setVisibility(View.GONE);
            freight.setVisibility(View.GONE);
        } else {
            goods_price.setVisibility(View.VISIBLE);
            rate_layout.setVisibility(View.GONE);
            every_week_profit.setVisibility(View.INVISIBLE);
            has_zhengshu.setVisibility(View.VISIBLE);
            freight.setVisibility(View.VISIBLE);
        }

          /*传递过来的id不为空值
            商品详情数据*/
        if (id != null && !isQiangGou) {
            qianggou_layout.setVisibility(View.GONE);
            initGoodsDetailsData();
        }
       /*传递过来的活动id不为空值
        *特惠商品数据*/
        else if (id != null && isQiangGou) {
            qianggou_layout.setVisibility(View.VISIBLE);
            initSpecialGoodsData();
        }
    }

    private void initTrending() {
        startProgressDialog();
        // Posts the goods id. On flag "200" with a non-empty URL it loads that path appended to
        // the endpoint base. On flag "200" with an empty URL it switches back to the detail tab
        // and hides the trend tab. Any other flag shows the server message. On error it only
        // closes the progress dialog.
        RequestParams params = new RequestParams("https://shop.example/app228.php/Goods/trendImg");
        params.addBodyParameter("id", id);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                stopProgressDialog();
                TrendingBean bean = new Gson().fromJson(result, TrendingBean.class);
                if (bean.getFlag().equals("200")) {
                    if (bean.getResponse().getUrl() != null && !bean.getResponse().getUrl().equals("")) {
                        web_view.requestLayout();
                        web_view.loadUrl("https://shop.example/app228.php/" + bean.getResponse().getUrl());
                        every_week_ic.setVisibility(View.VISIBLE);
                    } else {
                        // Checking the detail tab fires the tab listener, which loads the detail
                        // link in place of the missing trend page.
                        bottom_radiogroup.check(R.id.goods_web_button);
                        every_week_ic.setVisibility(View.GONE);
                    }
                } else
                    DToastUtil.toastL(GoodsDetailsNewActivity.this, bean.getMsg());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                stopProgressDialog();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    private void initGoodsDetailsData() {
        startProgressDialog();
        // Regular-mode loader. On flag "200" it stores the detail in response, fills the screen
        // and sets the collect button. Any other flag leaves the screen as it was.
        RequestParams params = new RequestParams("https://shop.example/app228.php/Goods/goodsInfo");
        params.addBodyParameter("id", id);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                stopProgressDialog();
                NewGoodDetailBean obj = new Gson().fromJson(result, NewGoodDetailBean.class);
                // The null check keeps a reply without a flag from throwing here; such a reply is
                // treated as a failure.
                if (obj.getFlag() != null && obj.getFlag().equals("200")) {
                    response = obj.getResponse();
                    initInformation(response);
                    // Only "no" and "yes" change the collect button; any other value leaves its
                    // current icon and text.
                    if (response.getIs_collect().equals("no")) {
                        mTvStore.setText("收藏");
                        ivStore.setImageResource(R.drawable.icon_shoucang);
                    } else if (response.getIs_collect().equals("yes")) {
                        ivStore.setImageResource(R.drawable.icon_yishoucang);
                        mTvStore.setText("已收藏");
                    }
                }
                // Runs whether or not the flag was "200", so the pull indicator always stops after
                // a reply.
                mrefresh.onRefreshComplete();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                stopProgressDialog();
                // The error path must also end the refresh, or a failed pull would leave the
                // indicator spinning.
                mrefresh.onRefreshComplete();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /*分段输出过长的日志*/
    public static void i(String tag, String msg) {
        // Splits the message into chunks of 2001 minus the tag length. With the tag "json", each
        // chunk is 1997 characters, so a 5000-character message logs 1997, 1997 and then 1006
        // characters. An empty message still logs once. The tag must be shorter than 2001
        // characters for the loop to make progress.
        int maxLogSize = 2001 - tag.length();
        while (msg.length() > maxLogSize) {
            Log.i(tag, msg.substring(0, maxLogSize));
            msg = msg.substring(maxLogSize);
        }
        Log.i(tag, msg);
    }

    /**
     * Enquiry progress from the intent extra "enquiring". 0 means the user has not enquired yet;
     * any other value shows the in-progress label on the buy button.
     */
    private int enquiring_state;

    /**
     * Shared by both loaders with whichever detail they received. It fills every view, sets the
     * buy button state, loads the detail page and rebuilds the recommend grid. Because it runs
     * again on each refresh, it must stay safe to repeat, which is why the item decoration is
     * added only once.
     */
    private void initInformation(final NewGoodDetailBean.NewGoodDetail response) {
        Log.i("json", String.valueOf(response.getDetail_link()));
        // Type "4" is the trend kind: the rating is shown, and checking the trend tab fires
        // initTrending. Any other non-null type shows the detail tab, and a null type leaves the
        // tabs untouched.
        if (response.getType() != null && response.getType().equals("4")) {//行情走势
            ratingbar.setVisibility(View.VISIBLE);
            tv_ratingbar.setVisibility(View.VISIBLE);
            bottom_radiogroup.check(R.id.every_week_ic);
            every_week_ic.setVisibility(View.VISIBLE);
            // myrecommend arrives as a string and is parsed into the star value here.
            ratingbar.setRating(Float.valueOf(response.getMyrecommend()));
        } else if (response.getType() != null) {//常规
            ratingbar.setVisibility(View.GONE);
            bottom_radiogroup.check(R.id.goods_web_button);
            tv_ratingbar.setVisibility(View.GONE);
            every_week_ic.setVisibility(View.GONE);
        }
        serverList = response.getService();
        /*商品大图信息*/
        int width = DisplayUtil.getScreenWidth(this);
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(width, width);
        goods_details_big_imageview.setLayoutParams(params1);
        if (response.getPictures() != null && response.getPictures().size() != 0) {
            ImageLoaderUtils.displayImage(mContext, response.getPictures().get(0).getPicture(), goods_details_big_imageview, R.drawable.tuijian_da);
        }
        List<String> large_Iamges = new ArrayList<>();//大图

        large_Iamges.add(response.getOriginal_picture());//大图
        goods_details_big_imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        /*特惠价格*/
        qianggou_price.setText("¥" + response.getPrice());
        qianggou_rush_price.setText("¥" + response.getMarket_price());
        qianggou_rush_price.getPaint().setFlags(qianggou_rush_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        // An end time of 0 means there is no countdown, and the countdown is only started in
        // rush-buy mode.
        if (isQiangGou && response.getEnd_time() != 0) {
            /*剩余时间转换成时分秒倒计时*/
            initRushBuyCountDownTimerView(response.getEnd_time());
        }
        goods_name.setText(response.getName());  // 商品名称
        goods_artist.setText(response.getArtist_name());  //作者
        goods_size.setText(response.getSize()); // 尺寸

        // Discount applies only when is_discount is "1" and the discount price is above zero. For
        // example, price 500 with discount price 450 shows "¥ 500" struck through and "¥ 450" as
        // the trade price. A discount price of "0" falls to the plain branch.
        if (response.getIs_discount().trim().equals("1") && Double.parseDouble(response.getDiscount_price().trim()) > 0) {//0不可以折扣
            discount_layout.setVisibility(View.VISIBLE);
            ImageLoaderUtils.displayImage(mContext, response.getAd_pic(), discount_img);
            discount_txt.setText(response.getAd_txt());
            discount_price.setVisibility(View.VISIBLE);
            discount_price.setText("¥ " + response.getPrice());
            discount_price.getPaint().setFlags(discount_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            goods_price.setText("¥ " + response.getDiscount_price()); // 交易价格
        } else {
            discount_layout.setVisibility(View.GONE);
            discount_price.setVisibility(View.GONE);
            goods_price.setText("¥" + response.getPrice()); // 交易价格
        }
        // Freight is always shown as zero here; no value from the detail is used for it.
        freight.setText("运费：¥ 0");
        goods_rate.setText("年分红：" + response.getRate() + "%"); // 年分红

        pagerview_num.setText(response.getPageview()); // 浏览量
        collect_num.setText(response.getCollections()); // 收藏点赞量

        // A null or blank appreciation hides the whole description block, so the expand toggle is
        // never measured for it.
        if (response.getAppreciation() != null && !response.getAppreciation().trim().equals("")) {// 作品描述
            goods_describe_layout.setVisibility(View.VISIBLE);
            goods_describe_tv.setText(response.getAppreciation());
            appreciationControl(goods_describe_tv);
        } else
            goods_describe_layout.setVisibility(View.GONE);

        /*作者信息*/
        ImageLoaderUtils.displayImage(mContext, response.getPicture(), artist_icon, R.drawable.icon_touxiang);  // 作者头像
        artist_name.setText(response.getArtist_name());  // 作者
        artist_introduce.setText(response.getArtist_desc());  // 作者简介
        // Stored for the click handlers, which compare it with "0" before adding to the cart or
        // buying.
        is_sell = response.getIs_sell();//0可购买

        // The sold check comes first, so a sold item shows the sold label even in enquiry mode.
        // Only the plain buyable case shows the cart button.
        if (!is_sell.equals("0")) {
            tv_buy_now.setText("已售");
            tv_add_to_shop_car.setVisibility(View.GONE);
        } else if (is_enqiury && enquiring_state == 0) {
            tv_buy_now.setText("询价");
            tv_add_to_shop_car.setVisibility(View.GONE);
        } else if (is_enqiury && enquiring_state != 0) {
            tv_buy_now.setText("询价中");
            tv_add_to_shop_car.setVisibility(View.GONE);
        } else {
            tv_buy_now.setText("立即购买");
            tv_add_to_shop_car.setText("加入购物车");
            tv_add_to_shop_car.setVisibility(View.VISIBLE);
        }

        /*用户评论区域*/
        comment_layout.setVisibility(View.GONE);    // 作品评论区域

        /*作品详情网页*/
        web_view.loadUrl(response.getDetail_link());
        recommendGoodsList = response.getRecommend();


        // A two-column grid with nested scrolling turned off, so the outer scroll view does the
        // scrolling.
        recommend_recycler.setLayoutManager(new GridLayoutManager(mContext, 2));
        recommend_recycler.setHasFixedSize(true);
        recommend_recycler.setNestedScrollingEnabled(false);
        SpacesItemDecoration itemDecoration = new SpacesItemDecoration(8);
        // initInformation runs on every reload, and this check keeps the spacing from being added
        // again each time.
        if (recommend_recycler.getItemDecorationCount() == 0)
            recommend_recycler.addItemDecoration(itemDecoration);
        // Enquiry items ("1") hide both prices and show the enquiry label instead. Other items
        // apply the same discount rule as the main price: is_discount "1" with a discount price
        // above zero.
        recommendadapter = new CommonAdapter<NewGoodDetailBean.NewGoodDetail.RecommendGoods>(mContext, R.layout.recommend_layout, recommendGoodsList) {
            @Override
            public void convert(ViewHolder holder, final NewGoodDetailBean.NewGoodDetail.RecommendGoods recommendGoods) {
                ImageView image = (ImageView) holder.getConvertView().findViewById(R.id.iv_taoxinpin);
                ImageLoaderUtils.displayImage(mContext, recommendGoods.getPic_over_11(), image, R.drawable.tuijian);
                holder.setText(R.id.goods_name, recommendGoods.getName());
                if (recommendGoods.getIs_enquiry().trim().equals("1")) {
                    holder.setVisible(R.id.goods_price, false);
                    holder.setVisible(R.id.discount_price, false);
                    holder.setVisible(R.id.enqiury_text, true);
                } else {
                    holder.setVisible(R.id.enqiury_text, false);
                    TextView discount_price = (TextView) holder.getConvertView().findViewById(R.id.discount_price);
                    if (recommendGoods.getIs_discount().trim().equals("1") && Double.parseDouble(recommendGoods.getDiscount_price()) > 0) {
                        discount_price.setVisibility(View.VISIBLE);
                        discount_price.setText("¥ " + recommendGoods.getPrice()); // 特惠价格
                        discount_price.getPaint().setFlags(discount_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.setText(R.id.goods_price, "¥ " + recommendGoods.getDiscount_price());
                    } else {
                        discount_price.setVisibility(View.GONE);
                        holder.setText(R.id.goods_price, "¥ " + recommendGoods.getPrice());
                    }
                }

                holder.setText(R.id.pagerview_num, recommendGoods.getPageview());
            }
        };
        recommend_recycler.setAdapter(recommendadapter);
        // Opens another instance of this screen for the tapped item. is_activity "1" or "0" sets
        // the rush-buy flag, and is_enquiry sets enquiry mode the same way. A null or other value
        // leaves the extra out, so the new screen reads false.
        recommendadapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                Intent intent = new Intent(mContext, GoodsDetailsNewActivity.class);
                Bundle bundle = new Bundle();
                intent.putExtra("id", recommendGoodsList.get(position).getId());
                if (recommendGoodsList.get(position).getIs_activity() != null && recommendGoodsList.get(position).getIs_activity().trim().equals("0")) {
                    bundle.putBoolean("isQiangGou", false);
                } else if (recommendGoodsList.get(position).getIs_activity() != null && recommendGoodsList.get(position).getIs_activity().trim().equals("1")) {
                    bundle.putBoolean("isQiangGou", true);
                }
                if (recommendGoodsList.get(position).getIs_enquiry() != null && recommendGoodsList.get(position).getIs_enquiry().trim().equals("0")) {
                    bundle.putBoolean("is_enqiury", false);
                } else if (recommendGoodsList.get(position).getIs_enquiry() != null && recommendGoodsList.get(position).getIs_enquiry().trim().equals("1")) {
                    bundle.putBoolean("is_enqiury", true);
                }
                bundle.putInt("enquiring", recommendGoodsList.get(position).getEnquiring());
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });
    }

    private void appreciationControl(final TextView goods_describe_tv) {
        /*作品描述展开与收缩*/
        goods_describe_tv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                goods_describe_tv.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                if (goods_describe_tv.getLineCount() < VIDEO_CONTENT_DESC_MAX_LINE) {
                    imagespread_lay.setVisibility(View.GONE);
                } else {
                    imagespread_lay.setVisibility(View.VISIBLE);
                    imagespread_lay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Switches between 4 lines and no limit, swapping the icon. mState
                            // records which of the two is current for the next tap.
                            if (mState == SPREAD_STATE) {   // 展开了
                                goods_describe_tv.setMaxLines(VIDEO_CONTENT_DESC_MAX_LINE);
                                goods_describe_tv.requestLayout();
                                imagespread_lay.setImageResource(R.drawable.open);
                                mState = SHRINK_UP_STATE;
                            } else if (mState == SHRINK_UP_STATE) {  // 收缩了
                                goods_describe_tv.setMaxLines(Integer.MAX_VALUE);
                                goods_describe_tv.requestLayout();
                                imagespread_lay.setImageResource(R.drawable.close);
                                mState = SPREAD_STATE;
                            }
                        }
                    });
                }
            }
        });
    }

    private void initSpecialGoodsData() {
        startProgressDialog();
        // Rush-buy loader. It sends the id as "gid" and stores the result in mresponse. Otherwise
        // it follows the same steps as initGoodsDetailsData, including ending the refresh on every
        // reply and on error.
        RequestParams params = new RequestParams("https://shop.example/app228.php/Goods/rushBuyInfo");
        params.addBodyParameter("gid", id);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                stopProgressDialog();
                NewGoodDetailBean obj = new Gson().fromJson(result, NewGoodDetailBean.class);
                if (obj.getFlag() != null && obj.getFlag().equals("200")) {
                    mresponse = obj.getResponse();
                    initInformation(mresponse);
                    if (mresponse.getIs_collect().equals("no")) {
                        mTvStore.setText("收藏");
                        ivStore.setImageResource(R.drawable.icon_shoucang);
                    } else if (mresponse.getIs_collect().equals("yes")) {
                        ivStore.setImageResource(R.drawable.icon_yishoucang);
                        mTvStore.setText("已收藏");
                    }
                }
                mrefresh.onRefreshComplete();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                stopProgressDialog();
                mrefresh.onRefreshComplete();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    private void initRushBuyCountDownTimerView(int miao) {
        // Turns the end time, in epoch seconds, into the seconds left before splitting. For
        // example, 3725 seconds left gives hour 1, fen (3725 - 3600) / 60 = 2 and miao1 125 - 120
        // = 5, which is 1:02:05.
        miao = miao - (int) (System.currentTimeMillis() / 1000);
        int hour = miao / 3600;
        Logger.d("小时数" + hour);
        int fen = (miao - hour * 3600) / 60;
        int miao1 = (miao - hour * 3600) - fen * 60;
        time_count_down.setTime(hour, fen, miao1);
        time_count_down.start();
    }

    /**
     * ButterKnife routes these view ids here.
     */
    @OnClick({R.id.artist_layout, R.id.go_back, R.id.goods_rate, R.id.collect_layout, R.id.iv_share,
            R.id.push_comment, R.id.tv_add_to_shop_car, R.id.tv_buy_now, R.id.gwc_icon, R.id.contact_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.artist_layout://作者
                Intent intent = new Intent(this, ArtistIntroduceDetailsActivity.class);
                Bundle bundle = new Bundle();
                if (isQiangGou) {
                    // If the artist id is missing, the intent carries an empty bundle. The id is
                    // parsed from a string to an int.
                    if (mresponse != null && mresponse.getArtist_id() != null)
                        bundle.putInt("id", Integer.parseInt(mresponse.getArtist_id()));
                } else {
                    if (response != null && response.getArtist_id() != null)
                        bundle.putInt("id", Integer.parseInt(response.getArtist_id()));
                }
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.collect_layout://收藏或者取消收藏
                // The server toggles the collect state, and the button is updated from the reply
                // message in collcetTheGoods.
                collcetTheGoods(id);//把商品加入收藏夹
                break;
            case R.id.contact_layout://客服
                callKeFu();
                break;
            case R.id.go_back:
                finish(); // 结束当前界面
                break;
            case R.id.goods_rate:
                // Checking the profit tab fires its listener, which already loads the profit link
                // when the tab was not checked. The scroll moves the view to y = 800 of the scroll
                // view, and the link is then loaded directly as well, so it also loads when the
                // tab was already checked.
                every_week_profit.setChecked(true);
                mrefresh.getRefreshableView().scrollTo(0, 800);
                if (isQiangGou) {
                    if (mresponse != null && mresponse.getProfit_link() != null)
                        web_view.loadUrl(mresponse.getProfit_link());
                } else {
                    if (!isQiangGou && response != null && response.getProfit_link() != null)
                        web_view.loadUrl(response.getProfit_link());
                }
                break;
            case R.id.gwc_icon:
                intent = new Intent(mContext, ShopCarActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_share:
                showSharePopupWindow(iv_share);
                break;
            case R.id.push_comment://评论
                Intent intent1 = new Intent(mContext, GoodsDetailsCommentActivity.class);
                intent1.putExtra("goods_id", id);
                startActivity(intent1);
                break;

            case R.id.tv_add_to_shop_car:// 加入购物车
                // A null is_sell means no detail has loaded yet, so the tap does nothing.
                if (is_sell == null)
                    break;
                // Type "4" items, for users whose stored role is not "8", must pick a service
                // first. The picked service's month, guarantee, low rate, high rate and
                // description are stored before intoCart sends them.
                if (response != null && response.getType() != null && response.getType().equals("4") && !Prefs.with(mContext).read("role").equals("8")) {
                    DialogAlert4 dialogAlert = new DialogAlert4(mContext, serverList, new DialogAlert4.DialogAlertOKListener() {
                        @Override
                        public void alertOk(NewGoodDetailBean.NewGoodDetail.Service service) {
                            rate_month = service.getMonth();
                            rate_mguarantee = service.getMguarantee();
                            rate_lrate = service.getLrate();
                            rate_hrate = service.getHrate();
                            descr = service.getDescr();
                            intoCart();
                        }

                        @Override
                        public void alertTongyi() {

                        }

                        @Override
                        public void alertCanncel() {

                        }
                    });
                    dialogAlert.show();
                } else
                    intoCart();//加入购物车
                break;

            case R.id.tv_buy_now:// 立即购买
                // In enquiry mode the server is asked whether an enquiry is allowed, but only for
                // a logged-in user; otherwise the login screen opens with the "fromother" flag.
                if (is_enqiury) {
                    if (Prefs.with(mContext).readBoolean("isLogin"))
                        queryEnqiuryState();
                    else {
                        intent = new Intent(mContext, LoginActivityPassTYB.class);
                        intent.putExtra("fromother", true);
                        startActivity(intent);
                    }
                } else {
                    if (is_sell == null)
                        break;
                    // Any value other than "0" means the item is sold, and a toast is shown
                    // instead of buying.
                    if (!is_sell.equals("0"))
                        DToastUtil.toastS(this, "很抱歉，该商品已售出");
                    else {
                        if (Prefs.with(mContext).readBoolean("isLogin")) {
                            // This uses the same type "4" and role check as the cart path, but the
                            // picked service leads to justBuyThisGood.
                            if (response != null && response.getType() != null && response.getType().equals("4") && !Prefs.with(mContext).read("role").equals("8")) {
                                DialogAlert4 dialogAlert = new DialogAlert4(mContext, serverList, new DialogAlert4.DialogAlertOKListener() {
                                    @Override
                                    public void alertOk(NewGoodDetailBean.NewGoodDetail.Service service) {
                                        rate_month = service.getMonth();
                                        rate_mguarantee = service.getMguarantee();
                                        rate_lrate = service.getLrate();
                                        rate_hrate = service.getHrate();
                                        descr = service.getDescr();
                                        justBuyThisGood();
                                    }

                                    @Override
                                    public void alertTongyi() {

                                    }

                                    @Override
                                    public void alertCanncel() {

                                    }
                                });
                                dialogAlert.show();
                            } else
                                justBuyThisGood();//立即购买
                        } else {
                            intent = new Intent(mContext, LoginActivityPassTYB.class);
                            intent.putExtra("fromother", true);
                            startActivity(intent);
                        }
                    }
                }

                break;
        }
    }

    private void queryEnqiuryState() {
        /*询价查询：如果flag为1，则可以询价，弹出客服电话拨打框，否则提示msg*/
        RequestParams params = new RequestParams("https://shop.example/app228.php/index/isEnquiring");
        params.addBodyParameter("goods_id", id);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                JSONObject object = null;
                try {
                    object = new JSONObject(result);
                    if (object.getString("flag").trim().equals("1")) {
                        callKeFu();
                    } else {
                        DToastUtil.toastS(GoodsDetailsNewActivity.this, object.getString("msg").trim());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException arg0) {

            }

            @Override
            public void onError(Throwable arg0, boolean arg1) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /*收藏或者取消商品*/
    private void collcetTheGoods(String goodsid) {
        // Sends the goods id to the collect endpoint. Flag 401 offers a trip to the login screen.
        // Otherwise the button changes only when the message equals the collected or the cancelled
        // success text; any other message leaves the button as it is.
        RequestParams params = new RequestParams("https://shop.example/app228.php/Member/collect");
        params.addBodyParameter("id", goodsid);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                final Info info = new Gson().fromJson(result, Info.class);
                if (info.getFlag() == 401) {
                    new AlertDialog.Builder(mContext).setTitle("提示").setCancelable(true).setMessage(info.getMsg() + ",要重新登录吗?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(mContext, LoginActivityPassTYB.class);
                            intent.putExtra("fromother", true);
                            startActivity(intent);
                            dialog.dismiss();
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
                } else if (info.getMsg().equals("收藏成功")) {
                    ivStore.setImageResource(R.drawable.icon_yishoucang);
                    mTvStore.setText("已收藏");
                    DToastUtil.toastS(GoodsDetailsNewActivity.this, info.getMsg());
                } else if (info.getMsg().equals("取消成功")) {
                    ivStore.setImageResource(R.drawable.icon_shoucang);
                    mTvStore.setText("收藏");
                    DToastUtil.toastS(GoodsDetailsNewActivity.this, info.getMsg());
                }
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

    /*加入购物车*/
    private void intoCart() {
        // Adds one unit of this goods to the cart. In rush-buy mode the activity id comes from
        // mresponse. The rate fields are present only after a service was picked in DialogAlert4.
        RequestParams params = new RequestParams("https://shop.example/app228.php/Shopcart/intocart");
        if (isQiangGou)
            params.addBodyParameter("activity_id", mresponse.getActivity_id());
        params.addBodyParameter("gid", id);
        params.addBodyParameter("num", "1");
        if (rate_month != null)
            params.addBodyParameter("rate_month", rate_month);
        if (rate_mguarantee != null)
            params.addBodyParameter("rate_mguarantee", rate_mguarantee);
        if (rate_lrate != null)
            params.addBodyParameter("rate_lrate", rate_lrate);
        if (rate_hrate != null)
            params.addBodyParameter("rate_hrate", rate_hrate);
        if (descr != null)
            params.addBodyParameter("descr", descr);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                final Info info = new Gson().fromJson(result, Info.class);
                // Flag 401 offers login, started with request code 100; every other flag just
                // shows the server message.
                if (info.getFlag() == 401) {
                    new AlertDialog.Builder(mContext).setTitle("提示").setCancelable(true).setMessage(info.getMsg() + ",要重新登录吗?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(mContext, LoginActivityPassTYB.class);
                            intent.putExtra("fromother", true);
                            startActivityForResult(intent, 100);
                            dialog.dismiss();
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
                } else {
                    DToastUtil.toastS(GoodsDetailsNewActivity.this, info.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                System.out.println("========onError=======");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /*立即购买*/
    private void justBuyThisGood() {
        // Rush-buy mode passes only mresponse under "mResponse". Regular mode passes response
        // under "response" together with the rate extras, which are null unless a service was
        // picked.
        Intent intent = new Intent(mContext, FillinOrderActivity.class);
        Bundle bundle = new Bundle();
        if (isQiangGou) {
            bundle.putSerializable("mResponse", mresponse);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            bundle.putSerializable("response", response);
            intent.putExtras(bundle);
            intent.putExtra("rate_month", rate_month);
            intent.putExtra("rate_mguarantee", rate_mguarantee);
            intent.putExtra("rate_lrate", rate_lrate);
            intent.putExtra("rate_hrate", rate_hrate);
            intent.putExtra("descr", descr);
            startActivity(intent);
        }

    }

    private void showSharePopupWindow(final ImageView view) {
        // Each call inflates a new share sheet and replaces popupWindowHelper. The shared
        // clickListener therefore dismisses the sheet shown most recently.
        final View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_share, null);
        popupWindowHelper = new PopupWindowHelper(contentView);
        popupWindowHelper.showFromBottom(view);
        contentView.findViewById(R.id.tv_wei_xin).setOnClickListener(clickListener);
        contentView.findViewById(R.id.tv_friend).setOnClickListener(clickListener);
        contentView.findViewById(R.id.tv_qzone).setOnClickListener(clickListener);
        contentView.findViewById(R.id.tv_qq).setOnClickListener(clickListener);
        contentView.findViewById(R.id.tv_weibo).setOnClickListener(clickListener);
        contentView.findViewById(R.id.iv_close).setOnClickListener(clickListener);
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Every platform option starts its share and then closes the sheet; the close icon
            // only closes it.
            switch (v.getId()) {
                case R.id.tv_wei_xin:
                    showShare(WEBCHAT);
                    popupWindowHelper.dismiss();
                    break;
                case R.id.tv_friend:
                    showShare(WEBCHAT_FRIEND);
                    popupWindowHelper.dismiss();
                    break;
                case R.id.tv_qzone:
                    showShare(QZONE);
                    popupWindowHelper.dismiss();
                    break;
                case R.id.tv_qq:
                    showShare(QQ);
                    popupWindowHelper.dismiss();
                    break;
                case R.id.tv_weibo:
                    showShare(SINA);
                    popupWindowHelper.dismiss();
                    break;
                case R.id.iv_close:
                    popupWindowHelper.dismiss();
                    break;

            }
        }
    };

    private void showShare(int type) {
        // Shares the detail that matches the current mode, and does nothing until that detail has
        // loaded. The link is the product page URL from Url with this goods id, and it is used as
        // the title, content and site link.
        NewGoodDetailBean.NewGoodDetail goods = isQiangGou ? mresponse : response;
        if (goods == null)
            return;
        String link = Url.web_product_url + "?id=" + goods.getId();
        ShareSDK.initSDK(mContext);
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        oks.setTitle(goods.getName());
        oks.setTitleUrl(link);
        // The appreciation text serves as both the share text and the comment, and the first
        // picture, if any, as the image.
        oks.setText(goods.getAppreciation());

        if (goods.getPictures() != null && goods.getPictures().size() != 0)
            oks.setImageUrl(goods.getPictures().get(0).getPicture());

        oks.setUrl(link);

        oks.setComment(goods.getAppreciation());
        oks.setSiteUrl(link);

        // A type code outside the five constants leaves the platform unset.
        switch (type) {
            case WEBCHAT:
                oks.setPlatform(Wechat.NAME);
                break;
            case WEBCHAT_FRIEND:
                oks.setPlatform(WechatMoments.NAME);
                break;
            case QQ:
                oks.setPlatform(cn.sharesdk.tencent.qq.QQ.NAME);
                break;
            case QZONE:
                oks.setPlatform(QZone.NAME);
                break;
            case SINA:
                oks.setPlatform(SinaWeibo.NAME);
                break;
            default:
                break;
        }

        oks.show(mContext);
    }

    private void callKeFu() {
        // After the user confirms, the call starts at once if CALL_PHONE is already granted.
        // Otherwise the permission is requested, and the call is placed in
        // onRequestPermissionsResult.
        new AlertDialog.Builder(mContext).setTitle("提示").setCancelable(true).setMessage("确定要拨打客服电话:4000000000吗?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:4000000000"));
                if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED)
                    startActivity(intent);
                else
                    ActivityCompat.requestPermissions(GoodsDetailsNewActivity.this, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CODE);
                dialog.dismiss();
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }


    /**
     * Request code for the CALL_PHONE request in callKeFu, checked again in
     * onRequestPermissionsResult.
     */
    private final int REQUEST_CODE = 4097;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission is checked again here instead of reading grantResults, so a refusal
        // simply does nothing.
        if (requestCode == REQUEST_CODE &&
                PermissionChecker.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            DToastUtil.toastS(this, "授权成功");
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:4000000000"));
            startActivity(intent);
        }
    }

    /**
     * Holds the latest comment reply; the adapter is built from it or from its first three
     * entries.
     */
    private List<NewGoodDetailBean.NewGoodDetail.GoodComment> commentLists = new ArrayList<>();

    private void initCommentData() {
        // Posts the goods id as "gid". On flag "200", one to three comments are all shown, more
        // than three are cut to the first three through subList (5 comments give an adapter of 3),
        // and zero shows the empty placeholders. Any other flag leaves the current views, and
        // errors are ignored.
        RequestParams params = new RequestParams("https://shop.example/app228.php/Goods/wordsList");
        params.addBodyParameter("gid", id);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                CommentBean commentBean = new Gson().fromJson(result, CommentBean.class);
                if (commentBean.getFlag() != null && commentBean.getFlag().trim().equals("200")) {
                    commentLists = commentBean.getResponse();
                    if (commentLists.size() > 0 && commentLists.size() <= 3) {
                        no_comment_iv.setVisibility(View.GONE);
                        no_comment_tv.setVisibility(View.GONE);
                        goods_comment_recycler.setVisibility(View.VISIBLE);
                        adapter = new NewGoodsCommentAdapter(mContext, commentLists);
                        goods_comment_recycler.setAdapter(adapter);
                    } else if (commentLists.size() > 3) {
                        no_comment_iv.setVisibility(View.GONE);
                        no_comment_tv.setVisibility(View.GONE);
                        goods_comment_recycler.setVisibility(View.VISIBLE);
                        adapter = new NewGoodsCommentAdapter(mContext, commentLists.subList(0, 3));
                        goods_comment_recycler.setAdapter(adapter);
                    } else {
                        no_comment_iv.setVisibility(View.VISIBLE);
                        no_comment_tv.setVisibility(View.VISIBLE);
                        goods_comment_recycler.setVisibility(View.GONE);
                    }
                }
                // Ends the pull indicator even when the flag was not "200".
                mrefresh.onRefreshComplete();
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
