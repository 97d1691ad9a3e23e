/*
 * Displays a paged list of artists inside a pull-to-refresh scroll view. Each row shows a
 * portrait, a name, texts and up to three thumbnail pictures, and a tap opens a detail screen; the
 * message icon opens messages or login. onCreate binds views, initView sets up the header and
 * refresh listeners, then lazyLoad requests page 1 once. initData posts the page request; on
 * success it stores the server's page count in totalPages, replaces artists_lists for page 1 or
 * appends to it otherwise, then builds a fresh layout manager and adapter. Pull-down reloads page
 * 1; pull-up asks for the next page only while totalPages exceeds page.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.IndexFrag.adapter.FamousMasterAdapter;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.LoginActivityPassTYB;
import com.solvaro.zhangzhongbao.app.BaseActy1;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.bean.Artist;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.views.MaxRecyclerView;
import com.solvaro.zhangzhongbao.views.NoScrollGridview;
import com.solvaro.zhangzhongbao.views.RoundImageView;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;
import com.zhy.autolayout.utils.AutoUtils;

import es.dmoral.prefs.Prefs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class newFamousActivity extends BaseActy1 {
    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.v_title)
    View v_title;
    @BindView(R.id.msg)
    ImageView msg;
    /**
     * This activity, used as the context for adapters, image loading and intents.
     */
    private newFamousActivity mContext;
    @BindView(R.id.syarits_refresh)
    PullToRefreshScrollView syarits_refresh;
    @BindView(R.id.syarits_recyclerview)
    MaxRecyclerView syarits_recyclerview;

    /**
     * Last page requested; pull-up raises it before calling initData, and onError can lower it
     * back.
     */
    private int page;
    /**
     * isPrepared and mHasLoadedOnce guard lazyLoad so that page 1 is loaded automatically only
     * once.
     */
    private boolean isPrepared;
    private boolean mHasLoadedOnce;
    /**
     * Page count from the latest successful reply; it is 0 before any reply, so until page 1 has
     * loaded a pull-up only ends the animation.
     */
    private int totalPages;
    private boolean isLogin;
    /**
     * A page-1 result replaces this list object rather than clearing it, so each adapter is built
     * over whichever list instance is current.
     */
    private List<Artist.ResponseBean.ContentBean> artists_lists = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_famous);
        ButterKnife.bind(this);
        isPrepared = true;
        mContext  = this;
        // Login state is read here and read again in onClick, so a login made after
        // creation is seen.
        isLogin = Prefs.with(this).readBoolean("isLogin");
        initView();
        lazyLoad();
    }

    private void lazyLoad(){
        // The first call, made after isPrepared is set, loads page 1; later calls do nothing
        // because mHasLoadedOnce is then true.
        if (!mHasLoadedOnce && isPrepared) {
            page = 1;
            initData(page);
            mHasLoadedOnce = true;
        }
    }


    private void initView() {
        title.setText("艺术家");
        msg.setVisibility(View.VISIBLE);
        v_title.setVisibility(View.GONE);
        // Enlarges the touch areas of the back and message icons by 60 on each side.
        DisplayUtil.expandViewTouchDelegate(go_back, 60, 60, 60, 60);
        DisplayUtil.expandViewTouchDelegate(msg, 60, 60, 60, 60);
        // Mode.BOTH enables both pull directions; each path ends the animation with
        // onRefreshComplete, either here or in the request callbacks on success or error.
        syarits_refresh.setMode(PullToRefreshBase.Mode.BOTH);
        syarits_refresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Reset to 1 so the reply replaces the list rather than appending to it.
                page = 1;
                initData(page);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // totalPages is the page count from the last successful response. For example,
                // totalPages = 3 and page = 2 fetches page 3, while page = 3 only ends the pull
                // animation.
                if (totalPages > page) {
                    page++;
                    initData(page);
                } else {
                    syarits_refresh.onRefreshComplete();
                }
            }
        });
    }


    /**
     * pages is captured as final so the callbacks know which page the reply belongs to, even if
     * page changes while the request is in flight.
     */
    private void initData(final int pages) {
        RequestParams requestParams = new RequestParams("https://api.example/app228.php/Index/artistMoreList");
        requestParams.addBodyParameter("p", pages + "");
        requestParams.addBodyParameter("version", "1");
        HttpUtils.post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Artist artists_one = new Gson().fromJson(result, Artist.class);
                // The null check on the flag comes first, so a reply without one skips the update.
                // Any flag other than "200" also leaves the list alone but still ends the refresh
                // animation.
                if (artists_one.getFlag() != null && artists_one.getFlag().equals("200")) {
                        // totalPages is refreshed by every successful response, so the page limit
                        // follows the latest reply.
                        totalPages = artists_one.getResponse().getPage();
                        if (pages == 1) {
                            // Page 1 takes the response's own list; later pages add to it. For
                            // example, 10 rows from page 1 plus 10 from page 2 give 20 rows.
                            artists_lists = artists_one.getResponse().getContent();
                        } else {
                            artists_lists.addAll(artists_one.getResponse().getContent());
                        }
                    // An empty or null list hides the recycler view. Otherwise a new layout
                    // manager and adapter are installed on every successful reply, so the list is
                    // rebuilt rather than notified.
                    if (artists_lists != null && artists_lists.size() > 0) {
                        syarits_recyclerview.setVisibility(View.VISIBLE);
                        if (syarits_recyclerview!=null){
                            syarits_recyclerview.setHasFixedSize(true);
                            // Nested scrolling is off because the list sits inside the refresh
                            // scroll view.
                            syarits_recyclerview.setNestedScrollingEnabled(false);
                        }
                        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                        layoutManager.setOrientation(OrientationHelper.VERTICAL);
                        syarits_recyclerview.setLayoutManager(layoutManager);
                        CommonAdapter artist_introduce_adapter = new CommonAdapter<Artist.ResponseBean.ContentBean>(mContext, R.layout.famous_item_layout, artists_lists) {
                            @Override
                            public void onBindViewHolder(ViewHolder holder, int position) {
                                AutoUtils.auto(holder.getConvertView());
                                super.onBindViewHolder(holder, position);
                            }
                            @Override
                            public void convert(ViewHolder holder, final Artist.ResponseBean.ContentBean content) {
                                RoundImageView headView = holder.getConvertView().findViewById(R.id.artist_icon);
                                ImageLoaderUtils.displayImage(mContext, content.getPicture(), headView, R.drawable.icon_touxiang);
                                holder.setText(R.id.artist_name, content.getName());
                                holder.setText(R.id.artist_descirption, content.getDescription());
                                holder.setText(R.id.artist_direction, content.getDirection());
                                NoScrollGridview gridview = holder.getConvertView().findViewById(R.id.artist_master_gridview);
                                gridview.setFocusable(false);
                                final String pictures = content.getPictures();
                                // pictures is a comma-separated string, and only its first three
                                // entries feed the grid; for example, "a,b,c,d" shows a, b and c.
                                // When it is null, no grid adapter is set.
                                if (pictures != null) {
                                    String[] split = pictures.split(",");
                                    List<String> urls;
                                    if (split.length > 3) {
                                        String[] copyOfRange = Arrays.copyOfRange(split, 0, 3);
                                         urls = Arrays.asList(copyOfRange);
                                    } else {
                                         urls = Arrays.asList(split);
                                    }
                                    FamousMasterAdapter masterPicAdapter = new FamousMasterAdapter(mContext, urls);
                                    gridview.setAdapter(masterPicAdapter);
                                }
                                RelativeLayout relativeLayout = holder.getConvertView().findViewById(R.id.item_main_relayout);
                                // The detail screen receives the id as a string, the head picture,
                                // the name and the full pictures string, which is not cut to
                                // three.
                                relativeLayout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(mContext, ArtistIntroduceActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("id", "" + content.getId());
                                        bundle.putString("head_pic", content.getPicture());
                                        bundle.putString("name", content.getName());
                                        bundle.putString("pictures", content.getPictures());
                                        intent.putExtras(bundle);
                                        startActivity(intent);

                                    }
                                });
                            }
                        };
                        syarits_recyclerview.setAdapter(artist_introduce_adapter);

                    } else {
                        syarits_recyclerview.setVisibility(View.GONE);
                    }
                }
                syarits_refresh.onRefreshComplete();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Only a failed later page rolls back, and only if page still equals the failed
                // number. For example, page 3 failing while page = 3 sets page to 2, so the next
                // pull-up retries page 3.
                if (pages > 1 && page == pages) {
                    page = pages - 1;
                }
                syarits_refresh.onRefreshComplete();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });

    }

    @OnClick({R.id.go_back,R.id.msg})
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.msg:
                // Login state is read at click time. Logged-in users go to MessageActivity; others
                // go to the login screen with fromother set to true.
                isLogin = Prefs.with(this).readBoolean("isLogin");
                if (isLogin){
                    Intent intent1 = new Intent(mContext, MessageActivity.class);
                    startActivity(intent1);
                }else {
                    Intent intent = new Intent(mContext, LoginActivityPassTYB.class);
                    intent.putExtra("fromother",true);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
