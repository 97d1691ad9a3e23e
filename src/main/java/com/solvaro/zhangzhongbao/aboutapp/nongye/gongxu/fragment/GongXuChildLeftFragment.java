/*
 * Shows a sortable, paged product list inside a drop-down sort menu, optionally topped by a grid
 * of categories. The global Const.buyType picks the source: 1 loads supply goods, 3 loads
 * points-mall goods and 12 loads mall products. The same value picks both the adapter built in
 * initDropDownView and the request sent by refreshNet and onLoadMore. Arguments packed by
 * newInstance supply tabType, which decides whether the category grid shows, and intentId, which
 * each request sends as its category, tag or store filter. Sort choices are kept in fields and
 * take effect on the next refreshNet, while curPage and curSumPage carry paging state between the
 * requests and onLoadMore.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.gongxu.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.category.CategoryActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.category.CategoryOrSearchActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.gongxu.adapter.GirdDropDownAdapter;
import com.solvaro.zhangzhongbao.aboutapp.nongye.home.adapter.BottomListScoreAdapter;
import com.solvaro.zhangzhongbao.aboutapp.nongye.home.adapter.CategoryAdapter;
import com.solvaro.zhangzhongbao.aboutapp.nongye.home.bean.DiffidentityActAndFragTranBean;
import com.solvaro.zhangzhongbao.aboutapp.nongye.integralmall.adapter.BottomListSupplyAdapter;
import com.solvaro.zhangzhongbao.aboutapp.nongye.integralmall.bean.IntegralOrderByAndSearchResponse;
import com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.adapter.NewShopMallSearchListAdapter;
import com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.bean.ProductListBean;
import com.solvaro.zhangzhongbao.aboutapp.nongye.product.activity.ProductDetailActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.touzi.bean.InvestListResponse;
import com.solvaro.zhangzhongbao.app.BaseFragment;
import com.solvaro.zhangzhongbao.bean.TypeListsBean;
import com.solvaro.zhangzhongbao.consts.Const;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.views.DropDownMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * Both listener interfaces are registered on sy_scroll in initView, so pull-to-refresh and pull-up
 * both land in this class.
 */
public class GongXuChildLeftFragment extends BaseFragment implements OnRefreshListener,
    OnLoadMoreListener {

  public static final String TAG = GongXuChildLeftFragment.class.getSimpleName();
  @BindView(R.id.dropDownMenu)
  DropDownMenu dropDownMenu;

  @BindView(R.id.rcy_category)
  RecyclerView rcy_category;
  @BindView(R.id.tv_more_category)
  TextView tv_more_category;
  @BindView(R.id.appbar_layout)
  AppBarLayout appbar_layout;
  @BindView(R.id.sy_scroll)
  SmartRefreshLayout sy_scroll;
  @BindView(R.id.rl_top_category)
  RelativeLayout rl_top_category;

  /**
   * Tab titles in the same order as popupViews, so tab 0 opens the price list, tab 1 distance and
   * tab 2 time.
   */
  private String[] headers = {"价格", "距离", "时间"};
  private String[] distances = {"近", "远"};
  private String[] prices = {"由低到高", "由高到低"};
  /**
   * Indexed by the clicked position in the price or time list, so position 0 gives asc and
   * position 1 gives desc.
   */
  private String[] orderByTransNet = {"asc", "desc"};
  private String[] times = {"正序", "倒序"};
  private List<View> popupViews = new ArrayList<>();
  private Context mContext;
  InvestListResponse.ResponseBean providerResponse;
  /**
   * Replaced by the server's list on page 1 and appended to on later pages; the supply adapter is
   * then pointed at it with setNewData.
   */
  List<InvestListResponse.ResponseBean.ListBean> providerList = new ArrayList<>();
  BottomListSupplyAdapter supplyAdapter;
  //有些接口可以传入筛选值  1为由低到高 、 2为由高到低
  private String priceSort;
  private String timeSort;//1为正序 、2为倒序
  /**
   * Total page count from the last non-empty supply reply; onLoadMore uses it as the upper bound
   * for supply paging.
   */
  private int curSumPage;
  private int tabType;
  private String intentId;
  IntegralOrderByAndSearchResponse.ResponseBean integralResponse;
  BottomListScoreAdapter integralAdapter;
  /**
   * Holds "field:direction" from the most recent price or time pick, for example "price:desc", and
   * is sent as order_by by netScoreMallList.
   */
  private String choiceOrderWord;
  List<IntegralOrderByAndSearchResponse.ResponseBean.ItemsBean> integralResponseList = new ArrayList<>();
  /**
   * Null until the first successful shop reply, since it has no initializer.
   */
  List<ProductListBean.DataBean> productList;
  private int curPage = 1;//当前页
  NewShopMallSearchListAdapter shopAdapter;


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View view = inflater.inflate(R.layout.fragment_gongxu_child_left, container, false);
    // Saved before any view setup, because the adapters, dialogs and intents created later all use
    // this context.
    mContext = getActivity();
    ButterKnife.bind(this, view);

    // Without arguments tabType stays 0, which equals pageGongXuLeft, so the category grid is
    // loaded.
    if (getArguments() != null) {
      tabType = getArguments().getInt(Const.tabTypeTAG);
      intentId = getArguments().getString("Id");
    }

    // A null outline provider removes the app bar's outline, so it draws no elevation shadow; the
    // API exists only from Lollipop.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      appbar_layout.setOutlineProvider(null);
    }

    switch (tabType) {
      case IPageType.pageGongXuLeft:
        //分类
        initTopCategory();
        break;
      // Hides both the grid and its header row, so only the drop-down menu and list remain.
      case IPageType.pageCategoryOrSearchList: //二级分类页面或搜索结果页面  不需要顶部tab
        rcy_category.setVisibility(View.GONE);
        rl_top_category.setVisibility(View.GONE);
        break;
    }
    // Runs after tabType and intentId are read, because the first request in refreshNet sends
    // intentId.
    initView();
    return view;
  }


  /**
   * Left empty; the first load is started from onCreateView through initView instead.
   */
  @Override
  protected void lazyLoad() {

  }

  private void initView() {
    sy_scroll.setOnRefreshListener(this);
    sy_scroll.setOnLoadMoreListener(this);
    // Vertical scrolling is turned off so the grid shows all its rows and scrolling is left to the
    // enclosing layout; rows hold 4 items.
    rcy_category.setLayoutManager(new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false) {
      @Override
      public boolean canScrollVertically() {
        return false;
      }
    });
    // Must run before refreshNet, because the request callbacks call setNewData on the adapters
    // that initDropDownView creates.
    initDropDownView();
    refreshNet();
  }

  private void refreshNet() {
    // Every refresh restarts at page 1, so the next successful reply replaces the list instead of
    // appending to it.
    curPage = 1;
    switch (Const.buyType) {
      // Supply mode also reloads the category grid on each refresh, besides the call made from
      // onCreateView.
      case 1://找供货
        initTopCategory();
        netProvider();
        break;
      case 3://积分商城
        netScoreMallList();
        break;
      case 12://商城
        netShopMallList();
        break;
    }
  }

  //商城列表
  private void netShopMallList() {
    // Not paged: the whole product list for store sid comes back in one reply.
    RequestParams params = new RequestParams(
        "https://mall.example/ebapi/store_api/get_product_list_nyb");
    params.addHeader("Platform-Token", Const.PLATFORMTOKEN);
    params.addParameter("sid", intentId);
    HttpUtils.postOsx(params, new Callback.CommonCallback<String>() {
      @Override
      public void onSuccess(String result) {
        Logger.json(result);
        Gson gson = new Gson();
        ProductListBean responseBean = gson.fromJson(result, ProductListBean.class);

        // Only a code of 200 updates the list; any other reply leaves the shown rows unchanged.
        if (responseBean.getCode() == 200) {
          productList = responseBean.getData();
          shopAdapter.setNewData(productList);
        }
      }

      @Override
      public void onError(Throwable ex, boolean isOnCallback) {

      }

      @Override
      public void onCancelled(CancelledException cex) {

      }

      @Override
      public void onFinished() {
        // Runs after success, error or cancel alike, so the refresh indicators never stay spinning
        // after this request.
        stopProgressDialog();
        sy_scroll.finishLoadMore();
        sy_scroll.finishRefresh();
      }
    });
  }

  /**
   * The two keys written here are the same ones onCreateView reads back, so they must be changed
   * together.
   */
  public static GongXuChildLeftFragment newInstance(DiffidentityActAndFragTranBean bean) {
    GongXuChildLeftFragment fragment = new GongXuChildLeftFragment();
    Bundle args = new Bundle();

    args.putInt(Const.tabTypeTAG, bean.tabType);
    args.putString("Id", bean.intentId);
    fragment.setArguments(args);
    return fragment;
  }

  private void initTopCategory() {
    // list_type is sent as 1; the reply's content fills the category grid.
    RequestParams params = new RequestParams("https://app.example/app228.php/index/typeLists");
    params.addParameter("list_type", "1");
    HttpUtils.post(params, new Callback.CommonCallback<String>() {
      @Override
      public void onSuccess(String result) {
        Logger.json(result);
        Gson gson = new Gson();
        TypeListsBean typeListsBean = gson.fromJson(result, TypeListsBean.class);

        String flag = typeListsBean.getFlag();
        // The flag is compared as text; any value other than "200" leaves the grid without an
        // adapter.
        if (flag.equals("200")) {
          List<TypeListsBean.ResponseBean.ContentBean> flList = typeListsBean.getResponse()
              .getContent();

          CategoryAdapter adapter = new CategoryAdapter(R.layout.adapter_topimg_bottext, flList);
          adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
              // flList is captured from this reply, so clicks index the list that built this
              // adapter.
              if (!flList.isEmpty()) {
                // the last item opens the full category page
                if (position == flList.size() - 1) {
                  startActivity(new Intent(mContext, CategoryActivity.class));
                } else {
                  Intent intent = new Intent(mContext, CategoryOrSearchActivity.class);
                  intent.putExtra("Id", flList.get(position).getId());
                  startActivity(intent);
                }
              }
            }
          });
          rcy_category.setAdapter(adapter);
        }
      }

      @Override
      public void onError(Throwable ex, boolean isOnCallback) {
      }

      @Override
      public void onCancelled(CancelledException cex) {
      }

      @Override
      public void onFinished() {
        // Finishes the indicators too, since a refresh in supply mode starts this request
        // alongside netProvider.
        sy_scroll.finishLoadMore();
        sy_scroll.finishRefresh();
      }
    });
  }

  private void initDropDownView() {
    final ListView priceView = new ListView(mContext);
    GirdDropDownAdapter priceAdapter = new GirdDropDownAdapter(mContext, Arrays.asList(prices));
    priceView.setDividerHeight(0);
    priceView.setAdapter(priceAdapter);

    ListView distanceView = new ListView(mContext);
    GirdDropDownAdapter distanceAdapter = new GirdDropDownAdapter(mContext,
        Arrays.asList(distances));
    distanceView.setDividerHeight(0);
    distanceView.setAdapter(distanceAdapter);

    final ListView timeView = new ListView(mContext);
    GirdDropDownAdapter timeAdapter = new GirdDropDownAdapter(mContext, Arrays.asList(times));
    timeView.setDividerHeight(0);
    timeView.setAdapter(timeAdapter);

    //init popupViews
    popupViews.clear();
    // Added in header order, price then distance then time, so each tab opens the list that
    // matches its title.
    popupViews.add(priceView);
    popupViews.add(distanceView);
    popupViews.add(timeView);

    //add item click event
    priceView.setOnItemClickListener((parent, view, position, id) -> {
      priceAdapter.setCheckItem(position);
      dropDownMenu.setTabText(prices[position]);
      dropDownMenu.closeMenu();
      // Position 0 gives priceSort "1" (low to high) and position 1 gives "2", the codes
      // netProvider sends as price_sort.
      priceSort = String.valueOf(position + 1);
      // Overwrites any time choice: only the latest price or time pick reaches the points-mall
      // order_by.
      choiceOrderWord = "price" + ":" + orderByTransNet[position];
      refreshNet();
    });

    // Only the checked item and tab label change here; no request is sent and no sort field is
    // set.
    distanceView.setOnItemClickListener((parent, view, position, id) -> {
      distanceAdapter.setCheckItem(position);
      dropDownMenu.setTabText(distances[position]);
      dropDownMenu.closeMenu();
    });

    timeView.setOnItemClickListener((parent, view, position, id) -> {
      timeAdapter.setCheckItem(position);
      dropDownMenu.setTabText(times[position]);
      dropDownMenu.closeMenu();
      // Position 0 gives timeSort "1" (ascending) and position 1 gives "2"; priceSort keeps its
      // earlier value, so supply requests send both.
      timeSort = String.valueOf(position + 1);
      choiceOrderWord = "created_time" + ":" + orderByTransNet[position];
      refreshNet();
    });

    // The content view fills the menu's body area, so the list sits below the tabs and popups.
    RecyclerView contentView = new RecyclerView(mContext);
    contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
    contentView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
    contentView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    //最底部的商品列表
    switch (Const.buyType) {
      case 1://找供应
        supplyAdapter = new BottomListSupplyAdapter(R.layout.adapter_home_bot_list, providerList);
        supplyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

          @Override
          public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            Intent intent = new Intent(mContext, ProductDetailActivity.class);
            Bundle bundle = new Bundle();
            // The listener reads the providerList field when clicked, so it indexes the current
            // list even after page 1 replaced that field.
            bundle.putSerializable(Const.productTranBean, providerList.get(position));
            intent.putExtras(bundle);
            startActivity(intent);
          }
        });
        View emptyView = LayoutInflater.from(mContext)
            .inflate(R.layout.adapter_list_empty_view, null);
        supplyAdapter.setEmptyView(emptyView);
        contentView.setAdapter(supplyAdapter);
        break;
      case 3://积分
        integralAdapter = new BottomListScoreAdapter(R.layout.adapter_home_bot_score_list,
            integralResponseList);
        integralAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

          @Override
          public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            Intent intent = new Intent(mContext, ProductDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable(Const.productTranBean, integralResponseList.get(position));
            intent.putExtras(bundle);
            startActivity(intent);
          }
        });
        View integralemptyView = LayoutInflater.from(mContext)
            .inflate(R.layout.adapter_list_empty_view, null);
        integralAdapter.setEmptyView(integralemptyView);
        contentView.setAdapter(integralAdapter);
        break;
      case 12://商城
        // Starts with productList, which is null until netShopMallList supplies rows with
        // setNewData.
        shopAdapter = new NewShopMallSearchListAdapter(R.layout.item_new_product_list, productList);
        contentView.setAdapter(shopAdapter);
        break;
    }
    //init dropdownview
    dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView);
  }

  @OnClick(R.id.tv_more_category)
  public void onClick(View v) {
    // The check matches the single bound id, so any other id passed in is ignored.
    if (v.getId() == R.id.tv_more_category) {
      startActivity(new Intent(mContext, CategoryActivity.class));
    }
  }

  /**
   * tabType values read from the arguments; pageGongXuLeft is 0, the int default, so it applies
   * when no tab type was passed.
   */
  public interface IPageType {

    int pageCategoryOrSearchList = 1;
    int pageGongXuLeft = 0;
  }

  //获取供应Net
  public void netProvider() {
    RequestParams params = new RequestParams(
        "https://app.example/app228.php/Goods/supply_goods_list");
    // Page numbers start at 1 and pages hold 20 items.
    params.addBodyParameter("p", "" + curPage);
    params.addBodyParameter("size", "20");
    // Omitted when intentId is null or empty, so the list is then not filtered by category.
    if (!TextUtils.isEmpty(intentId)) {
      params.addBodyParameter("cat_id", intentId);
    }
    // Both sort codes are sent even before any pick, while the fields are still null.
    params.addBodyParameter("price_sort", priceSort);
    params.addBodyParameter("time_sort", timeSort);
    HttpUtils.post(params, new Callback.CommonCallback<String>() {
      @Override
      public void onSuccess(String result) {
        Logger.json(result);
        Gson gson = new Gson();
        InvestListResponse investListResponse = gson.fromJson(result, InvestListResponse.class);
        if (investListResponse.getFlag().equals("200")) {
          providerResponse = investListResponse.getResponse();
          if (providerResponse != null) {
            if (providerResponse.getList() != null && !providerResponse.getList().isEmpty()) {
              // Updated only from a non-empty page; an empty page leaves the previous bound in
              // place.
              curSumPage = providerResponse.getPage();
              // Page 1 replaces the list so a refresh drops old rows; later pages append, for
              // example 20 rows plus 20 gives 40.
              if (curPage == 1) {
                providerList = providerResponse.getList();
              } else {
                providerList.addAll(providerResponse.getList());
              }
              supplyAdapter.setNewData(providerList);
            }
          }
        } else {
          DToastUtil.toastS(getActivity(), investListResponse.getMsg());
        }
      }

      @Override
      public void onError(Throwable ex, boolean isOnCallback) {
        // Rolls the page back after a failed call, so after a failure on page 3 the next pull asks
        // for page 3 again.
        if (curPage > 1) {
          curPage--;
        }
      }

      @Override
      public void onCancelled(CancelledException cex) {
      }

      @Override
      public void onFinished() {
        sy_scroll.finishLoadMore();
        sy_scroll.finishRefresh();
      }
    });
  }

  // 积分商城接口
  private void netScoreMallList() {
    RequestParams params = new RequestParams(
        "https://app.example/app228.php/Integralshop/get_goods_list");
    // Concatenation turns a null intentId into the text "null" rather than leaving the field out.
    params.addBodyParameter("tag_id", "" + intentId);
    params.addBodyParameter("page", "" + curPage);
    params.addBodyParameter("page_size", "20");
    // Null until a price or time item is picked.
    params.addBodyParameter("order_by", choiceOrderWord);
    params.addBodyParameter("q", "");

    HttpUtils.post(params, new Callback.CommonCallback<String>() {
      @Override
      public void onSuccess(String result) {
        Logger.json(result);
        Gson gson = new Gson();
        IntegralOrderByAndSearchResponse integralOrderByAndSearchResponse = gson
            .fromJson(result, IntegralOrderByAndSearchResponse.class);
        if (integralOrderByAndSearchResponse.getFlag().equals("200")) {
          integralResponse = integralOrderByAndSearchResponse.getResponse();
          if (integralResponse != null && integralResponse.getItems() != null
              && !integralResponse.getItems().isEmpty()) {
            if (curPage == 1) {
              integralResponseList = integralResponse.getItems();
            } else {
              integralResponseList.addAll(integralResponse.getItems());
            }
            integralAdapter.setNewData(integralResponseList);
          } else {
            // Marks the current page as the last; curPage is not rolled back, so another pull asks
            // for the page after it.
            curSumPage = curPage;
            DToastUtil.toastS(getActivity(), "没有更多数据");
          }
        } else {
          DToastUtil.toastS(getActivity(), integralOrderByAndSearchResponse.getMsg());
        }
      }

      @Override
      public void onError(Throwable ex, boolean isOnCallback) {
        // Same rollback as netProvider, so a failed page is asked for again on the next pull.
        if (curPage > 1) {
          curPage--;
        }
      }

      @Override
      public void onCancelled(CancelledException cex) {
      }

      @Override
      public void onFinished() {
        sy_scroll.finishLoadMore();
        sy_scroll.finishRefresh();
      }
    });
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    // Incremented before the request is sent. Supply mode checks the bound and rolls back, so
    // the same page is asked for again on the next pull; shop mode always rolls back.
    curPage++;
    switch (Const.buyType) {
      case 1://找供应
        // With curSumPage 3, a pull from page 3 makes curPage 4; since 4 > 3 it falls back to 3
        // and shows the no-more-data toast.
        if (curPage <= curSumPage) {
          netProvider();
        } else {
          curPage--;
          sy_scroll.finishLoadMore();
          sy_scroll.finishRefresh();
          DToastUtil.toastS(getActivity(), "没有更多数据");
        }
        break;
      case 3://积分商城
        // No bound check here; each pull sends the next page, and an empty reply shows the
        // no-more-data toast from netScoreMallList.
        netScoreMallList();
        break;
      case 12://商城
        curPage--;
        // Only the load-more indicator is finished, since no request starts and no refresh is
        // running.
        sy_scroll.finishLoadMore();
        break;
    }
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    // Resets to page 1 and reloads with the current sort choices.
    refreshNet();
  }
}
