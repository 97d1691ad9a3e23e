/*
 * Shows a paged list of enquiry items loaded from the server, with pull-down to reload from the
 * first page and pull-up to load the next. onCreate finds the views, reads the login flag, sets up
 * the list and the pull handler, runs the first load once through lazyLoad, and then attaches the
 * click handlers. Each successful reply sets response and enqiuryList. Page 1 builds a fresh
 * adapter, and later pages hand their rows to the existing one. Row taps open the goods details
 * screen, and the message icon opens messages or login depending on the stored flag.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.LoginActivityPassTYB;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.bean.EnqiuryBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.views.MaxRecyclerView;
import com.solvaro.zhangzhongbao.views.RoundImageView;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;

import es.dmoral.prefs.Prefs;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class NewproctuActivity extends BaseActy{

    /**
     * The page number sent with the next request. When it is 1, the reply rebuilds the adapter.
     */
    private int page = 1;
    private List<EnqiuryBean.Response.Enqiury> enqiuryList = new ArrayList<>();
    /**
     * The last successful reply's body. Its getPage() is the bound that page is compared against
     * on pull-up.
     */
    private EnqiuryBean.Response response;
    private CommonAdapter<EnqiuryBean.Response.Enqiury> adapter;
    /**
     * 是否已经登录
     */
    private boolean isLogin;
    /**
     * isPrepared and mHasLoadedOnce gate lazyLoad, so the first request runs only after the views
     * are set up and only once. onDestroy clears both flags.
     */
    private boolean isPrepared;
    private boolean mHasLoadedOnce;
    private NewproctuActivity mContext;


    TextView title;
    ImageView go_back;
    ImageView msg;
    PullToRefreshScrollView synew_refresh;
    MaxRecyclerView recycler_synew;
    ImageView sy_goTop;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newproctu);

        // Views are looked up directly by id, and they must be found before initView and onClicks
        // use them.
        title = findViewById(R.id.title);
        go_back = findViewById(R.id.go_back);
        sy_goTop = findViewById(R.id.sy_goTop);
        msg = findViewById(R.id.msg);
        synew_refresh = findViewById(R.id.synew_refresh);
        recycler_synew = findViewById(R.id.recycler_synew);

        ButterKnife.bind(this);
        mContext = this;
        isPrepared = true;
        // Login state is read here and again by the msg button, so a login made after this
        // screen opened is seen.
        this.isLogin = Prefs.with(this).readBoolean("isLogin");

        initView();
        // lazyLoad runs after initView because the reply writes to sy_goTop, synew_refresh and
        // recycler_synew.
        lazyLoad();
        onClicks();
    }
    private void lazyLoad() {
        // On first creation isPrepared is true and mHasLoadedOnce is false, so one request goes
        // out and the flag then blocks any later call.
        if (!mHasLoadedOnce && isPrepared) {
            initAskBabyData();
            mHasLoadedOnce = true;
        }
    }

    private void initView() {
        title.setText("询宝");
        go_back.setVisibility(View.VISIBLE);
        msg.setVisibility(View.VISIBLE);
        DisplayUtil.expandViewTouchDelegate(go_back,60, 60, 60, 60);
        DisplayUtil.expandViewTouchDelegate(msg,60, 60, 60, 60);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_synew.setLayoutManager(manager);
        recycler_synew.setHasFixedSize(true);
        recycler_synew.setNestedScrollingEnabled(false);

        // BOTH turns on pull-down and pull-up on the scroll view. Each changes page, then calls
        // initAskBabyData.
        synew_refresh.setMode(PullToRefreshBase.Mode.BOTH);
        synew_refresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Starting again at page 1 makes onSuccess build a new adapter instead of passing
                // data to updateRes. A new list is taken, as the shown adapter may hold the old
                // one until the reply replaces it (so a failed request leaves the list shown).
                page = 1;
                if (enqiuryList != null) {
                    enqiuryList = new ArrayList<>();
                }
                initAskBabyData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // page moves forward before the request goes out. It is compared with
                // response.getPage() from the last reply. With getPage() 3 and page going from 3
                // to 4, the go-top button is hidden, but page 4 is still requested. Before any
                // page has loaded there is no adapter yet, so page 1 is asked for again.
                page = response == null ? 1 : page + 1;
                if (response == null || page > response.getPage()) {
                    if (sy_goTop != null) {
                        sy_goTop.setVisibility(View.GONE);
                    }
                } else {
                    if (sy_goTop != null) {
                        sy_goTop.setVisibility(View.VISIBLE);
                    }
                }
                initAskBabyData();
            }
        });

    }

    /**
     * Posts page as "p" and handles the reply. A non-"200" flag or a failed request leaves the
     * shown list as it is but still ends the refresh animation.
     */
    private void initAskBabyData() {
        RequestParams params = new RequestParams("https://api.shop.example/app228.php/index/enquiryList");
        params.addBodyParameter("p", page + "");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                EnqiuryBean data = new Gson().fromJson(result, EnqiuryBean.class);
                // The flag is trimmed, so " 200 " also counts as success, and a null flag is
                // treated as failure.
                if (data.getFlag() != null && data.getFlag().trim().equals("200")) {
                    response = data.getResponse();
                    enqiuryList = response.getEnquiry();
                    // The first page hides go-top and builds a new adapter around the reply's
                    // list. Later pages pass their rows to updateRes and show go-top.
                    if (page == 1) {
                        sy_goTop.setVisibility(View.GONE);
                        adapter = new CommonAdapter<EnqiuryBean.Response.Enqiury>(mContext, R.layout.enqiury_item_layout, enqiuryList) {
                            @Override
                            public void convert(ViewHolder holder, EnqiuryBean.Response.Enqiury enqiury) {
                                final ImageView ivPicture = ((ImageView) holder.getConvertView().findViewById(R.id.enqiury_picture));
                                // Each picture is sized to the full screen width by half that
                                // height. For example, a 1080-wide screen gives a 1080 by 540
                                // picture.
                                ivPicture.setLayoutParams(new RelativeLayout.LayoutParams(DisplayUtil.getScreenWidth(mContext), DisplayUtil.getScreenWidth(mContext) / 2));
                                ImageLoaderUtils.displayImage(mContext, enqiury.getPicture(), ivPicture, R.drawable.tuijian_da);

                                final RoundImageView ivArtistIcon = ((RoundImageView) holder.getConvertView().findViewById(R.id.artist_icon));
                                ImageLoaderUtils.displayImage(mContext, enqiury.getHead_picture(), ivArtistIcon, R.drawable.tuijian_da);

                                holder.setText(R.id.artist_name, TextUtils.isEmpty(enqiury.getArtist_name()) ? "" : enqiury.getArtist_name());
                                holder.setText(R.id.goods_name, TextUtils.isEmpty(enqiury.getGoods_name()) ? "" : enqiury.getGoods_name());

                                holder.setText(R.id.goods_size, !TextUtils.isEmpty(enqiury.getSize()) ? enqiury.getSize() : "");
                                //问价按钮
                                holder.setOnClickListener(R.id.enqiury_price, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The goods id goes in as a plain extra, and the flags go
                                        // in a bundle. The picture handler below puts the id in
                                        // the bundle instead, and both end up as extras on the
                                        // intent.
                                        Intent intent=new Intent(mContext,GoodsDetailsNewActivity.class);
                                        intent.putExtra("id",enqiury.getGoods_id());
                                        Bundle bundle=new Bundle();
                                        bundle.putBoolean("isQiangGou", false);
                                        bundle.putBoolean("is_enqiury",true);
                                        bundle.putInt("enquiring",enqiury.getEnquiring());
                                        intent.putExtras(bundle);
                                        mContext.startActivity(intent);
                                    }
                                });
                                //点击图片跳转到商品详情
                                holder.setOnClickListener(R.id.enqiury_picture, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent=new Intent(mContext, GoodsDetailsNewActivity.class);
                                        Bundle bundle=new Bundle();
                                        bundle.putBoolean("isQiangGou", false);
                                        bundle.putString("id",enqiury.getGoods_id());
                                        bundle.putBoolean("is_enqiury",true);
                                        bundle.putInt("enquiring",enqiury.getEnquiring());
                                        intent.putExtras(bundle);
                                        mContext.startActivity(intent);
                                    }
                                });
                            }
                        };
                        recycler_synew.setAdapter(adapter);
                    } else {
                        adapter.updateRes(enqiuryList);
                        sy_goTop.setVisibility(View.VISIBLE);
                    }
                }
                // Runs on every successful reply whatever the flag, so the pull indicator is
                // always cleared.
                synew_refresh.onRefreshComplete();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // onCancelled and onFinished do nothing, so the indicator is reset only here and
                // in onSuccess.
                synew_refresh.onRefreshComplete();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    public void onClicks() {
        go_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isLogin = Prefs.with(mContext).readBoolean("isLogin");
                // A logged-in user goes to messages. Otherwise the login screen opens with
                // fromother set to true.
                if (isLogin) {
                    Intent intent = new Intent(mContext, MessageActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent1 = new Intent(mContext, LoginActivityPassTYB.class);
                    intent1.putExtra("fromother", true);
                    startActivity(intent1);
                }
            }
        });
        //返回到顶部
        sy_goTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Jumps the list to its first row. The button is made visible once a page after
                // the first has loaded.
                recycler_synew.scrollToPosition(0);
            }
        });

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHasLoadedOnce = false;
        isPrepared = false;
    }

}
