/*
 * Shows unused coupons in a RecyclerView inside a pull-to-refresh layout. The first list comes
 * from the hosting MyYouHuiQuanActivity's mWeiShiYong list, and no request is made at start.
 * Pulling down reloads page 1 and pulling up fetches the next page, both through refreshData with
 * use_state 1. page holds the page being requested and loadedPage the last page that arrived, so a
 * failed request can roll page back. initYouHuiQuan must run before refresh, because the listeners
 * that refresh installs call refreshData, which uses mAdapter.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.MyYouHuiQuanActivity;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.bean.MyYouHuiQuan;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * Describe: 未使用
 */
public class WeiShiYongFragment extends Fragment {
    @BindView(R.id.recycler_you_hui_quan)
    RecyclerView mRecyclerYouHuiQuan;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout mRefresh;

    private Context mContext;
    private CommonAdapter mAdapter;
    /**
     * Page number sent in the next request; onViewCreated starts it at 1.
     */
    private int page;
    /**
     * Last page whose reply was applied; onError copies it back into page. Example: after pages 1
     * and 2 have loaded, a pull-up asks for 3 and fails, so page returns to 2 and the next pull-up
     * asks for 3 again.
     */
    private int loadedPage = 1;
    /**
     * Rows cycle through these three drawables according to their position in datas.
     */
    int[] backgrounds = {R.drawable.youhuiquan_weishiyong1, R.drawable.youhuiquan_weishiyong2,
            R.drawable.youhuiquan_weishiyong3};

    /**
     * Backing list the adapter was built around. It is only changed in place, never replaced, so
     * the adapter keeps seeing the current rows.
     */
    private List<MyYouHuiQuan.ResponseBean> datas = new ArrayList<>();

    public WeiShiYongFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wei_shi_yong, container, false);
        mContext = getContext();
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both counters are reset because the fragment object can outlive its view, and each new
        // view starts again from the activity's list.
        page = 1;
        loadedPage = 1;
        initYouHuiQuan();
        refresh();
    }

    @Override
    public boolean getUserVisibleHint() {
        return super.getUserVisibleHint();
    }

    private void refresh() {
        // Only installs the header, enables pull-up loading and sets the listeners; no request is
        // sent here.
        SinaRefreshView sinaRefreshView = new SinaRefreshView(mContext);
        mRefresh.setHeaderView(sinaRefreshView);
        mRefresh.setEnableLoadmore(true);
        mRefresh.setPureScrollModeOn(false);
        mRefresh.setOnRefreshListener(new TwinklingRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Resetting page before the request makes the reply replace the list when it
                // arrives.
                page = 1;
                refreshData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // page advances before the request goes out; onError undoes the step.
                page++;
                refreshData();
            }
        });
    }

    private void refreshData() {
        RequestParams params = new RequestParams("https://api.example/app228.php/Member/couponList");
        params.addBodyParameter("p", page + "");
        //状态 1-未使用 3-已过期
        params.addBodyParameter("use_state", "1");
        HttpUtils.get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                MyYouHuiQuan myYouHuiQuan = new Gson().fromJson(result, MyYouHuiQuan.class);
                // Only a flag of "200" changes the list; any other reply leaves datas as it was.
                if (myYouHuiQuan.getFlag().equals("200")) {
                    List<MyYouHuiQuan.ResponseBean> list = myYouHuiQuan.getResponse();
                    // A page-1 reply replaces the list and later pages append, so a pull-down
                    // rebuilds the list and a pull-up extends it.
                    if (page == 1) {
                        datas.clear();
                    }
                    datas.addAll(list);
                    loadedPage = page;
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                page = loadedPage;
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Both spinners are stopped here, whichever one started the request, since this
                // callback ends each request.
                mRefresh.finishLoadmore();
                mRefresh.finishRefreshing();
            }
        });
    }

    private void initYouHuiQuan() {
        // The cast requires the fragment to be hosted by MyYouHuiQuanActivity. That activity's
        // mWeiShiYong must also be non-null, because its size is logged on the next line.
        MyYouHuiQuanActivity myYouHuiQuanActivity = (MyYouHuiQuanActivity) WeiShiYongFragment.this.getActivity();
        List<MyYouHuiQuan.ResponseBean> responseBeanList = myYouHuiQuanActivity.mWeiShiYong;
        Logger.d("有数据吗--->" + responseBeanList.size());
        if (datas != null) {
            datas.clear();
            // Entries are copied into this fragment's own list, so later clears and appends do not
            // alter the activity's list.
            datas.addAll(responseBeanList);
        }
        if (mRecyclerYouHuiQuan != null) {
            mRecyclerYouHuiQuan.setHasFixedSize(true);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerYouHuiQuan.setLayoutManager(layoutManager);
        mAdapter = new CommonAdapter<MyYouHuiQuan.ResponseBean>(mContext, R.layout.item_my_you_hui_quan, datas) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                // AutoUtils.auto is applied to the row's root view on every bind, after the base
                // adapter has filled the row.
                AutoUtils.auto(holder.getConvertView());
            }

            @Override
            public void convert(ViewHolder holder, MyYouHuiQuan.ResponseBean o) {
                // indexOf gives the first position of o in datas. For position 4, 4 % 3 = 1 picks
                // the second drawable, so rows repeat a three-drawable pattern.
                holder.setBackgroundRes(R.id.ll_you_hui_quan, backgrounds[datas.indexOf(o) % 3]);
                holder.setText(R.id.tv_you_hui_num, o.getWorth());
                holder.setText(R.id.tv_type, "全场通用");
                holder.setText(R.id.tv_condition, "满" + o.getCost() + "元");
                holder.setText(R.id.tv_you_hui, "减" + o.getWorth() + "元");
                holder.setText(R.id.tv_time_limit, "有效期:  " + o.getStart_time() + "-" + o.getEnd_time());
                //状态 1-未使用 3-已过期
                if (o.getUse_state() == 1) {
                    holder.setImageResource(R.id.iv_status, R.drawable.icon_weishiyong);
                }
            }
        };
        mRecyclerYouHuiQuan.setAdapter(mAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
