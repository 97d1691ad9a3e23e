/*
 * Shows the merchant's collection bill list, which it fetches page by page from the server with
 * pull-to-refresh and load-more. Each request posts the current page. transNetToLocalData flattens
 * the reply's day groups into one row list, where each day's title row of type_title comes before
 * that day's entries of type_content. Page state lives in curPage and curSumPage: refresh resets
 * curPage to 1, load-more advances it only while it stays within curSumPage, and a failed request
 * steps it back. A first-page result replaces the adapter data, and later pages are appended.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.adapter.ShopCollectBillListAdapter;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean.ShopBillListResponse;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;

import java.util.ArrayList;
import java.util.List;

import me.jingbin.library.ByRecyclerView;
import me.jingbin.library.decoration.SpacesItemDecoration;
import me.jingbin.library.stickyview.StickyLinearLayoutManager;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class ShopCollectBillListActivity extends BaseActy implements OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(R.id.sy_scroll)
    SmartRefreshLayout sy_scroll;
    @BindView(R.id.rcy_list)
    ByRecyclerView rcy_list;
    /**
     * Page to request next; starts at 1 and is changed by onRefresh, onLoadMore and the error path
     * of billList.
     */
    private int curPage = 1;
    private Context mContext;

    /**
     * Total page count from the last successful reply; it is 0 until one arrives, so a load-more
     * before then always rolls back.
     */
    private int curSumPage;
    private boolean isEmptyData;
    ShopCollectBillListAdapter adapter;

    /**
     * Rows handed to the adapter when it is built; billList later points this field at each
     * freshly converted page.
     */
    List<ShopBillListResponse.ResponseBean.ContentBean.ListBean> localLists = new ArrayList<>();
    public static String BILL_DETAIL_TAG = "billdetailTag";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_list);
        ButterKnife.bind(this);
        setImmersePaddingTop();

        tv_common_title.setText("收款小账本");
        mContext =this;
        initView();
    }

    private void initView() {


        // The adapter is created before the layout manager because StickyLinearLayoutManager takes
        // it as an argument.
        adapter=new ShopCollectBillListAdapter(localLists);
        StickyLinearLayoutManager layoutManager =new StickyLinearLayoutManager(mContext, adapter);
        layoutManager.setOrientation(StickyLinearLayoutManager.VERTICAL);
        rcy_list.setLayoutManager(layoutManager);

        /*
         * rcy_list 设置空布局
         * */
        View localView=LayoutInflater.from(mContext).inflate(R.layout.adapter_my_order_empty_view,null);
        TextView tv_empty_holder=localView.findViewById(R.id.tv_empty_holder);
        tv_empty_holder.setText("暂无账单记录");
        rcy_list.setEmptyView(localView);
        // The placeholder starts enabled so it shows until a page with content arrives.
        rcy_list.setEmptyViewEnabled(true);

        SpacesItemDecoration decoration=new SpacesItemDecoration(mContext, StickyLinearLayoutManager.VERTICAL);
        decoration.setDrawable(R.drawable.shape_line);
        int lineWidth = 1;
        // The 6dp value is converted to pixels and passed twice to setParam, along with a line
        // width of 1 and a light gray color.
        float dp2px6 = DensityUtil.dp2px(mContext,6);
        decoration.setParam(R.color.lightGray,lineWidth, dp2px6, dp2px6);
        rcy_list.addItemDecoration(decoration);

        rcy_list.setAdapter(adapter);

        // item clicks are ignored
        adapter.setiOnItemclick(position ->
        {
        });

        sy_scroll.setOnRefreshListener(this);
        sy_scroll.setOnLoadMoreListener(this);
        // The first page loads as soon as the views are set up, while curPage is still 1.
        billList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to page 1 makes billList replace the adapter data instead of appending to it.
        curPage = 1;
        billList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Pre-increments and rolls back past the last page: with curPage 2 and curSumPage 2 it
        // becomes 3, fails the check, returns to 2 and shows the no-more-data toast.
        if (++curPage <= curSumPage) {
            billList();
        } else {
            curPage--;
            // No request is made on this path, so onFinished never runs and both animations must
            // be ended here.
            sy_scroll.finishRefresh();
            sy_scroll.finishLoadMore();
            DToastUtil.toastS(ShopCollectBillListActivity.this, "没有更多数据");
        }
    }

    private void billList() {
        RequestParams params = new RequestParams("https://api.example/app228.php/merchant/merchant_order");
        // Posts the current page number with a fixed page size of 20.
        params.addBodyParameter("p",""+curPage);
        params.addBodyParameter("size", "20");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                ShopBillListResponse orderResponse = new Gson().fromJson(result, ShopBillListResponse.class);
                // Only a flag of "200" is processed; any other flag shows the server's message as
                // a toast.
                if (orderResponse.getFlag().equals("200")) {

                    if (orderResponse.getResponse()!=null){
                        ShopBillListResponse.ResponseBean response = orderResponse.getResponse();
                        // Integer.valueOf needs a numeric page string here; anything else throws
                        // NumberFormatException inside the callback.
                        curSumPage = Integer.valueOf(response.getPage());
                        if (response.getContent() != null && !response.getContent().isEmpty()) {
                           /*
                           * 数据加载完 显示
                           * */
                            sy_scroll.setVisibility(View.VISIBLE);
                            rcy_list.setEmptyViewEnabled(false);

                            List<ShopBillListResponse.ResponseBean.ContentBean> sourceData = response.getContent();

                            localLists = transNetToLocalData(sourceData);
                            // The choice between replacing and appending rests on curPage having
                            // its right value before the request was sent.
                            if (curPage==1){
                                adapter.setNewData(localLists);
                            }else {
                                adapter.addData(localLists);
                            }
                        }else{

                            // An empty content list only re-enables the placeholder; rows already
                            // in the adapter stay in place.
                            rcy_list.setEmptyViewEnabled(true);

                        }

                    }
                } else {
                    DToastUtil.toastS(ShopCollectBillListActivity.this,orderResponse.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed load-more steps back to the page already shown, for example 3 back to
                // 2, so the next attempt asks for the same page again; page 1 is never
                // decremented.
                if (curPage > 1) {
                    curPage--;
                }
                DToastUtil.toastS(ShopCollectBillListActivity.this, "加载失败");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Runs after success or error and ends both the refresh and the load-more
                // animation, whichever one started the request.
                stopProgressDialog();
                sy_scroll.finishRefresh();
                sy_scroll.finishLoadMore();
            }
        });
    }

    /**
     * Flattens day groups into one list: each group yields a title row with the day name, day
     * integral, day money and entry count, followed by its entries as content rows. For example,
     * two days with 3 and 0 entries give 1+3+1 = 5 rows. A null or empty source returns an empty
     * list.
     */
    private List<ShopBillListResponse.ResponseBean.ContentBean.ListBean> transNetToLocalData(List<ShopBillListResponse.ResponseBean.ContentBean> sourceData) {
        List<ShopBillListResponse.ResponseBean.ContentBean.ListBean> resultData = new ArrayList<>();
        if (sourceData!=null&&!sourceData.isEmpty()){

            for (ShopBillListResponse.ResponseBean.ContentBean contentBean : sourceData) {
                /*
                 * 标题
                 * */
                ShopBillListResponse.ResponseBean.ContentBean.ListBean listBean = new ShopBillListResponse.ResponseBean.ContentBean.ListBean();
                listBean.setType(IItemType.type_title);
                listBean.setDay_name(contentBean.getDay_name());
                listBean.setDay_integral(contentBean.getDay_integral());
                listBean.setDay_money(contentBean.getDay_money());
                // A null entry list counts as 0 entries, and the group still gets its title row.
                listBean.setSize(contentBean.getList() == null ? 0 : contentBean.getList().size());
                resultData.add(listBean);
                /*
                 * 具体内容
                 * */
                List<ShopBillListResponse.ResponseBean.ContentBean.ListBean> list = contentBean.getList();
                if (list!=null && !list.isEmpty()){

                    for (ShopBillListResponse.ResponseBean.ContentBean.ListBean bean : list) {

                        // Each entry goes through clone(), and the returned object, not the source
                        // bean, is tagged as a content row.
                        ShopBillListResponse.ResponseBean.ContentBean.ListBean listBean1 = (ShopBillListResponse.ResponseBean.ContentBean.ListBean)bean.clone();
                        listBean1.setType(IItemType.type_content);
                        resultData.add(listBean1);
                    }

                }
            }

        }

        return resultData;

    }


    @OnClick(R.id.iv_common_back)
    public void onClick(View view){
        if (view.getId()==R.id.iv_common_back){
            finish();
        }
    }

    /**
     * Row type tags set by transNetToLocalData: 1 for day title rows and 2 for entry rows.
     */
    public interface IItemType {
        int type_title=1;
        int type_content=2;
    }
}
