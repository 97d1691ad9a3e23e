/*
 * Shows expired coupons (use_state 3) in a RecyclerView inside a pull-to-refresh layout. The first
 * list is copied from the hosting MyYouHuiQuanActivity's mYiGuoQi list. Pulling down empties the
 * list and requests page 1, pulling up requests the next page, and every successful reply is
 * appended. Only page tracks progress: it advances before a pull-up and steps back on error. A
 * reply whose flag is not "200" shows its message in a toast.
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
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * Describe:已过期 use_state == 3
 */
public class YiGuoQiFragment extends Fragment {
    @BindView(R.id.recycler_you_hui_quan)
    RecyclerView mRecyclerYouHuiQuan;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout mRefresh;

    private Context mContext;
    private CommonAdapter mAdapter;
    /**
     * Page number sent with the next request; onViewCreated sets it to 1.
     */
    private int page;
    int[] backgrounds = {R.drawable.youhuiquan_weishiyong1, R.drawable.youhuiquan_weishiyong2,
            R.drawable.youhuiquan_weishiyong3};

    /**
     * The same list instance the adapter reads; it is only modified in place.
     */
    private List<MyYouHuiQuan.ResponseBean> datas = new ArrayList<>();

    public YiGuoQiFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_yi_guo_qi, container, false);
        mContext = getContext();
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        page = 1;
        // initYouHuiQuan must come before refresh, because the refresh listeners use mAdapter,
        // which initYouHuiQuan creates.
        initYouHuiQuan();
        refresh();
    }

    private void refresh() {
        SinaRefreshView sinaRefreshView = new SinaRefreshView(mContext);
        mRefresh.setHeaderView(sinaRefreshView);
        mRefresh.setEnableLoadmore(true);
        mRefresh.setPureScrollModeOn(false);
        mRefresh.setOnRefreshListener(new TwinklingRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // The list is emptied and redrawn before the request is sent, so it stays empty
                // until page 1 arrives, and onSuccess only has to append.
                datas.clear();
                mAdapter.notifyDataSetChanged();
                page = 1;
                refreshData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Advanced before the request; onError steps it back.
                page++;
                refreshData();
            }
        });
    }

    private void refreshData() {
        RequestParams params = new RequestParams("https://api.example/app228.php/Member/couponList");
        params.addBodyParameter("p", page + "");
        //状态 1-未使用 3-已过期
        params.addBodyParameter("use_state", "3");
        HttpUtils.get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                MyYouHuiQuan myYouHuiQuan = new Gson().fromJson(result, MyYouHuiQuan.class);
                // On a "200" flag the reply is appended whatever the page is, so a page-1 reply
                // lands in the list that onRefresh has just cleared.
                if (myYouHuiQuan.getFlag().equals("200")) {
                    List<MyYouHuiQuan.ResponseBean> list = myYouHuiQuan.getResponse();
                    datas.addAll(list);
                    mAdapter.notifyDataSetChanged();
                } else {
                    // Any other flag leaves the list unchanged and shows the reply's msg.
                    DToastUtil.toastS(mContext, myYouHuiQuan.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // page never goes below 1. Example: a failed request for page 3 sets page to 2, so
                // the next pull-up retries page 3; a failed page-1 refresh keeps page at 1.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Stops whichever spinner started the request.
                mRefresh.finishLoadmore();
                mRefresh.finishRefreshing();
            }
        });
    }

    private void initYouHuiQuan() {
        // Requires the host to be MyYouHuiQuanActivity with a non-null mYiGuoQi list.
        MyYouHuiQuanActivity myYouHuiQuanActivity = (MyYouHuiQuanActivity) YiGuoQiFragment.this.getActivity();
        List<MyYouHuiQuan.ResponseBean> responseBeanList = myYouHuiQuanActivity.mYiGuoQi;
        if (datas != null) {
            datas.clear();
            // Entries are copied, so later clears of datas leave the activity's list intact.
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
                AutoUtils.auto(holder.getConvertView());
            }

            @Override
            public void convert(ViewHolder holder, MyYouHuiQuan.ResponseBean o) {
                // Every row gets the same expired background, unlike the cycling backgrounds of
                // the unused-coupon list.
                holder.setBackgroundRes(R.id.ll_you_hui_quan, R.drawable.youhuiquan_yiguoqi);
                holder.setText(R.id.tv_you_hui_num, o.getWorth());
                holder.setText(R.id.tv_type, "全场通用");
                holder.setText(R.id.tv_condition, "满" + o.getCost() + "元");
                holder.setText(R.id.tv_you_hui, "减" + o.getWorth() + "元");
                holder.setText(R.id.tv_time_limit, "有效期:  " + o.getStart_time() + "-" + o.getEnd_time());
                //状态 1-未使用 3-已过期
                if (o.getUse_state() == 3) {
                    holder.setImageResource(R.id.iv_status, R.drawable.icon_yiguoqi);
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
