/*
 * Shows an artist page made of a WebView that plays a video page for the artist id passed in the
 * launching Intent, a two-column grid of the artist's goods, and a share popup. onCreate reads the
 * "id" extra and sets up the WebView. It then starts three asynchronous requests: one stores the
 * share link in titleUrl, and two fetch goods lists that feed the same RecyclerView and
 * empty-state text. For full-screen video, the WebView's custom view moves into a black holder on
 * the window's decor view, which is removed on hide or on the back key. Sharing goes from the
 * popup buttons to clickListener to showShare, which builds a OnekeyShare for the platform picked
 * by the int constants.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseActy1;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.OnItemClickListener;
import com.solvaro.zhangzhongbao.bean.ArtistAddressBean;
import com.solvaro.zhangzhongbao.bean.ArtistDetailsBean;
import com.solvaro.zhangzhongbao.bean.ArtistShoopGoodsBean;
import com.solvaro.zhangzhongbao.bean.ArtistgoodsListBean;
import com.solvaro.zhangzhongbao.commons.PopupWindowHelper;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.FastBlurUtil;
import com.solvaro.zhangzhongbao.views.AndroidBug54971Workaround;
import com.solvaro.zhangzhongbao.views.ExpandableTextView;
import com.solvaro.zhangzhongbao.views.MerchantWebView;
import com.solvaro.zhangzhongbao.views.RoundImageView;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/***
 * 艺术家详情
 */
public class ArtistIntroduceDetailsActivity extends BaseActy1 {
    @BindView(R.id.go_back)
    ImageView  go_back ;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.tvno_exhibition)
    TextView  tvno_exhibition  ;
    @BindView(R.id.no_exhibition)
    ImageView  no_exhibition ;
    @BindView(R.id.radiogroup_layout)
    RadioGroup  radiogroup_layout ;
    @BindView(R.id.artist_introduce_newweb)
    WebView artist_introduce_newweb;
    @BindView(R.id.artist_introduce_web)
    MerchantWebView web_view;
    @BindView(R.id.refresh_goods)
    PullToRefreshScrollView mrefresh;
    @BindView(R.id.artist_details_recyclerview)
    RecyclerView  artist_details_recyclerview;
    @BindView(R.id.artist_introduce_web_layout)
    LinearLayout artist_introduce_web_layout;

    @BindView(R.id.artist_icon)
    RoundImageView  artist_icon;//头像
    @BindView(R.id.artist_name)
    TextView  artist_name ;//名称
    @BindView(R.id.artist_sex)
    TextView  artist_sex ;//性别
    @BindView(R.id.artist_address)
    TextView  artist_address ;//地址
    @BindView(R.id.artist_title)
    TextView artist_title ;
    @BindView(R.id.artist_roots)
    TextView  artist_roots ;
    @BindView(R.id.artist_description)
    ExpandableTextView  artist_description ;

    /**
     * Black holder added to the decor view while a video is full screen. showCustomView creates it
     * and hideCustomView removes it and sets it back to null.
     */
    private FrameLayout fullscreenContainer;
    /**
     * Each successful goods response builds a new adapter and replaces the one the RecyclerView
     * had before.
     */
    private CommonAdapter goods_adapter , master_adapter;

    private List<ArtistDetailsBean.Response.Exhibitions> exhibitions_list =new ArrayList<>();
    /**
     * On page 1 this reference is replaced by the list from the response. On later pages the new
     * items are appended to it.
     */
    private List<ArtistgoodsListBean.ResponseBean.ArtistGoodsListBean> goodlist =new ArrayList<>();
    private Context mContext;
    /**
     * Read from the "id" extra, or 0 when the extra is missing. Every request and the video URL
     * use it.
     */
    private int artist_id;
    private String artist_intro;
    /**
     * Read by showShare. While it is null, the share sheet gets a platform but no title, text,
     * image or link.
     */
    private ArtistDetailsBean.Response.ArtistInfo artistInfo;

    /**
     * Starts empty, and showShare treats empty as "no link yet". Only a flag "200" reply in
     * getArtist_address fills it.
     */
    private String titleUrl ="";
    /**
     * Share targets passed from clickListener to showShare, whose switch maps each one to a
     * platform NAME.
     */
    public static final int WEBCHAT = 1;
    public static final int WEBCHAT_FRIEND = 2;
    public static final int QQ_2 = 3;
    public static final int QZONE = 4;
    public static final int SINA = 5;
    /**
     * Backing list of master_adapter, which the item click handler also indexes by position. It
     * follows the same page-1-replace, later-pages-append rule as goodlist.
     */
    private List<ArtistShoopGoodsBean.ResponseBean.MasterBean> goodsMaster =new ArrayList<>();
    //商品分页
    private int  page01  =1,page02=1;
    //商品总数  +经历总数据
    private int sum01,sum02;
    private int   typepostion  =1;
    /**
     * A new helper is created each time the share popup opens. clickListener dismisses whichever
     * one is current.
     */
    private PopupWindowHelper popupWindowHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artist_introduce_details);
        // setStatusBarColor and setNavigationBarColor need API 21. The flags draw the layout under
        // a transparent status bar that uses dark icons.
        if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.LOLLIPOP){//判断系统版本
            Window window=getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    |View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)   ;
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);//设置颜色透明状态栏
            window.setNavigationBarColor(getResources().getColor(R.color.xian));

        }
        AndroidBug54971Workaround.assistActivity(findViewById(R.id.content));
        // Must run before initWebView and the requests, because they use the @BindView fields,
        // which are null until bound.
        ButterKnife.bind(this);
        mContext = this;
        artist_id = getIntent().getIntExtra("id", 0);
        initWebView();
        // The three requests run concurrently, so the order in which their callbacks arrive is not
        // fixed.
        getArtist_address();
        initGoodList();
        initShoopGood();
    }

    //请求网络接口获取分享顺址
    private void getArtist_address(){
        // Posts the artist id. On success the reply is parsed, and a flag of "200" puts the
        // response string into titleUrl.
        RequestParams params= new RequestParams("https://shop.example/app228.php/gallery/artist_address");
        params.addBodyParameter("id",""+artist_id);

        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                ArtistAddressBean addressBean = new Gson().fromJson(result,ArtistAddressBean.class);
                // The flag is compared as the string "200". Any other flag shows the server
                // message as a toast and leaves titleUrl empty, as the empty error callbacks also
                // do.
                if(addressBean.getFlag().equals("200")){
                    titleUrl=addressBean.getResponse();
                }else {
                    DToastUtil.toastL(ArtistIntroduceDetailsActivity.this,addressBean.getMsg());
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
     * 加载视频片段
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void initWebView() {
        WebChromeClient wvcc;
        wvcc = new WebChromeClient();
        // Wide viewport plus overview mode fits the page to the screen width. LOAD_NO_CACHE
        // fetches the page fresh on every load.
        WebSettings settings = artist_introduce_newweb.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);//关键点
        settings.setAllowFileAccess(true);
        settings.setSupportZoom(true);//支持缩放
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不加载缓存内容

        artist_introduce_newweb.setWebChromeClient(wvcc);

        // Loads every link in this same WebView and returns true, so navigation stays in the
        // activity and builds the history that onKeyUp walks back through.
        WebViewClient viewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view,
                                                    String url) {
                artist_introduce_newweb.loadUrl(url);
                return true;
            }
        };
        artist_introduce_newweb.setWebViewClient(viewClient);
        // This client is the one in effect. It sends full-screen video requests to showCustomView
        // and hideCustomView.
        artist_introduce_newweb.setWebChromeClient(new WebChromeClient() {
            @Override
            public View getVideoLoadingProgressView() {//视频加载时
                FrameLayout frameLayout = new FrameLayout(ArtistIntroduceDetailsActivity.this);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
                frameLayout.setLayoutParams(lp);
                return frameLayout;
            }
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                showCustomView(view, callback);
            }
            @Override
            public void onHideCustomView() {
                hideCustomView();
            }
        });

        // The artist id is appended to the video page URL, so a missing extra requests id 0.
        artist_introduce_newweb.loadUrl("https://video.example/webapp.php?s=/Public/video/vid/"+artist_id);
    }

    @Override
    protected void onPause() {
        super.onPause();
        artist_introduce_newweb.onPause();
        // WebView.pauseTimers pauses layout, parsing and JavaScript timers for every WebView in
        // the process, and onResume resumes them.
        artist_introduce_newweb.pauseTimers();
    }

    @Override
    protected void onResume() {
        super.onResume();
        artist_introduce_newweb.onResume();
        artist_introduce_newweb.resumeTimers();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Reloads the page each time the activity stops, so any playback position is lost when the
        // user comes back.
        artist_introduce_newweb.reload();
    }

    /**
     * Non-null exactly while a full-screen video is shown. showCustomView, hideCustomView and
     * onKeyUp all branch on it.
     */
    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;

    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        // Hides the system bars and the status bar, forces landscape and hides the page. The
        // holder then goes onto the decor view, so it covers the whole window rather than only the
        // content area.
        hideBottomUIMenu(false);
        setStatusBarVisibility(false);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        artist_introduce_newweb.setVisibility(View.INVISIBLE);

        // Add the custom view to its container.
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        // The holder has a black background and consumes every touch, so taps never reach the
        // views behind it.
        fullscreenContainer = new FullscreenHolder(mContext);
        fullscreenContainer.addView(view);
        decor.addView(fullscreenContainer);
        customView = view;
        // Kept so that hideCustomView can tell the WebView the view is gone.
        customViewCallback = callback;
    }

    /**
     * goTo true brings the system bars back and false hides them. The lower bound is exclusive, so
     * on HONEYCOMB itself and earlier versions neither branch changes anything.
     */
    protected void hideBottomUIMenu(boolean goTo) {
        if (goTo) {// 显示
            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT){
                // View.VISIBLE is 0, so this clears every system UI flag set by the hide branch.
                getWindow().getDecorView().setSystemUiVisibility(View.VISIBLE);
            }else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
                //for new api versions.
                getWindow().getDecorView().setSystemUiVisibility(View.VISIBLE);
            }

            // Clearing the flags also dropped the light-status-bar and layout flags, so the same
            // window setup as in onCreate is applied again.
            if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.LOLLIPOP){//判断系统版本
                Window window=getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        |View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)   ;
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);//设置颜色透明状态栏
                window.setNavigationBarColor(getResources().getColor(R.color.xian));

            }

        } else {//隐藏
            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT){
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
            }else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
                //for new api versions.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

            }
        }
    }

    /**
     * Returns early when no video is full screen, so a second hide request does nothing.
     */
    private void hideCustomView() {
        if (customView == null) {
            return;
        }
        // Reverses showCustomView. The bars come back, the orientation is locked to portrait and
        // the holder is detached. The WebView is told the view is hidden before the page is shown
        // again.
        hideBottomUIMenu(true);
        setStatusBarVisibility(true);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Remove the custom view from its container.
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        artist_introduce_newweb.setVisibility(View.VISIBLE);
    }

    private void setStatusBarVisibility(boolean visible) {
        // With FLAG_FULLSCREEN as the mask, visible=true clears that bit (flag 0) and false sets
        // it, leaving every other window flag unchanged.
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Any key other than back goes to the default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyUp(keyCode, event);
        }
        // Back first leaves full-screen video, then steps back in the WebView history, and
        // finishes only when there is no history. It returns true, so the back key is consumed in
        // every case.
        if (customView != null) {
            hideCustomView();
        } else if (artist_introduce_newweb.canGoBack()) {
            artist_introduce_newweb.goBack();
        } else {
            finish();
        }
        return true;
    }

    /**
     * Static nested class, so it holds no hidden reference to the activity beyond the context
     * passed in.
     */
    static class FullscreenHolder extends FrameLayout {
        @SuppressWarnings("deprecation")
        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }
        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            // Returns true for every touch event, which stops touches from falling through to the
            // page underneath.
            return true;
        }
    }



    //艺术家商品
    private void initGoodList() {
        // Posts artist_id and page02 for the artist goods list. Success ends the progress dialog
        // and the pull-to-refresh, then parses the reply. sum02 receives the total count.
        startProgressDialog();
        RequestParams params;
        params = new RequestParams("https://shop.example/app228.php/Artist/artistGoodsList");
        params.addBodyParameter("artist_id",""+artist_id);
        params.addBodyParameter("p",""+page02);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                stopProgressDialog();
                mrefresh.onRefreshComplete();

                ArtistgoodsListBean response = new Gson().fromJson(result, ArtistgoodsListBean.class);
                if (response.getFlag().equals("200")) {
                    sum02 = response.getResponse().getCount();
                    // On page 1, a null list in the response makes goodlist null, and the check
                    // below then shows the empty-state text.
                    if(page02 ==1){
                        goodlist= response.getResponse().getArtistGoodsList();
                    }else{
                        goodlist.addAll(response.getResponse().getArtistGoodsList());
                    }

                    // Both goods requests toggle these same two views, so whichever response is
                    // handled later decides what is visible.
                    if(goodlist ==null || goodlist.size()==0){
                        artist_details_recyclerview.setVisibility(View.GONE);
                        tvno_exhibition.setVisibility(View.VISIBLE);
                    }else{
                        artist_details_recyclerview.setVisibility(View.VISIBLE);
                        tvno_exhibition.setVisibility(View.GONE);

                    }
                    // Two columns with vertical scrolling turned off inside the grid, so scrolling
                    // is left to its parent.
                    artist_details_recyclerview.setLayoutManager(new GridLayoutManager(mContext,2,RecyclerView.VERTICAL,false){
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    // The item layout is shared with initShoopGood, so convert shows the size and
                    // hides the discount block, the plain price and the sold marker that this list
                    // does not use.
                    goods_adapter = new CommonAdapter<ArtistgoodsListBean.ResponseBean.ArtistGoodsListBean>(mContext, R.layout.artist_master_item_layout, goodlist) {
                        @Override
                        public void convert(com.solvaro.zhangzhongbao.baseadapter.ViewHolder holder, ArtistgoodsListBean.ResponseBean.ArtistGoodsListBean masterbean) {
                            ImageView image_1 = (ImageView) holder.getConvertView().findViewById(R.id.iv_taoxinpin);
                            ImageLoaderUtils.displayRoundImage(mContext,masterbean.getPicture(), image_1, R.drawable.tuijian,8);
                            holder.setText(R.id.goods_name, masterbean.getName());//商品名
                            holder.setText(R.id.no_discount_chicun, masterbean.getSize());//尺寸
                            holder.setVisible(R.id.no_discount_chicun,true);
                            holder.setVisible(R.id.discount_layout,false);
                            holder.setVisible(R.id.no_discount_price,false);
                            holder.setVisible(R.id.tv_isshou_artist,false);
                            holder.setOnClickListener(R.id.normal_relativelayout, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    List<String> pic_list = new ArrayList<>();
                                    pic_list.add(masterbean.getThumb());
                                }
                            });
                        }
                    };
                    artist_details_recyclerview.setAdapter(goods_adapter);

                }else{
                    DToastUtil.toastL(ArtistIntroduceDetailsActivity.this, response.getMsg());
                }
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On error, the dialog and refresh are ended here. onFinished also stops the
                // dialog, so stopProgressDialog can run twice for one request.
                mrefresh.onRefreshComplete();
                stopProgressDialog();
            }

            @Override
            public void onCancelled(CancelledException cex) {
                stopProgressDialog();
            }
            @Override
            public void onFinished() {
                stopProgressDialog();
            }
        });
    }


    //艺术家商品
    private void initShoopGood() {
        // Posts id and page01 to the master goods endpoint. It fills the same RecyclerView as
        // initGoodList, so the later of the two responses sets the adapter shown.
        startProgressDialog();
        RequestParams params;
        params = new RequestParams("https://shop.example/app228.php/Index/artistMaster");
        params.addBodyParameter("id",""+artist_id);
        params.addBodyParameter("p",""+page01);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                stopProgressDialog();
                mrefresh.onRefreshComplete();
                ArtistShoopGoodsBean response = new Gson().fromJson(result, ArtistShoopGoodsBean.class);
                if (response.getFlag().equals("200")) {
                    // sum01 receives the total count reported by the server.
                    sum01 = response.getResponse().getCount();
                    if(page01 ==1){
                        goodsMaster= response.getResponse().getMaster();
                    }else{
                        goodsMaster.addAll(response.getResponse().getMaster());
                    }
                    if(goodsMaster ==null || goodsMaster.size() ==0){
                        artist_details_recyclerview.setVisibility(View.GONE);
                        tvno_exhibition.setVisibility(View.VISIBLE);
                    }else{
                        artist_details_recyclerview.setVisibility(View.VISIBLE);
                        tvno_exhibition.setVisibility(View.GONE);

                    }
                    artist_details_recyclerview.setLayoutManager(new GridLayoutManager(mContext,2,RecyclerView.VERTICAL,false){
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    master_adapter =new CommonAdapter<ArtistShoopGoodsBean.ResponseBean.MasterBean>(mContext,R.layout.artist_master_item_layout,goodsMaster) {
                        @Override
                        public void convert(com.solvaro.zhangzhongbao.baseadapter.ViewHolder holder, ArtistShoopGoodsBean.ResponseBean.MasterBean bean) {
                            ImageView image_1 =(ImageView)holder.getConvertView().findViewById(R.id.iv_taoxinpin);
                            ImageLoaderUtils.displayRoundImage(mContext,bean.getPicture(),image_1, R.drawable.tuijian,8);
                            holder.setText(R.id.goods_name,bean.getName());//商品名
                            TextView goods_price=(TextView)holder.getConvertView().findViewById(R.id.goods_price);
                            // The && means parseDouble runs only when is_discount is "1". For
                            // example, is_discount "1" with price "200" and discount_price "150"
                            // shows "¥:200" struck through and "¥:150". A discount_price of "0"
                            // falls to the plain-price branch, and a non-numeric one makes
                            // parseDouble throw.
                            if(bean.getIs_discount().trim().equals("1") && (Double.parseDouble(bean.getDiscount_price().trim()))>0){
                                holder.setVisible(R.id.discount_layout,true);
                                holder.setVisible(R.id.no_discount_price,false);
                                goods_price.setText("¥:"+bean.getPrice()); //商品原价
                                // ORs the strike-through bit into the existing paint flags, so
                                // other paint settings are kept.
                                goods_price.getPaint().setFlags(goods_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                holder.setText(R.id.discount_price, "¥:"+bean.getDiscount_price()+ ""); //折扣价
                            }else{
                                holder.setVisible(R.id.discount_layout,false);
                                holder.setVisible(R.id.no_discount_price,true);
                                holder.setText(R.id.no_discount_price,"¥:"+( bean.getPrice()));//商品单价
                            }
                            // "1" shows the sold marker and "0" hides it. A null or any other
                            // value leaves the marker's visibility unchanged.
                            if (bean.getIs_sell() !=null&& bean.getIs_sell().equals("1")) {
                                holder.setVisible(R.id.tv_isshou_artist,true);
                            } else if(bean.getIs_sell() !=null&& bean.getIs_sell().equals("0")){
                                holder.setVisible(R.id.tv_isshou_artist,false);
                            }

                        }
                    };
                    // The position indexes goodsMaster, which is the same list the adapter was
                    // built with. The details screen gets the id as a string, and isQiangGou is
                    // true only when is_activity equals 1.
                    master_adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                            Intent i = new Intent(mContext, GoodsDetailsNewActivity.class);
                            i.putExtra("id", goodsMaster.get(position).getId()+"");
                            if (goodsMaster.get(position).getIs_activity() == 1) {
                                i.putExtra("isQiangGou", true);
                            } else {
                                i.putExtra("isQiangGou", false);
                            }
                            startActivity(i);
                        }

                        @Override
                        public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                            return false;
                        }
                    });
                    artist_details_recyclerview.setAdapter(master_adapter);
                }else{
                    DToastUtil.toastL(ArtistIntroduceDetailsActivity.this, response.getMsg());
                }
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Same cleanup as in initGoodList: on error both the refresh and the dialog are
                // ended.
                mrefresh.onRefreshComplete();
                stopProgressDialog();
            }

            @Override
            public void onCancelled(CancelledException cex) {
                stopProgressDialog();
            }
            @Override
            public void onFinished() {
                stopProgressDialog();
            }
        });
    }

    /**
     * Fills the header from artist info. The city gets a "现居地  " prefix, and the empty-string
     * concatenation makes a null roots value show as "null".
     */
    public void initTopData(final ArtistDetailsBean.Response.ArtistInfo artistInfo1){
        ImageLoaderUtils.displayImage(mContext,artistInfo1.getPicture(),artist_icon,R.drawable.icon_touxiang);

        artist_name.setText(artistInfo1.getName());//名称

        artist_address.setText("现居地  " +artistInfo1.getCity());//地址
        // Only "0" maps to 男. A null or any other value shows 女.
        if(artistInfo1.getSex() !=null&& artistInfo1.getSex().equals("0")){
            artist_sex.setText("男");
        }else {
            artist_sex.setText("女");
        }

        artist_title.setText(artistInfo1.getName());
        artist_roots.setText(""+artistInfo1.getRoots());
        artist_description.setText(artistInfo1.getDescription());//简单介绍

        // The picture URL goes to FastBlurUtil with 40 on a new thread, so the call does not block
        // the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                FastBlurUtil.GetUrlBitmap(artistInfo1.getPicture(),40);
            }
        }).start();
    }

    /**
     * Each platform button starts a share and then closes the popup, while the close button only
     * closes it. It relies on popupWindowHelper, which is set in showSharePopupWindow, the only
     * place this listener is attached.
     */
    private View.OnClickListener clickListener=new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.tv_wei_xin://微信
                    showShare(WEBCHAT);
                    popupWindowHelper.dismiss();
                    break;
                case R.id.tv_friend://朋友圈
                    showShare(WEBCHAT_FRIEND);
                    popupWindowHelper.dismiss();
                    break;
                case R.id.tv_qzone:
                    showShare(QZONE);
                    popupWindowHelper.dismiss();
                    break;
                case R.id.tv_qq:
                    showShare(QQ_2);
                    popupWindowHelper.dismiss();
                    break;
                case R.id.tv_weibo:
                    showShare(SINA);
                    popupWindowHelper.dismiss();
                    break;
                case R.id.iv_close:
                    popupWindowHelper.dismiss();

                    break;
                default:
                    break;
            }
        }
    };

    /**
     * ButterKnife routes both bound views here. Back finishes the activity and share opens the
     * popup.
     */
    @OnClick({R.id.go_back,R.id.tv_share })
    public void onClick(View view){
        switch (view.getId()){
            case R.id.go_back:
                finish();
                break;
            case R.id.tv_share://分享
                showSharePopupWindow(tv_share);
                break;

            default:break;
        }
    }
    /**
     * Inflates a new share layout on every tap and shows it from the bottom, anchored to the share
     * view. The button listeners are attached after the popup is shown.
     */
    private void showSharePopupWindow(TextView title) {//分享弹窗
        View share_layout = LayoutInflater.from(mContext).inflate(R.layout.layout_share, null);
        popupWindowHelper = new PopupWindowHelper(share_layout);
        popupWindowHelper.showFromBottom(title);
        share_layout.findViewById(R.id.tv_wei_xin).setOnClickListener(clickListener);
        share_layout.findViewById(R.id.tv_friend).setOnClickListener(clickListener);
        share_layout.findViewById(R.id.tv_qzone).setOnClickListener(clickListener);
        share_layout.findViewById(R.id.tv_qq).setOnClickListener(clickListener);
        share_layout.findViewById(R.id.tv_weibo).setOnClickListener(clickListener);
        share_layout.findViewById(R.id.iv_close).setOnClickListener(clickListener);
    }
    /**
     * Calls ShareSDK.initSDK on every share, then builds the OnekeyShare with SSO authorization
     * turned off.
     */
    private void showShare(int type) {//shareSDK分享方法
        ShareSDK.initSDK(mContext);
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // Content is set only when both the artist info and the share link are present. titleUrl
        // then serves as the title link, the page URL and the site URL.
        if (artistInfo!= null && !titleUrl.equals("")) {
            oks.setTitle(artistInfo.getName());
            oks.setTitleUrl(titleUrl);
            oks.setText(artistInfo.getDescription());
            oks.setImageUrl(artistInfo.getPicture());
            oks.setUrl(titleUrl);
            oks.setComment(artistInfo.getDescription());
            oks.setSiteUrl(titleUrl);
        }

        // A type outside the five constants leaves the platform unset.
        switch(type){
            case WEBCHAT:
                oks.setPlatform(Wechat.NAME);
                break;
            case WEBCHAT_FRIEND:
                oks.setPlatform(WechatMoments.NAME);
                break;
            case QQ_2:
                oks.setPlatform(QQ.NAME);
                break;
            case QZONE:
                oks.setPlatform(QZone.NAME);
                break;
            case SINA:
                oks.setPlatform(SinaWeibo.NAME);
                break;
        }
        // 启动分享GUI
        oks.show(mContext);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Loads a blank page and stops loading, detaches both clients, then destroys the WebView
        // and clears the field.
        artist_introduce_newweb.loadUrl("about:blank");
        artist_introduce_newweb.stopLoading();
        artist_introduce_newweb.setWebChromeClient(null);
        artist_introduce_newweb.setWebViewClient(null);
        artist_introduce_newweb.destroy();
        artist_introduce_newweb=null;
    }
}
