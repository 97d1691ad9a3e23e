/*
 * Search screen that sends a typed keyword to one of two paged product-list endpoints and shows
 * the results in a two-column grid, or an empty-result panel when nothing matches. The global
 * Const.buyType picks the endpoint: 1 for supply goods, 3 for integral goods. Pressing Enter,
 * pull-to-refresh and load-more all go through refreshNet, which calls searchSupply or
 * searchIntegral. Those two read the shared page and keyword fields and update the matching list,
 * adapter and panel visibility. initView must run before any reply arrives, because the success
 * handlers call setNewData on the adapter it creates, and each reply is dropped unless page still
 * equals the page it was requested for.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.mall.SpacesItemDecoration;
import com.solvaro.zhangzhongbao.aboutapp.nongye.integralmall.adapter.IntergalCommonAdapter;
import com.solvaro.zhangzhongbao.aboutapp.nongye.integralmall.bean.IntegralOrderByAndSearchResponse;
import com.solvaro.zhangzhongbao.aboutapp.nongye.product.activity.ProductDetailActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.touzi.bean.InvestListResponse;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.consts.Const;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.utils.GlideUtils;
import com.solvaro.zhangzhongbao.views.AndroidBug54971Workaround;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class SearchActivity1 extends BaseActy implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Last non-empty trimmed search text, set only on Enter; until then it stays null, and a
     * refresh or load-more passes that null to the request.
     */
    private String keyword;
    /**
     * One-based page index shared by both searches. A new search or refresh resets it to 1,
     * load-more raises it, and a failed load-more lowers it again.
     */
    private int page = 1;
    private Context mContext;
    private CommonAdapter mAdapter;
    @BindView(R.id.search_result_pulls)
    SmartRefreshLayout search_result_pulls;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.iv_search)
    ImageView mIvSearch;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.ly_search_top1)
    LinearLayout ly_search_top1;
    @BindView(R.id.delate)
    ImageView delate;
    @BindView(R.id.ly_sousuoresult_null)
    LinearLayout ly_sousuoresult_null;
    @BindView(R.id.rc_search_list)
    RecyclerView rc_search_list;
    @BindView(R.id.tv_sousuoresult_null)
    TextView tv_sousuoresult_null;
    @BindView(R.id.ly_search_result)
    LinearLayout ly_search_result;
    /**
     * Only the adapter matching Const.buyType is created in initView; the other one stays null,
     * which is why onRefresh checks each adapter before notifying it.
     */
    private BaseQuickAdapter supplyAdapter;
    private BaseQuickAdapter integralAdapter;
    /**
     * On page 1 the search replaces this reference with the list from the response, so the adapter
     * must be handed the new list through setNewData each time.
     */
    List<InvestListResponse.ResponseBean.ListBean> supplyDatas = new ArrayList<>();
    List<IntegralOrderByAndSearchResponse.ResponseBean.ItemsBean> integralDatas = new ArrayList<>();

    private int mSelectedItem1; //选择的item
    /**
     * Intent extra key; its string value is read into InegraltagId and sent as tag_id on every
     * integral search.
     */
    public static String Inegraltag = "Inegraltag";

    private String InegraltagId;
    /**
     * Value of getPage() from the last supply reply; 0 shows the empty panel, and supply load-more
     * only continues while it is greater than page.
     */
    private int sum;
    /**
     * Count from the last non-empty integral reply.
     */
    private int integralCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search1);
        AndroidBug54971Workaround.assistActivity(findViewById(R.id.srach));

        mContext = this;
        ButterKnife.bind(this);
        // Widens the touch area of the small clear icon through DisplayUtil, so it is easier to
        // tap.
        DisplayUtil.expandViewTouchDelegate(delate, 60, 60, 60, 60);
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Toggles the soft keyboard, which is hidden at this point, so it opens together with
        // focus on the search box.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        mEtSearch.requestFocus();

        // The search bar shows from the start, while the result list and the empty panel both stay
        // hidden until a reply decides between them.
        ly_search_top1.setVisibility(View.VISIBLE);
        ly_search_result.setVisibility(View.GONE);
        ly_sousuoresult_null.setVisibility(View.GONE);
        mSelectedItem1 = -1;

        keyword = null;
        InegraltagId = getIntent().getStringExtra(Inegraltag);
        mEtSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Reacts only on key-down, so the matching key-up does not start a second search;
                // returning false lets the EditText still handle the key itself.
                if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    String trim = SearchActivity1.this.mEtSearch.getText().toString().trim();
                    // Blank or whitespace-only input shows a toast and sends nothing; otherwise
                    // page is reset to 1 so the reply replaces the grid instead of appending to
                    // it.
                    if (!trim.equals("")) {
                        keyword = trim;
                        page = 1;
                        refreshNet();
                    } else {
                        DToastUtil.toastS(SearchActivity1.this, "请输入搜索的内容");
                    }
                }
                return false;
            }
        });
        // Two columns; both adapters share the item_goods_list layout.
        rc_search_list.setLayoutManager(new GridLayoutManager(mContext, 2));
        rc_search_list.setHasFixedSize(true);
        rc_search_list.setNestedScrollingEnabled(false);
        SpacesItemDecoration decoration = new SpacesItemDecoration(8);
        rc_search_list.addItemDecoration(decoration);
        search_result_pulls.setOnRefreshListener(this);
        search_result_pulls.setOnLoadMoreListener(this);
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int i1, int i2) {
                // Start 0 covers typing the first character and replacing the whole text. For
                // example, typing "a" into an empty box hides the icon here and onTextChanged
                // shows it again (count 1), while setText("") hides it and it stays hidden (count
                // 0).
                if (start == 0) {
                    delate.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int i1, int count) {
                if (count > 0) {
                    delate.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // With a Const.buyType other than 1 or 3, the grid gets no adapter and refreshNet sends no
        // request.
        initView();
    }

    // buyType 1: supply goods, 3: integral mall goods
    private void initView() {
        int buyType = Const.buyType;
        switch (buyType) {
            case 1:

                // A tap passes the tapped bean as a Serializable extra under
                // Const.productTranBean; the position indexes supplyDatas, the same list last
                // given to the adapter.
                supplyAdapter = new SupplyAdapter(R.layout.item_goods_list, supplyDatas);
                rc_search_list.setAdapter(supplyAdapter);
                supplyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(mContext, ProductDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(Const.productTranBean, supplyDatas.get(position));
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                });
                break;
            case 3:
                // Integral items open the same detail screen under the same extra key, indexed
                // into integralDatas.
                integralAdapter = new IntergalCommonAdapter(R.layout.item_goods_list, integralDatas);
                rc_search_list.setAdapter(integralAdapter);
                integralAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(mContext, ProductDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(Const.productTranBean, integralDatas.get(position));
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                });
                break;
        }

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        int buyType = Const.buyType;
        switch (buyType) {
            case 1:
                // Supply only requests another page while sum exceeds page. For example, with sum
                // 3 on page 3 it shows a toast and closes both indicators itself, because no
                // request will reach onFinished.
                if (sum > page) {
                    page++;
                    searchSupply(keyword);
                } else {
                    DToastUtil.toastS(this, "没有更多该类商品");
                    search_result_pulls.finishLoadMore();
                    search_result_pulls.finishRefresh();
                }
                break;
            case 3:
                // Integral always moves to the next page; if that page comes back empty,
                // searchIntegral shows a toast and leaves the current results in place.
                page++;
                refreshNet();
                break;
        }

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

        // Empties both lists and notifies their adapters so the grid clears at once, then fetches
        // page 1 again with the current keyword.
        if (supplyDatas != null) {
            supplyDatas.clear();
            if (supplyAdapter != null) {
                supplyAdapter.notifyDataSetChanged();
            }
        }
        if (integralDatas != null) {
            integralDatas.clear();
            if (integralAdapter != null) {
                integralAdapter.notifyDataSetChanged();
            }
        }
        page = 1;
        refreshNet();
    }

    @OnClick({R.id.tv_search, R.id.delate})
    public void onClick(View view) {
        switch (view.getId()) {
            // The clear icon empties the box; tv_search calls hintKbTwo and closes the screen
            // rather than searching.
            case R.id.delate:
                mEtSearch.setText("");
                delate.setVisibility(View.GONE);
                break;
            case R.id.tv_search:
                hintKbTwo();
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 产品适配器
     */
    private class SupplyAdapter extends BaseQuickAdapter<InvestListResponse.ResponseBean.ListBean, BaseViewHolder> {

        public SupplyAdapter(int layoutResId, @Nullable List<InvestListResponse.ResponseBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, InvestListResponse.ResponseBean.ListBean item) {
            // Loads the picture through GlideUtils and fills the name and price text views of the
            // shared item layout.
            ImageView imageView = helper.getConvertView().findViewById(R.id.iv_pic);
            GlideUtils.displayImage(mContext, item.getPicture(), imageView);
            helper.setText(R.id.tv_des, item.getName());
            helper.setText(R.id.tv_price, item.getPrice());
        }

    }

    /**
     * Sends the current keyword and page to the endpoint that Const.buyType selects; any other
     * value sends nothing.
     */
    private void refreshNet() {
        switch (Const.buyType) {
            case 1:
                searchSupply(keyword);
                break;
            case 3:
                searchIntegral(keyword);
                break;
        }
    }

    /**
     * 搜索农产品
     */
    private void searchSupply(String name) {
        RequestParams params = new RequestParams("https://api.shop.example/app228.php/Goods/supply_goods_list");
        // The supply endpoint takes p, size (fixed at 20) and keyword.
        params.addBodyParameter("p", page + "");
        // Records the page this request is for, so the callbacks can compare it with the live page
        // field.
        final int requestPage = page;
        params.addBodyParameter("size", "20");
        params.addBodyParameter("keyword", name);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Drops a stale reply. For example, a page-2 request is in flight, a refresh
                // resets page to 1, and the late page-2 reply is then ignored instead of being
                // merged.
                if (requestPage != page) {
                    return;
                }
                Logger.json(result);
                InvestListResponse investListResponse = new Gson().fromJson(result, InvestListResponse.class);
                // A flag of "200" means success; any other flag shows the server's message as a
                // toast.
                if (investListResponse.getFlag().equals("200")) {
                    InvestListResponse.ResponseBean response = investListResponse.getResponse();
                    sum = investListResponse.getResponse().getPage();
                    // sum 0 means nothing matched: the result list hides and the empty panel shows
                    // with the keyword quoted in its text.
                    if (sum == 0) {
                        ly_search_result.setVisibility(View.GONE);
                        ly_sousuoresult_null.setVisibility(View.VISIBLE);
                        tv_sousuoresult_null.setText("没有“" + name + "”的搜索结果");
                    } else {
                        // Page 1 takes the response list as the new backing list, later pages
                        // append to it, and setNewData then rebinds the adapter to the result.
                        if (page == 1) {
                            supplyDatas = investListResponse.getResponse().getList();
                        } else {
                            supplyDatas.addAll(investListResponse.getResponse().getList());
                        }
                        supplyAdapter.setNewData(supplyDatas);
                        ly_sousuoresult_null.setVisibility(View.GONE);
                        ly_search_result.setVisibility(View.VISIBLE);
                    }
                } else {
                    DToastUtil.toastS(SearchActivity1.this, investListResponse.getMsg());
                }
            }

            // xUtils calls this after success, error or cancel, so both the refresh and load-more
            // indicators close however the request ends.
            @Override
            public void onFinished() {
                search_result_pulls.finishLoadMore();
                search_result_pulls.finishRefresh();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Rolls back the load-more step only while this request is still the current page.
                // For example, if page 3 fails, page returns to 2 so the next load-more retries
                // page 3; page 1 is never lowered.
                if (requestPage == page && page > 1) {
                    page--;
                }
                DToastUtil.toastS(SearchActivity1.this, "加载失败，请稍后重试");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }
        });

    }

    /**
     * 搜索积分商品
     */
    private void searchIntegral(String name) {
        RequestParams params = new RequestParams("https://api.shop.example/app228.php/Integralshop/get_goods_list");
        // The integral endpoint uses other parameter names (page, page_size, tag_id, q), with
        // tag_id taken from the launching intent.
        params.addBodyParameter("page", page + "");
        final int requestPage = page;
        params.addBodyParameter("page_size", "20");
        params.addBodyParameter("tag_id", InegraltagId);

        params.addBodyParameter("q", name);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Same stale-reply guard as searchSupply.
                if (requestPage != page) {
                    return;
                }
                Logger.json(result);

                IntegralOrderByAndSearchResponse integralStoreResponse = new Gson().fromJson(result, IntegralOrderByAndSearchResponse.class);
                if (integralStoreResponse.getFlag().equals("200")) {
                    IntegralOrderByAndSearchResponse.ResponseBean response = integralStoreResponse.getResponse();
                    List<IntegralOrderByAndSearchResponse.ResponseBean.ItemsBean> items = response.getItems();
                    // Emptiness is judged by the items list here, not a page count: on page 1 the
                    // empty panel shows, and on a later page only a toast appears while earlier
                    // results stay.
                    if (items == null || items.isEmpty()) {
                        if (page == 1) {
                            ly_search_result.setVisibility(View.GONE);
                            ly_sousuoresult_null.setVisibility(View.VISIBLE);
                            tv_sousuoresult_null.setText("没有“" + name + "”的搜索结果");
                        } else {
                            DToastUtil.toastS(SearchActivity1.this, "没有更多该类商品");
                        }
                    } else {
                        integralCount = response.getCount();
                        // Replace on page 1, append on later pages, and then hand the list to the
                        // adapter, as in searchSupply.
                        if (page == 1) {
                            integralDatas = integralStoreResponse.getResponse().getItems();
                        } else {
                            integralDatas.addAll(integralStoreResponse.getResponse().getItems());
                        }
                        integralAdapter.setNewData(integralDatas);
                        ly_sousuoresult_null.setVisibility(View.GONE);
                        ly_search_result.setVisibility(View.VISIBLE);
                    }
                } else {
                    DToastUtil.toastS(SearchActivity1.this, integralStoreResponse.getMsg());
                }
            }

            @Override
            public void onFinished() {
                // Closes both indicators whatever the outcome, as in searchSupply.
                search_result_pulls.finishLoadMore();
                search_result_pulls.finishRefresh();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Same rollback rule as searchSupply: only the current page, and never below 1.
                if (requestPage == page && page > 1) {
                    page--;
                }
                DToastUtil.toastS(SearchActivity1.this, "加载失败，请稍后重试");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
