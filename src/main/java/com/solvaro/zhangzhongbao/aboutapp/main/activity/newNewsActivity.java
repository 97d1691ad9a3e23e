/*
 * Shows a paged list of entries for a chosen circle type, loaded from a server, with a horizontal
 * bar of circles above it. onCreate binds the views and calls lazyLoad, which requests the circle
 * bar and the first page of the list. Tapping a circle, pulling down, or pulling up all go through
 * initData, which either replaces or appends to art_scene_list and then rebuilds the list adapter.
 * The callbacks share the page, defaultType, totalPages and art_scene_list fields. A like button
 * on each row posts to the server and updates that row's icon and count from the reply.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.discover.activity.NaviDetailsActivity;
import com.solvaro.zhangzhongbao.aboutapp.discover.adapter.HorizontalRecyclerAdapter;
import com.solvaro.zhangzhongbao.aboutapp.discover.adapter.NaviAdapter;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.LoginActivityPassTYB;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.OnItemClickListener;
import com.solvaro.zhangzhongbao.bean.CircleNaviBean;
import com.solvaro.zhangzhongbao.bean.DiscoverNewsBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.views.MaxRecyclerView;
import com.solvaro.zhangzhongbao.views.NoScrollGridview;

import es.dmoral.prefs.Prefs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 资讯界面
 */
public class newNewsActivity extends BaseActy {
    //找到控件
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.msg)
    ImageView msg;
    @BindView(R.id.synews_recycler)
    RecyclerView synews_recycler;
    @BindView(R.id.synews_circle_recycler)
    MaxRecyclerView synews_circle_recycler;//资讯信息
    @BindView(R.id.scroll_synewsview)
    PullToRefreshScrollView scroll_synewsview;//刷新加载控件
    @BindView(R.id.synews_circle)
    TextView synews_circle;//圈选中状态
    private Context mContext;
    /**
     * These two flags make lazyLoad run only once. isPrepared is set in onCreate, and onDestroy
     * resets both flags.
     */
    private boolean mHasLoadedOnce = false;
    private boolean isPrepared = false;
    HorizontalRecyclerAdapter hadapter;
    /**
     * This is the circle type sent as "type" to circlesList. It stays 1 until a circle is tapped.
     */
    private int defaultType = 1;
    private List<CircleNaviBean.CircleNavi> circleNaviList = new ArrayList<>();//圈子数据源
    /**
     * These are the rows on screen. A page-1 reply replaces the list and later pages append to it.
     * The row adapter reads this list directly, and the item click handler indexes it by position.
     */
    private List<DiscoverNewsBean.ResponseBean.ContentBean> art_scene_list = new ArrayList<>();
    /**
     * This is the last requested page, starting at 1. Pull-up raises it before the request, and
     * onError lowers it again.
     */
    private int page = 1;
    private boolean isLogin;
    /**
     * This stays 0 until the first successful list reply, so a pull-up before then only ends the
     * indicator.
     */
    private int totalPages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_news);
        // isPrepared must be true before lazyLoad runs below, or lazyLoad would skip loading.
        isPrepared = true;
        // The bound view fields stay null until this bind; the title and msg calls below depend on
        // it.
        ButterKnife.bind(this);
        title.setText("资讯");
        msg.setVisibility(View.VISIBLE);
        isLogin = Prefs.with(this).readBoolean("isLogin");
        mContext = this;
        //扩大点击区域
        DisplayUtil.expandViewTouchDelegate(go_back, 60, 60, 60, 60);
        DisplayUtil.expandViewTouchDelegate(msg, 60, 60, 60, 60);
        lazyLoad();
        onClickS();
        // 监听下拉、上拉.
        scroll_synewsview.setMode(PullToRefreshBase.Mode.BOTH);
        scroll_synewsview
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
                    @Override
                    public void onPullDownToRefresh(
                            PullToRefreshBase<ScrollView> refreshView) {
                        // Resetting to page 1 makes the reply replace the list rather than append
                        // to it.
                        page = 1;
                        initData(page);
                    }

                    @Override
                    public void onPullUpToRefresh(
                            PullToRefreshBase<ScrollView> refreshView) {
                        // totalPages holds the page count the server last returned. With totalPages
                        // = 3 and page = 3, pulling up loads nothing and only ends the refresh
                        // indicator.
                        if (totalPages > page) {
                            page++;
                            initData(page);
                        } else {
                            scroll_synewsview.onRefreshComplete();
                        }
                    }
                });
    }

    protected void lazyLoad() {
        if (!mHasLoadedOnce && isPrepared) {
            // The circle bar and the first page are requested at the same time. The first page
            // uses the initial defaultType of 1.
            initcirclenavi();
            page = 1;
            initData(page);
            mHasLoadedOnce = true;
        }
    }

    public void onClickS() {
        //返回
        go_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //消息
        msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isLogin is read again on each tap, so a login made after onCreate is seen here.
                isLogin = Prefs.with(mContext).readBoolean("isLogin");
                if (isLogin) {
                    startActivity(new Intent(mContext, MessageActivity.class));
                } else {
                    Intent i = new Intent(mContext,
                            LoginActivityPassTYB.class);
                    i.putExtra("fromother", true);
                    startActivity(i);
                }
            }
        });
    }

    /**
     * 初始化资讯圈子
     */
    private void initcirclenavi() {
        // Builds the horizontal circle bar only when the trimmed flag is "200". Errors and
        // cancellations are ignored, so the bar is then not set up.
        RequestParams ps = new RequestParams("https://api.example/app228.php/Find/circlesNavi");
        HttpUtils.post(ps, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                CircleNaviBean bean = gson.fromJson(result, CircleNaviBean.class);
                if (bean.getFlag() != null && bean.getFlag().trim().equals("200")) {
                    // This reply list is kept so the click handler below can look up each circle
                    // by position.
                    circleNaviList = bean.getResponse();
                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
                    mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    synews_recycler.setLayoutManager(mLayoutManager);
                    synews_recycler.setHasFixedSize(true);
                    synews_recycler.setNestedScrollingEnabled(false);
                    hadapter = new HorizontalRecyclerAdapter(mContext, circleNaviList);
                    synews_recycler.setAdapter(hadapter);
                    // Tapping a circle switches the type sent to circlesList, marks that circle as
                    // selected, shows its title, and reloads the list from the first page.
                    hadapter.setmOnItemClickListener(new HorizontalRecyclerAdapter.OnRecyclerViewItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // For example, tapping position 2 makes every later list request use
                            // that circle's type, until another circle is tapped.
                            defaultType = circleNaviList.get(position).getType();
                            hadapter.setSelectIndex(position);
                            hadapter.notifyDataSetChanged();
                            //选中状态
                            synews_circle.setText(circleNaviList.get(position).getTitle());
                            page = 1;
                            initData(page);
                        }
                    });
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

    /**
     * 初始化圈子资讯信息
     */
    private void initData(final int pages) {
        // Posts the current defaultType, the requested page and a version to circlesList, then
        // updates the rows from the reply.
        RequestParams ps = new RequestParams("https://api.example/app228.php/Find/circlesList");
        ps.addBodyParameter("type", String.valueOf(defaultType));
        ps.addBodyParameter("p", pages + "");
        ps.addBodyParameter("version", "1");
        HttpUtils.post(ps, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                DiscoverNewsBean bean = gson.fromJson(result, DiscoverNewsBean.class);
                // Without an exact "200", the list and totalPages are left unchanged.
                if (bean.getFlag() != null && bean.getFlag().equals("200")) {
                    // The reply's page field holds the page count, which onPullUpToRefresh
                    // compares against page.
                    totalPages = bean.getResponse().getPage();
                    // Page 1 replaces the rows, so a circle switch or pull-down drops the old
                    // entries; any other page appends.
                    if (pages == 1) {
                        art_scene_list = bean.getResponse().getContent();
                    } else {
                        art_scene_list.addAll(bean.getResponse().getContent());
                    }
                    // A new layout manager and adapter are built over the whole list after each
                    // successful reply.
                    initArtistCirclrData();
                }
                // The refresh indicator ends whether or not the flag matched.
                scroll_synewsview.onRefreshComplete();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // This rolls back a failed pull-up. If page went from 2 to 3 and the page-3
                // request fails, page returns to 2 so the next pull-up asks for 3 again. The check
                // page == pages leaves page alone if a newer action, such as a circle tap
                // resetting it to 1, has already changed it.
                if (pages > 1 && page == pages) {
                    page = pages - 1;
                }
                scroll_synewsview.onRefreshComplete();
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
     * 初始化圈子资讯信息
     */
    private void initArtistCirclrData() {
        // Sets the vertical row list over art_scene_list. Each row binds text fields, the like
        // state, a picture grid and a click that opens the detail screen.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        synews_circle_recycler.setLayoutManager(mLayoutManager);
        synews_circle_recycler.setHasFixedSize(true);
        synews_circle_recycler.setNestedScrollingEnabled(false);
        CommonAdapter madapter = new CommonAdapter<DiscoverNewsBean.ResponseBean.ContentBean>(
                mContext, R.layout.news_item_layout,
                art_scene_list) {
            @Override
            public void convert(ViewHolder holder,
                                final DiscoverNewsBean.ResponseBean.ContentBean artScene) {
                holder.setText(R.id.title, artScene.getTitle());
                holder.setText(R.id.content, artScene.getDescribe());
                holder.setText(R.id.time, "发布时间：" + artScene.getAdd_time());
                holder.setText(R.id.pagerview_num, artScene.getPageview());
                holder.setText(R.id.comment_num, artScene.getComment_num());
                // indexOf finds the row's place in the list. With 10 rows, only the row at index 9
                // hides its bottom line.
                if (art_scene_list.indexOf(artScene) == (art_scene_list.size() - 1)) {
                    holder.setVisible(R.id.bottom_line, false);
                } else {
                    holder.setVisible(R.id.bottom_line, true);
                }
                final ImageView prissize_img = (ImageView) holder.getConvertView().findViewById(R.id.prissize_img);
                final TextView prissize_num = (TextView) holder.getConvertView().findViewById(R.id.prissize_num);
                prissize_num.setText(artScene.getHitnum());
                // A trimmed hit_status of "0" shows no_prisse_iv. Any other value, including null,
                // shows prissize_iv.
                if (artScene.getHit_status() != null && artScene.getHit_status().trim().equals("0")) {
                    prissize_img.setImageResource(R.drawable.no_prisse_iv);
                } else {
                    prissize_img.setImageResource(R.drawable.prissize_iv);
                }
                //点赞
                holder.setOnClickListener(R.id.prissize_img,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // This row's icon and count views are passed in so the reply can
                                // update them directly.
                                naviPrissize(prissize_img, prissize_num, artScene);
                            }
                        });
                //解析图片
                NoScrollGridview circleGridview = (NoScrollGridview) holder.getConvertView().findViewById(R.id.grid_news);
                circleGridview.setFocusable(false);
                String picurl = artScene.getPic();
                List<String> picList = null;
                // pic is a comma-separated list, so "a,b" gives two grid entries. A null pic sets
                // the grid adapter to null, so a reused row shows no pictures.
                if (picurl != null) {
                    //以逗号分割
                    picList = Arrays.asList(picurl.split(","));
                    NaviAdapter irAdapter = new NaviAdapter(mContext, picList);
                    circleGridview.setAdapter(irAdapter);
                } else {
                    circleGridview.setAdapter(null);
                }
            }
        };
        //回调获取点击事件
        madapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // position indexes art_scene_list, the same list the adapter shows, and the extras
                // carry that row's fields to the detail screen.
                Intent intent = new Intent(mContext, NaviDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", art_scene_list.get(position).getId());
                bundle.putString("detail_link", art_scene_list.get(position).getDetail_link());
                bundle.putString("title", art_scene_list.get(position).getTitle());
                bundle.putString("sharecontent", art_scene_list.get(position).getDescribe());
                bundle.putString("sharepictrue", art_scene_list.get(position).getShare());
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
        synews_circle_recycler.setAdapter(madapter);
    }

    /**
     * 圈子点赞
     */
    private void naviPrissize(final ImageView img, final TextView num, final DiscoverNewsBean.ResponseBean.ContentBean bean) {
        // Sends this row's id to hitCircles. A trimmed flag of "1" or "2" sets the matching icon
        // and shows the reply's info as the count. "401" opens the login screen, any other flag
        // does nothing, and malformed JSON is only printed.
        RequestParams ps = new RequestParams("https://api.example/app228.php/Find/hitCircles");
        ps.addBodyParameter("circles_id", bean.getId());
        HttpUtils.post(ps, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    if (json.getString("flag").trim().equals("1")) {
                        img.setImageResource(R.drawable.prissize_iv);
                        num.setText(json.getString("info"));
                    } else if (json.getString("flag").trim().equals("2")) {
                        img.setImageResource(R.drawable.no_prisse_iv);
                        num.setText(json.getString("info"));
                    } else if (json.getString("flag").trim().equals("401")) {
                        Intent intent = new Intent(mContext,
                                LoginActivityPassTYB.class);
                        intent.putExtra("fromother", true);
                        startActivity(intent);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the flags means lazyLoad would run again only if onCreate set isPrepared once
        // more.
        mHasLoadedOnce = false;
        isPrepared = false;
    }

}
