/*
 * Shows a paged, filterable product list inside a fragment and keeps it in step with a server list
 * call. initview wires the refresh layout, builds three drop-down filter lists and the
 * RecyclerView, and sends the first request. After that, each filter pick, pull-to-refresh or
 * load-more changes timeSort, priceSort, distanceSort or curPage and then calls netInvestList
 * again. netInvestList posts those fields, and its callback replaces or extends the shared list
 * that both the adapter and the item click handler read. onFinished closes both refresh indicators
 * after success, error or cancel.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.touzi.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.gongxu.adapter.GirdDropDownAdapter;
import com.solvaro.zhangzhongbao.aboutapp.nongye.home.bean.DiffidentityActAndFragTranBean;
import com.solvaro.zhangzhongbao.aboutapp.nongye.integralmall.adapter.BottomListSupplyAdapter;
import com.solvaro.zhangzhongbao.aboutapp.nongye.product.activity.ProductDetailActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.touzi.bean.InvestListResponse;
import com.solvaro.zhangzhongbao.app.BaseFragment;
import com.solvaro.zhangzhongbao.consts.Const;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.GsonUtil;
import com.solvaro.zhangzhongbao.views.DropDownMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * Paged list with three drop-down filters. Pull-to-refresh and a new filter restart at page 1, and
 * load-more moves curPage forward until it passes sumPage from the last response.
 */
public class InvestFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    public static final String TAG = InvestFragment.class.getSimpleName();

    /**
     * Set from getActivity in onCreateView before the views are bound, because initDropDownView
     * builds its lists and RecyclerView with it.
     */
    private Context mContext;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.sy_scroll)
    SmartRefreshLayout sy_scroll;
    BottomListSupplyAdapter adapter;

    /**
     * Tab titles in tab order: index 0 is time, 1 is distance, 2 is price. Each drop-down puts its
     * own title back from here when its first row is picked.
     */
    private String[] headers = {"期限", "距离", "价格"};
    private String[] prices = {"价格不限", "由低到高", "由高到低"};
    private String[] distances = {"距离不限", "近", "远"};
    private String[] times = {"时间不限", "最远", "最近"};
    /**
     * Cleared and refilled in the same order as headers, since setDropDownMenu pairs tab i with
     * popup view i.
     */
    private List<View> popupViews = new ArrayList<>();

    /**
     * Each sort field holds the row picked in its drop-down, where 0 is the "unlimited" row.
     * All three go out as strings with the next request.
     */
    private int timeSort;
    private int priceSort;
    private int distanceSort;
    /**
     * Page count from the last successful response. It stays 0 until a response arrives, so a
     * load-more before then takes the early return in onLoadMore.
     */
    private int sumPage;
    private int curPage = 1;//当前页码

    /**
     * The same list object is handed to the adapter, so the item click lookup by position matches
     * what is shown. Page 1 swaps in a new list object and passes it to the adapter again.
     */
    List<InvestListResponse.ResponseBean.ListBean> list = new ArrayList<>();//初始没数据


    /**
     * Stores only the tab type from transBean, under Const.tabTypeTAG, in the arguments bundle.
     */
    public static InvestFragment newInstance(DiffidentityActAndFragTranBean transBean) {
        InvestFragment fragment = new InvestFragment();
        Bundle args = new Bundle();
        args.putInt(Const.tabTypeTAG,transBean.tabType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_touzi, container, false);
        mContext = getActivity();
        ButterKnife.bind(this, view);
        initview();

        return view;
    }
    @Override
    protected void lazyLoad() {
        // Requests with whatever page and filters are current; initview has already sent one
        // request when the view was created.
        netInvestList();
    }

    private void initview() {
        // The fragment handles both gestures itself: onRefresh goes back to page 1, and onLoadMore
        // moves one page on.
        sy_scroll.setOnRefreshListener(this);
        sy_scroll.setOnLoadMoreListener(this);

        initDropDownView();
        netInvestList();

    }

    private void initDropDownView() {
        //init tab top menu
        ListView listView = new ListView(mContext);
        GirdDropDownAdapter priceAdapter = new GirdDropDownAdapter(mContext, Arrays.asList(prices));
        listView.setDividerHeight(0);
        listView.setAdapter(priceAdapter);

        ListView distanceView = new ListView(mContext);
        GirdDropDownAdapter distanceAdapter = new GirdDropDownAdapter(mContext, Arrays.asList(distances));
        distanceView.setDividerHeight(0);
        distanceView.setAdapter(distanceAdapter);

        ListView timeView = new ListView(mContext);
        GirdDropDownAdapter timeAdapter = new GirdDropDownAdapter(mContext, Arrays.asList(times));
        timeView.setDividerHeight(0);
        timeView.setAdapter(timeAdapter);

        popupViews.clear();
        // The order time, distance, price matches headers, not the order in which the lists were
        // built.
        popupViews.add(timeView);
        popupViews.add(distanceView);
        popupViews.add(listView);

        // add item click event
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                priceAdapter.setCheckItem(position);
                // Row 0 puts the tab title back; any other row shows its own label. Example:
                // picking row 2 shows prices[2] on the tab and sends price_sort "2".
                dropDownMenu.setTabText(position == 0 ? headers[2] : prices[position]);
                dropDownMenu.closeMenu();
                priceSort = position;
                // A filter change restarts paging, so the callback sees curPage 1 and replaces the
                // list instead of appending to it.
                curPage = 1;
                netInvestList();
            }
        });

        distanceView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                distanceAdapter.setCheckItem(position);
                dropDownMenu.setTabText(position == 0 ? headers[1] : distances[position]);
                dropDownMenu.closeMenu();
                distanceSort = position;
                curPage = 1;
                netInvestList();
            }
        });

        timeView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                timeAdapter.setCheckItem(position);
                dropDownMenu.setTabText(position == 0 ? headers[0] : times[position]);
                dropDownMenu.closeMenu();
                timeSort = position;
                curPage = 1;
                netInvestList();
            }
        });
        //init context view
        RecyclerView recyclerView = new RecyclerView(mContext);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false));
        // 取消滑动到边缘时的阴影效果
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        adapter = new BottomListSupplyAdapter(R.layout.adapter_home_bot_list, list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                Intent intent = new Intent(mContext, ProductDetailActivity.class);
                // Shared static: the account screen sets it back to 1 on resume, so it must be set
                // here before the detail screen starts.
                Const.buyType = 2;
                // Reads the fragment's list, which the adapter shares, so position i is the row
                // that was tapped.
                intent.putExtra(Const.productTranBean,list.get(i));

                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);

        //init dropdownview
        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, recyclerView);

    }

    private void netInvestList() {
        // Keyword is sent empty and size is fixed at 10; each sort field goes out as the index of
        // the picked row.
        RequestParams params = new RequestParams("https://api.example/app228.php/Goods/mallList_New");
        params.addBodyParameter("p",curPage+"");//页码
        params.addBodyParameter("size","10");//per每页多少条数据
        params.addBodyParameter("keyword","");//搜索
        params.addBodyParameter("time_sort",timeSort+"");
        params.addBodyParameter("price_sort",priceSort+"");
        params.addBodyParameter("distance_sort",distanceSort+"");
        // The page this request was built for, kept so onError can tell whether curPage has moved
        // since the request went out.
        final int page = curPage;


        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                InvestListResponse netResponseBean = GsonUtil.GsonToBean(result, InvestListResponse.class);
                // Only flag "200" is handled. Any other flag, or an empty or null later page,
                // leaves the shown rows unchanged.
                if (netResponseBean.getFlag() != null &&  netResponseBean.getFlag().equals("200")) {
                    InvestListResponse.ResponseBean response = netResponseBean.getResponse();
                    // Stored before the row check, so a later page with no rows still updates the
                    // page limit that onLoadMore tests.
                    sumPage = response.getPage();
                    if (curPage == 1 || response.getList() != null && !response.getList().isEmpty()) {
                        // Page 1 replaces the list, even with no rows; later pages append to it.
                        if (curPage == 1) list = response.getList() != null ? response.getList() : new ArrayList<>();
                        else list.addAll(response.getList());
                        adapter.setNewData(list);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Undoes only a failed load-more whose page is still current. Example: a load-more
                // to page 3 fails, so curPage drops to 2 and the next load-more asks for page 3
                // again. If a filter pick or refresh reset curPage to 1 in the meantime, it is
                // left alone.
                if (page > 1 && curPage == page) {
                    curPage--;
                }
                DToastUtil.toastS(getActivity(), "加载失败，请重试");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Both indicators are closed because this one method serves refresh, load-more and
                // filter requests.
                sy_scroll.finishRefresh();
                sy_scroll.finishLoadMore();
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the check. Example: with sumPage 3, curPage 3 becomes 4, the
        // indicators close, a toast shows and no request is sent. curPage stays at 4 until a
        // refresh or filter pick resets it.
        curPage++;
        if (curPage > sumPage)  {sy_scroll.finishRefresh();sy_scroll.finishLoadMore();DToastUtil.toastS(getActivity(),"没有更多数据");return;}
        netInvestList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Filters stay as picked; only paging restarts.
        curPage = 1;
        netInvestList();
    }



}
