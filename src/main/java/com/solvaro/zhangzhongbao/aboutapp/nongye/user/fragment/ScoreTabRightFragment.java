/*
 * Shows a paged list of score purchase orders in a pull-to-refresh RecyclerView. onCreateView
 * reads the arguments that newInstance stored, binds the views and calls initView. initView wires
 * the adapter and empty view, requests page 1 and then registers the refresh and load-more
 * listeners. Refresh resets curPage to 1, and load-more advances it while it stays within
 * curSumPage. Both go through scoreList, whose callback replaces or extends the shared content
 * list and hands it to the adapter. When a request is done, onFinished stops both the refresh and
 * load-more indicators.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.home.bean.DiffidentityActAndFragTranBean;
import com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity.MyScoreTabActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.user.bean.ScoreListResponse;
import com.solvaro.zhangzhongbao.app.BaseFragment;
import com.solvaro.zhangzhongbao.consts.Const;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class ScoreTabRightFragment extends BaseFragment implements OnRefreshListener,OnLoadMoreListener {
    public static final String TAG = ScoreTabRightFragment.class.getSimpleName();

    /**
     * Host activity, used as the Context for the layout manager and the empty view; the cast
     * expects the fragment to be hosted by MyScoreTabActivity.
     */
    private MyScoreTabActivity mContext;
    @BindView(R.id.rcy_list)
    RecyclerView rcy_list;
    @BindView(R.id.sy_scroll)
    SmartRefreshLayout sy_scroll;
    /**
     * 1-based page number sent as body parameter p. onLoadMore raises it before requesting and
     * onError steps it back, so it names the last page asked for that did not fail.
     */
    private int curPage = 1;
    /**
     *  表格类型
     */
    private int tabType;
    private String intentId;


    ScoreListAdapter adapter;
  /**
   * Backing list shared with the adapter. Page 1 replaces it with the response's own list, later
   * pages append to it, and setNewData is called each time so this field and the adapter hold the
   * same list.
   */
  List<ScoreListResponse.ResponseBean.ContentBean> content=new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_score_tab_right, container, false);
        mContext = (MyScoreTabActivity) getActivity();
        // Binding must happen before initView, which dereferences rcy_list and sy_scroll.
        ButterKnife.bind(this, view);
        //获取数据
        if (getArguments() != null) {
            tabType = getArguments().getInt(Const.tabTypeTAG);
            intentId = getArguments().getString("Id");
        }
        initView();

        return view;
    }

    private void initView() {
        rcy_list.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ScoreListAdapter(content);
        rcy_list.setAdapter(adapter);

        // Inflated with no parent; setEmptyView shows it when content is empty, with the score
        // image set and the placeholder text hidden but still taking its space.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.adapter_my_order_empty_view, null);
        ImageView iv_empty_bg = emptyView.findViewById(R.id.iv_empty_bg);
        iv_empty_bg.setBackgroundResource(R.mipmap.ic_empty_score_bg);
        TextView tv_empty_holder = emptyView.findViewById(R.id.tv_empty_holder);
        tv_empty_holder.setVisibility(View.INVISIBLE);
        adapter.setEmptyView(emptyView);

        // The first request goes out before the listeners are set, with curPage still at its
        // initial 1.
        scoreList();

        sy_scroll.setOnRefreshListener(this);
        sy_scroll.setOnLoadMoreListener(this);
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     *  Fragment Holder 接收参数
     *
     */
    public static ScoreTabRightFragment newInstance(DiffidentityActAndFragTranBean bean) {
        // Stores tabType and intentId under the same keys that onCreateView reads back.
        ScoreTabRightFragment fragment = new ScoreTabRightFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(Const.tabTypeTAG, bean.tabType);
        bundle.putString("Id", bean.intentId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the next successful response replace content instead of appending
        // to it.
        curPage=1;
        scoreList();
    }

    /**
     * Total page count from the last successful response. It is 0 until then, so a load-more
     * before any success takes the no-more-data branch.
     */
    private int curSumPage;

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: with curSumPage 3 and curPage 3, ++curPage gives 4 > 3, so no request is sent
        // and the indicators are stopped here, because no callback will run to stop them.
        if (++curPage<=curSumPage){
            scoreList();
        }else {
            sy_scroll.finishRefresh();
            sy_scroll.finishLoadMore();
            DToastUtil.toastS(getActivity(),"没有更多数据");
        }
    }

    private void scoreList() {
        RequestParams params = new RequestParams("https://api.farm.example/app228.php/Integral/integral_order_list");
        params.addBodyParameter("p",""+curPage);
        params.addBodyParameter("size","20");
        HttpUtils.post(params, new Callback.CommonCallback <String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                // Gson maps the body onto ScoreListResponse; only a flag equal to the string "200"
                // counts as success, and otherwise msg is shown as a toast.
                ScoreListResponse scoreListResponse = new Gson().fromJson(result, ScoreListResponse.class);
                if (scoreListResponse.getFlag().equals("200")) {
                    if (scoreListResponse.getResponse()!=null){
                        // page carries the total page count as a string and is re-read on each
                        // successful response, so curSumPage follows the server.
                        curSumPage=Integer.valueOf(scoreListResponse.getResponse().getPage());
                        // A missing or empty content list clears the list on page 1 and leaves it
                        // as it was on later pages.
                        if (scoreListResponse.getResponse().getContent()!=null&&!scoreListResponse.getResponse().getContent().isEmpty()){
                            if (curPage==1){
                                // Page 1 keeps the response's list object itself, so the next
                                // page's addAll extends that same list.
                                content = scoreListResponse.getResponse().getContent();
                            }else {
                                content.addAll(scoreListResponse.getResponse().getContent());
                            }
                            adapter.setNewData(content);
                        } else if (curPage==1){
                            content.clear();
                            adapter.setNewData(content);
                        }
                    }
                } else { DToastUtil.toastS(getActivity(), scoreListResponse.getMsg()); }
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Undoes the increment made in onLoadMore so a retry asks for the same page; a
                // failed page 1 keeps curPage at 1.
                if (curPage>1){
                    curPage--;
                }
                DToastUtil.toastS(getActivity(),"加载失败，请重试");
            }
            @Override
            public void onCancelled(Callback.CancelledException cex) { }
            @Override
            public void onFinished() {
                // Runs once the request is done, so the refresh and load-more indicators stop
                // after success and after error alike.
                stopProgressDialog();
                sy_scroll.finishRefresh();
                sy_scroll.finishLoadMore();
            }
        });

    }


    /**
     * Binds each ContentBean to one item_my_score_list row; the list passed in is content at
     * creation time and is later swapped through setNewData.
     */
    private class ScoreListAdapter extends BaseQuickAdapter<ScoreListResponse.ResponseBean.ContentBean, BaseViewHolder>{

        public ScoreListAdapter(List <ScoreListResponse.ResponseBean.ContentBean> content) {
            super(R.layout.item_my_score_list,content);}

        @Override
        protected void convert(BaseViewHolder helper, ScoreListResponse.ResponseBean.ContentBean item) {
           // Each field is shown after a fixed label; the purchase period puts month directly
           // before time_name with no separator.
           helper.setText(R.id.tv_pay_time,"购买时间："+item.getAdd_time())
            .setText(R.id.tv_score_cost,"支付金额："+item.getTotal_price())
            .setText(R.id.tv_pay_type, "支付方式："+item.getPay_type())
            .setText(R.id.tv_buy_time_limit,"购买周期："+item.getMonth()+item.getTime_name())
            .setText(R.id.tv_order_no, "订单编号："+item.getOrder_sn());
            ImageView iv_pay_status=(ImageView)helper.getView(R.id.iv_pay_status);
            ImageView iv_icon=(ImageView)helper.getView(R.id.iv_icon);
            // Only "11", "12" and "20" set a status image. Other values clear the background the
            // recycled row already had.
            switch (item.getOrder_status()){
                case "11":iv_pay_status.setBackgroundResource(R.mipmap.ic_score_payment_successful);
                break;
                case "12":iv_pay_status.setBackgroundResource(R.mipmap.ic_score_payment_completed);
                    break;
                case "20":iv_pay_status.setBackgroundResource(R.mipmap.ic_score_payment_failed);
                    break;
                default:iv_pay_status.setBackgroundResource(0);
                    break;
            }
            // Only the exact pay_type 钱包支付 gets the balance icon; any other value, including an
            // empty string, gets the points-purchase icon.
            if (item.getPay_type().equals("钱包支付")){
                iv_icon.setBackgroundResource(R.mipmap.ic_account_balance_payment);
            }else {
                iv_icon.setBackgroundResource(R.mipmap.ic_point_purchase);
            }
        }
    }


    public interface IPageType {
        // 广场左边页面
        int pageGongXuLeft = 0;
        // 广场右边：分类列表 或 搜索列表
        int pageCategoryOrSearchList = 1;
    }
}
