/*
 * Shows one tag's points-mall goods in a two-column grid and pages through them with pull-up
 * load-more. The tag id travels from newInstance through the fragment arguments to onCreateView,
 * and is sent with every request from netScoreMallList. curPage, curSumPage and integralDatas are
 * shared by onResume, onLoadMore and the response callback. onResume resets to page 1, onLoadMore
 * advances only while within curSumPage, and the callback replaces the list on page 1, appends on
 * later pages and steps the page back on a network error. Tapping a cell opens the product detail
 * screen for that item.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.home.bean.DiffidentityActAndFragTranBean;
import com.solvaro.zhangzhongbao.aboutapp.nongye.integralmall.adapter.IntergalCommonAdapter;
import com.solvaro.zhangzhongbao.aboutapp.nongye.integralmall.bean.IntegralOrderByAndSearchResponse;
import com.solvaro.zhangzhongbao.aboutapp.nongye.product.activity.ProductDetailActivity;
import com.solvaro.zhangzhongbao.app.BaseFragment;
import com.solvaro.zhangzhongbao.consts.Const;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.views.GridMarginDecoration;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class IntegralBottomListFragment extends BaseFragment implements OnLoadMoreListener {

    public interface IPageType {
        int pageIntegralMallBottomList = 0x5;
    }

    public interface INetResponse {
        void onFinish();

        void onSuccess(int fragIndex);
    }

    private Context mContext;

    @BindView(R.id.rcy_home_list)
    RecyclerView rcy_home_list;

    @BindView(R.id.sy_scroll)
    SmartRefreshLayout sy_scroll;

    /**
     * Page sent with the next request, starting at 1; stepped back when a load-more is refused or
     * its request fails.
     */
    int curPage = 1;
    int pageSizeCount = 20;
    /**
     * Total pages from the last non-empty response; it stays 0 until then, so any load-more before
     * data arrives is refused.
     */
    int curSumPage;

    public static int type;
    private String intentId;

    IntergalCommonAdapter adapter;


    IntegralOrderByAndSearchResponse.ResponseBean integralResponse;
    List<IntegralOrderByAndSearchResponse.ResponseBean.ItemsBean> integralDatas = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bottom_home, container, false);

        mContext = getActivity();
        ButterKnife.bind(this, view);
        // getArguments() must be non-null here, so the fragment has to be created through
        // newInstance.
        intentId  = getArguments().getString(Const.tabTypeTAG);

        initView();

        return view;
    }

    private void initView() {
        // Pull-down refresh is off; reloading from page 1 happens in onResume, and the pull-up
        // only pages forward.
        sy_scroll.setEnableRefresh(false);
        sy_scroll.setOnLoadMoreListener(this);

        initIntegralList();
    }

    public void initPageNo(){
        curPage = 1;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Goes back to page 1 and reloads, so the list is replaced rather than appended to.
        initPageNo();
        refreshNet();
    }

    private void initIntegralList() {
        rcy_home_list.setLayoutManager(new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false));
        rcy_home_list.addItemDecoration(new GridMarginDecoration(mContext,4));

        // Shown by the adapter whenever its list is empty.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.adapter_list_empty_view,null);

        adapter = new IntergalCommonAdapter(R.layout.adapter_integral_bottom_grid_item, integralDatas);

        adapter.setEmptyView(emptyView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, ProductDetailActivity.class);
                Const.buyType = 0x3;
                Bundle bundle = new Bundle();
                // position indexes integralDatas, the same list last handed to setNewData, so it
                // matches the tapped cell.
                bundle.putSerializable(Const.productTranBean,integralDatas.get(position));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        rcy_home_list.setAdapter(adapter);
    }


    public static IntegralBottomListFragment newInstance(DiffidentityActAndFragTranBean bean) {
        IntegralBottomListFragment fragment = new IntegralBottomListFragment();
        Bundle bundle = new Bundle();
        // Only intentId is carried over from the bean; onCreateView reads it back under the same
        // key.
        bundle.putString(Const.tabTypeTAG,bean.intentId);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void lazyLoad() {

    }

    public void refreshNet(){
        netScoreMallList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With curSumPage 3 and curPage 3, the increment gives 4, which exceeds 3, so curPage
        // returns to 3, both spinners stop and a "no more data" toast appears instead of a
        // request.
        if (++curPage<=curSumPage){
            refreshNet();
        }else{
            curPage--;
            sy_scroll.finishRefresh();
            sy_scroll.finishLoadMore();
            DToastUtil.toastS(getActivity(),"没有更多数据");
        }

    }


    private void netScoreMallList() {
        RequestParams params = new RequestParams("https://api.example/app228.php/Integralshop/get_goods_list");

        params.addBodyParameter("tag_id",intentId+"");
        params.addBodyParameter("page",curPage+"");
        params.addBodyParameter("page_size",pageSizeCount+"");

        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                IntegralOrderByAndSearchResponse integralOrderByAndSearchResponse = new Gson().fromJson(result,IntegralOrderByAndSearchResponse.class);

                // Only flag "200" counts as success; any other flag shows the server's msg and
                // leaves the list and page count unchanged.
                if (integralOrderByAndSearchResponse.getFlag().equals("200")){
                    integralResponse = integralOrderByAndSearchResponse.getResponse();
                    if (integralResponse !=null && integralResponse.getItems()!=null && !integralResponse.getItems().isEmpty()){

                        // Integer division rounded up. For example, a count of 45 with a page size
                        // of 20 gives (45+19)/20 = 3.
                        curSumPage = (integralResponse.getCount()+pageSizeCount-1)/pageSizeCount;

                        if (curPage==1){
                            // Page 1 swaps in the response's list object itself, so later pages
                            // append to that object and item clicks read from it.
                            integralDatas = integralResponse.getItems();
                        }else{
                            integralDatas.addAll(integralResponse.getItems());
                        }

                        adapter.setNewData(integralDatas);
                    }else{
                        // An empty or missing item list leaves the list, curSumPage and curPage
                        // unchanged.
                        DToastUtil.toastS(getActivity(),"没有更多数据");
                    }

                }else{
                    DToastUtil.toastS(getActivity(),integralOrderByAndSearchResponse.getMsg());
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Undoing onLoadMore's increment makes the next pull ask for the same page again;
                // page 1 is never lowered.
                if (curPage > 1) {
                    curPage--;
                }
                DToastUtil.toastS(getActivity(),"网络请求失败");
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                // xUtils calls onFinished after success, error or cancel, so the load-more spinner
                // stops in every case.
                sy_scroll.finishLoadMore();
                sy_scroll.finishRefresh();
            }
        });
    }

}
