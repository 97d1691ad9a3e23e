/*
 * Shows a two-column staggered grid of mall goods with sort buttons, a sold/unsold status popup
 * and a condition filter popup, loading data over HTTP with Gson parsing. The fragment runs in one
 * of two modes held in SelectTAG: "general" pages through the mall list with a page number, while
 * "selection" queries a search endpoint with the filter conditions serialized to JSON and no
 * paging. Each button click records the active query in refreshType, so a pull-down repeats the
 * same request. The sold/unsold choice is also written to Prefs under "sell_status", so a reopened
 * status popup shows the current choice.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.SearchActivity1;
import com.solvaro.zhangzhongbao.aboutapp.mall.SpacesItemDecoration;
import com.solvaro.zhangzhongbao.aboutapp.mall.adapters.MallAdapter;
import com.solvaro.zhangzhongbao.aboutapp.mall.correctmall.FilterPopupWindow;
import com.solvaro.zhangzhongbao.bean.ConditionBean;
import com.solvaro.zhangzhongbao.bean.MallBean;
import com.solvaro.zhangzhongbao.bean.SaleAttributeNameVo;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.FilterUtils;
import com.solvaro.zhangzhongbao.views.PullToRefreshRecyclerView;

import es.dmoral.prefs.Prefs;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class CorrectMallFragment extends Fragment {
    /**
     * Class simple name; nothing in this class reads it.
     */
    public static final String TAG = CorrectMallFragment.class.getSimpleName();
    @BindView(R.id.goTop)
    ImageView goTop;
    @BindView(R.id.price_img_desc)
    ImageView price_img_desc;
    /**
     * Filter options from FilterUtils, loaded in onCreateView and handed to each new
     * FilterPopupWindow.
     */
    private List<SaleAttributeNameVo> itemdata;
    @BindView(R.id.price_img_asc) ImageView price_img_asc;
    @BindView(R.id.time_img_desc) ImageView time_img_desc;
    @BindView(R.id.time_img_asc) ImageView time_img_asc;
    @BindView(R.id.general) TextView tv_general;
    @BindView(R.id.latest) TextView tv_latest;
    @BindView(R.id.price) TextView tv_price;
    @BindView(R.id.select) TextView tv_select;
    @BindView(R.id.sell_status) TextView sell_status;
    @BindView(R.id.sell_up) ImageView sell_up;
    @BindView(R.id.sell_down) ImageView sell_down;
    @BindView(R.id.sort_layout) LinearLayout sort_layout;
    @BindView(R.id.pull_to_recyclerview)
    PullToRefreshRecyclerView pull_to_recyclerview;
    private RecyclerView correct_recycler;
    /**
     * Items from the latest general-mode response; initData replaces this reference on each
     * successful load rather than adding to it.
     */
    private List<MallBean.Response.Mall> mall_lists = new ArrayList<>();
    /**
     * Last successful general-mode response; onPullUpToRefresh compares its getPage() with page to
     * decide whether more pages exist.
     */
    private MallBean.Response response;

    /**
     * Mode switch: "general" routes requests to initData, while "selection" (set from the filter
     * popup) routes them to initSelectData.
     */
    private String SelectTAG="general";
    /**
     * Code for the last query so pull-down can repeat it: 0 default, 1/2 time asc/desc, 3/4 price
     * asc/desc, 12/13 unsold/sold in general mode; 5/6 time, 7/8 price, 9 default, 10/11
     * unsold/sold in selection mode.
     */
    private int refreshType=0;
    /**
     * One-based page sent as "p" by initData; reset to 1 before each fresh general-mode query and
     * raised by pull-up.
     */
    private int page=1;
    /**
     * Counter shared by the latest and price buttons; its parity picks ascending (even) or
     * descending (odd) order.
     */
    int clickCount=1;
    /**
     * Conditions chosen in the filter popup, reused by every selection-mode request and refresh.
     */
    private ConditionBean selectResultBean;
    private FilterPopupWindow popupWindow;
    /**
     * Items from the latest selection-mode response, given to a new adapter on each non-empty
     * result.
     */
    private List<MallBean.Response.Mall> selectConditionQuery_list=new ArrayList<>();
    /**
     * Status popup built by showPop; set to null when its content is touched while showing.
     */
    private PopupWindow mPopWindow;
    /**
     * General-mode adapter, created when page 1 loads and updated in place for later pages.
     */
    private MallAdapter adapter;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View inflate = inflater.inflate(R.layout.fragment_correct_mall, container, false);
        // Binding must come before initRececler, which uses the bound pull_to_recyclerview.
        ButterKnife.bind(this, inflate);
        itemdata =  FilterUtils.getFilterListData();//获取筛选列表数据

        initRececler();



        return inflate;
    }


    private void initRececler() {
        // The inner RecyclerView comes from the pull-to-refresh wrapper; all layout managers and
        // adapters are set on it.
        correct_recycler = pull_to_recyclerview.getRefreshableView();
        correct_recycler.setHasFixedSize(true);//使RecyclerView保持固定的大小,提高效率的
        correct_recycler.setNestedScrollingEnabled(false);//解决嵌套"滞后"的问题
        SpacesItemDecoration decoration = new SpacesItemDecoration(5);
        correct_recycler.addItemDecoration(decoration);

        pull_to_recyclerview.setMode(PullToRefreshBase.Mode.BOTH);  //同时支持上拉下拉
        pull_to_recyclerview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // In general mode the list restarts from page 1 and the request matching
                // refreshType is sent again; a refreshType with no branch sends no request.
                if (SelectTAG.equals("general")) {
                    page = 1;
                    mall_lists.clear();
                    // Skipped when no first page has loaded yet, since adapter is only created on
                    // a page-1 success.
                    if (adapter != null) adapter.notifyDataSetChanged();
                    //下拉刷新
                    if (refreshType==0){
                        initData("default", null);}
                    else if (refreshType==1){
                        initData("add_time_asc", null);
                    }else if (refreshType==2){
                        initData("add_time_desc", null);
                    }else if (refreshType==3){
                        initData("price_asc", null);
                    }else if (refreshType==4){
                        initData("price_desc", null);
                    }else if (refreshType==12){
                        initData(null, "0");
                    }else if (refreshType==13){
                        initData(null, "1");
                    }
                }else {
                    // Selection mode has no paging, so a pull-down just repeats the search with
                    // selectResultBean and the sort or status encoded in refreshType.
                    selectConditionQuery_list.clear();
                    if (correct_recycler.getAdapter() != null) correct_recycler.getAdapter().notifyDataSetChanged();

                    if (refreshType==5){
                        initSelectData(selectResultBean, "add_time_asc", null);
                    }else if (refreshType==6){
                        initSelectData(selectResultBean, "add_time_desc", null);
                    }else if (refreshType==7){
                        initSelectData(selectResultBean, "price_asc", null);
                    }else if (refreshType==8){
                        initSelectData(selectResultBean, "price_desc", null);
                    }else if (refreshType==9){
                        initSelectData(selectResultBean, "default", null);
                    }else if (refreshType==10){
                        initSelectData(selectResultBean, null, "0");
                    }else if (refreshType==11){
                        initSelectData(selectResultBean, null, "1");
                    }
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                if (SelectTAG.equals("general")) {
                    // page is increased before the check, and another page is requested only while
                    // it does not exceed the page count from the last response. With no response
                    // yet, nothing is loaded.
                    page++;
                    // Example: with response.getPage() of 3 and page at 3, the increment gives 4,
                    // so only the indicator stops and page stays 4 until a pull-down or sort click
                    // sets it to 1.
                    if (response != null && page <= response.getPage()) {
                        //上拉加载
                        if (refreshType == 0) {
                            initData("default", null);
                        } else if (refreshType == 1) {
                            initData("add_time_asc", null);
                        } else if (refreshType == 2) {
                            initData("add_time_desc", null);
                        } else if (refreshType == 3) {
                            initData("price_asc", null);
                        } else if (refreshType == 4) {
                            initData("price_desc", null);
                        } else if (refreshType == 12) {
                            initData(null, "0");
                        } else if (refreshType == 13) {
                            initData(null, "1");
                        }
                    } else {
                        pull_to_recyclerview.onRefreshComplete();
                    }
                } else {
                    // Selection-mode results are fetched in one request, so pulling up only
                    // dismisses the loading indicator.
                    pull_to_recyclerview.onRefreshComplete();
                }
            }
        });
        // First load on view creation, with page still at its initial 1 and refreshType at 0.
        initData("default", null);//展示全部的数据

    }


    /**
     * Posts sort, is_sell and p to the mall list endpoint. A null sort or sell leaves that
     * parameter out. Only a flag of "200" updates the list. It and a network error end the refresh
     * indicator; an error also steps page back.
     */
    private void initData(String sort, String sell) {
        RequestParams params = new RequestParams("https://api.mall.example/app228.php/goods/mallList");
        if (sort != null) {
            params.addBodyParameter("sort", sort);
        }
        if (sell != null) {
            params.addBodyParameter("is_sell", sell);//0未售 1已售
        }
        // Page number is sent as text, for example "2" on the first pull-up.
        params.addBodyParameter("p",page+"");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {

                Gson gson = new Gson();
                // Parsing runs before the flag check; a body that Gson cannot map to MallBean
                // throws out of this callback.
                MallBean mallBean = gson.fromJson(result, MallBean.class);

                if (mallBean.getFlag() != null && mallBean.getFlag().equals("200")) {//抓取成功
                    response = mallBean.getResponse();
                    mall_lists = response.getList();

                    // Page 1 installs a new grid layout and adapter, replacing whatever the view
                    // showed, including selection results; later pages go to the existing adapter
                    // through updateRes.
                    if (page == 1) {
                        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);//防止Item换位
                        correct_recycler.setLayoutManager(manager);
                        adapter = new MallAdapter(getActivity(), mall_lists);
                        correct_recycler.setAdapter(adapter);
                    } else {
                        adapter.updateRes(mall_lists);
                    }

                    //控制返回顶部
                    if (page >= 2) {
                        goTop.setVisibility(View.VISIBLE);
                        goTop.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                correct_recycler.scrollToPosition(0);
                            }
                        });
                    } else {
                        goTop.setVisibility(View.GONE);
                    }

                    pull_to_recyclerview.onRefreshComplete();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Undoes the increment done by pull-up, e.g. a failed request for page 3 sets page
                // back to 2 so the next pull-up asks for 3 again; page never goes below 1.
                if (page > 1) {
                    page--;
                }
                pull_to_recyclerview.onRefreshComplete();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Single handler for the sort bar, search box and status button; each case re-colors its
     * button black after the reset below.
     */
    @OnClick({R.id.general, R.id.latest, R.id.price, R.id.select, R.id.search_edit,R.id.sell_status})
    public void onClick(View view) {
        // Read before clean() runs, because clean() dismisses the popup and would make isShowing()
        // false.
        boolean popShowing = mPopWindow != null && mPopWindow.isShowing();
        // The sort and filter buttons go through cleanTextColor, which also resets the stored
        // status to 10 (none chosen); search and the status button use clean, which keeps the
        // stored status.
        if (view.getId()!=R.id.general&&view.getId()!=R.id.latest&&view.getId()!=R.id.price&&view.getId()!=R.id.select){
            clean();
        }else {
            cleanTextColor();
        }
        switch (view.getId()) {
            case R.id.sell_status:
                sell_status.setTextColor(getActivity().getResources().getColor(R.color.black));
                // Toggles: a showing popup is closed with the down arrow restored, otherwise a
                // fresh popup is built and opened below the sort bar.
                if (popShowing) {
                    sell_down.setVisibility(View.VISIBLE);
                    sell_up.setVisibility(View.GONE);
                    mPopWindow.dismiss();
                } else {
                    // showPop assigns mPopWindow, so it must run before showAsDropDown on the next
                    // lines.
                    showPop();
                    sell_down.setVisibility(View.GONE);
                    sell_up.setVisibility(View.VISIBLE);
                    mPopWindow.showAsDropDown(sort_layout);
                }
                break;
            case R.id.general:
                tv_general.setTextColor(getActivity().getResources().getColor(R.color.black));
                // Default order in whichever mode is active; only general mode needs page reset,
                // as selection requests send no page.
                if (SelectTAG.equals("general")){
                    page = 1;
                    refreshType = 0;
                    initData("default", null);
                }else  if (SelectTAG.equals("selection")) {
                    refreshType = 9;
                    initSelectData(selectResultBean,"default", null);
                }
                break;
            case R.id.latest:
                clickCount++;
                tv_latest.setTextColor(getActivity().getResources().getColor(R.color.black));
                // Example: clickCount starts at 1, so the first tap on latest makes it 2 and sorts
                // ascending; a following tap on price makes it 3 and sorts price descending.
                if (clickCount % 2 == 0) {
                    time_img_desc.setVisibility(View.GONE);
                    time_img_asc.setVisibility(View.VISIBLE);



                    if (SelectTAG.equals("general")){
                        refreshType = 1;
                        page = 1;
                        initData("add_time_asc", null);
                    }else  if (SelectTAG.equals("selection")) {
                        refreshType = 5;
                        initSelectData(selectResultBean, "add_time_asc", null);
                    }
                } else {
                    time_img_desc.setVisibility(View.VISIBLE);
                    time_img_asc.setVisibility(View.GONE);
                    if (SelectTAG.equals("general")){
                        refreshType = 2;
                        page = 1;
                        initData("add_time_desc", null);
                    }else  if (SelectTAG.equals("selection")) {
                        refreshType = 6;
                        initSelectData(selectResultBean, "add_time_desc", null);
                    }
                }
                break;
            case R.id.price:
                clickCount++;
                tv_price.setTextColor(getActivity().getResources().getColor(R.color.black));
                if (clickCount % 2 == 0) {
                    price_img_desc.setVisibility(View.GONE);
                    price_img_asc.setVisibility(View.VISIBLE);

                    if (SelectTAG.equals("general")){
                        refreshType = 3;
                        page = 1;
                        initData("price_asc", null);
                    }else  if (SelectTAG.equals("selection")) {
                        refreshType = 7;
                        initSelectData(selectResultBean, "price_asc", null);
                    }
                } else {
                    price_img_desc.setVisibility(View.VISIBLE);
                    price_img_asc.setVisibility(View.GONE);

                    if (SelectTAG.equals("general")){
                        refreshType = 4;
                        page = 1;
                        initData("price_desc", null);
                    }else  if (SelectTAG.equals("selection")) {
                        refreshType = 8;
                        initSelectData(selectResultBean, "price_desc",null);
                    }
                }
                break;
            case R.id.search_edit:
                startActivity(new Intent(getActivity(), SearchActivity1.class));
                break;
            case R.id.select:
                tv_select.setTextColor(getActivity().getResources().getColor(R.color.black));

                // A new filter popup is built on each tap, and its listener is attached after it
                // is shown.
                popupWindow = new FilterPopupWindow(getActivity(), itemdata);//上部的筛选
                popupWindow.showFilterPopup(sort_layout);//将它定位在这个上部的布局下方
                popupWindow.setOnPopListener(new FilterPopupWindow.PopListener() {
                    @Override
                    public void popOnclick(String selectTAG, ConditionBean resultBean) {
                        selectResultBean = resultBean;

                        tv_general.setTextColor(getActivity().getResources().getColor(R.color.black));
                        tv_select.setTextColor(getActivity().getResources().getColor(R.color.gray_mid));
                        pull_to_recyclerview.setVisibility(View.VISIBLE);


                        // All six condition fields null means nothing was picked, so the fragment
                        // returns to general mode and the full default list.
                        if (selectResultBean.getPrice() == null && selectResultBean.getCats() == null
                                && selectResultBean.getSubs() == null && selectResultBean.getSize() == null
                                && selectResultBean.getYears() == null && selectResultBean.getScene() == null
                                ) {
                            //没有筛选条件时展示全部数据
                            SelectTAG = "general";
                            refreshType = 0;
                            page=1;

                            initData("default", null);
                        }else {
                            SelectTAG =  selectTAG;//根据制定的筛选抓取数据
                            refreshType = 9;

                            // In selection mode the scroll-to-top button is shown at once, since
                            // there is no page count to wait for.
                            goTop.setVisibility(View.VISIBLE);
                            goTop.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    correct_recycler.scrollToPosition(0);
                                }
                            });

                            initSelectData(selectResultBean,"default", null);
                        }
                    }
                });



                break;
        }
    }




    private void cleanTextColor() {
        tv_general.setTextColor(getActivity().getResources().getColor(R.color.gray_mid));//重置颜色
        tv_latest.setTextColor(getActivity().getResources().getColor(R.color.gray_mid));
        tv_price.setTextColor(getActivity().getResources().getColor(R.color.gray_mid));
        tv_select.setTextColor(getActivity().getResources().getColor(R.color.gray_mid));
        sell_status.setTextColor(getActivity().getResources().getColor(R.color.gray_mid));
        // Resets the status label to its default text, matching the state where no status is
        // stored.
        sell_status.setText("商品状态");
        sell_down.setVisibility(View.VISIBLE);
        sell_up.setVisibility(View.GONE);
        if (mPopWindow!=null&&mPopWindow.isShowing()){
            mPopWindow.dismiss();
        }
        // 10 is the "none chosen" value that showPop also uses as its default, so the next popup
        // shows neither option ticked.
        Prefs.with(getActivity()).writeInt("sell_status",10);
        price_img_desc.setVisibility(View.VISIBLE);
        price_img_asc.setVisibility(View.GONE);

    }

    /**
     * Same reset as cleanTextColor except that the stored sell status is kept.
     */
    private void clean() {
        tv_general.setTextColor(getActivity().getResources().getColor(R.color.gray_mid));//重置颜色
        tv_latest.setTextColor(getActivity().getResources().getColor(R.color.gray_mid));
        tv_price.setTextColor(getActivity().getResources().getColor(R.color.gray_mid));
        tv_select.setTextColor(getActivity().getResources().getColor(R.color.gray_mid));
        sell_status.setTextColor(getActivity().getResources().getColor(R.color.gray_mid));
        sell_status.setText("商品状态");
        sell_down.setVisibility(View.VISIBLE);
        sell_up.setVisibility(View.GONE);
        if (mPopWindow!=null&&mPopWindow.isShowing()){
            mPopWindow.dismiss();
        }
        price_img_desc.setVisibility(View.VISIBLE);
        price_img_asc.setVisibility(View.GONE);

    }




    private void initSelectData(ConditionBean bean,String sort,String is_sell) {//根据筛选条件抓取数据

        // No page parameter is sent, so a search returns one result set that pull-up never
        // extends.
        RequestParams params2 = new RequestParams("https://api.mall.example/app228.php/Goods/search");

        Gson gson = new Gson();
        // The whole ConditionBean, including null fields, goes as one JSON string in the
        // "condition" parameter.
        String json = gson.toJson(bean);

        params2.addParameter("condition", json);

        if (sort != null) {
            params2.addBodyParameter("sort", sort);
        }

        if (is_sell != null) {
            params2.addBodyParameter("is_sell", is_sell);//0未售 1已售
        }




        // Unlike initData, this search request is sent as a GET.
        HttpUtils.get(params2, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                Logger.json(result);
                // 请求成功
                Gson gson = new Gson();

                MallBean mallBean2 = gson.fromJson(result, MallBean.class);

                if (mallBean2.getFlag() != null && mallBean2.getFlag().equals("200")) {
                    // A response with flag "200" replaces the previous selection results; other
                    // flags leave the list and the indicator as they are.
                    selectConditionQuery_list = mallBean2.getResponse().getList();


                    if (selectConditionQuery_list.size() > 0) {
                        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);//防止Item换位
                        correct_recycler.setLayoutManager(manager);
                        // This adapter is local, so the adapter field still refers to the
                        // general-mode adapter.
                        MallAdapter adapter = new MallAdapter(getActivity(), selectConditionQuery_list);
                        correct_recycler.setAdapter(adapter);
                    } else {
                        // An empty result hides the whole list; the filter popup's callback makes
                        // it visible again on the next filter choice.
                        pull_to_recyclerview.setVisibility(View.GONE);
                    }

                    pull_to_recyclerview.onRefreshComplete();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

                System.out.println("=========onError========");
                pull_to_recyclerview.onRefreshComplete();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }

        });

    }




    /**
     * 商品状态
     */
    private void showPop() {
        View pview = LayoutInflater.from(getActivity()).inflate(R.layout.popuplayout, null);//弹窗布局
        // Full width, wrapping its content height; the focusable flag passed here is turned off on
        // the next line.
        mPopWindow = new PopupWindow(pview, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setFocusable(false);//不自动关闭
        mPopWindow.setContentView(pview);

        // Touching the popup content while it shows closes it, restores the down arrow and drops
        // the reference, so the next status tap builds a new popup.
        pview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mPopWindow != null && mPopWindow.isShowing()) {
                    sell_down.setVisibility(View.VISIBLE);
                    sell_up.setVisibility(View.GONE);
                    mPopWindow.dismiss();
                    mPopWindow = null;
                    return false;
                }

                return false;
            }
        });


        RelativeLayout no_sell_layout = (RelativeLayout) pview.findViewById(R.id.no_sell_layout);
        RelativeLayout selled_layout = (RelativeLayout) pview.findViewById(R.id.selled_layout);
        final TextView no_sell = (TextView) pview.findViewById(R.id.no_sell);
        final TextView selled = (TextView) pview.findViewById(R.id.selled);
        final ImageView no_sell_iv = (ImageView) pview.findViewById(R.id.no_sell_iv);
        final ImageView selled_iv = (ImageView) pview.findViewById(R.id.selled_iv);


        // Ticks the option matching the stored status: 0 unsold, 1 sold, and 10 (also the default
        // when nothing is stored) leaves both unticked.
        if (Prefs.with(getActivity()).readInt("sell_status",10)==0){

            no_sell.setTextColor(getResources().getColor(R.color.black));
            selled.setTextColor(getResources().getColor(R.color.tv_gray));
            no_sell_iv.setVisibility(View.VISIBLE);
            selled_iv.setVisibility(View.GONE);

        }else  if (Prefs.with(getActivity()).readInt("sell_status",10)==1){

            no_sell.setTextColor(getResources().getColor(R.color.tv_gray));
            selled.setTextColor(getResources().getColor(R.color.black));
            no_sell_iv.setVisibility(View.GONE);
            selled_iv.setVisibility(View.VISIBLE);
        } else if (Prefs.with(getActivity()).readInt("sell_status",10)==10) {
            no_sell.setTextColor(getResources().getColor(R.color.tv_gray));
            selled.setTextColor(getResources().getColor(R.color.tv_gray));
            no_sell_iv.setVisibility(View.GONE);
            selled_iv.setVisibility(View.GONE);
        }

        // Picking unsold sends is_sell "0" in the current mode, records refreshType 12 or 10 for
        // pull-down, and stores 0 so a reopened popup shows it ticked.
        no_sell_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sell_status.setText("未售");
                no_sell.setTextColor(getResources().getColor(R.color.black));
                selled.setTextColor(getResources().getColor(R.color.tv_gray));
                no_sell_iv.setVisibility(View.VISIBLE);
                selled_iv.setVisibility(View.GONE);

                if (SelectTAG.equals("general")){
                    refreshType = 12;
                    page = 1;
                    initData(null,"0");
                }else  if (SelectTAG.equals("selection")) {

                    refreshType = 10;
                    initSelectData(selectResultBean,null,"0");
                }

                sell_down.setVisibility(View.VISIBLE);
                sell_up.setVisibility(View.GONE);

                Prefs.with(getActivity()).writeInt("sell_status",0);
                mPopWindow.dismiss();
            }
        });
        // Picking sold mirrors the unsold handler with is_sell "1", refreshType 13 or 11, and a
        // stored value of 1.
        selled_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sell_status.setText("已售");
                no_sell.setTextColor(getResources().getColor(R.color.tv_gray));
                selled.setTextColor(getResources().getColor(R.color.black));
                no_sell_iv.setVisibility(View.GONE);
                selled_iv.setVisibility(View.VISIBLE);

                if (SelectTAG.equals("general")){
                    refreshType = 13;
                    page = 1;
                    initData(null,"1");//获取已售的数据
                }else  if (SelectTAG.equals("selection")) {
                    refreshType = 11;
                    initSelectData(selectResultBean,null,"1");
                }

                sell_down.setVisibility(View.VISIBLE);
                sell_up.setVisibility(View.GONE);

                Prefs.with(getActivity()).writeInt("sell_status",1);
                mPopWindow.dismiss();

            }
        });



    }



    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (mPopWindow!=null&&mPopWindow.isShowing()){
            mPopWindow.dismiss();
        }

        if (popupWindow!=null&&popupWindow.isShowing()){
            popupWindow.dismiss();
        }
    }




    @Override
    public void onDestroyView() {

        super.onDestroyView();

    }






}
