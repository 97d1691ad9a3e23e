/*
 * Shows a vertically scrolling, paged list of artists loaded from the server, with pull-to-refresh
 * and load-more. onCreate binds the views, sets mPage to 1 and calls initArtistList, which fetches
 * the first page and builds the layout manager and adapter on success; refresh then wires the
 * refresh layout's callbacks, which adjust mPage and call refreshData. refreshData appends each
 * fetched page to the shared datas list the adapter was built on, and hands back to initArtistList
 * while no adapter exists yet. mPage is shared state across these paths: reset to 1 on refresh,
 * raised on load-more, lowered again on a failed load.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseSecondLevelActy;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.OnItemClickListener;
import com.solvaro.zhangzhongbao.bean.ArtistList;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.views.RoundImageView;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class ArtistListActivity extends BaseSecondLevelActy {
    /**
     * Holds this activity so the anonymous callbacks below can create views, adapters and intents,
     * where this would refer to the callback.
     */
    private Context mContext;

    @BindView(R.id.refresh)
    TwinklingRefreshLayout mRefresh;

    /**
     * Backing rows for the list; the adapter is built on this same list, so refreshData adds items
     * here and only needs to notify the adapter.
     */
    List<ArtistList.ResponseBean> datas = new ArrayList<>();
    /**
     * Stays null until the first successful initArtistList response; refreshData uses that null to
     * tell that the list was never built.
     */
    private CommonAdapter mAdapter;
    @BindView(R.id.recycler_artist_list)
    RecyclerView mRecyclerArtistList;
    /**
     * One-based page number sent to the server as the p parameter.
     */
    private int mPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artist_list);
        this.mContext = this;
        // Must come after setContentView, since binding looks the views up in the inflated layout;
        // mRefresh and mRecyclerArtistList are null before this.
        ButterKnife.bind(this);
        setToolbarTitle("艺术家");
        // Set before initArtistList, which reads it for the request.
        mPage = 1;
        initArtistList();
        refresh();
    }

    private void refresh() {
        //下拉刷新
        SinaRefreshView headerView = new SinaRefreshView(mContext);
        mRefresh.setHeaderView(headerView);
        // Lets a pull from the bottom reach onLoadMore, not only the top pull that reaches
        // onRefresh.
        mRefresh.setEnableLoadmore(true);
        mRefresh.setPureScrollModeOn(false);
        mRefresh.setOnRefreshListener(new TwinklingRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Stale rows are dropped before the new first page arrives; the notify is skipped
                // while no adapter exists because nothing is shown yet.
                datas.clear();
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                mPage = 1;
                refreshData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Requests the next page, e.g. 1 becomes 2; if that request fails, onError steps
                // it back to 1 so the next pull retries page 2.
                mPage++;
                refreshData();
            }
        });
    }

    //下拉刷新
    private void refreshData() {
        // No adapter means the first load never succeeded, so both indicators are stopped here and
        // the list is rebuilt from page 1 through initArtistList instead of appending.
        if (mAdapter == null) {
            mRefresh.finishLoadmore();
            mRefresh.finishRefreshing();
            mPage = 1;
            initArtistList();
            return;
        }
        startProgressDialog("正在加载...");
        RequestParams params = new RequestParams("https://api.shop.example/app228.php/Index/artistMoreList");
        params.addBodyParameter("p", mPage+"");
        params.addBodyParameter("version", "1");
        HttpUtils.get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                //解析数据
                Gson gson = new Gson();
                ArtistList artistList = gson.fromJson(result, ArtistList.class);
                // The flag is compared as the string 200; on success the page is appended, so
                // pages accumulate, e.g. 10 rows from page 1 plus 10 from page 2 give 20 rows.
                if (artistList.getFlag().equals("200")) {
                    datas.addAll(artistList.getResponse());
                    mAdapter.notifyDataSetChanged();
                } else {
                    DToastUtil.toastS(ArtistListActivity.this, artistList.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Undoes the increment made in onLoadMore, never going below page 1, so a failed
                // page is requested again next time.
                if (mPage > 1) {
                    mPage--;
                }
                DToastUtil.toastS(ArtistListActivity.this, "加载失败");
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                // onFinished runs after success, error or cancel, so the dialog and both refresh
                // indicators stop whatever the outcome.
                stopProgressDialog();
                mRefresh.finishLoadmore();
                mRefresh.finishRefreshing();
            }
        });
    }

    /**
     * Loads page mPage and, on success, creates the layout manager, adapter and click handling
     * from scratch.
     */
    private void initArtistList() {
        startProgressDialog("正在加载...");
        // Cleared before the request so the first page is not appended after leftover rows.
        if(datas != null){
            datas.clear();
        }
        RequestParams params = new RequestParams("https://api.shop.example/app228.php/Index/artistMoreList");
        params.addBodyParameter("p", mPage+"");
        params.addBodyParameter("version", "1");
        HttpUtils.get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                //解析数据
                Gson gson = new Gson();
                ArtistList artistList = gson.fromJson(result, ArtistList.class);
                if (artistList.getFlag().equals("200")) {
                    datas.addAll(artistList.getResponse());
                    if (mRecyclerArtistList != null) {
                        //固定大小
                        mRecyclerArtistList.setHasFixedSize(true);
                    }
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    mRecyclerArtistList.setLayoutManager(linearLayoutManager);
                    // The adapter is given datas, the same list that refreshData later appends to
                    // and notifies about.
                    mAdapter = new CommonAdapter<ArtistList.ResponseBean>(mContext, R.layout.item_artist_list, datas) {

                        @Override
                        public void onBindViewHolder(ViewHolder holder, int position) {
                            super.onBindViewHolder(holder, position);
                            // Applies AutoLayout's screen scaling to every row as it is bound.
                            AutoUtils.auto(holder.getConvertView());
                        }

                        @Override
                        public void convert(ViewHolder holder, final ArtistList.ResponseBean responseBean) {
                            RoundImageView imageView = (RoundImageView) holder.getView(R.id.iv_artist_pic);
                            ImageLoaderUtils.displayImage(mContext, responseBean.getPicture(), imageView, R.drawable.tuijian);
                            holder.setText(R.id.tv_artist_name, responseBean.getName());
                            holder.setText(R.id.tv_artist_des, responseBean.getDescription());
                        }
                    };
                    mAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(ViewGroup parent, View view, Object data, int position) {
                            Intent intent = new Intent(mContext, ArtistDetailActivity.class);
                            // The link is read from datas by position, since datas backs the rows,
                            // and is passed with isArtist set to true.
                            String link = datas.get(position).getLink();
                            intent.putExtra("link", link);
                            intent.putExtra("isArtist", true);
                            startActivity(intent);
                        }

                        @Override
                        public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                            // Returning false leaves long presses unhandled.
                            return false;
                        }
                    });
                    // The list stays empty on screen until this first successful response attaches
                    // the adapter.
                    mRecyclerArtistList.setAdapter(mAdapter);
                } else {
                    DToastUtil.toastS(ArtistListActivity.this, artistList.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // After a failure mAdapter stays null, so the next pull goes through refreshData
                // back into this method.
                DToastUtil.toastS(ArtistListActivity.this, "加载失败");
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                // Only the dialog is stopped here; refreshData already stopped the refresh
                // indicators before calling this method.
                stopProgressDialog();
            }
        });
    }
}
