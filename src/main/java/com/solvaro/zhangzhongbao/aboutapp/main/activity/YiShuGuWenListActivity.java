/*
 * Shows a paged, vertically scrolling list of advisers fetched from a remote list endpoint, with
 * pull-down to reload and pull-up to load the next page. iniExpertList does the first load: it
 * clears the shared datas list, fetches page mPage and, on a "200" flag, builds the layout manager
 * and a CommonAdapter over datas. Once mAdapter exists, refreshData is used instead; it fetches
 * page mPage, appends to datas and notifies the same adapter. The refresh listener picks between
 * the two by testing mAdapter for null. Both requests close the progress dialog and both refresh
 * indicators in onFinished.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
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
import com.solvaro.zhangzhongbao.bean.ExpertList;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.views.RoundImageView;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class YiShuGuWenListActivity extends BaseSecondLevelActy {

    @BindView(R.id.recycler_artist_list)
    RecyclerView mRecyclerArtistList;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout mRefresh;
    private Context mContext;
    /**
     * Stays null until the first successful load; the refresh callbacks treat null as the first
     * load not yet done and rerun iniExpertList instead of refreshData.
     */
    private CommonAdapter mAdapter;
    /**
     * Page number sent as the p parameter, starting at 1; pull-up raises it before requesting, and
     * a failed refreshData lowers it again only when it is above 1.
     */
    private int mPage;
    /**
     * Shared backing list: the adapter is built over this same instance, so clear and addAll here
     * change what the list shows after a notify.
     */
    List<ExpertList.ResponseBean> datas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yi_shu_gu_wen_list);
        mContext = this;
        ButterKnife.bind(this);
        setToolbarTitle("艺术顾问");
        // Set before iniExpertList so the first request asks for page 1.
        mPage = 1;
        iniExpertList();
        refresh();
    }

    private void refresh() {
        // Installs the header view, enables load-more and turns pure scroll mode off before the
        // listeners are attached.
        SinaRefreshView headerView = new SinaRefreshView(mContext);
        mRefresh.setHeaderView(headerView);
        mRefresh.setEnableLoadmore(true);
        mRefresh.setPureScrollModeOn(false);
        mRefresh.setOnRefreshListener(new TwinklingRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Rows are cleared and the adapter notified before the request, so the old list
                // disappears at once; the page goes back to 1 so the reload starts from the top.
                datas.clear();
                if (mAdapter != null) mAdapter.notifyDataSetChanged();
                mPage = 1;
                if (mAdapter == null) {
                    iniExpertList();
                } else {
                    refreshData();
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page is incremented before the request is sent, and the response is appended
                // to the rows already shown. Without an adapter the first load is run again.
                if (mAdapter == null) {
                    iniExpertList();
                } else {
                    mPage++;
                    refreshData();
                }
            }
        });
    }

    //网络请求
    private void refreshData() {
        // Callers must have created mAdapter first, since a successful reply notifies it directly.
        startProgressDialog("正在加载...");
        RequestParams requestParams = new RequestParams("https://api.example/app228.php/Index/expertMoreList");
        requestParams.addBodyParameter("p", mPage + "");
        HttpUtils.get(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                ExpertList expertList = new Gson().fromJson(result, ExpertList.class);
                // Only a flag of "200" adds rows; any other flag shows the server message and
                // leaves datas unchanged.
                if (expertList.getFlag().equals("200")) {
                    datas.addAll(expertList.getResponse());
                    mAdapter.notifyDataSetChanged();
                } else {
                    DToastUtil.toastS(YiShuGuWenListActivity.this, expertList.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Undoes the increment made in onLoadMore so the next pull-up asks for the same
                // page. For example, a failed request for page 3 leaves mPage at 2. Page 1 is
                // never lowered.
                if (mPage > 1) mPage--;
                DToastUtil.toastS(YiShuGuWenListActivity.this, "加载失败");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Runs after success, error or cancel, so the dialog and both indicators are
                // closed in each case.
                stopProgressDialog();
                mRefresh.finishRefreshing();
                mRefresh.finishLoadmore();
            }
        });
    }

    /**
     * First load: clears datas, fetches page mPage and, on success, installs a new layout manager
     * and a new adapter over datas, replacing any earlier adapter.
     */
    private void iniExpertList() {
        startProgressDialog("正在加载...");
        if (datas != null) {
            datas.clear();
        }
        RequestParams requestParams = new RequestParams("https://api.example/app228.php/Index/expertMoreList");
        requestParams.addBodyParameter("p", mPage + "");
        HttpUtils.get(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                ExpertList expertList = new Gson().fromJson(result, ExpertList.class);
                if (expertList.getFlag().equals("200")) {
                    datas.addAll(expertList.getResponse());
                    if (mRecyclerArtistList != null) mRecyclerArtistList.setHasFixedSize(true);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                    layoutManager.setOrientation(OrientationHelper.VERTICAL);
                    mRecyclerArtistList.setLayoutManager(layoutManager);
                    // The adapter holds datas itself, so later addAll calls in refreshData appear
                    // after notifyDataSetChanged without building a new adapter.
                    mAdapter = new CommonAdapter<ExpertList.ResponseBean>(mContext, R.layout.item_artist_list, datas) {
                        @Override
                        public void onBindViewHolder(ViewHolder holder, int position) {
                            super.onBindViewHolder(holder, position);
                            AutoUtils.auto(holder.getConvertView());
                        }

                        @Override
                        public void convert(ViewHolder holder, ExpertList.ResponseBean responseBean) {
                            RoundImageView ivPic = (RoundImageView) holder.getView(R.id.iv_artist_pic);
                            ImageLoaderUtils.displayImage(mContext, responseBean.getPicture(), ivPic, R.drawable.tuijian);
                            holder.setText(R.id.tv_artist_name, responseBean.getName());
                            holder.setText(R.id.tv_artist_des, responseBean.getDescription());
                        }
                    };
                    mAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                            Intent intent = new Intent(mContext, ArtistDetailActivity.class);
                            // position indexes datas directly, which matches the tapped row
                            // because the adapter is built over datas; the row's link goes to
                            // ArtistDetailActivity as the "link" extra.
                            intent.putExtra("link", datas.get(position).getLink());
                            startActivity(intent);
                        }

                        @Override
                        public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                            return false;
                        }
                    });
                    mRecyclerArtistList.setAdapter(mAdapter);


                } else {
                    DToastUtil.toastS(YiShuGuWenListActivity.this, expertList.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Unlike refreshData, a failure here changes no page number, and the list stays
                // cleared.
                DToastUtil.toastS(YiShuGuWenListActivity.this, "加载失败");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // The dialog is closed here, and so are the refresh indicators, because a pull-down
                // reruns this first load while no adapter exists.
                stopProgressDialog();
                mRefresh.finishRefreshing();
                mRefresh.finishLoadmore();

            }
        });
    }


}
