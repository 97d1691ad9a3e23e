/*
 * Shows a scrolling list of coupons that starts from the hosting MyYouHuiQuanActivity's mYiShiYong
 * list and can then be reloaded or extended from the server. onCreateView inflates the layout and
 * binds the two views. onViewCreated then builds the adapter over datas and attaches the refresh
 * listeners. A pull-down clears datas and asks for page 1; a pull-up asks for the next page.
 * refreshData appends each successful page to datas and stops both indicators when the request
 * ends. The host activity must be MyYouHuiQuanActivity, or the cast in initYouHuiQuan fails.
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

public class YiShiYongFragment extends Fragment {
    @BindView(R.id.recycler_you_hui_quan)
    RecyclerView mRecyclerYouHuiQuan;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout mRefresh;
    //初始化适配器
    private CommonAdapter mAdapter;
    //上下文
    private Context mContext;
    /**
     * Shared by the adapter and the network callback: every change to this list is followed by
     * notifyDataSetChanged.
     */
    private List<MyYouHuiQuan.ResponseBean> datas = new ArrayList<>();
    /**
     * One-based page number sent as "p". It is set to 1 on view creation and on pull-down, and
     * raised by one on each load more.
     */
    private int page;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_yi_shi_yong, container, false);
        mContext = getContext();
        // Fills mRecyclerYouHuiQuan and mRefresh, which onViewCreated needs before it builds the
        // adapter and the refresh header.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //实例化添加适配器
        page = 1;
        // Runs before refresh() so that mAdapter exists before either listener can call
        // notifyDataSetChanged.
        initYouHuiQuan();
        //刷新
        refresh();
    }

    private void refresh() {
        // Load more is turned on so a pull-up reaches onLoadMore, and pure scroll mode is off so
        // the pulls reach the listener below.
        SinaRefreshView sinaRefreshView = new SinaRefreshView(mContext);
        mRefresh.setHeaderView(sinaRefreshView);
        mRefresh.setEnableLoadmore(true);
        mRefresh.setPureScrollModeOn(false);

        mRefresh.setOnRefreshListener(new TwinklingRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // The list is emptied before the request, so a failed refresh leaves it empty
                // rather than showing the old coupons.
                datas.clear();
                mAdapter.notifyDataSetChanged();
                page = 1;
                refreshData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // For example, with pages 1 and 2 loaded, page becomes 3 and p=3 is sent; if that
                // request fails, onError puts page back to 2.
                page++;
                refreshData();
            }

        });
    }

    private void refreshData() {
        RequestParams params = new RequestParams("https://shop.example/app228.php/Member/couponList");
        params.addBodyParameter("p", page+"");
        // Asks for the same use_state value that convert checks before it shows the status icon.
        params.addBodyParameter("use_state", "2");
        HttpUtils.get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Gson gson = new Gson();
                MyYouHuiQuan netEntity = gson.fromJson(result, MyYouHuiQuan.class);
                // Only a flag of "200" changes the list. Any other flag leaves datas as it was and
                // shows the server's msg as a short toast.
                if (netEntity.getFlag().equals("200")) {
                    // The page is appended, so after a refresh the list holds page 1 alone, and
                    // after a load more it grows at the end.
                    datas.addAll(netEntity.getResponse());
                    mAdapter.notifyDataSetChanged();
                } else {
                    DToastUtil.toastS(getActivity(), netEntity.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed load more leaves the page counter on the last page that loaded.
                if (page > 1) {
                    // Page 1 is never lowered, so a failed refresh still leaves page at 1.
                    page--;
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Runs after success, error or cancel, so whichever indicator is active, refresh
                // or load more, is always stopped.
                mRefresh.finishLoadmore();
                mRefresh.finishRefreshing();
            }
        });
    }

    /**
     * 初始化优惠券
     */
    private void initYouHuiQuan() {
        //获取MyYOuHuiQuan（）传过来的数据
        List<MyYouHuiQuan.ResponseBean> response = ((MyYouHuiQuanActivity) getActivity()).mYiShiYong;
        // Seeds the list with the coupons the activity already holds, so they show before any
        // pull. A later pull-down replaces them with server data.
        if (datas != null) {
            datas.clear();
            datas.addAll(response);
        }
        //如果可以确定RecyclerView的ITem大小确定不变,可以设置性能会提高
        if (mRecyclerYouHuiQuan != null) {
            mRecyclerYouHuiQuan.setHasFixedSize(true);
        }
        //设置布局管理器(垂直滚动)
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext);
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerYouHuiQuan.setLayoutManager(linearLayoutManager1);
        //实例化添加适配器
        mAdapter = new CommonAdapter<MyYouHuiQuan.ResponseBean>(mContext, R.layout.item_my_you_hui_quan, datas) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                // Rescales each bound item view with AutoUtils after the base class has bound it.
                AutoUtils.auto(holder.getConvertView());
            }

            @Override
            public void convert(ViewHolder holder, MyYouHuiQuan.ResponseBean responseBean) {
                //适配已使用优惠券
                holder.setBackgroundRes(R.id.ll_you_hui_quan, R.drawable.youhuiquan_yiguoqi);
                //优惠券面值
                holder.setText(R.id.tv_you_hui_num, responseBean.getWorth());
                //优惠券类型 （全场 OR 商品）
                holder.setText(R.id.tv_type, "全场通用");
                //金额
                holder.setText(R.id.tv_condition, "满" + responseBean.getCost() + "元");
                //优惠金额
                holder.setText(R.id.tv_you_hui, "减" + responseBean.getWorth() + "元");
                //有效时间
                holder.setText(R.id.tv_time_limit, "有效期:  " + responseBean.getStart_time() + "-" + responseBean.getEnd_time());
                //未领取   已领取  已使用
                if (responseBean.getUse_state() == 2) {
                    // No other use_state value sets iv_status here.
                    holder.setImageResource(R.id.iv_status, R.drawable.icon_yishiyong);
                }

            }
        };
        //设置适配器
        mRecyclerYouHuiQuan.setAdapter(mAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
