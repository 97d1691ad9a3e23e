/*
 * Shows the user's paged points history as a pull-to-refresh list. Each reply from the points
 * detail endpoint is flattened into summary, month and day rows for MultiScoreDetailAdapter.
 * onRefresh and onLoadMore set curPage and call scoreDetail, which posts the page number. With
 * entries, page 1 replaces the list and adds a summary row, while later pages are appended.
 * refreshCount tags each request so that replies from an earlier refresh are dropped. When a reply
 * has no entries, the list is hidden and the totals go into the fragment's own header views. A
 * year-month picker and a rules link are also offered.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.user.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.home.bean.DiffidentityActAndFragTranBean;
import com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity.MyScoreTabActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.user.adapter.MultiScoreDetailAdapter;
import com.solvaro.zhangzhongbao.aboutapp.nongye.user.bean.ScoreDetailResponse;
import com.solvaro.zhangzhongbao.aboutapp.nongye.user.bean.ScoreDetailViewModel;
import com.solvaro.zhangzhongbao.app.BaseFragment;
import com.solvaro.zhangzhongbao.app.CommonWebView;
import com.solvaro.zhangzhongbao.consts.Const;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.DateFormatUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.jingbin.library.ByRecyclerView;
import me.jingbin.library.decoration.SpacesItemDecoration;
import me.jingbin.library.stickyview.StickyLinearLayoutManager;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class ScoreTabLeftFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    public static final String TAG = ScoreTabLeftFragment.class.getSimpleName();

    public interface IPageType {
        int pageGongXuLeft = 0;
        int pageCategoryOrSearchList = 1;
    }

    @BindView(R.id.rcy_list)
    ByRecyclerView rcy_list;

    @BindView(R.id.sy_scroll)
    SmartRefreshLayout sy_scroll;               //smartRefreshLayout

    @BindView(R.id.ll_empty_view)
    LinearLayout ll_empty_view;             //空页面的自定义视图

    @BindView(R.id.fl_list)
    FrameLayout fl_list;                    //全部视图的包裹

    @BindView(R.id.iv_empty_bg)
    ImageView iv_empty_bg;              //空页面 - 背景视图

    @BindView(R.id.tv_empty_holder)
    TextView iv_empty_holder;            //空页面 - 信息视图


    @BindView(R.id.iv_top_score_roler)
    ImageView iv_top_score_roler;

    @BindView(R.id.tv_center_score)
    TextView tv_center_score;         //中心区域的总积分

    @BindView(R.id.tv_get_score)
    TextView tv_get_score;          //最近获得的积分

    /**
     * Title of the date picker's custom layout. It is null until a picker has been built, then set
     * in customLayout and updated as the wheels turn.
     */
    private TextView tvDateScoreRecorde;



    private MyScoreTabActivity mContext;
    /**
     * The 1-based page to request. onRefresh resets it, onLoadMore advances it, and a failed
     * load-more of the current refresh steps it back.
     */
    private int curPage = 1;
    /**
     * Total page count from the last successful reply. It is 0 until then, so a load-more before
     * the first reply sends no request.
     */
    private int curSumPage;
    /**
     * Bumped on each refresh. Every request captures its value, and a reply whose value no longer
     * matches is ignored.
     */
    private int refreshCount;
    private int tabType;
    private String intentId;


    /**
     * Rows of the most recently converted page. The adapter is built on this list and later
     * receives new lists through setNewData and addData.
     */
    private List<ScoreDetailViewModel> scoreDetailViewModels = new ArrayList<>();

    MultiScoreDetailAdapter adapter;

    private TimePickerView pvDateScoreRecorde = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_score_tab_left, container, false);
        // The fragment must be hosted by MyScoreTabActivity, or this cast throws.
        mContext = ((MyScoreTabActivity) getActivity());

        // Views must be bound before initView, which configures them and starts the first load.
        ButterKnife.bind(this, view);
        // These arguments are written by newInstance under the same keys.
        if (getArguments() != null) {
            tabType = getArguments().getInt(Const.tabTypeTAG);
            intentId = getArguments().getString("Id");
        }
        initView();
        return view;
    }

    public static ScoreTabLeftFragment newInstance(DiffidentityActAndFragTranBean diffidentityActAndFragTranBean) {
        // Packs tabType and intentId into the arguments bundle so they are restored when the
        // fragment is recreated.
        ScoreTabLeftFragment fragment = new ScoreTabLeftFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(Const.tabTypeTAG, diffidentityActAndFragTranBean.tabType);
        bundle.putString("Id", diffidentityActAndFragTranBean.intentId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initView() {

        //设置数据显示, 每一行数据通过 getItemViewType 进行视图分配
        adapter = new MultiScoreDetailAdapter(scoreDetailViewModels);

        StickyLinearLayoutManager stickyLinearLayoutManager = new StickyLinearLayoutManager(getContext(), adapter);
        stickyLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL); //设置为垂直布局
        rcy_list.setLayoutManager(stickyLinearLayoutManager);

        rcy_list.setStateViewEnabled(false);
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(mContext, LinearLayoutManager.VERTICAL);
        spacesItemDecoration.setDrawable(R.drawable.shape_line);
        float dp6 = DensityUtil.dp2px(mContext, 6);
        spacesItemDecoration.setParam(R.color.lightGray, 1, dp6, dp6);
        rcy_list.addItemDecoration(spacesItemDecoration);

        rcy_list.setAdapter(adapter);
        // Month-row taps go to an empty handler, so they have no effect here.
        adapter.setOnStickyItemChildClickListener((view, position, ob) -> {
        });

        // Loads page 1 right away. onRefresh does not use its argument, so passing null is
        // allowed.
        onRefresh(null);
        //添加刷新事件
        sy_scroll.setOnRefreshListener(this);
        sy_scroll.setOnLoadMoreListener(this);
    }

    public void showDateSelect() {
        //时间选择器
        Calendar startDate = Calendar.getInstance();
        // The range starts on 1 January of the current year (month 0 is January) and ends now.
        // Only months of this year up to today can be picked.
        startDate.set(Calendar.getInstance().get(Calendar.YEAR), 0, 1);
        pvDateScoreRecorde = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Runs when the confirm button calls returnData, and only toasts the chosen year
                // and month.
                DToastUtil.toastS(getActivity(), DateFormatUtils.format(date, "yyyy年MM月"));

            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {

                        if (tvDateScoreRecorde != null) {
                            String dateNow = DateFormatUtils.format(date, "yyyy年MM月");
                            tvDateScoreRecorde.setText(dateNow);
                        }
                    }
                })
                .setRangDate(startDate, Calendar.getInstance())
                .setBgColor(0x00)//滚轮背景颜色
                .setLayoutRes(R.layout.layout_time_picker, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // An empty click listener makes the custom layout clickable, so taps on
                        // its background are consumed by it.
                        v.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });


                        tvDateScoreRecorde = ((TextView) v.findViewById(R.id.tv_title));
                        // Starts the title at the current month, matching the date set on the
                        // picker below.
                        tvDateScoreRecorde.setText(DateFormatUtils.format(new Date(), "yyyy年MM月"));
                        final ImageView ivCancle = (ImageView) v.findViewById(R.id.iv_close);
                        ivCancle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvDateScoreRecorde.dismiss();
                            }
                        });
                        final Button btnConfirm = (Button) v.findViewById(R.id.btn_confirm);
                        btnConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvDateScoreRecorde.returnData();
                            }
                        });
                    }
                })
                .setDividerColor(0)
                .setLineSpacingMultiplier(2.5f)
                .isAlphaGradient(true)
                .setTextColorOut(0xFF333333)
                .setTextColorCenter(getResources().getColor(R.color.colorPrimary))
                .setItemVisibleCount(6)
                .setLabel("", "", "", "", "", "")
                .setType(new boolean[]{true, true, false, false, false, false})
                .build();
        // Opens on today, with only the year and month wheels enabled by setType.
        pvDateScoreRecorde.setDate(Calendar.getInstance());
        pvDateScoreRecorde.show();
    }

    @OnClick({R.id.iv_top_score_roler})
    public void onClick(View view) {
        // Reached through the debouncing listener attached in the view binding for the rules icon.
        switch (view.getId()) {
            case R.id.iv_top_score_roler:
                CommonWebView.start(mContext, "https://web.farmapp.example/h5/doc?doc=intergrateRule", "积分规则");
                break;
        }
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // A refresh always restarts at page 1. Bumping refreshCount invalidates any reply still in
        // flight.
        curPage = 1;
        refreshCount++;
        scoreDetail();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        //加载更多时候的网络请求
        curPage++;
        // With curSumPage 3 and curPage 2, a pull advances to 3 and requests it. The next pull
        // advances to 4 and only stops the indicators.
        if (curPage <= curSumPage) {
            scoreDetail();
        } else {
            // No request is sent in this branch, so onFinished won't stop the indicators and they
            // are stopped here.
            sy_scroll.finishRefresh();
            sy_scroll.finishLoadMore();
            DToastUtil.toastS(getActivity(), "没有更多数据");
        }
    }

    private void scoreDetail() {

        String url = "https://api.farmapp.example/app228.php/Integral/integral_detail";
        RequestParams params = new RequestParams(url);
        //请求的参数: 页码
        params.addBodyParameter("p", curPage + "");
        // Captured so the reply is handled against the page and refresh it was sent for, even if
        // curPage or refreshCount change while it is in flight.
        final int requestPage = curPage;
        final int requestRefresh = refreshCount;

        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Example: a request is sent with refreshCount 1, then the user pulls to refresh
                // (2). When the old reply arrives, 1 != 2, so it is dropped.
                if (requestRefresh != refreshCount) return;
                Logger.json(result);
                //String转变成对象  Model

                ScoreDetailResponse response = new Gson().fromJson(result, ScoreDetailResponse.class);
                // Only flag "200" counts as success. Any other flag shows the server's message as
                // a toast.
                if (response.getFlag().equals("200")) {

                    if (response.getResponse() == null) return;
                    ScoreDetailResponse.ResponseBean responseBean = response.getResponse();


                    // The page value is parsed as the total page count that onLoadMore compares
                    // curPage against.
                    curSumPage = Integer.valueOf(responseBean.getPage());

                    if(null == responseBean.getContent() || responseBean.getContent().isEmpty()) {
                        //没有数据 - 显示空视图
                        sy_scroll.setVisibility(View.GONE);
                        ll_empty_view.setVisibility(View.VISIBLE);
                        iv_empty_bg.setBackgroundResource(R.mipmap.ic_empty_score_bg);
                        iv_empty_holder.setVisibility(View.INVISIBLE);

                        // The list has no summary row in this state, so the total and last points
                        // go into the header views bound from the fragment layout. An empty last
                        // value is shown as 0.00.
                        String topCurrentCores = responseBean.getIntegral();
                        tv_center_score.setText(topCurrentCores);
                        String tempStr = tv_get_score.getContext().getString(R.string.score_detail_top_item_get_score);
                        if (TextUtils.isEmpty(responseBean.getLast_integral())) {
                            tv_get_score.setText(String.format(tempStr, "0.00"));
                        } else {
                            tv_get_score.setText(String.format(tempStr, responseBean.getLast_integral()));
                        }

                    } else {

                        sy_scroll.setVisibility(View.VISIBLE);
                        ll_empty_view.setVisibility(View.GONE);
                        // Page 1 gets a summary row and replaces every existing row.
                        if (requestPage == 1) {

                            //初次加载需要进行请求
                            scoreDetailViewModels = transNetToLocalData(responseBean, true);
                            adapter.setNewData(scoreDetailViewModels);

                            // Right after page 1 is shown, the next page is requested. If
                            // curSumPage is 1, this only stops the indicators and shows the
                            // no-more-data toast.
                            onLoadMore(null);
                        } else {
                            // Later pages carry no summary row and are appended after the rows
                            // already shown.
                            scoreDetailViewModels = transNetToLocalData(responseBean, false);
                            adapter.addData(scoreDetailViewModels);
                        }

                    }

                } else {
                    DToastUtil.toastS(getActivity(), response.getMsg());
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Example: a load-more of page 3 fails, curPage goes back to 2, and the next pull
                // requests page 3 again. Page 1 and stale requests leave curPage alone.
                if (requestRefresh == refreshCount && curPage > 1) {
                    curPage--;
                }
                DToastUtil.toastS(getActivity(), "请求失败");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Runs after the reply is handled, including stale replies that were dropped, so
                // the dialog and pull indicators are stopped.
                stopProgressDialog();
                sy_scroll.finishRefresh();
                sy_scroll.finishLoadMore();
            }
        });
    }

    /**
     * 数据转换
     */
    private List<ScoreDetailViewModel> transNetToLocalData(ScoreDetailResponse.ResponseBean responseBean, boolean need2Top) {

        // Flattens a reply into rows: an optional summary row, then a month row for each month
        // followed by that month's day rows. Example: need2Top with two months of 3 and 0 entries
        // gives 1 + (1 + 3) + (1 + 0) = 6 rows.
        List<ScoreDetailViewModel> scoreDetailViewModels = new ArrayList<>();

        // A null reply yields no rows, not even a requested summary row.
        if (responseBean == null) return scoreDetailViewModels;

        if (need2Top) {

            ScoreDetailViewModel topTitleModel = new ScoreDetailViewModel();
            topTitleModel.type = ScoreDetailViewModel.Type.top;
            topTitleModel.topTotalScore = responseBean.getIntegral();
            topTitleModel.topLastScore = responseBean.getLast_integral();
            scoreDetailViewModels.add(topTitleModel);
        }

        // Empty content still returns the summary row when one was requested.
        if (responseBean.getContent() == null || responseBean.getContent().isEmpty()) return scoreDetailViewModels;

        for (ScoreDetailResponse.ResponseBean.ContentBean contentBean : responseBean.getContent()) {

            ScoreDetailViewModel centerYMviewModel = new ScoreDetailViewModel();
            centerYMviewModel.type = ScoreDetailViewModel.Type.centerYM;
            centerYMviewModel.yearAndMonth = contentBean.getMonth_name();
            centerYMviewModel.getScore = contentBean.getMonth_integral();
            scoreDetailViewModels.add(centerYMviewModel);

            // A month without entries keeps its month row.
            if (contentBean.getDetail_list() == null || contentBean.getDetail_list().isEmpty()) continue;

            for (ScoreDetailResponse.ResponseBean.ContentBean.DetailListBean detailListBean : contentBean.getDetail_list()) {

                ScoreDetailViewModel DYMDviewModel = new ScoreDetailViewModel();
                DYMDviewModel.type = ScoreDetailViewModel.Type.bottomYMD;
                DYMDviewModel.yearAndMonth = detailListBean.getIntegral_time();
                // Both earned and spent values are kept so the day row can choose which one to
                // show.
                DYMDviewModel.getScore = detailListBean.getIncome();
                DYMDviewModel.speed = detailListBean.getSpend();
                DYMDviewModel.hintMessage = detailListBean.getTj_type_str();
                scoreDetailViewModels.add(DYMDviewModel);
            }

        }

        return scoreDetailViewModels;
    }

}
